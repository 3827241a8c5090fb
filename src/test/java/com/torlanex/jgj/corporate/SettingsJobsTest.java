package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.dortario.activity.SetActivity;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.user.utils.LoginUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ReplacementServer;

/** Settings (/my/set): logging out, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class SettingsJobsTest {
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
    public void logoutClearsTheUserAndOpensTheLoginScreen() {
        JobsServer.signIn(server, "13800000011");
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
