/*
 * A popup dialog where a company or a project buys one of three paid services (cloud storage, data
 * export, report analysis), or pays again for an earlier order. The constructor builds the view
 * binding, fills the views for the chosen buy type and preselects a package: either the one from
 * the earlier order or the first in the list. It then subscribes to the pay-result event. State is
 * held in selectPackage, payWay and the cloud-size text. Each change to these runs
 * calculateOrderTotal, which writes the price line and enables or disables the buy button. Buying
 * posts the order and hands the returned record id to the WeChat or Alipay flow; the outcome comes
 * back through the event bus.
 */
package com.dortario.dialog.appserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.application.UclientApplication;
import com.dortario.common.CloudBuyInfo;
import com.dortario.common.ProductInfo;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.util.CommonMethod;
import com.dortario.util.ProductUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.DialogBuyCloudServerBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DialogBuyAppServer extends PopupWindowExpand implements View.OnClickListener {
    /**
     * Buy types pick which views and labels initView shows and how rows are drawn, and payMethod
     * sends the value as the "type" parameter.
     */
    public static final int BUY_CLOUD = 1;
    public static final int BUY_EXPORT_FUN = 2;
    public static final int BUY_REPORT = 3;
    /**
     * The dialog changes these entries in place: it sets their selected flags and, on renewal,
     * overwrites the matched package's price with the old order price.
     */
    private List<BuyAppServerInfo> appServerInfo;
    private DialogBuyCloudServerBinding mViewBind;
    private FragmentActivity activity;
    private int buyType;
    /**
     * Set only when classType equals "company"; it switches the labels between the company and
     * project wording.
     */
    private boolean isCompany;
    /**
     * Stays null when the list is empty or no package matches the earlier order;
     * calculateOrderTotal does nothing while it is null.
     */
    private BuyAppServerInfo selectPackage;
    private String groupId;
    private String classType;
    private CloudBuyInfo cloudBuyInfo;
    /**
     * Lowest cloud size and the value the size text falls back to. calculateOrderTotal also
     * divides by it, because a package price is quoted per 5G unit.
     */
    private final int MIN_CLOUD_MEMORY = 5;
    /**
     * Upper cap for the cloud size, enforced both by the text watcher and by the plus button.
     */
    private final int MAX_CLOUD_MEMBER = 1000;
    private final int CLOUD_PLUS_SUBTRACT_UNIT = 5;
    /**
     * Non-null means renewal mode: the package, payment method and price are locked to the earlier
     * order, grid and +/- taps are ignored, and payMethod sends only the order id.
     */
    private PurchasedItemsResultBean.PurchasedItemsBean lastBuyInfo;
    private PayBackListener payBackListener;
    /**
     * 1 selects WeChat and 2 selects Alipay, matching the pay_type of an earlier order; payMethod
     * sends it as "pay_type".
     */
    private int payWay = 1;

    /**
     * setPopView must run before initView, because initView writes into the binding it creates.
     */
    public DialogBuyAppServer(FragmentActivity activity, List<BuyAppServerInfo> appServerInfo, CloudBuyInfo cloudBuyInfo, String title, int buyType, String groupId, String classType, PurchasedItemsResultBean.PurchasedItemsBean lastBuyInfo, PayBackListener payBackListener) {
        super(activity);
        this.activity = activity;
        this.appServerInfo = appServerInfo;
        this.buyType = buyType;
        this.groupId = groupId;
        this.classType = classType;
        this.cloudBuyInfo = cloudBuyInfo;
        this.lastBuyInfo = lastBuyInfo;
        this.payBackListener = payBackListener;
        if ("company".equals(classType)) {
            isCompany = true;
        }
        setPopView();
        initView(title);
        setAlpha(true);
        payCallBack();
    }

    private void payCallBack() {
        // The observer is bound to the activity's lifecycle, not the dialog's. Pay results other
        // than the four success or failure strings are ignored. Both outcomes notify the listener,
        // if one is set, and then close the dialog.
        LiveEventBus.get("event_pay_result").observe(activity, o -> {
            if ("ACTION_MESSAGE_WXPAY_SUCCESS".equals(o)
                    || "ACTION_MESSAGE_ALIPAY_SUCCESS".equals(o)) {
                if (payBackListener != null) {
                    payBackListener.paySuccess();
                }
                dismiss();
            } else if ("ACTION_MESSAGE_WXPAY_FAIL".equals(o)
                    || "ACTION_MESSAGE_ALIPAY_FAIL".equals(o)) {
                if (payBackListener != null) {
                    payBackListener.payFail();
                }
                dismiss();
            }
        });
    }

    private void setPopView() {
        // Inflated with no parent; the root view becomes the popup content.
        mViewBind = DialogBuyCloudServerBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(mViewBind.getRoot());
        setPopParameter();
    }

    @SuppressLint("SetTextI18n")
    private void initView(String title) {
        // Renewal: only the earlier payment method stays visible. A pay_type of 1 selects WeChat;
        // any other value selects Alipay.
        if (lastBuyInfo != null) {//续费
            selectPay(lastBuyInfo.getPay_type() == 1 ? R.id.layout_wx_pay : R.id.layout_ali_pay);
            mViewBind.layoutWxPay.setVisibility(lastBuyInfo.getPay_type() == 1 ? View.VISIBLE : View.GONE);
            mViewBind.layoutAliPay.setVisibility(lastBuyInfo.getPay_type() == 2 ? View.VISIBLE : View.GONE);
            // The package is matched by id, and its price is replaced with the earlier order
            // price, so the tips and totals below show what was actually charged.
            for (BuyAppServerInfo serverInfo : appServerInfo) {
                if (serverInfo.getId() == lastBuyInfo.getPackage_id()) {
                    serverInfo.setSelected(true);
                    serverInfo.setPrice(lastBuyInfo.getOrder_price());
                    selectPackage = serverInfo;
                    mViewBind.txtPriceValue.setText(String.format(activity.getString(R.string.str_formate), "¥" + lastBuyInfo.getOrder_price()));
                    break;
                }
            }
        } else {
            // New purchase: the first package starts selected.
            if (appServerInfo != null && !appServerInfo.isEmpty()) {
                selectPackage = appServerInfo.get(0);
                selectPackage.setSelected(true);
            }
        }

        String adr = isCompany ? "所在企业：" : "所在项目：";
        String gname = isCompany ? "企业" : "项目";
        switch (buyType) {
            case BUY_CLOUD:
                // Cloud mode needs the current cloud state. Without it the dialog closes, and the
                // early return skips all listener setup.
                if (cloudBuyInfo == null) {
                    CommonMethod.makeNoticeLong(activity, "获取云盘信息出错", false);
                    dismiss();
                    return;
                }
                mViewBind.cloudGroup.setVisibility(View.VISIBLE);
                String pgName = isCompany ? "企业云盘/相册" : "项目云盘/相册";
                mViewBind.txtProTitle.setText(pgName);
                mViewBind.txtTitle.setText("建盘基础功能长期免费，为保障客户利益与公司发展，免费赠送0.5G云盘空间，超出部分需要适当付费，云端存储资料，数据永不丢失");
                mViewBind.txtRemain.setText(adr + title);
                // This reads selectPackage's price, so cloud mode expects a package to be selected
                // by this point.
                mViewBind.txtCloudReduceTips.setText(Utils.setSelectedFontChangeColor(pgName + "：\n" + selectPackage.getPrice() + "元(5G/月)", selectPackage.getPrice() + "元", Color.parseColor("#eb4e4e")));
                // The starting size is the space already bought when that is at least 5, else 5.
                // For example, 12.7 bought shows 12 after the int cast, and 3 bought shows 5.
                int cloudsize = 5;//默认加减的值
                if (cloudBuyInfo.getBuy_cloud_space() >= MIN_CLOUD_MEMORY) {
                    cloudsize = (int) cloudBuyInfo.getBuy_cloud_space();
                }
                mViewBind.txtCloudBuyValue.setText(String.format(activity.getString(R.string.str_formate), cloudsize + ""));
                break;
            case BUY_EXPORT_FUN:
                mViewBind.cloudGroup.setVisibility(View.GONE);
                mViewBind.txtProTitle.setText("数据导出");
                mViewBind.txtTitle.setText("为保障客户利益与公司发展，建盘基础功能长期免费，数据导出为增值服务，需要适当付费，购买后可下载" + gname + "下所有模块的数据");
                mViewBind.txtRemain.setText(adr + title);
                break;
            case BUY_REPORT:
                mViewBind.cloudGroup.setVisibility(View.GONE);
                mViewBind.txtProTitle.setText("报表分析");
                mViewBind.txtTitle.setText("为保障客户利益与公司发展，建盘基础功能长期免费，报表分析为增值服务，可直观呈现各项管理数据，让你的管理工作更加精准、高效，需要适当付费");
                mViewBind.txtRemain.setText(adr + title);
                break;
        }

        mViewBind.btnCancel.setOnClickListener(this);
        mViewBind.layoutWxPay.setOnClickListener(this);
        mViewBind.layoutAliPay.setOnClickListener(this);
        mViewBind.txtBuy.setOnClickListener(this);
        mViewBind.imgCloudPlus.setOnClickListener(this);
        mViewBind.imgCloudSubtract.setOnClickListener(this);
        // Runs once by hand, because the size text set above came before any watcher existed.
        calculateOrderTotal();
        if (appServerInfo != null && !appServerInfo.isEmpty()) {
            BuyServerAdapter adapter = new BuyServerAdapter(activity, appServerInfo);
            mViewBind.gridView.setAdapter(adapter);
            // Ignored in renewal mode. Otherwise it clears every flag, marks the tapped package,
            // redraws the grid and recomputes the total.
            mViewBind.gridView.setOnItemClickListener((parent, view, position, id) -> {
                if (lastBuyInfo != null) {
                    return;
                }
                for (BuyAppServerInfo info : appServerInfo) {
                    info.setSelected(false);
                }
                selectPackage = appServerInfo.get(position);
                selectPackage.setSelected(true);
                adapter.notifyDataSetChanged();
                calculateOrderTotal();
            });
        }
        // The watcher is attached last, so the setText calls made earlier in initView do not fire
        // it.
        setCloudPrice();
    }

    private void setCloudPrice() {
        mViewBind.txtCloudBuyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is reset to 5, and a value over 1000 is clamped to 1000. Each reset
                // calls setText again, which fires this watcher a second time, and that pass does
                // the recalculation.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    mViewBind.txtCloudBuyValue.setText(String.format(activity.getString(R.string.str_formate), MIN_CLOUD_MEMORY + ""));
                    return;
                }
                if (Integer.parseInt(charSequence.toString()) > MAX_CLOUD_MEMBER) {
                    mViewBind.txtCloudBuyValue.setText(String.format(activity.getString(R.string.str_formate), MAX_CLOUD_MEMBER + ""));
                    return;
                }
                calculateOrderTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private float stringToFloat(String num) {
        return Float.parseFloat(num);
    }

    private int stringToInt(String num) {
        return Integer.parseInt(num);
    }

    //计算订单总价
    private void calculateOrderTotal() {
        if (selectPackage == null) return;
        switch (buyType) {
            case BUY_CLOUD:
                if (cloudBuyInfo == null) return;
                // buyNum is the package days minus the remaining days: a 365-day package with 100
                // days left gives +265. The expiry date is now plus the remaining days plus buyNum
                // days, when buyNum is positive.
                int buyNum = stringToInt(selectPackage.getDay()) - cloudBuyInfo.getSurplus_days();
                long buyTimeTemp = buyNum > 0 ? buyNum * 3600L * 24 * 1000 : 0;
                long newDay = buyTimeTemp + System.currentTimeMillis() + cloudBuyInfo.getSurplus_days() * 3600L * 24 * 1000;
                Date date = new Date(newDay);
                // Extra space is the entered size minus the space already bought; for example 10
                // entered with 5 bought gives 5G.
                float memoryNum = stringToInt(mViewBind.txtCloudBuyValue.getText().toString()) - cloudBuyInfo.getBuy_cloud_space();
                StringBuilder sb = new StringBuilder();
                // The "+" in front of the space figure depends on buyNum, not on memoryNum.
                sb.append(Utils.getHtmlColor999999("本次订购的服务为：服务时长 "))
                        .append(Utils.getHtmlColoreb4e4e((buyNum > 0 ? "+" + buyNum : buyNum) + "天"))
                        .append(Utils.getHtmlColor999999(" 有效期至： "))
                        .append(Utils.getHtmlColoreb4e4e(new SimpleDateFormat("yyyy年MM月dd日").format(date)) + "<br/>")
                        .append(Utils.getHtmlColor999999("云盘空间： "))
                        .append(Utils.getHtmlColoreb4e4e((buyNum > 0 ? "+" : "") + ((int) memoryNum + "G")));

                String htmlString = sb.toString();
                mViewBind.txtCloudBuyDetail.setText(Html.fromHtml(htmlString));
                // The buy button is disabled when neither the days nor the space would grow.
                if (memoryNum <= 0 && buyNum <= 0) {
                    setTxtBuyStatus(false);
                } else {
                    setTxtBuyStatus(true);
                    if (lastBuyInfo == null) {
                        //总价 = (服务天数*购买容量 - 剩余天数*已购容量) * 单价
                        float total = stringToInt(selectPackage.getDay()) * stringToInt(mViewBind.txtCloudBuyValue.getText().toString())
                                - cloudBuyInfo.getSurplus_days() * cloudBuyInfo.getBuy_cloud_space();
                        //单价折合成每月
                        total = total * stringToFloat(selectPackage.getPrice()) / MIN_CLOUD_MEMORY / 30;

                        String price = "0.00";
                        // A total of zero or less disables the button, and the price shows 0.00.
                        // In renewal mode this branch is skipped, so the earlier order price set
                        // in initView stays.
                        if (total > 0) {
                            price = Utils.m2(total);
                        } else {
                            setTxtBuyStatus(false);
                        }
                        mViewBind.txtPriceValue.setText(String.format(activity.getString(R.string.str_formate), "¥" + price));
                    }
                }
                break;
            case BUY_EXPORT_FUN:
            // These types charge the flat package price. Renewal keeps the earlier order price
            // written in initView.
            case BUY_REPORT:
                if (lastBuyInfo == null) {
                    mViewBind.txtPriceValue.setText(String.format(activity.getString(R.string.str_formate), "¥" + selectPackage.getPrice()));
                }
                break;
        }
    }

    /**
     * 设置确认按钮的状态
     *
     * @param status
     */
    private void setTxtBuyStatus(boolean status) {
        // Besides toggling clickability, disabling also resets the price text to ¥0.00. So a
        // disabled state overrides any total written before it.
        if (status) {
            mViewBind.txtBuy.setClickable(true);
            Utils.setBackGround(mViewBind.txtBuy, activity.getResources().getDrawable(com.torlanex.workerimpl.R.drawable.user_auto_login_btn));
        } else {
            mViewBind.txtBuy.setClickable(false);
            Utils.setBackGround(mViewBind.txtBuy, activity.getResources().getDrawable(R.drawable.draw_dis_app_btncolor_5radius));
            mViewBind.txtPriceValue.setText("¥0.00");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel button's id comes from a different R class than the other ids.
            case com.jz.common.R.id.btn_cancel:
                dismiss();
                break;
            case R.id.layout_wx_pay:
            case R.id.layout_ali_pay:
                if (lastBuyInfo != null) {
                    return;
                }
                selectPay(view.getId());
                break;
            case R.id.img_cloud_plus://+号
                if (lastBuyInfo != null) {
                    return;
                }
                // Plus adds 5 and ignores taps that would exceed 1000. The setText fires the
                // watcher, which recomputes the total.
                int addTemp = Integer.parseInt(mViewBind.txtCloudBuyValue.getText().toString()) + CLOUD_PLUS_SUBTRACT_UNIT;
                if (addTemp > MAX_CLOUD_MEMBER) {
                    return;
                }
                mViewBind.txtCloudBuyValue.setText(String.format(activity.getString(R.string.str_formate), addTemp + ""));
                break;
            case R.id.txt_buy:
                payMethod();
                break;
            case R.id.img_cloud_subtract://减号
                if (lastBuyInfo != null) {
                    return;
                }
                // Minus subtracts 5 but never below 5. With space already bought and no days left,
                // the size cannot drop below the used space; a notice asks the user to clear files
                // first. With days left, it cannot drop below the bought space: with 20 bought and
                // 20 showing, 15 is ignored.
                int cutTemp = Integer.parseInt(mViewBind.txtCloudBuyValue.getText().toString()) - CLOUD_PLUS_SUBTRACT_UNIT;
                if (cutTemp < MIN_CLOUD_MEMORY) {
                    return;
                }
                if (cloudBuyInfo != null && cloudBuyInfo.getBuy_cloud_space() > 0) {
                    if (cloudBuyInfo.getSurplus_days() == 0 && cloudBuyInfo.getUsed_cloud_space() > cutTemp) {
                        CommonMethod.makeNoticeLong(UclientApplication.getInstance(), "请先清理空间文件", false);
                        return;
                    } else if (cloudBuyInfo.getSurplus_days() > 0 && cutTemp < cloudBuyInfo.getBuy_cloud_space()) {
                        return;
                    }
                }
                mViewBind.txtCloudBuyValue.setText(String.format(activity.getString(R.string.str_formate), cutTemp + ""));
                break;
        }
    }


    private void selectPay(int id) {
        switch (id) {
            case R.id.layout_wx_pay:
                // Returns early when that method is already chosen, so the check images change
                // only on a real switch.
                if (payWay == 1) {
                    return;
                }
                mViewBind.imgWx.setImageResource(R.drawable.select_circle_check_new);
                mViewBind.imgAli.setImageResource(R.drawable.select_circle_normal_gray);
                payWay = 1;
                break;
            case R.id.layout_ali_pay:
                if (payWay == 2) {
                    return;
                }
                mViewBind.imgAli.setImageResource(R.drawable.select_circle_check_new);
                mViewBind.imgWx.setImageResource(R.drawable.select_circle_normal_gray);
                payWay = 2;
                break;
        }
    }

    private void payMethod() {
        // A new order sends the package, group, class, a fixed pay_way of "2", the chosen pay_type
        // and the buy type, plus buy_size for cloud. A renewal sends only the earlier order id.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        if (lastBuyInfo == null) {
            params.addBodyParameter("package_id", selectPackage.getId() + "");
            params.addBodyParameter("group_id", groupId);
            params.addBodyParameter("class_type", classType);
            params.addBodyParameter("pay_way", "2");
            params.addBodyParameter("pay_type", payWay + "");
            params.addBodyParameter("type", buyType + "");
            if (buyType == BUY_CLOUD)
                params.addBodyParameter("buy_size", mViewBind.txtCloudBuyValue.getText().toString());
        } else {
            params.addBodyParameter("order_id", lastBuyInfo.getId() + "");
        }
        // The endpoint depends on renewal mode. The returned record id starts the matching payment
        // flow, and the final result arrives through the event observed in payCallBack.
        CommonHttpRequest.commonRequest(activity,
                lastBuyInfo == null ? "https://api.app.example/v2/pay/groupChargePay" : "https://api.app.example/v2/pay/groupChargeOrderPay",
                ProductInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack<ProductInfo>() {
                    @Override
                    public void onSuccess(ProductInfo result) {
                        if (payWay == 1) {
                            ProductUtil.wxPayCallBack(result.getRecord_id(), activity, "app");
                        } else {
                            ProductUtil.aliPayCallBackNative(result.getRecord_id(), activity, null);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    /**
     * paySuccess and payFail are called from payCallBack before the dialog closes.
     */
    public interface PayBackListener {
        void noNeedPay();

        void paySuccess();

        void payFail();
    }


    /**
     * Inner class so it can read buyType. It draws the same list the dialog changes, so
     * notifyDataSetChanged after a selection shows the new flags.
     */
    class BuyServerAdapter extends BaseAdapter {
        private final Context context;
        private final List<BuyAppServerInfo> list;

        public BuyServerAdapter(Context context, List<BuyAppServerInfo> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Row views are reused: a ViewHolder is created on first inflation and read back from
            // the tag afterwards.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_cloud_server, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            BuyAppServerInfo buyAppServerInfo = list.get(i);
            // Selected rows get red text, a red border and the check mark. Unselected rows reset
            // all four, since a reused view may hold a selected look.
            if (buyAppServerInfo.isSelected()) {
                viewHolder.txtDate.setTextColor(Color.parseColor("#EB4E4E"));
                viewHolder.txtMoney.setTextColor(Color.parseColor("#EB4E4E"));
                viewHolder.rootLayout.setBackgroundResource(R.drawable.draw_eb4e4e_1dp_5radius);
                viewHolder.selectImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtDate.setTextColor(Color.parseColor("#333333"));
                // The unselected price text is lighter only in cloud mode.
                viewHolder.txtMoney.setTextColor(Color.parseColor(buyType == BUY_CLOUD ? "#666666" : "#333333"));
                viewHolder.rootLayout.setBackgroundResource(R.drawable.draw_999999_1dp_5radius);
                viewHolder.selectImg.setVisibility(View.GONE);
            }

            // Cloud rows show the name and day count. Export and report rows show the price and
            // name, and report adds the package description in parentheses at 10sp, colored by
            // selection.
            switch (buyType) {
                case BUY_CLOUD://设置云盘的参数字段
                    viewHolder.txtDate.setText(String.format("%s", buyAppServerInfo.getName()));
                    viewHolder.txtMoney.setText(String.format("(%s天)", buyAppServerInfo.getDay()));
                    break;
                case BUY_EXPORT_FUN:
                    viewHolder.txtDate.setText(String.format("￥%s", buyAppServerInfo.getPrice()));
                    // Text size is set on every bind, so reused rows keep it consistent.
                    viewHolder.txtMoney.setTextSize(16);
                    viewHolder.txtMoney.setText(String.format("%s", buyAppServerInfo.getName()));
                    break;
                case BUY_REPORT:
                    viewHolder.txtDate.setText(String.format("￥%s", buyAppServerInfo.getPrice()));
                    viewHolder.txtMoney.setTextSize(16);
                    viewHolder.txtMoney.setText(Utils.setSelectedFontSizeColor(buyAppServerInfo.getName() + "\n" + "（" + buyAppServerInfo.getPackage_desc() + "）", "（" + buyAppServerInfo.getPackage_desc() + "）", Color.parseColor(buyAppServerInfo.isSelected() ? "#eb4e4e" : "#999999"), DisplayUtils.sp2px(viewHolder.rootLayout.getContext(), 10)));
                    break;
            }

            return convertView;
        }

        /**
         * Caches the four child lookups, so getView does not search the row each time it binds.
         */
        class ViewHolder {
            TextView txtDate;
            TextView txtMoney;
            View rootLayout;
            ImageView selectImg;

            public ViewHolder(View view) {
                txtDate = view.findViewById(R.id.txt_date);
                txtMoney = view.findViewById(R.id.txt_money);
                rootLayout = view.findViewById(R.id.root_layout);
                selectImg = view.findViewById(R.id.select_img);
            }
        }
    }
}
