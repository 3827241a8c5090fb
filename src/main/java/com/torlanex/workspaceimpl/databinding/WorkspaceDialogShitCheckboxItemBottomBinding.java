/*
 * Binds a ConstraintLayout-rooted item layout to a delete text view, an item name text view and a
 * view_bottom_diver view. The inflate overloads inflate without attaching, add the root to parent
 * only on request, and hand the root to bind. bind checks the three ids in order and throws
 * NullPointerException naming the first absent one. itemLayout is the root itself rather than a
 * looked-up child.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogShitCheckboxItemBottomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemLayout;

  public final JGJUITextView tvDelete;

  public final AppCompatTextView tvItemName;

  public final View viewBottomDiver;

  private WorkspaceDialogShitCheckboxItemBottomBinding(ConstraintLayout rootView,
      ConstraintLayout itemLayout, JGJUITextView tvDelete, AppCompatTextView tvItemName,
      View viewBottomDiver) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvDelete = tvDelete;
    this.tvItemName = tvItemName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WorkspaceDialogShitCheckboxItemBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkspaceDialogShitCheckboxItemBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_dialog_shit_checkbox_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WorkspaceDialogShitCheckboxItemBottomBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting the root makes itemLayout the same object as rootView. A non-ConstraintLayout root
      // throws ClassCastException before any lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_delete;
      // The view is cast to JGJUITextView, so a view with id tv_delete of another type throws
      // ClassCastException instead of being reported missing.
      JGJUITextView tvDelete = (JGJUITextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // All three lookups succeeded, so every child field is non-null and itemLayout equals the
      // root.
      return new WorkspaceDialogShitCheckboxItemBottomBinding((ConstraintLayout) rootView, itemLayout,
          tvDelete, tvItemName, viewBottomDiver);
    }
    // id names the first missing child, e.g. tv_item_name when tv_delete exists but tv_item_name
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
