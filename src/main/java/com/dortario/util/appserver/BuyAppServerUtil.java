/*
 * Wraps two form-posting requests built with token-expanded RequestParams and sent through
 * CommonsHttpRequest. getGroupAuthInfo posts the class type and group id and hands the parsed
 * BuyAppServerInfo straight to the caller's callback. getBuyAppServerInfo posts only the class
 * type to fetch the package list. On a non-null reply it builds a DialogBuyAppServerDialog from
 * that list plus the caller's group and purchase arguments and shows it at the bottom of the
 * activity window. The private constructor leaves the class for static use only.
 */
package com.dortario.util.appserver;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dortario.activity.me.bean.PurchasedItemsResultBean;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.dialog.appserver.DialogBuyAppServerDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;

import org.xutils.http.RequestParams;

public class BuyAppServerUtil {
    private BuyAppServerUtil() {
    }

    public static void getGroupAuthInfo(Activity activity, String classType, String group_id,CommonRequestCallBack<BuyAppServerInfo> commonRequestCallBack){
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(activity, "https://api.example/group/get-group-auth-info");
        requestParams.addBodyParameter("class_type",classType);
        requestParams.addBodyParameter("group_id",group_id);
        // Success and failure both go directly to the caller's callback, with no handling in
        // between.
        CommonsHttpRequest.commonRequest(activity, BuyAppServerInfo.class, false, requestParams, true,  commonRequestCallBack);
    }

    /**
     * from, free_day, status, group_name, group_id and purchased are not sent to the server. They
     * are only passed through into the dialog. A null activity returns before any request is
     * built.
     */
    public static void getBuyAppServerInfo(
            FragmentActivity activity,
            int from,
            int free_day,
            int status,
            String group_name,
            String class_type,
            String group_id,
            PurchasedItemsResultBean.PurchasedItemsBean purchased
    ) {
        if (activity == null) return;
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(activity, "https://api.example/group/get-package-list");
        requestParams.addBodyParameter("class_type", class_type);
        CommonRequestCallBack commonRequestCallBack = new CommonRequestCallBack<BuyAppServerInfo>() {
            @Override
            public void onSuccess(BuyAppServerInfo buyAppServerInfo) {
                // A null reply shows nothing, so the user sees no dialog.
                if (buyAppServerInfo != null) {
                    DialogBuyAppServerDialog dialog = new DialogBuyAppServerDialog(activity,from,buyAppServerInfo.getList(),status,free_day,group_name,group_id,class_type,purchased);
                    // The decor view anchors the popup to the whole window, centred horizontally
                    // at the bottom with zero offsets.
                    View rootView = activity.getWindow().getDecorView();
                    dialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    // Reports the same anchor, gravity and offsets to the GrowingIO VdsAgent.
                    VdsAgent.showAtLocation((PopupWindow) dialog, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

            // Failures are dropped, so no dialog appears and the caller is not told.
            @Override
            public void onFailure(String error) {
            }
        };
        CommonsHttpRequest.commonRequest(activity, BuyAppServerInfo.class, false, requestParams, true,  commonRequestCallBack);
    }

}
