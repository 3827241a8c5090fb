/*
 * Robolectric tests that open app screens and view bindings on a simulated Android runtime and
 * check what they show and how they close. The first test inflates two bindings under a plain
 * Application. The other tests run under HiltJobsApp: each starts a server through JobsServer,
 * signs a user in, builds activities from intents carrying the extras those screens read, and
 * drives them with the tap helper. They then assert on titles, list rows, finishing state and
 * result codes. Each server-backed test stops its server in a finally block, so a failed assertion
 * does not leave it running.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.ModifyCommentNameActivity;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.mvvm.job.ChooseProjectAddressActivity;
import com.dortario.work.ui.activity.FindWorkFilterActivity;
import com.dortario.work.ui.activity.MyCollectionActivity;
import com.dortario.work.ui.activity.RecruitBrowseRecordActivity;
import com.jz.sign.bean.SpecialDateBean;
import com.jz.sign.ui.activity.SpecialDateRuleActivity;
import com.selrivia.ui.GroupLearnActivity;
import com.torlanex.jgj.corporate.databinding.AccountPictureLayoutBinding;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.signin.ui.activity.RePairSignActivity;
import com.torlanex.library.signin.ui.fragment.WaitForRepairFragment;
import com.torlanex.scaffold.databinding.ScaffoldBottomCloseableTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import standin.server.ReplacementServer;

/**
 * The class-wide default is a plain Application, so the binding test inflates layouts without the
 * app's own startup; each screen test overrides it with HiltJobsApp on the method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /**
     * Inflating through a generated binding throws if the layout names a view class or resource
     * that cannot be resolved, so a non-null root means both layouts inflated; nothing else is
     * checked.
     */
    @Test
    public void bindingsInflateTheirLayouts() {
        // The inflater comes from the application context because no activity is started in this
        // test.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(AccountPictureLayoutBinding.inflate(inflater).getRoot());
        assertNotNull(ScaffoldBottomCloseableTitleBinding.inflate(inflater).getRoot());
    }

    /** A finger's tap at the middle of the view, sent to its window as a user's touch is. */
    static void tap(View view) {
        // getLocationInWindow fills at[0] and at[1] with the view's left and top in window
        // coordinates, so a 200x80 view at (40, 300) is tapped at (40 + 100, 300 + 40) = (140,
        // 340).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, not the target, so they pass through the window's whole
        // dispatch and reach whatever view lies under that point, as a real touch would.
        View window = view.getRootView();
        // A DOWN and an UP at the same point, 50 ms apart and sharing the DOWN time as the gesture
        // start, make a click; the last argument is meta state 0.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click to the main looper on ACTION_UP rather than running it inside
        // dispatch, so the looper is idled here to run the click before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The navbar's right text and back arrow take taps: a remark name is saved with 保存, the arrow closes. */
    @Test
    @Config(application = HiltJobsApp.class)
    public void navbarRightTextAndBackArrowTakeTaps() throws Exception {
        // Each test starts its own server and stops it in the finally block below.
        ReplacementServer server = JobsServer.start();
        try {
            String uid = JobsServer.signIn(server, "13800002901");
            // These extras are the ones the remark screen reads: the current remark (empty here),
            // the user whose remark is edited and a type. Result code 4 and the comment_name extra
            // asserted below are what this setup yields.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyCommentNameActivity.class)
                    .putExtra("STRING", "").putExtra("uid", uid).putExtra("type", 3);
            // setup() takes the activity through create, start and resume, so its views exist and
            // can take taps.
            Activity remark = Robolectric.buildActivity(ModifyCommentNameActivity.class, intent).setup().get();
            ((EditText) remark.findViewById(R.id.et_comment_name)).setText("老张");
            tap(remark.findViewById(com.torlanex.scaffold.R.id.tv_navbar_right_text));
            // The save may answer asynchronously, so the test goes on only once the screen is
            // finishing; the result code and intent are read after that.
            Await.until(remark::isFinishing);
            assertEquals(4, shadowOf(remark).getResultCode());
            assertEquals("老张", shadowOf(remark).getResultIntent().getStringExtra("comment_name"));

            // The same intent builds a second, fresh instance. Nothing is typed into it, so only
            // the back arrow is exercised.
            Activity again = Robolectric.buildActivity(ModifyCommentNameActivity.class, intent).setup().get();
            tap(again.findViewById(com.torlanex.scaffold.R.id.iv_navbar_back));
            // tap() idles the main looper, so the back arrow's finish has already run when this is
            // checked.
            assertTrue(again.isFinishing());
        } finally {
            JobsServer.stop(server);
        }
    }

    /**
     * Legacy screens open with the title bar and lists their base screen and fragments read, and the title
     * bar's back arrow closes them through onFinish: a make-up sign list with nothing waiting says so (result 2).
     */
    @Test
    @Config(application = HiltJobsApp.class)
    public void legacyScreensOpenWithTheirTitleBarsAndGoBack() throws Exception {
        ReplacementServer server = JobsServer.start();
        try {
            JobsServer.signIn(server, "13800002902");
            // The group bean carries only a project id; it goes into the group_info extra, which
            // the make-up sign screen reads on open.
            SignBaseBean group = new SignBaseBean();
            group.setPro_id("1");
            RePairSignActivity repair = Robolectric.buildActivity(RePairSignActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RePairSignActivity.class)
                            .putExtra("group_info", group)).setup().get();
            // The fragment is found among those the activity added. If none is a
            // WaitForRepairFragment, get() throws and the test fails there.
            WaitForRepairFragment waiting = (WaitForRepairFragment) repair.getSupportFragmentManager().getFragments().stream()
                    .filter(WaitForRepairFragment.class::isInstance).findFirst().get();
            // The adapter field is set once the list's data has arrived, so waiting on it makes
            // sure the empty-list text below has been filled in.
            Await.until(() -> waiting.signRepirAlreadyAdapter != null);
            assertEquals("暂无补签申请哦～", ((TextView) waiting.getView().findViewById(R.id.tv_default_cotent)).getText().toString());
            // The back arrow is tapped only after the fragment has loaded, so the result code
            // checked below is the one set with an empty list.
            tap(repair.findViewById(R.id.tv_back));
            assertTrue(repair.isFinishing());
            assertEquals(2, shadowOf(repair).getResultCode());

            // The learn screen opens with a project id and an education id. Only its back arrow is
            // checked.
            Activity learn = Robolectric.buildActivity(GroupLearnActivity.class, new Intent(RuntimeEnvironment
                    .getApplication(), GroupLearnActivity.class).putExtra("pro_id", "1").putExtra("education_id", "1"))
                    .setup().get();
            tap(learn.findViewById(R.id.tv_back));
            assertTrue(learn.isFinishing());

            // The address picker reads a city as a KeyWord with a name and code, passed in the
            // city extra.
            KeyWord city = new KeyWord();
            city.setName("成都市");
            city.setCode("510100");
            Activity address = Robolectric.buildActivity(ChooseProjectAddressActivity.class, new Intent(RuntimeEnvironment
                    .getApplication(), ChooseProjectAddressActivity.class).putExtra("city", city)).setup().get();
            assertEquals("选择项目所在地", ((TextView) address.findViewById(R.id.title)).getText().toString());
            tap(address.findViewById(R.id.lin_finish));
            assertTrue(address.isFinishing());
        } finally {
            JobsServer.stop(server);
        }
    }

    /**
     * Recruitment screens show the title their base screen sets (the find-work search threw on open for want of
     * the root its code reads), and a group's special dates are laid out as rows of their list.
     */
    @Test
    @Config(application = HiltJobsApp.class)
    public void recruitmentTitlesAndSpecialDateRowsShow() throws Exception {
        ReplacementServer server = JobsServer.start();
        try {
            JobsServer.signIn(server, "13800002903");
            Application app = RuntimeEnvironment.getApplication();
            // Only opening is checked here: an exception thrown during setup() fails the test, so
            // no assertion follows.
            Robolectric.buildActivity(FindWorkFilterActivity.class,
                    new Intent(app, FindWorkFilterActivity.class).putExtra("find_work_type", 1)).setup();
            Activity collections = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
            // The expected title is read from the same string resource, so the check holds
            // whatever that resource's text is.
            assertEquals(app.getString(R.string.my_collection_title), ((TextView) collections.findViewById(R.id.title)).getText().toString());
            Activity browsed = Robolectric.buildActivity(RecruitBrowseRecordActivity.class).setup().get();
            assertEquals(app.getString(R.string.recruit_browse_record), ((TextView) browsed.findViewById(R.id.title)).getText().toString());

            SpecialDateBean day = new SpecialDateBean();
            // The bean's time is in seconds, so milliseconds are divided by 1000; for example
            // 5,250 ms becomes 5 s by integer division.
            day.setTime(System.currentTimeMillis() / 1000);
            day.setType(2);
            day.setReason("停电");
            // The day is copied into an ArrayList so the putExtra(String, Serializable) overload
            // applies; a value typed only as List would not match it.
            ArrayList<SpecialDateBean> days = new ArrayList<>(java.util.List.of(day));
            Activity special = Robolectric.buildActivity(SpecialDateRuleActivity.class,
                    new Intent(app, SpecialDateRuleActivity.class).putExtra("BEAN", days)).setup().get();
            // Idling the main looper lets the RecyclerView bind and lay out its rows before one is
            // looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // findViewById on the list searches its laid-out children, so it returns the reason
            // view of the first row bound.
            RecyclerView list = special.findViewById(R.id.sign_in_special_recycle);
            assertEquals("停电", ((TextView) list.findViewById(R.id.sign_in_special_date_item_reason)).getText().toString());
        } finally {
            JobsServer.stop(server);
        }
    }
}
