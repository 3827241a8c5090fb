/*
 * Binds the item_pro_expenditure_supplier_show layout. inflate builds it and passes the root to
 * bind. bind finds seven child views by id and keeps them with the ConstraintLayout root in one
 * instance, or throws with the name of the first id not found. It holds the same icon, four price
 * views, LinearLayout and name TextView as the project layout, but without the progress bar or
 * progress text.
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

/**
 * All fields are final and assigned once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class ItemProExpenditureSupplierShowBinding implements ViewBinding {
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

  private ItemProExpenditureSupplierShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconTemp, @NonNull ReceivePaymentPriceView priceViewAll,
      @NonNull ReceivePaymentPriceView priceViewContract,
      @NonNull ReceivePaymentPriceView priceViewContractNo,
      @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull LinearLayout tempLeft1,
      @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.ivIconTemp = ivIconTemp;
    this.priceViewAll = priceViewAll;
    this.priceViewContract = priceViewContract;
    this.priceViewContractNo = priceViewContractNo;
    this.priceViewContractVisa = priceViewContractVisa;
    this.tempLeft1 = tempLeft1;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; calling it repeatedly yields the same object.
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureSupplierShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemProExpenditureSupplierShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_pro_expenditure_supplier_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast when the instance is built; its
   * descendants are searched for each id.
   */
  @NonNull
  public static ItemProExpenditureSupplierShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failed view;
      // iv_icon_temp is reported first if several are missing.
      id = R.id.iv_icon_temp;
      AppCompatImageView ivIconTemp = rootView.findViewById(id);
      if (ivIconTemp == null) {
        break missingId;
      }

      // These four views share one type, so which field gets which view depends only on the ids in
      // the layout.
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

      // Reached only when none of the seven lookups returned null.
      return new ItemProExpenditureSupplierShowBinding((ConstraintLayout) rootView, ivIconTemp,
          priceViewAll, priceViewContract, priceViewContractNo, priceViewContractVisa, tempLeft1,
          tvProName);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
