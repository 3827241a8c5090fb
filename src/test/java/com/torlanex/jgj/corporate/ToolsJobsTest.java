/*
 * Drives the app's tool and personal screens under Robolectric against one HTTP server that
 * JobsServer starts before the first test and stops after the last, so every test shares that
 * server and any data earlier tests left on it. Each test signs in or saves a project where it
 * needs one. It then builds real activities, fragments or view models and triggers them by clicks,
 * synthetic touches or direct view-model calls. It waits on Await.until for asynchronous LiveData
 * or view changes, then reads the result back another way, such as a fresh list load or a detail
 * query. Helpers build a screen, wait for its list and return its rows as strings or beans, so a
 * test can compare what a user would see before and after a change. Some tests post form bodies
 * straight to server paths to seed data that no screen writes.
 */
package com.torlanex.jgj.corporate;

import static com.torlanex.jgj.corporate.host.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dortario.activity.OpinionActivity;
import com.dortario.activity.log.ReleaseCustomLogActivity;
import com.dortario.activity.PreViewPdfActivity;
import com.dortario.activity.WeatherTablelActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.activity.procloud.ProCloudActivity;
import com.dortario.activity.standardinfomation.StandardInformationActivity;
import com.dortario.activity.standardinfomation.StandardInformationDownloadedActivity;
import com.dortario.activity.standardinfomation.StandardInformationFilterActivity;
import com.dortario.activity.standardinfomation.StandardInformationModelActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StandardInformation;
import com.dortario.common.home.FunctionModelList;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.MineNewFragment;
import com.dortario.functionmodule.ui.LogListNewActivity;
import com.dortario.listener.HomeProFunctionClickListener;
import com.dortario.mvvm.company.adapter.AdapterItemCommon;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.dortario.mvvm.plan_schedule.activity.PlanScheduleActivity;
import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.plan_schedule.viewmodel.PlanScheduleViewModel;
import com.dortario.mvvm.plan_schedule.viewmodel.ScheduleViewModel;
import com.dortario.mvvm.schedulemanage.activity.AddSchedulePlanActivity;
import com.dortario.mvvm.schedulemanage.activity.ScheduleManageListActivity;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.viewmodel.ModifySchedulePlanViewModel;
import com.dortario.mvvm.schedulemanage.viewmodel.ScheduleManageListViewModel;
import com.dortario.mvvm.schedulemanage.viewmodel.SchedulePlanDetailViewModel;
import com.dortario.mvvm.set.activity.PersonalSwitchSetLevel2Activity;
import com.dortario.mvvm.set.bean.CommonSwitchData;
import com.dortario.mvvm.set.viewmodel.PersonalSwitchSetViewModel;
import com.dradabex.library_watermark_camera.activity.WorkWatermarkCameraActivity;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.photo.activity.ModifyMarkActivity;
import com.torlanex.photo.activity.PhotoAlbumActivity;
import com.torlanex.photo.activity.PhotoTypeDetailActivity;
import com.torlanex.photo.adapter.PhotoFileListAdapter;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.photo.fragment.AllMemberPhotoFragment;
import com.tencent.smtt.sdk.WebView;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.nereo.multi_image_selector.MultiImageSelectorCamera;
import standin.server.ReplacementServer;

