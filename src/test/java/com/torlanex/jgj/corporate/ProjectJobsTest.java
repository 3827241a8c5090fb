package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortario.di.ApiServicePoint;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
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
import java.util.stream.Collectors;

import dagger.hilt.android.EntryPointAccessors;
import standin.server.ReplacementServer;

/** Project administration jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ProjectJobsTest {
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

    private static List<String> names(ProjectViewModel vm) {
        return vm.statusList.getValue().stream().map(ProjectStatusBean::getTag_name).collect(Collectors.toList());
    }

    @Test
    public void projectStatusIsAddedAsTheSelectedOneAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        ProjectViewModel vm = new ProjectViewModel(app, EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService());
        vm.loadProStatus();
        Await.until(() -> vm.statusList.getValue() != null);
        List<String> before = names(vm);

        vm.saveProjectStatus("Piling", 1);
        Await.until(() -> vm.saveStatusResult.getValue() != null && names(vm).contains("Piling"));
        assertTrue(vm.saveStatusResult.getValue());
        ProjectStatusBean added = vm.selectedStatus.getValue();
        assertEquals("Piling", added.getTag_name());
        assertEquals(before.size() + 1, added.getSort());

        vm.deleteProjectStatus(added.getGroup_tag());
        Await.until(() -> vm.deleteStatusResult.getValue() != null && !names(vm).contains("Piling"));
        assertNull(vm.selectedStatus.getValue());
        assertEquals(before, names(vm));
    }
}
