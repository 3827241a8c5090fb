/*
 * Binds a payment page for extra cloud storage whose LinearLayout root holds three title rows, an
 * input for the extra space, amount, currency and unit texts, Alipay and WeChat choices with check
 * icons, bank card texts, customer service texts and a pay button. inflate creates the view tree
 * and optionally attaches it to a parent, then bind resolves twenty children by ID in declaration
 * order before the private constructor stores them. One missing child aborts bind with a
 * NullPointerException naming that resource, so a partial binding is never returned. The binding
 * holds only references and reads or writes no view state.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextLayout;
import com.torlanex.workspaceimpl.R;

/**
 * Instances come only from bind, so every field is set once and is non-null.
 */
public final class WorkspaceFragmentCloudStorageExpansionBinding implements ViewBinding {
  /**
   * Also the object getRoot returns, typed as LinearLayout; bind casts its argument to that type
   * when building.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 立即支付
   */
  @NonNull
  public final AppCompatButton btPayNow;

  /**
   * Editable field; any rules on what may be typed live outside this binding, which only holds the
   * reference.
   */
  @NonNull
  public final AppCompatEditText etExpansionSpace;

  /**
   * 支付宝支付
   */
  @NonNull
  public final LinearLayout llPayWayAlipay;

  /**
   * 微信支付
   */
  @NonNull
  public final LinearLayout llPayWayWechat;

  /**
   * 银行卡信息
   */
  @NonNull
  public final LinearLayout llTicketBottom;

  /**
   * 支付金额
   */
  @NonNull
  public final LinearLayout llTicketTop;

  /**
   * 支付宝选择提示
   */
  @NonNull
  public final AppCompatImageView payWayAlipayCheck;

  /**
   * 微信选择提示
   */
  @NonNull
  public final AppCompatImageView payWayWechatCheck;

  /**
   * 当前存储空间
   */
  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowCurrentSpace;

  /**
   * 企业/团队
   */
  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowEnterprise;

  /**
   * 当前有效期
   */
  @NonNull
  public final ScaffoldTitleRowWithTextLayout rowValidity;

  /**
   * 银行开户行
   */
  @NonNull
  public final AppCompatTextView tvBankName;

  /**
   * 银行开户人
   */
  @NonNull
  public final AppCompatTextView tvBankcardAccount;

  /**
   * 银行卡号
   */
  @NonNull
  public final AppCompatTextView tvBankcardNumber;

  @NonNull
  public final AppCompatTextView tvCurrency;

