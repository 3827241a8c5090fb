/*
 * Holds the root ConstraintLayout of workspace_item_company_labor_list together with the fourteen
 * child views a list row uses: an avatar, two frames, two images, eight text views and two plain
 * views. inflate builds the row and hands it to bind. bind looks up every child by id once and
 * fails at the first one it can't find, so a binding exists only when every field is filled.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.workspaceimpl.R;

/**
 * Holds the views of workspace_item_company_labor_list.
 */
public final class WorkspaceItemCompanyLaborListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avAvatar;

  @NonNull
  public final FrameLayout flCallPhone;

  @NonNull
  public final FrameLayout flTagStatus;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTagAgeMax;

  @NonNull
  public final TextView tvTagRealName;

  @NonNull
  public final TextView tvTagStatus;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvWorktype;

  @NonNull
  public final View viewGapLine;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. All fourteen views are stored as found, in the same
   * order as the lookups in bind.
   */
  private WorkspaceItemCompanyLaborListBinding(@NonNull ConstraintLayout rootView, @NonNull ScaffoldAvatarView avAvatar, @NonNull FrameLayout flCallPhone, @NonNull FrameLayout flTagStatus, @NonNull ImageView ivCallPhone, @NonNull ImageView ivSex, @NonNull TextView tvAge, @NonNull TextView tvItemName, @NonNull TextView tvTagAgeMax, @NonNull TextView tvTagRealName, @NonNull TextView tvTagStatus, @NonNull TextView tvUid, @NonNull TextView tvWorktype, @NonNull View viewGapLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.flCallPhone = flCallPhone;
    this.flTagStatus = flTagStatus;
    this.ivCallPhone = ivCallPhone;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvItemName = tvItemName;
    this.tvTagAgeMax = tvTagAgeMax;
    this.tvTagRealName = tvTagRealName;
    this.tvTagStatus = tvTagStatus;
    this.tvUid = tvUid;
    this.tvWorktype = tvWorktype;
    this.viewGapLine = viewGapLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment is left to addView below. A
    // true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order from av_avatar to view_line. Each one first writes its id
    // into id, and a null view breaks out of the labeled block. Example: if the layout lacks
    // tv_uid, every lookup before it succeeds, id holds tv_uid when the break happens, and the
    // exception names that id. A new view must follow the same pattern, or the message would name
    // the wrong id.
    missingId: {
      id = R.id.av_avatar;
      ScaffoldAvatarView avAvatar = rootView.findViewById(id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.fl_call_phone;
      FrameLayout flCallPhone = rootView.findViewById(id);
      if (flCallPhone == null) {
        break missingId;
      }

      id = R.id.fl_tag_status;
      FrameLayout flTagStatus = rootView.findViewById(id);
      if (flTagStatus == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_tag_age_max;
      TextView tvTagAgeMax = rootView.findViewById(id);
      if (tvTagAgeMax == null) {
        break missingId;
      }

      id = R.id.tv_tag_real_name;
      TextView tvTagRealName = rootView.findViewById(id);
      if (tvTagRealName == null) {
        break missingId;
      }

      id = R.id.tv_tag_status;
      TextView tvTagStatus = rootView.findViewById(id);
      if (tvTagStatus == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(id);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.view_gap_line;
      View viewGapLine = rootView.findViewById(id);
      if (viewGapLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's
      // ConstraintLayout root; a root of any other type throws ClassCastException.
      return new WorkspaceItemCompanyLaborListBinding((ConstraintLayout) rootView, avAvatar, flCallPhone, flTagStatus, ivCallPhone, ivSex, tvAge, tvItemName, tvTagAgeMax, tvTagRealName, tvTagStatus, tvUid, tvWorktype, viewGapLine, viewLine);
    }
    // Runs only after a break. It turns the last id tried into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
