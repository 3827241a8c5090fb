/*
 * Publishes a notice from ReleaseNoticeActivity for group 8100 of class type "company", then
 * checks it in three places: ModuleParentViewModel's notice data, the rows of
 * NoticeListNewActivity, and the detail screen a row click starts. The server is started once for
 * the class and stopped after it. Each step waits with Await.until, because publishing and loading
 * finish on their own time.
 */
package com.torlanex.jgj.corporate;

import static com.torlanex.jgj.corporate.host.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.NoticeListBean;
import com.dortario.functionmodule.ui.NoticeListNewActivity;
import com.dortario.functionmodule.viewmodel.ModuleParentViewModel;
import com.dortario.message.ReleaseNoticeActivity;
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

import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Notices: one published on its screen for a project, then the project's notice list, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class NoticeJobsTest {
    /**
     * Shared by the class's single test and set and cleared by the static class hooks.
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
    public void publishedNoticeIsListedForItsProject() {
        // Handed to the publish screen as its "group_info" extra; the list screen later gets a
        // second object with the same id and type.
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setGroup_id("8100");
        project.setClass_type("company");
        project.setGroup_name("一号工地");
        ReleaseNoticeActivity screen = Robolectric.buildActivity(ReleaseNoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseNoticeActivity.class)
                        .putExtra("group_info", project)).setup().get();
        screen.mViewBinding.voiceLayout.getEditText().setText("明天停水");
        // The click sends the notice; the screen finishing is taken as the sign the publish is
        // done.
        screen.mViewBinding.tvToact.performClick();
        Await.until(screen::isFinishing);

        ModuleParentViewModel vm = new ModuleParentViewModel(RuntimeEnvironment.getApplication());
        // Queries the same group id and class type the notice was published under.
        vm.getNoticeData(false, "8100", "company", null, null, null);
        // Waits until the LiveData holds a value, since the load completes asynchronously.
        Await.until(() -> vm.noticeData.getValue() != null);
        List<String> notices = vm.noticeData.getValue().stream().map(NoticeListBean::getMsg_text).collect(Collectors.toList());
        // Compares with a one-element list, so the group must hold exactly this notice and nothing
        // else.
        assertEquals(List.of("明天停水"), notices);

        // the module's list screen (as its workspace tile opens it) shows it with its publisher
        GroupDiscussionInfo shownFor = new GroupDiscussionInfo();
        shownFor.setGroup_id("8100");
        shownFor.setClass_type("company");
        NoticeListNewActivity list = Robolectric.buildActivity(NoticeListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeListNewActivity.class).putExtra("group_info", shownFor)
                        .putExtra("int_parameter", 1)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for both an attached adapter and exactly one row, since the adapter can appear
        // before its data.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("明天停水",
                ((TextView) row(rows, 0).findViewById(R.id.content)).getText().toString());
        row(rows, 0).performClick(); // the row opens the notice's detail
        // Built from the intent the row click recorded, so the detail screen sees exactly the
        // extras the row passed.
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.message.ActivityNoticeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The content fills in only after the detail loads, so the test waits for non-empty text.
        Await.until(() -> content.length() > 0);
        assertEquals("明天停水", content.getText().toString());
        assertTrue(content.isShown()); // the detail's header, which its list shows only with an adapter
        // Requires a four-digit year, two-digit month and day, then hours and minutes.
        assertTrue(((TextView) detail.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")); // sent at
        assertEquals("通知详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }
}
