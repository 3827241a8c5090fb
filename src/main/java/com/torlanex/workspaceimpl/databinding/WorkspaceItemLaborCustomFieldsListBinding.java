/*
 * Binds the workspace_item_labor_custom_fields_list layout, whose root is a JGJUILinearLayout. It
 * holds a more icon, a title text and an enable text view. inflate builds the tree and bind
 * resolves the three children. The root is exposed both through getRoot and as listItemNode.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemLaborCustomFieldsListBinding implements ViewBinding {

  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final JGJUILinearLayout listItemNode;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final AppCompatTextView vEnable;

  private WorkspaceItemLaborCustomFieldsListBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull AppCompatImageView ivMore, @NonNull JGJUILinearLayout listItemNode,
      @NonNull TextView tvItemTitle, @NonNull AppCompatTextView vEnable) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.listItemNode = listItemNode;
    this.tvItemTitle = tvItemTitle;
    this.vEnable = vEnable;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_labor_custom_fields_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemLaborCustomFieldsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first missing view for the
    // error message.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // listItemNode is the root view cast, not a looked-up child, so it has no null check. A root
      // of another type throws ClassCastException.
      JGJUILinearLayout listItemNode = (JGJUILinearLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_enable;
      AppCompatTextView vEnable = rootView.findViewById(id);
      if (vEnable == null) {
        break missingId;
      }

      // rootView and listItemNode here are the same object.
      return new WorkspaceItemLaborCustomFieldsListBinding((JGJUILinearLayout) rootView, ivMore,
          listItemNode, tvItemTitle, vEnable);
    }
    // The exception message names the missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
