/*
 * Binds a blacklist row whose root is a JGJUILinearLayout. It exposes a flow layout, two
 * LinearLayout containers, text views, a plain View, and a nested binding for an included top
 * section. bind resolves each id in order. For top_layout it finds the view, then hands it to
 * WorkspaceItemCompanyLaborListBinding.bind, so the included section's children are bound as well.
 * An absent id here ends in a NullPointerException naming it.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborBlackListBinding implements ViewBinding {
  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final ScaffoldFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llEllipsis;

  /**
   * A binding object built from the view found under top_layout, not the bare view, so the
   * included section's children are reached through it.
   */
  @NonNull
  public final WorkspaceItemCompanyLaborListBinding topLayout;

  @NonNull
  public final AppCompatTextView tvEllipsis;

  @NonNull
  public final TextView tvRemoveBlack;

  @NonNull
  public final TextView tvShowBlackInfo;

  @NonNull
  public final TextView tvShowWorker;

  @NonNull
  public final View viewLine2;

  /**
   * Private; only bind creates it, passing the nested binding it has already built.
   */
  private WorkspaceItemCompanyLaborBlackListBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull ScaffoldFlowLayout flowLayout, @NonNull LinearLayout llCollapse,
      @NonNull LinearLayout llEllipsis, @NonNull WorkspaceItemCompanyLaborListBinding topLayout,
      @NonNull AppCompatTextView tvEllipsis, @NonNull TextView tvRemoveBlack,
      @NonNull TextView tvShowBlackInfo, @NonNull TextView tvShowWorker, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.llCollapse = llCollapse;
    this.llEllipsis = llEllipsis;
    this.topLayout = topLayout;
    this.tvEllipsis = tvEllipsis;
    this.tvRemoveBlack = tvRemoveBlack;
    this.tvShowBlackInfo = tvShowBlackInfo;
    this.tvShowWorker = tvShowWorker;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborBlackListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row carries no container LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborBlackListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the method returns the row's root; attaching
    // is handled by the next check.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_black_list, parent, false);
    // When true, addView is called on parent, which must therefore be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborBlackListBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.flow_layout;
      ScaffoldFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_collapse;
      LinearLayout llCollapse = rootView.findViewById(id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.ll_ellipsis;
      LinearLayout llEllipsis = rootView.findViewById(id);
      if (llEllipsis == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View, because only it and its subtree are needed for the nested bind
      // below.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before tv_ellipsis
      // and the later ids are checked.
      WorkspaceItemCompanyLaborListBinding binding_topLayout = WorkspaceItemCompanyLaborListBinding.bind(topLayout);

      id = R.id.tv_ellipsis;
      AppCompatTextView tvEllipsis = rootView.findViewById(id);
      if (tvEllipsis == null) {
        break missingId;
      }

      id = R.id.tv_remove_black;
      TextView tvRemoveBlack = rootView.findViewById(id);
      if (tvRemoveBlack == null) {
        break missingId;
      }

      id = R.id.tv_show_black_info;
      TextView tvShowBlackInfo = rootView.findViewById(id);
      if (tvShowBlackInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_worker;
      TextView tvShowWorker = rootView.findViewById(id);
      if (tvShowWorker == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to JGJUILinearLayout only here, so a root of another class fails with
      // ClassCastException after all lookups have succeeded.
      return new WorkspaceItemCompanyLaborBlackListBinding((JGJUILinearLayout) rootView, flowLayout,
          llCollapse, llEllipsis, binding_topLayout, tvEllipsis, tvRemoveBlack, tvShowBlackInfo,
          tvShowWorker, viewLine2);
    }
    // For example, if view_line2 is absent, the message ends with the resource name for
    // id/view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
