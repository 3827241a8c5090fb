/*
 * Tests logout from the settings screen, reached through the main screen's fifth tab, against a
 * server shared by the class. A signed-in user first creates a company, then opens the logout
 * dialog, cancels it, and opens it again to confirm. The test then checks two things: a second
 * user starts with no group and sees the empty-workspace button, and the first user, signed in
 * again, sees their company again.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.SetActivity;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.HomeWorkFunctionFragment;
import com.dortario.mvvm.company.CreateCompanyAndProActivity;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.user.utils.LoginUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ReplacementServer;

/** Settings (/my/set), reached from the Me tab: logging out, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class, qualifiers = "w360dp-h780dp")
public class SettingsJobsTest {
    /**
     * Started once before the tests and stopped after them.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    @Test
    public void logoutFromTheMeTabClearsTheUserAndTheirCompanyAndOpensTheLoginScreen() throws Exception {
        JobsServer.signIn(server, "13800000011");
        // The company is created through its own screen so the user has one before logging out,
        // and the screen finishing marks the request as done.
        CreateCompanyAndProActivity create = Robolectric.buildActivity(CreateCompanyAndProActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.edit_company)).setText("Quay Works");
        create.findViewById(R.id.red_btn).performClick();
        Await.until(create::isFinishing);

        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // Tab index 4 holds the row that opens settings.
        Touch.tap(main.getmTabs()[4]);
        Await.until(() -> Touch.shown(main.getWindow().getDecorView(), "设置") != null);
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "设置"));
        // The settings screen is built from the intent that the main screen started.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.tap(Touch.shown(settings.getWindow().getDecorView(), "退出登录"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Closing the dialog must dismiss it and leave the user signed in.
        Touch.tap(confirm.findViewById(R.id.close)); // not yet
        assertFalse(confirm.isShowing());
        assertTrue(LoginUtils.INSTANCE.isLogin());
        Thread.sleep(800); // the click guard of the rows
        Touch.tap(Touch.shown(settings.getWindow().getDecorView(), "退出登录"));
        // btn_asscess confirms the logout, and the settings screen finishes once logout is done.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_asscess));
        Await.until(settings::isFinishing);

        assertFalse(LoginUtils.INSTANCE.isLogin());
        assertEquals(LoginGuideActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The next user's workspace doesn't show the last user's company.
        JobsServer.signIn(server, "13800000012");
        // The group id is empty right after the next sign-in, so the previous user's group does
        // not carry over.
        assertEquals("", GlobalVariable.getGroupId());
        AppMainActivity next = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The home fragment's default button must become shown for this user, who has no company.
        View create2 = ((HomeWorkFunctionFragment) next.getCurrentFragment()).requireView().findViewById(com.jz.common.R.id.defaultBtn);
        Await.until(create2::isShown);

        // The first user, signed in again, is back in their company.
        JobsServer.signIn(server, "13800000011");
        AppMainActivity back = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The company name shows again for the first user, so the server kept the company across
        // the logout.
        Await.until(() -> Touch.shown(back.getWindow().getDecorView(), "Quay Works") != null);
    }
}
