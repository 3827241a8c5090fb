package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData;
import com.torlanex.workerimpl.viewmodel.MyPublishRecruitmentViewModel;
import com.torlanex.workerimpl.viewmodel.PublishRecruitmentViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.server.ReplacementServer;

/** Recruitment jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class RecruitmentJobsTest {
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
    public void publishedRecruitmentIsFreeAndShowsInMyRecruitments() {
        PublishRecruitmentViewModel publish = new PublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        publish.getPublishRecruitmentConfig();
        Await.until(() -> publish.getPublishConfig().getValue() != null);
        assertEquals("免费发布招工", publish.getRecruitmentTextLD().getValue());

        publish.publishRecruitment(Map.of("pro_description", "need 3 rebar fixers", "telphone", "13800000009",
                "work_type", "12", "address_code", "510100", "linkman_name", "Wang"));
        Await.until(() -> publish.getPublishRecruitmentLD().getValue() != null);
        assertTrue(publish.getPublishRecruitmentLD().getValue().success());

        MyPublishRecruitmentViewModel mine = new MyPublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        mine.getData();
        Await.until(() -> mine.getListLiveData().getValue() != null);
        List<SelfJobListData.Project> listed = mine.getListLiveData().getValue();
        assertEquals(1, listed.size());
        assertEquals("need 3 rebar fixers", listed.get(0).getPro_description());
        assertTrue(listed.get(0).getPid() > 0);
    }
}
