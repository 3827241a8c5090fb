/*
 * Exposes the month statistics layout through typed fields: a wage-standard block, an
 * ExpandableListView, a date range, a filter hint and several title and value text views, under a
 * LinearLayout root. Both inflate overloads create the tree from
 * R.layout.record_statistics_by_month and call bind. bind looks up all twelve children in a fixed
 * order. Only when every one is found does bind call the private constructor, so each public field
 * is non-null for the life of the binding. The first absent id aborts bind with a
 * NullPointerException that names it, and the views found before it are discarded.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class RecordStatisticsByMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWageStandard;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView tvContractWork;

  @NonNull
  public final TextView tvContractWorkTitle;

  @NonNull
  public final TextView tvHourWork;

  @NonNull
  public final TextView tvHourWorkTitle;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvWageStandard;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtFilterTips;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private, so the only route to an instance is bind, which supplies the root and twelve checked
   * children in this parameter order.
   */
  private RecordStatisticsByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWageStandard, @NonNull ExpandableListView listView,
      @NonNull TextView tvContractWork, @NonNull TextView tvContractWorkTitle,
      @NonNull TextView tvHourWork, @NonNull TextView tvHourWorkTitle,
      @NonNull TextView tvLaborName, @NonNull AppCompatTextView tvMore,
      @NonNull TextView tvWageStandard, @NonNull TextView txtEndTime,
      @NonNull TextView txtFilterTips, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.clWageStandard = clWageStandard;
    this.listView = listView;
    this.tvContractWork = tvContractWork;
    this.tvContractWorkTitle = tvContractWorkTitle;
    this.tvHourWork = tvHourWork;
    this.tvHourWorkTitle = tvHourWorkTitle;
    this.tvLaborName = tvLaborName;
    this.tvMore = tvMore;
    this.tvWageStandard = tvWageStandard;
    this.txtEndTime = txtEndTime;
    this.txtFilterTips = txtFilterTips;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The addView call below performs
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.record_statistics_by_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatisticsByMonthBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The lookups share one id variable, each setting it just before its findViewById call.
    // Suppose tv_more is the first view missing. The eight lookups before it succeed, id becomes
    // R.id.tv_more, the break skips the remaining three lookups, and the exception names tv_more.
    missingId: {
      id = R.id.cl_wage_standard;
      ConstraintLayout clWageStandard = rootView.findViewById(id);
      if (clWageStandard == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_contract_work;
      TextView tvContractWork = rootView.findViewById(id);
      if (tvContractWork == null) {
        break missingId;
      }

      id = R.id.tv_contract_work_title;
      TextView tvContractWorkTitle = rootView.findViewById(id);
      if (tvContractWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_work;
      TextView tvHourWork = rootView.findViewById(id);
      if (tvHourWork == null) {
        break missingId;
      }

      id = R.id.tv_hour_work_title;
      TextView tvHourWorkTitle = rootView.findViewById(id);
      if (tvHourWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor_name;
      TextView tvLaborName = rootView.findViewById(id);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // This field is typed AppCompatTextView rather than TextView, so the view under this id must
      // be an AppCompatTextView or a subclass.
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_wage_standard;
      TextView tvWageStandard = rootView.findViewById(id);
      if (tvWageStandard == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_filter_tips;
      TextView txtFilterTips = rootView.findViewById(id);
      if (txtFilterTips == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and a different root type throws ClassCastException
      // only after all twelve lookups have passed. Arguments follow the constructor's parameter
      // order, so adding a view means updating this call, the constructor and the field list
      // together.
      return new RecordStatisticsByMonthBinding((LinearLayout) rootView, clWageStandard, listView,
          tvContractWork, tvContractWorkTitle, tvHourWork, tvHourWorkTitle, tvLaborName, tvMore,
          tvWageStandard, txtEndTime, txtFilterTips, txtStartTime);
    }
    // getResourceName maps the int id held at the break to its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
