/*
 * Holds direct references to the views of the item_payment_request_detail_type_1 layout, a
 * RelativeLayout root with twelve named descendants, so callers reach them as fields instead of
 * repeated lookups. Both inflate overloads funnel into bind. bind finds every view by id and
 * builds an instance through the private constructor only when all of them are present. A missing
 * view stops construction with a NullPointerException naming its id, so a live instance has every
 * field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;
import com.torlanex.scaffold.widget.ScaffoldHorizontalBubbleProgressBar;

public final class ItemPaymentRequestDetailType1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailPayDescribe;

  @NonNull
  public final ImageView ivStatusView;

  @NonNull
  public final LinearLayout llDetailPayProgress;

  @NonNull
  public final LinearLayout llPaymentProgressItem;

  @NonNull
  public final ScaffoldHorizontalBubbleProgressBar scaffoldProgressbarPayment;

  @NonNull
  public final AppCompatTextView tvDetailReplyMoney;

  @NonNull
  public final AppCompatTextView tvPaymentNeedPayMoneyAmount;

  @NonNull
  public final TextView tvPaymentNeedPayMoneyDescribe;

  @NonNull
  public final AppCompatTextView tvPaymentPayedMoneyAmount;

  @NonNull
  public final TextView tvPaymentPayedMoneyDescribe;

  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvTempPrice;

  /**
   * Private so the only route to an instance is bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private ItemPaymentRequestDetailType1Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDetailPayDescribe, @NonNull ImageView ivStatusView,
      @NonNull LinearLayout llDetailPayProgress, @NonNull LinearLayout llPaymentProgressItem,
      @NonNull ScaffoldHorizontalBubbleProgressBar scaffoldProgressbarPayment,
      @NonNull AppCompatTextView tvDetailReplyMoney,
      @NonNull AppCompatTextView tvPaymentNeedPayMoneyAmount,
      @NonNull TextView tvPaymentNeedPayMoneyDescribe,
      @NonNull AppCompatTextView tvPaymentPayedMoneyAmount,
      @NonNull TextView tvPaymentPayedMoneyDescribe, @NonNull MoneyTextView tvPrice,
      @NonNull TextView tvTempPrice) {
    this.rootView = rootView;
    this.clDetailPayDescribe = clDetailPayDescribe;
    this.ivStatusView = ivStatusView;
    this.llDetailPayProgress = llDetailPayProgress;
    this.llPaymentProgressItem = llPaymentProgressItem;
    this.scaffoldProgressbarPayment = scaffoldProgressbarPayment;
    this.tvDetailReplyMoney = tvDetailReplyMoney;
    this.tvPaymentNeedPayMoneyAmount = tvPaymentNeedPayMoneyAmount;
    this.tvPaymentNeedPayMoneyDescribe = tvPaymentNeedPayMoneyDescribe;
    this.tvPaymentPayedMoneyAmount = tvPaymentPayedMoneyAmount;
    this.tvPaymentPayedMoneyDescribe = tvPaymentPayedMoneyDescribe;
    this.tvPrice = tvPrice;
    this.tvTempPrice = tvTempPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached and gets no LayoutParams from a container, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ItemPaymentRequestDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRequestDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent here only supplies LayoutParams. The
    // addView below does the attaching, and the returned root is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_payment_request_detail_type_1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for the twelve views in field order and leaves the block at the
   * first one not found. Example: if tv_price is absent, the ten lookups before it succeed, id is
   * left at R.id.tv_price, tv_temp_price is never searched, and the message names tv_price.
   */
  @NonNull
  public static ItemPaymentRequestDetailType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_detail_pay_describe;
      ConstraintLayout clDetailPayDescribe = rootView.findViewById(id);
      if (clDetailPayDescribe == null) {
        break missingId;
      }

      id = R.id.iv_status_view;
      ImageView ivStatusView = rootView.findViewById(id);
      if (ivStatusView == null) {
        break missingId;
      }

      id = R.id.ll_detail_pay_progress;
      LinearLayout llDetailPayProgress = rootView.findViewById(id);
      if (llDetailPayProgress == null) {
        break missingId;
      }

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

      id = R.id.tv_detail_reply_money;
      AppCompatTextView tvDetailReplyMoney = rootView.findViewById(id);
      if (tvDetailReplyMoney == null) {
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

      id = R.id.tv_price;
      MoneyTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_temp_price;
      TextView tvTempPrice = rootView.findViewById(id);
      if (tvTempPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemPaymentRequestDetailType1Binding((RelativeLayout) rootView,
          clDetailPayDescribe, ivStatusView, llDetailPayProgress, llPaymentProgressItem,
          scaffoldProgressbarPayment, tvDetailReplyMoney, tvPaymentNeedPayMoneyAmount,
          tvPaymentNeedPayMoneyDescribe, tvPaymentPayedMoneyAmount, tvPaymentPayedMoneyDescribe,
          tvPrice, tvTempPrice);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // string, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
