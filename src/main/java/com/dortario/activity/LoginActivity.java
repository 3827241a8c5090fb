/*
 * Runs a login screen that opens the one-key carrier authorization page at creation, with
 * phone-code and WeChat login on its own layout as alternatives that are gated by a
 * protocol-agreement toggle. A one-key token or a WeChat unionid (delivered by local broadcast) is
 * sent to the server, and the returned login info is stored before checkActive fetches the
 * account's activation status. That status picks home, an account-function page or an
 * activation-detail page, while loginType from the launching intent shapes the home route and
 * back/finish behaviour. An invite code from SceneListener.invite_code, or else the clipboard text
 * read on each resume, is attached to both login requests.
 */
package com.dortario.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.dortario.application.UclientApplication;
import com.dortario.common.LoginStatu;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.SceneListener;
import com.dortario.mvvm.login.bean.ActiveStatusBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.ConfigUtils;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.jgj.jianpan.wxapi.WXUtil;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.jz.common.other.StoreAdUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import io.reactivex.observers.ResourceObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Besides click handling it implements SceneRestorable, although onReturnSceneData does nothing.
 */
@Deprecated
public class LoginActivity extends BaseActivity implements View.OnClickListener, SceneRestorable {

    /**
     * Kept so the hint dialog can later tick the authorization page's own checkbox through
     * setCheckBoxValue.
     */
    private OneKeyLoginManager manager;
    /**
     * Read once in initData from the "int_parameter" extra, defaulting to 3; 4 drives the
     * scheme-carrying home route and the operating-floor jump on back or finish, and 1 sends
     * unverified users to real-name auth.
     */
    private int loginType;
    // 是否已勾选同意协议
    private boolean isSelectedConcealPolicy;
    /**
     * The agreement text doubles as the checkbox, with its checked state shown only by its left
     * compound drawable.
     */
    private TextView txtConcealPolicyIcon;
    /**
     * True between onResume and onPause; dataProcessing reads it to decide whether to show the
     * one-key failure toast.
     */
    private boolean isFont = true;
    /**
     * Overwritten by the clipboard callback on every resume and used only when
     * SceneListener.invite_code is empty.
     */
    private String clipInvinteCode;//剪切板邀请码

    @Override
    protected void onPause() {
        super.onPause();
        isFont = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFont = true;
        // The clipboard is re-read on every return to the foreground, so the invite code used at
        // login is whatever the latest callback delivered.
        Utils.getClipboardFirstContent(this, code -> clipInvinteCode = code);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        setRestartWebSocketService(false);

        initView();
        initData();
        // Registered before any WeChat login can start, so the unionid broadcast always has a
        // listener that forwards it to wxLogin.
        registerWXCallBack();//注册广播

        // The auth page opens right away and sits above this layout, which remains as the fallback
        // for phone or WeChat login.
        startSYLogin();
    }

    /**
     * 闪验
     */
    @Deprecated
    private void startSYLogin() {
        manager = OneKeyLoginManager.getInstance();
        //自定义授权页面
        manager.setAuthThemeConfig(ConfigUtils.getUiConfig(getApplicationContext(),
                null, null, null, (context, view) -> {
                }));

        //拉起授权页
        manager.openLoginAuth(false, (code, result) -> {
            // This first callback only logs whether the auth page opened; the login result arrives
            // in the second callback below.
            LUtils.i("闪验 授权页:" + code + "         result:" + result);
        }, (code, result) -> {
            LUtils.i("闪验 登录页:" + code + "         result:" + result);
            // The result of pressing one-key login, whose result string is the token used in
            // dataProcessing.
            dataProcessing(code, result);
        });

        //授权页点击事件监听
        manager.setActionListener((code, result, operator) -> {
            // The carrier name only changes the dialog wording, and an unknown operator gives an
            // empty name so only the app agreements are mentioned.
            String msg;
            //按运营商选择协议名称
            switch (manager.getOperatorType(LoginActivity.this)) {
                case "CMCC":
                    msg = "《中国移动认证服务条款》";
                    break;
                case "CUCC":
                    msg = "《中国联通服务与隐私协议条款》";
                    break;
                case "CTCC":
                    msg = "《天翼服务及隐私协议》";
                    break;
                default:
                    msg = "";
                    break;
            }
            // Only action code 3 with result 0 opens the dialog, and its confirm path (type 3)
            // ticks the auth page's checkbox instead of starting a login.
            if (code == 3) {
                if (result == 0) {
                    showHintDialog(3, "阅读并同意" + msg + "和建盘App的《服务协议》、《隐私协议》并授权建盘App获取本机号码可以继续登录");
                }
            }
        });
    }

