/*
 * Binds the views of the input_stock_out_number_dialog layout to typed fields. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already-inflated view straight to bind. bind looks up eleven child ids in a fixed order and
 * builds the object through the private constructor only when every one is found. getRoot then
 * hands back the ConstraintLayout that the layout was inflated as.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableConstraintLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

/**
 * Holds no state other than view references, all final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class InputStockOutNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEmojiEditText input;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final DrawableConstraintLayout mutiBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final DrawableConstraintLayout top;

  @NonNull
  public final View view;

  private InputStockOutNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEmojiEditText input, @NonNull TextViewTouchChangeAlpha leftBtn,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSize,
      @NonNull DrawableConstraintLayout mutiBtn, @NonNull TextView name,
      @NonNull TextViewTouchChangeAlpha rightBtn, @NonNull TextView size, @NonNull TextView title,
      @NonNull DrawableConstraintLayout top, @NonNull View view) {
    this.rootView = rootView;
    this.input = input;
    this.leftBtn = leftBtn;
    this.llName = llName;
    this.llSize = llSize;
    this.mutiBtn = mutiBtn;
    this.name = name;
    this.rightBtn = rightBtn;
    this.size = size;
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
  public static InputStockOutNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params;
    // use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputStockOutNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens in the addView call below, so passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.input_stock_out_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputStockOutNumberDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.input;
      // findViewById searches rootView and all its descendants and returns the first match, so any
      // nested view carrying this id satisfies the lookup.
      ClearEmojiEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextViewTouchChangeAlpha leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.muti_btn;
      DrawableConstraintLayout mutiBtn = rootView.findViewById(id);
      if (mutiBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextViewTouchChangeAlpha rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all eleven ids were found.
      return new InputStockOutNumberDialogBinding((ConstraintLayout) rootView, input, leftBtn,
          llName, llSize, mutiBtn, name, rightBtn, size, title, top, view);
    }
    // Here id holds the last id tried. For example, if input is found but left_btn is not, id is
    // R.id.left_btn, and getResourceName returns a name of the form package:id/left_btn, which
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
