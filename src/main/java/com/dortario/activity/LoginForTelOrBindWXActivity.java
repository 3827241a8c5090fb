/*
 * Drives one screen that either logs a user in with a phone number and SMS code or binds a WeChat
 * id to that phone, depending on the boolean extra that actionStart puts in the intent and
 * initView reads. A shared TextWatcher keeps the login button usable only while both fields hold
 * text. onClick checks the input, then either requests an SMS code or calls login or bindWX. Both
 * post to the same endpoint with an invite code taken from the launch extra or, failing that, from
 * the clipboard read in onResume. Both hand the parsed LoginStatu to callBack, which saves the
 * login, queries the account's activation status and routes on its showType.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.LoginStatu;
import com.dortario.mvvm.login.bean.ActiveStatusBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.GetCodeUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.RegisterTimerTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.jz.common.i.ITokenProvider;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.observers.ResourceObserver;

//登录/ 绑定微信账号 统一页面
@Deprecated
public class LoginForTelOrBindWXActivity extends BaseActivity implements View.OnClickListener{
    /**
     * editToken and editUid are optional inputs; callBack uses them only when both are filled in.
     */
    private EditText editTel, editCode, editToken, editUid;
    private TextView btnGetCode;
    private Button btnLogin;
    private boolean isBindWX;
    /**
     * True between onResume and onPause, false after the activity has paused.
     */
    private boolean isFont = true;
    private LinearLayout layoutCode;
    private String mobLinkInviteCode;//moblink 传入
    private String clipInvinteCode;//粘贴板 中的邀请码

    @Override
    protected void onResume() {
        super.onResume();
        isFont =true;
        // The clipboard is read again on every resume, so the invite code reflects whatever was
        // copied most recently before login or binding is submitted.
        Utils.getClipboardFirstContent(this, clipContent -> clipInvinteCode = clipContent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFont = false;
    }

    /** isBindWX 是否为绑定微信，   true 则表示：绑定微信     false 则表示：登录   */
    public static void actionStart(Activity mContext, boolean isBindWX, String id, String mob_link_text) {
        Intent intent = new Intent(mContext, LoginForTelOrBindWXActivity.class);
        intent.putExtra("BOOLEAN", isBindWX);
        intent.putExtra("STRING", mob_link_text);
        intent.putExtra("wechatid",id);
        // The caller receives result code 25 when callBack's showType 0 branch finishes this
        // screen.
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRestartWebSocketService(false);
        setContentView(R.layout.login_or_bind_wx);
        initView();
    }

    private void initView() {
        // A missing extra defaults to false, so the screen falls back to plain login mode.
        boolean is_wechat = getIntent().getBooleanExtra("BOOLEAN", false);
        mobLinkInviteCode =getIntent().getStringExtra("STRING");
        LUtils.e("----mob_link_text-11--"+mobLinkInviteCode);
        isBindWX = is_wechat;
        if (is_wechat) {//绑定微信
            View tips1 = findViewById(R.id.txt_tips1);
            tips1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tips1, View.VISIBLE);
            View tips2 = findViewById(R.id.txt_tips2);
            tips2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tips2, View.VISIBLE);
        }
        editTel = (EditText) findViewById(R.id.edit_telephone);
        editCode = (EditText) findViewById(R.id.edit_code);
        editToken = (EditText) findViewById(R.id.edit_token);
        editUid = (EditText) findViewById(R.id.edit_uid);
        btnGetCode = (TextView) findViewById(com.torlanex.workerimpl.R.id.btn_get_code);
        layoutCode = (LinearLayout) findViewById(com.torlanex.workerimpl.R.id.layout_code);
        btnLogin = (Button) findViewById(com.torlanex.workerimpl.R.id.btn_login);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share one watcher, so an edit to either re-checks both; for example,
                // clearing the phone while the code is filled disables the button again.
                if (TextUtils.isEmpty(editTel.getText().toString()) || TextUtils.isEmpty(editCode.getText().toString())) {
                    setLoginBtnUnEnable();
                } else {
                    setLoginBtnEnable();
                }
            }
        };
        editTel.addTextChangedListener(watcher);
        editCode.addTextChangedListener(watcher);
        // Swaps the code row's background between a red focused drawable and the normal one as
        // focus enters or leaves the code field.
        editCode.setOnFocusChangeListener(((v, hasFocus) -> {
            Utils.setBackGround(layoutCode,hasFocus?getResources().getDrawable(com.talbenor.library_base.R.drawable.login_pwd_red_background):getResources().getDrawable(com.talbenor.library_base.R.drawable.login_pwd_background));
        }));

        editTel.requestFocus();
        KeyBoardUtils.openKeybord(editTel, getApplicationContext());
        // When LUtils.isDebug is set, the code field is prefilled; the button still stays disabled
        // until a phone number is typed, because the watcher needs both fields.
        if (LUtils.isDebug){
            editCode.setText("1101");
        }
    }

    //禁用登录按钮
    private void setLoginBtnUnEnable() {
        // Only clickability and background change here; onClick still repeats its own input checks
        // before any request is sent.
        btnLogin.setClickable(false);
        Utils.setBackGround(btnLogin, getResources().getDrawable(R.drawable.draw_dis_app_btncolor_5radius));
    }

    //启用登录按钮
    private void setLoginBtnEnable() {
        btnLogin.setClickable(true);
        Utils.setBackGround(btnLogin, getResources().getDrawable(com.torlanex.workerimpl.R.drawable.user_auto_login_btn));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.torlanex.workerimpl.R.id.btn_login) {
            // Checks run in order: empty phone, then phone format, then empty code; the first
            // failure shows a short notice and stops.
            String tel_num = AppTextUtils.getEditText(editTel);
            if (TextUtils.isEmpty(tel_num)) {
                CommonMethod.makeNoticeShort(this, getString(R.string.mobile_is_no_empty), false);
                return;
            } else {
                if (!StrUtil.isMobileNum(tel_num)) {
                    CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
                    return;
                }
            }
            String code = AppTextUtils.getEditText(editCode);
            if (TextUtils.isEmpty(code)) {
                CommonMethod.makeNoticeShort(this, getString(R.string.input_message_code), false);
                return;
            }
            // The mode stored in initView decides which request runs; both requests end in
            // callBack.
            if (isBindWX) {
                bindWX(tel_num, code);
            } else {
                login(tel_num, code);
            }
        }else if(id == com.torlanex.workerimpl.R.id.btn_get_code){
            // Rapid repeat taps are ignored before any validation or network call.
            if (StrUtil.isFastDoubleClick()) {
                return;
            }
            String tel = editTel.getText().toString().trim();
            if (StrUtil.isNull(tel)) {
                CommonMethod.makeNoticeShort(this, getString(R.string.input_mobile), false);
                return;
            } else {// 请求网络获取验证码
                if (!StrUtil.isMobileNum(tel)) {
                    CommonMethod.makeNoticeShort(this, getString(R.string.input_sure_mobile), false);
                    return;
                }
                // The button stays unclickable during the request; onFailure makes it clickable
                // again, while on success the countdown timer is given the button.
                btnGetCode.setClickable(false);
                GetCodeUtil.getCode(this, tel, "1", new GetCodeUtil.NetRequestListener() {
                    @Override
                    public void onFailure() {
                        btnGetCode.setClickable(true);
                    }

                    @Override
                    public void onSuccess() {
                        // 60000 ms total with 1000 ms ticks gives a 60-tick countdown, shown on
                        // btnGetCode and labelled with the get_code string.
                        RegisterTimerTextView timerTextView = new RegisterTimerTextView(60000L,
                                1000L, btnGetCode, getResources(), getString(R.string.get_code));
                        timerTextView.start();
                        editCode.requestFocus();
                        KeyBoardUtils.openKeybord(editCode, getApplicationContext());
                    }
                });
            }

        }
    }

    /**
     * 登录
     */
    private void login(String num, String code) {
        RequestParams params = RequestParamsToken
                .getExpandRequestParams(getApplicationContext());
        // Login sends fixed os and role values; bindWX sends the same role but no os.
        params.addBodyParameter("os", "A");
        params.addBodyParameter("role", "4");
        params.addBodyParameter("telph", num);
        params.addBodyParameter("vcode", code);
        // The oaid is read from shared preferences under "real_oaid".
        params.addBodyParameter("oaid", (String) SPUtils.get(UclientApplication.instance, "real_oaid", "jlongg"));

        // The MobLink invite code takes precedence over the clipboard one; if both are empty, no
        // invite_code parameter is sent.
        if(!TextUtils.isEmpty(mobLinkInviteCode)){//优先moble link
            params.addBodyParameter("invite_code",mobLinkInviteCode);
        }else if(!TextUtils.isEmpty(clipInvinteCode)){
            params.addBodyParameter("invite_code",clipInvinteCode);
        }
        // The response is parsed into LoginStatu; onFailure has an empty body, so the screen stays
        // as it is.
        CommonHttpRequest.commonRequest(this, "https://api.worksite.example/v2/signup/login", LoginStatu.class, false
                ,params, true , new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {

                LoginStatu loginStatu = (LoginStatu) object;
                callBack(loginStatu);
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    public void callBack(LoginStatu loginStatu) {
        // Stores 3 as a provisional activation state before the status query; onNext replaces it
        // with the server's showType when a result arrives.
        SPUtils.put("account_active", Integer.valueOf(3));
        DataUtil.putUserLoginInfo(getApplicationContext(), loginStatu);
        // The manual token and uid are applied only when both fields are non-empty after trimming;
        // a single filled field is ignored.
        if (!TextUtils.isEmpty(editToken.getText().toString().trim())
                && !TextUtils.isEmpty(editUid.getText().toString().trim())) {
            // The token is written with an "A " prefix through the ITokenProvider that ARouter
            // resolves.
            ARouter.getInstance().navigation(ITokenProvider.class)
                    .writeToken("A " + editToken.getText().toString().trim());
            com.torlanex.library.base.utils.SPUtils.put(getApplicationContext(), "uid",
                    editUid.getText().toString().trim(), "jlongg");
        }
        // The loading dialog is dismissed in onNext, onError and onComplete, so it closes
        // whichever way the stream ends.
        showLoadDialog();
        HttpFactory.get().createApi(ApiService.class).getAccountActiveStatus()
                .compose(Transformer.<BaseResponse<ActiveStatusBean>>schedulersMain())
                .subscribe(new ResourceObserver<BaseResponse<ActiveStatusBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActiveStatusBean> response) {
                        dismissLoadDialog();
                        ActiveStatusBean activeStatusBean = response.getResult();
                        // With a null result, nothing is stored or routed, and account_active
                        // keeps the provisional 3.
                        if (activeStatusBean != null) {
                            SPUtils.put("account_active", Integer.valueOf(activeStatusBean.getShowType()));
                            // showType 0 returns to the caller, and 1 or 2 open activation pages;
                            // any other value is only stored.
                            switch (activeStatusBean.getShowType()) {
                                case 0:
                                    // The original launch intent is reused as the result data, so
                                    // its extras go back to the caller along with the three added
                                    // ones.
                                    Intent intent = getIntent();

                                    // is_new is true only when the value is exactly 1, while
                                    // verified is true for any non-zero value; for example,
                                    // verified 2 gives true.
                                    intent.putExtra("is_new", loginStatu.getIs_new() == 1);
                                    intent.putExtra("verified", loginStatu.getVerified() != 0);
                                    intent.putExtra("isCheckActive", true);//是否需要检查激活状态
                                    setResult(25, intent);
                                    finish();
                                    break;
                                case 1://账号激活功能展示页
                                    // Cases 1 and 2 navigate away without calling finish or
                                    // setResult, so this activity stays on the back stack.
                                    ARouter.getInstance()
                                            .build("/mvvm/login/account_function_show")
                                            .navigation(LoginForTelOrBindWXActivity.this);
                                    break;
                                case 2://账号激活详情页
                                    ARouter.getInstance()
                                            .build("/mvvm/login/account_activation_detail")
                                            .navigation(LoginForTelOrBindWXActivity.this);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadDialog();
                        // A failed status query removes the token through DataUtil.removeToken,
                        // while account_active keeps the provisional 3.
                        DataUtil.removeToken(UclientApplication.getInstance());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * 绑定微信
     */
    private void bindWX(String mNum, String code) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("telph", mNum);
        params.addBodyParameter("vcode", code);
        // The WeChat id comes from the launch extra set by actionStart and is sent as given, even
        // if the extra was absent.
        String wechatid = getIntent().getStringExtra("wechatid");
        params.addBodyParameter("wechatid", wechatid);
        params.addBodyParameter("role", "4");
        // Unlike login, binding also sends the device IMEI as device_token.
        params.addBodyParameter("device_token", AppUtils.getImei(this));
        params.addBodyParameter("oaid", (String) SPUtils.get(UclientApplication.instance, "real_oaid", "jlongg"));
        if(!TextUtils.isEmpty(mobLinkInviteCode)){//优先moble link
            params.addBodyParameter("invite_code",mobLinkInviteCode);
        }else if(!TextUtils.isEmpty(clipInvinteCode)){
            params.addBodyParameter("invite_code",clipInvinteCode);
        }
        // Same endpoint as login, but this call passes CommonHttpRequest.OBJECT where login passes
        // false, and the body also carries wechatid.
        CommonHttpRequest.commonRequest(this, "https://api.worksite.example/v2/signup/login", LoginStatu.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        LoginStatu loginStatu = (LoginStatu) object;
                        callBack(loginStatu);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

}
