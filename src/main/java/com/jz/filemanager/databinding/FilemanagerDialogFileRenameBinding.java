/*
 * Binds a LinearLayout-rooted dialog layout with two Buttons and an EditText. inflate builds the
 * tree and hands it to bind, which finds the three views by ID in order and throws on the first
 * missing one, so each public field is non-null once a binding exists.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.filemanager.R;

/**
 * This binding is for 'filemanager_dialog_file_rename.xml' only
 */
public final class FilemanagerDialogFileRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogRenameCancel;

  @NonNull
  public final Button zfileDialogRenameDown;

  @NonNull
  public final EditText zfileDialogRenameEdit;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FilemanagerDialogFileRenameBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileDialogRenameCancel, @NonNull Button zfileDialogRenameDown,
      @NonNull EditText zfileDialogRenameEdit) {
    this.rootView = rootView;
    this.zfileDialogRenameCancel = zfileDialogRenameCancel;
    this.zfileDialogRenameDown = zfileDialogRenameDown;
    this.zfileDialogRenameEdit = zfileDialogRenameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerDialogFileRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerDialogFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filemanager_dialog_file_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerDialogFileRenameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the ID that came back null.
    int id;
    missingId: {
      id = R.id.zfile_dialog_rename_cancel;
      Button zfileDialogRenameCancel = rootView.findViewById(id);
      if (zfileDialogRenameCancel == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_rename_down;
      Button zfileDialogRenameDown = rootView.findViewById(id);
      if (zfileDialogRenameDown == null) {
        break missingId;
      }

      // Reached only if both Buttons were found; a missing EditText breaks out with id set to
      // zfile_dialog_renameEdit.
      id = R.id.zfile_dialog_renameEdit;
      EditText zfileDialogRenameEdit = rootView.findViewById(id);
      if (zfileDialogRenameEdit == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new FilemanagerDialogFileRenameBinding((LinearLayout) rootView,
          zfileDialogRenameCancel, zfileDialogRenameDown, zfileDialogRenameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
