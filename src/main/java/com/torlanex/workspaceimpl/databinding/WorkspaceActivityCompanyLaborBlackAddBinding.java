/*
 * Binds the seven views of the workspace_activity_company_labor_black_add layout to public final
 * fields. The one-argument inflate calls the three-argument form with no parent, which inflates
 * the layout, attaches it by hand if asked, and passes the root to bind. bind checks each ID in
 * turn and either throws with the first missing ID's resource name or passes all seven views to
 * the private constructor. getRoot exposes the LinearLayout root for callers to install.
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
import com.torlanex.scaffold.widget.ScaffoldBottomTwoButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.ui.labor.widget.WorkspaceChooseTagView;

public final class WorkspaceActivityCompanyLaborBlackAddBinding implements ViewBinding {
  /**
   * Comes from the view handed to bind, cast to LinearLayout; a different root class ends bind
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomTwoButtonLayout bottomLayout;

  @NonNull
  public final ClearEmojiEditText etContent;

  @NonNull
  public final ScaffoldFlowLayout flowLayout;

  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowAddWorker;

  @NonNull
  public final WorkspaceChooseTagView tagView;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final TextView tvContentMaxLength;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private WorkspaceActivityCompanyLaborBlackAddBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomTwoButtonLayout bottomLayout, @NonNull ClearEmojiEditText etContent,
      @NonNull ScaffoldFlowLayout flowLayout, @NonNull ScaffoldTitleRowWithTextLayout rowAddWorker,
      @NonNull WorkspaceChooseTagView tagView, @NonNull ScaffoldNavbarView titleBar,
      @NonNull TextView tvContentMaxLength) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.rowAddWorker = rowAddWorker;
    this.tagView = tagView;
    this.titleBar = titleBar;
    this.tvContentMaxLength = tvContentMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout parameters and is returned
    // on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which would otherwise return parent; parent
    // here only shapes the layout parameters, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_black_add, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborBlackAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the break carries the failing ID out; if
    // tag_view is missing, the message names tag_view and title_bar and tv_content_max_length are
    // not searched.
    missingId: {
      id = R.id.bottomLayout;
      // Assigning to the declared type casts the found view, so a view with this ID but another
      // class throws ClassCastException before the null check.
      ScaffoldBottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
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

      id = R.id.row_add_worker;
      ScaffoldTitleRowWithTextLayout rowAddWorker = rootView.findViewById(id);
      if (rowAddWorker == null) {
        break missingId;
      }

      id = R.id.tag_view;
      WorkspaceChooseTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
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

      return new WorkspaceActivityCompanyLaborBlackAddBinding((LinearLayout) rootView, bottomLayout,
          etContent, flowLayout, rowAddWorker, tagView, titleBar, tvContentMaxLength);
    }
    // Only reachable via a break; resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
