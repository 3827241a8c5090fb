/*
 * Binds one invoice record per row, picking the badge, labels, colours and amount sign from its
 * operate type and the type label from its invoice type. An operateType of 1 is shown as an issued
 * invoice in the primary colour, with a "+" amount and the receiving-unit and invoicing-date
 * labels. Every other value is shown as a received invoice in green, with a "-" amount and the
 * opposite labels. The unit name and converted date are set the same way for both.
 */
package com.dortario.mvvm.invoice.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class InvoiceManagementListAdapter extends BaseQuickAdapter<InvoiceManagementBean, BaseViewHolder> {

    /**
     * Rows use one fixed layout, and the given list is the starting data.
     */
    public InvoiceManagementListAdapter(List<InvoiceManagementBean> data) {
        super(R.layout.invoice_item_view_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceManagementBean item) {
        Context context = helper.itemView.getContext();
        if (item.getOperateType() == 1) {
            //开票
            helper.setText(R.id.tv_invoice_source, context.getString(R.string.export_invoice))
                    .setBackgroundRes(R.id.tv_invoice_source, R.drawable.bgs_border_eb4e4e_r2)
                    .setTextColor(R.id.tv_invoice_source, ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
            helper.setText(R.id.tv_unit_type, context.getString(R.string.receiving_unit));
            helper.setText(R.id.tv_date_desc, context.getString(R.string.invoicing_date));
            // The sign is a fixed prefix on formatAmount's text and comes from the operate type,
            // not from the amount's value.
            helper.setText(R.id.tv_amount, String.format("+%s", MoneyTextFormatUtil.formatAmount(item.getInvoiceAmount())))
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
        } else {
            //收票
            helper.setText(R.id.tv_invoice_source, context.getString(R.string.receive_invoice))
                    .setBackgroundRes(R.id.tv_invoice_source, R.drawable.bgs_border_41a448_r2)
                    .setTextColor(R.id.tv_invoice_source, ContextCompat.getColor(context, R.color.color_41a448));
            helper.setText(R.id.tv_unit_type, context.getString(R.string.invoicing_unit));
            helper.setText(R.id.tv_date_desc, context.getString(R.string.receiving_date));
            helper.setText(R.id.tv_amount, String.format("-%s", MoneyTextFormatUtil.formatAmount(item.getInvoiceAmount())))
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(context, R.color.color_41a448));
        }
        // Only 1 gets the normal label; any other value gets the special label.
        if (item.getInvoiceType() == 1) {
            //普票
            helper.setText(R.id.tv_invoice_type, context.getString(R.string.normal_invoice));
        } else {
            //专票
            helper.setText(R.id.tv_invoice_type, context.getString(R.string.special_invoice));
        }
        helper.setText(R.id.tv_unit_name, item.getUnitName());
        // This view id comes from another module's R class and must match a view in
        // invoice_item_view_layout for setText to find it.
        helper.setText(com.torlanex.workerimpl.R.id.tv_date, DateUtil.convertTime(item.getInvoiceDate()));
    }
}
