/*
 * Tests attendance flows against a server shared by the class. A make-up sign is requested, read
 * and approved through SignInManageModel. Clocking in from the sign tab uses a simulated GPS fix,
 * for one team with no range limit and one team with a limit. Sign screens opened without their
 * extras must close, and a member sign list opened with only its group must load. A sign made with
 * a remark has its detail fetched from the server and routed to the remarks screen. Two helpers
 * build the sign tab for a team and place the device at fixed coordinates.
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
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jz.sign.R;
import com.jz.sign.bean.LaborGroupInfo;

import com.jz.sign.bean.ReplenishSignDetailBean;
import com.jz.sign.ui.activity.AttendanceSigninNewDetailActivity;
import com.jz.sign.ui.activity.SignInTabActivity;
import com.jz.sign.viewmodel.SignInManageModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.signin.client.ui.activity.AttendanceSignActivity;
import com.torlanex.library.signin.client.ui.activity.AttendanceSignListMemberActivity;
import com.torlanex.library.signin.client.ui.activity.RepairSignListClientActivity;
import com.torlanex.library.signin.client.ui.activity.SignTrackActivity;
import com.torlanex.library.signin.client.ui.activity.SignWorkRemarksActivity;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;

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

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.ReplacementServer;

/** Attendance sign-in jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class SignJobsTest {
    /**
     * Started once before the tests and stopped after them.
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
     * The LiveData is cleared first so that the wait cannot be met by an earlier detail; each call
     * therefore returns a freshly fetched detail for the id in team 8100. Example: the make-up
     * test reads the detail before and after approval, and without the reset the second read would
     * return status 1 at once.
     */
    private static ReplenishSignDetailBean detail(SignInManageModel vm, int id) {
        vm.getRepairDetailBean().setValue(null);
        vm.getRepairDetailData("team", "8100", id);
        Await.until(() -> vm.getRepairDetailBean().getValue() != null);
        return vm.getRepairDetailBean().getValue();
    }

    @Test
    public void makeUpSignIsRequestedShownAndApproved() {
        SignInManageModel vm = new SignInManageModel(RuntimeEnvironment.getApplication());
        vm.applyRepairSign("team", "8100", "31", 1, "phone was flat", 1700000000L, "");
        Await.until(() -> vm.getRepairSignStatus().getValue() != null);
        // The status LiveData holds a raw map, and the new record's id is read from its "id" entry
        // as a Number whatever numeric type parsing produced.
        int id = ((Number) ((Map<?, ?>) vm.getRepairSignStatus().getValue()).get("id")).intValue();

        ReplenishSignDetailBean asked = detail(vm, id);
        assertEquals("phone was flat", asked.getRemark());
        assertEquals(31, asked.getAttendance_group_id());
        assertEquals(1, asked.getAudit_status()); // 审批中

        vm.repairSignAudit("team", "8100", id, "ok", 2); // the approval screen's 通过
        Await.until(() -> vm.getRepairSignAudit().getValue() != null);
        // The audit call answers with the string "1", and the detail then reports audit_status 2,
        // the value passed for approval.
        assertEquals("1", vm.getRepairSignAudit().getValue());
        assertEquals(2, detail(vm, id).getAudit_status());
    }

    /** Opens the sign-in screen of a team whose sign set the seed holds, and taps the sign button. */
    private static SignInTabActivity tapSign(String groupId) {
        // The team is handed to the sign tab under the "BEAN1" extra as a LaborGroupInfo holding
        // only its group id and class type.
        LaborGroupInfo team = new LaborGroupInfo();
        team.group_id = groupId;
        team.class_type = "team";
        SignInTabActivity tab = Robolectric.buildActivity(SignInTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInTabActivity.class).putExtra("BEAN1", team)).setup().get();
        // The test waits until the tab has loaded the team's attendance setting, then runs three
        // seconds of main-looper time so pending work finishes before the sign button is clicked.
        Await.until(() -> tab.isHaveAttendance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tab.findViewById(R.id.sign_click_linear).performClick();
        return tab;
    }

    /**
     * Puts the device at 39.9, 116.4: the map's my-location layer takes its fix from the platform
     * LocationManager once location permission is granted.
     */
    private static void deviceAtTheSite() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fix is stamped with the current time, and the GPS provider is enabled before
        // simulateLocation delivers the fix.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    @Test
    public void teamMemberClocksInAtTheDeviceLocationOnlyInsideTheSignRange() {
        deviceAtTheSite();

        // Team 8450: no range limit, so the fix is signed in and its detail opens.
        SignInTabActivity free = tapSign("8450");
        // For team 8450 the sign is sent, and the detail screen starts with a positive sign_in_id
        // and AttendanceId "41".
        Await.until(() -> shadowOf(free).peekNextStartedActivity() != null);
        Intent detail = shadowOf(free).getNextStartedActivity();
        assertEquals(AttendanceSigninNewDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("sign_in_id", 0) > 0);
        assertEquals("41", detail.getStringExtra("AttendanceId"));

        // Team 8451: its one sign place is ~14 km away and outwork is off, so nothing is sent.
        SignInTabActivity gated = tapSign("8451");
        // Two seconds of looper time let the range check post its toast; the text is read from the
        // toast's custom view, and no detail screen may have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("签到失败，未在签到范围内", ((TextView) toast.getView().findViewById(
                com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());
        assertNull(shadowOf(gated).getNextStartedActivity());
    }

    @Test
    public void signScreensOpenedWithoutTheirGroupCloseAndAMembersListWithoutItsMemberLoads() {
        JobsServer.signIn(server, "13700000612");
        deviceAtTheSite(); // location granted, so the detail's track dialog goes on to start its track
        Application app = RuntimeEnvironment.getApplication();
        // Each of the three screens is built without its sign extras and must be finishing by the
        // end of setup.
        assertTrue(Robolectric.buildActivity(AttendanceSigninNewDetailActivity.class, new Intent(app, AttendanceSigninNewDetailActivity.class)
                .putExtra("show_track_dialog", true)).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(RepairSignListClientActivity.class, new Intent(app, RepairSignListClientActivity.class)).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SignTrackActivity.class, new Intent(app, SignTrackActivity.class)).setup().get().isFinishing());
        // Runs the main looper's pending tasks before the member list is built.
        shadowOf(Looper.getMainLooper()).idle();
        // the members' sign list opened with its group only: the generic title, and its first page asked for and answered
        SignBaseBean team = new SignBaseBean();
        team.setGroup_id("8450");
        team.setClass_type("team");
        team.setCreater_uid("1");
        AttendanceSignListMemberActivity list = Robolectric.buildActivity(AttendanceSignListMemberActivity.class,
                new Intent(app, AttendanceSignListMemberActivity.class).putExtra("BEAN", team)).setup().get();
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(com.torlanex.library.signin.client.R.id.refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first refresh starts after its delay
        // A refresh state of None means the delayed first refresh has finished, and the title
        // "签到列表" must then be shown.
        Await.until(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertTrue(Touch.shown(list.getWindow().getDecorView(), "签到列表") != null);
    }

    @Test
    public void aSignsRemarkIsShownAsTheRemarkTextOnItsRemarksScreen() {
        JobsServer.signIn(server, "13700000611");
        deviceAtTheSite();
        // the team attendance screen (考勤), its place picked on the change-location screen, signed with a remark
        SignBaseBean team = new SignBaseBean();
        team.setGroup_id("8450");
        team.setClass_type("team");
        team.setPro_id("8450");
        AttendanceSignActivity sign = Robolectric.buildActivity(AttendanceSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceSignActivity.class).putExtra("BEAN", team)).setup().get();
        // tv_sign_change opens the location screen for a result; result code 5 with a PoiItem at
        // the simulated fix's coordinates is delivered back by hand.
        sign.findViewById(R.id.tv_sign_change).performClick();
        ShadowActivity screen = shadowOf(sign);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, 5,
                new Intent().putExtra("BEAN", new PoiItem("", new LatLonPoint(39.9, 116.4), "Site gate", "Harbour Rd")));
        ((VoiceLayout) sign.findViewById(R.id.voiceLayout)).getEditText().setText("钢筋已进场");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button's click guard
        sign.findViewById(R.id.red_btn).performClick();
        Await.until(() -> screen.peekNextStartedActivityForResult() != null);
        // The sign screen starts its next screen for a result and passes the new sign id under
        // "INT".
        int signId = screen.getNextStartedActivityForResult().intent.getIntExtra("INT", 0);

        // the sign's record as the server answers it, handed on as the sign detail's (SignWorkDetailActivity) remark row
        // hands on its row; that screen itself gets no rows: the server answers sign/get-sign-info-by-uid-date with none
        AtomicReference<Object> answer = new AtomicReference<>();
        // The detail is fetched directly through the client HTTP utility; httpFail does nothing,
        // so the wait below ends only on success.
        SignClientHttpUtil.initialize().getAttendanceSignDetail(sign, String.valueOf(signId), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                answer.set(result);
            }

            @Override
            public void httpFail() {
            }
        });
        Await.until(() -> answer.get() != null);
        // A Gson round trip turns the answer, whatever type it was parsed into, into a
        // SignProListBean.
        SignProListBean row = new Gson().fromJson(new Gson().toJson(answer.get()), SignProListBean.class);
        // The row's date is today, written by BASIC_ISO_DATE as eight digits (year, month, day)
        // and converted by SignClientUtil.
        row.setDate(SignClientUtil.getDateYYYYMMDD(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
        // The router is given no context, so it starts the screen from the application, and the
        // started intent is therefore read from the application's shadow.
        ARouter.getInstance().build("/signin_client/detail_work/remarks").withSerializable("sign_detail", row).navigation();
        SignWorkRemarksActivity remarks = Robolectric.buildActivity(SignWorkRemarksActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        TextView info = remarks.findViewById(R.id.tv_remarks_info);
        // The remark typed before signing must appear in tv_remarks_info, and that view must be
        // visible.
        assertEquals("钢筋已进场", info.getText().toString());
        assertTrue(info.isShown());
        assertEquals("", ((TextView) remarks.findViewById(R.id.tv_remarks)).getText().toString()); // the label (no word in the layout) keeps no remark
    }
}
