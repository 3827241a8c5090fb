/*
 * Binds flash-sale items into rows through BaseQuickAdapter, whose convert callback fills one row
 * per item with a product image, a struck-through original price and a sale price. Missing prices
 * fall back to empty strings, so the row still shows the currency sign.
 */
package com.dortario.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.SeckKill;
import com.dortario.util.UtilImageLoader;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SecKillAdapter extends BaseQuickAdapter<SeckKill, BaseViewHolder> {
    public SecKillAdapter(int layoutResId, List<SeckKill> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckKill item) {
        ImageView head = helper.getView(R.id.sec_kill_img);
        String newUrl =!TextUtils.isEmpty(item.getPic_url()) ? (item.getPic_url().startsWith("http:") || item.getPic_url().startsWith("https:") ? item.getPic_url() : "https:" + item.getPic_url()) : "";
        ImageLoader.getInstance().displayImage(newUrl, head, UtilImageLoader.getLocalPicOptions());

        String reservePrice = "";
        if (!TextUtils.isEmpty(item.getReserve_price())) {
            reservePrice = item.getReserve_price();
        }
        TextView oldPrice = helper.getView(R.id.old_price);
        oldPrice.setText(String.format("¥%s", reservePrice));
        // The strike-through marks this as the price before the discount.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String price = "";
        if (!TextUtils.isEmpty(item.getZk_final_price())) {
            price = item.getZk_final_price();
        }
        price = "¥" + price;
        // For example, a final price of 25.90 becomes ¥25.90, and the ¥ sign and 12 are passed so
        // the sign is styled apart from the number.
        CharSequence s = Utils.setTextDifferentSize(UclientApplication.getInstance(), price, "¥", 12);
        helper.setText(R.id.price, s);
    }
}
