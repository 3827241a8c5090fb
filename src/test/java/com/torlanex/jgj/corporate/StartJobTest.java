/*
 * Drives the app's start under Robolectric. It checks that the manifest's Application is in use,
 * accepts the consent dialog the welcome screen shows, and follows the intent it starts into the
 * main screen, where all five tabs are clicked in turn. The test then destroys the main screen,
 * clears recorded dialogs and opens the welcome screen again, expecting no consent dialog and a
 * direct start of the main screen. A replacement server runs once for the whole class.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.WelcomeActivity;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.AgreementDialog;
import com.dortario.contact.fragment.ContactFragment;
import com.dortario.fragment.FindWorkFragment;
import com.dortario.fragment.MineNewFragment;
import com.dortario.fragment.chat.ConvrFragment;
import com.dortario.fragment.home.HomeWorkFunctionFragment;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ReplacementServer;

/** The start: the manifest's Application, the consent on the welcome screen, and the main screen's five tabs, each opening. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Shared by the class: started before the test runs and stopped after it.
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

    private static Intent nextScreen(WelcomeActivity welcome) {
        // A one-slot array lets the lambda below store what it polls, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the poll keeps the first
        // non-null one instead of asking again after the wait.
        Await.until(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void agreeingOpensTheMainScreenWhoseFiveTabsEachOpen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UclientApplication);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Running queued main-looper work lets the welcome screen show its dialog before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof AgreementDialog && consent.isShowing());
        // The test treats a click on this radio button as agreeing; the screen it leads to is then
        // awaited in nextScreen.
        consent.findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right).performClick();

        Intent next = nextScreen(welcome);
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AppMainActivity> screen = Robolectric.buildActivity(AppMainActivity.class, next).setup();
        AppMainActivity main = screen.get();
        assertEquals(5, main.getmTabs().length);
        // Index 2 is selected as soon as the main screen opens, and its fragment is the current
        // one.
        assertTrue(main.getmTabs()[2].isSelected());
        assertTrue(main.getCurrentFragment() instanceof HomeWorkFunctionFragment);
        Class<?>[] tabs = {ConvrFragment.class, ContactFragment.class, HomeWorkFunctionFragment.class,
                FindWorkFragment.class, MineNewFragment.class};
        // The tabs array is indexed like getmTabs. The order starts on the last tab and ends back
        // on index 2, so every tab is reached by leaving a different one, and the default tab is
        // opened again from another.
        for (int tab : new int[]{4, 0, 1, 3, 2}) {
            main.getmTabs()[tab].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[tab].isInstance(main.getCurrentFragment()) && main.getCurrentFragment().isResumed());
            assertTrue(main.getmTabs()[tab].isSelected());
        }
        // Tab 4 was left early in the loop, so its selected state must have been cleared.
        assertTrue(!main.getmTabs()[4].isSelected());

        screen.pause().stop().destroy();
        // Clearing recorded dialogs means the null check below only sees dialogs from the second
        // welcome screen.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("consent is asked once", ShadowDialog.getLatestDialog());
        assertEquals(AppMainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }
}
