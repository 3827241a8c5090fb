/*
 * Binds a LinearLayout row that pairs a folder image with an EditText. inflate produces the row
 * and optionally adds it to a parent before calling bind. bind resolves iv_folder and then tv_edit
 * by id and wraps both in a holder with final fields. It throws, naming the missing id, if either
 * lookup returns null.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentFolderEditBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout to fill this, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final EditText tvEdit;

  /**
   * Called from bind only, once the image and the edit field are both found.
   */
  private ScaffoldContentFolderEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFolder, @NonNull EditText tvEdit) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentFolderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentFolderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false sets the row's layout params from that parent but
    // leaves it detached.
    View root = inflater.inflate(R.layout.scaffold_content_folder_edit, parent, false);
    // With attachToParent true a null parent throws at addView, so attaching callers must pass
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentFolderEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // iv_folder is resolved first. If it is missing, tv_edit is never looked up and only iv_folder
    // is reported.
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = rootView.findViewById(id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ScaffoldContentFolderEditBinding((LinearLayout) rootView, ivFolder, tvEdit);
    }
    // Example: with iv_folder present and tv_edit absent, id holds R.id.tv_edit and the message
    // carries its package:id/tv_edit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