    /**
     * Closes the auth page first in every case, then logs in only on code 1000; any other code
     * except 1011, 1013 and 1003 may show a toast.
     */
    private void dataProcessing(int code, String result) {
        //在授权页点击一键登录按钮之后，立即调用OneKeyLoginManager的finishAuthActivity()方法关闭授权页面，之后调用登录接口。
        OneKeyLoginManager.getInstance().finishAuthActivity();

        LUtils.e("闪验 拉起授权页code=" + code + "result==" + result);
        if (code == 1000) {
            String clipInviteCode = null;
            // Precedence for the invite code is the scene value, then the clipboard value, then
            // null.
            if (!TextUtils.isEmpty(SceneListener.invite_code)) {
                clipInviteCode = SceneListener.invite_code;
            } else if (!TextUtils.isEmpty(clipInvinteCode)) {
                clipInviteCode = clipInvinteCode;
            }
            // The "wechatid" extra of the current intent is forwarded and may be null when the
            // screen was not opened with one.
            CommonHttpRequest.loginFromSy(this, result, getIntent().getStringExtra("wechatid"), clipInviteCode, false, new CommonHttpRequest.CommonRequestCallBack<LoginStatu>() {
                @Override
                public void onSuccess(LoginStatu loginStatu) {
                    DataUtil.putUserLoginInfo(getApplicationContext(), loginStatu);
                    // For example, is_new 1 and verified 0 give checkActive(true, false), which
                    // can later lead to real-name auth when loginType is 1.
                    checkActive(loginStatu.getIs_new() == 1, loginStatu.getVerified() != 0);
                }

                @Override
                public void onFailure(HttpException e, String errorMsg) {

                }
            });
        } else if (code != 1011 && code != 1013 && code != 1003) {
            // The toast is shown only while isFont is false, that is after onPause and before the
            // next onResume.
            if (!isFont) {//页面不在前台时提示
                CommonMethod.makeNoticeLong(getApplicationContext(), "免密登录失败，请使用验证码登录", false);
            }
        }
    }


    private void initView() {
        setTextTitle(R.string.login);
        initProtcolText();
    }

