package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.bean.CityInfoMode;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.workerimpl.bean.bean.WorkTypeBean;
import com.torlanex.workerimpl.ui.activity.PublishRecruitmentActivity;
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.ReplacementServer;

/** Recruitment and find work (jobs 51-62) on their screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class FindWorkJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
        server.setVerbose(true);
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    // --- helpers ---

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1600);
    }

    /** A finger tap on the list's row (its item touch listeners read taps, not clicks). */
    private static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the latest toast, plain or on one of the app's toast views. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        StringBuilder text = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        List<View> views = new ArrayList<>();
        if (toast != null && toast.getView() != null) {
            views.add(toast.getView());
        }
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView) {
                text.append(((TextView) views.get(i)).getText());
            } else if (views.get(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) views.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return text.toString();
    }

    /**
     * Picks the work type found by the keyword on the selector that the caller's field opens, and
     * hands the choice back to the caller; answers the selector's result.
     */
    private static List<WorkTypeBean> chooseWorkType(Activity caller, int field, String keyword) {
        caller.findViewById(field).performClick();
        ShadowActivity.IntentForResult open = shadowOf(caller).getNextStartedActivityForResult();
        WorkTypeSelectorActivity selector = Robolectric.buildActivity(WorkTypeSelectorActivity.class, open.intent)
                .setup().get();
        ((EditText) selector.findViewById(R.id.et_search_key)).setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
        View page = selector.getSupportFragmentManager().findFragmentByTag("search_page").requireView();
        RecyclerView results = page.findViewById(R.id.rv_result);
        Await.until(() -> results.getAdapter().getItemCount() > 0);
        tapRow(results, 0);
        selector.findViewById(R.id.bt_confirm).performClick();
        Intent data = shadowOf(selector).getResultIntent();
        shadowOf(caller).receiveResult(open.intent, Activity.RESULT_OK, data);
        return data.getParcelableArrayListExtra(WorkTypeSelectorActivity.ARG_SELECTED_RESULT);
    }

    /** The place the address screen posts once a point is picked. */
    private static CityInfoMode place(String province, String city, String cityCode, String county, String countyCode) {
        CityInfoMode mode = new CityInfoMode();
        mode.setProvince_name(province);
        mode.setCity_name(city);
        mode.setCity_code(cityCode);
        mode.setHometown_name(county);
        mode.setHometown_code(countyCode);
        mode.setName(county + "工地");
        return mode;
    }

    // --- jobs ---

    @Test
    public void workTypeIsChosenBySearchOnTheSelector() {
        JobsServer.signIn(server, "13800002561");
        PublishRecruitmentActivity publish = Robolectric.buildActivity(PublishRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishRecruitmentActivity.class)).setup().get();
        List<WorkTypeBean> chosen = chooseWorkType(publish, R.id.tv_work_type, "钢筋");
        assertEquals(1, chosen.size());
        assertEquals("钢筋工", chosen.get(0).getName());
        assertEquals("钢筋工", ((TextView) publish.findViewById(R.id.tv_work_type)).getText().toString());
    }

    @Test
    public void recruitmentIsPublishedOnItsScreenAndAnotherPhoneNeedsItsCode() {
        JobsServer.signIn(server, "13800002541");
        PublishRecruitmentActivity screen = Robolectric.buildActivity(PublishRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishRecruitmentActivity.class)).setup().get();
        TextView publish = screen.findViewById(R.id.btn_publish);
        Await.until(() -> publish.getText().toString().contains("发布招工"));
        chooseWorkType(screen, R.id.tv_work_type, "钢筋");
        RxBus.getDefault().post(place("北京市", "北京市", "110100", "朝阳区", "110105"));
        shadowOf(Looper.getMainLooper()).idle();
        ((VoiceLayout) screen.findViewById(R.id.voiceLayout)).getEditText().setText("朝阳区工地招钢筋工3名，包吃住");
        ((EditText) screen.findViewById(R.id.et_contactor)).setText("王工");

        EditText phone = screen.findViewById(R.id.et_phone);
        phone.setText("13900002541");
        layout(screen.getWindow().getDecorView());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_code).getVisibility());
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        publish.performClick();
        Await.until(() -> toast().contains("验证码错误"));

        phone.setText("13800002541");
        layout(screen.getWindow().getDecorView());
        assertEquals(View.GONE, screen.findViewById(R.id.et_code).getVisibility());
        publish.performClick();
        Await.until(screen::isFinishing);
        assertTrue(toast().contains("发布成功"));
    }
}
