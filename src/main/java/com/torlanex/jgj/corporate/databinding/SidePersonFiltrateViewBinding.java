/*
 * Binds the side_person_filtrate_view layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Besides bottom_layout, the confirm_button and reset_button DrawableButtons and
 * the ll_content_list LinearLayout, it wraps an included layout_title section in a
 * LayoutFiltrateViewTitleBinding and exposes the root a second time as level1Parent. inflate
 * passes the new root to bind, which resolves the ids in order and throws a NullPointerException
 * naming the first missing one.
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

public final class SidePersonFiltrateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DrawableButton confirmButton;

  /**
   * Holds the binding of the included title layout instead of a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  /**
   * The same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout level1Parent;

  @NonNull
  public final LinearLayout llContentList;

  @NonNull
  public final DrawableButton resetButton;

  private SidePersonFiltrateViewBinding(@NonNull RelativeLayout rootView,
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
  public static SidePersonFiltrateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams; the caller must set
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidePersonFiltrateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.side_person_filtrate_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidePersonFiltrateViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookup order decides the reported id: if both confirm_button and reset_button are absent,
    // the message names confirm_button.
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
      // Any exception LayoutFiltrateViewTitleBinding.bind throws propagates straight out of this
      // method, bypassing the code after the labelled block.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      // No lookup here: the root itself is cast before ll_content_list and reset_button are
      // checked, so a root that is not a RelativeLayout throws ClassCastException even if those
      // views exist.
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

      return new SidePersonFiltrateViewBinding((RelativeLayout) rootView, bottomLayout,
          confirmButton, binding_layoutTitle, level1Parent, llContentList, resetButton);
    }
    // Reached only after a break, with id holding the failed lookup; getResourceName gives its
    // package:type/entry name, e.g. one ending in id/ll_content_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
