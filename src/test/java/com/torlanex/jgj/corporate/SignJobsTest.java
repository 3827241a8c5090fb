package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;

import com.jz.sign.bean.ReplenishSignDetailBean;
import com.jz.sign.viewmodel.SignInManageModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.JobsApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Map;

import standin.server.ReplacementServer;

/** Attendance sign-in jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = JobsApp.class)
public class SignJobsTest {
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
        assertEquals(0, asked.getAudit_status());

        vm.repairSignAudit("team", "8100", id, "ok", 1);
        Await.until(() -> vm.getRepairSignAudit().getValue() != null);
        assertEquals("1", vm.getRepairSignAudit().getValue());
        assertEquals(1, detail(vm, id).getAudit_status());
    }
}
