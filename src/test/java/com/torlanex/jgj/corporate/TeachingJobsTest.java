package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.selrivia.bean.PreEduBean;
import com.selrivia.bean.TeachSelectWorkerBean;
import com.selrivia.ui.SelectWorkerActivity;
import com.selrivia.viewmodel.PreEduCourseViewModel;
import com.selrivia.viewmodel.TeachSettingFirstStepViewModel;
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
        String uid = JobsServer.signIn(server, "13800000108");
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("Safe Builders");
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        create.requestCreatePro("Quay 108", create.getCreateCompanyData().getValue().getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        String project = create.getCreateProData().getValue().getPro_id();
        // the worker picker offers the project's members, by team
        SelectWorkerActivity workers = Robolectric.buildActivity(SelectWorkerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectWorkerActivity.class).putExtra("pro_id", project)).setup().get();
        ExpandableListView teams = workers.findViewById(R.id.expandableListView);
        Await.until(() -> teams.getExpandableListAdapter() != null && teams.getExpandableListAdapter().getGroupCount() > 0);
        TeachSelectWorkerBean.GroupMemberListBean worker = (TeachSelectWorkerBean.GroupMemberListBean) teams.getExpandableListAdapter().getChild(0, 0);
        assertEquals(uid, String.valueOf(worker.getUid()));

        TeachSettingFirstStepViewModel first = new TeachSettingFirstStepViewModel(RuntimeEnvironment.getApplication());
        first.setFirstStep(project, "[{\"group_id\":\"" + worker.getGroup_id() + "\",\"uids\":[\"" + uid + "\"]}]", "41", 80);
        Await.until(() -> first.data.getValue() != null);

        PreEduCourseViewModel list = new PreEduCourseViewModel(RuntimeEnvironment.getApplication());
        MutableLiveData<PreEduBean> page = list.getList(project, 1, false);
        Await.until(() -> page.getValue() != null);
        List<String> courses = page.getValue().getList().stream().map(PreEduBean.PreEduList::getCourse_id)
                .collect(Collectors.toList());
        assertEquals(List.of("41"), courses);
        assertEquals(first.data.getValue().getEducation_id(), page.getValue().getList().get(0).getEducation_id());
        assertFalse(list.emptyView.getValue());
        // the 往期培训 row shows the chosen workers by name, the course and who has yet to learn
        PreEduBean.PreEduList shown = page.getValue().getList().get(0);
        assertEquals("安全帽的正确佩戴 " + worker.getReal_name() + " 1", shown.getCourse_title() + " "
                + shown.getChoice_user_list().get(0).getReal_name() + " " + shown.getUn_complete_study_num());
    }
}