/** Tools and "me" jobs (progress plans, personal schedule, feedback, personal switches) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ToolsJobsTest {
    /**
     * Shared by every test method: set in startServer before any test runs and released in
     * stopServer after the last, so whatever the server holds carries over from one test to the
     * next.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class rather than once per test.
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    /** The project's progress plans with this name, as the plan list screen loads them. */
    private static List<ScheduleManageData> plans(String name) {
        // Builds a fresh view model on each call, so the list reflects the server at that moment.
        // Only page 1 is requested.
        ScheduleManageListViewModel vm = new ScheduleManageListViewModel(RuntimeEnvironment.getApplication());
        vm.getScheduleManageList(1);
        // The LiveData starts null, so a non-null value marks the answer. An empty list still
        // counts as an answer, which lets callers assert that a plan is absent.
        Await.until(() -> vm.scheduleManageListLD.getValue() != null);
        // Matches the name exactly and keeps the server's order. A size above one would mean the
        // same plan was saved more than once.
        return vm.scheduleManageListLD.getValue().stream().filter(plan -> name.equals(plan.getPlan_name()))
                .collect(Collectors.toList());
    }

    @Test
    public void progressPlanIsAddedUpdatedAndDeleted() {
        // The is_allow_edit assertion further down expects this signed-in account to be the plan's
        // creator.
        JobsServer.signIn(server, "13800000114");
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("group");
        project.setGroup_id("9700");
        // The list and add screens below are built with no intent extras, so they depend on this
        // saved project.
        GlobalVariable.saveProjectCompanyInfo(project);
        // the add screen as the plan list's 新增 opens it: not saved without a name; the name typed, both dates picked
        ScheduleManageListActivity list = Robolectric.buildActivity(ScheduleManageListActivity.class).setup().get();
        // fl_bottom is the list's add button. Its click only records a started intent, which is
        // then used to build the add screen.
        list.findViewById(R.id.fl_bottom).performClick();
        AddSchedulePlanActivity add = Robolectric.buildActivity(AddSchedulePlanActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Pressed before any field is filled. The plans() check right after it shows that nothing
        // was saved without a name.
        add.mViewBinding.bottomLayout.getBinding().flBottom.performClick();
        assertTrue(plans("Foundation").isEmpty());
        ((EditText) add.mViewBinding.ciPlanName.findViewById(R.id.et_content)).setText("Foundation");
        // Each date field opens a popup picker. Confirming it without scrolling accepts whatever
        // day the picker starts on, so both dates get a value without choosing one.
        for (View date : List.of(add.mViewBinding.ciStartTime, add.mViewBinding.ciEndTime)) {
            date.findViewById(R.id.tv_content).performClick();
            // getLatestPopupWindow returns the popup this click just opened. The confirm therefore
            // has to run inside the loop, before the next field's popup replaces it.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.btn_confirm).performClick();
        }
        add.mViewBinding.bottomLayout.getBinding().flBottom.performClick();
        // Finishing the add screen is treated as the sign that the save answered. Reading plans
        // any earlier could race the request.
        Await.until(add::isFinishing);
        List<ScheduleManageData> listed = plans("Foundation");
        assertEquals(1, listed.size());
        // The server-assigned id ties the modify, detail and delete calls below to this one plan.
        int id = listed.get(0).getId();
        // the plan list screen (as the progress tile opens it) shows it
        ScheduleManageListActivity screen = Robolectric.buildActivity(ScheduleManageListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Foundation", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        // Checks the layout: the name's bottom edge must not pass the progress bars' top edge, so
        // the bars sit below the name in the row.
        assertTrue(row(rows, 0).findViewById(R.id.tv_name).getBottom() <= row(rows, 0).findViewById(R.id.progress_layout).getTop()); // its bars under it

        ModifySchedulePlanViewModel modify = new ModifySchedulePlanViewModel(RuntimeEnvironment.getApplication());
        // The argument positions are what the assertions below read: the third date comes back as
        // the real start time and 40 as the completion percent. The empty list means no images are
        // sent.
        modify.modifyPlanSchedule("Foundation", "2026-03-01", "2026-03-10", "2026-03-02", null, id, 40,
                List.of(), null, null);
        Await.until(() -> modify.modifyPlanScheduleLD.getValue() != null);
        SchedulePlanDetailViewModel detail = new SchedulePlanDetailViewModel(RuntimeEnvironment.getApplication());
        detail.getSchedulePlanDetail(id);
        Await.until(() -> detail.scheduleDetailLD.getValue() != null);
        // A zero delta works because 40 converts to float exactly.
        assertEquals(40f, detail.scheduleDetailLD.getValue().getReal_complete_percent(), 0f);
        assertEquals("2026-03-02", detail.scheduleDetailLD.getValue().getReal_start_time());
        assertEquals(1, detail.scheduleDetailLD.getValue().getIs_allow_edit()); // its creator may change and delete it
        assertTrue(detail.scheduleDetailLD.getValue().getImage_list().isEmpty()); // no pictures, as the detail screen reads them

        // Deleting last returns the server to how the test found it, so a later run finds no plan
        // with this name.
        detail.deleteSchedulePlan(id);
        Await.until(() -> detail.deleteScheduleLD.getValue() != null);
        assertTrue(plans("Foundation").isEmpty());
    }

    @Test
    public void workLogWrittenFromTheLogListIsListedThereWithItsText() {
        JobsServer.signIn(server, "13800000113");
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("team");
        // Unlike the plan test, this project is handed over only as the group_info extra and is
        // never saved globally.
        project.setGroup_id("9702");
        // the log list as the work log tile (gn_gzrz) opens it; 发日志 opens the write screen for a result
        LogListNewActivity logs = Robolectric.buildActivity(LogListNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LogListNewActivity.class).putExtra("group_info", project).putExtra("int_parameter", 1)).setup().get();
        // publish_layout starts the write screen for a result. The request is taken below, and
        // receiveResult answers it later.
        logs.findViewById(R.id.publish_layout).performClick();
        ShadowActivity.IntentForResult write = shadowOf(logs).getNextStartedActivityForResult();
        ReleaseCustomLogActivity log = Robolectric.buildActivity(ReleaseCustomLogActivity.class, write.intent).setup().get();
        // Measuring and laying out the ListView makes it create its child rows; before this pass
        // getChildAt returns null. A height of 4000px lets rows 1 and 2 both exist at once.
        log.mViewBinding.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        log.mViewBinding.listView.layout(0, 0, 480, 4000);
        ((VoiceLayout) log.mViewBinding.listView.getChildAt(2).findViewById(R.id.voiceLayout)).getEditText()
                .setText("Poured the east slab");
        // Row 1 holds the weather inputs and row 2 the content voice field, in the order the form
        // places them.
        EditText afternoon = log.mViewBinding.listView.getChildAt(1).findViewById(R.id.ed_temperature_afternoon);
        // Tapped rather than focused in code, so focus arrives the way a finger brings it.
        // hasFocus then checks that the field accepted it.
        com.torlanex.jgj.corporate.host.Touch.tap(afternoon); // the weather row's 下午 temperature, reached by a finger
        assertTrue(afternoon.hasFocus());
        afternoon.setText("8");
        log.mViewBinding.tvToact.performClick();
        Await.until(log::isFinishing);
        // Passes the write screen's result code back to the list as its activity result. The data
        // is null, so the list acts on the code alone.
        shadowOf(logs).receiveResult(write.intent, shadowOf(log).getResultCode(), null);

        RecyclerView rows = logs.findViewById(R.id.recyclerView);
        // Exactly one entry is expected. A second entry would mean a duplicate save or a leftover
        // log.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Poured the east slab", ((TextView) row(rows, 0).findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, logs.findViewById(R.id.emptylayout).getVisibility());
        // the weather log lists the log's day with its weather
        assertEquals(List.of(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "  上午     下午  8 "), weatherRows("9702"));
    }

    /** The ids of the day's schedules with this title, as the calendar screen loads them. */
    private static List<String> daySchedules(CalendarBean day, String title) {
        // Builds a fresh view model and sets the page to 1, so each call starts from the first
        // page of the server's current list.
        PlanScheduleViewModel vm = new PlanScheduleViewModel(RuntimeEnvironment.getApplication());
        vm.setCurrentPage(1);
        vm.loadPlan(false, day);
        Await.until(() -> vm.planListLiveData.getValue() != null);
        // Returns only the ids, filtered by an exact title match.
        return vm.planListLiveData.getValue().stream().filter(item -> title.equals(item.getTitle()))
                .map(PlanScheduleListBean.ItemScheduleBean::getId).collect(Collectors.toList());
    }

    @Test
    public void personalScheduleIsAddedShownChangedAndDeleted() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar months are zero-based, hence the +1 when building the CalendarBean.
        CalendarBean day = new CalendarBean(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        ScheduleViewModel vm = new ScheduleViewModel(RuntimeEnvironment.getApplication());
        // Offsets are counted in seconds, 3600 per hour, giving a slot from nine to ten after the
        // day's start. The getPlanEndTime check below compares against the same kind of sum.
        vm.createSchedule("Site meeting", day.getStartTime() + 9 * 3600, day.getStartTime() + 10 * 3600,
                "Gate 2", "Room A", "15", null, null, "bring plans");
        // isSuccess starts null, so any answer ends the wait, true or false. The next line tells
        // the two apart.
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        List<String> listed = daySchedules(day, "Site meeting");
        assertEquals(1, listed.size());
        String id = listed.get(0);
        // the calendar screen (as the home header opens it) lists today's schedule
        PlanScheduleActivity calendar = Robolectric.buildActivity(PlanScheduleActivity.class).setup().get();
        RecyclerView rows = calendar.findViewById(R.id.recyclerView_list);
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Site meeting", ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getText().toString());

        // Reset to null so the next wait sees the modify call's answer and not the true left over
        // from create.
        vm.isSuccess.setValue(null);
        vm.modifySchedule("Site meeting", day.getStartTime() + 9 * 3600, day.getStartTime() + 11 * 3600,
                "Gate 3", "Room A", "15", "bring plans", null, null, id);
        Await.until(() -> vm.isSuccess.getValue() != null);
        vm.loadScheduleDetail(id);
        Await.until(() -> vm.scheduleDetailLiveData.getValue() != null);
        ScheduleBean shown = vm.scheduleDetailLiveData.getValue();
        assertEquals("Gate 3", shown.getAddress());
        // The end moved from +10h to +11h, that is 11 * 3600 = 39600 seconds after the day start,
        // and is compared in string form.
        assertEquals(String.valueOf(day.getStartTime() + 11 * 3600), shown.getPlanEndTime());

        // Reset again so the wait below belongs to the delete call.
        vm.isSuccess.setValue(null);
        vm.deleteSchedule(id);
        Await.until(() -> vm.isSuccess.getValue() != null);
        // daySchedules builds a fresh view model, so this reads the server after the deletion.
        assertTrue(daySchedules(day, "Site meeting").isEmpty());
    }

    @Test
    public void feedbackIsSentOnlyWhenWrittenAndThanked() {
        OpinionActivity screen = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        EditText opinion = screen.findViewById(R.id.ed_opinion);
        // Text made only of spaces must count as empty and bring up the please-fill toast checked
        // next.
        opinion.setText("   ");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请填写意见信息", ShadowToast.getTextOfLatestToast());

        // Spaces before and after real text must not stop the opinion from being sent.
        opinion.setText("  The wage page is slow  ");
        screen.findViewById(R.id.submit).performClick();
        // The screen clearing the field is the visible sign that the send succeeded. The thank-you
        // toast is checked after it.
        Await.until(() -> opinion.getText().length() == 0);
        assertEquals("感谢你的宝贵意见", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watermarkSwitchIsToggledOnItsScreenAndReadBack() {
        // TYPE_KEY_MARK picks which switch the level-2 screen shows. The same type goes into the
        // extra and is read back at the end.
        int type = PersonalSwitchSetViewModel.TYPE_KEY_MARK;
        // The current local value, 0 or 1. The test works from either start because 1 - was flips
        // it: 0 becomes 1 and 1 becomes 0.
        int was = PersonalSwitchSetViewModel.getSwitchStatusForType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSwitchSetLevel2Activity.class)
                .putExtra("int_parameter", type);
        PersonalSwitchSetLevel2Activity screen = Robolectric.buildActivity(PersonalSwitchSetLevel2Activity.class,
                intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // An explicit measure and layout so the RecyclerView binds its first row.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // The bean is kept so the wait below can watch its status change when the click's answer
        // comes in.
        ItemCommonData row = (ItemCommonData) ((AdapterItemCommon) rows.getAdapter()).getItem(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until(() -> row.getStatus() != was);
        // The static read checks that the local state holds the new value.
        assertEquals(1 - was, PersonalSwitchSetViewModel.getSwitchStatusForType(type));

        // the server keeps it: a later read (as the camera screens make it) gives the new state
        CommonSwitchData saved = Await.first(PersonalSwitchSetViewModel.getSwitchStatusForUser(type)).getResult()
                .getConfig();
        // The type must match as well, so the answer belongs to this switch and not another.
        assertEquals(type, saved.getType());
        assertEquals(1 - was, saved.getStatus());
    }

    /**
     * requireView throws if the fragment has no view yet, so callers use this only after commitNow
     * has attached the tab.
     */
    private static String shown(MineNewFragment tab, int id) {
        return ((TextView) tab.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheSignedInUsersMaskedPhoneAndAnUnboughtPackage() {
        JobsServer.signIn(server, "13800000112");
        GroupDiscussionInfo company = new GroupDiscussionInfo();
        company.setClass_type("company");
        company.setGroup_id("9112");
        GlobalVariable.saveProjectCompanyInfo(company);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNewFragment tab = new MineNewFragment();
        // commitNow attaches the fragment synchronously, so its view exists by the time the wait
        // below reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Both fields must be non-empty because the assertions that follow read each of them.
        Await.until(() -> shown(tab, R.id.tv_phone).length() > 0 && shown(tab, R.id.user_package_type_describe).length() > 0);
        // An eleven-digit number keeps its first three and last four digits with four asterisks
        // between them: 3 + 4 + 4 = 11 characters. The next test covers a shorter number.
        assertEquals("138****0112", shown(tab, R.id.tv_phone));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.mine_pay_package_linear).getVisibility());
        assertEquals("您还未购买套餐", shown(tab, R.id.user_package_type_describe));
        assertEquals("去购买", shown(tab, R.id.user_package_go_pay));
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.user_package_date).getVisibility());

        // Drains every intent the tab started on its own, so the getNextStartedActivity after the
        // tap returns the buy page and not one of these.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // screens the tab itself opened on starting
        }
        View buy = tab.requireView().findViewById(R.id.user_package_go_pay);
        // Running the main looper lets pending layout finish, so getLocationInWindow and the
        // button's size hold real values instead of zero.
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        int[] at = new int[2];
        buy.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP at the button's centre, both stamped now, make a tap that goes through
        // the decor view's dispatch. Hit-testing and any overlapping view therefore count as they
        // would for a finger.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) { // 去购买 tapped
            host.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + buy.getWidth() / 2f, at[1] + buy.getHeight() / 2f, 0));
        }
        // The view posts its click after ACTION_UP, so the looper must run once more before the
        // started intent exists.
        shadowOf(Looper.getMainLooper()).idle(); // the click a tap posts
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName()); // the purchase page; nothing is bought
        // The company id in the url is the one saved through GlobalVariable at the start of the
        // test.
        assertTrue(page.getStringExtra("url").contains("my/orderInfo?status=1&company_id=9112"));
    }

    @Test
    public void meTabShowsAPhoneShorterThanElevenDigitsAsItIs() {
        // Eight digits are fewer than the eleven that masking works on, so the number is expected
        // back unchanged.
        JobsServer.signIn(server, "88001234"); // a landline
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNewFragment tab = new MineNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Await.until(() -> shown(tab, R.id.tv_phone).length() > 0);
        assertEquals("88001234", shown(tab, R.id.tv_phone));
    }

    /** The folder names of a project's all-members album tab, once the tab has loaded them. */
    private static List<String> albumFolders(String projectId, AllMemberPhotoFragment[] tab) {
        // Opens a fresh album screen on every call, so each call reloads the folders for that
        // project id from the server.
        PhotoAlbumActivity screen = Robolectric.buildActivity(PhotoAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoAlbumActivity.class).putExtra("classType", "team")
                        .putExtra("group_id", projectId).putExtra("group_name", "Pier").putExtra("can_at_all", 1))
                .setup().get();
        // the recent tab it opens on has its (empty) page first, so no answer of it is left for a later test
        android.widget.TextView recentEmpty = screen.findViewById(R.id.tv_empty);
        // A non-empty text is the sign that the recent tab's empty page has been drawn.
        Await.until(() -> recentEmpty.length() > 0);
        com.torlanex.jgj.corporate.host.Touch.tap(screen.findViewById(R.id.layout_all)); // the 全员图片 tab
        shadowOf(Looper.getMainLooper()).idle();
        // The array carries the found fragment back to the caller, since the return value holds
        // the names. Callers that don't need the tab pass a throwaway array.
        tab[0] = (AllMemberPhotoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllMemberPhotoFragment).findFirst().get();
        ListView rows = tab[0].requireView().findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null);
        // Names are read from the adapter's list, in adapter order, including rows that are not
        // laid out.
        return ((PhotoFileListAdapter) rows.getAdapter()).getList().stream().map(PhotoTypeBean::getName)
                .collect(Collectors.toList());
    }

    /**
     * Opens the add-folder dialog from the tab's right image, types the name and confirms. It
     * returns without waiting, so callers wait on the list count or read the toast themselves.
     */
    private static void newFolder(AllMemberPhotoFragment tab, String name) {
        tab.requireView().findViewById(R.id.right_image).performClick();
        // The latest dialog is the one the right-image click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(com.jz.common.R.id.tv_confirm).performClick();
    }

    @Test
    public void albumFolderIsCreatedOnceListedForItsProjectRenamedAndDeleted() {
        AllMemberPhotoFragment[] tab = new AllMemberPhotoFragment[1];
        // A project with no folders of its own still lists one folder, the system one.
        assertEquals(List.of("全部水印照片"), albumFolders("9105", tab)); // the system folder of the watermark photos
        newFolder(tab[0], "Rebar works");
        ListView rows = tab[0].requireView().findViewById(R.id.listView);
        // A count of 2 means the new folder plus the system folder.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // The same name a second time; only the duplicate toast is checked.
        newFolder(tab[0], "Rebar works");
        assertEquals("已存在此文件夹", ShadowToast.getTextOfLatestToast());

        // A different project id sees only the system folder, so user folders are kept per
        // project.
        assertEquals(List.of("全部水印照片"), albumFolders("9106", new AllMemberPhotoFragment[1]));
        // The user folder is listed before the system folder.
        assertEquals(List.of("Rebar works", "全部水印照片"), albumFolders("9105", tab));
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        // Given the order just checked, child 1 is the system folder. Tapping it starts the
        // watermark album for a result.
        com.torlanex.jgj.corporate.host.Touch.tap(((ListView) tab[0].requireView().findViewById(R.id.listView)).getChildAt(1)); // the system folder: the watermark album
        assertEquals(com.dortario.mvvm.album.activity.AllWatermarkPictureActivity.class.getName(),
                shadowOf(tab[0].requireActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // folderAction works on row 0, which at this point is the user folder.
        folderAction(tab, R.id.tv_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("Steel works");
        rename.findViewById(com.jz.common.R.id.tv_confirm).performClick();
        // Waits on the success toast rather than a list change, because the list is read again
        // next through a fresh screen.
        Await.until(() -> "重命名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("Steel works", "全部水印照片"), albumFolders("9105", tab));

        folderAction(tab, R.id.tv_del);
        // tv_right is the confirming side of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(com.jz.mqtt.R.id.tv_right).performClick();
        Await.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("全部水印照片"), albumFolders("9105", tab));
    }

    /** The remarks of the folder detail's photo groups, row by row (the load-more footer left out). */
    private static List<String> groupRemarks(ListView rows) {
        // getCount includes footer rows, so subtracting getFooterViewsCount leaves only the photo
        // groups. With ten groups and a load-more footer, getCount is 11 and ten remarks are read.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            shown.add(((PhotoListBean) rows.getItemAtPosition(i)).getRemark());
        }
        return shown;
    }

    /** A finger dragged up the whole height of a list and lifted, handed to its window's root as Touch does. */
    private static void dragUp(View list) throws InterruptedException {
        // Idled first so the list has its final size and position before any coordinate is taken.
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        int[] rootAt = new int[2];
        int[] at = new int[2];
        list.getRootView().getLocationInWindow(rootAt);
        list.getLocationInWindow(at);
        // Coordinates are made relative to the root view because the events are dispatched to it.
        // Subtracting rootAt removes the root's own offset in the window.
        float x = at[0] - rootAt[0] + list.getWidth() / 2f;
        // Starts 10px above the list's bottom edge so the first touch lands inside the list.
        float bottom = at[1] - rootAt[1] + list.getHeight() - 10;
        long now = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
        // Nine MOVE events, then an UP at step 10, each 20ms apart. Each step climbs (height - 20)
        // / 10, so the finger ends 10px below the list's top. For a height of 800 that is 78px a
        // step, from 790 down to 10.
        for (int step = 1; step <= 10; step++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20,
                    step < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x,
                    bottom - step * (list.getHeight() - 20) / 10f, 0));
        }
        // Sleeps on the real clock, which idleFor does not advance, before running the looper
        // through two simulated seconds.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // its fling, and the page it asks for
    }

    /**
     * The qualifier fixes the screen at 360 by 780 dp, so the number of visible rows, and
     * therefore when a drag reaches the list's end, stays the same on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void folderDetailShowsEachPhotoGroupOnceAfterARemarkIsChangedOnItsSecondPage() throws Exception {
        AllMemberPhotoFragment[] tab = new AllMemberPhotoFragment[1];
        // The returned names are not needed here; only the tab placed in the array is.
        albumFolders("9123", tab);
        newFolder(tab[0], "Piles");
        ListView folders = tab[0].requireView().findViewById(R.id.listView);
        Await.until(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 2);
        // Index 0 is the new folder, since user folders come before the system folder.
        PhotoTypeBean piles = (PhotoTypeBean) ((PhotoFileListAdapter) folders.getAdapter()).getList().get(0);
        // eleven uploads into the folder, each with its remark, posted as the 添加图片 screen posts them (pictures left out)
        for (int i = 1; i <= 11; i++) {
            // Each upload is posted with plain HttpURLConnection. auth_type and auth_type_id taken
            // from the folder bean tie it to this folder.
            HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "/album/add-album-photo").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = post.getOutputStream()) {
                out.write(("class_type=team&group_id=9123&auth_type=" + piles.getAuth_type() + "&auth_type_id=" + piles.getId()
                        + "&remark=Pile+" + i).getBytes(StandardCharsets.UTF_8));
            }
            // Every post must answer 200, so all eleven groups exist before the folder is opened.
            assertEquals(200, post.getResponseCode());
        }
        Touch.tap(folders.getChildAt(0)); // into the folder
        // Touch mode is switched on before the detail activity is built, so its window starts in
        // touch mode as it would after a tap.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // its window opens under a finger
        PhotoTypeDetailActivity detail = Robolectric.buildActivity(PhotoTypeDetailActivity.class,
                shadowOf(tab[0].requireActivity()).getNextStartedActivityForResult().intent).setup().get();
        ListView rows = detail.findViewById(R.id.listview);
        // The first page holds ten groups, so the eleventh needs a second page.
        Await.until(() -> rows.getAdapter() != null && groupRemarks(rows).size() == 10);
        // At most three drags. The loop stops as soon as the count leaves ten, so no further drag
        // follows the one that loaded page 2.
        for (int drag = 0; drag < 3 && groupRemarks(rows).size() == 10; drag++) {
            dragUp(rows); // to the list's end: page 2 loads
        }
        Await.until(() -> groupRemarks(rows).size() == 11);

        // 修改 on the last group's row; the remark page saves a new remark (result 307)
        View last = (View) Touch.shown(rows, "Pile 11").getParent();
        // The row is found by taking the parent of the view that shows the text "Pile 11". Its
        // tv_modify opens the remark screen for a result.
        Touch.tap(last.findViewById(R.id.tv_modify));
        ShadowActivity.IntentForResult markPage = shadowOf(detail).getNextStartedActivityForResult();
        ModifyMarkActivity mark = Robolectric.buildActivity(ModifyMarkActivity.class, markPage.intent).setup().get();
        ((EditText) mark.findViewById(R.id.et_mark)).setText("Pile 11 cast");
        Touch.tap(mark.findViewById(R.id.right_title)); // 保存
        // Saving finishes the remark screen at once. Its result code and intent are then handed
        // back to the detail screen by hand.
        assertTrue(mark.isFinishing());
        shadowOf(detail).receiveResult(markPage.intent, shadowOf(mark).getResultCode(), shadowOf(mark).getResultIntent());
        // Waits for the count to leave 11, the first change the returned result causes.
        Await.until(() -> groupRemarks(rows).size() != 11);
        // A real pause and then simulated time, as in dragUp, so the reload's answer arrives and
        // is drawn.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the list is loaded afresh from its first page: ten groups, none shown twice
        List<String> shown = groupRemarks(rows);
        assertEquals(10, shown.size());
        // distinct keeps the order, so the list equals its distinct form only when no remark
        // appears twice.
        assertEquals(shown.stream().distinct().collect(Collectors.toList()), shown);
    }

    /** Opens the first folder's edit menu on the tab and picks an action from it. */
    private static void folderAction(AllMemberPhotoFragment[] tab, int action) {
        ListView rows = tab[0].requireView().findViewById(R.id.listView);
        Touch.tap(rows.getChildAt(0).findViewById(R.id.img_more)); // the row's 更多 button
        // Clicks the popup action without waiting; callers wait on the toast that follows.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action)
                .performClick();
    }

    /** The rows of a project's weather log screen, once loaded. */
    private static List<String> weatherRows(String projectId) {
        // Builds a fresh screen on every call, so rows reflect the server's current records for
        // that project.
        WeatherTablelActivity screen = Robolectric.buildActivity(WeatherTablelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherTablelActivity.class).putExtra("group_id", projectId)
                        .putExtra("classType", "team").putExtra("pro_name", "Pier")).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        // Each item is read in its string form, which is what the assertions compare. A project
        // with no records gives one item, the no-records text, not an empty list.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(String.valueOf(rows.getAdapter().getItem(i)));
        }
        return shown;
    }

    @Test
    public void weatherLogListsTheProjectsRecordedDaysAndSaysWhenThereAreNone() throws Exception {
        // No screen of the app records weather; the day is posted to the weather path as its recorder would.
        HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "/v2/Weather/handleWeather").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("group_id=9110&class_type=team&day=2026-03-07&weat_one=Sunny&weat_two=Rain&temp_am=12&temp_pm=8"
                    + "&wind_am=N2&wind_pm=N3").getBytes(StandardCharsets.UTF_8));
        }
        // 200 means the server accepted the day. The list checks below read it back.
        assertEquals(200, post.getResponseCode());

        // Each row joins the day, then the morning weather, temperature and wind, then the same
        // three for the afternoon.
        assertEquals(List.of("2026-03-07  上午 Sunny 12 N2  下午 Rain 8 N3"), weatherRows("9110"));
        // A different project id has no records, so only the empty-state text is listed.
        assertEquals(List.of("暂无天气记录"), weatherRows("9111"));
    }

    /** The standards list screen of a library class as the library's class list (tile gn_gfjzl) opens it, once loaded. */
    private static StandardInformationActivity standards(int classId) {
        // Built without extras; its second list holds the library classes that are clicked into.
        StandardInformationModelActivity classes = Robolectric.buildActivity(StandardInformationModelActivity.class).setup().get();
        Await.until(() -> classes.findViewById(R.id.listview2) != null);
        ListView children = classes.findViewById(R.id.listview2);
        // Every position is checked, and the item click is sent where the id matches, using a
        // freshly made row view.
        for (int i = 0; i < children.getCount(); i++) {
            if (((StandardInformation) children.getItemAtPosition(i)).getId() == classId) {
                children.performItemClick(children.getAdapter().getView(i, null, children), i, i);
            }
        }
        Intent opened = shadowOf(classes).getNextStartedActivity();
        // Id 31 expects the Concrete name; any other id, such as 32, expects the Steel name.
        assertEquals("Structure-" + (classId == 31 ? "Concrete" : "Steel"), opened.getStringExtra("file_name"));
        StandardInformationActivity screen = Robolectric.buildActivity(StandardInformationActivity.class, opened).setup().get();
        ListView rows = screen.findViewById(R.id.listview);
        Await.until(() -> rows.getAdapter() != null);
        return screen;
    }

    /** The list's adapter without the load-more footer the screen adds. */
    private static ListAdapter standardRows(StandardInformationActivity screen) {
        // The cast relies on the screen having wrapped the list with a footer. getWrappedAdapter
        // returns only the data rows.
        return ((HeaderViewListAdapter) ((ListView) screen.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
    }

    @Test
    public void standardsOfTheChosenLibraryClassAreListedAndOneOpensItsPreview() {
        StandardInformationActivity screen = standards(31);
        assertEquals(1, standardRows(screen).getCount());
        // getView builds a row outside any list layout, and the click on it uses the row's own
        // listener.
        View row = standardRows(screen).getView(0, null, screen.findViewById(R.id.listview));
        assertEquals("GB 50204 Concrete structure works", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("GBConcrete", ((TextView) row.findViewById(R.id.txt_desc)).getText().toString());

        row.performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        // The preview screen receives the pdf address in the STRING extra and the same id, 7301,
        // as an int extra.
        assertEquals(PreViewPdfActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("https://pdf.app.example/find/pdf?id=7301", preview.getStringExtra("STRING"));
        assertEquals(7301, preview.getIntExtra("id", 0));

        // A second class lists its own single standard, which shows the list depends on the class
        // id.
        ListAdapter other = standardRows(standards(32));
        assertEquals(1, other.getCount());
        assertEquals("GB 50205 Steel structure works", ((StandardInformation) other.getItem(0)).getFile_name());
    }

    @Test
    public void theLibrarysTitleBarOpensItsDownloadedAndSearchScreens() {
        StandardInformationModelActivity classes = Robolectric.buildActivity(StandardInformationModelActivity.class).setup().get();
        classes.findViewById(R.id.txt_right_right).performClick(); // 已下载
        assertEquals(StandardInformationDownloadedActivity.class.getName(), shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
        classes.findViewById(R.id.txt_right_left).performClick(); // 搜索
        assertEquals(StandardInformationFilterActivity.class.getName(), shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
    }

    /** A project's cloud disk folder as the menu (gn_yp) opens it, once its list has loaded. */
    private static ProCloudActivity cloud(String projectId, String parentId) {
        // A parent_id of 0 is the top folder. A child folder's screen is built from the intent the
        // list starts instead.
        ProCloudActivity screen = Robolectric.buildActivity(ProCloudActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProCloudActivity.class).putExtra("group_id", projectId)
                        .putExtra("classType", "team").putExtra("title", "Pier").putExtra("parent_id", parentId)
                        .putExtra("is_closed", false)).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null);
        return screen;
    }

    private static List<String> cloudRows(ProCloudActivity screen) {
        // Items are read in their string form. The empty state appears as a single item, so an
        // empty folder gives a one-element list.
        ListAdapter rows = ((ListView) screen.findViewById(R.id.listView)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(String.valueOf(rows.getItem(i)));
        }
        return shown;
    }

    @Test
    public void cloudDiskFolderIsMadeAndListedInItsParentFolderOnly() {
        ProCloudActivity top = cloud("9109", "0");
        assertEquals(List.of("暂无文件"), cloudRows(top));
        ((ScaffoldNavbarView) top.findViewById(R.id.nav_title)).getNavBarRightMenu().performClick(); // 新建文件夹
        // The dialog's custom area holds the name field as its first child.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Drawings");
        // The positive button creates the folder; the wait below looks for its folder-tagged row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> cloudRows(top).contains("[文件夹] Drawings"));

        ((ListView) top.findViewById(R.id.listView)).performItemClick(null, 0, 0); // into the folder
        // Position 0 is the new folder, since it is the only row. Its started intent carries what
        // is needed to open that folder.
        Intent folder = shadowOf(top).getNextStartedActivity();
        ProCloudActivity inside = Robolectric.buildActivity(ProCloudActivity.class, folder).setup().get();
        Await.until(() -> ((ListView) inside.findViewById(R.id.listView)).getAdapter() != null);
        // The new folder is empty inside. The next line shows that another project's top folder
        // does not list it.
        assertEquals(List.of("暂无文件"), cloudRows(inside));
        assertEquals(List.of("暂无文件"), cloudRows(cloud("9119", "0")));
    }

    @Test
    public void watermarkCameraTakesAPictureAndHandsItsPathBack() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric has no cameras until one is registered. Id 0 as a back-facing camera gives
        // the screen one to open.
        ShadowCamera.addCameraInfo(0, back);
        // Granted up front so no permission request stops the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // as the picture selector's camera cell opens it (the camera listener's intent)
        Intent intent = MultiImageSelectorCamera.getCameraListener().createCameraIntent(RuntimeEnvironment.getApplication())
                .putExtra("BEAN1", "Harbour Rd 2");
        WorkWatermarkCameraActivity camera = Robolectric.buildActivity(WorkWatermarkCameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before the shot, the take controls are visible and the confirm controls are invisible
        // rather than gone.
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.clConfirm).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cl_take).getVisibility());

        camera.findViewById(R.id.iv_take).performClick();
        // watermarkImagePath turning non-null marks the picture as written.
        Await.until(() -> camera.watermarkImagePath != null);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.clConfirm).getVisibility());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.cl_take).getVisibility());
        // The file must exist on disk with content.
        assertTrue(new File(camera.watermarkImagePath).length() > 0);

        camera.findViewById(R.id.tvSaveUse).performClick();
        // Save-and-use returns RESULT_OK with the path under WATERMARK_CAMERA_REQUEST_PATH, the
        // extra the caller reads.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(camera.watermarkImagePath, shadowOf(camera).getResultIntent().getStringExtra("WATERMARK_CAMERA_REQUEST_PATH"));
    }

    @Test
    public void equipmentTileOpensItsH5PageForTheProject() throws Exception {
        JobsServer.signIn(server, "13800000111");
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("team");
        project.setGroup_id("9111");
        project.setGroup_name("Pier");
        AppCompatActivity workspace = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionModelList tile = new FunctionModelList();
        tile.setKey("gn_sbgl"); // 设备管理
        Thread.sleep(800);
        // The listener is called directly with a bare view and opens the page for the tile's key.
        new HomeProFunctionClickListener(workspace, project, tile, null, 0).onClick(new View(workspace));
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, shadowOf(workspace).getNextStartedActivity())
                .setup().get();
        // Only the prefix is checked: project id, class type and a close flag of 0, then the token
        // parameter, whose value the test does not fix.
        assertTrue(((WebView) page.findViewById(R.id.webView)).getUrl()
                .startsWith("https://h5.site-work.example/equipment?group_id=9111&class_type=team&close=0&token="));
        // its title bar: back arrow and 关闭 on one 48dp bar, 重新加载 hidden
        assertEquals(Math.round(48 * page.getResources().getDisplayMetrics().density), page.findViewById(R.id.head).getHeight());
        assertTrue(page.findViewById(R.id.lin_finish).isShown() && page.findViewById(R.id.tv_close).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.btn).getVisibility());
    }
}
