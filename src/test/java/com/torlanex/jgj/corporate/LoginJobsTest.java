/*
 * Robolectric tests of the login flows. They drive screens with Touch.tap and typed text, and read
 * results from activity shadows, the latest toast, and the token and user providers reached
 * through ARouter. One server is started before the class and stopped after it, so the tests share
 * it, and each test signs in with its own phone number. Verification codes are read back from the
 * server's record rather than received. Class-level helpers request a code, log in through the
 * repository, read the last notice, type and submit the phone form, and deliver a WeChat auth
 * answer in the SDK's own format.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.SetTokenActivity;
import com.dortario.db.BaseInfoService;
import com.dortario.util.CityInfoClientHttpUtil;
import com.jz.common.i.ITokenProvider;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.i.IUserInfoProvider;
import com.jz.user.i.bean.LoginStatusBean;
import com.jz.user.i.bean.UserStatusBean;
import com.jz.user.ui.activity.ActiveGuideActivity;
import com.jz.user.ui.activity.ActiveStatusActivity;
import com.jz.user.ui.activity.LoginActiveActivity;
import com.jz.user.ui.activity.LoginBindPhoneActivity;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.user.ui.activity.LoginPhoneActivity;
import com.jz.user.ui.rep.LoginServiceRepository;
import com.jz.user.ui.viewmodel.LoginActiveViewModel;
import com.jz.user.ui.viewmodel.LoginPhoneViewModel;
import com.jz.user.utils.LoginUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.jgj.jianpan.wxapi.WXEntryActivity;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Optional;

import standin.server.ReplacementServer;

/**
 * Login with phone number and SMS code on the login screen, WeChat login and binding a phone, the account
 * activation request on its screens, and a token the server no longer takes, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class, qualifiers = "w360dp-h780dp")
public class LoginJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    private static void requestCode(String phone) {
        // The view model posts true or false to its LiveData once the code request answers, and
        // the value stays null until then. So the wait is on non-null and the assertion is on
        // true.
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.getVerifyCode(phone);
        Await.until(() -> vm.getVerifyCodeLD().getValue() != null);
        assertTrue(vm.getVerifyCodeLD().getValue());
    }

    /** The user the login answers with, or null when it fails. */
    private static LoginStatusBean login(String phone, String code) {
        // Both a failed request, mapped by onErrorReturnItem, and an answer with null data come
        // back as an empty Optional, so either gives null. blockingFirst waits on the calling
        // thread for the first emission.
        return LoginServiceRepository.INSTANCE.loginOrBindWx(Map.of("telph", phone, "vcode", code, "role", "4"))
                .map(r -> Optional.ofNullable(r.data)).onErrorReturnItem(Optional.empty()).blockingFirst().orElse(null);
    }

    private static void signIn(String phone) {
        requestCode(phone);
        // The login answer is stored as the signed-in user, so later view models and screens send
        // this user's identity. The code passed in is the one the server recorded for this phone.
        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), login(phone, server.getVerificationCode(phone)));
    }

    /** The text of the app's last notice. */
    private static String notice() {
        // Showing a toast can go through the main looper, so it is idled first. getLatestToast
        // returns null when no toast was shown, which would throw on the next line; that is why
        // the wrong-code test waits for a non-null toast before calling this.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View toast = ShadowToast.getLatestToast().getView();
        TextView text = toast.findViewById(com.torlanex.scaffold.R.id.tv_toast_content);
        // The notice view holds either tv_toast_content or tv_weak_toast_content, depending on
        // which layout it was built from; whichever is present is read.
        return (text != null ? text : (TextView) toast.findViewById(com.torlanex.scaffold.R.id.tv_weak_toast_content)).getText().toString();
    }

    /** Types the phone, asks for a code, types the code and taps login, on the phone login or bind screen. */
    private static void typeAndLogin(android.app.Activity screen, String phone, String code) throws InterruptedException {
        // The code sent before this tap is kept so the wait below can tell a newly sent code from
        // an earlier one. Otherwise a second run for the same phone would pass the wait at once.
        String before = server.getVerificationCode(phone);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        Thread.sleep(800); // the click guard of the code button
        Touch.tap(screen.findViewById(R.id.btn_get_code));
        Await.until(() -> server.getVerificationCode(phone) != null && !server.getVerificationCode(phone).equals(before));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code == null ? server.getVerificationCode(phone) : code);
        Thread.sleep(800); // the click guard of the login button
        Touch.tap(screen.findViewById(R.id.cl_login));
    }

    @Test
    public void phoneLoginScreenRefusesAWrongCodeAndSignsInWithTheRightOne() throws Exception {
        String phone = "13800000001";
        // The guide's phone entry, tapped before agreeing: the agreement is asked for, then the phone login opens.
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        // The agreement is not checked yet, so this tap shows the agreement dialog rather than
        // opening the phone login.
        Touch.tap(guide.findViewById(R.id.layout_telephone_login));
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        Touch.tap(agreement.findViewById(R.id.bt_bottom_end));
        // Robolectric records started activities instead of launching them, so the next started
        // intent is taken from the guide's shadow and built here.
        Intent opened = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), opened.getComponent().getClassName());
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class, opened).setup().get();
        // 000000 is used as the wrong code. The screen must stay open and leave the user signed
        // out.
        typeAndLogin(screen, phone, "000000");
        Await.until(() -> ShadowToast.getLatestToast() != null && "验证码错误或已过期".equals(notice()));
        assertFalse(screen.isFinishing());
        assertFalse(LoginUtils.INSTANCE.isLogin());

        // The same screen is used again with the code the server sent. The click-guard sleeps
        // inside typeAndLogin let its buttons take a second round of taps.
        typeAndLogin(screen, phone, null);
        Await.until(screen::isFinishing);
        assertEquals(25, shadowOf(screen).getResultCode());
        // A stored token is "A " followed by lowercase hex, and the uid is all digits.
        assertTrue(ARouter.getInstance().navigation(ITokenProvider.class).readToken().matches("A [0-9a-f]+"));
        assertTrue(ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(RuntimeEnvironment.getApplication()).matches("[0-9]+"));
        // The wrong code is also refused on the repository path, not only on the screen.
        assertNull(login(phone, "000000"));
    }

    /**
     * WeChat granting the login: it hands its auth answer with the code to the app's WXEntryActivity, as
     * WeChat's SDK sends it (WeChat itself is not on this host).
     */
    private static void weChatGrants(String code) {
        // ERR_OK with a code and the "login" transaction is the answer shape WXEntryActivity
        // handles as a granted login.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = code;
        granted.transaction = "login";
        Bundle answer = new Bundle();
        granted.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = answer;
        // The bundle goes through the SDK's own MMessageActV2.send to WXEntryActivity in this
        // package, so the app receives it in the SDK's format.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The send only records an intent on the application's shadow, so that intent is taken
        // back and built into the activity here.
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void weChatLoginBindsAPhoneOnceAndThenSignsInDirectly() throws Exception {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        guide.findViewById(R.id.iv_check_protocol).performClick(); // the agreement
        guide.findViewById(R.id.layout_wx_login).performClick();
        // The WeChat check fails on this host, so tapping the WeChat entry only shows this notice;
        // the auth answer is then delivered directly.
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", notice());

        weChatGrants("wx-code-1");
        Intent[] bind = new Intent[1];
        // A one-element array lets the lambda keep the intent it reads, because a lambda can
        // capture only effectively final locals. getNextStartedActivity removes the intent it
        // returns, so it has to be kept on the first non-null read.
        Await.until(() -> (bind[0] = shadowOf(guide).getNextStartedActivity()) != null);
        assertEquals(LoginBindPhoneActivity.class.getName(), bind[0].getComponent().getClassName());
        // The bind screen must receive the WeChat identity that the phone is bound to.
        assertFalse(bind[0].getStringExtra("weChatId").isEmpty());
        LoginBindPhoneActivity screen = Robolectric.buildActivity(LoginBindPhoneActivity.class, bind[0]).setup().get();
        typeAndLogin(screen, "13800000004", null);
        Await.until(screen::isFinishing);
        assertEquals(25, shadowOf(screen).getResultCode());
        // The uid of the bound account is kept so the second WeChat login can be checked to reach
        // the same user.
        String uid = BaseApplication.getUid();

        // clearUserInfo signs out, so the second login starts from a signed-out state.
        ARouter.getInstance().navigation(IUserExitProvider.class).clearUserInfo();
        LoginGuideActivity again = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        // The same WeChat code now maps to an account with a bound phone, so the guide is expected
        // to finish without opening the bind screen.
        weChatGrants("wx-code-1");
        Await.until(again::isFinishing);
        assertNull("no bind screen the second time", shadowOf(again).getNextStartedActivity());
        assertEquals(uid, BaseApplication.getUid());
    }

    @Test
    public void aTokenTheServerNoLongerTakesSignsOutAndOpensTheLogin() throws Exception {
        JobsServer.signIn(server, "13800000005");
        JobsServer.stop(server);
        server = JobsServer.start(); // a new server: the token is not one it handed out
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.getmTabs()[4].performClick(); // the Me tab reads the user's state
        Await.until(() -> !LoginUtils.INSTANCE.isLogin());
        Intent[] next = new Intent[1];
        // Each read removes one intent, so intents of other screens are passed over until the
        // login guide's intent appears. The application's shadow is read because the guide is not
        // started from an activity.
        Await.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginGuideActivity.class.getName().equals(next[0].getComponent().getClassName()));
    }

    private static UserStatusBean activationRequest(LoginActiveViewModel vm) {
        // Clearing the value first keeps an answer left over from an earlier call from ending the
        // wait. setValue works here because Robolectric runs the test on the main thread.
        vm.getUserStatusLiveData().setValue(null);
        vm.getAccountActiveInfo();
        Await.until(() -> vm.getUserStatusLiveData().getValue() != null);
        return vm.getUserStatusLiveData().getValue();
    }

    /** Taps the shown place of this name on the city picker. */
    private static void pick(PopupWindow picker, String place) throws InterruptedException {
        // Touch.shown is looked up again after the wait, because the row must already be on screen
        // when it is tapped.
        Await.until(() -> Touch.shown(picker.getContentView(), place) != null);
        Touch.tap(Touch.shown(picker.getContentView(), place));
        Thread.sleep(800); // the click guard of the picker's rows
    }

    @Test
    public void activationRequestIsSentFromItsFormShownOnItsStatusScreenAndToItsApplicantOnly() throws Exception {
        // The picker reads provinces and cities from the local city table, so the test fills it
        // first. The wait ends once SelectCity("0") returns rows.
        CityInfoClientHttpUtil.getAllCityInfoList(RuntimeEnvironment.getApplication(), "1"); // as the app's start loads the cities
        Await.until(() -> !BaseInfoService.getInstance(RuntimeEnvironment.getApplication()).SelectCity("0").isEmpty());
        signIn("13800000002");
        ActiveGuideActivity guide = Robolectric.buildActivity(ActiveGuideActivity.class).setup().get();
        Touch.tap(guide.findViewById(R.id.ll_bottom_activation));
        // The guide's activation button starts the form; the started intent is taken from the
        // guide's shadow and built into the form.
        LoginActiveActivity form = Robolectric.buildActivity(LoginActiveActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        assertEquals("退出登录", ((TextView) form.findViewById(com.torlanex.scaffold.R.id.tv_navbar_right_text)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_enterprise_name)).setText("Acme Build");
        Thread.sleep(800); // the click guard of the city row
        Touch.tap(form.findViewById(R.id.et_enterprise_city));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The province is picked before its city, and the row reads them joined as "province |
        // city".
        pick(picker, "四川省");
        pick(picker, "成都市");
        assertEquals("四川省 | 成都市", ((TextView) form.findViewById(R.id.et_enterprise_city)).getText().toString());
        // Committing without a headcount shows a notice and leaves the form open.
        Touch.tap(((ScaffoldBottomOneButtonLayout) form.findViewById(R.id.btn_commit)).getBottomBtn());
        assertEquals("请选择企业人数", notice());

        // rb_people_2 is the choice the status screen later shows as "11-20人".
        Touch.tap(form.findViewById(R.id.rb_people_2));
        Thread.sleep(800); // the click guard of the commit button
        Touch.tap(((ScaffoldBottomOneButtonLayout) form.findViewById(R.id.btn_commit)).getBottomBtn());
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ActiveStatusActivity.class.getName(), next[0].getComponent().getClassName());
        // After the commit, account_active in the jlongg preferences is 2, as asserted.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("jlongg", 0).getInt("account_active", 0));

        ActiveStatusActivity status = Robolectric.buildActivity(ActiveStatusActivity.class, next[0]).setup().get();
        // The status screen fills its fields from the server's answer, so the test waits for the
        // headcount before reading the company and place.
        Await.until(() -> "11-20人".equals(((TextView) status.findViewById(R.id.tv_person_count)).getText().toString()));
        assertEquals("Acme Build", ((TextView) status.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("四川省 | 成都市", ((TextView) status.findViewById(R.id.tv_province_city)).getText().toString());

        // The view model is created while the first applicant is signed in, and then another user
        // signs in. A null company name shows that the request comes back for the current user
        // only.
        LoginActiveViewModel vm = new LoginActiveViewModel(RuntimeEnvironment.getApplication());
        signIn("13800000003");
        assertNull(activationRequest(vm).getCompanyName());

        // 退出登录 on the activation guide signs the user out.
        ActiveGuideActivity leave = Robolectric.buildActivity(ActiveGuideActivity.class).setup().get();
        Touch.tap(leave.findViewById(R.id.tv_login_out));
        Await.until(leave::isFinishing);
        assertFalse(LoginUtils.INSTANCE.isLogin());
    }

    @Test
    public void theDeveloperTokenScreenSignsInAsTheUserWhoseTokenAndUidAreTyped() throws Exception {
        String uid = JobsServer.signIn(server, "13800000006");
        // substring(2) drops the "A " prefix: "A 3f9c" gives "3f9c", the raw token the screen
        // expects to be typed.
        String token = ARouter.getInstance().navigation(ITokenProvider.class).readToken().substring(2);
        // A second user is then signed in, so the screen has to switch back to the first user's
        // token and uid.
        JobsServer.signIn(server, "13800000007");
        // A bare Activity serves as the caller because actionStart needs an activity to start
        // from; the intent it records is built into the token screen.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SetTokenActivity.actionStart(caller);
        SetTokenActivity screen = Robolectric.buildActivity(SetTokenActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Touch.tap(screen.findViewById(R.id.btn_submit));
        // Submitting with the fields empty shows a notice and changes nothing.
        assertEquals("请输入token", notice());
        ((EditText) screen.findViewById(R.id.edit_token)).setText(token);
        ((EditText) screen.findViewById(R.id.edit_uid)).setText(uid);
        Thread.sleep(800); // the click guard
        Touch.tap(screen.findViewById(R.id.btn_submit));
        // The typed token is stored with the "A " prefix restored, and the uid becomes the typed
        // one.
        assertEquals("A " + token, ARouter.getInstance().navigation(ITokenProvider.class).readToken());
        assertEquals(uid, BaseApplication.getUid());
    }
}
