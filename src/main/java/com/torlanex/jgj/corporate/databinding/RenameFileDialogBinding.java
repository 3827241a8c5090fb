/*
 * Wraps rename_file_dialog, a LinearLayout root with five required children: two
 * TextViewTouchChangeAlpha views, a TextView, a ClearEditText and a plain View. inflate builds the
 * tree. bind finds each child by id in order and throws with the first missing id's resource name,
 * so a returned instance has all five references set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class RenameFileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ClearEditText renameEdit;

  /**
   * Typed as plain View, so bind accepts any view class under the view id.
   */
  @NonNull
  public final View view;

  private RenameFileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull TextView fileType, @NonNull ClearEditText renameEdit, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.fileType = fileType;
    this.renameEdit = renameEdit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; addView attaches
    // it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rename_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFileDialogBinding bind(@NonNull View rootView) {
    int id;
    // btn_asscess is checked first, so it is the one named if several children are missing.
    missingId: {
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = rootView.findViewById(id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.renameEdit;
      ClearEditText renameEdit = rootView.findViewById(id);
      if (renameEdit == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call means all five were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException.
      return new RenameFileDialogBinding((LinearLayout) rootView, btnAsscess, close, fileType,
          renameEdit, view);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
