/*
 * Binds an item_department_flow layout to its root and two children, an image and a name text
 * view. Here the item field is the root itself rather than a looked-up child. bind therefore runs
 * only two id lookups, and it throws if either one fails.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemDepartmentFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView and getRoot, cast once in bind.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvName;

  private ItemDepartmentFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivEnter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivEnter = ivEnter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is done manually afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_department_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentFlowBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // item comes straight from the cast root, so it has no id check and can never be the reported
    // missing view. Only iv_enter and tv_name can break out of this block.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDepartmentFlowBinding((LinearLayout) rootView, item, ivEnter, tvName);
    }
    // A message ending in id/tv_name means iv_enter was found but tv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
