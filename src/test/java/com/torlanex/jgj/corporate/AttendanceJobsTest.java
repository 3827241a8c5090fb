/*
 * Runs the attendance part of the app under Robolectric: real screens and view models talk to a
 * local server that JobsServer starts once for the whole class. Helpers build each test's state.
 * createSiteGroup makes a group through SignInViewModel, deviceAt sets the shadow GPS fix, and
 * JobsServer.signIn switches the user whose requests follow. Screens are chained by building the
 * next one from the intent the last one started, while Await.until polls for answers that arrive
 * later. The server keeps its data across tests, so each test uses its own project id and phone
 * numbers.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.LatLonPoint;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.signin.activity.GroupPicturesActivity;
import com.dortario.mvvm.signin.activity.WatermarkCameraActivity;
import com.dortario.mvvm.signin.adatper.GroupPictureAdapter;
import com.dradabex.library_watermark_camera.activity.WorkWatermarkCameraActivity;
import com.dortario.mvvm.signin.activity.WatermarkCameraSignActivity;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.activity.CompanyTeamListSignManagerActivity;
import com.dortario.mvvm.statistics.activity.CompanyTeamSignManagerActivity;
import com.dortario.mvvm.statistics.activity.SignInStatisticsActivity;
import com.dortario.mvvm.statistics.fragment.CompanyTeamListChildFragment;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.signin.client.ui.activity.AttendanceSignActivity;
import com.torlanex.library.signin.client.ui.activity.AttendanceSignListGroupActivity;
import com.torlanex.library.signin.client.ui.activity.AttendanceSigninDetailActivity;
import com.torlanex.library.signin.ui.activity.ProJectSignListActivity;
import com.torlanex.library.signin.ui.activity.RePairSignNewActivity;
import com.amap.api.services.core.PoiItem;
import com.dortario.mvvm.signin.bean.SignTypeDataBean;
import com.dortario.mvvm.signin.viewmodel.SignSettingViewModel;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.dortario.mvvm.statistics.bean.AttendanceTimeBean;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.jz.sign.bean.AttendanceRulesBean;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.OverTimeRulesBean;
import com.jz.sign.ui.activity.AdditionalSignaturesListActivity;
import com.jz.sign.ui.activity.ApprovalSignNewActivity;
import com.jz.sign.ui.activity.AttendanceRulesActivity;
import com.jz.sign.ui.activity.RepairSignClientNewActivity;
import com.jz.sign.ui.activity.SignInFaceManagerActivity;
import com.jz.sign.ui.activity.SignNewTrackActivity;
import com.jz.sign.ui.activity.AttendanceSigninNewDetailActivity;
import com.jz.sign.ui.activity.SignInTabActivity;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.ShadowPictureCamera;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.scaffold.adapter.base.BaseAppAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.server.ReplacementServer;

/** Attendance group jobs (beyond signing in) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class AttendanceJobsTest {
    /**
     * Shared by every test in the class. It is started before the first test and stopped after the
     * last, so data one test creates stays on the server for later tests.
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

    /**
     * The signs are late against 00:00 and early against 23:59 of the day they are made, and read back as
     * today's: a test isn't begun within five minutes of midnight, nor in its first minute; it waits for 00:01.
     */
    @Before
    public void notAroundMidnight() throws InterruptedException {
        // Sleeps one second at a time while the clock reads 23:55 or later, or earlier than 00:01.
        // At 23:57 the first condition holds and at 00:00:30 the second does; at 00:01:00 both
        // fail and the test begins.
        while (!LocalTime.now().isBefore(LocalTime.of(23, 55)) || LocalTime.now().isBefore(LocalTime.of(0, 1))) {
            Thread.sleep(1000);
        }
    }

    /**
     * ARouter's init runs once a JVM and keeps the Application it was given first, from which it starts
     * the screens opened without a context: point it at this test's.
     */
    private static void create(SignInViewModel vm, String name) {
        // Clears the flag first, so the wait below sees this call's answer and not one left by an
        // earlier create on the same view model.
        vm.isSuccess.setValue(null);
        // Takes the second loaded attendance type, so loadAttendanceTypeList must have filled
        // typeLiveData before this call. The group has no members, and its time and place beans
        // are empty.
        vm.addAndEditAttendanceGroup(null, null, List.of(), name, vm.typeLiveData.getValue().get(1),
                new AttendanceTimeBean(), null, null, null, null, new AttendanceAddressBean(), null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        // A false answer from the server fails here, not later in a listing.
        assertTrue(vm.isSuccess.getValue());
    }

    /** The listed groups by name, each with whether it shows as chosen. */
    private static Map<String, AttendanceBean> list(SignInViewModel vm, String chosenIds) {
        // Cleared before the load, so the wait ends on this load's list and not on an earlier one.
        vm.listLiveData.setValue(null);
        vm.loadAttendanceGroupList(false, chosenIds);
        Await.until(() -> vm.listLiveData.getValue() != null);
        // A TreeMap keyed by name returns its keys in name order. Two groups with the same name
        // keep only the one listed last.
        Map<String, AttendanceBean> byName = new TreeMap<>();
        vm.listLiveData.getValue().forEach(g -> byName.put(g.getAttendanceGroupName(), g));
        return byName;
    }

    @Test
    public void attendanceGroupsAreCreatedListedChosenAndDeleted() {
        SignInViewModel vm = new SignInViewModel(RuntimeEnvironment.getApplication());
        // No other test uses group 8300, so its list holds only the groups made here.
        vm.setGroupId("8300");
        vm.setClassType("company");
        // Fills typeLiveData, which create reads; without it, create would fail on a null value.
        vm.loadAttendanceTypeList();
        create(vm, "Day shift");
        create(vm, "Night shift");
        Map<String, AttendanceBean> groups = list(vm, null);
        // Day shift sorts before Night shift, so this checks name order, not creation order.
        assertEquals(List.of("Day shift", "Night shift"), List.copyOf(groups.keySet()));
        assertEquals("0", groups.get("Day shift").getMemberCount()); // no member chosen

        String day = groups.get("Day shift").getId();
        String night = groups.get("Night shift").getId();
        // The chosen ids go as one comma-separated string. With ids 41 for Day and 42 for Night it
        // reads "420,41", and only Day may be marked, so an id must match whole and not as the
        // start of another.
        groups = list(vm, night + "0," + day);
        assertTrue(groups.get("Day shift").isSelected());
        assertEquals(false, groups.get("Night shift").isSelected());

        // The wait on isSuccessDel makes the listing below run after the server has answered the
        // delete.
        vm.delAttendanceGroup(day);
        Await.until(() -> vm.isSuccessDel.getValue() != null);
        assertEquals(List.of("Night shift"), List.copyOf(list(vm, null).keySet()));
    }

    private static SignTypeDataBean signSetting(SignSettingViewModel vm, String projectId) {
        vm.signTypeBeanLiveData.setValue(null);
        // The project id fills both the group id and the project id, as it does for a project's
        // own sign setting.
        vm.getSignType("project", projectId, projectId);
        Await.until(() -> vm.signTypeBeanLiveData.getValue() != null);
        return vm.signTypeBeanLiveData.getValue();
    }

    @Test
    public void projectSignAddressIsSavedAndReadBackForItsProjectOnly() {
        SignSettingViewModel vm = new SignSettingViewModel(RuntimeEnvironment.getApplication());
        // the map SignSettingActivity saves for face sign-in (sign_type 2) at a place picked on the map
        Map<String, Object> place = new HashMap<>(Map.of("class_type", "project", "group_id", "8490", "pro_id", "8490",
                "sign_type", 2, "sign_addr", "North gate", "sign_addr2", "Road 1", "pro_scope", "200",
                "coordinate", "116.4,39.9"));
        // Saves the place map, then waits for the answer before reading it back.
        vm.setSignType(place);
        Await.until(() -> vm.setSignTypeLiveData.getValue() != null);

        SignTypeDataBean saved = signSetting(vm, "8490");
        assertEquals(2, saved.getSign_type());
        assertEquals(List.of("North gate", "Road 1", "200", "116.4,39.9"),
                List.of(saved.getSign_addr(), saved.getSign_addr2(), saved.getPro_scope(), saved.getCoordinate()));
        // Another project id reads back no address, so the setting is stored per project.
        assertEquals(null, signSetting(vm, "8491").getSign_addr());
    }

    @Test
    public void attendanceRulesShowTheGroupsTimesWayPlaceAndOvertime() {
        SignInViewModel vm = new SignInViewModel(RuntimeEnvironment.getApplication());
        vm.setGroupId("8460");
        vm.setClassType("company");
        vm.loadAttendanceTypeList();
        AttendanceTimeBean time = new AttendanceTimeBean();
        // Weekdays are items of a label and a day number, here Monday as 1 and Wednesday as 3; the
        // rules card joins them as 周一/三.
        time.setListSelectWeek(List.of(new CommonItemBean("一", 1), new CommonItemBean("三", 3)));
        time.setWorkTime("08:00");
        time.setWorkOffTime("17:00");
        // The hours before work and after work-off in which punches count. They come back as the
        // third line of the 考勤时间 card.
        time.setWorkTimeBeforeOldPage("2");
        time.setWorkTimeAfterOldPage("3");
        AttendanceAddressBean place = directSignWithin300mOf("North gate", "Road 1");
        OverTimeRulesBean overtime = new OverTimeRulesBean();
        OverTimeRulesBean.WorkdayOvertime workday = new OverTimeRulesBean.WorkdayOvertime();
        // Workday overtime is switched on with a 30-minute minimum and a 15-minute step. Only the
        // first line, its on/off state, is checked below.
        workday.setStatus(1);
        workday.setMin_overtime(30);
        workday.setOvertime_step(15);
        overtime.setWorkday_overtime_rule(workday);
        GroupMemberInfo member = new GroupMemberInfo();
        member.setUid("9460");
        // Uses the first attendance type, where create uses the second. The one member is the one
        // read back from the detail further down.
        vm.addAndEditAttendanceGroup(null, null, List.of(member), "Gate crew", vm.typeLiveData.getValue().get(0), time,
                null, null, null, null, place, overtime, null);
        Await.until(() -> vm.isSuccess.getValue() != null);

        LaborGroupInfo group = new LaborGroupInfo();
        group.group_id = "8460";
        group.class_type = "company";
        // The group's id comes from listing the groups by name. The rules screen gets it through
        // the LaborGroupInfo in BEAN1.
        group.setAttendance_group_id(list(vm, null).get("Gate crew").getId());
        AttendanceRulesActivity rules = Robolectric.buildActivity(AttendanceRulesActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AttendanceRulesActivity.class).putExtra("BEAN1", group)).setup().get();
        RecyclerView cards = rules.findViewById(com.torlanex.signimpl.R.id.attendance_rules_cycle);
        // The cards arrive after a server call, so the adapter is polled until it has items.
        Await.until(() -> cards.getAdapter().getItemCount() > 0);
        Map<String, List<String>> shown = new TreeMap<>();
        // Maps each card's title to its lines, so the checks below don't depend on card order.
        for (Object card : ((BaseAppAdapter<?, ?>) cards.getAdapter()).getData()) {
            shown.put(((AttendanceRulesBean) card).getTitle(), ((AttendanceRulesBean) card).getList());
        }
        assertEquals(List.of("周一/三", "08:00~17:00", "提前2小时可打上班卡，延后3小时可打下班卡；"), shown.get("考勤时间"));
        assertEquals(List.of("直接签到", "签到范围限制: 开", "允许外勤签到: 否"), shown.get("考勤方式"));
        assertEquals(List.of("North gate-Road 1"), shown.get("考勤地点"));
        assertEquals("考勤日加班统计: 是", shown.get("加班规则").get(0));

        // its edit screen counts its members from its detail
        vm.loadDetailHttp(group.getAttendance_group_id());
        Await.until(() -> vm.detailBeanData.getValue() != null);
        assertEquals("9460", vm.detailBeanData.getValue().getUser_info().get(0).getUid());

        // a special date: a tap on the picker's day wheel under its first day (tomorrow) takes a later one
        android.app.Activity date = Robolectric.buildActivity(com.jz.sign.ui.activity.AddSignInDateActivity.class).setup().get();
        // Opens the date picker dialog, which the next line takes as the latest dialog shown.
        date.findViewById(com.torlanex.signimpl.R.id.sign_in_date_linear).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        View day = picker.findViewById(com.torlanex.scaffold.R.id.wheel_day);
        // Runs pending main-thread work so the wheel is laid out and has a height before the
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap 2 pixels above the wheel's
        // bottom edge, under its first day.
        day.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, day.getWidth() / 2f, day.getHeight() - 2, 0));
        day.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, day.getWidth() / 2f, day.getHeight() - 2, 0));
        // A second of looper time lets the wheel settle on the tapped day before the top-end
        // button confirms the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(com.torlanex.scaffold.R.id.bt_top_end).performClick();
        // Compares the chosen date's text with tomorrow's LocalDate string. This reads as date
        // order only while the screen writes the date as yyyy-MM-dd: equal-length strings of that
        // form compare the way the dates do.
        assertTrue(text(date, com.torlanex.signimpl.R.id.sign_in_date_choose_text).compareTo(java.time.LocalDate.now().plusDays(1).toString()) > 0);
        // and a special date listed is taken off by a tap on its row's close button
        com.jz.sign.bean.SpecialDateBean listed = new com.jz.sign.bean.SpecialDateBean();
        // The screen gets its list of special dates as an ArrayList in the BEAN extra.
        android.app.Activity dates = Robolectric.buildActivity(com.jz.sign.ui.activity.SpecialDateRuleActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), com.jz.sign.ui.activity.SpecialDateRuleActivity.class).putExtra("BEAN", new ArrayList<>(List.of(listed)))).setup().get();
        RecyclerView rows = dates.findViewById(com.torlanex.signimpl.R.id.sign_in_special_recycle);
        // Touch.tap sends a real touch to the close button of the only row.
        com.torlanex.jgj.corporate.host.Touch.tap(rows.findViewById(com.torlanex.signimpl.R.id.sign_in_special_date_item_close));
        assertTrue(((BaseAppAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    /** The site of the projects the attendance tests clock in at (each test its own project). */
    private static final double SITE_LAT = 39.9, SITE_LNG = 116.4;

    /** The sign way and place of a group: direct sign-in within 300 m of the site, picked as this place. */
    private static AttendanceAddressBean directSignWithin300mOf(String title, String address) {
        AttendanceAddressBean place = new AttendanceAddressBean();
        // One way, 直接签到 with code 4; callers replace this list to use another way.
        place.setList(List.of(new CommonItemBean("直接签到", 4)));
        // The range is passed as a string.
        place.setScopeSign("300");
        // One place exactly at the site, built from a PoiItem with an empty id. Tests that need
        // ids set them on the wrapper afterwards.
        place.setListAddress(List.of(new AttendanceAddressBean.PoiItemIdBean(
                new PoiItem("", new LatLonPoint(SITE_LAT, SITE_LNG), title, address))));
        return place;
    }

    /** Puts the device (location permission granted) at the place. */
    private static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted first, so the screens can ask for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix carries the current time, and the GPS provider is enabled before the fix is
        // simulated.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    /**
     * Creates, on the rules screens' view model, the attendance group of the project for the members: fixed
     * times 00:00-23:59 on every day (so a clock-in is late and a clock-off early), direct sign-in within 300 m
     * of the site, no outwork.
     */
    private static String createSiteGroup(String projectId, String name, String... uids) {
        // Passes a null week, which the full version turns into every day the view model lists.
        return createSiteGroup(projectId, name, new CommonItemBean("直接签到", 4), null, uids);
    }

    /**
     * As above, its members signing in the way given (direct, or with a watermark camera photo), on the days
     * of the week given (null: every day).
     */
    private static String createSiteGroup(String projectId, String name, CommonItemBean way, List<CommonItemBean> week, String... uids) {
        AttendanceAddressBean place = directSignWithin300mOf("Site gate", "Harbour Rd");
        // Replaces the way list of the default place and keeps its single site place.
        place.setList(List.of(way));
        return createSiteGroup(projectId, name, place, week, uids);
    }

    /** As above, its members signing in at the places given. */
    private static String createSiteGroup(String projectId, String name, AttendanceAddressBean place, List<CommonItemBean> week, String... uids) {
        SignInViewModel vm = new SignInViewModel(RuntimeEnvironment.getApplication());
        vm.setGroupId(projectId);
        vm.setClassType("team");
        vm.loadAttendanceTypeList();
        // Fills weekDayLiveData, which is read below when no week is given.
        vm.loadAttendanceDayList();
        AttendanceTimeBean time = new AttendanceTimeBean();
        time.setListSelectWeek(week == null ? vm.weekDayLiveData.getValue() : week);
        // With a day of 00:00 to 23:59, a clock-in at any later minute is late and a clock-off
        // before 23:59 is early. notAroundMidnight keeps tests away from the minutes where this
        // would not hold.
        time.setWorkTime("00:00");
        time.setWorkOffTime("23:59");
        List<GroupMemberInfo> members = new ArrayList<>();
        // Each uid becomes a member that carries only its uid.
        for (String uid : uids) {
            GroupMemberInfo member = new GroupMemberInfo();
            member.setUid(uid);
            members.add(member);
        }
        vm.addAndEditAttendanceGroup(null, null, members, name, vm.typeLiveData.getValue().get(0), time,
                null, null, null, null, place, null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        // The id is found by name, so group names must be unique within the project; the TreeMap
        // in list keeps only one group per name.
        return list(vm, null).get(name).getId();
    }

    /** The project as the workspace's attendance entry passes it to the sign-in screen. */
    private static LaborGroupInfo project(String projectId) {
        LaborGroupInfo project = new LaborGroupInfo();
        // The project id fills both the group id and the project id.
        project.setGroup_id(projectId);
        project.setClass_type("team");
        project.setGroup_name("Harbour works");
        project.setPro_id(projectId);
        return project;
    }

    private static SignInTabActivity signInScreen(String projectId) {
        return signInScreen(project(projectId));
    }

    private static SignInTabActivity signInScreen(LaborGroupInfo project) {
        // The project goes in BEAN1 with type "1", and setup takes the screen through to resumed.
        SignInTabActivity tab = Robolectric.buildActivity(SignInTabActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignInTabActivity.class).putExtra("BEAN1", project).putExtra("type", "1")).setup().get();
        // Waits until the screen knows the project has an attendance group. Three seconds of
        // looper time then let its delayed posts run.
        Await.until(() -> tab.isHaveAttendance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return tab;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the sign button and answers the detail screen it opens (null if none opens). */
    private static Intent tapSign(SignInTabActivity tab) throws InterruptedException {
        Thread.sleep(800); // the button's click guard
        tab.findViewById(com.torlanex.signimpl.R.id.sign_click_linear).performClick();
        // Polls for up to five seconds of real time and gives the main looper 100 ms each round,
        // because the sign reaches the server before the detail screen is started.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(tab).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Returns null when no screen was started in time, which the refused-sign checks rely on.
        // Otherwise the started intent is taken off the queue.
        return shadowOf(tab).getNextStartedActivity();
    }

    @Test
    public void membersClockInAndOffOnlyAtTheSiteAndSeeTheirSignsDayAndDetail() throws Exception {
        // Both members sign up first so their uids exist for the group. The group is then made
        // while the second member is signed in.
        String foreman = JobsServer.signIn(server, "13700000401");
        String worker = JobsServer.signIn(server, "13700000402");
        String group = createSiteGroup("8480", "Harbour crew", foreman, worker);
        Intent detail = null;
        // Each round signs the member in again, so the requests that follow are theirs.
        for (String phone : new String[]{"13700000401", "13700000402"}) {
            JobsServer.signIn(server, phone);
            // Far outside the group's range, so the tap must start no screen and must show the
            // range toast.
            deviceAt(40.5, 117.0); // some 60 km from the site: refused
            assertNull(tapSign(signInScreen("8480")));
            assertEquals("签到失败，未在签到范围内", ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());

            deviceAt(SITE_LAT, SITE_LNG);
            SignInTabActivity tab = signInScreen("8480");
            assertEquals("上班签到", text(tab, com.torlanex.signimpl.R.id.sign_click_status));
            // The first tap clocks in, and its detail intent names the group in AttendanceId.
            assertEquals(group, tapSign(tab).getStringExtra("AttendanceId"));
            Await.until(() -> text(tab, com.torlanex.signimpl.R.id.sign_click_status).equals("下班签到"));
            // The second tap clocks off. Its detail intent is kept, so after the loop it holds the
            // second member's clock-off.
            detail = tapSign(tab);
            Await.until(() -> text(tab, com.torlanex.signimpl.R.id.sign_off_work_status).endsWith("已签到"));
            // The clock-in and clock-off times are the status texts with 已签到 removed. They must
            // reappear unchanged in the day rows below.
            String in = text(tab, com.torlanex.signimpl.R.id.sign_go_work_status).replace("已签到", "");
            String out = text(tab, com.torlanex.signimpl.R.id.sign_off_work_status).replace("已签到", "");
            // After a clock-off, the button offers to update it.
            assertEquals("更新下班签到", text(tab, com.torlanex.signimpl.R.id.sign_click_status));

            // the records tab: the day, late against 00:00 and early against 23:59
            RecyclerView day = recordsTab(tab);
            assertEquals(List.of("上班 迟到打卡（" + in + "）", "下班 早退打卡（" + out + "）"), List.of(dayRow(day, 0), dayRow(day, 1)));
        }
        // the detail of the last clock-off, as the sign screen opens it
        AttendanceSigninNewDetailActivity shown = Robolectric.buildActivity(AttendanceSigninNewDetailActivity.class, detail).setup().get();
        // The detail fills after a server call; the wait ends once the sign type text is set.
        Await.until(() -> text(shown, com.torlanex.signimpl.R.id.tv_sign_type).length() > 0);
        assertEquals("下班签到", text(shown, com.torlanex.signimpl.R.id.tv_sign_type));
        // The time reads as four-digit year, two-digit month and day with 年, 月 and 日, then hours
        // and minutes.
        assertTrue(text(shown, com.torlanex.signimpl.R.id.tv_time).matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, shown.findViewById(com.torlanex.signimpl.R.id.amapView).getVisibility());
    }

    @Test
    public void aClockInOnTheGroupsRestDayIsNeitherLateNorEarly() throws Exception {
        String uid = JobsServer.signIn(server, "13700000403");
        // Day numbers follow DayOfWeek, Monday 1 to Sunday 7. If today is a Friday, tomorrow gives
        // 6, the group works only on Saturdays, and today is its rest day.
        CommonItemBean tomorrow = new CommonItemBean("", LocalDate.now().plusDays(1).getDayOfWeek().getValue());
        createSiteGroup("8489", "Weekday crew", new CommonItemBean("直接签到", 4), List.of(tomorrow), uid);
        deviceAt(SITE_LAT, SITE_LNG);
        SignInTabActivity tab = signInScreen("8489");
        // Only the record matters here, so the detail intent is dropped.
        tapSign(tab);
        assertTrue(dayRow(recordsTab(tab), 0).startsWith("上班 正常打卡（"));
    }

    @Test
    public void aClockInInsideTwoPlacesRangesIsSentWithTheNearerPlace() throws Exception {
        String uid = JobsServer.signIn(server, "13700000404");
        AttendanceAddressBean places = directSignWithin300mOf("Site gate", "Harbour Rd");
        AttendanceAddressBean.PoiItemIdBean gate = places.getListAddress().get(0);
        // The yard lies 0.0015 degrees of latitude north of the gate, about 167 m, so the two 300
        // m ranges overlap where the device stands.
        AttendanceAddressBean.PoiItemIdBean yard = new AttendanceAddressBean.PoiItemIdBean("", new LatLonPoint(SITE_LAT + 0.0015, SITE_LNG), "Site yard", "Harbour Rd");
        // Ids on both places let the stored location_id show which place the app chose.
        gate.id = "71";
        yard.id = "72";
        places.setListAddress(List.of(gate, yard));
        createSiteGroup("8487", "Two-place crew", places, null, uid);
        deviceAt(SITE_LAT + 0.0013, SITE_LNG); // some 145 m from the gate, 22 m from the yard
        // sign_in_id is read from the detail intent, and is 0 if the intent lacks it.
        int signId = tapSign(signInScreen("8487")).getIntExtra("sign_in_id", 0);
        // Reads the stored sign from the server's sign-detail endpoint over HTTP, so the check
        // sees what the app sent and not what a screen shows.
        try (java.io.InputStream sent = new java.net.URL(server.getBaseUrl() + "/jgb-sign/sign-detail?sign_id=" + signId).openStream()) {
            assertEquals("72", com.google.gson.JsonParser.parseString(new String(sent.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("sign_info").get("location_id").getAsString());
        }
    }

    private static String dayRow(RecyclerView list, int i) {
        // getChildAt works only on a laid-out list, which recordsTab provides. Index 0 is the
        // clock-in row and index 1 the clock-off row.
        View row = list.getChildAt(i);
        // Joins the label and the time with one space; "上班" and "迟到打卡（08:05）" give "上班
        // 迟到打卡（08:05）".
        return ((TextView) row.findViewById(com.torlanex.signimpl.R.id.tv_work_1)).getText() + " "
                + ((TextView) row.findViewById(com.torlanex.signimpl.R.id.tv_work_time_1)).getText();
    }

    /** The records tab of the sign-in screen, once it shows the member's day. */
    private static RecyclerView recordsTab(SignInTabActivity tab) {
        // Switches to the records tab, whose list exists only once the tab's page is built.
        tab.findViewById(com.torlanex.signimpl.R.id.my_sign_in_record_layout).performClick();
        Await.until(() -> tab.findViewById(com.torlanex.signimpl.R.id.recyclerView) != null);
        RecyclerView day = tab.findViewById(com.torlanex.signimpl.R.id.recyclerView);
        // Two items: the day's clock-in and clock-off.
        Await.until(() -> day.getAdapter().getItemCount() == 2);
        // A list in a window that is never drawn has no children until it is measured and laid
        // out. measure(0, 0) asks for an unspecified size, and layout gives a 1080 by 1920 box.
        day.measure(0, 0);
        day.layout(0, 0, 1080, 1920);
        return day;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // The intent must be explicit and must name the expected screen, so a wrong navigation
        // fails here and not later in a cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The one abnormal punch the list shows (the list shows an empty view until it has one). */
    private static View abnormalRow(AdditionalSignaturesListActivity abnormal) {
        RecyclerView list = abnormal.findViewById(com.torlanex.signimpl.R.id.sign_in_signatures_recycle);
        // Measures and lays out on every poll, because the list starts with its empty view and
        // gets its row after a server call. The wait ends when exactly one row holds the
        // attendance time view.
        Await.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1 && list.getChildAt(0).findViewById(com.torlanex.signimpl.R.id.sign_in_attendance_time) != null;
        });
        return list.getChildAt(0);
    }

    @Test
    public void lateClockInIsListedAsAbnormalAndAMakeUpSignAskedForItIsApprovedInItsPlace() throws Exception {
        String uid = JobsServer.signIn(server, "13700000461");
        // The 00:00 start makes this clock-in late, which is what the abnormal list then shows.
        createSiteGroup("8481", "Make-up crew", uid);
        deviceAt(SITE_LAT, SITE_LNG);
        SignInTabActivity tab = signInScreen("8481");
        tapSign(tab);
        recordsTab(tab);
        View makeUp = tab.findViewById(com.torlanex.signimpl.R.id.tv_supplementary_signature);
        Await.until(() -> makeUp.isShown() && text((View) makeUp.getParent(), com.torlanex.signimpl.R.id.tv_attachment_name).length() > 0); // shown for one's own records
        makeUp.performClick();
        // The make-up button starts the list through the application, so the intent is taken from
        // the application's shadow.
        AdditionalSignaturesListActivity abnormal = open(AdditionalSignaturesListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View row = abnormalRow(abnormal);
        assertEquals("考勤规则: 00:00-23:59", ((TextView) row.findViewById(com.torlanex.signimpl.R.id.sign_in_attendance_time)).getText().toString());
        assertTrue(((TextView) row.findViewById(com.torlanex.signimpl.R.id.sign_in_signatures_time_type)).getText().toString().endsWith(" 上班 迟到"));
        // Opens the make-up request screen for this punch.
        row.findViewById(com.torlanex.signimpl.R.id.sign_in_supplementary_signature).performClick();

        RepairSignClientNewActivity ask = open(RepairSignClientNewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) ask.findViewById(com.torlanex.signimpl.R.id.ed_remark)).setText("Crane blocked the gate");
        ask.findViewById(com.torlanex.signimpl.R.id.btn_submit).performClick();
        // The approval screen is started only after the server has answered the submit.
        Await.until(() -> shadowOf(ask).peekNextStartedActivity() != null);
        ApprovalSignNewActivity asked = open(ApprovalSignNewActivity.class, shadowOf(ask).getNextStartedActivity());
        Await.until(() -> text(asked, com.torlanex.signimpl.R.id.tv_state).length() > 0);
        assertEquals("审批中", text(asked, com.torlanex.signimpl.R.id.tv_state));
        assertEquals("Crane blocked the gate", text(asked, com.torlanex.signimpl.R.id.tv_reason));
        assertTrue(text(asked, com.torlanex.signimpl.R.id.tv_apply_time).matches("申请时间：\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, asked.findViewById(com.torlanex.signimpl.R.id.btn_revoke).getVisibility()); // one's own, waiting

        // the abnormal punch now waits for its make-up
        AdditionalSignaturesListActivity again = open(AdditionalSignaturesListActivity.class, new Intent(abnormal.getIntent()));
        // Opened again from a copy of its intent, the same row now shows 审批中 on its make-up
        // button.
        assertEquals("审批中", ((TextView) abnormalRow(again).findViewById(com.torlanex.signimpl.R.id.sign_in_supplementary_signature)).getText().toString());

        // the foreman approves it from sign management's 补签 list, where it then no longer waits
        JobsServer.signIn(server, "13700000463");
        // GroupIdBean.createBundle gives the extras for project 8481 as a team.
        CompanyTeamSignManagerActivity manage = Robolectric.buildActivity(CompanyTeamSignManagerActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CompanyTeamSignManagerActivity.class).putExtras(GroupIdBean.createBundle("8481", "team"))).setup().get();
        manage.findViewById(R.id.ll_sign_manager).performClick();
        RePairSignNewActivity lists = open(RePairSignNewActivity.class, shadowOf(manage).getNextStartedActivity());
        // The left tab counts requests waiting for the signed-in user; one is waiting here.
        Await.until(() -> text(lists, R.id.radiobtn_left).equals("待我处理的(1)"));
        ((ListView) lists.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        ApprovalSignNewActivity approve = open(ApprovalSignNewActivity.class, shadowOf(lists).getNextStartedActivity());
        Await.until(() -> approve.findViewById(R.id.btn_right).isShown());
        approve.findViewById(R.id.btn_right).performClick(); // 通过, with no comment
        // Confirms the dialog that the approve button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_bottom_end).performClick();
        // Once the request is approved nothing waits, and the label drops its count.
        Await.until(() -> text(lists, R.id.radiobtn_left).equals("待我处理的"));
        // Reopened from its own intent, the screen reads the stored state from the server.
        ApprovalSignNewActivity decided = open(ApprovalSignNewActivity.class, approve.getIntent());
        Await.until(() -> text(decided, R.id.tv_state).equals("已通过"));
        assertEquals(false, decided.findViewById(R.id.btn_left).isShown()); // decided once
        // the approved make-up replaces the late clock-in on the member's day, her work time counted from it
        JobsServer.signIn(server, "13700000461");
        // Her sign screen now shows the make-up in place of the late clock-in.
        SignInTabActivity herDay = signInScreen("8481");
        tapSign(herDay); // her clock-off
        RecyclerView day = recordsTab(herDay);
        assertEquals("上班 补签（00:00）", dayRow(day, 0));
        // Takes the time between the full-width brackets of the clock-off row and splits it. "下班
        // 早退打卡（09:05）" gives "09" and "05".
        String[] off = dayRow(day, 1).replaceAll(".*（(.*)）", "$1").split(":");
        // Integer.parseInt drops leading zeros, so a 09:05 clock-off after the 00:00 make-up must
        // read 9小时5分钟.
        assertEquals("工作时长：  " + Integer.parseInt(off[0]) + "小时" + Integer.parseInt(off[1]) + "分钟",
                text(herDay, com.torlanex.signimpl.R.id.tv_work_time));
    }

    @Test
    public void theTeamsProjectSignManagementHandsItsPagesTheTeamItOpensFor() {
        // as the workspace's 班组下项目签到管理 starts it: class type, then group id
        android.app.Activity workspace = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start takes the class type, then the group id. The next lines build the screen from the
        // intent it started.
        CompanyTeamListSignManagerActivity.start(workspace, "team", "8483");
        CompanyTeamListSignManagerActivity list = Robolectric.buildActivity(CompanyTeamListSignManagerActivity.class,
                shadowOf(workspace).getNextStartedActivity()).setup().get();
        // Lets the fragment transactions run so the child fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        android.os.Bundle day = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyTeamListChildFragment).findFirst().get().getArguments();
        // The child fragment gets the group id and class type as the arguments groupId and
        // classType.
        assertEquals("8483", day.getString("groupId"));
        assertEquals("team", day.getString("classType"));
    }

    /** The texts of the rows (their views with these ids) that the list shows. */
    private static List<String> rows(RecyclerView list, int... ids) {
        list.measure(0, 0);
        // A 4000-pixel height lays out every row of these short lists as a child.
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // Joins each view's text with one space; "迟到" and "1次" give "迟到 1次". A row without
                // one of the ids fails with a NullPointerException.
                row.append(row.length() == 0 ? "" : " ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** The list (with items) that the adapter of the class fills. */
    private static RecyclerView listWith(View root, Class<?> adapter) {
        // Searches depth-first. A list counts only when its adapter is an instance of the class
        // and already has items, so a still-empty list keeps the caller's wait polling.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = listWith(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void projectStatisticsCountItsMembersWhoSignedAndAMembersMonthCountsHerPunches() throws Exception {
        String clockedIn = JobsServer.signIn(server, "13700000501");
        String absent = JobsServer.signIn(server, "13700000502");
        // Both are members, but only the first signs below, so one is present and one absent.
        createSiteGroup("8482", "Stats crew", clockedIn, absent);
        JobsServer.signIn(server, "13700000501");
        deviceAt(SITE_LAT, SITE_LNG);
        SignInTabActivity tab = signInScreen("8482");
        tapSign(tab);
        // The status switching to 下班签到 shows the clock-in is stored before the clock-off tap.
        Await.until(() -> text(tab, com.torlanex.signimpl.R.id.sign_click_status).equals("下班签到"));
        tapSign(tab);

        // her month on the records tab
        recordsTab(tab);
        ((ViewPager) tab.findViewById(com.torlanex.signimpl.R.id.viewPager)).setCurrentItem(2); // 月统计
        // The month page sits inside the pager, so its list is found anywhere in the window by its
        // adapter class.
        Await.until(() -> listWith(tab.getWindow().getDecorView(), com.jz.sign.adapter.CompanyTeamUserInfoAdapter.class) != null);
        RecyclerView month = listWith(tab.getWindow().getDecorView(), com.jz.sign.adapter.CompanyTeamUserInfoAdapter.class);
        // Rows that start with 总工时 or 加班 are left out, so only counts are compared: one day, one
        // late clock-in and one early clock-off.
        assertEquals(List.of("出勤天数 1天", "迟到 1次", "早退 1次", "缺卡 0次", "旷工 0次", "补签申请 0次", "外勤 0天"),
                rows(month, com.torlanex.signimpl.R.id.tv_left_text, com.torlanex.signimpl.R.id.tv_right_text).stream()
                        .filter(r -> !r.startsWith("总工时") && !r.startsWith("加班")).collect(java.util.stream.Collectors.toList()));

        // the project's statistics (the workspace's 签到统计 with the project current)
        GroupDiscussionInfo current = new GroupDiscussionInfo();
        current.setGroup_id("8482");
        current.setClass_type("team");
        GlobalVariable.saveProjectCompanyInfo(current);
        SignInStatisticsActivity stats = Robolectric.buildActivity(SignInStatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignInStatisticsActivity.class).putExtra("BEAN", "team").putExtra("BEAN1", "8482").putExtra("BEAN3", "8482")).setup().get();
        // Waits for the first count to reach 2, the group's two members. With one member signed,
        // the other two counts are 1 each.
        Await.until(() -> text(stats, R.id.tv_num_1).equals("2"));
        assertEquals(List.of("2", "1", "1"), List.of(text(stats, R.id.tv_num_1), text(stats, R.id.tv_num_2), text(stats, R.id.tv_num_3)));
        Await.until(() -> listWith(stats.getWindow().getDecorView(), com.dortario.mvvm.statistics.adapter.SignInStatisticsAdapter.class) != null);
        RecyclerView groups = listWith(stats.getWindow().getDecorView(), com.dortario.mvvm.statistics.adapter.SignInStatisticsAdapter.class);
        // The group's row joins its name and its three counts.
        assertEquals(List.of("Stats crew 2 1 1"), rows(groups, R.id.tv_title_View, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3));

        // the project's sign management (签到管理), today's people counts
        CompanyTeamSignManagerActivity manage = Robolectric.buildActivity(CompanyTeamSignManagerActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CompanyTeamSignManagerActivity.class).putExtras(GroupIdBean.createBundle("8482", "team"))).setup().get();
        Await.until(() -> text(manage, R.id.tv_attendance).equals("出勤(1)"));
        assertEquals(List.of("未出勤(1)", "迟到(1)", "早退(1)", "缺卡(0)", "旷工(0)"), List.of(text(manage, R.id.tv_attendance_no),
                text(manage, R.id.tv_late), text(manage, R.id.tv_leave_early), text(manage, R.id.tv_missing_card), text(manage, R.id.tv_absenteeism)));

        // its 导出 screen: a tap on the 月份 row's name opens the month picker
        android.app.Activity exporting = Robolectric.buildActivity(com.dortario.mvvm.statistics.activity.CompanyTeamExportActivity.class,
                com.dortario.mvvm.statistics.activity.CompanyTeamExportActivity.createIntent(RuntimeEnvironment.getApplication(),
                        GroupIdBean.createBundle("8482", "team"), 0)).setup().get();
        // The popup that the tap opens is read from the application's shadow.
        com.torlanex.jgj.corporate.host.Touch.tap(exporting.findViewById(R.id.ci_time_date).findViewById(R.id.tv_name));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // the month's export (导出, 月度汇总) of the member who signed, as the export screen asks for it
        Map<String, Object> export = new HashMap<>(Map.of("class_type", "team", "group_id", "8482", "report_type", "1",
                "date", java.time.LocalDate.now().toString(), "uids", "[\"" + clockedIn + "\"]"));
        // Calls the export API directly with the map the export screen sends and blocks for the
        // first answer. uids is a JSON array written as a string.
        com.dortario.mvvm.statistics.bean.SignReportBean report = com.dortario.network.HttpFactory.get().createApi(com.dortario.network.SignApiService.class)
                .getExportListData(export, 1).blockingFirst().getResult().getList().get(0);
        // The days come back as a plain number string, and the late and early counts end in 次.
        assertEquals(List.of("1", "1次", "1次"), List.of(report.getAttendance_days(), report.getSign_late_cnt(), report.getLeave_early_cnt()));
    }

    /** The project as the workspace's 考勤 entry passes it to the team attendance screen. */
    private static SignBaseBean teamProject(String projectId) {
        SignBaseBean project = new SignBaseBean();
        project.setGroup_id(projectId);
        project.setClass_type("team");
        project.setPro_id(projectId);
        return project;
    }

    /** The team attendance screen, its place picked on the change-location screen. */
    private static AttendanceSignActivity teamSignAtTheSiteGate(SignBaseBean project) {
        deviceAt(SITE_LAT, SITE_LNG);
        AttendanceSignActivity sign = Robolectric.buildActivity(AttendanceSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceSignActivity.class).putExtra("BEAN", project)).setup().get();
        // The change-location button starts the place picker for a result.
        sign.findViewById(R.id.tv_sign_change).performClick();
        org.robolectric.shadows.ShadowActivity screen = shadowOf(sign);
        // Answers the picker with the site gate as a PoiItem in BEAN, matched to the intent the
        // screen started.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, 5,
                new Intent().putExtra("BEAN", new PoiItem("", new LatLonPoint(SITE_LAT, SITE_LNG), "Site gate", "Harbour Rd")));
        return sign;
    }

    @Test
    public void foremanSignsOnTheTeamAttendanceScreenAndHisTeamCountsHimInTheProjectsSignList() throws Exception {
        String foreman = JobsServer.signIn(server, "13700000421");
        LaborTeamViewModel teams = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
        teams.setProId("8483");
        // Makes a labor team in project 8483 with the foreman's phone and uid.
        teams.createLaborTeam("Rebar team", "0", "13700000421", "Li Gang", foreman, 0); // as the create screen saves it
        Await.until(() -> teams.laborTeamLiveData.getValue() != null);
        SignBaseBean project = teamProject("8483");
        AttendanceSignActivity sign = teamSignAtTheSiteGate(project);
        org.robolectric.shadows.ShadowActivity screen = shadowOf(sign);
        // The sign screen writes the address before the place title, while the detail below writes
        // the title first.
        assertEquals("Harbour Rd\nSite gate", text(sign, R.id.txt_address));
        ((com.torlanex.library.base.baiduasr.VoiceLayout) sign.findViewById(R.id.voiceLayout)).getEditText().setText("Rebar delivered");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button's click guard (on the uptime clock)
        sign.findViewById(R.id.red_btn).performClick();
        // The detail screen is started for a result only after the server answers the sign.
        Await.until(() -> screen.peekNextStartedActivityForResult() != null);
        AttendanceSigninDetailActivity detail = open(AttendanceSigninDetailActivity.class, screen.getNextStartedActivityForResult().intent);
        Await.until(() -> text(detail, R.id.tv_time).length() > 0);
        assertTrue(text(detail, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertEquals("Site gate\nHarbour Rd", text(detail, R.id.tv_address));
        assertEquals("Rebar delivered", text(detail, R.id.txt_remark));

        ProJectSignListActivity list = Robolectric.buildActivity(ProJectSignListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProJectSignListActivity.class).putExtra("group_info", project)).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // getView builds the first row straight from the adapter, since this ListView is never
        // laid out.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(List.of("Rebar team", "已签到 1 人", "未签到 0 人"), List.of(text(row, R.id.tv_group_name),
                text(row, R.id.tv_sign_count), text(row, R.id.tv_unsign_count)));

        // the team's 签到记录 of the day counts him signed
        row.findViewById(R.id.tv_sign_list).performClick();
        com.torlanex.library.signin.client.ui.activity.GroupSignListActivity day = open(com.torlanex.library.signin.client.ui.activity.GroupSignListActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent);
        Await.until(() -> text(day, R.id.tv_sign_info).length() > 0);
        // Removes spaces and no-break spaces before comparing.
        assertEquals("已签到:1人未签到:0人", text(day, R.id.tv_sign_info).replaceAll("[\\s\u00a0]", ""));
    }

    private static String text(View row, int id) {
        // Same as the Activity version, for a view subtree such as a list row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void watermarkCameraSignStampsTheServersTimeAndOffersNoConfirmBeforeAPhoto() {
        JobsServer.signIn(server, "13700000441");
        // Camera and storage permissions let the camera screen start without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        deviceAt(SITE_LAT, SITE_LNG);
        WatermarkCameraSignActivity camera = Robolectric.buildActivity(WatermarkCameraSignActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), WatermarkCameraSignActivity.class).putExtra("group_info", teamProject("8484"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the server's time replaces the device's
        // The watermark date must be today's.
        assertEquals(LocalDate.now().toString(), text(camera.findViewById(R.id.cl_watermark), R.id.tv_date));
        // Before a photo, the confirm bar is hidden and the shutter is shown.
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.cl_confirm).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.iv_take).getVisibility());
        // the shutter waits for the first fix of AMap's location SDK, which gives none on this host
        camera.findViewById(R.id.iv_take).performClick();
        assertEquals("等待完成定位", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());
    }

    /** The device: its storage mounted, camera and storage allowed, a back camera that sees a blue wall. */
    private static Application cameraSeesABlueWall() {
        Application app = RuntimeEnvironment.getApplication();
        // Mounted storage and the permissions let the camera screens save the photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers one back camera at index 0.
        ShadowCamera.addCameraInfo(0, back);
        Bitmap wall = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        wall.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        wall.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // ShadowPictureCamera.picture is static, so these bytes serve every picture taken until
        // something sets them again.
        ShadowPictureCamera.picture = jpeg.toByteArray();
        return app;
    }

    /** Signs in on the project's sign screen with a photo of the watermark camera; answers the sign screen. */
    private static SignInTabActivity signWithAPhoto(String projectId) throws InterruptedException {
        deviceAt(SITE_LAT, SITE_LNG);
        SignInTabActivity tab = signInScreen(projectId);
        // The group signs with photos, so the sign tap opens the watermark camera.
        Intent opened = tapSign(tab);
        WorkWatermarkCameraActivity camera = open(WorkWatermarkCameraActivity.class, opened);
        // the server's time; no place: the sign screen's place name and the camera's own come from AMap
        Await.until(() -> text(camera, R.id.tv_date).equals(LocalDate.now().toString()));
        camera.findViewById(R.id.iv_take).performClick();
        // The shot is saved in the background; the wait ends once the camera has a path for it.
        Await.until(() -> camera.watermarkImagePath != null);
        camera.findViewById(R.id.tvSaveUse).performClick();
        // Hands the camera's result to the sign screen, which then signs and starts the detail
        // screen.
        shadowOf(tab).receiveResult(opened, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Await.until(() -> shadowOf(tab).peekNextStartedActivity() != null);
        return tab;
    }

    /** The project's watermark album (全部水印照片) by touch, its one folder opened once it lists the rows given. */
    private static GroupPicturesActivity photoFolder(String projectId, int rows) {
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setPro_id(projectId);
        // The project is saved as current before the album screen opens.
        GlobalVariable.saveProjectCompanyInfo(project);
        android.app.Activity album = Robolectric.buildActivity(com.dortario.mvvm.album.activity.AllWatermarkPictureActivity.class).setup().get();
        RecyclerView folders = album.findViewById(R.id.recycler_view);
        Await.until(() -> folders.getAdapter().getItemCount() == 1);
        Touch.tap(folders.getChildAt(0));
        GroupPicturesActivity pictures = open(GroupPicturesActivity.class, shadowOf(album).getNextStartedActivityForResult().intent);
        // Waits until the folder's grid holds the expected number of items, with the day's header
        // counted as one.
        Await.until(() -> pictures.<RecyclerView>findViewById(R.id.rv_group).getAdapter().getItemCount() == rows);
        return pictures;
    }

    @Test
    @Config(shadows = ShadowPictureCamera.class)
    public void memberOfAWatermarkCameraGroupSignsWithAPhotoStampedWithTheServersTime() throws Exception {
        String uid = JobsServer.signIn(server, "13700000444");
        // A new company with a project gives a fresh project id, at index 1 of the returned array.
        String projectId = FinanceJobsTest.newCompanyWithProject(server, "13700000445")[1];
        // The members are the worker and the user signed in after the company was made.
        createSiteGroup(projectId, "Camera crew", new CommonItemBean("水印相机", 2), null, uid, BaseApplication.getUid());
        cameraSeesABlueWall();
        signWithAPhoto(projectId); // the project's creator's
        JobsServer.signIn(server, "13700000444");
        SignInTabActivity tab = signWithAPhoto(projectId);
        AttendanceSigninNewDetailActivity detail = open(AttendanceSigninNewDetailActivity.class, shadowOf(tab).getNextStartedActivity());
        Await.until(() -> text(detail, com.torlanex.signimpl.R.id.tv_sign_type).length() > 0 && detail.findViewById(com.torlanex.signimpl.R.id.water_image_linear).isShown());
        assertTrue(dayRow(recordsTab(tab), 0).startsWith("上班 迟到打卡（"));
        // the album's folder shows the day and the two photos; one opened large, its share downloads it to share,
        // its close closes it; a member is offered no 删除 there nor in 批量操作
        GroupPicturesActivity pictures = photoFolder(projectId, 3);
        RecyclerView photos = pictures.findViewById(R.id.rv_group);
        // Child 0 is the day header, so child 1 is the first photo.
        Touch.tap(photos.getChildAt(1));
        android.app.Activity zoom = open(com.dortario.mvvm.signin.activity.SignPhotoZoomActivity.class, shadowOf(pictures).getNextStartedActivityForResult().intent);
        assertNull(Touch.shown(zoom.getWindow().getDecorView(), "删除"));
        shadowOf(zoom).clearNextStartedActivities(); // the screens opened on the way
        Touch.tap(zoom.findViewById(R.id.iv_share));
        Await.until(() -> shadowOf(zoom).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(zoom).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the photo handed on as a content URI of the app's file provider, not a file URI
        assertEquals("content", ((android.net.Uri) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        Touch.tap(zoom.findViewById(R.id.iv_close));
        assertTrue(zoom.isFinishing());
        Touch.tap(Touch.shown(pictures.getWindow().getDecorView(), "批量操作"));
        assertNull(Touch.shown(pictures.getWindow().getDecorView(), "删除"));

        // the project's creator is offered 删除 in the viewer and in 批量操作, and deletes the first photo there
        JobsServer.signIn(server, "13700000445");
        GroupPicturesActivity mine = photoFolder(projectId, 3);
        RecyclerView minePhotos = mine.findViewById(R.id.rv_group);
        Touch.tap(minePhotos.getChildAt(1));
        android.app.Activity large = open(com.dortario.mvvm.signin.activity.SignPhotoZoomActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent);
        assertTrue(Touch.shown(large.getWindow().getDecorView(), "删除") != null);
        Touch.tap(large.findViewById(R.id.iv_close));
        // Records the id of the day's second photo, the one that must survive the delete.
        int kept = ((GroupPictureAdapter) minePhotos.getAdapter()).list.get(0).getList().get(1).getId();
        Touch.tap(Touch.shown(mine.getWindow().getDecorView(), "批量操作"));
        Touch.tap(minePhotos.getChildAt(2)); // the other photo ticked, then 取消: it is no longer chosen
        Touch.tap(Touch.shown(mine.getWindow().getDecorView(), "取消"));
        Touch.tap(Touch.shown(mine.getWindow().getDecorView(), "批量操作"));
        // Only the first photo is ticked now, so the save button counts one.
        Touch.tap(minePhotos.getChildAt(1));
        assertEquals("保存到本地(1)", text(mine, R.id.tv_save));
        Touch.tap(Touch.shown(mine.getWindow().getDecorView(), "删除"));
        // Confirms the delete in its dialog.
        Touch.tap(Touch.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Three items become two: the header and the remaining photo.
        Await.until(() -> minePhotos.getAdapter().getItemCount() == 2);
        RecyclerView after = photoFolder(projectId, 2).findViewById(R.id.rv_group); // the day and the other photo
        // Reopened, the folder lists the kept photo first.
        assertEquals(kept, ((GroupPictureAdapter) after.getAdapter()).list.get(0).getList().get(0).getId());
    }

    @Test
    @Config(shadows = ShadowPictureCamera.class)
    public void teamSignCarriesAPhotoTakenOnTheWatermarkCameraAndIsListedWithIt() throws Exception {
        JobsServer.signIn(server, "13700000442");
        Application app = cameraSeesABlueWall();
        ResolveInfo cameraApp = new ResolveInfo(); // a camera app, which the sign screen asks for
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "Camera";
        // Registers that app for ACTION_IMAGE_CAPTURE so the sign screen finds a camera.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        SignBaseBean project = teamProject("8486");
        AttendanceSignActivity sign = teamSignAtTheSiteGate(project);
        org.robolectric.shadows.ShadowActivity screen = shadowOf(sign);
        GridView photos = sign.findViewById(R.id.wrap_grid);
        // While no photo is added, cell 0 is the camera cell.
        photos.performItemClick(null, 0, 0); // the camera cell
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = screen.getNextStartedActivityForResult();
        WatermarkCameraActivity camera = open(WatermarkCameraActivity.class, opened.intent);
        View watermark = camera.findViewById(R.id.cl_watermark);
        Await.until(() -> text(watermark, R.id.tv_date).equals(LocalDate.now().toString())); // the server's time
        camera.findViewById(R.id.iv_take).performClick();
        // The preview has a height once the shot is decoded and shown.
        Await.until(() -> camera.findViewById(R.id.iv_preview).getHeight() > 0); // the shot, shown to confirm
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cl_confirm).getVisibility());
        camera.findViewById(R.id.iv_confirm).performClick();
        Await.until(camera::isFinishing);
        // Hands the camera's result back to the sign screen, matched by the intent it started.
        screen.receiveResult(opened.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(2, photos.getAdapter().getCount()); // the photo and the camera cell

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button's click guard
        sign.findViewById(R.id.red_btn).performClick();
        Await.until(() -> screen.peekNextStartedActivityForResult() != null);
        AttendanceSigninDetailActivity detail = open(AttendanceSigninDetailActivity.class, screen.getNextStartedActivityForResult().intent);
        // The detail shows a photo section for this sign.
        Await.until(() -> text(detail, R.id.tv_time).length() > 0 && detail.findViewById(R.id.rea_photos).isShown());

        sign.findViewById(R.id.tv_right_title).performClick(); // 签到记录
        AttendanceSignListGroupActivity records = open(AttendanceSignListGroupActivity.class, shadowOf(app).getNextStartedActivity());
        ListView list = records.findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's refresh starts animated
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2); // the header and the sign
        // Item 0 is the header and item 1 the sign.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Site gate\nHarbour Rd", text(row, R.id.tv_address));
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_picture).getVisibility());
    }

    @Test
    public void trackScreenShowsTheMembersDayWithTheTrackStopped() {
        String uid = JobsServer.signIn(server, "13700000491");
        // as the sign detail's 查看轨迹 opens it for the day
        SignNewTrackActivity track = Robolectric.buildActivity(SignNewTrackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignNewTrackActivity.class).putExtra("class_type", "team").putExtra("group_id", "8485").putExtra("uid", uid)
                .putExtra("date_time", "2026年12月15日").putExtra("pro_id", "8485").putExtra("type", "1")).setup().get();
        // The name comes from a server call; the wait ends once it is set.
        Await.until(() -> text(track, com.torlanex.signimpl.R.id.tv_name).length() > 0);
        assertEquals("暂无昵称", text(track, com.torlanex.signimpl.R.id.tv_name)); // the member has no name yet
        assertEquals("2026年12月15日", text(track, com.torlanex.signimpl.R.id.tv_date));
        // Compared with the screen's own string resource for a stopped track.
        assertEquals(track.getString(com.torlanex.signimpl.R.string.sign_in_track_stop), text(track, com.torlanex.signimpl.R.id.track_status));
    }

    @Test
    public void faceSignFailsItsFaceCheckAndFaceManagementListsNoFace() throws Exception {
        String uid = JobsServer.signIn(server, "13700000481");
        // The group's way is 人脸识别 with code 1.
        createSiteGroup("8488", "Face crew", new CommonItemBean("人脸识别", 1), null, uid);
        deviceAt(SITE_LAT, SITE_LNG);
        LaborGroupInfo project = project("8488");
        project.setCompany_id("8470"); // the project's company, as the workspace's entry passes it
        SignInTabActivity tab = signInScreen(project);
        assertNull(tapSign(tab)); // no sign: the face check (a stand-in) never passes
        assertEquals("人脸识别失败，请本人再次进行人脸识别", text(tab, com.torlanex.signimpl.R.id.tv_location_fail));

        SignInFaceManagerActivity faces = Robolectric.buildActivity(SignInFaceManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignInFaceManagerActivity.class).putExtra("company_id", "8470").putExtra("uid", uid)).setup().get();
        // Two seconds of looper time let the face list load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = faces.findViewById(com.torlanex.signimpl.R.id.face_manager_recycle);
        // No face is stored for the member, so the list is empty and the refresh view is shown.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, faces.findViewById(com.torlanex.signimpl.R.id.face_manager_item_refresh).getVisibility());
    }
}
