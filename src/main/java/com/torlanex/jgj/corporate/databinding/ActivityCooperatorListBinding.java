/*
 * Binds the cooperator-list layout to typed fields for six child views under a LinearLayout root.
 * The inflate overloads build the view tree from R.layout.activity_cooperator_list and hand it to
 * bind. bind looks up each id in a fixed order and either builds the immutable binding or throws,
 * naming the first id it could not find. Callers use inflate for a new tree or bind for one
 * already inflated, and getRoot returns the top view to attach or set as content.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityCooperatorListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final RecyclerView rvCooperatorList;

  @NonNull
  public final RecyclerView rvCooperatorType;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji searchLayout;

  private ActivityCooperatorListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull ExplainTextLayout explainTextLayout,
      @NonNull SmartRefreshLayoutExpand refreshLayout, @NonNull RecyclerView rvCooperatorList,
      @NonNull RecyclerView rvCooperatorType,
      @NonNull AppSearchEdittextViewNotInputEmoji searchLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.explainTextLayout = explainTextLayout;
    this.refreshLayout = refreshLayout;
    this.rvCooperatorList = rvCooperatorList;
    this.rvCooperatorType = rvCooperatorType;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build layout
    // params from and are dropped; the caller attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params only; the addView below then
    // attaches the root when asked, so there is a single attach path.
    View root = inflater.inflate(R.layout.activity_cooperator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperatorListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.explain_text_layout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cooperator_list;
      RecyclerView rvCooperatorList = rootView.findViewById(id);
      if (rvCooperatorList == null) {
        break missingId;
      }

      id = R.id.rv_cooperator_type;
      RecyclerView rvCooperatorType = rootView.findViewById(id);
      if (rvCooperatorType == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextViewNotInputEmoji searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityCooperatorListBinding((LinearLayout) rootView, bottomLayout,
          explainTextLayout, refreshLayout, rvCooperatorList, rvCooperatorType, searchLayout);
    }
    // Example: if rv_cooperator_type is absent but the earlier ids resolve, id still holds
    // R.id.rv_cooperator_type, and the message carries its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
