/*
 * Asks for an SMS code before a project's records are deleted, and shows the signed-in phone
 * number for the user to confirm. The get-code link posts the project id and code type to the send
 * endpoint, then starts a 120-second countdown on the link. The right button checks the typed code
 * against the verify endpoint. Only a successful check dismisses the dialog and fires the
 * listener's right callback. The left button dismisses and fires the left callback.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.RegisterTimerTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

/**
 * 删除前通过短信验证码确认的弹窗
 */
public class DialogConfirmDeleteAccount extends Dialog implements View.OnClickListener {

    /**
     * May be null. In that case the left button only dismisses, and a successful verification
     * leaves the dialog open.
     */
    private DialogLeftRightBtnConfirm.LeftRightBtnListener listener;
    private String proId;
    /**
     * Sent as the "type" body parameter, as a decimal string, in both the send and the verify
     * request.
     */
    private int codeType;
    private EditText editCode;
    private TextView txtGetCode;

    /**
     * Called from the constructor. It assigns editCode and txtGetCode, which onClick and getCode
     * use later.
     */
    public void createLayout(String contentText) {
        setContentView(R.layout.dialog_confirm_delete_account);
        TextView txtTelephone = findViewById(R.id.txt_telephone);
        editCode = (EditText) findViewById(R.id.edit_code);
        txtGetCode = findViewById(R.id.txt_get_code);
        TextView txtTips = findViewById(R.id.txt_tips);
        txtTips.setText(contentText);
        // The phone number is wrapped in red between two gray fragments, and &nbsp; keeps its
        // spacing. Html.fromHtml parses the joined fragments into one styled text.
        txtTelephone.setText(Html.fromHtml(Utils.getHtml("#666666","确认是&nbsp;&nbsp;") +
                Utils.getHtml("#eb4e4e", UclientApplication.getTelephone()) +
                Utils.getHtml("#666666","&nbsp;&nbsp;的用户吗?")));
        findViewById(com.torlanex.useri.R.id.btn_left).setOnClickListener(this);
        findViewById(com.torlanex.useri.R.id.btn_right).setOnClickListener(this);
        txtGetCode.setOnClickListener(this);

        // Focus and the soft keyboard are opened at once, so the user can type the code without
        // tapping the field.
        editCode.requestFocus();
        KeyBoardUtils.openKeybord(editCode, getContext());
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.torlanex.useri.R.id.btn_left) {
            dismiss();
            if (listener != null) {
                listener.clickLeftBtnCallBack();
            }
        } else if (id == com.torlanex.useri.R.id.btn_right) {
            // An empty code shows a notice and returns, so no verify request is sent.
            String strCode = AppTextUtils.getEditText(editCode);
            if (TextUtils.isEmpty(strCode)) {
                CommonMethod.makeNoticeLong(getContext(),
                        getContext().getString(R.string.please_input_code_first), false);
                return;
            }
            verifyCode(strCode);
        } else if (id == R.id.txt_get_code) {
            // Disabled before the request so repeated taps cannot send several codes. The failure
            // callback re-enables it, and on success the countdown takes over the view.
            txtGetCode.setClickable(false);
            getCode();
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Starts from the shared token-bearing parameter set, then adds the project and code type.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("type", codeType + "");

        CommonHttpRequest.commonRequest(getContext(), "https://api.worklog.example/workday/send-del-pro-code",
                BaseNetBean.class, CommonHttpRequest.LIST, params, true,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object clazz) {
                        // 120 * 1000L gives a total of 120000 ms with a tick every 1000 ms, so the
                        // countdown runs 120 one-second steps on txtGetCode.
                        RegisterTimerTextView textView = new RegisterTimerTextView(120 * 1000L, 1000L,
                                txtGetCode, getContext().getResources(), getContext().getString(R.string.get_unsubscibe_code));
                        textView.start();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Restores the link so the user can ask for a code again after a failed
                        // send.
                        txtGetCode.setClickable(true);
                    }
                });
    }

    /**
     * 验证验证码
     */
    private void verifyCode(String strCode) {

        RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
        params.addBodyParameter("code", strCode);
        params.addBodyParameter("pro_id", proId);
        params.addBodyParameter("type", codeType + "");

        CommonHttpRequest.commonRequest(getContext(), "https://api.worklog.example/workday/verify-del-pro-code",
                BaseNetBean.class, CommonHttpRequest.LIST, params, false,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object clazz) {
                        // Dismissal happens only inside this check, so without a listener a valid
                        // code leaves the dialog showing.
                        if (listener != null) {
                            dismiss();
                            listener.clickRightBtnCallBack();
                        }
                    }

                    // On a failed check the dialog stays open with the typed code, so the user can
                    // correct it and retry.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    public DialogConfirmDeleteAccount(Activity activity, String proId, int codeType, String contentTip
            , DialogLeftRightBtnConfirm.LeftRightBtnListener listener) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.proId = proId;
        this.codeType = codeType;
        this.listener = listener;
        createLayout(contentTip);
        // Passing true lets both outside touches and the back key dismiss the dialog.
        commendAttribute(true);
    }

    public void commendAttribute(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }


}
