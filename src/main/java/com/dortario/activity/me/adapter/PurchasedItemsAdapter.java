/*
 * Binds each purchased-item row: the name, order number, price and purchase date are always filled
 * in, and the order status code then decides which of the date, status label and pay button are
 * visible and how the status label reads. Taps on the pay button go to the adapter's child-click
 * listener, not the row click.
 */
package com.dortario.activity.me.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class PurchasedItemsAdapter extends BaseQuickAdapter<PurchasedItemsResultBean.PurchasedItemsBean, BaseViewHolder> {

    public PurchasedItemsAdapter(List<PurchasedItemsResultBean.PurchasedItemsBean> data) {
        // Every row inflates item_purchased_item, and the list passed in becomes the adapter's
        // data.
        super(R.layout.item_purchased_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasedItemsResultBean.PurchasedItemsBean item) {
        helper.setText(R.id.txt_name,item.getGroup_name());//分类名称
        helper.setText(R.id.tv_order_id,"订单编号："+item.getOrder_sn());//订单编号
        helper.setText(R.id.tv_money,"¥"+item.getOrder_price());//实付款
        helper.setText(R.id.tv_pay_date,"购买日期："+item.getPay_time());//购买时间
        // In this library setGone(id, true) shows the view and false sets it to GONE. So status 1
        // shows only the pay button, 2 shows the date and a green success label, and 3 shows a
        // grey cancelled label with the date hidden.
        switch (item.getOrder_status()) {
            case 1://待付款
                helper.setGone(R.id.tv_pay_date,false);
                helper.setGone(R.id.tv_order_statues,false);
                helper.setGone(R.id.tv_pay,true);
                break;
            case 2://已付款
                helper.setGone(R.id.tv_pay_date,true);
                helper.setGone(R.id.tv_order_statues,true);
                helper.setGone(R.id.tv_pay,false);
                helper.setText(R.id.tv_order_statues,"支付成功");
                helper.setTextColor(R.id.tv_order_statues, ContextCompat.getColor(mContext, R.color.color_41a448));
                break;
            case 3://已取消
                helper.setGone(R.id.tv_pay_date,false);
                helper.setGone(R.id.tv_order_statues,true);
                helper.setGone(R.id.tv_pay,false);
                helper.setText(R.id.tv_order_statues,"已取消");
                helper.setTextColor(R.id.tv_order_statues, ContextCompat.getColor(mContext, com.talbenor.library_base.R.color.color_999999));
                break;

        }
        helper.addOnClickListener(R.id.tv_pay);
    }
}
