/*
 * Drives recruitment publishing against a server that is started once for the class and stopped
 * after all its tests. One test calls the view models directly: it loads the publish config,
 * publishes from a field map, then reads the project back through the my-recruitments list. The
 * other walks the screens: from the my-jobs card to the publish form, through the work-type
 * picker, to the success screen, whose result is handed back to the form, and then it checks the
 * list again.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData;
import com.torlanex.workerimpl.viewmodel.MyPublishRecruitmentViewModel;
import com.torlanex.workerimpl.viewmodel.PublishRecruitmentViewModel;
import com.dortario.util.SPUtils;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.ui.activity.MyPublishJobActivity;
import com.dortario.work.ui.activity.PublishRecruitActivity;
import com.dortario.work.ui.activity.PublishRecruitSuccessActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;

import standin.server.ReplacementServer;

/** Recruitment jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class RecruitmentJobsTest {
    /**
     * Shared by every test in the class; set by startServer before any test runs and passed to
     * JobsServer.stop after the last one.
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
    public void publishedRecruitmentIsFreeAndShowsInMyRecruitments() {
        PublishRecruitmentViewModel publish = new PublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        publish.getPublishRecruitmentConfig();
        // The config is not there right after the call, so the test waits for the LiveData to hold
        // a value before it checks the recruitment text.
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
        // The list must hold exactly one project: the one just published, carrying its description
        // and a positive pid.
        assertEquals(1, listed.size());
        assertEquals("need 3 rebar fixers", listed.get(0).getPro_description());
        assertTrue(listed.get(0).getPid() > 0);
    }

    @Test
    public void pieceWorkRecruitmentIsPublishedThroughBothStepsAndListed() {
        // A user is signed in, and the stored location keys (province, city, district name and
        // code) are written to the "jlongg" preferences before any screen is built.
        JobsServer.signIn(server, "13800008301");
        for (String[] located : new String[][]{{"province", "北京市"}, {"loc_city_name", "北京市"},
                {"location_home_name", "朝阳区"}, {"location_home_code", "110105"}}) {
            SPUtils.put(RuntimeEnvironment.getApplication(), located[0], located[1], "jlongg");
        }
        MyPublishJobActivity card = Robolectric.buildActivity(MyPublishJobActivity.class).setup().get();
        card.findViewById(R.id.layout_publish_recruit).performClick();
        // The card starts the form for a result, and that intent is reused so the form is built
        // with the same extras.
        ShadowActivity.IntentForResult first = shadowOf(card).getNextStartedActivityForResult();
        PublishRecruitActivity screen = Robolectric.buildActivity(PublishRecruitActivity.class, first.intent).setup().get();
        Touch.tap(screen.findViewById(R.id.txt_work_type));
        // The work-type picker opens as its own window, so the last view added to the window
        // manager is taken to be the picker.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        View picker = windows.get(windows.size() - 1);
        // The three levels are tapped in order, and each name is awaited first because its entry
        // may not be shown yet.
        for (String name : new String[]{"建筑工程", "主体施工", "混凝土工"}) {
            Await.until(() -> Touch.shown(picker, name) != null);
            Touch.tap(Touch.shown(picker, name));
        }
        Touch.tap(screen.findViewById(R.id.rb_quality_of_works));
        ((EditText) screen.findViewById(R.id.input_contacts)).setText("王建国");
        EditText detail = screen.findViewById(R.id.input_template);
        detail.requestFocus();
        detail.setText("朝阳区工地招混凝土工6名，按方量计件");
        Touch.tap(screen.findViewById(R.id.btn_publish));

        // Publishing opens the second step for a result once the request returns, and its intent
        // must carry salary_type 0; the default of -1 would mean the extra is missing.
        Await.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult second = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(0, second.intent.getIntExtra("salary_type", -1));
        PublishRecruitSuccessActivity pay = Robolectric.buildActivity(PublishRecruitSuccessActivity.class, second.intent)
                .setup().get();
        Touch.tap(pay.findViewById(R.id.btn_bottom));
        Await.until(pay::isFinishing);
        // The success screen finishes with code 71 and returns the published WorkInfoList under
        // "BEAN", whose pid must match the pid passed in the intent.
        assertEquals(71, shadowOf(pay).getResultCode());
        WorkInfoList sent = (WorkInfoList) shadowOf(pay).getResultIntent().getSerializableExtra("BEAN");
        assertEquals(second.intent.getStringExtra("pid"), sent.getWork_info().getPid());
        // When that result is delivered to the form by hand, the form finishes with the same code
        // 71.
        shadowOf(screen).receiveResult(second.intent, 71, shadowOf(pay).getResultIntent());
        assertTrue(screen.isFinishing());
        assertEquals(71, shadowOf(screen).getResultCode());

        // A fresh view model reads the list, and its first project must be the one published
        // through the screens.
        MyPublishRecruitmentViewModel mine = new MyPublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        mine.getData();
        Await.until(() -> mine.getListLiveData().getValue() != null);
        assertEquals("朝阳区工地招混凝土工6名，按方量计件", mine.getListLiveData().getValue().get(0).getPro_description());
    }
}