  /**
   * The only plain TextView among the text fields, all others being AppCompatTextView, so code
   * that treats it as AppCompatTextView would fail with a ClassCastException.
   */
  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvCustomerServiceHotline;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvPayAmountTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Arguments arrive only from bind, each already checked non-null and passed in the same order as
   * the fields.
   */
  private WorkspaceFragmentCloudStorageExpansionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btPayNow, @NonNull AppCompatEditText etExpansionSpace,
      @NonNull LinearLayout llPayWayAlipay, @NonNull LinearLayout llPayWayWechat,
      @NonNull LinearLayout llTicketBottom, @NonNull LinearLayout llTicketTop,
      @NonNull AppCompatImageView payWayAlipayCheck, @NonNull AppCompatImageView payWayWechatCheck,
      @NonNull ScaffoldTitleRowWithTextLayout rowCurrentSpace,
      @NonNull ScaffoldTitleRowWithTextLayout rowEnterprise,
      @NonNull ScaffoldTitleRowWithTextLayout rowValidity, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankcardAccount, @NonNull AppCompatTextView tvBankcardNumber,
      @NonNull AppCompatTextView tvCurrency, @NonNull TextView tvCustomerService,
      @NonNull AppCompatTextView tvCustomerServiceHotline,
      @NonNull AppCompatTextView tvPayAmount, @NonNull AppCompatTextView tvPayAmountTitle,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btPayNow = btPayNow;
    this.etExpansionSpace = etExpansionSpace;
    this.llPayWayAlipay = llPayWayAlipay;
    this.llPayWayWechat = llPayWayWechat;
    this.llTicketBottom = llTicketBottom;
    this.llTicketTop = llTicketTop;
    this.payWayAlipayCheck = payWayAlipayCheck;
    this.payWayWechatCheck = payWayWechatCheck;
    this.rowCurrentSpace = rowCurrentSpace;
    this.rowEnterprise = rowEnterprise;
    this.rowValidity = rowValidity;
    this.tvBankName = tvBankName;
    this.tvBankcardAccount = tvBankcardAccount;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvCurrency = tvCurrency;
    this.tvCustomerService = tvCustomerService;
    this.tvCustomerServiceHotline = tvCustomerServiceHotline;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFragmentCloudStorageExpansionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFragmentCloudStorageExpansionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.workspace_fragment_cloud_storage_expansion, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFragmentCloudStorageExpansionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view; for
    // example, if only tv_unit is absent, all nineteen earlier lookups succeed and id is
    // R.id.tv_unit.
    missingId: {
      id = R.id.bt_pay_now;
      // findViewById infers its type from the variable, so a view of a different class under this
      // ID throws ClassCastException here rather than the missing-view error.
      AppCompatButton btPayNow = rootView.findViewById(id);
      if (btPayNow == null) {
        break missingId;
      }

      id = R.id.et_expansion_space;
      AppCompatEditText etExpansionSpace = rootView.findViewById(id);
      if (etExpansionSpace == null) {
        break missingId;
      }

      id = R.id.ll_pay_way_alipay;
      LinearLayout llPayWayAlipay = rootView.findViewById(id);
      if (llPayWayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_way_wechat;
      LinearLayout llPayWayWechat = rootView.findViewById(id);
      if (llPayWayWechat == null) {
        break missingId;
      }

      id = R.id.ll_ticket_bottom;
      LinearLayout llTicketBottom = rootView.findViewById(id);
      if (llTicketBottom == null) {
        break missingId;
      }

      id = R.id.ll_ticket_top;
      LinearLayout llTicketTop = rootView.findViewById(id);
      if (llTicketTop == null) {
        break missingId;
      }

      id = R.id.pay_way_alipay_check;
      AppCompatImageView payWayAlipayCheck = rootView.findViewById(id);
      if (payWayAlipayCheck == null) {
        break missingId;
      }

      id = R.id.pay_way_wechat_check;
      AppCompatImageView payWayWechatCheck = rootView.findViewById(id);
      if (payWayWechatCheck == null) {
        break missingId;
      }

      id = R.id.row_current_space;
      ScaffoldTitleRowWithTextLayout rowCurrentSpace = rootView.findViewById(id);
      if (rowCurrentSpace == null) {
        break missingId;
      }

      id = R.id.row_enterprise;
      ScaffoldTitleRowWithTextLayout rowEnterprise = rootView.findViewById(id);
      if (rowEnterprise == null) {
        break missingId;
      }

      id = R.id.row_validity;
      ScaffoldTitleRowWithTextLayout rowValidity = rootView.findViewById(id);
      if (rowValidity == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_account;
      AppCompatTextView tvBankcardAccount = rootView.findViewById(id);
      if (tvBankcardAccount == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      AppCompatTextView tvBankcardNumber = rootView.findViewById(id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Looked up as a plain TextView, matching its field type, unlike its AppCompatTextView
      // neighbours.
      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_hotline;
      AppCompatTextView tvCustomerServiceHotline = rootView.findViewById(id);
      if (tvCustomerServiceHotline == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      AppCompatTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      AppCompatTextView tvPayAmountTitle = rootView.findViewById(id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException at
      // this point, after all twenty children were found.
      return new WorkspaceFragmentCloudStorageExpansionBinding((LinearLayout) rootView, btPayNow,
          etExpansionSpace, llPayWayAlipay, llPayWayWechat, llTicketBottom, llTicketTop,
          payWayAlipayCheck, payWayWechatCheck, rowCurrentSpace, rowEnterprise, rowValidity,
          tvBankName, tvBankcardAccount, tvBankcardNumber, tvCurrency, tvCustomerService,
          tvCustomerServiceHotline, tvPayAmount, tvPayAmountTitle, tvUnit);
    }
    // Reached only through a break, never after a successful return; getResourceName gives the
    // readable package:type/entry name for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
