/*
 * Publishes tasks through the real publish screen and then reads them back, once through the
 * module view model and once through the task list screen with its two tabs. publish builds the
 * screen with a group in its extras, types the content, fakes the principal picker's answer by
 * reflection, presses publish and waits until the screen finishes. The second test signs in,
 * creates a company and a project under it, publishes one task into each, and checks that the
 * company's list shows only the project's task while each tab counts one. The replacement server
 * runs for the whole class.
 */
package com.torlanex.jgj.corporate;

import static com.torlanex.jgj.corporate.host.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.task.PublishTaskActivity;
import com.dortario.activity.task.TaskListNewActivity;
import com.dortario.activity.task.fragment.TaskListFragment;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.TaskDetail;
import com.dortario.functionmodule.viewmodel.ModuleParentViewModel;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.principal.bean.AddPrincipalBean;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Tasks: published on their screen for a project and a company, then their task lists, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class TaskJobsTest {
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
     * A fixed team group with id 8100, used by the first test; the later getTaskData query uses
     * the same id and class type.
     */
    private static GroupDiscussionInfo project() {
        GroupDiscussionInfo info = new GroupDiscussionInfo();
        info.setGroup_id("8100");
        info.setClass_type("team");
        info.setGroup_name("一号工地");
        return info;
    }

    /** What the principal picker answers the publish screen with (request 1, result 4). */
    private static void principalChosen(Activity screen) throws Exception {
        AddPrincipalBean person = new AddPrincipalBean();
        person.setUid("1");
        person.setReal_name("张三");
        person.setClass_type("company");
        person.setGroup_id("8100");
        // onActivityResult is protected on Activity, so it is fetched from Activity and made
        // accessible; invoke still dispatches to the screen's own override.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // The person's group id is also 8100, the same id as the group the first test publishes
        // into.
        m.invoke(screen, 1, 4, new Intent().putExtra("selectedPerson", person));
    }

    /** A task published on its screen in the group. */
    private static void publish(GroupDiscussionInfo group, String content) throws Exception {
        PublishTaskActivity screen = Robolectric.buildActivity(PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)
                        .putExtra("group_info", group)).setup().get();
        // Content and principal are both set before the publish click.
        screen.mViewBinding.voiceLayout.getEditText().setText(content);
        principalChosen(screen);
        screen.mViewBinding.btnPublish.getBottomBtn().performClick();
        // The test takes the screen finishing as the sign that publishing is done before anything
        // is read back.
        Await.until(screen::isFinishing);
    }

    @Test
    public void publishedTaskIsListedForItsProject() throws Exception {
        publish(project(), "清理现场");

        ModuleParentViewModel vm = new ModuleParentViewModel(RuntimeEnvironment.getApplication());
        // Asks for tasks of group 8100 with class type team, with every other filter left null;
        // taskData stays null until the answer arrives.
        vm.getTaskData(false, "8100", "team", null, null, null, null, null, null, null, null);
        Await.until(() -> vm.taskData.getValue() != null);
        // Only each task's content is compared, so the list must hold exactly the one task
        // published above.
        List<String> tasks = vm.taskData.getValue().stream().map(TaskDetail::getTask_content).collect(Collectors.toList());
        assertEquals(List.of("清理现场"), tasks);
    }

    @Test
    public void publishedTaskShowsOnTheProjectsTaskScreen() throws Exception {
        // A phone number of its own signs in before anything is created for this test.
        JobsServer.signIn(server, "13800000100");
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("Harbour Works");
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        GroupDiscussionInfo company = create.getCreateCompanyData().getValue();
        // The project is created under the company's group id, which ties it to the company whose
        // list is opened below.
        create.requestCreatePro("Quay 4", company.getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        publish(create.getCreateProData().getValue(), "Fence the pit");
        // One task goes to the project and one to the company itself, so each of the list screen's
        // two tabs gets one entry.
        publish(company, "Sweep the yard");

        // the company's task list, as the task tile opens it (ActionStartUtils.actionStartFunctionModule, ModuleType.TASK)
        TaskListNewActivity tasks = Robolectric.buildActivity(TaskListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskListNewActivity.class).putExtra("group_info", company)
                        .putExtra("int_parameter", 1)).setup().get();
        // The rows are in the TaskListFragment the screen added, reached through its view after
        // setup.
        RecyclerView rows = tasks.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TaskListFragment)
                .findFirst().get().requireView().findViewById(R.id.recyclerView);
        // Rows load asynchronously; the wait needs both an adapter and at least one item before
        // the count is checked.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The search for a shown 发任务 text starts two levels above the recycler view.
        assertTrue(Touch.shown((View) rows.getParent().getParent(), "发任务") != null); // its publish button
        // One row, not two: the tab shown first lists only the project's task, and the company's
        // own task belongs to the other tab.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Fence the pit", ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getText().toString());
        // its publish time as a date and time, not the seconds it was stored with
        assertTrue(((TextView) row(rows, 0).findViewById(R.id.tv_publish_time)).getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // Its tab counts it; the company's own task is counted in the other tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tasks.findViewById(R.id.navigationView)).getChildAt(0);
        // The navigation view's first child holds the tabs, and each tab's first child is its
        // label; the first label's count is polled rather than read once.
        Await.until(() -> "项目任务(1)".equals(((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getText().toString()));
        assertEquals("非项目任务(1)", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0)).getText().toString());
    }
}