    /**
     * Compiles textTitle as a regex and adds a colour span plus a clickable span over every match;
     * the offsets found in allText are valid for the builder because it was built from that same
     * string. For "《隐私协议》" in the text used by initProtcolText, the single match covers characters
     * 20 to 26.
     */
    private void initBuilder(SpannableStringBuilder userProtcolBuffer, String allText,
                             String textTitle, int color, String jumpUrl) {
        Matcher userProtcolForwardSlashMatcher = Pattern.compile(textTitle).matcher(allText);
        while (userProtcolForwardSlashMatcher.find()) {
            //设置颜色
            userProtcolBuffer.setSpan(new ForegroundColorSpan(color),
                    userProtcolForwardSlashMatcher.start(),
                    userProtcolForwardSlashMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置点击效果
            userProtcolBuffer.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    // Each span captures its own jumpUrl, so the two agreements open different
                    // pages in X5WebViewActivity.
                    X5WebViewActivity.actionStart(LoginActivity.this, jumpUrl);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link colour is fixed here and does not depend on the color argument;
                    // both callers pass the same value anyway.
                    ds.setColor(Color.parseColor("#eb4e4e"));
                    ds.setUnderlineText(false);    //去掉下划线
                }
            }, userProtcolForwardSlashMatcher.start(),
                    userProtcolForwardSlashMatcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private void initProtcolText() {
        txtConcealPolicyIcon = findViewById(R.id.txt_protcol_icon);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        txtConcealPolicyIcon.setMovementMethod(LinkMovementMethod.getInstance());
        String allText = "我已阅读并同意《建盘用户服务协议》 及 《隐私协议》";
        SpannableStringBuilder userProtcolBuffer = new SpannableStringBuilder(allText);
        String TitleProtcol = "《建盘用户服务协议》";
        // Both calls add spans to one builder, so it is set on the view only after the second
        // call.
        initBuilder(userProtcolBuffer, allText, TitleProtcol, Color.parseColor("#eb4e4e"), "https://h5.company.example/my/agreement");
        String SecrectProtcol = "《隐私协议》";
        initBuilder(userProtcolBuffer, allText, SecrectProtcol, Color.parseColor("#eb4e4e"), "https://h5.company.example/help/hpDetail?id=507");
        txtConcealPolicyIcon.setText(userProtcolBuffer);
    }

    private void initData() {
        // Default 3 applies when the launching intent has no "int_parameter".
        loginType = getIntent().getIntExtra("int_parameter", 3);
    }

    /**
     * Phone and WeChat buttons act only after the agreement is ticked; otherwise the hint dialog's
     * confirm button performs the same action and ticks it.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_telphone_login:
                if (isSelectedConcealPolicy) {
                    LoginForTelOrBindWXActivity.actionStart(this, false, null, SceneListener.invite_code);
                } else {
                    showHintDialog(1, "阅读并同意《建盘用户服务协议》及《隐私协议》可以继续登录");
                }
                break;
            case com.torlanex.workerimpl.R.id.layout_wx_login:
                if (isSelectedConcealPolicy) {
                    WXUtil wxUtil = new WXUtil();
                    wxUtil.sendWXLogin(LoginActivity.this);
                } else {
                    showHintDialog(2, "阅读并同意《建盘用户服务协议》及《隐私协议》可以继续登录");
                }
                break;
            case R.id.txt_protcol_icon:
                //阅读协议
                isSelectedConcealPolicy = !isSelectedConcealPolicy;
                // The drawable chosen reflects the state after toggling, so the icon always
                // matches isSelectedConcealPolicy.
                Drawable drawable = getResources().getDrawable(
                        !isSelectedConcealPolicy ?
                                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp :
                                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
                // setCompoundDrawables uses the drawable's own bounds, so without setting them the
                // icon would have zero size and not draw.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                txtConcealPolicyIcon.setCompoundDrawables(drawable, null, null, null);
                break;
            default:
                break;
        }
    }

    // 注册微信回调
    public void registerWXCallBack() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GET_WX_USERINFO");
        receiver = new MessageBroadcast();
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * Ignores any action other than ACTION_GET_WX_USERINFO and passes the "unionid" extra to
     * wxLogin as the wechatid.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if ("ACTION_GET_WX_USERINFO".equals(intent.getAction())) {

                String unionid = intent.getStringExtra("unionid");

                wxLogin(unionid);
            }
        }
    }

    // 微信登录
    private void wxLogin(String wechatid) {
        // Request body: os "A", role "4", the wechatid, an oaid read from preferences, and an
        // invite code with the same precedence as the one-key path.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("os", "A");
        params.addBodyParameter("role", "4");
        params.addBodyParameter("wechatid", wechatid);
        params.addBodyParameter("oaid", (String) SPUtils.get(UclientApplication.instance, "real_oaid", "jlongg"));//oaid 参数
        if (!TextUtils.isEmpty(SceneListener.invite_code)) {
            params.addBodyParameter("invite_code", SceneListener.invite_code);
        } else if (!TextUtils.isEmpty(clipInvinteCode)) {
            params.addBodyParameter("invite_code", clipInvinteCode);
        }

        CommonHttpRequest.commonRequest(this, "https://api.company.example/v2/signup/wxlogin", LoginStatu.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack<LoginStatu>() {
                    @Override
                    public void onSuccess(LoginStatu loginStatu) {
                        //成功登陆
                        if (loginStatu.getIs_bind() == 1) {
                            DataUtil.putUserLoginInfo(getApplicationContext(), loginStatu);

                            checkActive(loginStatu.getIs_new() == 1, loginStatu.getVerified() != 0);

                        } else {
                            // 必须先绑定手机号再登录
                            LoginForTelOrBindWXActivity.actionStart(LoginActivity.this, true, wechatid, SceneListener.invite_code);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });

    }

    /**
     * Reports store info, then picks one route, and finishes this activity in every branch.
     * Example: loginType 1 with isVerified false opens real-name auth with request code 1 and also
     * broadcasts POST_LOGIN_SUCCESS; loginType 2 only broadcasts.
     */
    private void goAppHomePage(boolean isNew, boolean isVerified) {
        StoreAdUtil.UpdaLoadSoreInfo(this, 2);
        // loginType 为 4 时进入首页，并带上外部传入的 scheme
        if (loginType == 4) {
            String scheme = getIntent().getStringExtra("com.jigongbao.complete_scheme");
            Intent intent = new Intent(this, AppMainActivity.class);
            // For loginType 4, the is_new flag comes from stored preferences, defaulting to 0, not
            // from the isNew argument.
            int isNewUser = (int) SPUtils.get(getApplicationContext(), "is_new", 0, "jlongg");
            intent.putExtra("is_new", isNewUser);
            if (!TextUtils.isEmpty(scheme)) {
                intent.putExtra("com.jigongbao.complete_scheme", scheme);
            }
            // A scheme is forwarded only when it is non-empty.
            startActivity(intent);
        } else if (loginType == 1 && !isVerified) {
            //实名
            ARouter.getInstance().build("/real/name/auth")
                    .withBoolean("isGuestLogin", true)
                    .withBoolean("is_new", isNew)
                    .navigation(this, 1);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("POST_LOGIN_SUCCESS"));
        } else {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("POST_LOGIN_SUCCESS"));
        }
        finish();
    }

    /**
     * Shows a loading dialog and fetches activation status, with results handled on the main
     * scheduler. Each of onNext, onError and onComplete dismisses the dialog. Only showType 0, 1
     * or 2 moves on; a null result, an error or any other showType leaves this screen open.
     */
    public void checkActive(boolean isNew, boolean isVerified) {
        showLoadDialog();
        HttpFactory.get().createApi(ApiService.class).getAccountActiveStatus()
                .compose(Transformer.schedulersMain())
                .subscribe(new ResourceObserver<BaseResponse<ActiveStatusBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActiveStatusBean> t) {
                        dismissLoadDialog();
                        ActiveStatusBean activeStatusBean = t.getResult();
                        if (activeStatusBean != null) {
                            // The showType is stored under "account_active" before branching, so
                            // it is saved whichever route is taken.
                            SPUtils.put("account_active", activeStatusBean.getShowType());
                            switch (activeStatusBean.getShowType()) {
                                case 0:
                                    goAppHomePage(isNew, isVerified);
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/mvvm/login/account_function_show").navigation(LoginActivity.this);
                                    finish();
                                    break;
                                case 2:
                                    ARouter.getInstance().build("/mvvm/login/account_activation_detail").navigation(LoginActivity.this);
                                    finish();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * 温馨提示dialog
     *
     * @param type 1:手机登录 2:微信登录 其他:一键登录勾选协议
     */
    private void showHintDialog(int type, String des) {
        // The dialog is hosted on the topmost activity so it can appear above the one-key auth
        // page as well as this screen; with no top activity nothing is shown.
        Activity activity = UclientApplication.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        LUtils.i("一键登录栈顶Activity: " + activity.getClass().getName());
        DialogLeftRightBtnConfirm leftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity, "温馨提示",
                des, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {
            }

            @Override
            public void clickRightBtnCallBack() {
                // Types 1 and 2 start the login the user tapped and set the agreement state and
                // icon as if ticked by hand.
                if (type == 1) {
                    LoginForTelOrBindWXActivity.actionStart(activity, false, null, SceneListener.invite_code);
                    isSelectedConcealPolicy = true;
                    Drawable drawable = getResources().getDrawable(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    txtConcealPolicyIcon.setCompoundDrawables(drawable, null, null, null);
                } else if (type == 2) {
                    WXUtil wxUtil = new WXUtil();
                    wxUtil.sendWXLogin(LoginActivity.this);
                    isSelectedConcealPolicy = true;
                    Drawable drawable = getResources().getDrawable(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    txtConcealPolicyIcon.setCompoundDrawables(drawable, null, null, null);
                } else {
                    //改变CheckBox 勾选状态
                    manager.setCheckBoxValue(true);
                }
            }
        });
        leftRightBtnConfirm.setTitleContentLayout();
        leftRightBtnConfirm.setTitleTextSize(18, false);
        leftRightBtnConfirm.setContentTextSize(15, false);
        leftRightBtnConfirm.setRightBtnText("同意并继续");
        leftRightBtnConfirm.setCloseIcon(true);
        //去掉左右按钮的分割线
        leftRightBtnConfirm.commendAttribute(false);
        leftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) leftRightBtnConfirm);
    }


    /**
     * Only result code 25 is handled, and such a result must carry an intent. isCheckActive true
     * skips the status request and goes straight to goAppHomePage; otherwise checkActive runs with
     * the returned flags.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 25) {
            if (intent.getBooleanExtra("isCheckActive", false)) {
                goAppHomePage(intent.getBooleanExtra("is_new", false), intent.getBooleanExtra("verified", false));
            } else {
                checkActive(intent.getBooleanExtra("is_new", false), intent.getBooleanExtra("verified", false));
            }
        }
    }

    /**
     * Scene data is not used here; invite codes are read from SceneListener.invite_code when a
     * login starts.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

    }

    /**
     * For loginType 4 it first jumps to the operating floor. Then it starts AppMainActivity when
     * none exists, so closing login never leaves the app without its main screen.
     */
    @Override
    public void onFinish(View v) {
        if (loginType == 4) {
            ActionStartUtils.actionStartToMain(this, "to_operating_floor");
        }
        if (!UclientApplication.getInstance().hasActivity(AppMainActivity.class)) {
            Intent intent = new Intent(this, AppMainActivity.class);
            startActivity(intent);
        }
        super.onFinish(v);
    }

    @Override
    public void onBackPressed() {
        // Only loginType 4 adds the operating-floor jump before normal back handling.
        if (loginType == 4) {
            ActionStartUtils.actionStartToMain(this, "to_operating_floor");
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes later getIntent reads, such as the "wechatid" extra, see the new intent,
        // while loginType keeps the value read in onCreate.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

}
