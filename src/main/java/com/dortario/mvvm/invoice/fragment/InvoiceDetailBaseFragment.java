/*
 * Shows the core fields of one invoice record passed in through fragment arguments. getInstance
 * packs the record and an operate type into a Bundle. preActive then unpacks them in initIntent,
 * fills the amounts, tax, dates, type, project, contract, unit and number in initViewData, and
 * relabels the unit and date rows by operate type in initView. initIntent must run first because
 * both later steps read the fields it sets. The ViewModel hooks are empty, so the screen only
 * shows the record it was given.
 */
package com.dortario.mvvm.invoice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.corporate.databinding.FragmentInvoiceDetailBaseBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

/**
 * 发票管理详情基础fragment
 */
public class InvoiceDetailBaseFragment extends BaseFragment<FragmentInvoiceDetailBaseBinding, InvoiceModuleViewModel> {
    /**
     * Null when there are no arguments or they carry no record; initViewData then shows zeros and
     * placeholders instead.
     */
    private InvoiceManagementBean data;
    private static final String KEY_DATA="DATA";
    private static final String KEY_OPERATE_TYPE = "key_operate_type";
    /**
     * Stays 0 when there are no arguments, and initView treats 0 like any value other than 1.
     */
    private int operateType;

    public static InvoiceDetailBaseFragment getInstance(InvoiceManagementBean data,int operateType){
        InvoiceDetailBaseFragment invoiceDetailBaseFragment = new InvoiceDetailBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA,data);
        bundle.putInt(KEY_OPERATE_TYPE, operateType);
        invoiceDetailBaseFragment.setArguments(bundle);
        return invoiceDetailBaseFragment;
    }


    @Override
    protected void preActive() {
        initIntent();
        initViewData();
        initView();
        initListener();
    }

    private void initView() {
        // Operate type 1 pairs the receive-unit label with the export-date label. Any other value,
        // such as 2 or the default 0, pairs the export-unit label with the receive-date label.
        mViewBinding.tvUnitType.setText(getString(operateType == 1 ? R.string.receive_unit : R.string.export_unit));
        mViewBinding.tvDateType.setText(getString(operateType == 1 ? R.string.export_date : R.string.receive_date));
    }

    private void initViewData() {
        if (data != null) {
            mViewBinding.tvAmount.setText(MoneyTextFormatUtil.formatAmount(data.getInvoiceAmount()));
            // The record's rate string fills the placeholder in the tax rate format resource.
            mViewBinding.tvRateTax.setText(String.format(getString(R.string.tax_rate_and_taxAmount), data.getRate()));
            mViewBinding.tvTaxAmount.setLayerPaint(AppTextUtils.getTextPaint6F(mViewBinding.tvTaxAmount));
            mViewBinding.tvTaxAmount.setText(data.getTaxAmount());
            mViewBinding.tvNoTaxAmount.setLayerPaint(AppTextUtils.getTextPaint6F(mViewBinding.tvNoTaxAmount));
            mViewBinding.tvNoTaxAmount.setText(data.getNoTaxAmount());
            // The tax small-change hint appears only when the record's update flag equals 1; any
            // other value hides it and removes its space.
            mViewBinding.tvTaxSmallChange.setVisibility(this.data.getIs_update_revenue_amount() == 1 ? View.VISIBLE : View.GONE);
            // The invoice date is converted from yyyy-MM-dd into the 年/月/日 form. The record date
            // below also appends the creator's name in parentheses.
            mViewBinding.tvDate.setText(String.format("%1$s",DateUtil.convertDate(data.getInvoiceDate(),"yyyy-MM-dd","yyyy年MM月dd日")));
            mViewBinding.tvDateRecord.setText(String.format("%1$s (%2$s)",DateUtil.convertDate(data.getCreateTime(),"yyyy-MM-dd","yyyy年MM月dd日"), data.getCreateUserName()));
            // Invoice type 1 shows the normal-invoice label; any other value shows the
            // special-invoice label.
            mViewBinding.tvInvoiceType.setText(getString(data.getInvoiceType() == 1 ? R.string.normal_invoice : R.string.special_invoice));
            // Null or empty names show 无, so the row never appears blank.
            mViewBinding.tvProName.setText(TextUtils.isEmpty(data.getTeamGroupName()) ? "无" : data.getTeamGroupName());
            mViewBinding.tvContractName.setText(!TextUtils.isEmpty(data.getContractName()) ? data.getContractName() : "无");
            mViewBinding.tvUnitName.setText(data.getUnitName());
            mViewBinding.tvInvoiceNo.setText(data.getInvoiceNo());
        }else{
            mViewBinding.tvAmount.setText("0.00");
            mViewBinding.tvRateTax.setText(String.format(getString(R.string.tax_rate_and_taxAmount), "0"));
            mViewBinding.tvTaxAmount.setText("0.00");
            mViewBinding.tvNoTaxAmount.setText("0.00");
            mViewBinding.tvDate.setText("");
            mViewBinding.tvDateRecord.setText("");
            mViewBinding.tvProName.setText("无");
            mViewBinding.tvContractName.setText("无");
            mViewBinding.tvUnitName.setText("");
            mViewBinding.tvInvoiceType.setText("");
        }
    }

    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Cast back from the Serializable that getInstance stored under the same key.
            data = (InvoiceManagementBean) bundle.getSerializable(KEY_DATA);
            operateType = bundle.getInt(KEY_OPERATE_TYPE);
        }
    }

    private void initListener() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {

    }
}
