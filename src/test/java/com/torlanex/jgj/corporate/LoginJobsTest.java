package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.WXUserInfoBean;
import com.jz.common.i.ITokenProvider;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.i.IUserInfoProvider;
import com.jz.user.i.bean.LoginStatusBean;
import com.jz.user.i.bean.UserStatusBean;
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
import com.torlanex.library.base.BaseApplication;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.Optional;

import standin.server.ReplacementServer;

/**
 * Login with phone number and SMS code on the login screen, WeChat login and binding a phone, the account
 * activation request on its screens, and a token the server no longer takes, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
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
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.getVerifyCode(phone);
        Await.until(() -> vm.getVerifyCodeLD().getValue() != null);
        assertTrue(vm.getVerifyCodeLD().getValue());
    }

    /** The user the login answers with, or null when it fails. */
    private static LoginStatusBean login(String phone, String code) {
        return LoginServiceRepository.INSTANCE.loginOrBindWx(Map.of("telph", phone, "vcode", code, "role", "4"))
                .map(r -> Optional.ofNullable(r.data)).onErrorReturnItem(Optional.empty()).blockingFirst().orElse(null);
    }

    private static void signIn(String phone) {
        requestCode(phone);
        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), login(phone, server.getVerificationCode(phone)));
    }

    /** The text of the app's last notice. */
    private static String notice() {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View toast = ShadowToast.getLatestToast().getView();
        TextView text = toast.findViewById(com.torlanex.scaffold.R.id.tv_toast_content);
        return (text != null ? text : (TextView) toast.findViewById(com.torlanex.scaffold.R.id.tv_weak_toast_content)).getText().toString();
    }

    /** Types the phone, asks for a code, types the code and taps login, on the phone login or bind screen. */
    private static void typeAndLogin(android.app.Activity screen, String phone, String code) throws InterruptedException {
        String before = server.getVerificationCode(phone);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.btn_get_code).performClick();
        Await.until(() -> server.getVerificationCode(phone) != null && !server.getVerificationCode(phone).equals(before));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code == null ? server.getVerificationCode(phone) : code);
        Thread.sleep(800); // the click guard of the login button
        screen.findViewById(R.id.cl_login).performClick();
    }

    @Test
    public void phoneLoginScreenRefusesAWrongCodeAndSignsInWithTheRightOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13800000001";
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class,
                new Intent(app, LoginPhoneActivity.class).putExtra("isBindWx", false)).setup().get();
        typeAndLogin(screen, phone, "000000");
        Await.until(() -> ShadowToast.getLatestToast() != null && "验证码错误或已过期".equals(notice()));
        assertFalse(screen.isFinishing());
        assertFalse(LoginUtils.INSTANCE.isLogin());

        typeAndLogin(screen, phone, null);
        Await.until(screen::isFinishing);
        assertEquals(25, shadowOf(screen).getResultCode());
        assertTrue(ARouter.getInstance().navigation(ITokenProvider.class).readToken().matches("A [0-9a-f]+"));
        assertTrue(ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(app).matches("[0-9]+"));
        assertNull(login(phone, "000000"));
    }

    /** What WXEntryActivity passes on once WeChat has answered (WeChat itself is not on this host). */
    private static void weChatAnswers(String unionId) {
        DataBus.instance().<WXUserInfoBean>with("ACTION_GET_WX_USERINFO")
                .postData(new WXUserInfoBean("Wang", "", "open-" + unionId, unionId, "login"));
    }

    @Test
    public void weChatLoginBindsAPhoneOnceAndThenSignsInDirectly() throws Exception {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        guide.findViewById(R.id.iv_check_protocol).performClick(); // the agreement
        guide.findViewById(R.id.layout_wx_login).performClick();
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", notice());

        weChatAnswers("union-1");
        Intent[] bind = new Intent[1];
        Await.until(() -> (bind[0] = shadowOf(guide).getNextStartedActivity()) != null);
        assertEquals(LoginBindPhoneActivity.class.getName(), bind[0].getComponent().getClassName());
        assertEquals("union-1", bind[0].getStringExtra("weChatId"));
        LoginBindPhoneActivity screen = Robolectric.buildActivity(LoginBindPhoneActivity.class, bind[0]).setup().get();
        typeAndLogin(screen, "13800000004", null);
        Await.until(screen::isFinishing);
        assertEquals(25, shadowOf(screen).getResultCode());
        String uid = BaseApplication.getUid();

        ARouter.getInstance().navigation(IUserExitProvider.class).clearUserInfo();
        LoginGuideActivity again = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        weChatAnswers("union-1");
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
        Await.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginGuideActivity.class.getName().equals(next[0].getComponent().getClassName()));
    }

    private static UserStatusBean activationRequest(LoginActiveViewModel vm) {
        vm.getUserStatusLiveData().setValue(null);
        vm.getAccountActiveInfo();
        Await.until(() -> vm.getUserStatusLiveData().getValue() != null);
        return vm.getUserStatusLiveData().getValue();
    }

    @Test
    public void activationRequestIsSentFromItsFormShownOnItsStatusScreenAndToItsApplicantOnly() {
        signIn("13800000002");
        LoginActiveActivity form = Robolectric.buildActivity(LoginActiveActivity.class).setup().get();
        assertEquals("退出登录", ((TextView) form.findViewById(com.torlanex.scaffold.R.id.tv_navbar_right_text)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_enterprise_name)).setText("Acme Build");
        ((TextView) form.findViewById(R.id.et_enterprise_city)).setText("成都市"); // as the city picker shows it
        ((ScaffoldBottomOneButtonLayout) form.findViewById(R.id.btn_commit)).getBottomBtn().performClick();
        assertEquals("请选择企业人数", notice());

        form.findViewById(R.id.rb_people_2).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        ((ScaffoldBottomOneButtonLayout) form.findViewById(R.id.btn_commit)).getBottomBtn().performClick();
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ActiveStatusActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("jlongg", 0).getInt("account_active", 0));

        ActiveStatusActivity status = Robolectric.buildActivity(ActiveStatusActivity.class, next[0]).setup().get();
        Await.until(() -> "11-20人".equals(((TextView) status.findViewById(R.id.tv_person_count)).getText().toString()));
        assertEquals("Acme Build", ((TextView) status.findViewById(R.id.tv_company_name)).getText().toString());

        LoginActiveViewModel vm = new LoginActiveViewModel(RuntimeEnvironment.getApplication());
        signIn("13800000003");
        assertNull(activationRequest(vm).getCompanyName());
    }
}
