/*
 * Asks the server for a contact phone number and, based on the reply, either dials it or shows a
 * dialog that explains why it cannot and offers a next step. callPhone sends the request. Its
 * callback reads the CommonJson reply and its CallPhoneNum values and takes one path: the continue
 * prompt, an error message, startCall, the recharge prompt, the share prompt or the first-record
 * prompt. showMemberDialog calls callPhone again with continue_call set to "1", so the retry goes
 * through the same chain. startCall notifies the listener, may broadcast the super-member phone
 * count, dials, and may raise the stored find-job red-dot count and show an evaluation dialog. The
 * class keeps no fields; everything passes through parameters and local storage.
 */
package com.dortario.work.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.DiscoverBean;
import com.dortario.common.Share;
import com.dortario.common.resolve.CommonJson;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.CallPhoneNum;
import com.dortario.work.dialog.CallEvaluationDialog;
import com.dortario.work.dialog.DialogMemberShipByTel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.useri.R;
import com.jz.common.utils.CallPhoneUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import org.joda.time.DateTime;

public class FindWorkCallPhoneUtils {
    /**
     * 找活打电话
     *
     * @param pid             帖子id，可为空
     * @param uid             用户id
     * @param continueCall    可为空，是否继续拨打电话
     * @param isReport        继续拨打时原样传回
     * @param freeCallType    可为空,免费拨打电话方式
     * @param is_resume       0电话拨打,1简历拨打
     * @param is_collect      0否,1是,是否是收藏的电话本
     * @param successListener 拨打电话和评价成功的监听
     */
    public static void callPhone(Activity activity, String pid, String uid, String continueCall, boolean isReport,
                                 String freeCallType, int is_resume, Share share, CallPhoneSuccessListener successListener, int is_collect) {
        // If accessLogin returns false, no request is sent and the listener is never called.
        if (!AppPermissionDialogUtil.accessLogin(activity, 1)) return;
        // Starts from the token params. Only uid and is_resume are always added. pid,
        // free_call_type and continue_call are added only when non-empty, so null and "" are
        // treated the same.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("uid", uid);
        if (!TextUtils.isEmpty(pid)) {
            params.addBodyParameter("pid", pid);
        }
        if (!TextUtils.isEmpty(freeCallType)) {
            params.addBodyParameter("free_call_type", freeCallType);
        }
        params.addBodyParameter("is_resume", is_resume + "");
        if (!TextUtils.isEmpty(continueCall)) {
            params.addBodyParameter("continue_call", continueCall);
        }

        // The branches below are tested in order and only the first match runs: errno 51043, then
        // state 0, then status 0 with a telephone, then is_resume 1, then status 1 or 2, 3 and 4.
        // For example, status 0 with an empty telephone and is_resume 0 matches nothing and shows
        // nothing, but with is_resume 1 it shows the recharge prompt.
        CommonHttpRequest.commonRequest(activity, "https://api.workapp.example/jlforemanwork/tocontactbysnapshot", CallPhoneNum.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object t) {
                // A reply that is not a CommonJson is ignored.
                if (t instanceof CommonJson) {
                    CommonJson commonJson = (CommonJson) t;
                    CallPhoneNum values = (CallPhoneNum) commonJson.getValues();
                    String errno = commonJson.getErrno();
                    // errno is checked before state, so this prompt appears whatever the state is.
                    if (!TextUtils.isEmpty(errno) && "51043".equals(errno)) {
                        //超级会员免费拨打电话数已经用完,继续拨打会使用开工豆
                        showMemberDialog(activity, pid, uid, is_resume, isReport, share, successListener, is_collect);
                    } else if (commonJson.getState() == 0) {
                        // Shows the server's error text and nothing else runs.
                        DataUtil.showErrOrMsg(activity, errno, commonJson.getErrmsg());
                    } else if (values.getStatus() == 0 && !TextUtils.isEmpty(values.getTelephone())) {
                        boolean isContact = values.getIs_contact() == 1;
                        // The flag is read from the jlongg preference file and is false when
                        // unset.
                        Boolean isShow = (Boolean) SPUtils.get(activity.getApplicationContext(), "FIND_JOB_CALL_PHONE_CONFIG", false, "jlongg");
                        // Case table: if the flag is on, is_contact is not 1 and no free-call type
                        // was given, a phone request (is_resume 0) only reports callSuccess and
                        // does not dial, while a resume request still dials. Every other
                        // combination dials. Example: flag true, is_contact 0, freeCallType null,
                        // is_resume 0 gives callSuccess only.
                        if (isShow && !isContact && TextUtils.isEmpty(freeCallType)) {
                            if (is_resume == 0) {
                                if (successListener != null) {
                                    successListener.callSuccess(values.getLast_contact_time_text());
                                }
                            } else {
                                startCall(activity, values, is_resume, pid, is_collect, successListener);
                            }
                        } else {
                            startCall(activity, values, is_resume, pid, is_collect, successListener);
                        }
                    } else if (is_resume == 1) {
                        // Both membership flags are false when the membership object is absent.
                        // Both are passed to buyTelDialog.
                        boolean isHaveMemberShip = values.getMembership() != null && values.getMembership().getMembership_exist() == 1;
                        boolean isSuperMember = values.getMembership() != null && values.getMembership().getIs_membership() == 1;
                        buyTelDialog(activity, isHaveMemberShip, isSuperMember);

                    } else if (values.getStatus() == 1 || values.getStatus() == 2) {
                        // Same handling as the branch above. Only phone requests reach it, because
                        // is_resume 1 was caught there.
                        boolean isHaveMemberShip = values.getMembership() != null && values.getMembership().getMembership_exist() == 1;
                        boolean isSuperMember = values.getMembership() != null && values.getMembership().getIs_membership() == 1;
                        buyTelDialog(activity, isHaveMemberShip, isSuperMember);

                    } else if (values.getStatus() == 3) {
                        //需要分享解锁
                        showShareDialog(activity, share);
                    } else if (values.getStatus() == 4) {
                        // Status 4 shows the first-record prompt, whose right button opens
                        // AccountActivity.
                        showRecordDialog(activity);
                    }

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Called only for a reply with status 0 and a non-empty telephone.
     */
    private static void startCall(Activity activity, CallPhoneNum values, int is_resume, String pid, int is_collect, CallPhoneSuccessListener successListener) {
        // The listener is told before dialing, so the caller can show the last-contact text
        // whether or not the evaluation dialog follows.
        if (successListener != null) {
            //增加找活拨打电话，最后一次拨打时间
            successListener.callSuccess(values.getLast_contact_time_text());
        }
        // Receivers read the count from the phone_num extra. Users who are not super members send
        // no broadcast.
        if (values != null && values.getMembership() != null && values.getMembership().getIs_membership() == 1) {
            //是超级会员，广播电话数变化
            Intent intent = new Intent("super_member_phone_change");
            intent.putExtra("phone_num", values.getMembership().getPhone_num());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
        CallPhoneUtil.callPhone(activity, values.getTelephone());
        // The evaluation follow-up runs only for phone requests that are not yet evaluated and
        // whose popup_status is 1.
        if (is_resume == 0 && values.getIs_evaluate() == 0 && values.getPopup_status() == 1) {
            //找活红点计数加一
            DiscoverBean discoverBean = HomeTabRedDotUtils.getLocalFindJobRedData(activity);
            if (discoverBean != null) {
                // Reads the stored count, adds one and writes it back. Example: is_red_new 2 is
                // stored as 3. If nothing is stored, the count is left alone but the dialog still
                // shows.
                int is_red_new = discoverBean.getIs_red_new() + 1;
                discoverBean.setIs_red_new(is_red_new);
                HomeTabRedDotUtils.putLocalFindJobRedData(activity, discoverBean);
            }
            // evaluateSuccess reaches the listener only through this dialog's callback. pid, both
            // comment counts and is_collect are passed into the dialog.
            CallEvaluationDialog callEvaluationDialog = new CallEvaluationDialog(activity, () -> {
                if (successListener != null) {
                    successListener.evaluateSuccess();
                }
            }, pid, values.getNeed_comment_num(), values.getHave_comment_num(), is_collect);
            callEvaluationDialog.show();
            VdsAgent.showDialog((Dialog) callEvaluationDialog);
        }
    }

    /**
     * @param is_resume 0电话完成拨打,1简历完成拨打
     */
    private static void showMemberDialog(Activity activity, String pid, String uid, int is_resume, boolean isReport,
                                         Share share, CallPhoneSuccessListener successListener, int is_collect) {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, null, "超级会员免费拨打电话数已经用完，继续拨打会使用开工豆", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
            }

            @Override
            public void clickRightBtnCallBack() {
                // The retry keeps every argument except continue_call, now "1", and freeCallType,
                // now null. The left button does nothing here.
                callPhone(activity, pid, uid, "1", isReport, null, is_resume, share, successListener, is_collect);
            }
        });
        dialog.setCenterGravity();
        dialog.setRightBtnText("继续拨打");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * 开工豆已使用完，需要立即充值
     *
     * @param isHaveMemeberShip 是否存在会员
     * @param isMemeberShip     是否是超级会员
     */
    private static void buyTelDialog(Activity activity, boolean isHaveMemeberShip, boolean isMemeberShip) {
        // A user with a membership who is not a super member gets two actions: open super
        // membership on the left, recharge on the right. Everyone else gets recharge on the right
        // only. Example: (true, false) gives two actions; (true, true) and (false, false) give
        // recharge only.
        if (isHaveMemeberShip && !isMemeberShip) {
            DialogMemberShipByTel dialogLeftRightBtnConfirm = new DialogMemberShipByTel(activity, null, "开工豆已使用完\n需要立即充值", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {
                    //开通超级会员
                    X5WebViewActivity.actionStart(activity, "https://m.workapp.example/my/member");
                }

                @Override
                public void clickRightBtnCallBack() {
                    X5WebViewActivity.actionStart(activity, "https://h5.workapp.example/my/package?type=1&business_type=3");
                }
            });
            // The left button text takes the scaffold_primary colour, read through the application
            // context.
            int orange = ContextCompat.getColor(activity.getApplicationContext(), R.color.scaffold_primary);
            dialogLeftRightBtnConfirm.setLeftBtnTextColor(orange);
            dialogLeftRightBtnConfirm.setLeftBtnText("开通超级会员");
            dialogLeftRightBtnConfirm.setRightBtnText("充值开工豆");
            dialogLeftRightBtnConfirm.show();
            VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
        } else {
            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, null, "开工豆已使用完\n需要立即充值", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {

                }

                @Override
                public void clickRightBtnCallBack() {
                    X5WebViewActivity.actionStart(activity, "https://h5.workapp.example/my/package?type=1&business_type=3");
                }
            });
            dialog.setCenterGravity();
            dialog.setRightBtnText("充值开工豆");
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }

    }

    /**
     * Both buttons act: the left opens the recharge page and the right opens AccountActivity for a
     * result.
     */
    private static void showRecordDialog(Activity activity) {

        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, null, "开工豆已使用完\n完成首次记工可继续拨打电话", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
                X5WebViewActivity.actionStart(activity, "https://h5.workapp.example/my/package?type=1&business_type=3");
            }

            @Override
            public void clickRightBtnCallBack() {
                Intent intent = new Intent(activity, AccountActivity.class);
                intent.putExtra("shareToGetPhone", 2);
                // Passes shareToGetPhone 2 and the current DateTime. The result returns to the
                // calling activity's onActivityResult with request code 1.
                intent.putExtra("BEAN", new DateTime());
                activity.startActivityForResult(intent, 1);
            }
        });
        dialog.setCenterGravity();
        dialog.setLeftBtnText("充值开工豆");
        dialog.setRightBtnText("前往记工");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Only the right button is offered, because setLeftGone hides the left one.
     */
    private static void showShareDialog(Activity activity, Share share) {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(activity, null, "分享“筑友宝”给工地朋友\n即可查看或拨打电话", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                // The share popup is placed at the bottom centre of the activity's decor view, and
                // the window is dimmed to 0.5 alpha behind it.
                CustomShareDialog customShareDialog = new CustomShareDialog(activity, true, share);
                View parent = activity.getWindow().getDecorView();
                customShareDialog.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VdsAgent.showAtLocation((PopupWindow) customShareDialog, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                BackGroundUtil.backgroundAlpha(activity, (float) 0.5);
                // After a share, the popup's find-work function posts only the token params to the
                // shareToGetPhone endpoint. Its callbacks take no action, so nothing here fetches
                // the number again.
                customShareDialog.setFindWorkFunction(s -> CommonHttpRequest.commonRequest(activity, "https://api.workapp.example/v2/workday/shareToGetPhone", CallPhoneNum.class, CommonHttpRequest.OBJECT, RequestParamsToken.getExpandRequestParams(activity.getApplicationContext()), false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                }));

            }

        });
        dialog.setLeftGone();
        dialog.setCenterGravity();
        dialog.setRightBtnText("立即分享");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Callers implement this. callSuccess gets the server's last-contact text, and evaluateSuccess
     * is called only from the evaluation dialog.
     */
    public interface CallPhoneSuccessListener {
        void callSuccess(String last_contact_time_text);

        void evaluateSuccess();
    }
}
