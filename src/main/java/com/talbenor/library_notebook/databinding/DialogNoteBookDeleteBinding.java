/*
 * Binds the six views of the dialog_note_book_delete layout under a ConstraintLayout root. inflate
 * leads into bind, which looks each one up by id in a fixed order. bind calls the private
 * constructor only once all six are found, and otherwise throws naming the first missing id.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * All fields are final and assigned once, so the binding holds the view objects that were present
 * when bind ran.
 */
public final class DialogNoteBookDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha imgCloseIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextViewTouchChangeAlpha tvCancel;

  @NonNull
  public final TextViewTouchChangeAlpha tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNoteBookDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha imgCloseIcon, @NonNull LinearLayout llBottom,
      @NonNull TextViewTouchChangeAlpha tvCancel, @NonNull TextViewTouchChangeAlpha tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCloseIcon = imgCloseIcon;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBookDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller, such as a dialog, must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBookDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the new root, not parent, is returned and bound; addView below
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_book_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBookDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to its value, sending control straight to the
    // throw. Views after it are never looked up.
    missingId: {
      id = R.id.img_close_icon;
      ImageViewTouchChangeAlpha imgCloseIcon = rootView.findViewById(id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewTouchChangeAlpha tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is another type.
      return new DialogNoteBookDeleteBinding((ConstraintLayout) rootView, imgCloseIcon, llBottom,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // Produces the full resource name, so a missing tv_confirm gives a message ending in
    // :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
