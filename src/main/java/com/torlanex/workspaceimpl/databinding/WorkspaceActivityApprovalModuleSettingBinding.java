/*
 * Binds the layout workspace_activity_approval_module_setting: a LinearLayout root holding a
 * search field, a refresh wrapper, a module RecyclerView, a status view, a navbar and a tips
 * TextView. The static inflate methods load the layout and feed its root to bind. bind resolves
 * the six ids in a fixed order and constructs the binding only when all of them resolve, so the
 * public fields are never null on a returned instance. The first unresolved id is named in a
 * thrown NullPointerException, and no default view is substituted.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class WorkspaceActivityApprovalModuleSettingBinding implements ViewBinding {
  /**
   * Private field; callers read it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSearchViewNotInputEmoji etSearch;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final ScaffoldMultipleStatusView statusView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvApprovalSettingTips;

  /**
   * Receives views that bind has already checked for null, in the same order as the fields.
   */
  private WorkspaceActivityApprovalModuleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSearchViewNotInputEmoji etSearch,
      @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvModule,
      @NonNull ScaffoldMultipleStatusView statusView, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull TextView tvApprovalSettingTips) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvModule = rvModule;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.tvApprovalSettingTips = tvApprovalSettingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityApprovalModuleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityApprovalModuleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only shapes the root's layout
    // parameters, which keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.workspace_activity_approval_module_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityApprovalModuleSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The order decides which error is shown: a layout lacking both rv_module and title_layout
    // reports rv_module, since it is checked first.
    missingId: {
      id = R.id.et_search;
      CommonSearchViewNotInputEmoji etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.status_view;
      ScaffoldMultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_approval_setting_tips;
      TextView tvApprovalSettingTips = rootView.findViewById(id);
      if (tvApprovalSettingTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException follows even
      // though all six lookups succeeded.
      return new WorkspaceActivityApprovalModuleSettingBinding((LinearLayout) rootView, etSearch,
          refreshLayout, rvModule, statusView, titleLayout, tvApprovalSettingTips);
    }
    // Converts the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
