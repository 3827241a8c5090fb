/*
 * Shows the top summary of one payment collection record, either in normal mode or in history
 * mode. The getInstance factory writes a detail bean and a history flag into the caller's bundle.
 * preActive then reads them back, decides which rows are visible, fills the text, and wires the
 * history link. The order in preActive matters because initView and initViewData read the fields
 * that initIntent sets. The view model gets the same bundle, so the history link can rebuild a
 * group-id bundle from it.
 */
package com.dortario.mvvm.receive_payment.fragment;

import com.torlanex.library.core.base.BaseFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dortario.mvvm.receive_payment.activity.ReceivePaymentDetailHistoryActivity;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.util.TimesUtils;
import com.torlanex.jgj.corporate.databinding.FragmentReceivePaymentDetailShowTopBinding;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DetailInfoShowTopFragment
        extends BaseFragment<FragmentReceivePaymentDetailShowTopBinding, ReceivePaymentViewModel> {
    /**
     * These keys are shared by getInstance and initIntent, so both must use the same strings.
     */
    private static final String KEY_EDIT = "EDIT";
    private static final String KEY_BOOLEAN = "KEY_BOOLEAN";

    /**
     * The caller's bundle is changed in place and becomes the fragment's arguments, so it must not
     * be null. Any values the caller already put in it also reach the view model.
     */
    public static DetailInfoShowTopFragment getInstance(CollectDetailBean data, boolean isHistoryInfo, Bundle bundle) {
        DetailInfoShowTopFragment fragment = new DetailInfoShowTopFragment();
        bundle.putSerializable(KEY_EDIT, data);
        bundle.putBoolean(KEY_BOOLEAN, isHistoryInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CollectDetailBean data;
    private boolean history;

    @Override
    protected void preActive() {
        initIntent();
        initView();
        initViewData();
        initListener();
    }

    private void initListener() {
        // The click passes the current detail bean and a bundle built from the view model's
        // group-id bean. That bean comes from initGroupIdClassType in initIntent, which only runs
        // when arguments exist.
        mViewBinding.llShowHistory.setOnClickListener(v -> {
            ReceivePaymentDetailHistoryActivity.startAction(getContext(), data, mViewModel.getGroupIdBean().createBundleInner());
        });
    }

    private void initView() {
        LinearLayout root = mViewBinding.llRootTemp;
        int childCount = root.getChildCount();
        // In history mode every direct child of llRootTemp is hidden. In normal mode every direct
        // child is shown.
        for (int i = 0; i < childCount; i++) {
            root.getChildAt(i).setVisibility(history ? View.GONE : View.VISIBLE);
        }
        // These views are set visible after the loop, so they stay shown in history mode too if
        // they are children of llRootTemp.
        mViewBinding.viewTemp1.setVisibility(View.VISIBLE);

        mViewBinding.tvAmount.setVisibility(View.VISIBLE);

        mViewBinding.viewTemp2.setVisibility(View.VISIBLE);
        mViewBinding.viewTemp3.setVisibility(View.VISIBLE);
        mViewBinding.viewTemp4.setVisibility(View.VISIBLE);
    }

    @Override
    protected void subscribeObserver() {

    }

    private void initViewData() {
        if (data != null) {
            // A missing contract name shows a placeholder in blue (#349DEA). A real name is drawn
            // in dark grey (#333333). The project name at 121 follows the same rule.
            mViewBinding.tvContractName.setText(TextUtils.isEmpty(data.getContract_name()) ? "未关联合同" : data.getContract_name());
            mViewBinding.tvContractName.setTextColor(TextUtils.isEmpty(data.getContract_name()) ? Color.parseColor("#349DEA") : Color.parseColor("#333333"));
            // The date strings are read with the yyyy-MM-dd pattern and shown in the yyyy年MM月dd日
            // pattern.
            mViewBinding.tvDateReceive.setText(TimesUtils.getMsgListTime(data.getCollect_date(), "yyyy-MM-dd", "yyyy年MM月dd日"));
            // The record date has the creator's name added in parentheses.
            mViewBinding.tvDateRecord.setText(TimesUtils.getMsgListTime(data.getCreate_time(), "yyyy-MM-dd", "yyyy年MM月dd日") + "(" + data.getCreate_user_name() + ")");
            // Each stored price is divided by 100 before formatting. For example, "12345" becomes
            // 123.45.
            mViewBinding.tvMoneyAll.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(data.getCv_price(), "100")));
            mViewBinding.tvMoneyCurrent.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(data.getIs_done_price(), "100")));
            mViewBinding.tvProName.setText(TextUtils.isEmpty(data.getGroup_name()) ? "未关联项目" : data.getGroup_name());
            mViewBinding.tvProName.setTextColor(TextUtils.isEmpty(data.getGroup_name()) ? Color.parseColor("#349DEA") : Color.parseColor("#333333"));
            mViewBinding.tvUnitName.setText(data.getCooper_name());
            mViewBinding.tvReceivePaymentType.setText(!TextUtils.isEmpty(data.getCollection_type_name()) ? data.getCollection_type_name() : "无");
            mViewBinding.tvAmount.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(data.getPrice(), "100")));
            // The all-money row and the history link appear only when a contract name exists and
            // the screen is not in history mode. So in history mode the link that opens the
            // history activity never shows.
            if (!TextUtils.isEmpty(data.getContract_name()) && !history) {
                mViewBinding.viewShowAllMonty.setVisibility(View.VISIBLE);
                mViewBinding.llShowAllMonty.setVisibility(View.VISIBLE);
                mViewBinding.viewShowHistory.setVisibility(View.VISIBLE);
                mViewBinding.llShowHistory.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.viewShowAllMonty.setVisibility(View.GONE);
                mViewBinding.llShowAllMonty.setVisibility(View.GONE);
                mViewBinding.viewShowHistory.setVisibility(View.GONE);
                mViewBinding.llShowHistory.setVisibility(View.GONE);
            }
        } else {
            // With no data, text fields are cleared and money fields show "0.00". The type shows
            // "无", the same fallback used at 124. The visibility of the contract and history rows
            // is left as the layout set it.
            mViewBinding.tvContractName.setText("");
            mViewBinding.tvDateReceive.setText("");
            mViewBinding.tvDateRecord.setText("");
            mViewBinding.tvMoneyAll.setText("0.00");
            mViewBinding.tvMoneyCurrent.setText("0.00");
            mViewBinding.tvProName.setText("");
            mViewBinding.tvUnitName.setText("");
            mViewBinding.tvReceivePaymentType.setText("无");
            mViewBinding.tvAmount.setText("0.00");
        }
    }

    @Override
    protected void dataObserve() {

    }

    /**
     * With no arguments, data stays null and history stays false, and the view model is never
     * initialised.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (CollectDetailBean) bundle.getSerializable(KEY_EDIT);
            history = bundle.getBoolean(KEY_BOOLEAN, false);
            mViewModel.initGroupIdClassType(bundle);
        }
    }
}
