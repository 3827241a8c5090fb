/*
 * Drives the app's recruitment and find-work screens under Robolectric, against one replacement
 * server that the class starts before its first test and stops after its last. Each test seeds
 * data through view models or earlier screens, then builds each following activity from the intent
 * its predecessor started, and feeds any result back with receiveResult so the caller handles it
 * as a real return. The helpers do the low-level work: fixed 720-pixel layout, synthetic tap
 * gestures on list rows, reading toast and row texts, and reading private pop-up fields by
 * reflection. Tests sign in with different phone numbers, so each test's posts are told apart by
 * their owner.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.bean.CityInfoMode;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.workerimpl.bean.bean.WorkTypeBean;
import com.torlanex.workerimpl.ui.activity.MyPublishRecruitmentListActivity;
import com.torlanex.workerimpl.ui.activity.PublishRecruitmentActivity;
import com.torlanex.workerimpl.ui.activity.RecruitmentDetailActivity;
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity;
import com.torlanex.workerimpl.viewmodel.PublishRecruitmentViewModel;
import com.dortario.activity.AppMainActivity;
import com.dortario.mvvm.job.PerfectFindWorkerInfoActivity;
import com.dortario.mvvm.job.PublishWorkerOrJobActivity;
import com.dortario.fragment.FindWorkFragment;
import com.dortario.work.ui.activity.ContactRecordActivity;
import com.dortario.work.ui.activity.FindWorKDetailActivity;
import com.dortario.work.ui.activity.FindWorkFilterActivity;
import com.dortario.mvvm.job.SelectWorkerActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.work.ui.activity.FindWorkerListActivity;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.work.ui.activity.MyCollectionActivity;
import com.dortario.work.ui.activity.MyPublishJobActivity;
import com.dortario.work.ui.activity.MyPublishRecruitActivity;
import com.dortario.work.ui.activity.PublishRecruitActivity;
import com.dortario.work.ui.activity.PublishRecruitSuccessActivity;
import com.dortario.work.ui.activity.RealNameAuthActivity;
import com.dortario.work.dialog.RealNameVerifyFaliDialog;
import com.dortario.work.ui.activity.StickyActivity;
import com.dortario.activity.precise.PreciseRecruitActivity;
import com.dortario.work.ui.fragment.ContactedMeLabourFragment;
import com.dortario.work.ui.fragment.MyColloctionWorkFragment;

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
import java.util.Map;

import standin.server.ReplacementServer;

/** Recruitment and find work (jobs 51-62) on their screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class FindWorkJobsTest {
    /**
     * Static because JUnit's class-level hooks are static; the same server instance serves every
     * test of the class.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class rather than per test.
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    // --- helpers ---

    private static void layout(View view) {
        // Lays out at 1600 pixels high unless a caller asks for another height.
        layout(view, 1600);
    }

    /** Scrolls the list to the row and lays it out, so the row is on screen. */
    private static void show(RecyclerView list, int position) {
        // scrollToPosition only records the target; the layout pass below is what binds the row's
        // view holder, so findViewHolderForAdapterPosition can find it afterwards.
        list.scrollToPosition(position);
        layout(list);
    }

    private static void layout(View view, int height) {
        // EXACTLY specs force the view to 720 by height, whatever its layout params ask; measuring
        // must come before layout or the children have no sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, height);
    }

    /**
     * A finger tap on the list's row, on its view with this id (0: the row's middle); the lists'
     * item touch listeners read taps, not clicks.
     */
    private static void tap(RecyclerView list, int position, int id) {
        // The row has to be bound and laid out first, or the view holder lookup below gives
        // nothing to tap.
        show(list, position);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 taps the centre of the whole row rather than one of its children.
        View target = id == 0 ? row : row.findViewById(id);
        // The rect starts in the target's own coordinates; offsetDescendantRectToMyCoords moves it
        // into the list's coordinates, through any nesting inside the row.
        android.graphics.Rect area = new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, area);
        int[] onScreen = new int[2];
        list.getLocationOnScreen(onScreen);
        // DOWN and UP share one timestamp, so the gesture is a tap with no time for a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Built at screen coordinates and then shifted back by the list's position, so the
            // list sees its own local coordinates: with the list at (0, 100) and the target's
            // centre at (360, 50) in the list, the event is made at (360, 150) and offset to (360,
            // 50).
            MotionEvent event = MotionEvent.obtain(now, now, action, onScreen[0] + area.exactCenterX(),
                    onScreen[1] + area.exactCenterY(), 0);
            event.offsetLocation(-onScreen[0], -onScreen[1]);
            // Dispatched to the list itself, so its item touch listeners see the gesture the same
            // way a finger would deliver it.
            list.dispatchTouchEvent(event);
        }
        // Runs whatever the touch handlers posted to the main looper, so the tap's effects are
        // visible once this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Binds the row before reading it, like tap, so rows past the first screenful can be read too.
     */
    private static View row(RecyclerView list, int position) {
        show(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the latest toast, plain or on one of the app's toast views. */
    private static String toast() {
        // The plain text comes first; an app toast with its own view adds the texts found in that
        // view tree.
        Toast toast = ShadowToast.getLatestToast();
        StringBuilder text = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        List<View> views = new ArrayList<>();
        if (toast != null && toast.getView() != null) {
            views.add(toast.getView());
        }
        // An index loop, because the list grows while it is walked: each ViewGroup appends its
        // children, giving a breadth-first walk that a for-each loop would stop with a
        // ConcurrentModificationException.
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
        // Clicking the caller's field starts the selector for a result; that started intent is
        // what the next line takes.
        caller.findViewById(field).performClick();
        ShadowActivity.IntentForResult open = shadowOf(caller).getNextStartedActivityForResult();
        // The selector is built from the intent the caller started, so it sees the same extras as
        // in the app.
        WorkTypeSelectorActivity selector = Robolectric.buildActivity(WorkTypeSelectorActivity.class, open.intent)
                .setup().get();
        ((EditText) selector.findViewById(R.id.et_search_key)).setText(keyword);
        // Lets the search text change reach the search page before its results are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The results live in the fragment tagged "search_page", not in the activity's own layout.
        View page = selector.getSupportFragmentManager().findFragmentByTag("search_page").requireView();
        RecyclerView results = page.findViewById(R.id.rv_result);
        Await.until(() -> results.getAdapter().getItemCount() > 0);
        // Picks the first result; callers pass a keyword that leads with the wanted type.
        tap(results, 0, 0);
        selector.findViewById(R.id.bt_confirm).performClick();
        Intent data = shadowOf(selector).getResultIntent();
        // receiveResult matches the request code by the started intent, so passing open.intent
        // makes the caller handle the result as a return from that request.
        shadowOf(caller).receiveResult(open.intent, Activity.RESULT_OK, data);
        // The answer comes from the result intent, so a test can check the choice separately from
        // what the caller's field shows.
        return data.getParcelableArrayListExtra(WorkTypeSelectorActivity.ARG_SELECTED_RESULT);
    }

    /** The place the address screen posts once a point is picked. */
    private static CityInfoMode place(String province, String city, String cityCode, String county, String countyCode) {
        // Only the province, city, county, their codes and a name are set; the name is the county
        // followed by "工地".
        CityInfoMode mode = new CityInfoMode();
        mode.setProvince_name(province);
        mode.setCity_name(city);
        mode.setCity_code(cityCode);
        mode.setHometown_name(county);
        mode.setHometown_code(countyCode);
        mode.setName(county + "工地");
        return mode;
    }

    /** The texts the list's rows show in the view with this id (headers and footers left out). */
    private static List<String> rowTexts(android.widget.ListView list, int id) {
        List<String> texts = new ArrayList<>();
        android.widget.ListAdapter adapter = list.getAdapter();
        // With no adapter yet the answer is empty, so polling callers keep waiting rather than
        // fail.
        if (adapter == null) {
            return texts;
        }
        // Header views sit before the data rows and footer views after them: with 1 header, 5
        // items and 1 footer, positions 1 to 3 are read.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            // Passing no convertView makes the adapter build a fresh row each time, so the texts
            // reflect the adapter's current data.
            TextView text = adapter.getView(i, null, list).findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** A recruitment published by the user of the phone, as the publish screen sends it; answers its pid. */
    private static long post(String phone, String description, String workType, String county) {
        // Signs in as the publisher first, so the post belongs to this phone; callers sign in
        // again afterwards to act as someone else.
        JobsServer.signIn(server, phone);
        // The view model runs on the application with no screen, taking the path the publish
        // screen's request takes.
        PublishRecruitmentViewModel publish = new PublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        // The contact name is "老" plus the phone's last four digits: "13800002521" gives "老2521",
        // which the detail tests expect. Map.of rejects null values and duplicate keys.
        publish.publishRecruitment(Map.of("pro_description", description, "telphone", phone, "work_type", workType,
                "address_code", county, "linkman_name", "老" + phone.substring(7), "lbs_city_code", county));
        // The LiveData stays null until the server answers; the id then comes from the answer's
        // work_info.
        Await.until(() -> publish.getPublishRecruitmentLD().getValue() != null);
        return publish.getPublishRecruitmentLD().getValue().data.getWork_info().getId();
    }

    // --- jobs ---

    @Test
    public void workTypeIsChosenBySearchOnTheSelector() {
        // Signs in before the screen is built, as the publish screen reads the signed-in user.
        JobsServer.signIn(server, "13800002561");
        PublishRecruitmentActivity publish = Robolectric.buildActivity(PublishRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishRecruitmentActivity.class)).setup().get();
        // The keyword must find exactly one match, whose name then shows on the caller's field.
        List<WorkTypeBean> chosen = chooseWorkType(publish, R.id.tv_work_type, "钢筋");
        assertEquals(1, chosen.size());
        assertEquals("钢筋工", chosen.get(0).getName());
        assertEquals("钢筋工", ((TextView) publish.findViewById(R.id.tv_work_type)).getText().toString());
        // the screen then writes the recruitment's text from the choice
        VoiceLayout text = publish.findViewById(R.id.voiceLayout);
        // The description is written after the choice is handled, so it is polled rather than read
        // at once.
        Await.until(() -> text.getEditText().getText().toString().contains("钢筋工"));
    }

    @Test
    public void recruitmentIsPublishedOnItsScreenAndAnotherPhoneNeedsItsCode() {
        JobsServer.signIn(server, "13800002541");
        // The screen is built from the intent that the find-work tab's entry starts, which runs
        // the app start and the main screen first.
        PublishRecruitmentActivity screen = Robolectric.buildActivity(PublishRecruitmentActivity.class,
                fromFindWorkTab("发布招工")).setup().get();
        TextView publish = screen.findViewById(R.id.btn_publish);
        // The button's label arrives later, so the test waits for it before using the screen.
        Await.until(() -> publish.getText().toString().contains("发布招工"));
        chooseWorkType(screen, R.id.tv_work_type, "钢筋");
        // Posted on the bus in place of the address screen, which is never opened here.
        RxBus.getDefault().post(place("北京市", "北京市", "110100", "朝阳区", "110105"));
        shadowOf(Looper.getMainLooper()).idle();
        ((VoiceLayout) screen.findViewById(R.id.voiceLayout)).getEditText().setText("朝阳区工地招钢筋工3名，包吃住");
        ((EditText) screen.findViewById(R.id.et_contactor)).setText("王工");

        EditText phone = screen.findViewById(R.id.et_phone);
        // A contact phone other than the signed-in one makes the code field appear; the wrong code
        // below must be refused.
        phone.setText("13900002541");
        layout(screen.getWindow().getDecorView());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_code).getVisibility());
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        publish.performClick();
        // The publish is refused with a toast and the screen stays open.
        Await.until(() -> toast().contains("验证码错误"));

        // With the signed-in phone as contact, no code is asked for and the publish goes through.
        phone.setText("13800002541");
        layout(screen.getWindow().getDecorView());
        assertEquals(View.GONE, screen.findViewById(R.id.et_code).getVisibility());
        publish.performClick();
        // The screen finishes on success, and a success toast is left behind.
        Await.until(screen::isFinishing);
        assertTrue(toast().contains("发布成功"));
    }

    /** The content of the pop-up the screen keeps in the field and shows. */
    private static View shownPopup(Activity screen, String field) {
        try {
            // getDeclaredField reads only the screen's own class, not its superclasses, so the
            // field must be declared there.
            java.lang.reflect.Field popup = screen.getClass().getDeclaredField(field);
            popup.setAccessible(true);
            android.widget.PopupWindow window = (android.widget.PopupWindow) popup.get(screen);
            // Fails if the pop-up exists but is hidden; a field that is still null throws
            // NullPointerException here, which the top-on test's poll treats as not yet.
            assertTrue(window.isShowing());
            return window.getContentView();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion failures, so a renamed field fails the test
            // instead of erroring it.
            throw new AssertionError(e);
        }
    }

    /**
     * The app's start: the welcome screen, its consent agreed, caches the base configuration (the
     * paid modules' switches among it) as every later screen finds it.
     */
    private static void startTheApp() {
        com.dortario.activity.WelcomeActivity welcome = Robolectric.buildActivity(com.dortario.activity.WelcomeActivity.class)
                .setup().get();
        // Runs the welcome screen's posted work so the consent dialog, if any, is showing before
        // it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The consent dialog is only answered when it shows, so a start without it also works.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right).performClick();
        }
        // Waits until the "charge_model_config" entry of the "jlongg" store is non-empty, which
        // the comment above ties to the paid modules' switches.
        Await.until(() -> !"".equals(com.dortario.util.SPUtils.get(welcome, "charge_model_config", "", "jlongg")));
        // half a second on, the welcome screen hands over to the main screen (taken here, so what a job's screen
        // starts is next)
        Await.until(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // Takes the welcome screen's hand-over off the queue, so the next started activity a
        // caller reads is the one its job's screen starts.
        shadowOf(welcome).getNextStartedActivity();
    }

    /** The screen that touching this entry of the main screen's 找活 tab (its menu or bar) starts. */
    private static Intent fromFindWorkTab(String entry) {
        // The app start has to come first, because the tab's screens read the configuration it
        // stores.
        startTheApp();
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // Tab 3 is the find-work tab.
        main.getmTabs()[3].performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the menu laid out
        Touch.tap(Touch.shown(
                ((FindWorkFragment) main.getCurrentFragment()).requireView(), entry));
        // Answers the intent the entry started, for the caller to build the screen from.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The window (a pop-up's) added last over the screen. */
    private static View latestWindow(Activity screen) {
        // Robolectric's window manager shadow keeps every view added to the window manager in
        // order; the last one is the newest pop-up.
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(screen.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** The buy dialog the bean helper shows, or null while it shows none. */
    private static View buyPopupOf(Object helper) {
        // Read by name from the helper's class; null until the helper has made the pop-up, and
        // null again while it is not showing, so polls can use it.
        try {
            java.lang.reflect.Field popup = helper.getClass().getDeclaredField("dialogBuyKaiGongDou");
            popup.setAccessible(true);
            android.widget.PopupWindow window = (android.widget.PopupWindow) popup.get(helper);
            return window != null && window.isShowing() ? window.getContentView() : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the row with this text in one of the work-type filter's columns. */
    private static void pickFilterRow(android.widget.ListView column, String name) {
        // Waits until the column has loaded the name, since columns fill after the previous
        // column's pick.
        Await.until(() -> rowTexts(column, R.id.tv_content).contains(name));
        // rowTexts leaves out headers, so their count is added back: with 1 header and the name
        // third among the rows, the position is 3.
        int position = column.getHeaderViewsCount() + rowTexts(column, R.id.tv_content).indexOf(name);
        // performItemClick calls the list's item click listener as a real click would; the row
        // view is built fresh for it, and the position doubles as the id.
        column.performItemClick(column.getAdapter().getView(position, null, column), position, position);
        // Lets the pick's posted work fill the next column before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Narrows the list by the work type picked column by column in the work-type filter that the
     * screen's 工种 header opens.
     */
    private static void filterByWorkType(View screen, String... path) {
        // The header id comes from the other module's R class.
        screen.findViewById(com.torlanex.workerimpl.R.id.layout_work_type).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_work_type).getVisibility());
        // Up to three names, one per column from the left; path[i] is picked in column i, so a
        // fourth name would be out of range.
        int[] columns = {R.id.lv_work_type1, R.id.lv_work_type2, R.id.lv_work_type3};
        for (int i = 0; i < path.length; i++) {
            pickFilterRow(screen.findViewById(columns[i]), path[i]);
        }
    }

    /**
     * The list shows the two just published first (newest first), and filtered to rebar fixers
     * (钢筋工) drops the other one and leads with the rebar fixer's row.
     */
    @Test
    public void findWorkTabFiltersTheRecruitmentsByWorkTypeAndItsSearchFindsOnlyMatchingOnes() {
        // Two posts by two phones, and then a third phone reads the list, so neither post is the
        // reader's own.
        post("13800002511", "朝阳区工地招钢筋工3名", "10101", "110105");
        post("13800002512", "浦东新区招瓦工2名", "20101", "310115");
        JobsServer.signIn(server, "13800002513");
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.getmTabs()[3].performClick();
        View tab = ((FindWorkFragment) main.getCurrentFragment()).requireView();
        com.torlanex.jgj.corporate.host.Touch.tap(tab.findViewById(R.id.tv_left)); // the tab's bar closes nothing
        assertTrue(!main.isFinishing());
        android.widget.ListView list = tab.findViewById(R.id.listview);
        Await.until(() -> rowTexts(list, R.id.txt_pro_title).size() >= 2);
        // Newest first: the second post leads.
        assertEquals(List.of("浦东新区招瓦工", "朝阳区招钢筋工"), rowTexts(list, R.id.txt_pro_title).subList(0, 2));
        filterByWorkType(tab, "建筑工程", "主体施工", "钢筋工");
        Await.until(() -> !rowTexts(list, R.id.txt_pro_title).contains("浦东新区招瓦工"));
        // Other users' phones show masked: the first three digits, four stars, then the last four.
        assertEquals("138****2511", rowTexts(list, R.id.txt_tel).get(0));
        assertTrue(rowTexts(list, R.id.txt_pro_title).stream().allMatch(title -> title.endsWith("招钢筋工")));
        // The filter header shows the picked type.
        assertEquals("钢筋工", ((TextView) tab.findViewById(R.id.txt_work_type)).getText().toString());
        // 全部 under a trade widens the filter to the whole trade again
        filterByWorkType(tab, "装饰装修", "全部");
        Await.until(() -> rowTexts(list, R.id.txt_pro_title).contains("浦东新区招瓦工"));

        // the search box opens the job search, which lists only the posts holding the words
        tab.findViewById(R.id.txt_filter).performClick();
        FindWorkFilterActivity search = Robolectric.buildActivity(FindWorkFilterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText words = search.findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        words.setText("瓦工");
        // Sends the keyboard's search action, which the screen runs the search on.
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.ListView found = search.findViewById(R.id.listview);
        Await.until(() -> !rowTexts(found, R.id.txt_pro_title).isEmpty());
        // Every row found must match the words, not just one of them.
        assertTrue(rowTexts(found, R.id.txt_pro_title).stream().allMatch(title -> title.endsWith("招瓦工")));
    }

    /** The header of the find-work detail (the title, the poster, the description). */
    private static View detailHead(FindWorKDetailActivity detail) {
        // The detail's head is the first row of its list, built fresh, so a later call sees the
        // current data.
        android.widget.ListView body = detail.findViewById(com.torlanex.workerimpl.R.id.listView);
        Await.until(() -> body.getAdapter() != null);
        return body.getAdapter().getView(0, null, body);
    }

    /**
     * Throws if the id is missing or not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void recruitmentOpensFromTheFindWorkTabIsCollectedAndCallingItsPosterAsksForBeans() {
        post("13800002521", "天河区招塔吊司机1名，长期", "30101", "440106");
        JobsServer.signIn(server, "13800002522");
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.getmTabs()[3].performClick();
        android.widget.ListView list = ((FindWorkFragment) main.getCurrentFragment()).requireView().findViewById(R.id.listview);
        Await.until(() -> rowTexts(list, R.id.txt_pro_title).contains("天河区招塔吊司机"));
        // Finds the post's row among the rest, adding back the header count since rowTexts leaves
        // headers out.
        int row = list.getHeaderViewsCount() + rowTexts(list, R.id.txt_pro_title).indexOf("天河区招塔吊司机");
        // The click listener sits on layout_root inside the row, so a click on the row itself
        // would not open the detail.
        list.getAdapter().getView(row, null, list).findViewById(R.id.layout_root).performClick();

        // The detail is started for a result, so it is read from that queue, not the plain started
        // one.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        FindWorKDetailActivity detail = Robolectric.buildActivity(FindWorKDetailActivity.class, open).setup().get();
        View head = detailHead(detail);
        assertEquals("天河区招塔吊司机", text(head, R.id.txt_pro_title));
        assertEquals("天河区招塔吊司机1名，长期", text(head, R.id.txt_work_desc));
        assertEquals("老2521", text(head, R.id.txt_username));
        assertEquals("138****2521", text(head, R.id.txt_tel));

        TextView collect = detail.findViewById(R.id.tv_Collection);
        collect.performClick();
        // Collecting turns the button's label into the cancel label once the server answers.
        Await.until(() -> collect.getText().toString().equals(detail.getString(R.string.cancel_collection)));
        // the number costs beans the user lacks: the recharge prompt instead of a call
        detail.findViewById(R.id.btn_bottom_call_phone).performClick();
        Await.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof DialogLeftRightBtnConfirm);
        assertEquals("开工豆已使用完\n需要立即充值", text(org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content), com.jz.mqtt.R.id.tv_desc));
        // Drains every activity the detail started; none may be a dial intent, since the call was
        // refused.
        for (Intent started; (started = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_DIAL.equals(started.getAction()));
        }
        // The phone stays masked after the refused call.
        assertEquals("138****2521", text(detailHead(detail), R.id.txt_tel));
    }

    @Test
    public void collectedRecruitmentIsListedUntilCancelledAndAnUnpaidCallIsNoContactRecord() {
        // The pid is kept to open the detail directly, without the list.
        long pid = post("13800002601", "浦东新区招木工5名", "10102", "310115");
        JobsServer.signIn(server, "13800002602");
        // The pid goes in as a string extra.
        FindWorKDetailActivity detail = Robolectric.buildActivity(FindWorKDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindWorKDetailActivity.class).putExtra("pid", pid + ""))
                .setup().get();
        // Waits for the head to load, so the clicks below act on a loaded post.
        detailHead(detail);
        detail.findViewById(R.id.tv_Collection).performClick();
        // An unpaid call only shows the recharge prompt; the contact records at the end check that
        // it left no record.
        detail.findViewById(R.id.btn_bottom_call_phone).performClick();
        Await.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof DialogLeftRightBtnConfirm);

        Intent mine = fromFindWorkTab("我的收藏"); // the tab's 我的收藏 opens the page the collected work is listed on
        assertEquals(MyCollectionActivity.class.getName(), mine.getComponent().getClassName());
        MyCollectionActivity collections = Robolectric.buildActivity(MyCollectionActivity.class, mine).setup().get();
        // The collection page holds its fragments by type; the work one holds the list.
        View work = collections.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyColloctionWorkFragment).findFirst().get().requireView();
        android.widget.ListView list = work.findViewById(R.id.listview);
        // Exactly this one collected post is listed.
        Await.until(() -> rowTexts(list, R.id.tv_title).equals(List.of("浦东新区招木工")));
        // calling from the collection asks for beans too
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_contact).performClick();
        Await.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != asked
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof DialogLeftRightBtnConfirm);
        // The cancel asks for confirmation, whose right button confirms it.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_cancel).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.jz.mqtt.R.id.tv_right).performClick();
        Await.until(() -> rowTexts(list, R.id.tv_title).isEmpty());
        assertEquals(collections.getString(R.string.my_collection_work_empty),
                ((TextView) work.findViewById(com.torlanex.workerimpl.R.id.tv_default)).getText().toString());

        // Signs back in as the publisher, whose records should show no labour contact.
        JobsServer.signIn(server, "13800002601");
        ContactRecordActivity records = Robolectric.buildActivity(ContactRecordActivity.class).setup().get();
        View contactedMe = records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactedMeLabourFragment).findFirst().get().requireView();
        Await.until(() -> text(contactedMe, com.torlanex.workerimpl.R.id.tv_default).equals("还没有劳务联系过你"));
    }

    @Test
    public void myRecruitmentsAreListedAsRecruitingMarkedFullAndOpenOnTheirDetail() {
        // Two posts by the same phone, which the list below shows as the user's own.
        post("13800002562", "朝阳区招架子工4名", "10104", "110105");
        post("13800002562", "武侯区招电焊工1名，持证", "10202", "510107");
        MyPublishRecruitmentListActivity screen = Robolectric.buildActivity(MyPublishRecruitmentListActivity.class,
                fromFindWorkTab("我的招工")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        // Newest first; the second post's title names the city while the first names the district.
        assertEquals("成都市招电焊工", text(row(rows, 0), R.id.tv_item_title));
        assertEquals("朝阳区招架子工", text(row(rows, 1), R.id.tv_item_title));
        // Both rows start as recruiting: no status icon, no error and the mark-full label shown.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, row(rows, i).findViewById(R.id.iv_item_status).getVisibility());
            assertEquals(View.GONE, row(rows, i).findViewById(R.id.tv_error_info).getVisibility());
            assertEquals("已招满", text(row(rows, i), R.id.tv_full));
        }
        // Taps the label on the older post, which marks it full.
        tap(rows, 1, R.id.tv_full);
        // The row rebinds after the server answers; the label goes and the status icon shows.
        Await.until(() -> row(rows, 1).findViewById(R.id.tv_full).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_item_status).getVisibility());

        // Taps the title of the newest post, which opens its detail.
        tap(rows, 0, R.id.tv_item_title);
        Intent open = shadowOf(screen).getNextStartedActivity();
        RecruitmentDetailActivity detail = Robolectric.buildActivity(RecruitmentDetailActivity.class, open).setup().get();
        // The title is empty until the detail loads.
        Await.until(() -> text(detail.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        View shown = detail.getWindow().getDecorView();
        assertEquals("成都市招电焊工", text(shown, R.id.tv_title));
        assertEquals("武侯区招电焊工1名，持证", text(shown, R.id.tv_description));
        assertEquals("老2562", text(shown, R.id.tv_publisher_name));
        // The owner sees the full phone, not the masked one.
        assertEquals("13800002562", text(shown, R.id.tv_publisher_telephone));
        // put on top opens on that city
        detail.findViewById(R.id.bt_sticky_on_top).performClick();
        Intent sticky = shadowOf(detail).getNextStartedActivity();
        // The top-on screen gets the city's code and name, not the county the post was made with.
        assertEquals("510100", sticky.getStringExtra("city_code"));
        assertEquals("成都市", sticky.getStringExtra("city_name"));
        // 修改 opens the edit screen, named in its bar
        Touch.tap(detail.findViewById(R.id.bt_modify));
        com.dortario.mvvm.job.PerfectFindJobInfoNewActivity edit = Robolectric.buildActivity(
                com.dortario.mvvm.job.PerfectFindJobInfoNewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("修改招工", text(edit.findViewById(R.id.title_bar), R.id.tv_title));
    }

    @Test
    public void legacyPublishTakesAWorkTypeFromItsPickerThenThePayAndListsThePost() {
        JobsServer.signIn(server, "13800002551");
        // where the device's location put the user, as the location service stores it
        for (String[] located : new String[][]{{"province", "北京市"}, {"loc_city_name", "北京市"},
                {"location_home_name", "朝阳区"}, {"location_home_code", "110105"}}) {
            com.dortario.util.SPUtils.put(RuntimeEnvironment.getApplication(), located[0], located[1], "jlongg");
        }
        MyPublishJobActivity card = Robolectric.buildActivity(MyPublishJobActivity.class).setup().get();
        // The card screen's publish entry starts the legacy publish screen for a result.
        card.findViewById(R.id.layout_publish_recruit).performClick();
        PublishRecruitActivity screen = Robolectric.buildActivity(PublishRecruitActivity.class,
                shadowOf(card).getNextStartedActivityForResult().intent).setup().get();
        screen.findViewById(R.id.txt_work_type).performClick();
        // The work-type picker is a pop-up held in the screen's "workTypeDialog" field, with three
        // columns.
        View picker = shownPopup(screen, "workTypeDialog");
        pickFilterRow(picker.findViewById(R.id.lv_work_type1), "建筑工程");
        pickFilterRow(picker.findViewById(R.id.lv_work_type2), "主体施工");
        pickFilterRow(picker.findViewById(R.id.lv_work_type3), "混凝土工");
        // The third-column pick is what the field shows.
        assertEquals("混凝土工", text(screen.findViewById(android.R.id.content), R.id.txt_work_type));
        ((EditText) screen.findViewById(R.id.input_contacts)).setText("王建国");
        EditText detail = screen.findViewById(R.id.input_template);
        detail.requestFocus();
        detail.setText("朝阳区工地招混凝土工6名，日结");
        screen.findViewById(R.id.btn_publish).performClick();

        // The pay screen only starts once the publish has been answered; the loop keeps running
        // the main looper and checking for it, for up to 60 seconds of wall time.
        ShadowActivity.IntentForResult second = null;
        long end = System.currentTimeMillis() + 60_000;
        while (second == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            second = shadowOf(screen).getNextStartedActivityForResult();
        }
        PublishRecruitSuccessActivity pay = Robolectric.buildActivity(PublishRecruitSuccessActivity.class, second.intent)
                .setup().get();
        ((EditText) pay.findViewById(R.id.input_left)).setText("300");
        ((EditText) pay.findViewById(R.id.input_right)).setText("400");
        pay.findViewById(R.id.btn_bottom).performClick();
        Await.until(pay::isFinishing);

        MyPublishRecruitActivity mine = Robolectric.buildActivity(MyPublishRecruitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pull-down refresh it starts with
        android.widget.ListView list = mine.findViewById(com.torlanex.workerimpl.R.id.listView);
        // Exactly one post is listed for this user.
        Await.until(() -> rowTexts(list, R.id.tv_recruit_name).size() == 1);
        assertEquals("朝阳区招混凝土工", rowTexts(list, R.id.tv_recruit_name).get(0));
        assertEquals("朝阳区工地招混凝土工6名，日结", rowTexts(list, R.id.tv_recruit_info).get(0));
        // The status shows the mark-full label, as for a recruiting post.
        assertEquals("已招满", rowTexts(list, R.id.tv_recruit_status).get(0));
    }

    @Test
    public void puttingARecruitmentOnTopIsPricedInBeansAndAsksToBuyThem() {
        // The app start stores the configuration the top-on screen prices by.
        startTheApp();
        long pid = post("13800002581", "朝阳区招油漆工2名", "20102", "110105");
        // Opened directly with type 1, the pid and a city, as the detail's top-on button would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickyActivity.class).putExtra("type", 1)
                .putExtra("pid", pid + "").putExtra("city_code", "110105").putExtra("city_name", "朝阳区");
        StickyActivity screen = Robolectric.buildActivity(StickyActivity.class, intent).setup().get();
        View shown = screen.getWindow().getDecorView();
        // The rule text arrives with the price, so it is awaited before any text is checked.
        Await.until(() -> text(shown, R.id.txt_rule).length() > 0);
        assertEquals("1.置顶省或直辖市每天消耗30个开工豆；置顶市每天消耗10个开工豆。\n2.最多可同时置顶3个市、1个省。",
                text(shown, R.id.txt_rule));
        // The cost for a city is 10 beans, and the user has none.
        assertEquals("消耗开工豆：10个", text(shown, R.id.txt_consume));
        assertEquals("当前剩余开工豆：0个", text(shown, R.id.txt_remain));

        screen.findViewById(R.id.txt_confirm).performClick();
        // Until the screen makes the pop-up its field is null and reading it throws
        // NullPointerException, which counts here as not yet shown.
        Await.until(() -> {
            try {
                return shownPopup(screen, "dialogBuyKaiGongDou") != null;
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        View buy = shownPopup(screen, "dialogBuyKaiGongDou");
        assertEquals("置顶招工需消耗 10 个开工豆", text(buy, R.id.txt_consume));
        assertEquals("(当前开工豆不足，剩余：0个)", text(buy, R.id.txt_remain));
        // The screen neither sets a result nor closes while the buy pop-up waits.
        assertTrue(shadowOf(screen).getResultIntent() == null && !screen.isFinishing());
    }

    @Test
    public void preciseRecruitmentCostsBeansTheUserDoesNotHave() {
        // The app start has to come before fromFindWorkTab reads the configuration; the sign-in
        // after it is the user the screen acts for.
        startTheApp();
        JobsServer.signIn(server, "13800002591");
        PreciseRecruitActivity screen = Robolectric.buildActivity(PreciseRecruitActivity.class, fromFindWorkTab("精准招工")).setup().get();
        Button publish = screen.findViewById(R.id.red_btn);
        assertEquals(screen.getString(R.string.helper_recruit), publish.getText().toString());
        publish.performClick();
        // The buy pop-up belongs to the helper singleton, not to the screen, so the helper is read
        // instead.
        Await.until(() -> buyPopupOf(com.dortario.util.BuyKaiGongDouUtil.getInstance()) != null);
        View buy = buyPopupOf(com.dortario.util.BuyKaiGongDouUtil.getInstance());
        assertEquals("精准快速招人需消耗 50 个开工豆", text(buy, R.id.txt_consume));
        assertEquals("(当前开工豆不足，剩余：0个)", text(buy, R.id.txt_remain));
        // Nothing is started, since the beans were missing.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }

    /** Picks a picture for the screen's field through the picture selector it opens. */
    private static void pickPicture(Activity screen, int field, String name) throws Exception {
        // A blank 64 by 40 picture written as a JPEG to the cache directory.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(field).performClick();
        // The selector is never built; its answer is handed straight back.
        ShadowActivity.IntentForResult selector = shadowOf(screen).getNextStartedActivityForResult();
        // The answer carries the picture's path in the "select_result" list, as the selector
        // returns it.
        shadowOf(screen).receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
    }

    @Test
    public void realNameIsSubmittedOnlyWithBothIdPicturesAndStaysBeingChecked() throws Exception {
        JobsServer.signIn(server, "13800002621");
        // Granted first, so the screen opens its picture selector rather than asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealNameAuthActivity screen = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        screen.findViewById(R.id.tv_submit).performClick();
        // With no pictures the submit is refused, asking for the front side first.
        assertTrue(toast().contains("请上传身份证正面照片"));

        // each picture, once stored, shows on its side
        android.graphics.drawable.Drawable front = screen.findViewById(R.id.rl_positive).getBackground();
        pickPicture(screen, R.id.rl_positive, "id-front.jpg");
        Await.until(() -> screen.findViewById(R.id.rl_positive).getBackground() != front);
        screen.findViewById(R.id.tv_submit).performClick();
        // With only the front, the back side is asked for.
        assertTrue(toast().contains("请上传身份证反面照片"));
        android.graphics.drawable.Drawable back = screen.findViewById(R.id.rl_back).getBackground();
        pickPicture(screen, R.id.rl_back, "id-back.jpg");
        Await.until(() -> screen.findViewById(R.id.rl_back).getBackground() != back);

        ((EditText) screen.findViewById(com.torlanex.workerimpl.R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_num)).setText("110105199001011234");
        // With both pictures, a name and an id number the submit is sent.
        screen.findViewById(R.id.tv_submit).performClick();
        // the face check never passes here: the verification stays being checked
        Await.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof RealNameVerifyFaliDialog);
        assertEquals("认证中", text(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content),
                com.jz.mqtt.R.id.tv_desc));
    }

    @Test
    public void findWorkCardIsPublishedFromTheCardScreenAndShownOnIt() throws Exception {
        JobsServer.signIn(server, "13800002571");
        MyPublishJobActivity card = Robolectric.buildActivity(MyPublishJobActivity.class, fromFindWorkTab("我的找活")).setup().get();
        View shown = card.getWindow().getDecorView();
        // A user who has posted nothing sees the empty text.
        Await.until(() -> text(shown, com.torlanex.workerimpl.R.id.tv_default).contains("你还没有发布找活信息"));
        card.findViewById(R.id.iv_publish).performClick();
        // The publish icon shows the choice; this entry opens the find-work publish screen for a
        // result.
        card.findViewById(R.id.layout_publish_work).performClick();
        Intent open = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(PublishWorkerOrJobActivity.class.getName(), open.getComponent().getClassName());

        PublishWorkerOrJobActivity publish = Robolectric.buildActivity(PublishWorkerOrJobActivity.class, open).setup().get();
        // the screen reads the words a text names work types and places by
        Await.until(() -> !com.dortario.db.datacenter.dataoperations.DBFactory.getKeyWordDbHelperImpl().loadList().isEmpty());
        // Lets the loaded keywords reach the screen before the text is entered.
        shadowOf(Looper.getMainLooper()).idle();
        ((VoiceLayout) publish.findViewById(R.id.voiceLayout)).getEditText().setText("做了十年钢筋工，想在朝阳区找活");
        publish.findViewById(R.id.save).performClick();
        // The details screen starts after the text is handled, so the test waits for its intent.
        Await.until(() -> shadowOf(publish).peekNextStartedActivityForResult() != null);
        PerfectFindWorkerInfoActivity perfect = Robolectric.buildActivity(PerfectFindWorkerInfoActivity.class,
                shadowOf(publish).getNextStartedActivityForResult().intent).setup().get();
        View form = perfect.getWindow().getDecorView();
        // Work type and place are read from the typed text, which names both.
        assertEquals("钢筋工", text(form, R.id.txt_work_type));
        assertEquals("朝阳区", text(form, R.id.txt_work_city));
        ((EditText) perfect.findViewById(R.id.input_name)).setText("李大山");
        perfect.findViewById(R.id.txt_work_level).performClick();
        // The level picker is the newest window over the screen; it is awaited until its list is
        // there.
        Await.until(() -> latestWindow(perfect).findViewById(com.torlanex.workerimpl.R.id.listView) != null);
        android.widget.ListView levels = latestWindow(perfect).findViewById(com.torlanex.workerimpl.R.id.listView);
        // The row is found by its text; the index is used as the position, with no header offset.
        levels.getAdapter().getView(rowTexts(levels, com.jz.common.R.id.tv_content).indexOf("熟练"), null, levels).performClick();
        perfect.findViewById(R.id.btn_publish).performClick();
        // Publishing closes the details screen.
        Await.until(perfect::isFinishing);

        // A fresh card screen reads the published card from the server.
        MyPublishJobActivity published = Robolectric.buildActivity(MyPublishJobActivity.class).setup().get();
        View now = published.getWindow().getDecorView();
        Await.until(() -> text(now, R.id.tv_introduce).length() > 0);
        assertEquals("李大山", text(now, R.id.tv_name));
        assertEquals("[正在找工作]", text(now, R.id.tv_find_status));
        assertEquals("工种：钢筋工", text(now, R.id.tv_work_type));
        assertEquals("熟练", text(now, R.id.tv_work_level));
        assertEquals("期望工作地：朝阳区", text(now, R.id.tv_expect_addr));
        assertEquals("自我介绍：做了十年钢筋工，想在朝阳区找活", text(now, R.id.tv_introduce));
    }

    @Test
    public void findWorkersListsOtherWorkersCardsByWorkType() {
        // Each worker row holds the phone, name, work type, county, the role argument and the team
        // size, which the first worker leaves null.
        for (String[] worker : new String[][]{{"13800002531", "赵铁柱", "10101", "110105", "1", null}, {"13800002532", "钱小满", "20101", "310115", "2", "8"}}) {
            JobsServer.signIn(server, worker[0]);
            CompleteFindJobViewModel card = new CompleteFindJobViewModel(RuntimeEnvironment.getApplication());
            card.requestPublishWorker(worker[1], worker[4], worker[2], worker[3], "干活踏实，" + worker[1], "3", worker[5], null);
            // Each card must be answered before the next phone signs in.
            Await.until(() -> card.getData().getValue() != null);
        }
        JobsServer.signIn(server, "13800002533");
        FindWorkerListActivity screen = Robolectric.buildActivity(FindWorkerListActivity.class, fromFindWorkTab("找工人")).setup().get();
        android.widget.ListView list = screen.findViewById(R.id.listview);
        Await.until(() -> rowTexts(list, R.id.txt_username).size() >= 2);
        // Newest card first.
        assertEquals(List.of("钱小满", "赵铁柱"), rowTexts(list, R.id.txt_username).subList(0, 2));
        // 排序 › 班组长 lists only the foremen, with the team size the card was published with; 智能推荐 lists all again
        android.widget.ListView sorts = screen.findViewById(R.id.view_select_sort).findViewById(com.torlanex.workerimpl.R.id.listView);
        screen.findViewById(R.id.layout_work_sort).performClick();
        // Picks the sort option by its text in the sort list.
        sorts.getAdapter().getView(rowTexts(sorts, com.jz.common.R.id.tv_content).indexOf("班组长"), null, sorts).performClick();
        Await.until(() -> rowTexts(list, R.id.txt_username).equals(List.of("钱小满")));
        // The role tag shows the team size the card was published with.
        assertEquals(List.of("8人班组"), rowTexts(list, R.id.txt_role_tag));
        screen.findViewById(R.id.layout_work_sort).performClick();
        // The first sort option brings every worker back.
        sorts.getAdapter().getView(0, null, sorts).performClick();
        Await.until(() -> rowTexts(list, R.id.txt_username).contains("赵铁柱"));
        // the 工种 header opens the work-type screen; 建筑工程 › 主体施工 comes back as the filter
        Await.until(() -> !com.dortario.db.datacenter.dataoperations.DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType().isEmpty());
        screen.findViewById(com.torlanex.workerimpl.R.id.layout_work_type).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        SelectWorkerActivity types = Robolectric.buildActivity(SelectWorkerActivity.class, open.intent).setup().get();
        // Taps the first trade, which fills the second column.
        tap(types.findViewById(R.id.list_view_one), 0, 0);
        RecyclerView second = types.findViewById(R.id.list_view_sencond);
        int main = 0;
        // Walks the second column row by row until the named group turns up.
        while (!"主体施工".equals(text(row(second, main), R.id.tv_name))) {
            main++;
        }
        tap(second, main, 0);
        // Hands the selector's own result code and intent back, whatever they are.
        shadowOf(screen).receiveResult(open.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // The other worker's card drops out of the filtered list.
        Await.until(() -> !rowTexts(list, R.id.txt_username).contains("钱小满"));
        assertEquals("赵铁柱", rowTexts(list, R.id.txt_username).get(0));
        assertEquals("期望工作地：朝阳区", rowTexts(list, R.id.txt_expectation_place).get(0));
        assertEquals("主体施工", ((TextView) screen.findViewById(R.id.txt_work_type)).getText().toString());
        // the title bar's back arrow closes the screen
        com.torlanex.jgj.corporate.host.Touch.tap(((android.view.ViewGroup) screen.findViewById(R.id.layout_head)).getChildAt(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void beyondTheDaysFreeRecruitmentsPublishingCostsBeansAndIsRefusedUnpaid() {
        // Three posts by one phone in three counties, to use up the day's free posts.
        for (String county : new String[]{"110105", "310115", "440106"}) {
            post("13800002549", "招钢筋工若干名", "10101", county);
        }
        PublishRecruitmentViewModel publish = new PublishRecruitmentViewModel(RuntimeEnvironment.getApplication());
        // The config sets the publish label with its price.
        publish.getPublishRecruitmentConfig();
        Await.until(() -> publish.getPublishConfig().getValue() != null);
        assertEquals("发布招工（3个开工豆/次）", publish.getRecruitmentTextLD().getValue());
        // A fourth publish without paying is refused.
        publish.publishRecruitment(Map.of("pro_description", "招钢筋工若干名", "telphone", "13800002549", "work_type", "10101",
                "address_code", "110105", "linkman_name", "老2549"));
        Await.until(() -> publish.getPublishException().getValue() != null);
        // The refusal comes back as an exception whose message tells the user to recharge.
        assertEquals("今日免费发布次数已用完，开工豆不足，请先充值", publish.getPublishException().getValue().getMessage());
    }
}
