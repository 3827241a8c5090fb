package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.MutableLiveData;

import com.selrivia.bean.PreEduBean;
import com.selrivia.viewmodel.PreEduCourseViewModel;
import com.selrivia.viewmodel.TeachSettingFirstStepViewModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        TeachSettingFirstStepViewModel first = new TeachSettingFirstStepViewModel(RuntimeEnvironment.getApplication());
        first.setFirstStep("8200", "helmets on site", "41", 80);
        Await.until(() -> first.data.getValue() != null);

        PreEduCourseViewModel list = new PreEduCourseViewModel(RuntimeEnvironment.getApplication());
        MutableLiveData<PreEduBean> page = list.getList("8200", 1, false);
        Await.until(() -> page.getValue() != null);
        List<String> courses = page.getValue().getList().stream().map(PreEduBean.PreEduList::getCourse_id)
                .collect(Collectors.toList());
        assertEquals(List.of("41"), courses);
        assertEquals(first.data.getValue().getEducation_id(), page.getValue().getList().get(0).getEducation_id());
        assertFalse(list.emptyView.getValue());
    }
}
