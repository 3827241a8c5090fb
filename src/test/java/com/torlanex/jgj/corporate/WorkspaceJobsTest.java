/*
 * Drives workspace features (unit and type dictionaries, labour groups and entry rules, roles,
 * project members and statuses, approval flows and departments) against one replacement server
 * shared by the whole class. Most tests first store data through a repository call or a direct
 * HTTP request. They then build a view model, a list clip or a Robolectric screen and read the
 * data back from its live data or views. Answers arrive asynchronously, so every read polls with
 * Await until the values settle. The static counter gives each test its own group id, so rows one
 * test leaves on the shared server never show up in another test's lists.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jz.basic.databus.DataBus;
import com.jz.basic.keel.processor.LoadingCountProcessor;
import com.jz.basic.keel.processor.TipsProcessor;
import com.jz.common.net.ParamsBuilder;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto;
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto;
import com.jz.workspace.repo.HrmRepository;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.approval.bean.ProcessNodeBean;
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel;
import com.jz.workspace.ui.company.activity.DepartmentInfoActivity;
import com.jz.workspace.ui.company.activity.DepartmentInfoEditActivity;
import com.jz.workspace.ui.company.bean.RoleBean;
import com.jz.workspace.ui.company.viewmodel.RoleManagerViewModel;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jz.workspace.ui.dialog.SelectedMemberDialog;
import com.jz.workspace.ui.labor.bean.LaborManageListBean;
import com.jz.workspace.ui.labor.bean.LabourBusinessRuleBean;
import com.jz.workspace.ui.labor.viewmodel.LaborManageModel;
import com.jz.workspace.ui.labor.viewmodel.LabourBusinessRuleSettingsModel;
import com.jz.workspace.ui.organizationalstructure.activity.ChooseRoleActivity;
import com.jz.workspace.ui.project.activity.ProjectMemberInfoActivity;
import com.jz.workspace.ui.project.activity.ProjectMemberManagerActivity;
import com.jz.workspace.ui.project.activity.ProjectStatusActivity;
import com.jz.workspace.ui.project.bean.ProjectStatusBean;
import com.jz.workspace.viewmodel.unit.ProjectTypeNewViewModel;
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip;
import com.jz.workspace.viewmodel.unit.clip.ExpenditureTypeUnitClip;
import com.jz.workspace.viewmodel.unit.clip.IncomeTypeUnitClip;
import com.jz.workspace.viewmodel.unit.clip.NumberUnitNewClip;
import com.jz.workspace.viewmodel.unit.clip.ProjectTypeNewClip;
import com.jz.workspace.viewmodel.unit.clip.SkillsCertificateClip;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.scaffold.adapter.base.BaseAppAdapter;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Workspace jobs (dictionaries, labour groups and rules, roles, project members) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class WorkspaceJobsTest {
    /**
     * Started once before the first test and stopped after the last, so data one test stores stays
     * on the server for the rest of the class.
     */
    private static ReplacementServer server;
    /**
     * Incremented on every use, so each group() call and each test that takes an id directly gets
     * a distinct group id (7100, then 7101 and so on), whatever order the tests run in.
     */
    private static int nextGroup = 7100;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the extras a workspace screen or view model reads its group from: a fresh id taken
     * from nextGroup, the fixed name "Site" and the given class type. The tests pass "company" or
     * "team".
     */
    private static Bundle group(String classType) {
        return WorkSpaceGroupIdBean.createBundle(String.valueOf(nextGroup++), "Site", classType, null);
    }

    /**
     * Keeps list order, so assertions on the result check both which names the server returned and
     * their order.
     */
    private static <T> List<String> names(List<T> items, Function<T, String> name) {
        return items.stream().map(name).collect(Collectors.toList());
    }

    /**
     * Start and finish callbacks that do nothing, so clips can be built and loaded with no screen
     * to show a spinner on.
     */
    private static final LoadingCountProcessor NO_LOADING = new LoadingCountProcessor() {
        @Override
        public void onSomethingStart() {
        }

        @Override
        public void onSomethingFinish() {
        }
    };
    /**
     * Drops every tip for the same reason; a failed load then shows up only as a wait that never
     * ends.
     */
    private static final TipsProcessor NO_TIPS = tips -> {
    };

    /** Reloads the clip's first page (load tag 3) and waits for it. */
    private static List<String> reload(NumberUnitNewClip clip, String groupId) {
        clip.loadUnits("company", groupId, 3, null, "asc");
        // Both conditions are needed: a done value of exactly 7 and a non-null list. 7 has bit 2
        // set, the bit the pulled-again test expects to stay clear while a refresh is still
        // running.
        Await.until(() -> clip.getUnitsLoadDoneLive().getValue() == 7 && clip.getUnitsLive().getValue() != null);
        return names(clip.getUnitsLive().getValue(), NumberUnitNewDto::getName);
    }

    @Test
    public void unitIsAddedAndMovesBetweenEnabledAndDisabledLists() {
        // A raw id string rather than group(), because clips and repositories take the id
        // directly, not a bundle.
        String groupId = String.valueOf(nextGroup++);
        // Two clips on the same group, filtered on status 1 and -1, stand for the enabled and
        // disabled tabs. Each reload asks the server afresh.
        NumberUnitNewClip enabled = new NumberUnitNewClip(1, NO_LOADING, NO_TIPS);
        NumberUnitNewClip disabled = new NumberUnitNewClip(-1, NO_LOADING, NO_TIPS);
        // The group is new, so an empty enabled list proves no unit leaks in from other tests.
        assertTrue(reload(enabled, groupId).isEmpty());

        WorkSpaceRepository repo = new WorkSpaceRepository();
        // Await.first waits for the call's first result. The new unit's id is kept so the same row
        // can be modified below instead of a new one being added.
        Integer id = Await.first(repo.addProjectUnit(groupId, "company", "cubic metre", 1)).data.getId();
        assertEquals(List.of("cubic metre"), reload(enabled, groupId));
        assertTrue(reload(disabled, groupId).isEmpty());

        // Saving the same id with 2 as its last argument must take the unit out of the enabled
        // list and put it into the disabled one, which the two reloads below check from the
        // server.
        Await.first(repo.modifyProjectUnit(groupId, "company", id, "cubic metre", 2));
        assertTrue(reload(enabled, groupId).isEmpty());
        assertEquals(List.of("cubic metre"), reload(disabled, groupId));
    }

    @Test
    public void aListPulledAgainBeforeItsAnswerStaysLoadingUntilTheNewAnswer() {
        String groupId = String.valueOf(nextGroup++);
        // The same check runs for three clip kinds, each on a fresh clip, so every one starts with
        // no request in flight.
        for (AbsUnitClip<?> clip : List.<AbsUnitClip<?>>of(new ExpenditureTypeUnitClip(1, NO_LOADING, NO_TIPS),
                new IncomeTypeUnitClip(1, NO_LOADING, NO_TIPS), new SkillsCertificateClip(1, NO_LOADING, NO_TIPS))) {
            clip.loadUnits("company", groupId, 3, null, "asc");
            // The second call comes before any answer to the first can be handled, because the
            // main looper has not run between the two calls.
            clip.loadUnits("company", groupId, 3, null, "asc"); // pulled again: the first request is dropped
            // Masking with 2 tests just that bit, whatever else the done value holds at this
            // point.
            assertEquals(0, clip.getUnitsLoadDoneLive().getValue() & 2); // the refresh still running
            // Each clip must still reach the full done value with a list, so dropping the first
            // request must not leave it stuck loading.
            Await.until(() -> clip.getUnitsLoadDoneLive().getValue() == 7 && clip.getUnitsLive().getValue() != null);
        }
    }

    @Test
    public void labourGroupIsCreatedListedAndFoundByKeyword() {
        // A "team" group stands for a project here. Its id is read back from the bundle so the
        // repository can address the same group.
        Bundle project = group("team");
        String projectId = project.getString(WorkSpaceGroupIdBean.KEY_GROUP_ID);
        HrmRepository hrm = new HrmRepository();
        // Both groups are added with the same arguments except the name, so only the name decides
        // which one the keyword search keeps.
        assertTrue(Await.first(hrm.addLaborGroup(projectId, "team", "Steel team", null, 1, null)).success());
        assertTrue(Await.first(hrm.addLaborGroup(projectId, "team", "Wood team", null, 1, null)).success());

        LaborManageModel list = new LaborManageModel(app());
        list.initGroupIdClassType(project);
        list.setRetryHttp(true);
        list.loadData();
        // The list data is a pair: the first part is compared with the keyword below and the
        // second part holds the rows.
        Await.until(() -> list.getLaborListData().getValue() != null);
        assertEquals(List.of("Steel team", "Wood team"),
                names(list.getLaborListData().getValue().getSecond(), LaborManageListBean::getName));

        list.setKeywork("Steel");
        list.loadData();
        // After the first load the live data already holds the unfiltered answer, so waiting for a
        // non-null value would pass at once. Waiting for "Steel" in the first part waits for the
        // filtered answer instead.
        Await.until(() -> "Steel".equals(list.getLaborListData().getValue().getFirst()));
        assertEquals(List.of("Steel team"), names(list.getLaborListData().getValue().getSecond(), LaborManageListBean::getName));
    }

    /**
     * A new model on every call, so the rule returned comes from a fresh server read, not from a
     * live value some other model already holds.
     */
    private static LabourBusinessRuleBean.Dto readRule(Bundle company) {
        LabourBusinessRuleSettingsModel model = new LabourBusinessRuleSettingsModel(app());
        model.initGroupIdClassType(company);
        model.getLabourBusinessRule();
        Await.until(() -> model.getLabourBusinessRuleLive().getValue() != null);
        return model.getLabourBusinessRuleLive().getValue();
    }

    @Test
    public void labourEntryRulesAreSavedAndResetToTheDefaults() {
        Bundle company = group("company");
        LabourBusinessRuleSettingsModel settings = new LabourBusinessRuleSettingsModel(app());
        settings.initGroupIdClassType(company);
        // A rule with its age, project and blocklist parts all filled. It is saved through one
        // model and read back through another.
        LabourBusinessRuleBean.Dto strict = new LabourBusinessRuleBean.Dto(true,
                new LabourBusinessRuleBean.AgeLimitRuleDto(18, 55, 50, 2), true,
                new LabourBusinessRuleBean.ProjectLimitRuleDto(1, 2), false, new LabourBusinessRuleBean.BlocklistRuleDto(1));
        settings.updateRule(strict, false);
        Await.until(() -> settings.getLabourBusinessRuleLive().getValue() != null);
        assertEquals(strict, readRule(company));

        settings.resetRule();
        // After the update the live value is the strict instance itself. A reference comparison is
        // therefore enough to tell that the reset's answer has replaced it.
        Await.until(() -> settings.getLabourBusinessRuleLive().getValue() != strict);
        // After the reset, a fresh read must equal the default rule built by the bean's companion.
        assertEquals(LabourBusinessRuleBean.Companion.createDefaultDto(), readRule(company));
    }

    @Test
    public void createdRoleShowsInTheRoleList() {
        // This view model is initialised from an Intent, so the group bundle is wrapped in one.
        // The id is read back for the repository call.
        Intent company = new Intent().putExtras(group("company"));
        String companyId = company.getStringExtra(WorkSpaceGroupIdBean.KEY_GROUP_ID);
        // The role is created with a form body that holds only its name.
        assertTrue(Await.first(new WorkSpaceRepository().createRole(companyId, "company",
                new ParamsBuilder().add("name", "Foreman").toBody())).success());

        RoleManagerViewModel roles = new RoleManagerViewModel(app(), new WorkSpaceRepository());
        roles.initGroupIdClassType(company);
        // getRoleList_2 starts the load, and its result lands in getRoleList.
        roles.getRoleList_2();
        Await.until(() -> roles.getRoleList().getValue() != null);
        // The company is new, so its role list must hold exactly the role created above.
        assertEquals(List.of("Foreman"), names(roles.getRoleList().getValue(), RoleBean::getName));
    }

    @Test
    public void projectMemberIsListedAndMadeProjectAdminOnTheMemberScreen() {
        Bundle project = group("team");
        String projectId = project.getString(WorkSpaceGroupIdBean.KEY_GROUP_ID);
        // Awaited before the member is added, so the project's enterprise id has been fetched
        // before the member call runs and the screens open.
        Await.first(CommonCallServiceRepository.getEidForApi(projectId, "team")); // the project's enterprise and permissions
        assertTrue(Await.first(new WorkSpaceRepository().addProjectMemberSimple(projectId, "team",
                "13900000007", "Zhao Liu", "")).success());

        // Opened with the project bundle as its extras, as it is opened for that group.
        ProjectMemberManagerActivity members = Robolectric.buildActivity(ProjectMemberManagerActivity.class,
                new Intent(app(), ProjectMemberManagerActivity.class).putExtras(project)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-to-refresh animation that loads the list
        RecyclerView list = members.findViewById(R.id.rv_member);
        // One row means exactly one member came back for this fresh project.
        Await.until(() -> list.getChildCount() == 1);
        assertEquals("Zhao Liu", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());

        // The member's screen as the list opens it (ProjectMemberInfoActivity.start: the list's group and the member's id).
        int memberId = ((BaseAppAdapter<CompanyUserBean, ?>) list.getAdapter()).getData().get(0).getId();
        ProjectMemberInfoActivity member = Robolectric.buildActivity(ProjectMemberInfoActivity.class,
                new Intent(app(), ProjectMemberInfoActivity.class).putExtras(members.createBundleInner())
                        .putExtra("member_id", memberId)).setup().get();
        ScaffoldInfoRow name = member.findViewById(R.id.tv_name);
        // The name row fills only after the member has loaded by id, so this wait shows the screen
        // fetched the member the list holds.
        Await.until(() -> "Zhao Liu".equals(name.getContent()));

        ScaffoldSwitchView admin = member.findViewById(R.id.switch_view);
        // The new member starts without the admin switch on. After the click, the wait polls until
        // the switch reports itself open.
        assertFalse(admin.isOpened());
        admin.performClick();
        Await.until(admin::isOpened);
    }

    @Test
    public void projectStatusAddedIsListedOnTheStatusScreen() {
        Bundle company = group("company");
        String companyId = company.getString(WorkSpaceGroupIdBean.KEY_GROUP_ID);
        // The status is saved through the repository, with 1 as its last argument, for the
        // company.
        assertTrue(Await.first(new WorkSpaceRepository().saveProjectStatus(companyId, "company", "在建", 1)).success());

        ProjectStatusActivity screen = Robolectric.buildActivity(ProjectStatusActivity.class,
                new Intent(app(), ProjectStatusActivity.class).putExtras(company)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-to-refresh animation that loads the list
        RecyclerView list = screen.findViewById(R.id.rv_status);
        // Waits for any row data rather than a child count. All row tags are compared next, so the
        // list must hold only the saved status.
        Await.until(() -> !((BaseAppAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(List.of("在建"), names(((BaseAppAdapter<ProjectStatusBean, ?>) list.getAdapter()).getData(),
                ProjectStatusBean::getTag_name));
    }

    /** A fresh list of the company's project types with the given status filter (1 enabled, -1 disabled), as a tab loads it. */
    private static List<String> projectTypes(String groupId, int status) {
        // A new clip for every call, so each list comes from the server rather than from the view
        // model's own clips.
        ProjectTypeNewClip clip = new ProjectTypeNewClip(status, NO_LOADING, NO_TIPS);
        clip.loadUnits("company", groupId, 3, null, "asc");
        Await.until(() -> clip.getUnitsLoadDoneLive().getValue() == 7 && clip.getUnitsLive().getValue() != null);
        return names(clip.getUnitsLive().getValue(), ProjectTypeNewDto::getType_name);
    }

    @Test
    public void projectTypeAddedEnabledIsDisabledAndListedUnderDisabled() {
        String groupId = String.valueOf(nextGroup++);
        ProjectTypeNewViewModel types = new ProjectTypeNewViewModel(app());
        types.addUnit("company", groupId, new ProjectTypeNewDto(null, "Bridge", null, 1, null, null, null, 1));
        // After the add, any change signal means it finished, and the enabled clip then holds the
        // new type as its first row.
        Await.until(() -> types.getUnitChangedLive().getValue() != null);
        ProjectTypeNewDto added = types.getEnableUnitClip().getUnitsLive().getValue().get(0);
        assertEquals("Bridge", added.getType_name());
        // Checks the server too, through a fresh clip, not only the view model's own list.
        assertEquals(List.of("Bridge"), projectTypes(groupId, 1));

        types.reverseAble("company", groupId, added); // the row's enable / disable option
        // The change value is already non-null after the add, so the wait checks bit 4 to catch
        // the answer to reverseAble itself.
        Await.until(() -> (types.getUnitChangedLive().getValue() & 4) != 0);
        assertTrue(types.getEnableUnitClip().getUnitsLive().getValue().isEmpty());
        assertEquals(List.of("Bridge"), names(types.getDisableUnitClip().getUnitsLive().getValue(), ProjectTypeNewDto::getType_name));
        // Fresh clips confirm that the server moved the type too, and did not only move it in the
        // view model's lists.
        assertTrue(projectTypes(groupId, 1).isEmpty());
        assertEquals(List.of("Bridge"), projectTypes(groupId, -1));
    }

    /** The company's approval flow for a module as the process screen loads it (its own template, no preset). */
    private static ApprovalProcessSetViewModel approvalFlow(Intent company, String module) {
        ApprovalProcessSetViewModel flow = new ApprovalProcessSetViewModel(app());
        // Group and module are both set before loadHttp. The wait needs both the node list and the
        // whole-flow data, since either may be set before the other.
        flow.initGroupIdClassType(company);
        flow.initModelType(module);
        flow.loadHttp(null);
        Await.until(() -> flow.getNodeListLiveData().getValue() != null && flow.getAllLiveData().getValue() != null);
        return flow;
    }

    @Test
    public void approvalFlowStartsWithDefaultNodesAndASavedFlowIsReadBackAsSet() {
        Intent company = new Intent().putExtras(group("company"));
        ApprovalProcessSetViewModel flow = approvalFlow(company, "expense");
        // Written as != TRUE, so an unset flow passes whether have_set is null or false.
        assertTrue(flow.getAllLiveData().getValue().getHave_set() != Boolean.TRUE);
        List<ProcessNodeBean> nodes = flow.getNodeListLiveData().getValue();
        // A company with no saved flow must get these two default nodes, in this order.
        assertEquals(List.of("审批人", "抄送人"), names(nodes, ProcessNodeBean::getName));

        // The rename is made on the node inside the view model's own list. saveCommitHttp is then
        // called on that same view model.
        nodes.get(0).setName("Site manager");
        flow.saveCommitHttp();
        Await.until(() -> flow.getSaveSuccess().getValue() != null);
        assertTrue(flow.getSaveSuccess().getValue());

        // A second view model loads the flow anew, so the assertions below see the server's stored
        // copy and its have_set flag.
        ApprovalProcessSetViewModel reopened = approvalFlow(company, "expense");
        assertEquals(Boolean.TRUE, reopened.getAllLiveData().getValue().getHave_set());
        assertEquals(List.of("Site manager", "抄送人"), names(reopened.getNodeListLiveData().getValue(), ProcessNodeBean::getName));
    }

    /** Saves the name on the department edit screen (adds a department when departmentId is empty), as its bottom button does. */
    private static void saveDepartment(Bundle company, String departmentId, String name) {
        DepartmentInfoEditActivity edit = Robolectric.buildActivity(DepartmentInfoEditActivity.class,
                new Intent(app(), DepartmentInfoEditActivity.class).putExtras(company).putExtra("department_id", departmentId))
                .setup().get();
        // Edit mode waits until the loaded name has filled the row, so the text set next is not
        // replaced when the load lands.
        if (!departmentId.isEmpty()) {
            Await.until(() -> ((ScaffoldInfoRow) edit.findViewById(R.id.info_name)).getContent().length() > 0);
        }
        ((ScaffoldInfoRow) edit.findViewById(R.id.info_name)).setContentText(name);
        ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.bottom_layout)).getBottomBtn().performClick();
        // The screen finishes after the bottom button's save. Waiting for it keeps the next read
        // from starting before the save.
        Await.until(edit::isFinishing);
    }

    private static String departmentNameShown(Bundle company, String departmentId) {
        // A fresh info screen on every call, so the name it shows comes from a new load.
        DepartmentInfoActivity info = Robolectric.buildActivity(DepartmentInfoActivity.class,
                new Intent(app(), DepartmentInfoActivity.class).putExtras(company).putExtra("department_id", departmentId))
                .setup().get();
        ScaffoldInfoRow name = info.findViewById(R.id.info_name);
        // Empty content means the load has not landed yet. Every name these tests save is
        // non-empty.
        Await.until(() -> name.getContent().length() > 0);
        return name.getContent();
    }

    @Test
    public void departmentAddedOnTheEditScreenIsShownAndRenamed() throws Exception {
        Bundle company = group("company");
        AtomicReference<Object> saved = new AtomicReference<>();
        // Registered before the save, so the id the edit screen posts on the bus is caught.
        Observer<Object> newId = saved::set; // how the structure screen learns the new department's id
        DataBus.instance().with("/workspace_impl/department/info").observeForeverIn(newId);
        saveDepartment(company, "", "Survey");
        Await.until(() -> saved.get() != null);
        // Removed as soon as the id arrives, so the forever observer does not outlive the test.
        DataBus.instance().with("/workspace_impl/department/info").removeObserverIn(newId);
        // The id arrives as an Object, and String.valueOf turns it into the string extra the
        // screens take.
        String departmentId = String.valueOf(saved.get());
        assertEquals("Survey", departmentNameShown(company, departmentId));
        assertEquals("0", String.valueOf(storedDepartment(company, departmentId).get("manager_id"))); // added with no manager

        // Saving again with the id takes the edit path of saveDepartment, which first waits for
        // the loaded name.
        saveDepartment(company, departmentId, "Survey and Design");
        assertEquals("Survey and Design", departmentNameShown(company, departmentId));
    }

    /** The department as the server stored it from the edit screen's request. */
    private static JsonObject storedDepartment(Bundle company, String departmentId) throws Exception {
        // The server keys departments by enterprise id, so that id is first looked up from the
        // company's group id.
        String eid = Await.first(CommonCallServiceRepository.getEidForApi(company.getString(WorkSpaceGroupIdBean.KEY_GROUP_ID), "company"));
        // A GET straight to the server, outside the app, shows what the edit screen's request
        // stored. getInputStream throws on an error status, so a missing department fails the
        // test.
        HttpURLConnection get = (HttpURLConnection) new URL(server.getBaseUrl() + "/service/office/enterprise/" + eid
                + "/department/" + departmentId).openConnection();
        try (InputStream in = get.getInputStream()) {
            // The body is decoded as UTF-8 JSON, and only its "data" object is returned.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void memberPickedByRoleIsListedOnTheSelectedSheetAndConfirmed() throws Exception {
        Bundle company = group("company");
        // No screen of the app puts members in a role; the company's role and its member are posted to the role path.
        HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "/jgb-company/add-role-user").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            // The list parameter is a JSON array of roles, each with its users, URL-encoded as a
            // single form value next to the group id and class type.
            out.write(("group_id=" + company.getString(WorkSpaceGroupIdBean.KEY_GROUP_ID) + "&class_type=company&list="
                    + URLEncoder.encode("[{\"name\":\"Foreman\",\"userCount\":1,\"userList\":[{\"uid\":8801,"
                    + "\"real_name\":\"Zhao Liu\",\"telephone\":\"13900000007\",\"is_active\":1}]}]", "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the exchange. Any code other than 200 fails here,
        // before any screen is opened.
        assertEquals(200, post.getResponseCode());

        ChooseRoleActivity roles = Robolectric.buildActivity(ChooseRoleActivity.class,
                new Intent(app(), ChooseRoleActivity.class).putExtras(company)).setup().get();
        RecyclerView list = roles.findViewById(R.id.recyclerView);
        // One row: the single role posted above.
        Await.until(() -> list.getChildCount() == 1);
        Touch.tap(list.getChildAt(0).findViewById(R.id.tv_role)); // Foreman, with its member
        Touch.tap(roles.findViewById(R.id.tv_expand)); // the selected bar

        // The selected sheet is found by the tag it is shown under.
        SelectedMemberDialog<?> sheet = (SelectedMemberDialog<?>) roles.getSupportFragmentManager()
                .findFragmentByTag("approval_choose_member");
        View shown = sheet.requireDialog().getWindow().getDecorView();
        assertNotNull(Touch.shown(shown, "Zhao Liu"));
        // The confirm button is matched by its full label as shown with the one member picked.
        // Tapping it must dismiss the sheet, so the fragment is no longer added.
        Touch.tap(Touch.shown(shown, "确定(1/20)"));
        assertFalse(sheet.isAdded());
    }
}
