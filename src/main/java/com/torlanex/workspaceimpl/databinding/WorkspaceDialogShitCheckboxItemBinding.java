/*
 * Binds a list-item layout whose root is a ConstraintLayout to its checkbox image, hook image,
 * item name text and view_bottom_diver view. The one-argument inflate calls the three-argument
 * form, which inflates without attaching, optionally adds the root to parent, and calls bind. bind
 * resolves the children by id and throws NullPointerException with the first missing id's name.
 * itemLayout is not looked up; it is the root itself.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogShitCheckboxItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView ivCheckbox;

  public final AppCompatImageView ivHook;

  public final AppCompatTextView tvItemName;

  public final View viewBottomDiver;

  private WorkspaceDialogShitCheckboxItemBinding(ConstraintLayout rootView,
      ConstraintLayout itemLayout, AppCompatImageView ivCheckbox, AppCompatImageView ivHook,
      AppCompatTextView tvItemName, View viewBottomDiver) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivCheckbox = ivCheckbox;
    this.ivHook = ivHook;
    this.tvItemName = tvItemName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WorkspaceDialogShitCheckboxItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkspaceDialogShitCheckboxItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_dialog_shit_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WorkspaceDialogShitCheckboxItemBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // itemLayout is the root cast directly, not found by id, so it can never be the missing
      // view. A root that is not a ConstraintLayout throws ClassCastException before any lookup
      // runs.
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

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      // No cast is applied, so any view type carrying view_bottom_diver is accepted.
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // rootView and itemLayout refer to the same object, so getRoot and itemLayout return the
      // same view.
      return new WorkspaceDialogShitCheckboxItemBinding((ConstraintLayout) rootView, itemLayout,
          ivCheckbox, ivHook, tvItemName, viewBottomDiver);
    }
    // Reached only after a break, with id set to the first absent child among iv_checkbox,
    // iv_hook, tv_item_name and view_bottom_diver, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
