/*
 * Binds the views of the labor-reward header layout to typed final fields, in two parallel groups
 * suffixed 1 and 2, each with a container, an image and count, title and unit texts. Callers
 * either inflate the layout through one of the two inflate overloads, which end in bind, or pass
 * an existing root to bind directly. bind resolves every child by id and throws on the first one
 * it cannot find, so a returned binding always has all ten children.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.torlanex.workspaceimpl.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class WorkspaceItemCompanyLaborRewardHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The suffixes 1 and 2 pair the fields by group: clTemp1 goes with ivTemp1, tvTempCount1,
   * tvTempTitle1 and tvTempUnit1, and the fields ending in 2 form the second group.
   */
  @NonNull
  public final JGJUIConstraintLayout clTemp1;

  @NonNull
  public final JGJUIConstraintLayout clTemp2;

  @NonNull
  public final AppCompatImageView ivTemp1;

  @NonNull
  public final AppCompatImageView ivTemp2;

  @NonNull
  public final AppCompatTextView tvTempCount1;

  @NonNull
  public final AppCompatTextView tvTempCount2;

  @NonNull
  public final AppCompatTextView tvTempTitle1;

  @NonNull
  public final AppCompatTextView tvTempTitle2;

  @NonNull
  public final AppCompatTextView tvTempUnit1;

  @NonNull
  public final AppCompatTextView tvTempUnit2;

  /**
   * Stores the ten children unchecked, because bind has already ruled out nulls.
   */
  private WorkspaceItemCompanyLaborRewardHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull JGJUIConstraintLayout clTemp1, @NonNull JGJUIConstraintLayout clTemp2,
      @NonNull AppCompatImageView ivTemp1, @NonNull AppCompatImageView ivTemp2,
      @NonNull AppCompatTextView tvTempCount1, @NonNull AppCompatTextView tvTempCount2,
      @NonNull AppCompatTextView tvTempTitle1, @NonNull AppCompatTextView tvTempTitle2,
      @NonNull AppCompatTextView tvTempUnit1, @NonNull AppCompatTextView tvTempUnit2) {
    this.rootView = rootView;
    this.clTemp1 = clTemp1;
    this.clTemp2 = clTemp2;
    this.ivTemp1 = ivTemp1;
    this.ivTemp2 = ivTemp2;
    this.tvTempCount1 = tvTempCount1;
    this.tvTempCount2 = tvTempCount2;
    this.tvTempTitle1 = tvTempTitle1;
    this.tvTempTitle2 = tvTempTitle2;
    this.tvTempUnit1 = tvTempUnit1;
    this.tvTempUnit2 = tvTempUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRewardHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRewardHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the header root itself, while the parent
    // still supplies layout params; attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_reward_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRewardHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups alternate between the two groups, cl_temp_1 then cl_temp_2, then iv_temp_1 and so
    // on, and the first null breaks out. Example: if tv_temp_count_2 and tv_temp_title_1 are both
    // missing, id holds R.id.tv_temp_count_2 at the break, so that is the one reported.
    missingId: {
      id = R.id.cl_temp_1;
      JGJUIConstraintLayout clTemp1 = rootView.findViewById(id);
      if (clTemp1 == null) {
        break missingId;
      }

      id = R.id.cl_temp_2;
      JGJUIConstraintLayout clTemp2 = rootView.findViewById(id);
      if (clTemp2 == null) {
        break missingId;
      }

      id = R.id.iv_temp_1;
      AppCompatImageView ivTemp1 = rootView.findViewById(id);
      if (ivTemp1 == null) {
        break missingId;
      }

      id = R.id.iv_temp_2;
      AppCompatImageView ivTemp2 = rootView.findViewById(id);
      if (ivTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_count_1;
      AppCompatTextView tvTempCount1 = rootView.findViewById(id);
      if (tvTempCount1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_count_2;
      AppCompatTextView tvTempCount2 = rootView.findViewById(id);
      if (tvTempCount2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_title_1;
      AppCompatTextView tvTempTitle1 = rootView.findViewById(id);
      if (tvTempTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_title_2;
      AppCompatTextView tvTempTitle2 = rootView.findViewById(id);
      if (tvTempTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit_1;
      AppCompatTextView tvTempUnit1 = rootView.findViewById(id);
      if (tvTempUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit_2;
      AppCompatTextView tvTempUnit2 = rootView.findViewById(id);
      if (tvTempUnit2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new WorkspaceItemCompanyLaborRewardHeaderViewBinding((ConstraintLayout) rootView,
          clTemp1, clTemp2, ivTemp1, ivTemp2, tvTempCount1, tvTempCount2, tvTempTitle1,
          tvTempTitle2, tvTempUnit1, tvTempUnit2);
    }
    // The message carries the full resource name of the first missing id, found through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
