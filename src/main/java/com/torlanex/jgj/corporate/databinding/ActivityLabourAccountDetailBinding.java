/*
 * Binds the activity_labour_account_detail layout to a LinearLayout root, one RecyclerView and
 * eight TextViews, all required and held in final fields. bind looks up each id in turn and stops
 * at the first miss, throwing with that view's resource name. Only when all nine are found does it
 * call the private constructor. The inflate overloads inflate the layout and hand its root to
 * bind, so bind is the only way to create an instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityLabourAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaidDetail;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvGroupLeader;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvProjectAddAmount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameText;

  @NonNull
  public final TextView tvProjectReduceAmount;

  @NonNull
  public final TextView tvToPayAmount;

  /**
   * Private, so no instance can exist with a null view; bind checks every argument first.
   */
  private ActivityLabourAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaidDetail, @NonNull TextView tvContractAmount,
      @NonNull TextView tvGroupLeader, @NonNull TextView tvGroupName,
      @NonNull TextView tvProjectAddAmount, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameText, @NonNull TextView tvProjectReduceAmount,
      @NonNull TextView tvToPayAmount) {
    this.rootView = rootView;
    this.rvPaidDetail = rvPaidDetail;
    this.tvContractAmount = tvContractAmount;
    this.tvGroupLeader = tvGroupLeader;
    this.tvGroupName = tvGroupName;
    this.tvProjectAddAmount = tvProjectAddAmount;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameText = tvProjectNameText;
    this.tvProjectReduceAmount = tvProjectReduceAmount;
    this.tvToPayAmount = tvToPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabourAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabourAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it is a separate,
    // optional step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_labour_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabourAccountDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup below shares this one exit path: a break leaves id set to the view that could
    // not be found.
    missingId: {
      // The RecyclerView is looked up first, so if it is missing, none of the TextViews are
      // searched.
      id = R.id.rv_paid_detail;
      RecyclerView rvPaidDetail = rootView.findViewById(id);
      if (rvPaidDetail == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      TextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_group_leader;
      TextView tvGroupLeader = rootView.findViewById(id);
      if (tvGroupLeader == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_project_add_amount;
      TextView tvProjectAddAmount = rootView.findViewById(id);
      if (tvProjectAddAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // tv_project_name and tv_project_name_text are separate ids and separate fields. Each must
      // exist on its own, and finding one does not satisfy the other.
      id = R.id.tv_project_name_text;
      TextView tvProjectNameText = rootView.findViewById(id);
      if (tvProjectNameText == null) {
        break missingId;
      }

      id = R.id.tv_project_reduce_amount;
      TextView tvProjectReduceAmount = rootView.findViewById(id);
      if (tvProjectReduceAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_amount;
      TextView tvToPayAmount = rootView.findViewById(id);
      if (tvToPayAmount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout with a different root type throws
      // ClassCastException here even though every child was found.
      return new ActivityLabourAccountDetailBinding((LinearLayout) rootView, rvPaidDetail,
          tvContractAmount, tvGroupLeader, tvGroupName, tvProjectAddAmount, tvProjectName,
          tvProjectNameText, tvProjectReduceAmount, tvToPayAmount);
    }
    // Builds the message from the resource name of id rather than its number, so the missing view
    // can be identified by its name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
