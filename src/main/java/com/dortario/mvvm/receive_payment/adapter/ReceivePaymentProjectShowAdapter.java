/*
 * Fills one row per project with its contract collection progress, four price figures and click
 * handling that reports which figure was tapped. Both the progress text and the bar value come
 * from ReceivePaymentViewModel helpers fed the cv and contract prices. One listener is built per
 * bind and attached only to price views that show an arrow. A caller registers a
 * ClickJumpRecordListener through the setter to receive those taps.
 */
package com.dortario.mvvm.receive_payment.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.receive_payment.bean.ProjectShowListBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ReceivePaymentProjectShowAdapter extends BaseQuickAdapter<ProjectShowListBean, BaseViewHolder> {
    /**
     * Null until setClickJumpRecordListener is called, so clicks that arrive before then are
     * ignored.
     */
    private ClickJumpRecordListener clickJumpRecordListener;

    public ReceivePaymentProjectShowAdapter(Context context, List<ProjectShowListBean> data) {
        super(R.layout.item_receive_payment_project_show, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProjectShowListBean item) {
        // Hides the bottom divider on the last row only; with 3 items, the row at position 2 has
        // no divider.
        helper.setVisible(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);
        String text = ReceivePaymentViewModel.calculateProgressTxtText(item.getCv_price(), item.getContract_price());
        int progress = ReceivePaymentViewModel.calculatePercentage491(item.getCv_price(), item.getContract_price());
        ProgressBar progressBar = helper.getView(com.jz.common.R.id.progress_bar);
        progressBar.setProgress(progress);
        TextView tvProgress = helper.getView(R.id.tv_progress);
        // Shows the label in grey and the progress text in red, built as HTML and rendered through
        // Html.fromHtml.
        tvProgress.setText(Html.fromHtml(Utils.getHtmlColor666666("合同收款进度：") + Utils.getHtml("#EB4E4E", text)));
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        tvProName.setText(item.getPro_name());
        ReceivePaymentPriceView priceViewContract = helper.getView(R.id.priceView_contract);
        ReceivePaymentPriceView priceViewContractVisa = helper.getView(R.id.priceView_contract_visa);
        ReceivePaymentPriceView priceViewContractNo = helper.getView(R.id.priceView_contract_no);
        ReceivePaymentPriceView priceViewAll = helper.getView(R.id.priceView_all);
        priceViewContract.setTextValue(item.getContract_price());
        priceViewContractVisa.setTextValue(item.getCv_price());
        priceViewContractNo.setTextValue(item.getNone_contract_price());
        priceViewAll.setTextValue(item.getIs_done_price());
        // Captured at bind time, so the lambda reports this value rather than a position looked up
        // when the click happens.
        int layoutPosition = helper.getLayoutPosition();
        View.OnClickListener listener = v -> {
            VdsAgent.lambdaOnClick(v);
            // The callback runs only when FastClickUtil.isSafeFastDoubleClick accepts the click
            // and a listener is registered.
            if (FastClickUtil.isSafeFastDoubleClick(v) && clickJumpRecordListener != null) {
                // The default of -1 covers the visa and total views, which share this same
                // listener.
                int type = -1;
                if (v == priceViewContract) type = 1;
                else if (v == priceViewContractNo) type = 2;
                clickJumpRecordListener.onItemClick(v, layoutPosition, type);
            }
        };
        // Each branch clears the listener when no arrow is shown, because the view holder is
        // reused across rows and would otherwise keep a listener attached by an earlier bind.
        if (priceViewAll.isArrowShow()) {
            priceViewAll.setOnClickListener(listener);
        } else {
            priceViewAll.setOnClickListener(null);
        }
        if (priceViewContract.isArrowShow()) {
            priceViewContract.setOnClickListener(listener);
        } else {
            priceViewContract.setOnClickListener(null);
        }
        if (priceViewContractVisa.isArrowShow()) {
            priceViewContractVisa.setOnClickListener(listener);
        } else {
            priceViewContractVisa.setOnClickListener(null);
        }
        if (priceViewContractNo.isArrowShow()) {
            priceViewContractNo.setOnClickListener(listener);
        } else {
            priceViewContractNo.setOnClickListener(null);
        }
    }

    /**
     * Replaces any previously set listener; passing null turns click reporting off, because of the
     * null check inside the click lambda.
     */
    public void setClickJumpRecordListener(ClickJumpRecordListener clickJumpRecordListener) {
        this.clickJumpRecordListener = clickJumpRecordListener;
    }

    /**
     * Receives the tapped view, the row position captured at bind time and the type code described
     * below.
     */
    public interface ClickJumpRecordListener {
        /**
         * @param type 1 合同收款项 2 非合同收款项 其余为 -1
         */
        void onItemClick(View v, int position, int type);
    }
}
