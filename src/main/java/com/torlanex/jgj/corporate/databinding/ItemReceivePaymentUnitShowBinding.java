/*
 * Binds the item_receive_payment_unit_show layout: a ConstraintLayout root holding an
 * AppCompatImageView, four ReceivePaymentPriceView instances, a LinearLayout, a TextView and the
 * viewBottomDiver view. The inflate overloads only create the tree and hand it to bind. bind looks
 * up all eight children by id and builds the binding only when every lookup succeeds, so no field
 * is ever null. The public final fields then give callers typed access without further
 * findViewById calls or casts.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.torlanex.jgj.corporate.R;

public final class ItemReceivePaymentUnitShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconTemp;

  @NonNull
  public final ReceivePaymentPriceView priceViewAll;

  @NonNull
  public final ReceivePaymentPriceView priceViewContract;

  @NonNull
  public final ReceivePaymentPriceView priceViewContractNo;

  @NonNull
  public final ReceivePaymentPriceView priceViewContractVisa;

  @NonNull
  public final LinearLayout tempLeft1;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final View viewBottomDiver;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemReceivePaymentUnitShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconTemp, @NonNull ReceivePaymentPriceView priceViewAll,
      @NonNull ReceivePaymentPriceView priceViewContract,
      @NonNull ReceivePaymentPriceView priceViewContractNo,
      @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull LinearLayout tempLeft1,
      @NonNull TextView tvProName, @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.ivIconTemp = ivIconTemp;
    this.priceViewAll = priceViewAll;
    this.priceViewContract = priceViewContract;
    this.priceViewContractNo = priceViewContractNo;
    this.priceViewContractVisa = priceViewContractVisa;
    this.tempLeft1 = tempLeft1;
    this.tvProName = tvProName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePaymentUnitShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePaymentUnitShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for it, while
    // addView below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_payment_unit_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePaymentUnitShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon_temp;
      AppCompatImageView ivIconTemp = rootView.findViewById(id);
      if (ivIconTemp == null) {
        break missingId;
      }

      // The four ReceivePaymentPriceView lookups share one type, so only their ids tell them
      // apart, and each failed lookup is reported under its own id.
      id = R.id.priceView_all;
      ReceivePaymentPriceView priceViewAll = rootView.findViewById(id);
      if (priceViewAll == null) {
        break missingId;
      }

      id = R.id.priceView_contract;
      ReceivePaymentPriceView priceViewContract = rootView.findViewById(id);
      if (priceViewContract == null) {
        break missingId;
      }

      id = R.id.priceView_contract_no;
      ReceivePaymentPriceView priceViewContractNo = rootView.findViewById(id);
      if (priceViewContractNo == null) {
        break missingId;
      }

      id = R.id.priceView_contract_visa;
      ReceivePaymentPriceView priceViewContractVisa = rootView.findViewById(id);
      if (priceViewContractVisa == null) {
        break missingId;
      }

      id = R.id.temp_left_1;
      LinearLayout tempLeft1 = rootView.findViewById(id);
      if (tempLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemReceivePaymentUnitShowBinding((ConstraintLayout) rootView, ivIconTemp,
          priceViewAll, priceViewContract, priceViewContractNo, priceViewContractVisa, tempLeft1,
          tvProName, viewBottomDiver);
    }
    // Lookups follow alphabetical id order, so the first missing id in that order is reported:
    // with iv_icon_temp, priceView_all and priceView_contract present but priceView_contract_no
    // absent, the message ends in package:id/priceView_contract_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
