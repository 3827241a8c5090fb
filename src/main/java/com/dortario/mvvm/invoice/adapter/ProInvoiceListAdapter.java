/*
 * Binds one project's invoice totals per row: its name, the issued amount with "+", the received
 * amount with "-", and the tax for each side. The constructor sets only the layout, so rows come
 * from the list the activity passes in through setNewData.
 */
package com.dortario.mvvm.invoice.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.invoice.bean.ProjectInvoiceBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

public class ProInvoiceListAdapter extends BaseQuickAdapter<ProjectInvoiceBean, BaseViewHolder> {

    public ProInvoiceListAdapter() {
        super(R.layout.item_project_invoice_list);
    }

    @Override
    public void convert(BaseViewHolder holder, ProjectInvoiceBean bean) {
        // The project-name view gets the paint from AppTextUtils as its layer paint before its
        // text is set.
        TextView tvDate = holder.getView(R.id.tv_pro_name);
        TextPaint textPaint = AppTextUtils.getTextPaint(tvDate);
        tvDate.setLayerPaint(textPaint);
        holder.setText(R.id.tv_pro_name, bean.getProName());
        //+ 开票流程
        holder.setText(R.id.tv_export_amount, String.format("+%s", MoneyTextFormatUtil.formatAmount(bean.getProExpendAmount())));
        //- 收票流程
        holder.setText(R.id.tv_receive_amount, String.format("-%s", MoneyTextFormatUtil.formatAmount(bean.getProIncomeAmount())));
        //税额
        holder.setText(R.id.tv_export_tax, String.format("税额:  %s", MoneyTextFormatUtil.formatAmount(bean.getProExpendTax())));
        // The "+" side reads the Expend getters and the "-" side the Income getters; the two tax
        // lines keep that same pairing.
        holder.setText(R.id.tv_receive_tax, String.format("税额:  %s", MoneyTextFormatUtil.formatAmount(bean.getProIncomeTax())));
    }
}
