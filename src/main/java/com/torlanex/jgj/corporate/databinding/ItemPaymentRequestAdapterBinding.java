/*
 * Gives typed, non-null access to the views of the item_payment_request_adapter layout. Both
 * inflate overloads end in bind, and a caller holding an already inflated view can call bind
 * directly. bind looks up fifteen child views by id in a fixed order. Only when every lookup
 * succeeds does it build an immutable holder around them; otherwise it throws an exception naming
 * the first id it could not find. The root view is kept privately and handed out through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldHorizontalBubbleProgressBar;

public final class ItemPaymentRequestAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private so callers reach it only through getRoot, which
   * returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPaymentProgressItem;

  @NonNull
  public final ScaffoldHorizontalBubbleProgressBar scaffoldProgressbarPayment;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentNeedPayMoneyAmount;

  @NonNull
  public final TextView tvPaymentNeedPayMoneyDescribe;

  @NonNull
  public final AppCompatTextView tvPaymentPayedMoneyAmount;

  @NonNull
  public final TextView tvPaymentPayedMoneyDescribe;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReceiveUnit;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * in the same view tree. The constructor only stores references and does no checking of its own.
   */
  private ItemPaymentRequestAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPaymentProgressItem,
      @NonNull ScaffoldHorizontalBubbleProgressBar scaffoldProgressbarPayment,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvCreatorName, @NonNull TextView tvDate,
      @NonNull TextView tvPaymentAmount, @NonNull AppCompatTextView tvPaymentNeedPayMoneyAmount,
      @NonNull TextView tvPaymentNeedPayMoneyDescribe,
      @NonNull AppCompatTextView tvPaymentPayedMoneyAmount,
      @NonNull TextView tvPaymentPayedMoneyDescribe, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvProjectName, @NonNull TextView tvReceiveUnit, @NonNull TextView tvUnitName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llPaymentProgressItem = llPaymentProgressItem;
    this.scaffoldProgressbarPayment = scaffoldProgressbarPayment;
    this.tvAmount = tvAmount;
    this.tvCreatorName = tvCreatorName;
    this.tvDate = tvDate;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentNeedPayMoneyAmount = tvPaymentNeedPayMoneyAmount;
    this.tvPaymentNeedPayMoneyDescribe = tvPaymentNeedPayMoneyDescribe;
    this.tvPaymentPayedMoneyAmount = tvPaymentPayedMoneyAmount;
    this.tvPaymentPayedMoneyDescribe = tvPaymentPayedMoneyDescribe;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvProjectName = tvProjectName;
    this.tvReceiveUnit = tvReceiveUnit;
    this.tvUnitName = tvUnitName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to build layout params
   * from, and the view is returned unattached for the caller to place.
   */
  @NonNull
  public static ItemPaymentRequestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than the parent. When a parent is given, it still supplies the layout params. Attaching is
    // then done by hand below, so bind always receives the item's root view.
    View root = inflater.inflate(R.layout.item_payment_request_adapter, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRequestAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block. Each failed lookup breaks out of it with id still holding the resource id
    // that was not found, so the code after the block knows which one to name. Reaching the return
    // inside the block means all fifteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and the first miss wins. For example, if both tv_amount
      // and tv_date were absent, id would hold R.id.tv_amount at the break, and only that name
      // would be reported.
      id = R.id.ll_payment_progress_item;
      LinearLayout llPaymentProgressItem = rootView.findViewById(id);
      if (llPaymentProgressItem == null) {
        break missingId;
      }

      id = R.id.scaffold_progressbar_payment;
      ScaffoldHorizontalBubbleProgressBar scaffoldProgressbarPayment = rootView.findViewById(id);
      if (scaffoldProgressbarPayment == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_need_pay_money_amount;
      AppCompatTextView tvPaymentNeedPayMoneyAmount = rootView.findViewById(id);
      if (tvPaymentNeedPayMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_need_pay_money_describe;
      TextView tvPaymentNeedPayMoneyDescribe = rootView.findViewById(id);
      if (tvPaymentNeedPayMoneyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_payment_payed_money_amount;
      AppCompatTextView tvPaymentPayedMoneyAmount = rootView.findViewById(id);
      if (tvPaymentPayedMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_payed_money_describe;
      TextView tvPaymentPayedMoneyDescribe = rootView.findViewById(id);
      if (tvPaymentPayedMoneyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_receive_unit;
      TextView tvReceiveUnit = rootView.findViewById(id);
      if (tvReceiveUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding a view of another
      // type throws ClassCastException here, after all child lookups have already passed.
      return new ItemPaymentRequestAdapterBinding((ConstraintLayout) rootView,
          llPaymentProgressItem, scaffoldProgressbarPayment, tvAmount, tvCreatorName, tvDate,
          tvPaymentAmount, tvPaymentNeedPayMoneyAmount, tvPaymentNeedPayMoneyDescribe,
          tvPaymentPayedMoneyAmount, tvPaymentPayedMoneyDescribe, tvPaymentStatus, tvProjectName,
          tvReceiveUnit, tvUnitName, viewLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows an entry
    // such as tv_amount rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of the required views is rejected at bind time,
    // instead of leaving a null field to fail later in the adapter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
