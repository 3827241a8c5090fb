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

import com.jz.sign.R;
import com.jz.sign.bean.LaborGroupInfo;

import com.jz.sign.bean.ReplenishSignDetailBean;
import com.jz.sign.ui.activity.AttendanceSigninNewDetailActivity;
import com.jz.sign.ui.activity.SignInTabActivity;
import com.jz.sign.viewmodel.SignInManageModel;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import standin.server.ReplacementServer;

/** Attendance sign-in jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class SignJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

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
        int id = ((Number) ((Map<?, ?>) vm.getRepairSignStatus().getValue()).get("id")).intValue();

        ReplenishSignDetailBean asked = detail(vm, id);
        assertEquals("phone was flat", asked.getRemark());
        assertEquals(31, asked.getAttendance_group_id());
        assertEquals(1, asked.getAudit_status()); // 审批中

        vm.repairSignAudit("team", "8100", id, "ok", 2); // the approval screen's 通过
        Await.until(() -> vm.getRepairSignAudit().getValue() != null);
        assertEquals("1", vm.getRepairSignAudit().getValue());
        assertEquals(2, detail(vm, id).getAudit_status());
    }

    /** Opens the sign-in screen of a team whose sign set the seed holds, and taps the sign button. */
    private static SignInTabActivity tapSign(String groupId) {
        LaborGroupInfo team = new LaborGroupInfo();
        team.group_id = groupId;
        team.class_type = "team";
        SignInTabActivity tab = Robolectric.buildActivity(SignInTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInTabActivity.class).putExtra("BEAN1", team)).setup().get();
        Await.until(() -> tab.isHaveAttendance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tab.findViewById(R.id.sign_click_linear).performClick();
        return tab;
    }

    @Test
    public void teamMemberClocksInAtTheDeviceLocationOnlyInsideTheSignRange() {
        // The map's my-location layer takes its fix from the platform LocationManager once
        // location permission is granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);

        // Team 8450: no range limit, so the fix is signed in and its detail opens.
        SignInTabActivity free = tapSign("8450");
        Await.until(() -> shadowOf(free).peekNextStartedActivity() != null);
        Intent detail = shadowOf(free).getNextStartedActivity();
        assertEquals(AttendanceSigninNewDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("sign_in_id", 0) > 0);
        assertEquals("41", detail.getStringExtra("AttendanceId"));

        // Team 8451: its one sign place is ~14 km away and outwork is off, so nothing is sent.
        SignInTabActivity gated = tapSign("8451");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("签到失败，未在签到范围内", ((TextView) toast.getView().findViewById(
                com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());
        assertNull(shadowOf(gated).getNextStartedActivity());
    }
}
