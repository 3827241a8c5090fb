package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.dortario.activity.SetActivity;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.user.ui.rep.LoginServiceRepository;
import com.jz.user.ui.viewmodel.LoginPhoneViewModel;
import com.jz.user.utils.LoginUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import standin.server.ReplacementServer;

/** Settings (/my/set): logging out, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class SettingsJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReplacementServer(0, new File("stubs/server/data")).start();
        System.setProperty(ReplacementServer.PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ReplacementServer.PROPERTY);
        server.stop();
    }

    private static void signIn(String phone) {
        LoginPhoneViewModel vm = new LoginPhoneViewModel(RuntimeEnvironment.getApplication());
        vm.getVerifyCode(phone);
        Await.until(() -> vm.getVerifyCodeLD().getValue() != null);
        LoginUtils.putUserLoginInfo(RuntimeEnvironment.getApplication(), LoginServiceRepository.INSTANCE
                .loginOrBindWx(Map.of("telph", phone, "vcode", server.getVerificationCode(phone), "role", "4"))
                .blockingFirst().data);
    }

    @Test
    public void logoutClearsTheUserAndOpensTheLoginScreen() {
        signIn("13800000011");
        assertTrue(LoginUtils.INSTANCE.isLogin());

        SetActivity screen = Robolectric.buildActivity(SetActivity.class).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        int logout = rows.getAdapter().getCount() - 1;
        rows.performItemClick(rows.getAdapter().getView(logout, null, rows), logout, logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_asscess).performClick();
        Await.until(screen::isFinishing);

        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertEquals(LoginGuideActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
