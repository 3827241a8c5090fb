/*
 * Two static helpers send xUtils RequestParams as a POST, parse the String reply into beans and
 * report through CommonRequestCallBack. commonRequest works from a Context: it can show a progress
 * dialog, picks the old or new reply format from the URI host, and shows errors through DataUtil
 * or a local broadcast. httpRequest reads only the new format and routes loading state, dialogs
 * and toasts through a BaseViewModel. In both, a parse exception leads to a generic service-error
 * toast, skipped for the offline chat message list URI, and to onFailure("").
 */
package com.torlanex.lib.network.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.lib.network.bean.CommonJson;
import com.torlanex.lib.network.bean.CommonListJson;
import com.torlanex.lib.network.bean.CommonNewJson;
import com.torlanex.lib.network.bean.CommonNewListJson;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.util.DataUtil;
import com.torlanex.library.base.BaseViewModel;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library_network.R;
import com.jz.common.di.GsonPointKt;
import com.jz.common.utils.LogProducerUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求
 */

public class CommonsHttpRequest {
    /**
     * 网络请求 xutils
     *
     * @param activity      页面
     * @param clazz         实体类的类名
     * @param params        请求的参数
     * @param loadingDialog 是否显示加载的对话框
     * @param isList        是否是一个列表
     */
    public static void commonRequest(final Context activity, final Class<?> clazz, final boolean isList, final RequestParams params,
                                     boolean loadingDialog, final CommonRequestCallBack commonRequestCallBack) {
        // A null callback ends the call before any dialog or request is made. A null class throws
        // instead, because every parse path passes it to fromJson.
        if (commonRequestCallBack == null) {
            return;
        }
        if (clazz == null) {
            throw new NullPointerException("class 类型不能为空");
        }
        // Assigned once on each branch so the anonymous callback can capture it. It stays null
        // when no dialog was asked for or there is no Context to show it in.
        final CustomProgress finalLoadingDialog;
        if (loadingDialog && activity != null) {
            CustomProgress loadDialog = new CustomProgress(activity);
            loadDialog.show(activity, null, false);
            finalLoadingDialog = loadDialog;
        } else {
            finalLoadingDialog = null;
        }

        // Sends params as a POST. The reply body arrives as a String in onSuccess, and transport
        // failures arrive in onError.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    String httpUrl = params.getUri();
                    // The response format is chosen by the host in the URI: the api host answers in
                    // the old format, the napi host in the new one (the code names each under
                    // several placeholder names). For any other URI neither callback method runs.
                    if (httpUrl.startsWith("https://api.")) {//老接口
                        // Old format: a non-empty errmsg means failure whatever the state, so the
                        // error is shown and onFailure gets that message. The return still runs
                        // the finally block, which dismisses the dialog.
                        BaseNetBean baseNetBean = GsonPointKt.getGson().fromJson(s, BaseNetBean.class);

                        if (baseNetBean != null && !TextUtils.isEmpty(baseNetBean.getErrmsg())) {
                            DataUtil.showErrOrMsg(activity, baseNetBean.getErrno() + "", baseNetBean.getErrmsg());
                            commonRequestCallBack.onFailure(baseNetBean.getErrmsg());
                            return;
                        }

                        if (isList) {
                            CommonListJson commonListJson = CommonListJson.fromJson(s, clazz);
                            // A non-zero state is success; for example, state 1 passes getValues()
                            // to onSuccess. State 0 shows errno and errmsg and reports failure
                            // with an empty message.
                            if (commonListJson.getState() != 0) {
                                commonRequestCallBack.onSuccess(commonListJson.getValues());
                            } else {
                                DataUtil.showErrOrMsg(activity, commonListJson.getErrno() + "", commonListJson.getErrmsg());
                                commonRequestCallBack.onFailure("");
                            }
                        } else { //单个数据实体
                            CommonJson commonJson = CommonJson.fromJson(s, clazz);
                            if (commonJson.getState() != 0) {
                                commonRequestCallBack.onSuccess(commonJson.getValues());
                            } else {
                                commonRequestCallBack.onFailure("");
                                DataUtil.showErrOrMsg(activity, commonJson.getErrno() + "", commonJson.getErrmsg());
                            }
                        }


                    } else if (httpUrl.startsWith("https://napi.")) {//新接口走这里

                        BaseNetBean baseNetBean = GsonPointKt.getGson().fromJson(s, BaseNetBean.class);

                        // New format: any msg other than "success" is a failure. It is sent as a
                        // local broadcast with action refresh_error_code and code and msg extras
                        // rather than shown directly. If getMsg() returns null, this line throws
                        // and control goes to the catch block.
                        if (baseNetBean != null && !baseNetBean.getMsg().equals("success")) {
                            Intent intent = new Intent("refresh_error_code");
                            intent.putExtra("code", baseNetBean.getCode());
                            intent.putExtra("msg", baseNetBean.getMsg());
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                            commonRequestCallBack.onFailure(baseNetBean.getMsg());
                            if (loadingDialog && finalLoadingDialog != null)
                                finalLoadingDialog.dismiss();

                            return;
                        }
                        if (isList) {
                            CommonNewListJson commonListJson = CommonNewListJson.fromJson(s, clazz);
                            // The typed parse checks msg again. On failure the list branch passes
                            // the code as the failure message (code 500 gives "500"), while the
                            // single-entity branch passes an empty string.
                            String msg = commonListJson.getMsg();

                            if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                                commonRequestCallBack.onSuccess(commonListJson.getResult());
                            } else {
                                commonRequestCallBack.onFailure(commonListJson.getCode() + "");
                                DataUtil.showErrOrMsg(activity, commonListJson.getCode() + "", commonListJson.getMsg());
                            }
                        } else { //单个数据实体
                            CommonNewJson commonJson = CommonNewJson.fromJson(s, clazz);
                            String msg = commonJson.getMsg();

                            if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                                commonRequestCallBack.onSuccess(commonJson.getResult());
                            } else {
                                commonRequestCallBack.onFailure("");
                                DataUtil.showErrOrMsg(activity, commonJson.getCode() + "", commonJson.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches parse errors and anything thrown by the callback's own methods
                    // inside the try, so an onSuccess that throws is followed by onFailure("").
                    LUtils.e("加载失败的 httpUrl:" + params.getUri());

                    e.printStackTrace();
                    // The service-error toast needs a Context, and it is skipped for the offline
                    // chat message list URI.
                    if (activity != null && !params.getUri().equals("https://napi.worksite.example/chat/get-offline-message-list")) {
                        CommonMethod.makeNoticeShort(activity, activity.getString(R.string.service_err), false);
                    }
                    //自动打点 错误日志
                    LogProducerUtil.sendApiErrorLog(params.getUri(), "解析异常network", e.getMessage(), "");
                    if (commonRequestCallBack != null)
                        commonRequestCallBack.onFailure("");
                } finally {
                    // Runs on every exit from onSuccess, early returns included, so the dialog is
                    // dismissed once the reply is handled.
                    if (loadingDialog) {
                        if (finalLoadingDialog != null)
                            finalLoadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // DataUtil gets the URI and message to report the network error. onFailure
                // receives the throwable's message, which may be null.
                DataUtil.isPrintNetErrorMessage(activity, params.getUri(), throwable.getMessage());
                commonRequestCallBack.onFailure(throwable.getMessage());
                if (loadingDialog && finalLoadingDialog != null)
                    finalLoadingDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException e) {
                // Cancellation only dismisses the dialog and shows a toast through the application
                // context; the callback is not told.
                if (loadingDialog && finalLoadingDialog != null)
                    finalLoadingDialog.dismiss();
                Toast toast = Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }

            // Left empty because each of the other methods dismisses the dialog itself.
            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 新接口 通用请求
     */
    public static <T> void httpRequest(final BaseViewModel viewModel, final Class<?> clazz, final boolean isList, final RequestParams params,
                                       boolean loadingUI, final CommonRequestCallBack<T> commonRequestCallBack) {
        // The ViewModel owns the loading UI here: it is set to loadingUI before sending and
        // switched off in the finally block, onError and onCancelled. Both viewModel and the
        // callback must be non-null, since each is used without a check.
        viewModel.showLoadingUI(loadingUI);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Unlike commonRequest, the URI host is not checked: every reply is read in
                    // the new msg/code format, and "success" is the only accepted msg.
                    BaseNetBean baseNetBean = GsonPointKt.getGson().fromJson(s, BaseNetBean.class);
                    if (baseNetBean != null && !baseNetBean.getMsg().equals("success")) {
                        // Failures go to the ViewModel's API dialog instead of a broadcast.
                        viewModel.showApiDialog(baseNetBean.getCode() + "", baseNetBean.getMsg());
                        commonRequestCallBack.onFailure(baseNetBean.getMsg());
                        return;
                    }
                    if (isList) {
                        CommonNewListJson commonListJson = CommonNewListJson.fromJson(s, clazz);
                        String msg = commonListJson.getMsg();

                        if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                            commonRequestCallBack.onSuccess(commonListJson.getResult());
                        } else {
                            commonRequestCallBack.onFailure(commonListJson.getCode() + "");
                            viewModel.showApiDialog(commonListJson.getCode() + "", commonListJson.getMsg());
                        }
                    } else { //单个数据实体
                        CommonNewJson commonJson = CommonNewJson.fromJson(s, clazz);
                        String msg = commonJson.getMsg();

                        if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                            commonRequestCallBack.onSuccess(commonJson.getResult());
                        } else {
                            commonRequestCallBack.onFailure("");
                            viewModel.showApiDialog(commonJson.getCode() + "", commonJson.getMsg());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!params.getUri().equals("https://napi.worksite.example/chat/get-offline-message-list")) {
                        viewModel.showApiToast(viewModel.getApplication().getString(R.string.service_err));
                    }
                    if (commonRequestCallBack != null)
                        commonRequestCallBack.onFailure("");
                } finally {
                    // Clears the loading UI on every exit from onSuccess, including the early
                    // return.
                    viewModel.showLoadingUI(false);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport failures show the connection-failure string, again except for the
                // offline chat message list URI, and pass the throwable's message to onFailure.
                viewModel.showLoadingUI(false);
                if (!params.getUri().equals("https://napi.worksite.example/chat/get-offline-message-list")) {
                    viewModel.showApiToast(viewModel.getApplication().getString(R.string.conn_fail));
                }
                commonRequestCallBack.onFailure(throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {
                // Cancellation turns off the loading UI and calls no callback method.
                viewModel.showLoadingUI(false);
                Toast toast = Toast.makeText(x.app(), "cancelled", Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
