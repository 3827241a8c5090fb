/*
 * Binds the item_pro_expenditure_project_show layout. inflate creates the view tree and passes its
 * root to bind. bind looks up nine children, including four ReceivePaymentPriceView instances, a
 * ProgressBar and a LinearLayout, and stores them with the ConstraintLayout root in one instance.
 * If any lookup returns null, bind throws with that id's resource name. Callers work only through
 * the public fields and getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.torlanex.jgj.corporate.R;

/**
 * Holds one lookup result per view. Since the fields are final and set only in the private
 * constructor, an instance exists only after every lookup has succeeded.
 */
public final class ItemProExpenditureProjectShowBinding implements ViewBinding {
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
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tempLeft1;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProgress;

  private ItemProExpenditureProjectShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconTemp, @NonNull ReceivePaymentPriceView priceViewAll,
      @NonNull ReceivePaymentPriceView priceViewContract,
      @NonNull ReceivePaymentPriceView priceViewContractNo,
      @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tempLeft1, @NonNull TextView tvProName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivIconTemp = ivIconTemp;
    this.priceViewAll = priceViewAll;
    this.priceViewContract = priceViewContract;
    this.priceViewContractNo = priceViewContractNo;
    this.priceViewContractVisa = priceViewContractVisa;
    this.progressBar = progressBar;
    this.tempLeft1 = tempLeft1;
    this.tvProName = tvProName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureProjectShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * after inflation.
   */
  @NonNull
  public static ItemProExpenditureProjectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_pro_expenditure_project_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; findViewById covers rootView and
   * everything below it.
   */
  @NonNull
  public static ItemProExpenditureProjectShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the id names the view that failed; the
      // order here decides which id is reported when several are missing.
      id = R.id.iv_icon_temp;
      AppCompatImageView ivIconTemp = rootView.findViewById(id);
      if (ivIconTemp == null) {
        break missingId;
      }

      // The four price views share one type and differ only by id, so each field refers to
      // whichever view carries its id in the layout.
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

      // A view found under this id must be a ProgressBar, or the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only if all nine lookups found a view.
      return new ItemProExpenditureProjectShowBinding((ConstraintLayout) rootView, ivIconTemp,
          priceViewAll, priceViewContract, priceViewContractNo, priceViewContractVisa, progressBar,
          tempLeft1, tvProName, tvProgress);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
