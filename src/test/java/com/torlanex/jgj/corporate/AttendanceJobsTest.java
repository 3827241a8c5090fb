package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.dortario.mvvm.statistics.bean.AttendanceTimeBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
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
        server = new ReplacementServer(0, new File("stubs/server/data")).start();
        System.setProperty(ReplacementServer.PROPERTY, server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ReplacementServer.PROPERTY);
        server.stop();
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
}
