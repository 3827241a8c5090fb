/*
 * Shows a popup where the user buys a service package for one group and pays for it, either by
 * picking a package and a pay type (from 1) or by paying an existing order whose package and pay
 * type are fixed (from 2). The constructor inflates the layout, fills the views and observes the
 * "event_pay_result" bus. On success it clears per-group reminder flags and closes the popup. The
 * package list is shared with the grid adapter, and each entry's selected flag drives both the
 * price text and the card styling. Tapping buy posts to one of two endpoints, then passes the
 * returned record id to the wx or ali pay helper, chosen by payWay.
 */
package com.dortario.dialog.appserver;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.common.ProductInfo;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.util.ProductUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class DialogBuyAppServerDialog extends PopupWindowExpand implements
        View.OnClickListener {

    /**
     * Used both as the inflating context and as the lifecycle owner of the pay-result observer.
     */
    private FragmentActivity activity;
    /**
     * The same list instance is handed to the adapter, so selection changes made here show up in
     * the grid after a refresh.
     */
    private List<BuyAppServerInfo> appServerInfo;
    private ImageView imgWx, imgAli;
    private TextView txtPriceValue;
    private PurchasedItemsResultBean.PurchasedItemsBean item;
    private View popView;
    private BuyAppServerInfo selectPackage;
    /**
     * 1 means wx and 2 means ali, as set by selectPay. It is sent as pay_type and chooses the pay
     * helper in onSuccess.
     */
    private int payWay = 1;
    private int from;//1:触发点购买 2：订单号购买
    private String groupId;
    /**
     * Read only in initView: 0 and 3 hide the free-trial line, 1 shows it with free_day, and any
     * other value leaves the layout's default.
     */
    private int status;
    private String classType;
    private String groupName;
    private int free_day;

    /**
     * setPopView must run before initView, because initView looks up every view inside popView.
     */
    public DialogBuyAppServerDialog(FragmentActivity activity, int from, List<BuyAppServerInfo> appServerInfo, int status,
                                    int free_day, String groupName,
                                    String groupId, String classType,
                                    PurchasedItemsResultBean.PurchasedItemsBean item) {
        super(activity);
        this.activity = activity;
        this.appServerInfo = appServerInfo;
        this.status = status;
        this.groupName = groupName;
        this.groupId = groupId;
        this.classType = classType;
        this.free_day = free_day;
        this.from = from;
        this.item = item;
        setPopView();
        initView();
        setAlpha(true);
        // Prefs keys are the group id prefixed to a fixed name, so groupId "42" gives
        // "42time_soon_over" in the "jlongg" file. Only from 2 closes on failure. With from 1 the
        // popup stays open so the user can try again.
        LiveEventBus.get("event_pay_result").observe(activity, str -> {
            if ("ACTION_MESSAGE_WXPAY_SUCCESS".equals(str) || "ACTION_MESSAGE_ALIPAY_SUCCESS".equals(str)) {
                SPUtils.put(activity, groupId + "time_soon_over", false, "jlongg");
                SPUtils.put(activity, groupId + "freeFirstClickDialog", false, "jlongg");
                SPUtils.put(activity, groupId + "freeTimeSoonOver5", false, "jlongg");
                SPUtils.put(activity, groupId + "freeTimeSoonOver1", false, "jlongg");
                SPUtils.put(activity, groupId + "timeSoonOver1", false, "jlongg");
                SPUtils.put(activity, groupId + "timeSoonOver15", false, "jlongg");
                LUtils.e("buy------" + getClass().getSimpleName());
                dismiss();
            } else if (from == 2 && ("ACTION_MESSAGE_WXPAY_FAIL".equals(str) || "ACTION_MESSAGE_ALIPAY_FAIL".equals(str))) {
                dismiss();
            }
        });
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root because the view becomes the popup's whole content.
        popView = inflater.inflate(R.layout.dialog_buy_app_server, null);
        setContentView(popView);

        // Called after setContentView, so the content view is already set when the inherited popup
        // parameters are applied.
        setPopParameter();
    }

    private void initView() {
        imgWx = popView.findViewById(R.id.img_wx);
        imgAli = popView.findViewById(R.id.img_ali);
        txtPriceValue = popView.findViewById(R.id.txt_price_value);
        TextView txtConsume = popView.findViewById(R.id.txt_consume);
        TextView txtFree = popView.findViewById(R.id.txt_free);
        txtConsume.setText(groupName);
        switch (status) {
            case 0:
                txtFree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(txtFree, View.GONE);
                break;
            case 1:
                txtFree.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(txtFree, View.VISIBLE);
                txtFree.setText(String.format("%d天免费使用已到期", free_day));
                break;
            case 3:
                txtFree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(txtFree, View.GONE);
                break;
            default:
                break;
        }
        // paying an existing order: only its pay type and package are shown
        if (from == 2 && item != null) {
            // payWay starts at 1, so passing the wx id returns early and the wx icons keep the
            // layout's default. The ali id swaps the icons and sets payWay to 2.
            selectPay(item.getPay_type() == 1 ? R.id.layout_wx_pay : R.id.layout_ali_pay);

            View layoutWxPay = popView.findViewById(R.id.layout_wx_pay);
            int wxVisibility = item.getPay_type() == 1 ? View.VISIBLE : View.GONE;
            layoutWxPay.setVisibility(wxVisibility);
            VdsAgent.onSetViewVisibility(layoutWxPay, wxVisibility);
            View layoutAliPay = popView.findViewById(R.id.layout_ali_pay);
            int aliVisibility = item.getPay_type() == 2 ? View.VISIBLE : View.GONE;
            layoutAliPay.setVisibility(aliVisibility);
            VdsAgent.onSetViewVisibility(layoutAliPay, aliVisibility);

            // The order's price replaces the package's own price in the list entry and in the
            // price text, so the grid card and the total agree. If no id matches, the price text
            // keeps the layout default. selectPackage stays unset here because payMethod sends the
            // order id instead.
            for (BuyAppServerInfo info : appServerInfo) {
                if (info.getId() == item.getPackage_id()) {
                    info.setSelected(true);
                    info.setPrice(item.getOrder_price());
                    setPrice(item.getOrder_price());
                }
            }
        } else {
            // By default the first package is selected and priced. An empty or null list leaves
            // nothing selected.
            if (appServerInfo != null && !appServerInfo.isEmpty()) {
                appServerInfo.get(0).setSelected(true);
                selectPackage = appServerInfo.get(0);
                setPrice(appServerInfo.get(0).getPrice());
            }
        }

        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        popView.findViewById(R.id.layout_wx_pay).setOnClickListener(this);
        popView.findViewById(R.id.layout_ali_pay).setOnClickListener(this);
        popView.findViewById(R.id.txt_buy).setOnClickListener(this);

        // The grid is wired only when there is at least one package to show.
        if (appServerInfo != null && !appServerInfo.isEmpty()) {
            GridView gridView = popView.findViewById(R.id.grid_view);
            BuyKaiGongDouAdapter adapter = new BuyKaiGongDouAdapter(activity, appServerInfo);
            gridView.setAdapter(adapter);
            // Clearing every flag before setting the tapped one keeps exactly one entry selected.
            // With from 2 the order's package is locked, so taps are ignored.
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                VdsAgent.lambdaOnItemClick(parent, view, position, id);
                if (from == 2) {
                    return;
                }
                for (BuyAppServerInfo info : appServerInfo) {
                    info.setSelected(false);
                }
                selectPackage = appServerInfo.get(position);
                selectPackage.setSelected(true);
                adapter.notifyDataSetChanged();
                setPrice(selectPackage.getPrice());
            });
        }

    }

    /**
     * A price of "19.9" is shown as "¥ 19.9".
     */
    private void setPrice(String price) {
        txtPriceValue.setText(String.format("¥ %s", price));
    }

    @Override
    public void onClick(View v) {
        // Reported to the analytics agent before handling, so every click is tracked, including
        // ignored ones.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case com.jz.common.R.id.btn_cancel:
            case R.id.img_tops:
                LUtils.e("------onClick------");
                dismiss();
                break;
            case R.id.layout_wx_pay:
            case R.id.layout_ali_pay:
                // Paying an existing order keeps the pay type that order already has.
                if (from == 2) {
                    return;
                }
                selectPay(v.getId());
                break;
            case R.id.txt_buy:
                payMethod();
                break;
        }
    }

    /**
     * Does nothing when the tapped type is already the current one, and ignores any other view id.
     */
    private void selectPay(int id) {
        switch (id) {
            case R.id.layout_wx_pay:
                if (payWay == 1) {
                    return;
                }
                imgWx.setImageResource(R.drawable.select_circle_check_new);
                imgAli.setImageResource(R.drawable.select_circle_normal_gray);
                payWay = 1;
                break;
            case R.id.layout_ali_pay:
                if (payWay == 2) {
                    return;
                }
                imgAli.setImageResource(R.drawable.select_circle_check_new);
                imgWx.setImageResource(R.drawable.select_circle_normal_gray);
                payWay = 2;
                break;
        }
    }

    /**
     * With from 1, selectPackage must be set, which initView does only when the list is non-empty.
     * Otherwise item must be present, because only its id is sent.
     */
    private void payMethod() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        if (from == 1) {
            params.addBodyParameter("package_id", "" + selectPackage.getId());
            params.addBodyParameter("group_id", groupId);
            params.addBodyParameter("class_type", classType);
            params.addBodyParameter("pay_way", "2");
            params.addBodyParameter("pay_type", String.valueOf(payWay));
        } else {
            params.addBodyParameter("order_id", "" + item.getId());
        }
        // from 1 creates and pays a new order, while any other value pays the order identified by
        // order_id.
        String url = from == 1 ? "https://api.paysvc.example/v2/pay/groupAuthPay"
                : "https://api.paysvc.example/v2/pay/groupAuthOrderPay";
        // The response is parsed into ProductInfo. Its record id goes to the pay helper matching
        // the current payWay, read at the time the response arrives. Results come back through the
        // event_pay_result strings the constructor watches.
        CommonHttpRequest.commonRequest(activity, url, ProductInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                ProductInfo info = (ProductInfo) o;
                if (payWay == 1) {
                    ProductUtil.wxPayCallBack(info.getRecord_id(), activity, "app");
                } else {
                    ProductUtil.aliPayCallBackNative(info.getRecord_id(), activity, null);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }

    /**
     * Renders one card per package, styled by the package's selected flag, which the dialog sets.
     */
    public static class BuyKaiGongDouAdapter extends BaseAdapter {

        private final Context context;
        private final List<BuyAppServerInfo> list;

        public BuyKaiGongDouAdapter(Context context, List<BuyAppServerInfo> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list yields an empty grid instead of an exception.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row gets a ViewHolder stored as its tag, and a reused row
            // reads the holder back.
            BuyKaiGongDouAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context)
                        .inflate(R.layout.item_buy_app_server, parent, false);
                holder = new BuyKaiGongDouAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BuyKaiGongDouAdapter.ViewHolder) convertView.getTag();
            }
            BuyAppServerInfo info = list.get(position);
            String package_dis = info.getPackage_dis();

            // Set on every bind because recycled rows keep their paint. Without ANTI_ALIAS_FLAG,
            // replacing the flags would drop anti-aliasing.
            holder.txtOriginalPriceValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A selected card uses red text and a red border and shows the check image. Others use
            // gray text, a gray border and no check. Both branches set every field, so recycled
            // rows never carry stale styling.
            if (info.isSelected()) {
                holder.txtMoney.setTextColor(Color.parseColor("#EB4E4E"));
                holder.txtDate.setTextColor(Color.parseColor("#EB4E4E"));
                holder.txtOriginalPriceTitle.setTextColor(Color.parseColor("#EB4E4E"));
                holder.txtOriginalPriceValue.setTextColor(Color.parseColor("#EB4E4E"));
                holder.rootLayout.setBackgroundResource(R.drawable.draw_eb4e4e_1dp_5radius);
                holder.selectImg.setVisibility(View.VISIBLE);
            } else {
                holder.txtMoney.setTextColor(Color.parseColor("#333333"));
                holder.txtDate.setTextColor(Color.parseColor("#333333"));
                holder.txtOriginalPriceTitle.setTextColor(Color.parseColor("#666666"));
                holder.txtOriginalPriceValue.setTextColor(Color.parseColor("#666666"));
                holder.rootLayout.setBackgroundResource(R.drawable.draw_999999_1dp_5radius);
                holder.selectImg.setVisibility(View.GONE);
            }
            holder.txtMoney.setText(String.format("¥%s", info.getPrice()));
            // A package named "Basic" with day 30 reads "Basic(30天)".
            holder.txtDate.setText(String.format("%s(%s天)", info.getName(), info.getDay()));
            holder.txtOriginalPriceValue.setText(String.format("¥%s", info.getOrigin_price()));
            // The discount badge is hidden for an empty value, "0" or "0.0". A value such as "8.5"
            // shows "8.5折", and "0.00" would still show.
            if (!TextUtils.isEmpty(package_dis) && !package_dis.equals("0") && !package_dis.equals("0.0")) {
                holder.discount.setText(String.format("%s折", package_dis));
                holder.discount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.discount, View.VISIBLE);
            } else {
                holder.discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.discount, View.GONE);
            }
            return convertView;
        }

        /**
         * Caches the row's child views so each bind skips repeated findViewById lookups.
         */
        static class ViewHolder {
            TextView txtDate;
            TextView txtMoney;
            ImageView selectImg;
            TextView discount;
            View rootLayout;
            TextView txtOriginalPriceTitle;
            TextView txtOriginalPriceValue;

            public ViewHolder(View convertView) {
                this.txtDate = (TextView) convertView.findViewById(R.id.txt_date);
                this.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
                this.rootLayout = convertView.findViewById(R.id.root_layout);
                this.discount = convertView.findViewById(R.id.discount);
                this.txtOriginalPriceValue = convertView.findViewById(R.id.txt_original_price_value);
                this.txtOriginalPriceTitle = convertView.findViewById(R.id.txt_original_price_title);
                this.selectImg = convertView.findViewById(R.id.select_img);
            }
        }
    }

}
