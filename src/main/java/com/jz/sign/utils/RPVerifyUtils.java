/*
 * Runs a face verification round: fetch a token from the server, start the native verification SDK
 * with it, and report the outcome through SignListener. setActivity must be called before
 * getServerToken, which reads the stored activity. When the server marks a token with is_call 1, a
 * passed check is first reported back via uploadServerVerified, and the sign callback fires only
 * on that request's success event.
 */
package com.jz.sign.utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.security.realidentity.ErrorCode;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jz.common.utils.LogProducerUtil;
import com.jz.sign.viewmodel.SignInManageModel;

/**
 * Runs face verification. The shared instance keeps the last activity and listener set through
 * setActivity until that activity is destroyed.
 */
public class RPVerifyUtils {
    private static RPVerifyUtils rpVerifyUtils;
    private SignInManageModel manageModel;
    private Activity activity;
    SignListener signListener;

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
        // Each call adds a new observer. Fields are cleared only if the destroyed activity is
        // still the stored one, so a later setActivity for a new activity is not wiped by an older
        // activity's destroy.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && this.activity == activity) {
                    this.activity = null;
                    this.signListener = null;
                }
            });
        }
    }

    public void getServerToken(LifecycleOwner owner, String bpc_id) {
        // A new model is made on each call. uploadServerVerified uses this instance, so it only
        // works after getServerToken has run.
        manageModel = new SignInManageModel(activity.getApplication());
        manageModel.getServerToken(bpc_id);
        manageModel.getFaceTokenBean().observe(owner, beans -> {
            if (beans != null) {
                // The token's status field is passed as the verification token. Results other than
                // pass, fail and not-done are ignored.
                RPVerify.startByNative(activity, beans.getStatus(), new RPEventListener() {
                    @Override
                    public void onFinish(RPResult auditResult, ErrorCode errorCode) {
                        super.onFinish(auditResult, errorCode);
                        if (auditResult == RPResult.AUDIT_PASS) {
                            //本次人脸识别成功
                            if (beans.getIs_call() == 1) {
                                uploadServerVerified(owner, beans.getId(), bpc_id);
                            } else {
                                if (signListener != null) {
                                    signListener.getSignClick();
                                }
                            }

                        } else if (auditResult == RPResult.AUDIT_FAIL) {
                            //人脸识别记录
                            LogProducerUtil.sendLog("人脸识别 rpResult:" + auditResult.message, ",code: " + errorCode.code + ",subCode: " + errorCode.subCode + ",msg: " + errorCode.msg);
                            //本次人脸识别不通过
                            if (signListener != null) {
                                // Both a failed check and one the user did not complete log the
                                // SDK codes and end in faceVerifyFail.
                                signListener.faceVerifyFail();
                            }
                        } else if (auditResult == RPResult.AUDIT_NOT) {
                            //人脸识别记录
                            LogProducerUtil.sendLog("人脸识别 rpResult:" + auditResult.message, ",code: " + errorCode.code + ",subCode: " + errorCode.subCode + ",msg: " + errorCode.msg);
                            //用户未进行本次人脸识别
                            if (signListener != null) {
                                signListener.faceVerifyFail();

                            }
                        }
                    }

                });
            }
        });
    }

    final void uploadServerVerified(LifecycleOwner owner, String id, String bpc_id) {
        manageModel.uploadServerVerified(id, bpc_id);

        // Any emitted value, whatever it holds, triggers the sign callback.
        manageModel.getSuccess().observe(owner, success -> {
            if (signListener != null) {
                signListener.getSignClick();
            }
        });

    }

    public interface SignListener {

        /**
         * 获取打卡回调
         */
        void getSignClick();

        /**
         * 人脸识别失败后
         */
        void faceVerifyFail();

    }
}
