/*
 * Binds an item_department_level layout to its LinearLayout root, an enter icon and a function
 * label. inflate builds the views and delegates to bind. bind takes item directly from the root
 * and finds the other two children by id, so the binding is either complete or never built.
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

public final class ItemDepartmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so item and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvFunction;

  private ItemDepartmentLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivEnter, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.item = item;
    this.ivEnter = ivEnter;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The addView that follows runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_department_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentLevelBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Casting rather than looking up item means a root that is not a LinearLayout fails with
    // ClassCastException here, before any id is checked.
    missingId: {
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemDepartmentLevelBinding((LinearLayout) rootView, item, ivEnter, tvFunction);
    }
    // Only iv_enter or tv_function can reach this point, since item is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
