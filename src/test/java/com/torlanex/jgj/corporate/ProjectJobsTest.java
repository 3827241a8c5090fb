package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.di.ApiServicePoint;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /**
     * Saves basic info through the add / edit screen's own view model, with the values its save button
     * passes (no pictures). The screen opens on the current company to add a project, or on a project to edit it.
     */
    private static Object save(String groupId, String classType, boolean edit, String name, String address) {
        Application app = RuntimeEnvironment.getApplication();
        ProBasicInfoAddEditActivity screen = Robolectric.buildActivity(ProBasicInfoAddEditActivity.class,
                new Intent(app, ProBasicInfoAddEditActivity.class).putExtra("group_id", groupId).putExtra("class_type", classType)
                        .putExtra("isEditEnter", edit)).setup().get();
        ProjectViewModel vm = new ViewModelProvider(screen).get(ProjectViewModel.class);
        vm.editProBasicInfo(edit ? groupId : null, edit ? classType : null, name, null, -1, "1", 0, null, null, null, null, null,
                null, null, "Quay wall and pier", null, null, null, address, null, List.of(), null, 0);
        Await.until(() -> vm.saveLiveData.getValue() != null);
        return vm.saveLiveData.getValue();
    }

    /** A project's basic info screen, once it shows the project's name. */
    private static ProjectBasicInfoActivity infoScreen(String projectId) {
        Application app = RuntimeEnvironment.getApplication();
        ProjectBasicInfoActivity screen = Robolectric.buildActivity(ProjectBasicInfoActivity.class,
                new Intent(app, ProjectBasicInfoActivity.class).putExtra("group_id", projectId).putExtra("class_type", "team"))
                .setup().get();
        Await.until(() -> shownName(screen).length() > 0);
        return screen;
    }

    private static String shownName(ProjectBasicInfoActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_pro_name)).getText().toString();
    }

    @Test
    public void projectBasicInfoAddedIsShownAndEditsShowOnItsInfoScreen() {
        GroupDiscussionInfo company = new GroupDiscussionInfo(); // the company the user works in
        company.setGroup_id("8700");
        company.setClass_type("company");
        company.setBelong_company_id("8700");
        GlobalVariable.saveProjectCompanyInfo(company);
        Object answer = save("8700", "company", false, "Pier 4", "Harbour Rd");
        GroupDiscussionInfo added = new Gson().fromJson((JsonElement) answer, GroupDiscussionInfo.class);
        assertEquals("8700", added.getBelong_company_id());
        String projectId = added.getGroup_id();
        assertEquals("Pier 4", shownName(infoScreen(projectId)));

        save(projectId, "team", true, "Pier 4 East", "Harbour Rd 2");
        ProjectBasicInfoActivity edited = infoScreen(projectId);
        assertEquals("Pier 4 East", shownName(edited));
        ProjectBean shown = new ViewModelProvider(edited).get(ProjectViewModel.class).projectDetailLiveData.getValue();
        assertEquals("Harbour Rd 2", shown.getProAddress());
    }
}
