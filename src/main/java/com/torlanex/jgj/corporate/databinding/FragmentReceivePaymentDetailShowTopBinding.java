/*
 * Binds a LinearLayout-rooted layout of nineteen named views: TextView and MoneyTextView fields,
 * an arrow ImageView, several LinearLayout rows and plain View fields. inflate builds the tree
 * from the layout resource and passes its root to bind. bind checks eighteen ids in a fixed order
 * and either returns a binding holding every reference or throws a NullPointerException naming the
 * first missing id. Callers read the public final fields directly. Nothing is looked up again
 * after bind, so a view later swapped out of the tree is not reflected in these fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class FragmentReceivePaymentDetailShowTopBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llRootTemp;

  @NonNull
  public final LinearLayout llShowAllMonty;

  @NonNull
  public final LinearLayout llShowHistory;

  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvDateReceive;

  @NonNull
  public final TextView tvDateRecord;

  @NonNull
  public final MoneyTextView tvMoneyAll;

  @NonNull
  public final MoneyTextView tvMoneyCurrent;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvReceivePaymentType;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for viewShowHistory and viewTemp3.
   */
  @NonNull
  public final View viewShowAllMonty;

  @NonNull
  public final View viewShowHistory;

  /**
   * Typed TextView, while its neighbours viewTemp2 and viewTemp4 are LinearLayouts; the layout
   * must declare each id with a matching type.
   */
  @NonNull
  public final TextView viewTemp1;

  @NonNull
  public final LinearLayout viewTemp2;

  @NonNull
  public final View viewTemp3;

  @NonNull
  public final LinearLayout viewTemp4;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile but wire the wrong views.
   */
  private FragmentReceivePaymentDetailShowTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llRootTemp,
      @NonNull LinearLayout llShowAllMonty, @NonNull LinearLayout llShowHistory,
      @NonNull MoneyTextView tvAmount, @NonNull TextView tvContractName,
      @NonNull TextView tvDateReceive, @NonNull TextView tvDateRecord,
      @NonNull MoneyTextView tvMoneyAll, @NonNull MoneyTextView tvMoneyCurrent,
      @NonNull TextView tvProName, @NonNull TextView tvReceivePaymentType,
      @NonNull TextView tvUnitName, @NonNull View viewShowAllMonty, @NonNull View viewShowHistory,
      @NonNull TextView viewTemp1, @NonNull LinearLayout viewTemp2, @NonNull View viewTemp3,
      @NonNull LinearLayout viewTemp4) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRootTemp = llRootTemp;
    this.llShowAllMonty = llShowAllMonty;
    this.llShowHistory = llShowHistory;
    this.tvAmount = tvAmount;
    this.tvContractName = tvContractName;
    this.tvDateReceive = tvDateReceive;
    this.tvDateRecord = tvDateRecord;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyCurrent = tvMoneyCurrent;
    this.tvProName = tvProName;
    this.tvReceivePaymentType = tvReceivePaymentType;
    this.tvUnitName = tvUnitName;
    this.viewShowAllMonty = viewShowAllMonty;
    this.viewShowHistory = viewShowHistory;
    this.viewTemp1 = viewTemp1;
    this.viewTemp2 = viewTemp2;
    this.viewTemp3 = viewTemp3;
    this.viewTemp4 = viewTemp4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind receives the new view rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_receive_payment_detail_show_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivePaymentDetailShowTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findViewById is generic, so each assignment casts the result to the declared type. A view
      // that exists under the id but has another type throws ClassCastException here instead of
      // reaching the missing-id branch.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused. A root that is not a
      // LinearLayout fails here with ClassCastException before any of the later ids are tried.
      LinearLayout llRootTemp = (LinearLayout) rootView;

      id = R.id.ll_show_all_monty;
      LinearLayout llShowAllMonty = rootView.findViewById(id);
      if (llShowAllMonty == null) {
        break missingId;
      }

      id = R.id.ll_show_history;
      LinearLayout llShowHistory = rootView.findViewById(id);
      if (llShowHistory == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_date_receive;
      TextView tvDateReceive = rootView.findViewById(id);
      if (tvDateReceive == null) {
        break missingId;
      }

      id = R.id.tv_date_record;
      TextView tvDateRecord = rootView.findViewById(id);
      if (tvDateRecord == null) {
        break missingId;
      }

      id = R.id.tv_money_all;
      MoneyTextView tvMoneyAll = rootView.findViewById(id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_money_current;
      MoneyTextView tvMoneyCurrent = rootView.findViewById(id);
      if (tvMoneyCurrent == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_receive_payment_type;
      TextView tvReceivePaymentType = rootView.findViewById(id);
      if (tvReceivePaymentType == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_show_all_monty;
      View viewShowAllMonty = rootView.findViewById(id);
      if (viewShowAllMonty == null) {
        break missingId;
      }

      id = R.id.view_show_history;
      View viewShowHistory = rootView.findViewById(id);
      if (viewShowHistory == null) {
        break missingId;
      }

      id = R.id.view_temp_1;
      TextView viewTemp1 = rootView.findViewById(id);
      if (viewTemp1 == null) {
        break missingId;
      }

      id = R.id.view_temp_2;
      LinearLayout viewTemp2 = rootView.findViewById(id);
      if (viewTemp2 == null) {
        break missingId;
      }

      id = R.id.view_temp_3;
      View viewTemp3 = rootView.findViewById(id);
      if (viewTemp3 == null) {
        break missingId;
      }

      id = R.id.view_temp_4;
      LinearLayout viewTemp4 = rootView.findViewById(id);
      if (viewTemp4 == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the same root object is passed twice, once as the root and
      // once as llRootTemp.
      return new FragmentReceivePaymentDetailShowTopBinding((LinearLayout) rootView, ivArrow,
          llRootTemp, llShowAllMonty, llShowHistory, tvAmount, tvContractName, tvDateReceive,
          tvDateRecord, tvMoneyAll, tvMoneyCurrent, tvProName, tvReceivePaymentType, tvUnitName,
          viewShowAllMonty, viewShowHistory, viewTemp1, viewTemp2, viewTemp3, viewTemp4);
    }
    // id still holds the value from the failing lookup. For example, if tv_amount is absent, the
    // break comes right after id was set to R.id.tv_amount, so getResourceName yields that entry's
    // name and the earlier ids are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
