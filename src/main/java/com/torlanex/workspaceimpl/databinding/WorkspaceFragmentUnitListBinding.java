/*
 * Binds the unit list layout to typed fields; its frame root holds a list, a refresh layout and a
 * status view. inflate creates the tree and delegates to bind. bind resolves the three children by
 * ID in the order rvUnits, srlRefresh, svStatus and fails on the first one it cannot find. The
 * resulting object only holds references, and getRoot returns the frame layout.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.ScaffoldStatusView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceFragmentUnitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap srlRefresh;

  @NonNull
  public final ScaffoldStatusView svStatus;

  private WorkspaceFragmentUnitListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvUnits, @NonNull ScaffoldSmartRefreshLayoutWrap srlRefresh,
      @NonNull ScaffoldStatusView svStatus) {
    this.rootView = rootView;
    this.rvUnits = rvUnits;
    this.srlRefresh = srlRefresh;
    this.svStatus = svStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFragmentUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFragmentUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params based on
    // that parent; when attachToParent is true the root is then added explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.workspace_fragment_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFragmentUnitListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id still holding that
    // lookup's ID. For example, a missing sv_status produces a message ending in that entry's
    // resource name.
    missingId: {
      id = R.id.rv_units;
      RecyclerView rvUnits = rootView.findViewById(id);
      if (rvUnits == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      ScaffoldSmartRefreshLayoutWrap srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sv_status;
      ScaffoldStatusView svStatus = rootView.findViewById(id);
      if (svStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast fails with a ClassCastException.
      return new WorkspaceFragmentUnitListBinding((FrameLayout) rootView, rvUnits, srlRefresh,
          svStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
