/*
 * Gives typed, null-checked access to the views of the worker detail head layout. Either inflate
 * overload builds the tree from R.layout.workspace_item_company_labor_worker_detail_head and
 * passes its root to bind. bind looks up eleven children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A successful bind yields an object
 * whose fields are all final, so callers read views from it instead of repeating findViewById.
 * getRoot and itemLayout return the same ConstraintLayout.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborWorkerDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avAvatar;

  /**
   * Not looked up by id: bind casts the root itself into this field, so itemLayout and getRoot()
   * are one view object.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCompanyStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLoginTel;

  @NonNull
  public final JGJUITextView tvTagEnter;

  @NonNull
  public final JGJUITextView tvTagRealName;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final AppCompatTextView tvWorktype;

  @NonNull
  public final View viewGapLine;

  private WorkspaceItemCompanyLaborWorkerDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaffoldAvatarView avAvatar, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView ivSex, @NonNull TextView tvAge,
      @NonNull TextView tvCompanyStatus, @NonNull TextView tvItemName,
      @NonNull TextView tvLoginTel, @NonNull JGJUITextView tvTagEnter,
      @NonNull JGJUITextView tvTagRealName, @NonNull TextView tvUid,
      @NonNull AppCompatTextView tvWorktype, @NonNull View viewGapLine) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.itemLayout = itemLayout;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvCompanyStatus = tvCompanyStatus;
    this.tvItemName = tvItemName;
    this.tvLoginTel = tvLoginTel;
    this.tvTagEnter = tvTagEnter;
    this.tvTagRealName = tvTagRealName;
    this.tvUid = tvUid;
    this.tvWorktype = tvWorktype;
    this.viewGapLine = viewGapLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout_* attributes
   * produce no LayoutParams, and the caller must attach the root itself.
   */
  @NonNull
  public static WorkspaceItemCompanyLaborWorkerDetailHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborWorkerDetailHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams of the parent's
    // type while still returning the layout root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_worker_detail_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated root, e.g. a recycled row. The root must be a
   * ConstraintLayout: another type throws ClassCastException at the itemLayout cast, once
   * av_avatar has been found.
   */
  @NonNull
  public static WorkspaceItemCompanyLaborWorkerDetailHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_avatar;
      // findViewById searches the root and every descendant, so a match at any depth passes; with
      // a duplicated id, the first one found in traversal is taken.
      ScaffoldAvatarView avAvatar = rootView.findViewById(id);
      if (avAvatar == null) {
        break missingId;
      }

      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, so if both iv_sex and tv_age are missing, the exception names
      // iv_sex.
      id = R.id.iv_sex;
      AppCompatImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_company_status;
      TextView tvCompanyStatus = rootView.findViewById(id);
      if (tvCompanyStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_login_tel;
      TextView tvLoginTel = rootView.findViewById(id);
      if (tvLoginTel == null) {
        break missingId;
      }

      id = R.id.tv_tag_enter;
      JGJUITextView tvTagEnter = rootView.findViewById(id);
      if (tvTagEnter == null) {
        break missingId;
      }

      id = R.id.tv_tag_real_name;
      JGJUITextView tvTagRealName = rootView.findViewById(id);
      if (tvTagRealName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      AppCompatTextView tvWorktype = rootView.findViewById(id);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.view_gap_line;
      View viewGapLine = rootView.findViewById(id);
      if (viewGapLine == null) {
        break missingId;
      }

      return new WorkspaceItemCompanyLaborWorkerDetailHeadBinding((ConstraintLayout) rootView,
          avAvatar, itemLayout, ivSex, tvAge, tvCompanyStatus, tvItemName, tvLoginTel, tvTagEnter,
          tvTagRealName, tvUid, tvWorktype, viewGapLine);
    }
    // getResourceName yields package:type/entry, e.g. "com.torlanex.workspaceimpl:id/iv_sex" when the
    // sex icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
