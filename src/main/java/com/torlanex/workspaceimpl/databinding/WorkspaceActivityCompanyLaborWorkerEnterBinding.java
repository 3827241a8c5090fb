/*
 * Gives typed, final access to one inflated layout: a LinearLayout root and sixteen child views,
 * among them text inputs, radio controls, titled rows, an upload view, a refresh wrapper and a
 * navigation bar. Both inflate overloads inflate the same layout resource and pass its root to
 * bind. Callers can also call bind themselves on a view they already hold. bind looks up every
 * child by ID and throws on the first one not found; otherwise it hands all of them to the private
 * constructor. The object keeps no state beyond these references, each set once.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jz.workspace.widget.fileuploadview.UploadFileView;

public final class WorkspaceActivityCompanyLaborWorkerEnterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned exactly once, from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final ScaffoldBottomOneButtonLayout bottomLayout;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final ScaffoldFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llFileViewAndRb;

  @NonNull
  public final UploadFileView pdfUploadView;

  @NonNull
  public final RadioButton rbRequiredLeft;

  @NonNull
  public final RadioButton rbRequiredRight;

  @NonNull
  public final RadioGroup rgRequired;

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
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check.
   */
  private WorkspaceActivityCompanyLaborWorkerEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout bottomLayout, @NonNull ClearEmojiEditText etContent,
      @NonNull ScaffoldFlowLayout flowLayout, @NonNull LinearLayout llFileViewAndRb,
      @NonNull UploadFileView pdfUploadView, @NonNull RadioButton rbRequiredLeft,
      @NonNull RadioButton rbRequiredRight, @NonNull RadioGroup rgRequired,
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
    this.llFileViewAndRb = llFileViewAndRb;
    this.pdfUploadView = pdfUploadView;
    this.rbRequiredLeft = rbRequiredLeft;
    this.rbRequiredRight = rbRequiredRight;
    this.rgRequired = rgRequired;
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
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerEnterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerEnterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching inside
    // inflate would make inflate return the parent rather than the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_worker_enter, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a lookup fails it stays in the parent even
    // though the call throws.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout because of the cast at the return, and it must
   * contain all sixteen IDs, in itself or its descendants. findViewById is generic, so a view
   * found with the right ID but the wrong class fails with a ClassCastException at its assignment,
   * not with the missing-view error.
   */
  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerEnterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Code after this block runs only through a break; when every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.bottomLayout;
      ScaffoldBottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if bottomLayout is found but et_content is not, id holds R.id.et_content when the
      // break below fires, and that is the ID named in the exception.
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

      id = R.id.ll_file_view_and_rb;
      LinearLayout llFileViewAndRb = rootView.findViewById(id);
      if (llFileViewAndRb == null) {
        break missingId;
      }

      id = R.id.pdf_upload_view;
      UploadFileView pdfUploadView = rootView.findViewById(id);
      if (pdfUploadView == null) {
        break missingId;
      }

      id = R.id.rb_required_left;
      RadioButton rbRequiredLeft = rootView.findViewById(id);
      if (rbRequiredLeft == null) {
        break missingId;
      }

      id = R.id.rb_required_right;
      RadioButton rbRequiredRight = rootView.findViewById(id);
      if (rbRequiredRight == null) {
        break missingId;
      }

      id = R.id.rg_required;
      RadioGroup rgRequired = rootView.findViewById(id);
      if (rgRequired == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups returned non-null views, so every constructor
      // argument meets its NonNull contract.
      return new WorkspaceActivityCompanyLaborWorkerEnterBinding((LinearLayout) rootView,
          bottomLayout, etContent, flowLayout, llFileViewAndRb, pdfUploadView, rbRequiredLeft,
          rbRequiredRight, rgRequired, rowAddWorker, rowEnterTime, rowHandleUser, rowLabor,
          rowProject, smartRefresh, titleBar, tvContentMaxLength);
    }
    // getResourceName gives a name of the form package:id/entry. Only the first missing ID is
    // reported, so after that view is added, a later run may report the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
