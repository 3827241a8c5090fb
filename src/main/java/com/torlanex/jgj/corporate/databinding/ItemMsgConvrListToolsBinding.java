/*
 * Wraps a view tree inflated from item_msg_convr_list_tools and keeps direct references to its
 * root LinearLayout, the tvToolItemName text view and the viewToolItemIndicator view. Both inflate
 * overloads build the tree and hand it to bind, which resolves each child once by id. bind can
 * also wrap a tree inflated elsewhere, and it either returns a fully filled binding or throws.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemMsgConvrListToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolItemName;

  @NonNull
  public final View viewToolItemIndicator;

  private ItemMsgConvrListToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToolItemName, @NonNull View viewToolItemIndicator) {
    this.rootView = rootView;
    this.tvToolItemName = tvToolItemName;
    this.viewToolItemIndicator = viewToolItemIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgConvrListToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgConvrListToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so the call returns the layout's own root while
    // still getting layout params from a non-null parent. Attaching is done by hand below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_convr_list_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgConvrListToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so if both views are absent the message names tv_tool_item_name.
    missingId: {
      id = R.id.tv_tool_item_name;
      TextView tvToolItemName = rootView.findViewById(id);
      if (tvToolItemName == null) {
        break missingId;
      }

      id = R.id.view_tool_item_indicator;
      View viewToolItemIndicator = rootView.findViewById(id);
      if (viewToolItemIndicator == null) {
        break missingId;
      }

      return new ItemMsgConvrListToolsBinding((LinearLayout) rootView, tvToolItemName,
          viewToolItemIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
