/*
 * Binds the dialog_content_and_title layout, a CardView root holding nine required views. These
 * include two LinearLayouts, two plain Views, a close ImageViewTouchChangeAlpha, two
 * TextViewTouchChangeAlpha widgets and two TextViews. The inflate overloads always inflate without
 * attaching, optionally add the root to a parent themselves, and pass it to bind. bind walks the
 * nine ids in a fixed order, stops at the first one that is absent, and turns its id into a
 * resource name for the exception. Only when all nine are present does it build the holder, whose
 * fields are final and non-null.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogContentAndTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as a plain View, like view below, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  /**
   * Both LinearLayout fields are looked up by their own ids, so they are descendants of the
   * CardView root rather than the root itself.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextViewTouchChangeAlpha tvLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private DialogContentAndTitleBinding(@NonNull CardView rootView, @NonNull View bottomDivider,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout llTitleContent, @NonNull TextView tvDesc,
      @NonNull TextViewTouchChangeAlpha tvLeft, @NonNull TextViewTouchChangeAlpha tvRight,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeIcon = closeIcon;
    this.linBottom = linBottom;
    this.llTitleContent = llTitleContent;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned CardView to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_content_and_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentAndTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order from bottom_divider to view. For example, if tv_left and
      // view are both absent, the lookups for the first five ids succeed, id is then set to
      // R.id.tv_left, and its null result breaks out, so the message names tv_left and view is
      // never searched.
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.ll_title_content;
      LinearLayout llTitleContent = rootView.findViewById(id);
      if (llTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextViewTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a CardView throws
      // ClassCastException here rather than the missing-view message.
      return new DialogContentAndTitleBinding((CardView) rootView, bottomDivider, closeIcon,
          linBottom, llTitleContent, tvDesc, tvLeft, tvRight, tvTitle, view);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
