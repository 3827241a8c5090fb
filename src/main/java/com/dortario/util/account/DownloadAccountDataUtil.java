/*
 * Checks with the API service whether the group held in three shared static fields needs buying
 * before download, and reports a finished export for that same group. Callers set groupId,
 * groupName and classType first. checkIsNeedBuy then either runs the caller's callback when the
 * server reports status 1 or opens the purchase flow through ProductUtil. downloadComplete posts
 * the export parameter and ignores the reply. Both methods build a fresh CommonBaseViewModel on
 * the application instance and pass the request through Transformer.schedulersMain.
 */
package com.dortario.util.account;

import androidx.fragment.app.FragmentActivity;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.projectset.beans.GroupChargeDownloadInfoResult;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.ProductUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.CommonBaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

public class DownloadAccountDataUtil {
    /**
     * State shared by both methods. groupId must hold a decimal integer string because each
     * request runs it through Integer.parseInt, e.g. "42" becomes 42.
     */
    public static String groupId;
    public static String groupName;
    public static String classType;

    public static void checkIsNeedBuy(FragmentActivity context, CheckBuyCallBack callBack) {
        // Any unset field ends the check with no request and no callback, so the caller's action
        // does not run.
        if (classType == null || groupName == null || groupId == null) {
            return;
        }
        CommonBaseViewModel commonBaseViewModel = new CommonBaseViewModel(UclientApplication.getInstance());
        HttpFactory.get()
                .createApi(ApiService.class)
                .getGroupChargeDownloadInfo(Integer.parseInt(groupId), classType, null)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupChargeDownloadInfoResult>(commonBaseViewModel, true) {
                    @Override
                    protected void onSuccess(BaseResponse<GroupChargeDownloadInfoResult> baseResponse) {
                        // A missing result or missing download info also ends silently, with
                        // neither the callback nor the purchase flow.
                        if (baseResponse == null || baseResponse.getResult() == null ||
                                baseResponse.getResult().getGroup_charge_download_info() == null) {
                            return;
                        }
                        int status = baseResponse.getResult().getGroup_charge_download_info().getStatus();
                        // Status 1 runs the callback. Any other value, e.g. 0, opens the purchase
                        // flow with the from code 2 and the shared group fields.
                        if (status == 1) {
                            if (callBack != null)
                                callBack.callBack();
                        } else {
                            //未购买
                            ProductUtil.getBuyAppServerInfo(context, 2, groupName,
                                    String.valueOf(groupId), classType, null, null, null);
                        }
                    }

                    // Network errors are dropped here, so the caller gets no signal at all.
                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });

    }

    /**
     * Invoked only from checkIsNeedBuy, and only when the server reports status 1.
     */
    public interface CheckBuyCallBack {
        void callBack();
    }

    /**
     * No null check is made on the shared fields here, so they must already be set. Success and
     * failure replies are both ignored.
     */
    public static void downloadComplete(FragmentActivity context, String export_param) {
        CommonBaseViewModel commonBaseViewModel = new CommonBaseViewModel(UclientApplication.getInstance());
        HttpFactory.get()
                .createApi(ApiService.class)
                .exportComplete(Integer.parseInt(groupId), classType, export_param)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<Object>>(commonBaseViewModel, false) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Object>> baseResponse) {

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

}
