package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.common.CloudBuyInfo;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.listener.AliPaySuccessListener;
import com.dortario.util.request.CommonHttpRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lidroid.xutils.http.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Paid services: the purchase dialog of a group's packages, and paying an order with WeChat Pay or
 * Alipay. Payment results come back on LiveEventBus "event_pay_result".
 */
public class ProductUtil {

    private ProductUtil() {
    }

    /**
     * Loads the packages of a paid service (buyType: {@link DialogBuyAppServer#BUY_CLOUD},
     * {@link DialogBuyAppServer#BUY_EXPORT_FUN}, {@link DialogBuyAppServer#BUY_REPORT}) for the
     * group's class type and opens the purchase dialog; lastBuyInfo renews an existing order.
     */
    public static void getBuyAppServerInfo(Context context, int buyType, String groupName, String groupId, String classType,
                                           CloudBuyInfo cloudBuyInfo, PurchasedItemsResultBean.PurchasedItemsBean lastBuyInfo,
                                           DialogBuyAppServer.PayBackListener payBackListener) {
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing()) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("class_type", classType);
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("type", String.valueOf(buyType));
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/get-package-list", BuyAppServerInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<BuyAppServerInfo>() {
                    @Override
                    public void onSuccess(BuyAppServerInfo info) {
                        if (info == null || activity.isFinishing()) {
                            return;
                        }
                        DialogBuyAppServer dialog = new DialogBuyAppServer(activity, info.getList(), cloudBuyInfo, groupName,
                                buyType, groupId, classType, lastBuyInfo, payBackListener);
                        dialog.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
    }

    /**
     * Pays an order with WeChat Pay. orderInfo is the order's pay parameters as the server gives
     * them (JSON: appid, partnerid, prepayid, package, noncestr, timestamp, sign); extData comes
     * back in the pay result. Without WeChat the payment fails.
     */
    public static void wxPayCallBack(String orderInfo, Activity activity, String extData) {
        JsonObject json = null;
        try {
            json = JsonParser.parseString(orderInfo).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String appId = json != null && json.has("appid") ? json.get("appid").getAsString() : "";
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (json == null || !api.isWXAppInstalled()) {
            CommonMethod.makeNoticeShort(activity, json == null ? "订单信息有误" : "检查到您手机没有安装微信，请安装后使用该功能", false);
            LiveEventBus.get("event_pay_result").post("ACTION_MESSAGE_WXPAY_FAIL");
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = value(json, "partnerid");
        req.prepayId = value(json, "prepayid");
        req.packageValue = value(json, "package");
        req.nonceStr = value(json, "noncestr");
        req.timeStamp = value(json, "timestamp");
        req.sign = value(json, "sign");
        req.extData = extData;
        api.sendReq(req);
    }

    /**
     * Pays an order with Alipay. This build carries no Alipay SDK, so the payment fails: the
     * failure goes out on "event_pay_result" and the listener is not told of a success.
     */
    public static void aliPayCallBackNative(String orderInfo, Activity activity, AliPaySuccessListener listener) {
        CommonMethod.makeNoticeShort(activity, "支付宝支付不可用", false);
        LiveEventBus.get("event_pay_result").post("ACTION_MESSAGE_ALIPAY_FAIL");
    }

    private static String value(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
