/*
 * Drives the app's project and company administration under Robolectric against the server that
 * JobsServer starts once for the class. Each test builds real screens or view models, performs
 * what a user would do, then waits on LiveData or view text and asserts what the server's answers
 * put there. Helpers build a screen from the extras the test passes, wait for its first load, and
 * return the screen or the value it shows. Some tests sign in a fresh phone number and others
 * store a current company through GlobalVariable.saveProjectCompanyInfo first, because the screens
 * read that shared state rather than an extra.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.di.ApiServicePoint;
import com.dortario.mvvm.company.CompanyManagerActivity;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.CreateCompanyAndProActivity;
import com.dortario.mvvm.company.ModifyCompanyInfoActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.department.CreateDepartmentActivity;
import com.dortario.mvvm.department.DepartmentManageActivity;
import com.dortario.mvvm.department.viewmodel.DepartmentViewModel;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.mvvm.project.viewmodel.ProjectViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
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

import java.util.List;
import java.util.stream.Collectors;

import dagger.hilt.android.EntryPointAccessors;
import standin.server.ReplacementServer;

/** Project administration jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ProjectJobsTest {
    /**
     * Shared by every test in the class; static because JUnit requires the BeforeClass and
     * AfterClass methods that set and clear it to be static.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the same instance startServer stored, once every test in the class has run.
        JobsServer.stop(server);
    }

    /**
     * Tag names of the loaded statuses, in list order. It reads statusList's value with no null
     * check, so call it only after the status list has loaded; the first wait in the test ensures
     * that.
     */
    private static List<String> names(ProjectViewModel vm) {
        return vm.statusList.getValue().stream().map(ProjectStatusBean::getTag_name).collect(Collectors.toList());
    }

    @Test
    public void projectStatusIsAddedAsTheSelectedOneAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        // The view model is built by hand, with the API service taken from the Hilt entry point on
        // the application, so no screen is needed for the status calls.
        ProjectViewModel vm = new ProjectViewModel(app, EntryPointAccessors.fromApplication(app, ApiServicePoint.class).getApiService());
        vm.loadProStatus();
        // loadProStatus answers asynchronously, so before is taken only after statusList is set;
        // it then holds the statuses as they were before the add.
        Await.until(() -> vm.statusList.getValue() != null);
        List<String> before = names(vm);

        vm.saveProjectStatus("Piling", 1);
        // The wait needs both the save result and a reloaded list that holds Piling, so the
        // asserts below see the refreshed list as well as the result.
        Await.until(() -> vm.saveStatusResult.getValue() != null && names(vm).contains("Piling"));
        assertTrue(vm.saveStatusResult.getValue());
        // The new status is expected to become the selected one, with a sort one past the earlier
        // count; with 3 statuses before, its sort is 4.
        ProjectStatusBean added = vm.selectedStatus.getValue();
        assertEquals("Piling", added.getTag_name());
        assertEquals(before.size() + 1, added.getSort());

        // Deletes by the group tag the server gave the new status, not by its name.
        vm.deleteProjectStatus(added.getGroup_tag());
        Await.until(() -> vm.deleteStatusResult.getValue() != null && !names(vm).contains("Piling"));
        // After the delete nothing is selected, and the names match the first list exactly, order
        // included.
        assertNull(vm.selectedStatus.getValue());
        assertEquals(before, names(vm));
    }

    /**
     * Saves basic info through the add / edit screen's own view model, with the values its save button
     * passes (no pictures). The screen opens on the current company to add a project, or on a project to edit it.
     */
    private static Object save(String groupId, String classType, boolean edit, String name, String address) {
        Application app = RuntimeEnvironment.getApplication();
        // The screen is built and set up first, so ViewModelProvider below returns the view model
        // scoped to that screen, the one its own save button uses.
        ProBasicInfoAddEditActivity screen = Robolectric.buildActivity(ProBasicInfoAddEditActivity.class,
                new Intent(app, ProBasicInfoAddEditActivity.class).putExtra("group_id", groupId).putExtra("class_type", classType)
                        .putExtra("isEditEnter", edit)).setup().get();
        ProjectViewModel vm = new ViewModelProvider(screen).get(ProjectViewModel.class);
        // Only the first two arguments differ between add and edit: the project's id and class
        // type when editing, null for both when adding. Name and address are the only values the
        // caller chooses; the description text is fixed and the picture list is empty.
        vm.editProBasicInfo(edit ? groupId : null, edit ? classType : null, name, null, -1, "1", 0, null, null, null, null, null,
                null, null, "Quay wall and pier", null, null, null, address, null, List.of(), null, 0);
        Await.until(() -> vm.saveLiveData.getValue() != null);
        // Returns the raw saveLiveData value. Callers cast it themselves, e.g. to a Gson
        // JsonElement after an add.
        return vm.saveLiveData.getValue();
    }

    /** A project's basic info screen, once it shows the project's name. */
    private static ProjectBasicInfoActivity infoScreen(String projectId) {
        Application app = RuntimeEnvironment.getApplication();
        // Class type team opens the screen for a project; the group id is the project's own id.
        ProjectBasicInfoActivity screen = Robolectric.buildActivity(ProjectBasicInfoActivity.class,
                new Intent(app, ProjectBasicInfoActivity.class).putExtra("group_id", projectId).putExtra("class_type", "team"))
                .setup().get();
        // The name view stays empty until the detail answer arrives, so a non-empty name marks the
        // screen as loaded.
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
        // The add screen takes the current company from this stored info; 8700 is the company the
        // new project must belong to.
        GlobalVariable.saveProjectCompanyInfo(company);
        // An add, not an edit: the group id and class type passed are the company's.
        Object answer = save("8700", "company", false, "Pier 4", "Harbour Rd");
        // The add answer comes back as a JSON tree and is read with Gson into the same bean type
        // as the stored company.
        GroupDiscussionInfo added = new Gson().fromJson((JsonElement) answer, GroupDiscussionInfo.class);
        assertEquals("8700", added.getBelong_company_id());
        String projectId = added.getGroup_id();
        assertEquals("Pier 4", shownName(infoScreen(projectId)));

        // Edits the new project: its own id with class type team, so the first two save arguments
        // carry the project.
        save(projectId, "team", true, "Pier 4 East", "Harbour Rd 2");
        // A fresh info screen is built, so the name and detail come from a new request made after
        // the edit.
        ProjectBasicInfoActivity edited = infoScreen(projectId);
        assertEquals("Pier 4 East", shownName(edited));
        ProjectBean shown = new ViewModelProvider(edited).get(ProjectViewModel.class).projectDetailLiveData.getValue();
        assertEquals("Harbour Rd 2", shown.getProAddress());
    }

    /** The create company / project screen, once its first company list has chosen the mode. */
    private static CreateCompanyAndProActivity createScreen() {
        CreateCompanyAndProActivity screen = Robolectric.buildActivity(CreateCompanyAndProActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateCompanyAndProActivity.class)).setup().get();
        CreateCompanyOrProViewModel vm = new ViewModelProvider(screen).get(CreateCompanyOrProViewModel.class);
        // getCompanyListData stays null until the first answer; after the wait it holds a list,
        // which may be empty, and the screen has chosen its mode from it.
        Await.until(() -> vm.getCompanyListData().getValue() != null);
        return screen;
    }

    @Test
    public void companyCreatedOnTheCreateScreenTurnsItToProjectModeAndGetsAProject() {
        // A fresh phone number gives a user who has no company yet, which the first screen must
        // show in company mode.
        String uid = JobsServer.signIn(server, "13800000063");
        CreateCompanyAndProActivity first = createScreen();
        assertFalse(((RadioButton) first.findViewById(R.id.radiobtn_pro)).isChecked()); // no company yet: company mode
        ((EditText) first.findViewById(R.id.edit_company)).setText("Harbour Works");
        // red_btn is the confirm button; the screen finishes once the company is created.
        first.findViewById(R.id.red_btn).performClick();
        Await.until(first::isFinishing);

        // A second screen, built after the first has finished, loads a company list that now holds
        // the new company.
        CreateCompanyAndProActivity second = createScreen();
        CreateCompanyOrProViewModel vm = new ViewModelProvider(second).get(CreateCompanyOrProViewModel.class);
        // Only the first company is read; for this new user the test expects it to be the one just
        // made.
        Company created = vm.getCompanyListData().getValue().get(0);
        assertEquals("Harbour Works", created.getGroup_name());
        assertEquals(uid, created.getCreate_uid());
        assertTrue(((RadioButton) second.findViewById(R.id.radiobtn_pro)).isChecked()); // the user's own company: project mode
        assertEquals(View.VISIBLE, second.findViewById(R.id.group_for_pro).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.edit_company).getVisibility()); // only the project's fields show
        // A width above zero shows the radio button was laid out, not only marked visible.
        assertTrue(second.findViewById(R.id.radiobtn_pro).getWidth() > 0);
        vm.requestCreatePro("Dock 2", created.getGroup_id()); // as the confirm button sends it once the company is picked
        Await.until(second::isFinishing);
        // The created project must belong to the company picked for it.
        assertEquals(created.getGroup_id(), vm.getCreateProData().getValue().getBelong_company_id());
    }

    /** The company settings screen, once it shows the company's name in its header. */
    private static String companyNameShown(String companyId) {
        CompanyManagerActivity screen = Robolectric.buildActivity(CompanyManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyManagerActivity.class).putExtra("group_id", companyId))
                .setup().get();
        // proName may not be found right after setup, so the wait checks for the view before
        // reading its length.
        Await.until(() -> screen.findViewById(R.id.proName) != null && ((TextView) screen.findViewById(R.id.proName)).length() > 0);
        return ((TextView) screen.findViewById(R.id.proName)).getText().toString();
    }

    @Test
    public void companyRenamedFromItsSettingsShowsTheNewNameThere() {
        JobsServer.signIn(server, "13800000065");
        // The company is created through the view model directly rather than through its screen.
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName("North Yard");
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        String companyId = create.getCreateCompanyData().getValue().getGroup_id();
        // The header is checked before the rename, so the final assert shows a change and not a
        // first load.
        assertEquals("North Yard", companyNameShown(companyId));

        // The rename screen as the settings' name row opens it (ActionStartUtils.actionStartUpdateGroupInfo, type 2).
        ModifyCompanyInfoActivity rename = Robolectric.buildActivity(ModifyCompanyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyCompanyInfoActivity.class).putExtra("group_id", companyId)
                        .putExtra("classType", "company").putExtra("STRING", "North Yard")
                        .putExtra("int_parameter", ModifyCompanyInfoActivity.UPDATE_COMPANY_NAME)).setup().get();
        ((EditText) rename.findViewById(R.id.remarkEdit)).setText("North Yard Group");
        // right_title is the title bar's action that saves; the rename screen finishes once the
        // save is done.
        rename.findViewById(R.id.right_title).performClick();
        Await.until(rename::isFinishing);
        assertEquals("North Yard Group", companyNameShown(companyId));
    }

    /** Saves the name on the legacy create / modify department screen (modify when departmentId is given), as its add bar does. */
    private static void saveLegacyDepartment(String departmentId, String name) {
        // BOOLEAN selects modify mode and BEAN carries the department id; when creating they are
        // false and null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateDepartmentActivity.class)
                .putExtra("BOOLEAN", departmentId != null).putExtra("BEAN", departmentId); // as startCreate / startModify
        CreateDepartmentActivity screen = Robolectric.buildActivity(CreateDepartmentActivity.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.et_department);
        if (departmentId != null) {
            Await.until(() -> field.length() > 0); // the department's detail
        }
        // The new name is typed only after the wait in modify mode, so the loaded detail cannot
        // replace it.
        field.setText(name);
        // ll_add is the add bar that saves the name.
        screen.findViewById(R.id.ll_add).performClick();
        Await.until(screen::isFinishing);
    }

    /** The departments the legacy department list screen loads for its top level (what its rows show). */
    private static List<CompanyMemberBean> legacyDepartmentsListed() {
        DepartmentManageActivity screen = Robolectric.buildActivity(DepartmentManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepartmentManageActivity.class)).setup().get();
        DepartmentViewModel list = new ViewModelProvider(screen).get(DepartmentViewModel.class);
        // departmentLiveData stays null until the list answer arrives; after the wait it holds the
        // top-level departments.
        Await.until(() -> list.departmentLiveData.getValue() != null);
        return list.departmentLiveData.getValue();
    }

    @Test
    public void legacyDepartmentCreatedIsListedAndModified() {
        GroupDiscussionInfo company = new GroupDiscussionInfo(); // the company the user works in
        company.setGroup_id("8767");
        company.setClass_type("company");
        // The department screens read the current company from this stored info; no belonging
        // company id is set here.
        GlobalVariable.saveProjectCompanyInfo(company);
        // A null id builds the screen in create mode.
        saveLegacyDepartment(null, "Purchasing");
        List<CompanyMemberBean> listed = legacyDepartmentsListed();
        // Exactly one department is expected, so the company must have had none before this
        // create.
        assertEquals(List.of("Purchasing"), listed.stream().map(CompanyMemberBean::getDepartment_name).collect(Collectors.toList()));

        saveLegacyDepartment(String.valueOf(listed.get(0).getDepartment_id()), "Purchasing and Stores"); // the list's modify button
        // Still one department after the modify, now under its new name, so the modify changed it
        // rather than adding another.
        assertEquals(List.of("Purchasing and Stores"),
                legacyDepartmentsListed().stream().map(CompanyMemberBean::getDepartment_name).collect(Collectors.toList()));
    }
}
