/*
 * Binds one recommended-goods entry per row of a BaseQuickAdapter list. convert fills the image,
 * title, struck-through original price, new price, monthly sales and a coupon saving label from
 * the item's string fields. Empty or null strings are replaced by empty text before display. The
 * layout passed to the constructor must contain every view id convert looks up.
 */
package com.dortario.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.LikeGoods;
import com.dortario.util.GlideUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class YouLikeAdapter extends BaseQuickAdapter<LikeGoods.LGoods, BaseViewHolder> {
    public YouLikeAdapter(int layoutResId, List<LikeGoods.LGoods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeGoods.LGoods item) {
        ImageView goodsImg = helper.getView(R.id.goods_img);
        String pictUrl = "";
        if (!TextUtils.isEmpty(item.getPict_url())) {
            // A URL that starts with neither http: nor https: gets https: put in front, so a value
            // beginning with two slashes becomes an https URL; an empty URL stays empty.
            if (item.getPict_url().startsWith("http:") || item.getPict_url().startsWith("https:")) {
                pictUrl = item.getPict_url();
            } else {
                pictUrl = "https:" + item.getPict_url();
            }
        }
        GlideUtils.loadImageRadius5(UclientApplication.getInstance(), goodsImg, pictUrl);
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.goods_describe, title);
        String zkFinalPrice = TextUtils.isEmpty(item.getZk_final_price()) ? "" : item.getZk_final_price();
        TextView oldPriceTv = helper.getView(R.id.old_price);
        oldPriceTv.setText(String.format("¥%s", zkFinalPrice));
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The ¥ is added even when the new price is empty, so the row then shows only the sign.
        String newPrice = "¥" + (TextUtils.isEmpty(item.getNew_price()) ? "" : item.getNew_price());
        // The full price string, the ¥ marker and 12 go to Utils.setTextDifferentSize, and its
        // result is the text shown.
        helper.setText(R.id.price, Utils.setTextDifferentSize(UclientApplication.getInstance(), newPrice, "¥", 12));
        String volume = TextUtils.isEmpty(item.getVolume()) ? "" : item.getVolume();
        helper.setText(R.id.month_sales, "月售 " + volume);
        String coupon_amount = TextUtils.isEmpty(item.getCoupon_amount()) ? "" : item.getCoupon_amount();
        TextView saveTv = helper.getView(R.id.save);
        // Only the exact strings "0" and "0.00" count as no coupon. Any other text, an empty
        // amount included, shows the label; for example "5" gives 省5元.
        if (coupon_amount.equals("0") || coupon_amount.equals("0.00")) {
            saveTv.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent right after the view itself is
            // changed.
            VdsAgent.onSetViewVisibility(saveTv, View.GONE);
        } else {
            saveTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(saveTv, View.VISIBLE);
            saveTv.setText("省" + coupon_amount + "元");
        }
    }
}
