/*
 * Gives typed references to the edit field and title of common_input_dialog. inflate builds the
 * layout and then calls bind, which looks both views up once. bind casts the root to LinearLayout
 * and throws if either view is absent, so any layout change must keep both ids and that root type.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talbenor.library_base.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

/**
 * Binding for common_input_dialog.
 */
public final class CommonInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final TextView tvTitleDialog;

  private CommonInputDialogBinding(@NonNull LinearLayout rootView, @NonNull ClearEmojiEditText etContent, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: each failed lookup breaks out with id still holding the missing
    // view's id, and that id then names the view in the exception.
    missingId: {
      id = R.id.et_content;
      ClearEmojiEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new CommonInputDialogBinding((LinearLayout) rootView, etContent, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
