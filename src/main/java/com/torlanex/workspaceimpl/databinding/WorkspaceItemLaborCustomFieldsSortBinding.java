/*
 * Binds the workspace_item_labor_custom_fields_sort layout: a JGJUILinearLayout root with a drag
 * icon, a tag icon and a title text. inflate creates the tree and hands it to bind. bind looks up
 * the three children and reuses the root as listItemNode.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemLaborCustomFieldsSortBinding implements ViewBinding {

  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDragRight;

  @NonNull
  public final AppCompatImageView ivItemTagIcon;

  @NonNull
  public final JGJUILinearLayout listItemNode;

  @NonNull
  public final TextView tvItemTitle;

  private WorkspaceItemLaborCustomFieldsSortBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull AppCompatImageView ivDragRight, @NonNull AppCompatImageView ivItemTagIcon,
      @NonNull JGJUILinearLayout listItemNode, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDragRight = ivDragRight;
    this.ivItemTagIcon = ivItemTagIcon;
    this.listItemNode = listItemNode;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only influences the root's layout params. attachToParent
    // true triggers addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_labor_custom_fields_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out here. id then holds that view's id, so only the first
    // missing view in field order is reported.
    missingId: {
      id = R.id.iv_drag_right;
      AppCompatImageView ivDragRight = rootView.findViewById(id);
      if (ivDragRight == null) {
        break missingId;
      }

      id = R.id.iv_item_tag_icon;
      AppCompatImageView ivItemTagIcon = rootView.findViewById(id);
      if (ivItemTagIcon == null) {
        break missingId;
      }

      // No lookup is needed because listItemNode is the root itself. The cast throws
      // ClassCastException if the root is not a JGJUILinearLayout.
      JGJUILinearLayout listItemNode = (JGJUILinearLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and listItemNode.
      return new WorkspaceItemLaborCustomFieldsSortBinding((JGJUILinearLayout) rootView,
          ivDragRight, ivItemTagIcon, listItemNode, tvItemTitle);
    }
    // The resource name lets the failure name the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
