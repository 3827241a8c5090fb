/*
 * Binds the comment_dialog_5_2_2 layout, a ConstraintLayout root with twelve required children,
 * several of them widget classes from com.dortario.widget. The inflate overloads funnel into bind,
 * which resolves the children in a fixed order and constructs the binding only after every lookup
 * succeeds, so no partly filled instance can exist. Callers read the public final fields instead
 * of repeating findViewById calls, and getRoot hands back the root view.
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
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class CommentDialog522Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextViewTouchChangeAlpha leftBtn;

  @NonNull
  public final DrawableConstraintLayout mutiBtn;

  @NonNull
  public final TextViewTouchChangeAlpha rightBtn;

  @NonNull
  public final DrawableConstraintLayout singleBtn;

  /**
   * Typed as plain View, so whatever view class carries the single_div id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View singleDiv;

  @NonNull
  public final TextViewTouchChangeAlpha singleText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final DrawableConstraintLayout top;

  @NonNull
  public final View view;

  private CommentDialog522Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull TextView content,
      @NonNull TextViewTouchChangeAlpha leftBtn, @NonNull DrawableConstraintLayout mutiBtn,
      @NonNull TextViewTouchChangeAlpha rightBtn, @NonNull DrawableConstraintLayout singleBtn,
      @NonNull View singleDiv, @NonNull TextViewTouchChangeAlpha singleText,
      @NonNull TextView tips, @NonNull TextView title, @NonNull DrawableConstraintLayout top,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.leftBtn = leftBtn;
    this.mutiBtn = mutiBtn;
    this.rightBtn = rightBtn;
    this.singleBtn = singleBtn;
    this.singleDiv = singleDiv;
    this.singleText = singleText;
    this.tips = tips;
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
  public static CommentDialog522Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialog522Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so it is the layout's own root that reaches
    // bind even when a parent is supplied.
    View root = inflater.inflate(R.layout.comment_dialog_5_2_2, parent, false);
    // Attaching happens only after inflation is complete, and it requires a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialog522Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      // The generic findViewById casts to the declared type at this assignment, so a view with
      // this id but a different class fails with ClassCastException here rather than with the
      // missing-view exception below.
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.single_btn;
      DrawableConstraintLayout singleBtn = rootView.findViewById(id);
      if (singleBtn == null) {
        break missingId;
      }

      id = R.id.single_div;
      View singleDiv = rootView.findViewById(id);
      if (singleDiv == null) {
        break missingId;
      }

      id = R.id.single_text;
      TextViewTouchChangeAlpha singleText = rootView.findViewById(id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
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

      // This is the last lookup. Because the checks run in this fixed order, when several views
      // are missing only the first in the sequence is named (close_icon before content, and so
      // on).
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children are found; a root of
      // another type throws ClassCastException at this point.
      return new CommentDialog522Binding((ConstraintLayout) rootView, closeIcon, content, leftBtn,
          mutiBtn, rightBtn, singleBtn, singleDiv, singleText, tips, title, top, view);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
