/*
 * Binds the dialog_add_project layout, with a ConstraintLayout root, to five typed fields: a
 * button, an emoji-aware edit text, a close icon and two text views. inflate creates the tree and
 * delegates to bind, which checks each child in turn and either returns the finished holder or
 * throws naming the first absent id. Callers must use getRoot as the content view, because the
 * fields only reference views inside that tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ContainsEmojiEditText;

public final class DialogAddProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the binding; bind refuses to construct an instance without it.
   */
  @NonNull
  public final Button btnRed;

  /**
   * The library edit-text type must match the class declared in the layout. A mismatched class
   * surfaces as ClassCastException during bind, not as a missing-view error.
   */
  @NonNull
  public final ContainsEmojiEditText editProname;

  @NonNull
  public final ImageViewTouchChangeAlpha imgClose;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtProTitle;

  private DialogAddProjectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRed,
      @NonNull ContainsEmojiEditText editProname, @NonNull ImageViewTouchChangeAlpha imgClose,
      @NonNull TextView txtCompanyName, @NonNull TextView txtProTitle) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.editProname = editProname;
    this.imgClose = imgClose;
    this.txtCompanyName = txtCompanyName;
    this.txtProTitle = txtProTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding the view happens below,
    // so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_add_project, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The five ids are tried in field order. For example, if img_close and txt_company_name are
    // both missing, the break happens at img_close, and that is the id reported.
    missingId: {
      id = R.id.btn_red;
      Button btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.edit_proname;
      ContainsEmojiEditText editProname = rootView.findViewById(id);
      if (editProname == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageViewTouchChangeAlpha imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_pro_title;
      TextView txtProTitle = rootView.findViewById(id);
      if (txtProTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root in the layout XML.
      return new DialogAddProjectBinding((ConstraintLayout) rootView, btnRed, editProname, imgClose,
          txtCompanyName, txtProTitle);
    }
    // Uses the id left over from the break to build a readable package:id/name message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
