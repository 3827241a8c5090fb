package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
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
import com.jz.sign.ui.activity.AttendanceRulesActivity;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.scaffold.adapter.base.BaseAppAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.server.ReplacementServer;

/** Attendance group jobs (beyond signing in) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class AttendanceJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    private static void create(SignInViewModel vm, String name) {
        vm.isSuccess.setValue(null);
        vm.addAndEditAttendanceGroup(null, null, List.of(), name, vm.typeLiveData.getValue().get(1),
                new AttendanceTimeBean(), null, null, null, null, new AttendanceAddressBean(), null, null);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
    }

    /** The listed groups by name, each with whether it shows as chosen. */
    private static Map<String, AttendanceBean> list(SignInViewModel vm, String chosenIds) {
        vm.listLiveData.setValue(null);
        vm.loadAttendanceGroupList(false, chosenIds);
        Await.until(() -> vm.listLiveData.getValue() != null);
        Map<String, AttendanceBean> byName = new TreeMap<>();
        vm.listLiveData.getValue().forEach(g -> byName.put(g.getAttendanceGroupName(), g));
        return byName;
    }

    @Test
    public void attendanceGroupsAreCreatedListedChosenAndDeleted() {
        SignInViewModel vm = new SignInViewModel(RuntimeEnvironment.getApplication());
        vm.setGroupId("8300");
        vm.setClassType("company");
        vm.loadAttendanceTypeList();
        create(vm, "Day shift");
        create(vm, "Night shift");
        Map<String, AttendanceBean> groups = list(vm, null);
        assertEquals(List.of("Day shift", "Night shift"), List.copyOf(groups.keySet()));

        String day = groups.get("Day shift").getId();
        String night = groups.get("Night shift").getId();
        groups = list(vm, night + "0," + day);
        assertTrue(groups.get("Day shift").isSelected());
        assertEquals(false, groups.get("Night shift").isSelected());

        vm.delAttendanceGroup(day);
        Await.until(() -> vm.isSuccessDel.getValue() != null);
        assertEquals(List.of("Night shift"), List.copyOf(list(vm, null).keySet()));
    }

    private static SignTypeDataBean signSetting(SignSettingViewModel vm, String projectId) {
        vm.signTypeBeanLiveData.setValue(null);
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
        vm.setSignType(place);
        Await.until(() -> vm.setSignTypeLiveData.getValue() != null);

        SignTypeDataBean saved = signSetting(vm, "8490");
        assertEquals(2, saved.getSign_type());
        assertEquals(List.of("North gate", "Road 1", "200", "116.4,39.9"),
                List.of(saved.getSign_addr(), saved.getSign_addr2(), saved.getPro_scope(), saved.getCoordinate()));
        assertEquals(null, signSetting(vm, "8491").getSign_addr());
    }

    @Test
    public void attendanceRulesShowTheGroupsTimesWayPlaceAndOvertime() {
        SignInViewModel vm = new SignInViewModel(RuntimeEnvironment.getApplication());
        vm.setGroupId("8460");
        vm.setClassType("company");
        vm.loadAttendanceTypeList();
        AttendanceTimeBean time = new AttendanceTimeBean();
        time.setListSelectWeek(List.of(new CommonItemBean("一", 1), new CommonItemBean("三", 3)));
        time.setWorkTime("08:00");
        time.setWorkOffTime("17:00");
        time.setWorkTimeBeforeOldPage("2");
        time.setWorkTimeAfterOldPage("3");
        AttendanceAddressBean place = new AttendanceAddressBean();
        place.setList(List.of(new CommonItemBean("直接签到", 4)));
        place.setScopeSign("300");
        place.setListAddress(List.of(new AttendanceAddressBean.PoiItemIdBean(
                new PoiItem("", new LatLonPoint(39.9, 116.4), "North gate", "Road 1"))));
        OverTimeRulesBean overtime = new OverTimeRulesBean();
        OverTimeRulesBean.WorkdayOvertime workday = new OverTimeRulesBean.WorkdayOvertime();
        workday.setStatus(1);
        workday.setMin_overtime(30);
        workday.setOvertime_step(15);
        overtime.setWorkday_overtime_rule(workday);
        vm.addAndEditAttendanceGroup(null, null, List.of(), "Gate crew", vm.typeLiveData.getValue().get(0), time,
                null, null, null, null, place, overtime, null);
        Await.until(() -> vm.isSuccess.getValue() != null);

        LaborGroupInfo group = new LaborGroupInfo();
        group.group_id = "8460";
        group.class_type = "company";
        group.setAttendance_group_id(list(vm, null).get("Gate crew").getId());
        AttendanceRulesActivity rules = Robolectric.buildActivity(AttendanceRulesActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AttendanceRulesActivity.class).putExtra("BEAN1", group)).setup().get();
        RecyclerView cards = rules.findViewById(com.torlanex.signimpl.R.id.attendance_rules_cycle);
        Await.until(() -> cards.getAdapter().getItemCount() > 0);
        Map<String, List<String>> shown = new TreeMap<>();
        for (Object card : ((BaseAppAdapter<?, ?>) cards.getAdapter()).getData()) {
            shown.put(((AttendanceRulesBean) card).getTitle(), ((AttendanceRulesBean) card).getList());
        }
        assertEquals(List.of("周一/三", "08:00~17:00", "提前2小时可打上班卡，延后3小时可打下班卡；"), shown.get("考勤时间"));
        assertEquals(List.of("直接签到", "签到范围限制: 开", "允许外勤签到: 否"), shown.get("考勤方式"));
        assertEquals(List.of("North gate-Road 1"), shown.get("考勤地点"));
        assertEquals("考勤日加班统计: 是", shown.get("加班规则").get(0));
    }
}
