/*
 * Connects the eleven views of the workspace_activity_company_labor_black_detail layout to public
 * final fields, so a caller reaches each one without its own lookups. The one-argument inflate
 * passes a null parent and false to the three-argument inflate, which builds the tree, attaches it
 * by hand on request, and calls bind. bind can also wrap a tree that already exists. It searches
 * the IDs in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. With all eleven found, the private constructor stores them beside the LinearLayout root
 * returned by getRoot.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyLaborBlackDetailBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to LinearLayout, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avAvatar;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnRemoveBlackList;

  @NonNull
  public final ScaffoldFlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine2;

  private WorkspaceActivityCompanyLaborBlackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldAvatarView avAvatar, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView btnRemoveBlackList, @NonNull ScaffoldFlowLayout flowLayout,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView ivSex,
      @NonNull ScaffoldNavbarView titleBar, @NonNull TextView tvDec, @NonNull TextView tvItemName,
      @NonNull TextView tvPhone, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.btnMore = btnMore;
    this.btnRemoveBlackList = btnRemoveBlackList;
    this.flowLayout = flowLayout;
    this.itemLayout = itemLayout;
    this.ivSex = ivSex;
    this.titleBar = titleBar;
    this.tvDec = tvDec;
    this.tvItemName = tvItemName;
    this.tvPhone = tvPhone;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root and not parent; parent still
    // provides layout parameters, and attachment is handled below.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_black_detail, parent, false);
    // When the flag is true, parent has to be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup, so a break carries the failing one to the error; if
    // item_layout is absent, the message names it and iv_sex, title_bar, tv_dec, tv_item_name,
    // tv_phone and view_line2 are not searched.
    missingId: {
      id = R.id.av_avatar;
      // The assignment casts the found view to ScaffoldAvatarView, so a view of another class with
      // this ID throws ClassCastException instead of failing the null check.
      ScaffoldAvatarView avAvatar = rootView.findViewById(id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_remove_black_list;
      AppCompatTextView btnRemoveBlackList = rootView.findViewById(id);
      if (btnRemoveBlackList == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      ScaffoldFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line2;
      // Typed as plain View, so only the ID's presence is checked, never its class.
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new WorkspaceActivityCompanyLaborBlackDetailBinding((LinearLayout) rootView, avAvatar,
          btnMore, btnRemoveBlackList, flowLayout, itemLayout, ivSex, titleBar, tvDec, tvItemName,
          tvPhone, viewLine2);
    }
    // Runs only after a break; maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
