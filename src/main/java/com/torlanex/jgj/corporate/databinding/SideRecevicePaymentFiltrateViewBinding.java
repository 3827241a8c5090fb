/*
 * Binds the side_recevice_payment_filtrate_view layout with the same fields, lookup order and
 * failure behaviour as SidePersonFiltrateViewBinding; only the inflated resource differs. The root
 * is a RelativeLayout that is also exposed as level1Parent, and the included layout_title section
 * is wrapped in a LayoutFiltrateViewTitleBinding. inflate leads into bind, which returns a binding
 * with every field set or throws a NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableButton;

public final class SideRecevicePaymentFiltrateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DrawableButton confirmButton;

  /**
   * A binding object for the included title section, not a View; the title's children are read
   * through it.
   */
  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  /**
   * Refers to the root view itself, so it and getRoot are the same instance.
   */
  @NonNull
  public final RelativeLayout level1Parent;

  @NonNull
  public final LinearLayout llContentList;

  @NonNull
  public final DrawableButton resetButton;

  private SideRecevicePaymentFiltrateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull DrawableButton confirmButton,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle, @NonNull RelativeLayout level1Parent,
      @NonNull LinearLayout llContentList, @NonNull DrawableButton resetButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.layoutTitle = layoutTitle;
    this.level1Parent = level1Parent;
    this.llContentList = llContentList;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideRecevicePaymentFiltrateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived from the root's layout_ attributes; the
    // caller supplies them on adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideRecevicePaymentFiltrateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater hands back the layout root; any attaching
    // happens below.
    View root = inflater.inflate(R.layout.side_recevice_payment_filtrate_view, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideRecevicePaymentFiltrateViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // A failed lookup stops the remaining checks: if bottom_layout is missing, no later id is
    // looked up and the message names bottom_layout.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      DrawableButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title section is bound by its own class, and anything that call throws leaves this
      // method directly.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      // Cast rather than looked up, and done before ll_content_list and reset_button are checked,
      // so a non-RelativeLayout root throws ClassCastException here first.
      RelativeLayout level1Parent = (RelativeLayout) rootView;

      id = R.id.ll_content_list;
      LinearLayout llContentList = rootView.findViewById(id);
      if (llContentList == null) {
        break missingId;
      }

      id = R.id.reset_button;
      DrawableButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      return new SideRecevicePaymentFiltrateViewBinding((RelativeLayout) rootView, bottomLayout,
          confirmButton, binding_layoutTitle, level1Parent, llContentList, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, e.g. one ending in
    // id/reset_button when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
