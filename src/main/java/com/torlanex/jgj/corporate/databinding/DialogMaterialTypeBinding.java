/*
 * Binds the dialog_material_type layout: a ConstraintLayout root with a ClearEmojiEditText, two
 * TextViewTouchChangeAlpha controls, two DrawableConstraintLayouts, a TextView and a plain View.
 * The inflate overloads build the tree and pass it to bind, which resolves the seven children by
 * id one after another. bind returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id, so the fields never need null checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableConstraintLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class DialogMaterialTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEmojiEditText edit;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  @NonNull
  public final DrawableConstraintLayout mutiBtn;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final DrawableConstraintLayout top;

  @NonNull
  public final View view;

  /**
   * Private: bind is the only way to obtain a binding, which guarantees the seven children were
   * all found.
   */
  private DialogMaterialTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEmojiEditText edit, @NonNull TextViewTouchChangeAlpha leftBtn,
      @NonNull DrawableConstraintLayout mutiBtn, @NonNull TextViewTouchChangeAlpha rightBtn,
      @NonNull TextView title, @NonNull DrawableConstraintLayout top, @NonNull View view) {
    this.rootView = rootView;
    this.edit = edit;
    this.leftBtn = leftBtn;
    this.mutiBtn = mutiBtn;
    this.rightBtn = rightBtn;
    this.title = title;
    this.top = top;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the ConstraintLayout root rather than parent, while
    // parent, if present, still supplies layout params. The addView step that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialTypeBinding bind(@NonNull View rootView) {
    int id;
    // The order is edit, left_btn, muti_btn, right_btn, title, top, view. id is updated before
    // each search, so a break hands the throw the first failing id. For example, if top is
    // missing, the first five are found, and the message ends with the resource name for top,
    // while view is never searched.
    missingId: {
      id = R.id.edit;
      ClearEmojiEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextViewTouchChangeAlpha leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.muti_btn;
      DrawableConstraintLayout mutiBtn = rootView.findViewById(id);
      if (mutiBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextViewTouchChangeAlpha rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      DrawableConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // bind assumes the root is a ConstraintLayout; passing any other root type throws
      // ClassCastException here.
      return new DialogMaterialTypeBinding((ConstraintLayout) rootView, edit, leftBtn, mutiBtn,
          rightBtn, title, top, view);
    }
    // Resolves the id left by the break into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
