/*
 * Sets up safety education for a freshly created project and checks it both through view models
 * and through the setup screen. Each test signs in with its own phone number, creates a company
 * and a project under it, and takes the project's pro_id. The first test takes the first worker
 * from the worker picker, saves a first step for course 41 with that worker, and checks that the
 * project's course page lists it. The second drives the first-step screen, answering each picker
 * through Robolectric's receiveResult, then reads the saved record straight from the replacement
 * server over HTTP.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrivia.bean.CourseDetailBean;
import com.selrivia.bean.PreEduBean;
import com.selrivia.bean.TeachSelectWorkerBean;
import com.selrivia.ui.SelectWorkerActivity;
import com.selrivia.ui.TeachSettingFirstStepActivity;
import com.selrivia.viewmodel.PreEduCourseViewModel;
import com.selrivia.viewmodel.TeachSettingFirstStepViewModel;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Teaching and safety-education jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class TeachingJobsTest {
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
    public void educationIsSetUpAndListedForItsProject() {
        // signIn returns the signed-in user's uid, compared below with the worker the picker
        // offers.
        String uid = JobsServer.signIn(server, "13800000108");
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("Safe Builders");
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        create.requestCreatePro("Quay 108", create.getCreateCompanyData().getValue().getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        // The worker picker and both view models are keyed by this pro_id.
        String project = create.getCreateProData().getValue().getPro_id();
        // the worker picker offers the project's members, by team
        SelectWorkerActivity workers = Robolectric.buildActivity(SelectWorkerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectWorkerActivity.class).putExtra("pro_id", project)).setup().get();
        ExpandableListView teams = workers.findViewById(R.id.expandableListView);
        // (0, 0) is the first member of the first team, which exists only once the adapter has at
        // least one group.
        Await.until(() -> teams.getExpandableListAdapter() != null && teams.getExpandableListAdapter().getGroupCount() > 0);
        TeachSelectWorkerBean.GroupMemberListBean worker = (TeachSelectWorkerBean.GroupMemberListBean) teams.getExpandableListAdapter().getChild(0, 0);
        // The signed-in user is expected as the first worker; getUid is turned into text because
        // signIn returns a String.
        assertEquals(uid, String.valueOf(worker.getUid()));

        TeachSettingFirstStepViewModel first = new TeachSettingFirstStepViewModel(RuntimeEnvironment.getApplication());
        // The second argument is a JSON array of groups with their uids, here the worker's group
        // and that one uid; 41 is the course id.
        first.setFirstStep(project, "[{\"group_id\":\"" + worker.getGroup_id() + "\",\"uids\":[\"" + uid + "\"]}]", "41", 80);
        Await.until(() -> first.data.getValue() != null);

        PreEduCourseViewModel list = new PreEduCourseViewModel(RuntimeEnvironment.getApplication());
        // Page 1 of the project's courses; the returned LiveData is filled once the response
        // arrives.
        MutableLiveData<PreEduBean> page = list.getList(project, 1, false);
        Await.until(() -> page.getValue() != null);
        List<String> courses = page.getValue().getList().stream().map(PreEduBean.PreEduList::getCourse_id)
                .collect(Collectors.toList());
        assertEquals(List.of("41"), courses);
        // The listed course must carry the education id that the first step returned, tying the
        // row to that save.
        assertEquals(first.data.getValue().getEducation_id(), page.getValue().getList().get(0).getEducation_id());
        // emptyView is false now that the page has a row.
        assertFalse(list.emptyView.getValue());
        // the 往期培训 row shows the chosen workers by name, the course and who has yet to learn
        PreEduBean.PreEduList shown = page.getValue().getList().get(0);
        // One string joins the title, the first chosen worker's name and the count still to study;
        // 1 matches the single chosen worker who has yet to learn.
        assertEquals("安全帽的正确佩戴 " + worker.getReal_name() + " 1", shown.getCourse_title() + " "
                + shown.getChoice_user_list().get(0).getReal_name() + " " + shown.getUn_complete_study_num());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void passMarkOfAnExamCourseIsDroppedWhenACourseWithoutExercisesIsPicked() throws Exception {
        JobsServer.signIn(server, "13800000118");
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("Safe Builders 118");
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        create.requestCreatePro("Quay 118", create.getCreateCompanyData().getValue().getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        String project = create.getCreateProData().getValue().getPro_id();
        TeachSettingFirstStepActivity screen = Robolectric.buildActivity(TeachSettingFirstStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeachSettingFirstStepActivity.class).putExtra("pro_id", project)
                        .putExtra("group_id", create.getCreateProData().getValue().getGroup_id())).setup().get();
        // The shadow records the activities the screen starts for a result and lets the test
        // answer them.
        ShadowActivity shown = shadowOf(screen);
        TextView standard = screen.findViewById(R.id.set_standard);

        // a course with exercises, a pass mark of 4 of its 5 questions
        Touch.tap(screen.findViewById(R.id.select_course));
        // getNextStartedActivityForResult consumes the pending start, so each tap is answered
        // once; the course comes back with result code 280 under course_bean.
        shown.receiveResult(shown.getNextStartedActivityForResult().intent, 280,
                new Intent().putExtra("course_bean", course("41", "安全帽的正确佩戴", 1, 5)));
        Touch.tap(standard);
        // The pass mark of 4 is answered with result code 279 under exam_num.
        shown.receiveResult(shown.getNextStartedActivityForResult().intent, 279, new Intent().putExtra("exam_num", 4));
        // The label combines the chosen pass mark with the 5 questions of course 41.
        assertEquals("通过标准：4题（共5题）", standard.getText().toString());
        // then another course, one without exercises: no pass mark is left for it
        Thread.sleep(750);
        Touch.tap(screen.findViewById(R.id.select_course));
        shown.receiveResult(shown.getNextStartedActivityForResult().intent, 280,
                new Intent().putExtra("course_bean", course("43", "消防安全常识", 0, 0)));
        // Course 43 has is_exercises 0 and no questions, so the label is emptied instead of
        // keeping 4 of 5.
        assertEquals("", standard.getText().toString());

        Touch.tap(screen.findViewById(R.id.select_person));
        // The worker picker is built from the very intent the screen started, so it gets whatever
        // extras the screen put in it.
        Intent picking = shown.getNextStartedActivityForResult().intent;
        SelectWorkerActivity workers = Robolectric.buildActivity(SelectWorkerActivity.class, picking).setup().get();
        ExpandableListView teams = workers.findViewById(R.id.expandableListView);
        Await.until(() -> teams.getExpandableListAdapter() != null && teams.getExpandableListAdapter().getGroupCount() > 0);
        ArrayList<TeachSelectWorkerBean.GroupMemberListBean> chosen = new ArrayList<>();
        chosen.add((TeachSelectWorkerBean.GroupMemberListBean) teams.getExpandableListAdapter().getChild(0, 0));
        // The chosen worker comes back with result code 278 under worker_bean, in an ArrayList,
        // which is Serializable and so fits putExtra.
        shown.receiveResult(picking, 278, new Intent().putExtra("worker_bean", chosen));
        Touch.tap(screen.findViewById(R.id.next));
        // After next is pressed, the screen starts another activity for a result, and that intent
        // carries the saved education_id.
        Await.until(() -> shown.peekNextStartedActivityForResult() != null);
        String education = shown.getNextStartedActivityForResult().intent.getStringExtra("education_id");
        // The saved record is read over HTTP from the server's detail endpoint rather than through
        // the app.
        try (InputStream stored = new URL(server.getBaseUrl() + "/education/education-detail?pro_id=" + project
                + "&education_id=" + education).openStream()) {
            JsonObject saved = JsonParser.parseString(new String(stored.readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            // The record must hold course 43 with a pass mark of 0, showing the 4 set for course
            // 41 was not kept.
            assertEquals("43 0", saved.get("course_id").getAsString() + " " + saved.get("pass_exercises_number").getAsString());
        }
    }

    /** A course as the course picker hands it back (its row copied into a CourseDetailBean). */
    private static CourseDetailBean course(String id, String title, int exercises, int questions) {
        // is_exercises 1 with 5 questions makes an exam course, while 0 and 0 make one without
        // exercises, as the second test uses them.
        CourseDetailBean course = new CourseDetailBean();
        course.setCourse_id(id);
        course.setCourse_title(title);
        course.setIs_exercises(exercises);
        course.setExercises_number(questions);
        return course;
    }
}
