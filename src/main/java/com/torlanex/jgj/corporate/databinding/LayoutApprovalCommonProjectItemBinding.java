/*
 * Wraps the layout_approval_common_project_item layout, whose top view is a CommonItemLayout that
 * is also its only named view. bind does no lookups; it casts the given view for each field, so
 * getRoot and ciProName return the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalCommonProjectItemBinding implements ViewBinding {
  @NonNull
  private final CommonItemLayout rootView;

  @NonNull
  public final CommonItemLayout ciProName;

  private LayoutApprovalCommonProjectItemBinding(@NonNull CommonItemLayout rootView,
      @NonNull CommonItemLayout ciProName) {
    this.rootView = rootView;
    this.ciProName = ciProName;
  }

  @Override
  @NonNull
  public CommonItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalCommonProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalCommonProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_approval_common_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalCommonProjectItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view fails here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CommonItemLayout; no child search is
    // made.
    CommonItemLayout ciProName = (CommonItemLayout) rootView;

    return new LayoutApprovalCommonProjectItemBinding((CommonItemLayout) rootView, ciProName);
  }
}
