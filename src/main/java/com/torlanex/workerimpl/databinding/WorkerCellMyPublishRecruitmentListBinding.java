/*
 * Binds the row layout worker_cell_my_publish_recruitment_list, rooted in a ConstraintLayout, to
 * twelve typed view fields so code filling a row needs no repeated lookups. Both inflate overloads
 * route through bind, which resolves the twelve ids in declaration order and returns an instance
 * only when every one is found. At the first missing id it stops and throws a NullPointerException
 * naming that id, and later ids are not looked up. The fields are public and final, so a caller
 * can keep one instance per inflated row and reach its views directly.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.workerimpl.R;

public final class WorkerCellMyPublishRecruitmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied by the parent
   * ConstraintLayout to the views it references in the layout, so one call can show or hide
   * several views together.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final AppCompatImageView ivItemStatus;

  @NonNull
  public final AppCompatImageView ivItemStatus2;

  @NonNull
  public final AppCompatImageView ivWorkType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final JGJUITextView tvEdit;

  @NonNull
  public final JGJUITextView tvErrorInfo;

  @NonNull
  public final JGJUITextView tvFull;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final JGJUITextView tvWantSticky;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it passes a view for every parameter only after each
   * lookup has succeeded.
   */
  private WorkerCellMyPublishRecruitmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomGroup, @NonNull AppCompatImageView ivItemStatus,
      @NonNull AppCompatImageView ivItemStatus2, @NonNull AppCompatImageView ivWorkType,
      @NonNull LinearLayout llBottom, @NonNull JGJUITextView tvEdit,
      @NonNull JGJUITextView tvErrorInfo, @NonNull JGJUITextView tvFull,
      @NonNull TextView tvItemTitle, @NonNull JGJUITextView tvWantSticky,
      @NonNull TextView tvWorkType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.ivItemStatus = ivItemStatus;
    this.ivItemStatus2 = ivItemStatus2;
    this.ivWorkType = ivWorkType;
    this.llBottom = llBottom;
    this.tvEdit = tvEdit;
    this.tvErrorInfo = tvErrorInfo;
    this.tvFull = tvFull;
    this.tvItemTitle = tvItemTitle;
    this.tvWantSticky = tvWantSticky;
    this.tvWorkType = tvWorkType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCellMyPublishRecruitmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-specific layout params until a caller adds it
    // somewhere, for example to a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCellMyPublishRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. Attach stays
    // false so that inflate returns the row root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.worker_cell_my_publish_recruitment_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      // Inside a RecyclerView adapter this flag has to stay false, because the list attaches the
      // row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCellMyPublishRecruitmentListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. If two views share an id, the first one the search reaches is bound.
      id = R.id.bottom_group;
      Group bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.iv_item_status;
      AppCompatImageView ivItemStatus = rootView.findViewById(id);
      if (ivItemStatus == null) {
        break missingId;
      }

      id = R.id.iv_item_status2;
      AppCompatImageView ivItemStatus2 = rootView.findViewById(id);
      if (ivItemStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_work_type;
      AppCompatImageView ivWorkType = rootView.findViewById(id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      JGJUITextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      JGJUITextView tvErrorInfo = rootView.findViewById(id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_full;
      JGJUITextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_want_sticky;
      JGJUITextView tvWantSticky = rootView.findViewById(id);
      if (tvWantSticky == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException, and
      // only after all twelve lookups succeed.
      return new WorkerCellMyPublishRecruitmentListBinding((ConstraintLayout) rootView, bottomGroup,
          ivItemStatus, ivItemStatus2, ivWorkType, llBottom, tvEdit, tvErrorInfo, tvFull,
          tvItemTitle, tvWantSticky, tvWorkType, viewLine);
    }
    // For example, with tv_want_sticky missing but every earlier view present, id holds
    // R.id.tv_want_sticky. The message then ends in id/tv_want_sticky, and tv_work_type and
    // view_line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
