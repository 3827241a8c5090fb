/*
 * Checks a group's cloud disk/album capacity with the server and, depending on the reply, shows a
 * renewal or expansion prompt that can lead into the purchase flow in
 * ProductUtil.getBuyAppServerInfo. Every request built here posts the same three body fields
 * (is_func_upload, group_id, class_type) to the capacity-check endpoint and acts only on a
 * non-null CloudBuyInfo reply. The outcome goes back through a DialogBuyAppServer.PayBackListener,
 * which the web-bridge overload turns into a JSON string for a CallBackFunction. Two
 * SharedPreferences flags, project_album_expire and project_album_space_not_enough, are shared
 * across calls: they are set to 1 once a first two-button prompt is shown and removed after a
 * successful payment, so later checks skip or change the prompt.
 */
package com.dortario.util.deskandalbum;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dortario.common.CloudBuyInfo;
import com.dortario.common.CloudConfiguration;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.dialog.pay.DialogNotEnoughCloudSpace;
import com.dortario.util.ProductUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.x5webview.jsbrage.CallBackFunction;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

/**
 * Holds only static helpers and no fields; the only state kept between calls is the two album
 * flags stored through SPUtils.
 */
public class CloudDeskAlbumUtil {

    /**
     *
     * @param type 1 按服务状态弹窗（到期/空间不足），其他值按返回的类型弹窗
     */
    public static void checkCloudSpaceEnough(int type, FragmentActivity activity, String groupId, String classType,
                                             String groupName, DialogBuyAppServer.PayBackListener payBackListener) {
        // is_func_upload is 1 here and in the web-bridge overload; only the public
        // showBuyCloudDeskDialog overload sends 0.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("is_func_upload", "1");
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);

