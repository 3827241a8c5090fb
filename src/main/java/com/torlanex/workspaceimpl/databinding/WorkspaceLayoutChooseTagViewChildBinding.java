/*
 * Binds a tag chip layout whose root is a JGJUIFrameLayout holding a check icon, a background
 * container and two name texts. inflate produces the root and bind checks four descendant ids in
 * order, throwing with the resource name of the first one absent. The root itself is exposed
 * twice, both through getRoot() and as llTagView.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.workspaceimpl.R;

@SuppressWarnings({"all", "unchecked"})
public final class WorkspaceLayoutChooseTagViewChildBinding implements ViewBinding {
  private final JGJUIFrameLayout rootView;

  public final AppCompatImageView ivCheck;

  // Same object as rootView. bind takes it from the root by a cast rather than by looking up an
  // id.
  public final JGJUIFrameLayout llTagView;

  public final LinearLayout llTempBg;

  public final TextView tvCheckName;

  public final TextView tvCheckNameBg;

  private WorkspaceLayoutChooseTagViewChildBinding(@NonNull JGJUIFrameLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull JGJUIFrameLayout llTagView,
      @NonNull LinearLayout llTempBg, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckNameBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llTagView = llTagView;
    this.llTempBg = llTempBg;
    this.tvCheckName = tvCheckName;
    this.tvCheckNameBg = tvCheckNameBg;
  }

  @Override
  @NonNull
  public JGJUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLayoutChooseTagViewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLayoutChooseTagViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this layout's own root. Attaching, when requested,
    // happens in addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_layout_choose_tag_view_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLayoutChooseTagViewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root view itself is the tag view.
      JGJUIFrameLayout llTagView = (JGJUIFrameLayout) rootView;

      // The cast to JGJUIFrameLayout just above runs only after iv_check was found. A missing
      // iv_check is therefore reported before a root of the wrong type can raise
      // ClassCastException.
      id = R.id.ll_temp_bg;
      LinearLayout llTempBg = rootView.findViewById(id);
      if (llTempBg == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_name_bg;
      TextView tvCheckNameBg = rootView.findViewById(id);
      if (tvCheckNameBg == null) {
        break missingId;
      }

      // rootView and llTagView are passed as the same object, and this cast carries the same
      // JGJUIFrameLayout requirement as the earlier one.
      return new WorkspaceLayoutChooseTagViewChildBinding((JGJUIFrameLayout) rootView, ivCheck,
          llTagView, llTempBg, tvCheckName, tvCheckNameBg);
    }
    // Only reached after a break. If iv_check and ll_temp_bg are found but tv_check_name is not,
    // id is R.id.tv_check_name and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
