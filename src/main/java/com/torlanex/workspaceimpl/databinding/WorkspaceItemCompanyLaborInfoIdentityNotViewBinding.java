/*
 * Binds the six views of the workspace_item_company_labor_info_identity_not_view layout (two
 * FrameLayouts, a LinearLayout, a TextView and two plain Views) under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind finds each view by id in declaration order
 * and builds the object only when all six are present, so no public field is null. Any absent id
 * stops binding with a NullPointerException that names it.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborInfoIdentityNotViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClickHelpHim;

  @NonNull
  public final FrameLayout flClickInvite;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvHintTxt;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so only bind can create an instance, after all six checks pass.
   */
  private WorkspaceItemCompanyLaborInfoIdentityNotViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClickHelpHim, @NonNull FrameLayout flClickInvite,
      @NonNull LinearLayout llBottom, @NonNull TextView tvHintTxt, @NonNull View viewLineBottom,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.flClickHelpHim = flClickHelpHim;
    this.flClickInvite = flClickInvite;
    this.llBottom = llBottom;
    this.tvHintTxt = tvHintTxt;
    this.viewLineBottom = viewLineBottom;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityNotViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityNotViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here stops the inflater from attaching, while the parent still supplies
    // layout params; the addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_info_identity_not_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborInfoIdentityNotViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed id; if
    // fl_click_help_him and fl_click_invite are found but ll_bottom is not, the exception names
    // ll_bottom and the last three ids are never searched.
    missingId: {
      id = R.id.fl_click_help_him;
      FrameLayout flClickHelpHim = rootView.findViewById(id);
      if (flClickHelpHim == null) {
        break missingId;
      }

      id = R.id.fl_click_invite;
      FrameLayout flClickInvite = rootView.findViewById(id);
      if (flClickInvite == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint_txt;
      TextView tvHintTxt = rootView.findViewById(id);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new WorkspaceItemCompanyLaborInfoIdentityNotViewBinding((LinearLayout) rootView,
          flClickHelpHim, flClickInvite, llBottom, tvHintTxt, viewLineBottom, viewMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
