/*
 * Holds typed references for the group member detail screen: a linear root, a nested header
 * binding, a status view, a list and a refresh layout. inflate builds the tree from the layout
 * resource and hands it to bind, and bind can also be called directly on an existing tree. bind
 * checks the children in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise the constructor sets every field once and none of them changes
 * afterwards.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.ScaffoldStatusView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceFragmentGroupDetailMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkspaceLaborGroupMemberListHeaderViewBinding header;

  @NonNull
  public final ScaffoldStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  private WorkspaceFragmentGroupDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull WorkspaceLaborGroupMemberListHeaderViewBinding header,
      @NonNull ScaffoldStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFragmentGroupDetailMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFragmentGroupDetailMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_fragment_group_detail_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFragmentGroupDetailMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. For
    // example, if multipleView exists but recyclerView does not, the message names recyclerView.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so the nested bind runs even when a
      // later view turns out to be absent.
      WorkspaceLaborGroupMemberListHeaderViewBinding binding_header = WorkspaceLaborGroupMemberListHeaderViewBinding.bind(header);

      id = R.id.multipleView;
      ScaffoldStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type raises a
      // ClassCastException instead of the missing-view exception.
      return new WorkspaceFragmentGroupDetailMemberBinding((LinearLayout) rootView, binding_header,
          multipleView, recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
