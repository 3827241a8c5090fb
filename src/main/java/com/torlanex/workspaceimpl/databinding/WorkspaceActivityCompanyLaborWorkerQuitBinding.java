/*
 * Holds final, typed references to the LinearLayout root and eleven child views of one inflated
 * layout: an emoji-filtering text field, a flow layout, five titled rows, a refresh wrapper, a
 * navigation bar, a text view and a bottom button layout. The inflate overloads inflate the layout
 * resource and always route through bind. bind resolves each ID in turn and either builds the
 * instance or throws for the first ID it cannot find. No other state is kept.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextDelLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextLineBreakDelLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityCompanyLaborWorkerQuitBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final. bind sets each of these once, from a lookup it has already checked for null.
   */
  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final ScaffoldFlowLayout flowLayout;

  @NonNull
  public final ScaffoldTitleRowWithTextDelLayout rowAddWorker;

  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowEnterTime;

  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowHandleUser;

  @NonNull
  public final ScaffoldTitleRowWithTextLineBreakDelLayout rowLabor;

  @NonNull
  public final ScaffoldTitleRowWithTextLineBreakDelLayout rowProject;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final TextView tvContentMaxLength;

  /**
   * Private constructor: the only caller is bind, which passes it only non-null views.
   */
  private WorkspaceActivityCompanyLaborWorkerQuitBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout, @NonNull ClearEmojiEditText etContent,
      @NonNull ScaffoldFlowLayout flowLayout,
      @NonNull ScaffoldTitleRowWithTextDelLayout rowAddWorker,
      @NonNull ScaffoldTitleRowWithTextLayout rowEnterTime,
      @NonNull ScaffoldTitleRowWithTextLayout rowHandleUser,
      @NonNull ScaffoldTitleRowWithTextLineBreakDelLayout rowLabor,
      @NonNull ScaffoldTitleRowWithTextLineBreakDelLayout rowProject,
      @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh, @NonNull ScaffoldNavbarView titleBar,
      @NonNull TextView tvContentMaxLength) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.rowAddWorker = rowAddWorker;
    this.rowEnterTime = rowEnterTime;
    this.rowHandleUser = rowHandleUser;
    this.rowLabor = rowLabor;
    this.rowProject = rowProject;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvContentMaxLength = tvContentMaxLength;
  }

  /**
   * Covariant override, so callers need no cast to use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerQuitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerQuitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_worker_quit, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failed lookup leaves the root already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must hold all eleven IDs. A view found under one of those
   * IDs but of a different class fails at its assignment with a ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerQuitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The return at the end of this block is the only way out of it without an exception, and it
    // is reached only if no lookup was null.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEmojiEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      ScaffoldFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // Example: if the first three views exist but row_add_worker does not, the break below
      // leaves id equal to R.id.row_add_worker, and the message names that ID.
      id = R.id.row_add_worker;
      ScaffoldTitleRowWithTextDelLayout rowAddWorker = rootView.findViewById(id);
      if (rowAddWorker == null) {
        break missingId;
      }

      id = R.id.row_enter_time;
      ScaffoldTitleRowWithTextLayout rowEnterTime = rootView.findViewById(id);
      if (rowEnterTime == null) {
        break missingId;
      }

      id = R.id.row_handle_user;
      ScaffoldTitleRowWithTextLayout rowHandleUser = rootView.findViewById(id);
      if (rowHandleUser == null) {
        break missingId;
      }

      id = R.id.row_labor;
      ScaffoldTitleRowWithTextLineBreakDelLayout rowLabor = rootView.findViewById(id);
      if (rowLabor == null) {
        break missingId;
      }

      id = R.id.row_project;
      ScaffoldTitleRowWithTextLineBreakDelLayout rowProject = rootView.findViewById(id);
      if (rowProject == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_max_length;
      TextView tvContentMaxLength = rootView.findViewById(id);
      if (tvContentMaxLength == null) {
        break missingId;
      }

      // The cast makes the LinearLayout precondition concrete: any other root type throws a
      // ClassCastException here, after all the lookups have succeeded.
      return new WorkspaceActivityCompanyLaborWorkerQuitBinding((LinearLayout) rootView,
          bottomLayout, etContent, flowLayout, rowAddWorker, rowEnterTime, rowHandleUser, rowLabor,
          rowProject, smartRefresh, titleBar, tvContentMaxLength);
    }
    // Only the first absent ID is reported, as package:id/entry, so further absent views surface
    // one at a time on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
