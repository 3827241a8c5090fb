/*
 * Provides typed references to the fifteen child views of the item_pro_expenditure_header layout
 * under a ConstraintLayout root. Among them are four ReceivePaymentPriceView instances, a
 * ProgressBar and two DrawableSizeTextView widgets. inflate creates the layout and hands the root
 * to bind, and bind can also wrap a root inflated some other way. bind resolves the fifteen ids
 * one at a time and builds the holder only if every lookup returns a view. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class ItemProExpenditureHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShowClass;

  @NonNull
  public final FrameLayout flShowType;

  @NonNull
  public final AppCompatImageView ivTempIcon;

  /**
   * The four ReceivePaymentPriceView fields share a type and are told apart only by their ids.
   * Swapping two of those ids in the layout swaps which field holds which view without any error
   * here.
   */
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
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTemp;

  @NonNull
  public final DrawableSizeTextView tvShowClass;

  @NonNull
  public final DrawableSizeTextView tvShowType;

  @NonNull
  public final TextView tvTemp1;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewTypeLine;

  /**
   * Private, so the only way to get an instance is bind, which has checked all fifteen views for
   * null.
   */
  private ItemProExpenditureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShowClass, @NonNull FrameLayout flShowType,
      @NonNull AppCompatImageView ivTempIcon, @NonNull ReceivePaymentPriceView priceViewAll,
      @NonNull ReceivePaymentPriceView priceViewContract,
      @NonNull ReceivePaymentPriceView priceViewContractNo,
      @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tempLeft1, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTemp, @NonNull DrawableSizeTextView tvShowClass,
      @NonNull DrawableSizeTextView tvShowType, @NonNull TextView tvTemp1,
      @NonNull View viewTypeLine) {
    this.rootView = rootView;
    this.flShowClass = flShowClass;
    this.flShowType = flShowType;
    this.ivTempIcon = ivTempIcon;
    this.priceViewAll = priceViewAll;
    this.priceViewContract = priceViewContract;
    this.priceViewContractNo = priceViewContractNo;
    this.priceViewContractVisa = priceViewContractVisa;
    this.progressBar = progressBar;
    this.tempLeft1 = tempLeft1;
    this.tvProgress = tvProgress;
    this.tvProgressTemp = tvProgressTemp;
    this.tvShowClass = tvShowClass;
    this.tvShowType = tvShowType;
    this.tvTemp1 = tvTemp1;
    this.viewTypeLine = viewTypeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProExpenditureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProExpenditureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pro_expenditure_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProExpenditureHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each lookup, so when the block is left early it names the check that
    // failed.
    missingId: {
      id = R.id.fl_show_class;
      FrameLayout flShowClass = rootView.findViewById(id);
      if (flShowClass == null) {
        break missingId;
      }

      id = R.id.fl_show_type;
      FrameLayout flShowType = rootView.findViewById(id);
      if (flShowType == null) {
        break missingId;
      }

      id = R.id.iv_temp_icon;
      AppCompatImageView ivTempIcon = rootView.findViewById(id);
      if (ivTempIcon == null) {
        break missingId;
      }

      // The R.id constant must match the layout id exactly, mixed case included, or this line does
      // not compile.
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

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_temp;
      TextView tvProgressTemp = rootView.findViewById(id);
      if (tvProgressTemp == null) {
        break missingId;
      }

      id = R.id.tv_show_class;
      DrawableSizeTextView tvShowClass = rootView.findViewById(id);
      if (tvShowClass == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      DrawableSizeTextView tvShowType = rootView.findViewById(id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.tv_temp1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.view_type_line;
      View viewTypeLine = rootView.findViewById(id);
      if (viewTypeLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProExpenditureHeaderBinding((ConstraintLayout) rootView, flShowClass,
          flShowType, ivTempIcon, priceViewAll, priceViewContract, priceViewContractNo,
          priceViewContractVisa, progressBar, tempLeft1, tvProgress, tvProgressTemp, tvShowClass,
          tvShowType, tvTemp1, viewTypeLine);
    }
    // Example: if fl_show_class and fl_show_type are found but iv_temp_icon is missing, id is
    // R.id.iv_temp_icon here and the twelve later lookups never ran. An id unknown to the
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
