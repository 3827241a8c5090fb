/*
 * Holds typed references to the six child views of the reward-or-punishment record item layout,
 * rooted in a LinearLayout. Callers inflate through one of the overloads or bind an existing tree.
 * Bind looks up ivType first and tvTime last, and any absent view stops construction with a
 * NullPointerException naming that view's id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLaborInfoRewardPunishRecordBinding implements ViewBinding {
  /**
   * Private so the root can be reached only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivType;

  public final TextView tvAmount;

  public final TextView tvContent;

  public final TextView tvGroup;

  public final TextView tvPulishPerson;

  public final TextView tvTime;

  private ItemLaborInfoRewardPunishRecordBinding(LinearLayout rootView, ImageView ivType,
      TextView tvAmount, TextView tvContent, TextView tvGroup, TextView tvPulishPerson,
      TextView tvTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvGroup = tvGroup;
    this.tvPulishPerson = tvPulishPerson;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLaborInfoRewardPunishRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLaborInfoRewardPunishRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this item's own view. When attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_labor_info_reward_punish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLaborInfoRewardPunishRecordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error always names the
      // earliest; for example, iv_type is reported before tv_amount.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_pulish_person;
      TextView tvPulishPerson = rootView.findViewById(id);
      if (tvPulishPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order of the lookups
      // above.
      return new ItemLaborInfoRewardPunishRecordBinding((LinearLayout) rootView, ivType, tvAmount,
          tvContent, tvGroup, tvPulishPerson, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
