/*
 * Publishes quality and safety problems on their publish screen and checks how the project's
 * quality list shows them, against the server JobsServer starts for the class. One problem is
 * published straight from the publish screen as a safety one; another goes through the list's own
 * publish button, whose result is handed back to the list by hand. The list is then expected to
 * hold a single row, the quality problem, and that row opens a detail screen whose title and state
 * are checked.
 */
package com.torlanex.jgj.corporate;

import static com.torlanex.jgj.corporate.host.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.ReleaseQualityAndSafeActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.functionmodule.ui.QualityListNewActivity;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.server.ReplacementServer;

/** Quality and safety: a quality problem published on its screen, then the project's quality list, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class QualityJobsTest {
    /**
     * Started once before the tests and stopped after them, in the static BeforeClass and
     * AfterClass methods JUnit requires.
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

    /**
     * Builds the publish screen for group 8200, the id the list is later opened for, types the
     * text and taps tvToact. The screen finishing marks the publish as done.
     */
    private static void publish(String msgType, String text) {
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setGroup_id("8200");
        project.setClass_type("company");
        project.setGroup_name("二号工地");
        ReleaseQualityAndSafeActivity screen = Robolectric.buildActivity(ReleaseQualityAndSafeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseQualityAndSafeActivity.class)
                        .putExtra("group_info", project).putExtra("msg_type", msgType)).setup().get();
        screen.mViewBinding.voiceLayout.getEditText().setText(text);
        screen.mViewBinding.tvToact.performClick();
        Await.until(screen::isFinishing);
    }

    @Test
    public void publishedQualityProblemIsListedApartFromSafetyOnes() {
        JobsServer.signIn(server, "13800000099");
        // A safety problem on the same group; the quality list checked below must leave it out.
        publish("safe", "脚手架缺扣件");

        // the module's list screen (as its workspace tile opens it): its publish button opens the publish screen
        // for a result, and on return the list shows the problem with its publisher
        GroupDiscussionInfo shownFor = new GroupDiscussionInfo();
        shownFor.setGroup_id("8200");
        shownFor.setClass_type("company");
        // The list is opened for the same group id 8200 the publishes used.
        QualityListNewActivity list = Robolectric.buildActivity(QualityListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QualityListNewActivity.class).putExtra("group_info", shownFor)
                        .putExtra("int_parameter", 1)).setup().get();
        list.findViewById(R.id.publish_layout).performClick();
        // Robolectric records the start for a result instead of launching it, so the publish
        // screen is built below from the recorded intent.
        ShadowActivity.IntentForResult publish = shadowOf(list).getNextStartedActivityForResult();
        ReleaseQualityAndSafeActivity screen = Robolectric.buildActivity(ReleaseQualityAndSafeActivity.class, publish.intent)
                .setup().get();
        screen.mViewBinding.voiceLayout.getEditText().setText("钢筋间距不足");
        screen.mViewBinding.tvToact.performClick();
        Await.until(screen::isFinishing);
        // Hands the publish screen's result code back to the list, as the system would on return,
        // so the list gets its on-return call.
        shadowOf(list).receiveResult(publish.intent, shadowOf(screen).getResultCode(), null);

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter may be set after setup and filled later, so the wait checks both; exactly
        // one row means the safety problem was left out.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("钢筋间距不足",
                ((TextView) row(rows, 0).findViewById(R.id.content)).getText().toString());
        // The empty layout must be hidden once a row is shown.
        assertEquals(View.GONE, list.findViewById(R.id.emptylayout).getVisibility());
        row(rows, 0).performClick(); // the row opens the problem's detail, titled, with its state
        // The detail screen is built from the intent the row tap recorded.
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.message.ActivityQualityAndSafeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView state = detail.findViewById(R.id.rb_state);
        // The state text fills only once the detail has loaded.
        Await.until(() -> state.length() > 0);
        // Title and state are joined with a space and compared as one string.
        assertEquals("质量详情 待整改", ((TextView) detail.findViewById(R.id.title)).getText() + " " + state.getText());
    }
}
