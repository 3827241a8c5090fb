/*
 * Binds a ConstraintLayout-rooted item layout to six required children: two images, a tag
 * LinearLayout, two text views and view_bottom_diver. The inflate overloads inflate with attach
 * false, add the root to parent only when attachToParent is true, and pass the root to bind. bind
 * resolves each child by id in a fixed order and throws NullPointerException with the resource
 * name of the first one missing. itemLayout is the root itself, so the binding has seven view
 * references but only six lookups.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogShitCheckboxLaborGroupItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView ivCheckbox;

  public final AppCompatImageView ivHook;

  public final LinearLayout llTagLayout;

  public final AppCompatTextView tvItemName;

  public final TextView tvLaborName;

  public final View viewBottomDiver;

  private WorkspaceDialogShitCheckboxLaborGroupItemBinding(ConstraintLayout rootView,
      ConstraintLayout itemLayout, AppCompatImageView ivCheckbox, AppCompatImageView ivHook,
      LinearLayout llTagLayout, AppCompatTextView tvItemName, TextView tvLaborName,
      View viewBottomDiver) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivCheckbox = ivCheckbox;
    this.ivHook = ivHook;
    this.llTagLayout = llTagLayout;
    this.tvItemName = tvItemName;
    this.tvLaborName = tvLaborName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WorkspaceDialogShitCheckboxLaborGroupItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkspaceDialogShitCheckboxLaborGroupItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. parent only shapes the root's layout params, and
    // must be non-null if attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.workspace_dialog_shit_checkbox_labor_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run iv_checkbox, iv_hook, ll_tag_layout, tv_item_name, tv_labor_name, then
   * view_bottom_diver. That order fixes which id a failure reports.
   */
  public static WorkspaceDialogShitCheckboxLaborGroupItemBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is reused as itemLayout, so it is never reported missing. A root of another type
      // throws ClassCastException before the first lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_hook;
      AppCompatImageView ivHook = (AppCompatImageView) rootView.findViewById(id);
      if (ivHook == null) {
        break missingId;
      }

      // The tag container must be a LinearLayout. A view with this id of another type throws
      // ClassCastException rather than reaching the missing-view path.
      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = (LinearLayout) rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_labor_name;
      TextView tvLaborName = (TextView) rootView.findViewById(id);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      // No cast is applied, so view_bottom_diver may be any View subtype.
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root is passed twice, as
      // rootView and as itemLayout.
      return new WorkspaceDialogShitCheckboxLaborGroupItemBinding((ConstraintLayout) rootView,
          itemLayout, ivCheckbox, ivHook, llTagLayout, tvItemName, tvLaborName, viewBottomDiver);
    }
    // id still holds the first missing child's id. If only tv_labor_name is absent, the message
    // ends with id/tv_labor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
