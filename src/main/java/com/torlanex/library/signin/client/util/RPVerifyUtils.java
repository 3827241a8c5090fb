/*
 * Runs face verification before signing in: a warning dialog, a token from the server, the Alibaba
 * real-identity SDK, and an optional server confirmation, with results reported through
 * SignListener. initialize hands out one shared instance, and setActivity must be called on it
 * before showFaceVerifyDialog or getServerToken, because both use the stored activity. The
 * dialog's right button fetches a FaceTokenBean, whose status value is passed as the verification
 * token. A passed audit either confirms with the server first or calls getSignClick at once,
 * depending on is_call. Failed or unaudited results are logged and reported as faceVerifyFail.
 */
package com.torlanex.library.signin.client.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.alibaba.security.realidentity.ErrorCode;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.FaceTokenBean;
import com.jz.common.utils.LogProducerUtil;

/**
 * 人脸识别
 */

public class RPVerifyUtils implements CommentDialog.OnMultipleButtonClickListener{

    /**
     * One shared instance whose activity and listener are replaced on every setActivity call, so
     * only the most recent caller receives callbacks.
     */
    private static RPVerifyUtils rpVerifyUtils;
    private Activity activity;
    private SignListener signListener;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static RPVerifyUtils initialize() {

        if (rpVerifyUtils == null) {
            synchronized (RPVerifyUtils.class) {
                rpVerifyUtils = new RPVerifyUtils();
            }
        }
        return rpVerifyUtils;
    }

    public void setActivity(Activity activity, SignListener signListener) {
        this.activity = activity;
        this.signListener = signListener;
    }

    /**
     * The dialog warns that the first face verification must be done by the account holder, or
     * later sign-ins will fail; it cannot be dismissed by tapping outside it.
     */
    public void showFaceVerifyDialog() {

        CommentDialog dialog = new CommentDialog.Builder(activity)
                .setCloseable(true)
                .setTipsVisibility(false)
                .setCancelOutSide(false)
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER)
                .setTitleText("提示")
                .setContentText(" 第一次人脸识别时，请一定为本人。 \n 如果非本人进行，将造成以后签到时失败。")
                .setLeftText("取消")
                .setRightText("开始人脸识别")
                .setRightButtonTextColor(R.color.app_color)
                .setSingleButton(false)
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER)
                .setContentTextSize(13)
                .setCloseable(false)
                .build();
        // This object receives both button clicks: the right button starts the token request, and
        // the left one adds nothing to what the dialog does itself.
        dialog.setOnMultipleButtonClickListener(this);
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    @Override
    public void onRightButtonClick(View v) {
        getServerToken();
    }

    @Override
    public void onLeftButtonClick(View v) {
    }

    /**
     * Public, so callers can start verification without the warning dialog; an HTTP failure or a
     * null result ends the flow with no notice and no listener callback.
     */
    public void getServerToken() {
        SignClientHttpUtil.initialize().getFaceDetectSignStr(activity, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {

                final FaceTokenBean faceTokenBean = (FaceTokenBean)result;
                if (faceTokenBean != null) {

                    // The bean's status value is the token handed to the SDK; the activity hosts
                    // the SDK's native verification screen.
                    RPVerify.startByNative(activity, faceTokenBean.getStatus(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult rpResult, ErrorCode errorCode) {
                            super.onFinish(rpResult, errorCode);

                            // Only these three results are handled, and any other RPResult gives
                            // no callback; the pass notice is shown straight away, even while the
                            // server confirmation is still pending.
                            if (rpResult == RPResult.AUDIT_PASS) {
                                if (faceTokenBean.getIs_call() == 1) {
                                    uploadServerVerified(faceTokenBean.getId());
                                } else {
                                    if (signListener != null) {
                                        signListener.getSignClick();
                                    }
                                }
                                CommonMethod.makeNoticeLong(activity, "人脸识别通过", true);
                            } else if (rpResult == RPResult.AUDIT_FAIL) {
                                // Failure details are sent to the remote log with the SDK's code,
                                // subCode and message before the listener is told.
                                LogProducerUtil.sendLog("人脸识别 rpResult:"+rpResult.message, ",code: "+errorCode.code+",subCode: "+errorCode.subCode+",msg: "+errorCode.msg);
                                if (signListener != null) {
                                    signListener.faceVerifyFail();
                                }
                            } else if (rpResult == RPResult.AUDIT_NOT) {
                                LogProducerUtil.sendLog("人脸识别 rpResult:"+rpResult.message, ",code: "+errorCode.code+",subCode: "+errorCode.subCode+",msg: "+errorCode.msg);
                                if (signListener != null) {
                                    signListener.faceVerifyFail();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void httpFail() {

            }

        });
    }

    /**
     * Calls getSignClick only after the server accepts the verification record id; if the request
     * fails, the caller gets no callback.
     */
    private void uploadServerVerified(String id) {
        SignClientHttpUtil.initialize().uploadServerVerified(activity, id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                if (signListener != null) {
                    signListener.getSignClick();
                }
            }

            @Override
            public void httpFail() {

            }

        });
    }

    /**
     * getSignClick means verification is complete and signing can go on; faceVerifyFail covers
     * both failed and unaudited results.
     */
    public interface SignListener {
        void getSignClick();
        void faceVerifyFail();
    }

}