        CommonHttpRequest.commonRequest(activity, "https://api.example/group/check-cloud-disk-cap", CloudBuyInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<CloudBuyInfo>() {
                    @Override
                    public void onSuccess(CloudBuyInfo cloudBuyInfo) {
                        // A null listener ends the flow before any dialog, because every branch
                        // below reports through it. onFailure is empty, so after a network error
                        // the listener gets no call at all.
                        if (cloudBuyInfo == null || payBackListener == null) return;
                        // With type 1 the prompt comes from the reply's code/state pair (see
                        // dealDialogLogic); with any other type it comes from the reply's own type
                        // field: 1 shows the DialogNotEnoughCloudSpace prompt, 2 the space-short
                        // prompt with remaining days, and anything else lets the caller continue.
                        if (type == 1) {
                            dealDialogLogic(activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                        } else {
                            switch (cloudBuyInfo.getType()) {
                                case 1:
                                    showDialogExpireOne(activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                                    break;
                                case 2:
                                    showDialogSpaceNotEnoughOne(activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                                    break;
                                default:
                                    payBackListener.noNeedPay();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    /**
     * Variant for the web bridge: it reads group id, class type and name from GlobalVariable and
     * reports to JavaScript as JSON. paySuccess and noNeedPay both send {"type":1} and payFail
     * sends {"type":0}; a null reply or a failed request sends nothing, so the page then gets no
     * callback.
     */
    public static void checkCloudSpaceEnough(FragmentActivity activity, final CallBackFunction function) {
        String groupId = GlobalVariable.getGroupId();
        String classType = GlobalVariable.getClassType();
        String groupName = GlobalVariable.getGroupName();
        // Same request body as the first overload, built from the global group values.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("is_func_upload", "1");
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);

        CommonHttpRequest.commonRequest(activity, "https://api.example/group/check-cloud-disk-cap", CloudBuyInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<CloudBuyInfo>() {
                    @Override
                    public void onSuccess(CloudBuyInfo cloudBuyInfo) {
                        if (cloudBuyInfo == null) return;
                        DialogBuyAppServer.PayBackListener payListener = new DialogBuyAppServer.PayBackListener() {
                            @Override
                            public void paySuccess() {
                                function.onCallBack("{\"type\":1}");
                            }

                            @Override
                            public void payFail() {
                                function.onCallBack("{\"type\":0}");
                            }

                            @Override
                            public void noNeedPay() {
                                function.onCallBack("{\"type\":1}");
                            }
                        };
                        // Always takes the state-based path, the same as type 1 in the other
                        // overload.
                        dealDialogLogic(activity, groupId, classType, groupName, cloudBuyInfo, payListener);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    /**
     * Chooses a prompt from code and state. With code 1, states 3 and 4 are first warnings gated
     * by their flags; with any other code, states 5 and 6 prompt every time, matching texts saying
     * the temporary space is used up. Every other pair, for example code 1 with state 5, calls
     * noNeedPay at once.
     */
    private static void dealDialogLogic(FragmentActivity activity, String groupId, String classType,
                                        String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener) {
        if (cloudBuyInfo.getCode() == 1) {
            // 到期/空间不足的提示只弹一次，已提示过则直接放行
            switch (cloudBuyInfo.getState()) {
                case 3:
                    // SPUtils.get returns the default 0 when the key is absent, so the first check
                    // shows the dialog and showDialog then stores 1; with 1 stored the caller
                    // proceeds with no prompt.
                    int expire_state = (int) SPUtils.get(activity, "project_album_expire", 0);
                    if (expire_state != 1) {
                        showDialog(3, activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                    } else {
                        payBackListener.noNeedPay();
                    }
                    break;
                case 4:
                    int space_not_enough_state = (int) SPUtils.get(activity, "project_album_space_not_enough", 0);
                    if (space_not_enough_state != 1) {
                        showDialog(4, activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                    } else {
                        payBackListener.noNeedPay();
                    }
                    break;
                default:
                    payBackListener.noNeedPay();
            }
        } else {
            // Example: code 0 with state 6 shows the one-button expansion prompt whatever the
            // flags hold; these branches neither read nor write the flags.
            switch (cloudBuyInfo.getState()) {
                case 5:
                    showDialog(5,activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                    break;
                case 6:
                    showDialog(6,activity, groupId, classType, groupName, cloudBuyInfo, payBackListener);
                    break;
                default:
                    payBackListener.noNeedPay();
            }
        }
    }

    /**
     * Shows one of four prompts by type 3, 4, 5 or 6; any other type shows nothing and calls no
     * listener. Types 3 and 5 send purchases through expirePayBackListener, 4 and 6 through
     * dilatationPayBackListener, so a successful payment clears the matching flag and the
     * first-stage warning can appear again later.
     */
    private static void showDialog(int type, FragmentActivity activity, String groupId, String classType,
                                        String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener){
        // Forwards every outcome unchanged and, only on paySuccess, removes the expiry flag after
        // the caller has been told.
        DialogBuyAppServer.PayBackListener expirePayBackListener = new DialogBuyAppServer.PayBackListener() {
            @Override
            public void paySuccess() {
                payBackListener.paySuccess();
                SPUtils.remove(activity, "project_album_expire", "jlongg");
            }

            @Override
            public void payFail() {
                payBackListener.payFail();
            }

            @Override
            public void noNeedPay() {
                payBackListener.noNeedPay();
            }
        };
        // Same forwarding wrapper, but paySuccess removes the space-shortage flag instead.
        DialogBuyAppServer.PayBackListener dilatationPayBackListener = new DialogBuyAppServer.PayBackListener() {
            @Override
            public void paySuccess() {
                payBackListener.paySuccess();
                SPUtils.remove(activity, "project_album_space_not_enough", "jlongg");
            }

            @Override
            public void payFail() {
                payBackListener.payFail();
            }

            @Override
            public void noNeedPay() {
                payBackListener.noNeedPay();
            }
        };
        switch (type){
            case 3:
                DialogLeftRightBtnConfirm dialogExpire = new DialogLeftRightBtnConfirm(activity, "温馨提示",
                        "云盘/相册服务时间已到期，平台已赠送50MB临时空间为了不影响你的使用，请及时续期~",
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickLeftBtnCallBack() {
                                // Left button, continue publishing: the caller is told no payment
                                // is needed and may go on.
                                payBackListener.noNeedPay();
                            }

                            @Override
                            public void clickRightBtnCallBack() {
                                // Right button opens purchase with the wrapped listener, so a
                                // completed renewal also resets the expiry flag.
                                ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, expirePayBackListener);
                            }
                        });
                dialogExpire.setLeftBtnText("继续发布");
                dialogExpire.setRightBtnText("立即续期");
                dialogExpire.commendAttribute(false);
                dialogExpire.setCloseIcon(true);
                dialogExpire.setTitleContentLayout();
                dialogExpire.show();
                // VdsAgent receives the shown dialog as a Dialog, hence the cast.
                VdsAgent.showDialog((Dialog) dialogExpire);
                // Written right after showing, whichever button is later pressed, so this
                // two-button prompt appears once until a successful payment clears the flag.
                SPUtils.put(activity, "project_album_expire", 1);
                break;
            case 4:
                DialogLeftRightBtnConfirm dialogSpaceNotEnough = new DialogLeftRightBtnConfirm(activity, "温馨提示",
                        "云盘/相册剩余空间不足，平台已赠送50MB临时空间为了不影响你的使用，请及时扩容~",
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickLeftBtnCallBack() {
                                payBackListener.noNeedPay();
                            }

                            @Override
                            public void clickRightBtnCallBack() {
                                // Expansion goes through the space wrapper so a successful payment
                                // clears project_album_space_not_enough.
                                ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, dilatationPayBackListener);
                            }
                        });
                dialogSpaceNotEnough.setLeftBtnText("继续发布");
                dialogSpaceNotEnough.setRightBtnText("立即扩容");
                dialogSpaceNotEnough.commendAttribute(false);
                dialogSpaceNotEnough.setCloseIcon(true);
                dialogSpaceNotEnough.setTitleContentLayout();
                dialogSpaceNotEnough.show();
                VdsAgent.showDialog((Dialog) dialogSpaceNotEnough);
                SPUtils.put(activity, "project_album_space_not_enough", 1);
                break;
            // Second stage: the single button leads to renewal; no branch here calls noNeedPay
            // directly, and no flag is written.
            case 5:
                DialogOneBtnConfirm dialogOneBtnConfirm = new DialogOneBtnConfirm(activity, "温馨提示", "云盘/相册服务时间已到期，且临时空间已使用完如需继续使用，请续期",
                        () -> ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, expirePayBackListener));
                dialogOneBtnConfirm.setBtnText("立即续期");
                dialogOneBtnConfirm.show();
                VdsAgent.showDialog((Dialog) dialogOneBtnConfirm);
                break;
            // Single-button expansion prompt; purchase results still pass through the space
            // wrapper.
            case 6:
                DialogOneBtnConfirm simpleBuyInfo = new DialogOneBtnConfirm(activity, "温馨提示", "云盘/相册剩余空间不足，且临时空间已使用完如需继续使用，请扩容~",
                        () -> ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, dilatationPayBackListener));
                simpleBuyInfo.setBtnText("立即扩容");
                simpleBuyInfo.show();
                VdsAgent.showDialog((Dialog) simpleBuyInfo);
                break;
        }

    }

    /**
     * Handles both expiry stages in one method, keyed on the flag alone: unset gives the
     * two-button prompt and sets the flag, 1 gives the single-button renewal prompt. In that
     * second branch the caller's listener goes straight to the purchase flow, so a successful
     * payment there does not remove the flag.
     */
    private static void showDialogExpire(FragmentActivity activity, String groupId, String classType,
                                String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener){
        int expire_state = (int) SPUtils.get(activity, "project_album_expire", 0);
        if (expire_state != 1) {
            DialogLeftRightBtnConfirm dialogExpire = new DialogLeftRightBtnConfirm(activity, "温馨提示",
                    "云盘/相册服务时间已到期，平台已赠送50MB临时空间为了不影响你的使用，请及时续期~",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {
                            payBackListener.noNeedPay();
                        }

                        @Override
                        public void clickRightBtnCallBack() {
                            // Inline wrapper that clears the expiry flag only after a successful
                            // payment and forwards every outcome.
                            ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, new DialogBuyAppServer.PayBackListener() {
                                @Override
                                public void paySuccess() {
                                    payBackListener.paySuccess();
                                    SPUtils.remove(activity, "project_album_expire", "jlongg");
                                }

                                @Override
                                public void payFail() {
                                    payBackListener.payFail();
                                }

                                @Override
                                public void noNeedPay() {
                                    payBackListener.noNeedPay();
                                }
                            });
                        }
                    });
            dialogExpire.setLeftBtnText("继续发布");
            dialogExpire.setRightBtnText("立即续期");
            dialogExpire.commendAttribute(false);
            dialogExpire.setCloseIcon(true);
            dialogExpire.setTitleContentLayout();
            dialogExpire.show();
            VdsAgent.showDialog((Dialog) dialogExpire);
            // Stored after show, so the next call into this method lands in the else branch.
            SPUtils.put(activity, "project_album_expire", 1);
        } else {
            DialogOneBtnConfirm dialogOneBtnConfirm = new DialogOneBtnConfirm(activity, "温馨提示", "云盘/相册服务时间已到期，且临时空间已使用完如需继续使用，请续期",
                    () -> ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, payBackListener));
            dialogOneBtnConfirm.setBtnText("立即续期");
            dialogOneBtnConfirm.show();
            VdsAgent.showDialog((Dialog) dialogOneBtnConfirm);
        }
    }

    /**
     * Mirror of showDialogExpire for the space-shortage flag and texts, with the same rule that
     * only the first-stage branch wraps the listener.
     */
    private static void showDialogSpaceNotEnough(FragmentActivity activity, String groupId, String classType,
                                       String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener){
        int space_not_enough_state = (int) SPUtils.get(activity, "project_album_space_not_enough", 0);
        if (space_not_enough_state != 1) {
            DialogLeftRightBtnConfirm dialogSpaceNotEnough = new DialogLeftRightBtnConfirm(activity, "温馨提示",
                    "云盘/相册剩余空间不足，平台已赠送50MB临时空间为了不影响你的使用，请及时扩容~",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {
                            payBackListener.noNeedPay();
                        }

                        @Override
                        public void clickRightBtnCallBack() {
                            ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, new DialogBuyAppServer.PayBackListener() {
                                @Override
                                public void paySuccess() {
                                    payBackListener.paySuccess();
                                    SPUtils.remove(activity, "project_album_space_not_enough", "jlongg");
                                }

                                @Override
                                public void payFail() {
                                    payBackListener.payFail();
                                }

                                @Override
                                public void noNeedPay() {
                                    payBackListener.noNeedPay();
                                }
                            });
                        }
                    });
            dialogSpaceNotEnough.setLeftBtnText("继续发布");
            dialogSpaceNotEnough.setRightBtnText("立即扩容");
            dialogSpaceNotEnough.commendAttribute(false);
            dialogSpaceNotEnough.setCloseIcon(true);
            dialogSpaceNotEnough.setTitleContentLayout();
            dialogSpaceNotEnough.show();
            VdsAgent.showDialog((Dialog) dialogSpaceNotEnough);
            SPUtils.put(activity, "project_album_space_not_enough", 1);
        } else {
            DialogOneBtnConfirm dialogOneBtnConfirm = new DialogOneBtnConfirm(activity, "温馨提示", "云盘/相册剩余空间不足，且临时空间已使用完如需继续使用，请扩容~",
                    () -> ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, payBackListener));
            dialogOneBtnConfirm.setBtnText("立即扩容");
            dialogOneBtnConfirm.show();
            VdsAgent.showDialog((Dialog) dialogOneBtnConfirm);
        }
    }

    /**
     * Used for reply type 1: a DialogNotEnoughCloudSpace whose click handler ignores the clicked
     * view and opens purchase with the caller's listener; no flag is read or written.
     */
    private static void showDialogExpireOne(FragmentActivity activity, String groupId, String classType,
                                            String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener) {
        DialogNotEnoughCloudSpace dialogNotEnoughCloudSpace = new DialogNotEnoughCloudSpace(activity, v ->
                ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null,payBackListener));
        dialogNotEnoughCloudSpace.show();
        VdsAgent.showDialog((Dialog) dialogNotEnoughCloudSpace);
    }

    /**
     * Used for reply type 2. The text includes remaining days only when positive: surplus 12 adds
     * a line reading 剩余服务时长12天, while 0 or a negative value drops that line. The left-button
     * callback is empty, so declining sends nothing to payBackListener; only the right button
     * starts purchase.
     */
    private static void showDialogSpaceNotEnoughOne(FragmentActivity activity, String groupId, String classType,
                                         String groupName, CloudBuyInfo cloudBuyInfo, DialogBuyAppServer.PayBackListener payBackListener){
        String content;
        if (cloudBuyInfo.getSurplus_days() > 0) {
            content = "云盘 剩余空间不足，\n剩余服务时长" + cloudBuyInfo.getSurplus_days() +
                    "天，\n如需继续该操作，请扩容";
        } else {
            content = "云盘 剩余空间不足，\n如需继续该操作，请扩容";
        }
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, "温馨提示", content,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null,payBackListener);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
        // Only the right button text is set here, from the expand_memory string resource; the left
        // keeps the dialog's default.
        dialog.setRightBtnText(activity.getString(R.string.expand_memory));
        dialog.commendAttribute(false);
        dialog.setTitleContentLayout();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Shows the same two reply-type prompts as the type path of checkCloudSpaceEnough, but driven
     * by an already loaded CloudConfiguration rather than a request; types other than 1 and 2 show
     * nothing. Neither button reports a result: the purchase path first fetches a fresh
     * CloudBuyInfo through showBuyCloudDeskDialog.
     */
    public static void showDialogForCloudUploadFile(FragmentActivity activity, String fileType, CloudConfiguration cloudConfiguration) {
        switch (cloudConfiguration.getType()){
            case 1:
                DialogNotEnoughCloudSpace dialogNotEnoughCloudSpace = new DialogNotEnoughCloudSpace(activity, v -> showBuyCloudDeskDialog(activity));
                dialogNotEnoughCloudSpace.show();
                VdsAgent.showDialog((Dialog) dialogNotEnoughCloudSpace);
                break;
            case 2:
                String content;
                // Same remaining-days rule as showDialogSpaceNotEnoughOne: a positive count is
                // shown in the text, zero or less omits it.
                if (cloudConfiguration.getSurplus_days() > 0) {
                    content = "云盘 剩余空间不足，\n剩余服务时长" + cloudConfiguration.getSurplus_days() +
                            "天，\n如需继续该操作，请扩容";
                } else {
                    content = "云盘 剩余空间不足，\n如需继续该操作，请扩容";
                }
                DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, "温馨提示", content,
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickRightBtnCallBack() {
                                // Left-button callback below is empty, so only this button leads
                                // anywhere.
                                showBuyCloudDeskDialog(activity);
                            }

                            @Override
                            public void clickLeftBtnCallBack() {

                            }
                        });
                dialog.setRightBtnText(activity.getString(R.string.expand_memory));
                dialog.commendAttribute(false);
                dialog.setTitleContentLayout();
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                break;
        }
    }

    /**
     * Fetches a CloudBuyInfo for the group held in GlobalVariable, with is_func_upload 1, then
     * goes straight to purchase with a null listener, so no result reaches any caller; a null
     * reply or a failed request ends the flow silently.
     */
    private static void showBuyCloudDeskDialog(FragmentActivity activity) {
        String groupId = GlobalVariable.getGroupId();
        String classType = GlobalVariable.getClassType();
        String groupName = GlobalVariable.getGroupName();

        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("is_func_upload", "1");
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/check-cloud-disk-cap", CloudBuyInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<CloudBuyInfo>() {
                    @Override
                    public void onSuccess(CloudBuyInfo cloudBuyInfo) {
                        if (cloudBuyInfo == null) return;
                        ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, null);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

    /**
     * Public entry that takes the group explicitly and is the only request here sending
     * is_func_upload 0; it opens purchase directly with no prompt and a null listener, and does
     * nothing on a null reply or failure.
     */
    public static void showBuyCloudDeskDialog(FragmentActivity activity, String groupId, String classType,
                                              String groupName) {

        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("is_func_upload", "0");
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        CommonHttpRequest.commonRequest(activity, "https://api.example/group/check-cloud-disk-cap", CloudBuyInfo.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<CloudBuyInfo>() {
                    @Override
                    public void onSuccess(CloudBuyInfo cloudBuyInfo) {
                        if (cloudBuyInfo == null) return;
                        ProductUtil.getBuyAppServerInfo(activity, 1, groupName, groupId, classType, cloudBuyInfo, null, null);
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
    }

}
