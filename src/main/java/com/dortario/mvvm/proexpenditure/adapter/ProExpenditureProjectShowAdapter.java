/*
 * Binds one row per project, showing how much of the contract has been paid and four money
 * figures: with contract, contract plus visa, without contract, and the total. The paid rate
 * arrives as a string and feeds both the green percentage text and a progress bar scaled 0 to 100.
 * Taps on the price views go to a listener registered from outside, together with the row position
 * and a code for the view that was tapped.
 */
package com.dortario.mvvm.proexpenditure.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.proexpenditure.bean.ProjectShowBean;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;

import java.util.List;

public class ProExpenditureProjectShowAdapter extends BaseQuickAdapter<ProjectShowBean, BaseViewHolder> {

    /**
     * Null until setClickJumpRecordListener is called, and taps are ignored while it is null.
     */
    private ClickJumpRecordListener clickJumpRecordListener;

    public ProExpenditureProjectShowAdapter(Context context, List<ProjectShowBean> list) {
        super(R.layout.item_pro_expenditure_project_show, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProjectShowBean proProgressDetailBean) {
        // The text uses the rate rounded by setScaleStr, while the bar uses Math.round of the
        // parsed float, so "45.6" gives progress 46 of 100. A rate that is null or not numeric
        // makes Float.parseFloat throw.
        String progress = MathUtils.setScaleStr(proProgressDetailBean.getContact_paid_rate()) + "%";
        int progressInt = Math.round(Float.parseFloat(proProgressDetailBean.getContact_paid_rate()));
        ((ProgressBar)baseViewHolder.getView(com.jz.common.R.id.progress_bar)).setMax(100);
        ((ProgressBar)baseViewHolder.getView(com.jz.common.R.id.progress_bar)).setProgress(progressInt);
        ((TextView)baseViewHolder.getView(R.id.tv_progress)).setText(Html.fromHtml(Utils.getHtmlColor666666("合同付款进度：") + Utils.getHtml("#41a448", progress)));
        ((TextView)baseViewHolder.getView(R.id.tv_pro_name)).setText(proProgressDetailBean.getGroup_name());
        ReceivePaymentPriceView priceViewContract = baseViewHolder.getView(R.id.priceView_contract);
        ReceivePaymentPriceView priceViewContractVisa = baseViewHolder.getView(R.id.priceView_contract_visa);
        ReceivePaymentPriceView priceViewContractNo = baseViewHolder.getView(R.id.priceView_contract_no);
        ReceivePaymentPriceView priceViewAll = baseViewHolder.getView(R.id.priceView_all);
        priceViewContract.setNormalTextValue(proProgressDetailBean.getMoney_with_contact());
        priceViewContractVisa.setNormalTextValue(proProgressDetailBean.getContact_with_visa_money());
        priceViewContractNo.setNormalTextValue(proProgressDetailBean.getMoney_without_contact());
        priceViewAll.setNormalTextValue(proProgressDetailBean.getMoney_total());
        // The row position is captured when the row is bound and is sent with every tap on this
        // row.
        final int layoutPosition = baseViewHolder.getLayoutPosition();
        View.OnClickListener onClickListener = v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v) && clickJumpRecordListener != null) {
                // The type code is 1 for the with-contract view, 2 for the without-contract view
                // and 0 for the contract-plus-visa and total views.
                int position = 0;
                if (v == priceViewContract){
                    position = 1;
                }else if (v == priceViewContractNo){
                    position = 2;
                }
                clickJumpRecordListener.onItemClick(v, layoutPosition, position);
            }
        };

        priceViewContract.setOnClickListener(onClickListener);
        priceViewContractVisa.setOnClickListener(onClickListener);
        priceViewContractNo.setOnClickListener(onClickListener);
        // The total view is clickable only while it shows its arrow. The listener is cleared
        // otherwise, because a recycled row would keep the listener set by an earlier bind.
        if(priceViewAll.isArrowShow()){
            priceViewAll.setOnClickListener(onClickListener);
        }else{
            priceViewAll.setOnClickListener(null);
        }

    }

    public void setClickJumpRecordListener(ClickJumpRecordListener clickJumpRecordListener) {
        this.clickJumpRecordListener = clickJumpRecordListener;
    }

    /**
     * position is the adapter layout position of the row, and type is the 0, 1 or 2 code chosen in
     * convert.
     */
    public interface ClickJumpRecordListener{
        void onItemClick(View v, int position, int type);
    }
}
