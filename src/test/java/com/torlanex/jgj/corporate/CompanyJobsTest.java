/*
 * Drives company, project, role, approval, dictionary, export and share screens end to end under
 * Robolectric, against one server that JobsServer starts for the whole class. Each test signs in
 * by phone number, builds its data through the app's own view models and repositories (company,
 * project, labour team), then opens real activities through screen(), which records every
 * controller so closeScreens can tear them down afterwards. Widgets are driven by performClick or,
 * for views that read raw touches, by synthetic taps from touch(). Waiting is done by polling with
 * Await.until, or with untilTimed when the screens post delayed work. opened() clears older
 * started intents before a tap so that the intent it returns is the one that tap caused. Call
 * order matters throughout: sign in, create the company (which also loads its eid), and only then
 * open the screens that read it.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.dortario.activity.LaborGroupScanQrActivity;
import com.dortario.activity.LaborGroupScanQrModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.me.PurchasedItemsActivity;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.Share;
import com.dortario.mvvm.company.CompanyManagerActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.CompanyMemberActivity;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.mvvm.projectset.activity.DataExportActivity;
import com.dortario.mvvm.projectset.activity.DownloadRecordActivity;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.ActionStartUtils;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto;
import com.jz.workspace.ui.approval.activity.ApprovalProcessSetActivity;
import com.jz.workspace.ui.approval.activity.ApprovalSettingActivity;
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean;
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel;
import com.jz.workspace.repo.HrmRepository;
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean;
import com.jz.workspace.ui.labor.bean.ShareBean;
import com.jz.workspace.ui.company.activity.AddMemberActivity;
import com.dortario.mvvm.personmanage.AddPersonActivity;
import com.jz.workspace.ui.company.activity.RoleDetailActivity;
import com.jz.workspace.ui.company.bean.Feature;
import com.jz.workspace.ui.company.bean.Module;
import com.jz.workspace.ui.company.viewmodel.RoleViewModel;
import com.jz.workspace.ui.project.activity.ProjectInfoCategoryActivity;
import com.jz.workspace.ui.unit.activity.ProjectTypeNewActivity;
import com.jz.workspace.ui.unit.activity.SkillsCertificateActivity;
import com.jz.workspace.viewmodel.unit.SkillsCertificateViewModel;
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto;
import com.jz.workspace.viewmodel.unit.ProjectTypeNewViewModel;
import com.jz.workspace.ui.project.activity.ProjectMemberManagerActivity;
import com.torlanex.scaffold.adapter.base.BaseAppAdapter;
import com.jz.workspace.ui.company.activity.AddOrModifyRoleActivity;
import com.jz.workspace.ui.company.activity.RoleManagerActivity;
import com.jz.workspace.ui.company.adapter.RoleAdapter;
import com.jz.workspace.ui.company.bean.RoleBean;
import com.jz.workspace.ui.company.activity.DepartmentInfoEditActivity;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.jz.common.repo.CommonCallServiceRepository;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.dortario.activity.AppMainActivity;
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import com.dortario.activity.WebViewForX5Activity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.scanner.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Company, project and organisation jobs on their screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class CompanyJobsTest {
    /**
     * Shared by every test in the class and never reset between them, so data from earlier tests
     * stays on it; each test signs in with a phone number that no other test here uses, which
     * keeps the companies that one user sees limited to the ones that test made.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before the first test, so every test's requests reach the same instance.
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once after the last test.
        JobsServer.stop(server);
    }

    /**
     * ARouter keeps the Application it was first started with (a device has one); each test here has its
     * own, so the router starts screens from this one.
     */
    /** The screens this test opened; closed after it, as a user leaves them (they would react to later tests' events). */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Runs after every test and walks the controllers in the order they were opened. This lets a
     * screen that is still open stop reacting to the next test's data or broadcasts.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : screens) {
            try {
                // For a screen that has already finished and gone on its own, these lifecycle
                // calls can throw; the catch lets the loop go on and close the remaining
                // controllers.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by itself
            }
        }
        // The list is static, so without clearing it the next test would try to tear these
        // controllers down a second time.
        screens.clear();
    }

    /** Waits as Await does, letting the screens' timers run meanwhile (animations, delayed closing). */
    private static void untilTimed(BooleanSupplier done) {
        // Before each check, the main looper's clock moves 100 ms forward, so work posted with a
        // delay (animations, a close scheduled after a notice) comes due and runs. A screen that
        // closes 1.5 s after saving is therefore seen finished after about fifteen polls.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static Application app() {
        // The Application Robolectric made for the current test, which is the context for intents,
        // view models and the shadow that records started activities and toasts.
        return RuntimeEnvironment.getApplication();
    }

    /** A company made as the workspace's create dialog makes it, with the creator's permissions loaded for it. */
    private static GroupDiscussionInfo company(String name) {
        // A new view model is used here rather than one tied to a screen, so nothing else observes
        // the result while the test waits for it.
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(app());
        create.requestCreateCompanyName(name);
        // The create request answers asynchronously into LiveData, so the value is polled until it
        // is set.
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        GroupDiscussionInfo company = create.getCreateCompanyData().getValue();
        // Blocks until the eid call for the new group gives its first value. Screens opened later
        // read the creator's permissions only after this step; companies use the class type
        // "company", and project() passes "team".
        Await.first(CommonCallServiceRepository.getEidForApi(company.getGroup_id(), "company"));
        return company;
    }

    /** The company settings screen, once its rows are built from the company's settings. */
    private static CompanyManagerActivity settings(String companyId) {
        // The settings screen finds its company only through the "group_id" extra.
        CompanyManagerActivity screen = screen(CompanyManagerActivity.class,
                new Intent(app(), CompanyManagerActivity.class).putExtra("group_id", companyId));
        ListView rows = screen.findViewById(R.id.listView);
        // The rows are filled once the settings arrive, so both a missing adapter and an empty one
        // mean the screen is still loading.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return screen;
    }

    /** The texts of the notices shown so far, plain or drawn in the scaffold's own toast view. */
    private static List<String> notices() {
        // Toasts are posted to the main looper, so it is drained first or the latest notice would
        // not be counted yet.
        shadowOf(Looper.getMainLooper()).idle(); // the notice is posted
        // Returns every toast shown since the test began, not just the newest one, so callers
        // check with contains. A toast with no custom view gives the latest toast's text. A custom
        // view gives its tv_toast_content, or tv_weak_toast_content when the first id is absent.
        return shadowOf(app()).getShownToasts().stream().map(toast -> toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : toast.getView().findViewById(R.id.tv_toast_content) != null
                ? ((TextView) toast.getView().findViewById(R.id.tv_toast_content)).getText().toString()
                : ((TextView) toast.getView().findViewById(R.id.tv_weak_toast_content)).getText().toString()).collect(Collectors.toList());
    }

    /**
     * Builds each row's label from the adapter's items rather than its views: a ChatManagerItem
     * gives its menu text and any other item gives String.valueOf. Indexes in this list therefore
     * match the adapter positions used by performItemClick.
     */
    private static List<String> texts(ListView list) {
        return java.util.stream.IntStream.range(0, list.getAdapter().getCount()).mapToObj(list.getAdapter()::getItem)
                .map(item -> item instanceof ChatManagerItem ? ((ChatManagerItem) item).getMenu() : String.valueOf(item))
                .collect(Collectors.toList());
    }

    /** The names of the companies that the company list shows the signed-in user. */
    private static List<String> companiesListed() {
        // Asks the server the same way the company list does and keeps the server's order; the
        // tests compare against the order in which they created the companies.
        CreateCompanyOrProViewModel list = new CreateCompanyOrProViewModel(app());
        list.requestCompanyList();
        Await.until(() -> list.getCompanyListData().getValue() != null);
        return list.getCompanyListData().getValue().stream().map(Company::getGroup_name).collect(Collectors.toList());
    }

    @Test
    public void companySettingsOfferItsCreatorTheQrCodeTheExportAndDeletingTheCompany() {
        JobsServer.signIn(server, "13800000165");
        // A second company is made first so the delete can be shown to remove only the one whose
        // settings are open.
        company("West Yard");
        String companyId = company("East Yard").getGroup_id();
        CompanyManagerActivity screen = settings(companyId);
        ListView rows = screen.findViewById(R.id.listView);
        // The member count label fills in separately from the rows, so the test also waits for it
        // to read 共1人 before reading the list.
        Await.until(() -> "共1人".equals(((TextView) screen.findViewById(R.id.txt_memberSize)).getText().toString())); // the members too
        assertTrue(texts(rows).contains("企业主管理员")); // whichever answer came first
        // The last two adapter items are themselves ListViews: the second-to-last holds the cloud
        // rows, with data export first, and the last holds the single action button.
        int count = rows.getAdapter().getCount();
        ListView cloud = (ListView) rows.getAdapter().getView(count - 2, null, rows);
        assertEquals("企业数据导出", ((TextView) cloud.getAdapter().getView(0, null, cloud).findViewById(R.id.txt_cloud_title)).getText().toString());

        // The row is found by its text, so the test does not depend on how many rows come before
        // it.
        int qr = texts(rows).indexOf("企业二维码");
        rows.performItemClick(rows.getAdapter().getView(qr, null, rows), qr, qr);
        // The QR row starts its screen directly from the settings activity, so that activity's
        // shadow records the intent.
        Intent code = shadowOf(screen).getNextStartedActivity();
        assertEquals(LabourGroupQrActivity.class.getName(), code.getComponent().getClassName());
        // The share URL carries the company's group id and class_type=company; the code screen
        // receives it in the "BEAN" extra.
        assertEquals("https://h5.example/share/company?group_id=" + companyId + "&class_type=company",
                ((Share) code.getSerializableExtra("BEAN")).getUrl());

        // The button is the only row of the last nested list; for the creator it reads 删除企业.
        TextView quit = ((ListView) rows.getAdapter().getView(count - 1, null, rows)).getAdapter().getView(0, null, rows).findViewById(R.id.btn);
        assertEquals("删除企业", quit.getText().toString());
        quit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick(); // cancelled: nothing is deleted
        // After the cancel both companies are still listed, in creation order.
        assertEquals(List.of("West Yard", "East Yard"), companiesListed());
        quit.performClick();
        // tv_right confirms the dialog; the screen finishes only after the delete request has
        // answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Await.until(screen::isFinishing);
        // Only the company whose settings were open has gone.
        assertEquals(List.of("West Yard"), companiesListed());
    }

    @Test
    public void anEmployeeQuitsTheCompanyFromItsSettingsAndNoLongerHasIt() throws Exception {
        JobsServer.signIn(server, "13800000265");
        String companyId = company("Shared Yard").getGroup_id();
        // The add screen finishes once the server has accepted the employee, so waiting on it
        // makes sure the member exists before the sign-in switches.
        Await.until(addEmployee(companyId, "Sun Qi", "13900000265")::isFinishing);
        // From here on, every request is made as the employee.
        JobsServer.signIn(server, "13900000265");
        assertEquals(List.of("Shared Yard"), companiesListed());
        // Loads the eid for the employee on this company, as company() does for a creator, before
        // the settings screen reads it.
        Await.first(CommonCallServiceRepository.getEidForApi(companyId, "company"));
        CompanyManagerActivity screen = settings(companyId);
        ListView rows = screen.findViewById(R.id.listView);
        // The same last-row button as for a creator, but for a member who did not create the
        // company it reads 退出企业.
        TextView quit = ((ListView) rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)).getAdapter()
                .getView(0, null, rows).findViewById(R.id.btn);
        assertEquals("退出企业", quit.getText().toString());
        quit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Await.until(screen::isFinishing);
        // The notice can arrive after the screen has started finishing, so it is polled
        // separately.
        Await.until(() -> notices().contains("退出成功"));
        // After quitting, the employee has no companies left.
        assertEquals(List.of(), companiesListed());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theWorkspaceSettingsOfACompanyOpenItsCompanySettings() {
        JobsServer.signIn(server, "13800000176");
        GroupDiscussionInfo company = company("Head Yard");
        // The workspace reads this saved company to decide which company's entries it shows.
        GlobalVariable.saveProjectCompanyInfo(company); // the company the workspace works in
        AppMainActivity main = screen(AppMainActivity.class, new Intent(app(), AppMainActivity.class));
        // The workspace fills its entries asynchronously, so the text 设置 is polled until some view
        // shows it.
        Await.until(() -> Touch.shown(main.getWindow().getDecorView(), "设置") != null);
        Intent settings = opened(main, () -> Touch.tap(Touch.shown(main.getWindow().getDecorView(), "设置")));
        assertEquals(CompanyManagerActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is opened for the same company that was saved as the current one.
        assertEquals(company.getGroup_id(), settings.getStringExtra("group_id"));
    }

    @Test
    public void theCreatorHandsTheCompanyToAnEmployeeWhoThenManagesIt() throws Exception {
        JobsServer.signIn(server, "13900000177"); // the employee has an account
        JobsServer.signIn(server, "13800000177");
        String companyId = company("Hand Yard").getGroup_id();
        // The employee has to be a member before the company can be handed to them.
        Await.until(addEmployee(companyId, "Li Lei", "13900000177")::isFinishing);
        CompanyManagerActivity mine = settings(companyId);
        ListView rows = mine.findViewById(R.id.listView);
        // The 企业主管理员 row appears only once the creator's permissions have loaded.
        Await.until(() -> texts(rows).contains("企业主管理员"));
        // The intent that the row starts is fed to screen() so the picker runs as a real activity.
        CompanyStructureActivity picker = screen(CompanyStructureActivity.class, openRow(mine, "企业主管理员"));
        // The picker builds its member page with delays, so its clock is advanced while waiting; 2
        // is the creator plus the one employee.
        untilTimed(() -> picker.findViewById(R.id.recyclerView_all) != null
                && ((RecyclerView) picker.findViewById(R.id.recyclerView_all)).getAdapter().getItemCount() == 2);
        // The picker reads taps through a touch listener, so a synthetic tap is used instead of
        // performClick.
        touch(picker, Touch.shown(picker.getWindow().getDecorView(), "Li Lei"));
        Await.until(() -> !texts(rows).contains("企业主管理员")); // handed over: no longer the manager

        JobsServer.signIn(server, "13900000177");
        // Loads the eid as the new manager before opening the settings screen.
        Await.first(CommonCallServiceRepository.getEidForApi(companyId, "company"));
        ListView his = settings(companyId).findViewById(R.id.listView);
        Await.until(() -> texts(his).contains("企业主管理员"));
    }

    /** The screen that a tap opens, started by the screen itself or through the router (on the application). */
    private static Intent opened(Activity screen, Runnable tap) {
        // Empties the application's queue of started intents, which may hold intents from screens
        // left open earlier. Without this step, an intent that was already waiting could be
        // returned as the one the tap caused.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens left open by earlier jobs start others on their own
        }
        tap.run();
        // A one-element array lets the lambda store the intent it finds.
        Intent[] started = new Intent[1];
        // Checks the screen's own queue first and then the application's, where router-started
        // screens are recorded; the assignment inside the condition keeps whichever was found.
        Await.until(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null
                || (started[0] = shadowOf(app()).getNextStartedActivity()) != null); // the router may start it a moment later
        return started[0];
    }

    /** Taps a row of the company settings and answers the screen it opens. */
    private static Intent openRow(CompanyManagerActivity settings, String row) {
        // The row has to be listed: for a missing text indexOf gives -1, which is not a row
        // position.
        ListView rows = settings.findViewById(R.id.listView);
        int at = texts(rows).indexOf(row);
        return opened(settings, () -> rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at));
    }

    private static List<String> departments(CompanyStructureActivity structure) {
        // Department names in the order the structure holds them; the tests compare that order
        // with the order they added the departments.
        return structure.getCompanyMemberBean().child_departments.stream().map(CompanyStructureBean::getName)
                .collect(Collectors.toList());
    }

    /** Adds a department on the edit screen that the structure screen's 添加部门 opens. */
    private static void addDepartment(CompanyStructureActivity structure, String name) throws InterruptedException {
        Thread.sleep(800); // the add button's click guard
        // The edit screen is started by the structure screen itself, so its intent is taken from
        // that activity's queue.
        structure.findViewById(R.id.tv_add_department).performClick();
        DepartmentInfoEditActivity edit = screen(DepartmentInfoEditActivity.class,
                shadowOf(structure).getNextStartedActivity());
        ((ScaffoldInfoRow) edit.findViewById(R.id.info_name)).setContentText(name);
        ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.bottom_layout)).getBottomBtn().performClick();
        // The edit screen finishes only after the department is saved, so the next call sees it in
        // the structure.
        Await.until(edit::isFinishing);
    }

    @Test
    public void organisationStructureShowsTheCreatorAndTakesDepartmentsAddedOnItsEditScreen() throws Exception {
        JobsServer.signIn(server, "13800000166");
        String companyId = company("North Quay").getGroup_id();
        CompanyStructureActivity structure = screen(CompanyStructureActivity.class,
                openRow(settings(companyId), "组织架构"));
        // The creator shows up in users only once the structure has loaded from the server.
        Await.until(() -> !structure.getCompanyMemberBean().users.isEmpty());
        assertEquals("North Quay", structure.getCompanyMemberBean().getName());
        // No real name was given to the creator, so the phone number used at sign-in is shown as
        // the name.
        assertEquals(List.of("13800000166"), structure.getCompanyMemberBean().users.stream().map(CompanyUserBean::getName)
                .collect(Collectors.toList()));

        // Waits out the add button's click guard, so this click is not dropped as a repeat.
        Thread.sleep(800);
        structure.findViewById(R.id.tv_add_department).performClick();
        DepartmentInfoEditActivity edit = screen(DepartmentInfoEditActivity.class,
                shadowOf(structure).getNextStartedActivity());
        ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.bottom_layout)).getBottomBtn().performClick();
        // This edit screen stays open; addDepartment opens a fresh one for each department.
        assertTrue(notices().contains("请输入部门名称")); // no name yet
        addDepartment(structure, "Survey");
        // Each add is awaited until the structure holds it, so the next add cannot race it.
        Await.until(() -> departments(structure).size() == 1);
        addDepartment(structure, "Design");
        Await.until(() -> departments(structure).size() == 2);
        // Departments are listed in the order they were added.
        assertEquals(List.of("Survey", "Design"), departments(structure));

        Thread.sleep(800);
        Activity member = screen(com.jz.workspace.ui.companystructure.activity.CompanyMemberDetailActivity.class, opened(structure,
                () -> touch(structure, Touch.shown(structure.getWindow().getDecorView(), "13800000166")))); // the creator's row
        // The detail screen fills its phone row after loading, so the test waits for the creator's
        // number.
        Await.until(() -> "13800000166".equals(((ScaffoldInfoRow) member.findViewById(R.id.info_phone)).getContent()));
        Thread.sleep(800);
        // 添加成员 on the structure opens the add-person screen, which is driven by touch.
        Activity add = screen(AddPersonActivity.class, opened(structure, () -> touch(structure, structure.findViewById(R.id.tv_add_member))));
        Intent manual = opened(add, () -> touch(add, add.findViewById(R.id.manual_add_layout))); // 手动添加
        // Only the intent is checked here; the manual add screen itself is not built.
        assertEquals(AddMemberActivity.class.getName(), manual.getComponent().getClassName());
    }

    @Test
    public void legacyMemberListShowsTheCreatorAndAMemberAddedByHand() throws Exception {
        JobsServer.signIn(server, "13800000167");
        String companyId = company("South Quay").getGroup_id();
        // Saving with empty name and phone must be refused on the screen, with no request made.
        AddMemberActivity unnamed = addEmployee(companyId, "", "");
        assertTrue(notices().contains("请输入姓名")); // nothing typed yet
        // A refused save leaves the screen open.
        assertFalse(unnamed.isFinishing());
        // Then a valid employee is added, and the test waits until the screen closes after the
        // save.
        Await.until(addEmployee(companyId, "Wang Wu", "13900000167")::isFinishing);

        // The member picker as the attendance export opens it for the company.
        AppCompatActivity host = screen(AppCompatActivity.class, new Intent(app(), AppCompatActivity.class));
        // The picker is opened through the same static starter the export uses, from a bare host
        // activity whose shadow records the intent.
        ActionStartUtils.actionStartCompanyMemberActivity(host, "", 16, false, -1, "选择人员范围", null, companyId);
        CompanyMemberActivity members = screen(CompanyMemberActivity.class,
                shadowOf(host).getNextStartedActivity());
        RecyclerView rows = members.findViewById(R.id.rv_common_member);
        // Two members: the creator and the employee just added.
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        // The creator's real name is the phone number used at sign-in, and members come in that
        // order.
        assertEquals(List.of("13800000167", "Wang Wu"), ((AdapterCommonMemberList) rows.getAdapter()).getData().stream()
                .map(GroupMemberInfo::getReal_name).collect(Collectors.toList()));
        TextView sure = members.findViewById(R.id.tv_sure);
        assertFalse(sure.isEnabled()); // nobody picked yet
        // Row 1 is the added employee; the row is tapped by touch because the list reads touches.
        touch(members, rows.findViewHolderForAdapterPosition(1).itemView);
        // A single pick is enough to enable the confirm button.
        assertTrue(sure.isEnabled());
        // Waits out the click guard before confirming.
        Thread.sleep(800);
        touch(members, sure);
        assertTrue(members.isFinishing()); // the pick goes back to the export
    }

    @Test
    public void chosenMembersSheetRestoredWithThePickerClosesItself() throws Exception {
        JobsServer.signIn(server, "13800004417");
        String companyId = company("Rotated Quay").getGroup_id();
        AppCompatActivity host = screen(AppCompatActivity.class, new Intent(app(), AppCompatActivity.class));
        ActionStartUtils.actionStartCompanyMemberActivity(host, "", 16, false, -1, "选择人员范围", null, companyId);
        // This controller is the last one screen() has added, so it is taken from the end of the
        // list.
        CompanyMemberActivity members = screen(CompanyMemberActivity.class, shadowOf(host).getNextStartedActivity());
        ActivityController<?> picker = screens.get(screens.size() - 1);
        RecyclerView rows = members.findViewById(R.id.rv_common_member);
        // In a company with only its creator, the picker lists one member.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        // Picks the creator so the chosen-members sheet has an entry.
        touch(members, rows.findViewHolderForAdapterPosition(0).itemView);
        touch(members, members.findViewById(R.id.tv_expand)); // the chosen members' sheet
        // The sheet is a fragment added under the tag "choose_member", and the test waits until it
        // is attached.
        Await.until(() -> members.getSupportFragmentManager().findFragmentByTag("choose_member") != null);
        picker.recreate(); // rotated while the sheet shows: it comes back without its members and listener
        // Lets the recreated activity finish restoring its fragments before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // get() now returns the new activity instance, and the sheet is absent from its fragment
        // manager.
        assertEquals(null, ((CompanyMemberActivity) picker.get()).getSupportFragmentManager().findFragmentByTag("choose_member"));
    }

    /** Adds a role on the screen that the role list's add button opens; answers that screen. */
    private static AddOrModifyRoleActivity addRole(RoleManagerActivity roles, String name) throws InterruptedException {
        Thread.sleep(800); // the add button's click guard
        // The add button starts the role screen itself, so opened() finds its intent on the role
        // list activity.
        AddOrModifyRoleActivity add = screen(AddOrModifyRoleActivity.class,
                opened(roles, ((ScaffoldBottomOneButtonLayout) roles.findViewById(R.id.btn_add)).getBottomBtn()::performClick));
        ((ScaffoldInfoRow) add.findViewById(R.id.tv_role_name)).setContentText(name);
        ((ScaffoldBottomOneButtonLayout) add.findViewById(R.id.btn_save)).getBottomBtn().performClick();
        // Returned unfinished so the caller can either check a refusal or wait for the screen to
        // close.
        return add;
    }

    @Test
    public void rolesAreAddedOnlyWithANameAndListed() throws Exception {
        JobsServer.signIn(server, "13800000168");
        String companyId = company("Role Yard").getGroup_id();
        RoleManagerActivity roles = screen(RoleManagerActivity.class,
                openRow(settings(companyId), "角色管理"));
        // A role with an empty name must be refused.
        AddOrModifyRoleActivity unnamed = addRole(roles, "");
        assertTrue(notices().contains("请输入角色名称"));
        // A refused save leaves the screen open.
        assertFalse(unnamed.isFinishing());
        // Waits out the click guard before the second add.
        Thread.sleep(800);
        AddOrModifyRoleActivity foreman = screen(AddOrModifyRoleActivity.class,
                opened(roles, ((ScaffoldBottomOneButtonLayout) roles.findViewById(R.id.btn_add)).getBottomBtn()::performClick));
        ((ScaffoldInfoRow) foreman.findViewById(R.id.tv_role_name)).setContentText("Foreman");
        Await.until(() -> new ViewModelProvider(foreman).get(RoleViewModel.class).getRoleModules().getValue() != null); // the modules its dialog lists
        touch(foreman, foreman.findViewById(R.id.cl_company_power)); // 企业工作台权限
        // The permission dialog may be created before it shows, so both conditions are polled.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View modules = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Ticks a single operation under a single feature; checkBox searches the dialog's whole
        // view tree.
        checkBox(modules, "组织架构", "查看").performClick();
        // Confirming writes the ticks back before the role is saved.
        modules.findViewById(R.id.tv_confirm).performClick();
        ((ScaffoldBottomOneButtonLayout) foreman.findViewById(R.id.btn_save)).getBottomBtn().performClick();
        // The screen closes only once the role is saved.
        Await.until(foreman::isFinishing);
        // A second role with no permissions, so the list has two entries to order.
        Await.until(addRole(roles, "Clerk")::isFinishing);
        RecyclerView rows = roles.findViewById(R.id.rv_role);
        Await.until(() -> ((RoleAdapter) rows.getAdapter()).getData().size() == 2);
        // Roles are listed in the order they were created.
        assertEquals(List.of("Foreman", "Clerk"), ((RoleAdapter) rows.getAdapter()).getData().stream().map(RoleBean::getName)
                .collect(Collectors.toList()));

        // Row 0 is the first role created, the one with a permission ticked.
        RoleDetailActivity detail = screen(RoleDetailActivity.class, opened(roles, () -> touch(roles, rows.findViewHolderForAdapterPosition(0).itemView)));
        // ViewModelProvider on the activity returns the instance the detail screen itself uses, so
        // this reads what the screen loaded.
        RoleViewModel shown = new ViewModelProvider(detail).get(RoleViewModel.class);
        Await.until(() -> shown.getRoleModules().getValue() != null);
        List<String> granted = new ArrayList<>();
        // Gathers every operation marked selected, as "feature operation"; Boolean.TRUE.equals
        // treats a null selected flag as not selected.
        for (Module module : shown.getRoleModules().getValue().getEnterprise_modules().getResident_modules()) {
            for (Feature feature : module.getFeatures()) {
                feature.getOperations().stream().filter(op -> Boolean.TRUE.equals(op.getSelected()))
                        .forEach(op -> granted.add(feature.getName() + " " + op.getName()));
            }
        }
        assertEquals(List.of("组织架构 查看"), granted); // the one permission ticked, read back for the role
    }

    @Test
    public void aPermissionTickedAfterTheAllSwitchIsTheOneTicked() throws Exception {
        JobsServer.signIn(server, "13800000178");
        RoleManagerActivity roles = screen(RoleManagerActivity.class, openRow(settings(company("Switch Yard").getGroup_id()), "角色管理"));
        AddOrModifyRoleActivity add = screen(AddOrModifyRoleActivity.class,
                opened(roles, ((ScaffoldBottomOneButtonLayout) roles.findViewById(R.id.btn_add)).getBottomBtn()::performClick));
        RoleViewModel model = new ViewModelProvider(add).get(RoleViewModel.class);
        Await.until(() -> model.getRoleModules().getValue() != null);
        // The first module's feature list is edited in place, so the dialog opened next shows the
        // added features.
        List<Feature> features = model.getRoleModules().getValue().getEnterprise_modules().getModules().get(0).getFeatures();
        for (int i = 1; i <= 3; i++) {
            // With three features at the start, A B C, the loop appends copies of B, C and then
            // index 3, which by that point is the copy of B, giving six. The list has to hold at
            // least three features before the loop runs.
            features.add(features.get(i).deepCopy()); // 项目管理 with six features
        }
        touch(add, add.findViewById(R.id.cl_company_power));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View modules = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = modules.findViewById(R.id.rv_role_modules);
        // The dialog's list is filled asynchronously, and row 1 is needed below.
        Await.until(() -> list.getAdapter().getItemCount() > 1);
        // Scrolls so that row 1's views are bound and its check boxes exist.
        list.scrollToPosition(1);
        // checkBox gives null until that row is laid out, so the lookup is polled.
        Await.until(() -> checkBox(modules, "项目列表", "查看") != null);
        modules.findViewById(R.id.switch_view).performClick(); // all on, then off
        modules.findViewById(R.id.switch_view).performClick();
        // Lets the switch's changes reach the bound rows before the single tick.
        shadowOf(Looper.getMainLooper()).idle();
        checkBox(modules, "项目列表", "查看").performClick();
        modules.findViewById(R.id.tv_confirm).performClick();
        List<String> granted = new ArrayList<>();
        // Reads back the model's own feature list, which the dialog's confirm has updated.
        for (Feature feature : model.getRoleModules().getValue().getEnterprise_modules().getModules().get(0).getFeatures()) {
            feature.getOperations().stream().filter(op -> Boolean.TRUE.equals(op.getSelected()))
                    .forEach(op -> granted.add(feature.getName() + " " + op.getName()));
        }
        // Turning the switch on and then off must clear every operation, so only the one ticked
        // afterwards stays selected.
        assertEquals(List.of("项目列表 查看"), granted);
    }

    /** The check box of an operation (查看, 编辑...) under a feature in the role permission dialog. */
    private static View checkBox(View view, String feature, String operation) {
        // Searches the tree depth first for a feature's row and returns the check box of the named
        // operation under it.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            TextView name = group.findViewById(R.id.tv_name);
            android.view.ViewGroup children = group.findViewById(R.id.ll_children);
            // A group is taken to be a feature's row only when its tv_name is a direct child and
            // its text equals the feature. Its ll_children holds one row per operation, each with
            // its own tv_name.
            if (name != null && name.getParent() == group && feature.contentEquals(name.getText()) && children != null) {
                for (int i = 0; i < children.getChildCount(); i++) {
                    TextView child = children.getChildAt(i).findViewById(R.id.tv_name);
                    // contentEquals compares with the CharSequence shown, so styled text still
                    // matches.
                    if (operation.contentEquals(child.getText())) {
                        // The check box is that operation row's iv_select.
                        return children.getChildAt(i).findViewById(R.id.iv_select);
                    }
                }
            }
            // If this group is not the feature's row, or it has no such operation, its children
            // are searched in order and the first match is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = checkBox(group.getChildAt(i), feature, operation);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches, as happens for rows not yet bound; callers poll on it.
        return null;
    }

    /** A project made under the company as the create screen makes it, the one the user then works in. */
    private static GroupDiscussionInfo project(String companyId, String name) {
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(app());
        // The project is created under the given company, and its result is polled like the
        // company's.
        create.requestCreatePro(name, companyId);
        Await.until(() -> create.getCreateProData().getValue() != null);
        GroupDiscussionInfo project = create.getCreateProData().getValue();
        // Saved as the current project, because later screens read it from here.
        GlobalVariable.saveProjectCompanyInfo(project);
        // Projects take the class type "team" for the eid, unlike companies.
        Await.first(CommonCallServiceRepository.getEidForApi(project.getGroup_id(), "team"));
        return project;
    }

    /** A project's basic info screen, once it shows the project's name. */
    private static ProjectBasicInfoActivity projectInfo(String projectId) {
        ProjectBasicInfoActivity screen = screen(ProjectBasicInfoActivity.class,
                new Intent(app(), ProjectBasicInfoActivity.class).putExtra("group_id", projectId).putExtra("class_type", "team"));
        // The name field is filled once the info has loaded, so a non-empty text means it is
        // ready.
        Await.until(() -> ((TextView) screen.findViewById(R.id.tv_pro_name)).length() > 0);
        return screen;
    }

    @Test
    public void projectInfoIsEditedOnItsScreenWithItsCreatorAsManager() throws Exception {
        JobsServer.signIn(server, "13800000169");
        GroupDiscussionInfo company = company("Pier Works");
        GlobalVariable.saveProjectCompanyInfo(company); // working in the company itself: no company above it
        ProBasicInfoAddEditActivity add = screen(ProBasicInfoAddEditActivity.class, new Intent(app(), ProBasicInfoAddEditActivity.class)
                .putExtra("group_id", company.getGroup_id()).putExtra("class_type", "company"));
        ((ScaffoldInfoRow) add.findViewById(R.id.ci_pro_name)).setContentText("Pier 10");
        ((ScaffoldBottomOneButtonLayout) add.findViewById(R.id.btn_add)).getBottomBtn().performClick();
        // No manager has been picked on this add screen, so the save is refused before any
        // request.
        assertTrue(notices().contains("请选择项目经理")); // a new project needs its manager picked

        // The project used for editing is made directly, which makes the creator its manager.
        String projectId = project(company.getGroup_id(), "Pier 9").getGroup_id();
        ProjectBasicInfoActivity info = projectInfo(projectId);
        info.findViewById(R.id.fl_navbar_right_menu).performClick(); // 修改
        ProBasicInfoAddEditActivity edit = screen(ProBasicInfoAddEditActivity.class,
                shadowOf(info).getNextStartedActivity());
        ScaffoldInfoRow name = edit.findViewById(R.id.ci_pro_name);
        // The edit screen fills its fields after loading, so the name is polled.
        Await.until(() -> "Pier 9".equals(name.getContent()));
        // The manager is shown as the creator, named by the sign-in phone number.
        assertEquals("13800000169", ((ScaffoldInfoRow) edit.findViewById(R.id.ci_pro_manager)).getContent());

        // An empty name must be refused on save.
        name.setContentText("");
        View save = ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.btn_add)).getBottomBtn();
        save.performClick();
        assertTrue(notices().contains("请输入项目名称"));
        name.setContentText("Pier 9 East");
        // Waits out the click guard so the second save is not dropped.
        Thread.sleep(800);
        save.performClick();
        untilTimed(edit::isFinishing); // it closes 1.5 s after saying so
        // A fresh info screen reloads from the server, so the name shows what was saved.
        ProjectBasicInfoActivity edited = projectInfo(projectId);
        assertEquals("Pier 9 East", ((TextView) edited.findViewById(R.id.tv_pro_name)).getText().toString());
        TextView manager = edited.findViewById(R.id.tv_pro_manager);
        assertTrue(manager.getHeight() > 0); // the info page shows
        // The manager row's label is the first child of the value's parent.
        assertEquals("项目经理", ((TextView) ((android.view.ViewGroup) manager.getParent()).getChildAt(0)).getText().toString());
    }

    /** Adds a company employee by name and phone on the manual add screen (the structure's 添加成员); answers that screen. */
    private static AddMemberActivity addEmployee(String companyId, String name, String phone) throws InterruptedException {
        // The bundle carries the company id both as the group and as the company, with class type
        // "company".
        AddMemberActivity add = screen(AddMemberActivity.class, new Intent(app(), AddMemberActivity.class)
                .putExtras(WorkSpaceGroupIdBean.createBundle(companyId, "", "company", companyId)));
        ((ScaffoldInfoRow) add.findViewById(R.id.info_name)).setContentText(name);
        ((ScaffoldInfoRow) add.findViewById(R.id.info_phone)).setContentText(phone);
        ((ScaffoldBottomOneButtonLayout) add.findViewById(R.id.btn_sure)).getBottomBtn().performClick();
        // Returned without waiting, so callers can either check a refusal or wait until it
        // finishes.
        return add;
    }

    /** Taps the middle of a view as a finger does (for the lists that read taps through a touch listener). */
    private static void touch(Activity screen, View target) {
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        int[] at = new int[2];
        // Window coordinates, because the events are sent to the decor view, which spans the
        // window.
        target.getLocationInWindow(at);
        // Aims at the centre, so the tap lands inside the target however its parents are padded.
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events share one position and are 50 ms apart, so the views see a tap,
        // not a drag or a long press. Sending them through the decor view lets each parent's touch
        // handling run, as it does for a real finger.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Drains the main looper so that clicks posted by the touch handling run before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> memberNames(RecyclerView list) {
        // The list's adapter is taken as holding CompanyUserBean rows, and their names are read in
        // adapter order.
        return ((BaseAppAdapter<CompanyUserBean, ?>) list.getAdapter()).getData().stream().map(CompanyUserBean::getName)
                .collect(Collectors.toList());
    }

    @Test
    public void projectMembersStartWithTheCreatorAndTakeAnEmployeePickedFromTheStructure() throws Exception {
        JobsServer.signIn(server, "13800000170");
        String companyId = company("Dock Works").getGroup_id();
        // Two employees are added so the picker has two people to choose from, one pick at a time.
        Await.until(addEmployee(companyId, "Zhao Liu", "13900000170")::isFinishing);
        Await.until(addEmployee(companyId, "Qian Ba", "13900000171")::isFinishing);
        String projectId = project(companyId, "Dock 3").getGroup_id();
        // The member screen is started by a static call, so a bare host activity stands as the
        // screen whose tap starts it.
        ProjectMemberManagerActivity members = screen(ProjectMemberManagerActivity.class,
                opened(screen(AppCompatActivity.class, new Intent(app(), AppCompatActivity.class)), // as the project settings open it
                        () -> ProjectMemberManagerActivity.start(projectId, "team", companyId)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-to-refresh animation that loads the list
        RecyclerView list = members.findViewById(R.id.rv_member);
        // A new project starts with the creator as its only member.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("13800000170"), memberNames(list));
        // The creator comes in as the project's manager.
        assertTrue(((BaseAppAdapter<CompanyUserBean, ?>) list.getAdapter()).getData().get(0).isProjectManager());

        // Row 1 of the picker page is taken to be the first employee; pickMember checks the shown
        // name before tapping.
        pickMember(members, 1, "Zhao Liu");
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("13800000170", "Zhao Liu"), memberNames(list));
        // Waits out the add button's click guard.
        Thread.sleep(800);
        pickMember(members, 2, "Qian Ba"); // a second add refreshes the list too
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("13800000170", "Zhao Liu", "Qian Ba"), memberNames(list));
    }

    /** Picks the employee at this row of the structure picker that the member screen's add button opens. */
    private static void pickMember(ProjectMemberManagerActivity members, int row, String name) {
        // The add button starts the structure picker from the member screen, so opened() finds its
        // intent on that screen.
        CompanyStructureActivity picker = screen(CompanyStructureActivity.class,
                opened(members, ((ScaffoldBottomOneButtonLayout) members.findViewById(R.id.btn_add)).getBottomBtn()::performClick));
        // 3 is the creator plus the two employees this company has.
        untilTimed(() -> picker.findViewById(R.id.recyclerView_all) != null // on the page the structure adds
                && ((RecyclerView) picker.findViewById(R.id.recyclerView_all)).getAdapter().getItemCount() == 3);
        RecyclerView people = picker.findViewById(R.id.recyclerView_all);
        // Scrolls so that the wanted row has a bound view holder.
        people.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder picked = people.findViewHolderForAdapterPosition(row);
        // The name shown is checked first, so a wrong row fails here rather than picking someone
        // else.
        assertEquals(name, ((TextView) picked.itemView.findViewById(R.id.tv_member_name)).getText().toString());
        // The name cell reads taps through a touch listener, so a synthetic tap is used.
        touch(picker, picked.itemView.findViewById(R.id.tv_member_name));
        // Saving returns the pick to the member screen, which then refreshes its list.
        picker.findViewById(R.id.btn_save).performClick();
    }

    /** Adds a project type in the add dialog of the type screen. */
    private static void addType(AppCompatActivity types, String name) throws InterruptedException {
        Thread.sleep(800); // the add bar's click guard
        touch(types, types.findViewById(R.id.ll_add)); // 新增
        // The tap on the add bar shows its dialog at once, so the latest dialog is the add dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        // Confirms the dialog whether or not the name is usable.
        dialog.findViewById(R.id.bt_bottom_end).performClick();
        // A blank name keeps the dialog open with a notice, so there is nothing to wait for;
        // isBlank counts the single space " " as blank.
        if (!name.isBlank()) {
            untilTimed(() -> !dialog.isShowing()); // it closes once the type is added
        }
    }

    @Test
    public void dictionaryRowsNameTheirListsAndProjectTypesAreAddedOnlyWithAName() throws Exception {
        JobsServer.signIn(server, "13800000171");
        String companyId = company("Type Yard").getGroup_id();
        ProjectInfoCategoryActivity dictionaries = screen(ProjectInfoCategoryActivity.class,
                openRow(settings(companyId), "信息分类设置"));
        // The six entry labels are read in a fixed order, so the assertion also checks their
        // wording.
        List<String> rows = java.util.stream.Stream.of(R.id.tv_pro_certificate, R.id.tv_pro_status, R.id.tv_pro_type, R.id.tv_pro_unit,
                R.id.tv_type_of_expenditure, R.id.tv_type_of_income)
                .map(id -> ((TextView) dictionaries.findViewById(id)).getText().toString()).collect(Collectors.toList());
        assertEquals(List.of("技能证书", "项目状态", "项目类型", "数字单位", "支出类型", "收入类型"), rows);

        ProjectTypeNewActivity types = screen(ProjectTypeNewActivity.class,
                opened(dictionaries, dictionaries.findViewById(R.id.tv_pro_type)::performClick));
        // A name made of a space is refused as if it were empty.
        addType(types, " ");
        assertTrue(notices().contains("请输入项目类型名称"));
        addType(types, "Bridge");
        addType(types, "Tunnel");
        ProjectTypeNewViewModel model = new ViewModelProvider(types).get(ProjectTypeNewViewModel.class);
        // The added types come back through the view model's live list, and the test waits until
        // both are in it.
        untilTimed(() -> model.getEnableUnitClip().getUnitsLive().getValue() != null
                && model.getEnableUnitClip().getUnitsLive().getValue().size() == 2);
        // Types are listed in the order they were added.
        assertEquals(List.of("Bridge", "Tunnel"), model.getEnableUnitClip().getUnitsLive().getValue().stream()
                .map(ProjectTypeNewDto::getType_name).collect(Collectors.toList()));

        SkillsCertificateActivity certificates = screen(SkillsCertificateActivity.class,
                opened(dictionaries, dictionaries.findViewById(R.id.tv_pro_certificate)::performClick));
        addType(certificates, "Welder L2"); // closes once the certificate made comes back
        // No poll here: addType has already waited for the dialog to close, and by then the list
        // holds the new certificate.
        SkillsCertificateViewModel certified = new ViewModelProvider(certificates).get(SkillsCertificateViewModel.class);
        assertEquals(List.of("Welder L2"), certified.getEnableUnitClip().getUnitsLive().getValue().stream()
                .map(SkillsCertificateDto::getName).collect(Collectors.toList()));
    }

    /** The approval modules listed on the settings screen, each with whether its flow is set. */
    private static List<String> modules(ApprovalSettingActivity approvals) {
        // Each module's name, with " set" added when isSet() is 1; a module whose flow was saved
        // reads, for example, "支出 set".
        RecyclerView list = approvals.findViewById(R.id.rv_module);
        return ((BaseAppAdapter<ApprovalModuleBean, ?>) list.getAdapter()).getData().stream()
                .map(module -> module.getModuleName() + (module.isSet() == 1 ? " set" : "")).collect(Collectors.toList());
    }

    /** Opens the flow of a module from the settings screen's list. */
    private static ApprovalProcessSetActivity flow(ApprovalSettingActivity approvals, int row) {
        // The module row is clicked by view; its screen is started by the settings activity.
        RecyclerView list = approvals.findViewById(R.id.rv_module);
        ApprovalProcessSetActivity flow = screen(ApprovalProcessSetActivity.class,
                opened(approvals, () -> list.findViewHolderForAdapterPosition(row).itemView.performClick()));
        // The node list arrives asynchronously, so it is polled on the flow screen's own view
        // model.
        Await.until(() -> new ViewModelProvider(flow).get(ApprovalProcessSetViewModel.class).getNodeListLiveData().getValue() != null);
        return flow;
    }

    /** The people a flow's first node (审批人) names. */
    private static List<String> approvers(ApprovalProcessSetActivity flow) {
        // Only the first node is read. A node that names nobody has null crowds, which is given
        // back as an empty list.
        List<ProcessCrowdsBean> crowds = new ViewModelProvider(flow).get(ApprovalProcessSetViewModel.class).getNodeListLiveData().getValue().get(0).getProcessor_crowds();
        return crowds == null ? List.of() : crowds.stream().map(ProcessCrowdsBean::getTarget_name).collect(Collectors.toList());
    }

    /** 审批人 › 指定人 › the person › 确定, then 保存 on the flow screen. */
    private static void saveApprover(ApprovalProcessSetActivity flow, String name) throws InterruptedException {
        RecyclerView nodes = flow.findViewById(R.id.rv_list);
        touch(flow, nodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_node)); // 审批人
        // Tapping the node shows a dialog of approver kinds; 指定人 in it opens the structure picker.
        Dialog kinds = ShadowDialog.getLatestDialog();
        CompanyStructureActivity people = screen(CompanyStructureActivity.class,
                opened(flow, () -> Touch.tap(Touch.shown(kinds.getWindow().getDecorView(), "指定人"))));
        // The picker loads with delays, so its clock is advanced until the person's name shows.
        untilTimed(() -> Touch.shown(people.getWindow().getDecorView(), name) != null);
        touch(people, Touch.shown(people.getWindow().getDecorView(), name));
        // Waits out the save button's click guard.
        Thread.sleep(800);
        touch(people, people.findViewById(R.id.btn_save));
        // The pick is handed back to the flow screen's model, so the test waits until the first
        // node names exactly this person.
        Await.until(() -> approvers(flow).equals(List.of(name)));
        ((ScaffoldBottomOneButtonLayout) flow.findViewById(R.id.btn_sure)).getBottomBtn().performClick();
        // The flow screen closes once the flow is saved, and the settings list refreshes
        // afterwards.
        Await.until(flow::isFinishing);
    }

    @Test
    public void approvalModulesShowWhichHaveAFlowOnceOneIsSaved() throws Exception {
        JobsServer.signIn(server, "13800000172");
        String companyId = company("Flow Yard").getGroup_id();
        // Two employees, so two modules can each be given a different approver.
        Await.until(addEmployee(companyId, "Wang Er", "13900000172")::isFinishing);
        Await.until(addEmployee(companyId, "Li Si", "13900000272")::isFinishing);
        ApprovalSettingActivity approvals = screen(ApprovalSettingActivity.class,
                openRow(settings(companyId), "通用审批设置"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-to-refresh animation that loads the list
        // The five approval modules arrive after the refresh, none of them set yet.
        Await.until(() -> modules(approvals).size() == 5);
        assertEquals(List.of("付款申请", "支出", "合同", "变更签证", "材料采购"), modules(approvals));

        flow(approvals, 1).finish(); // looked at and left: nothing saved
        assertEquals(List.of("付款申请", "支出", "合同", "变更签证", "材料采购"), modules(approvals));
        // Row 1 is the second module, 支出.
        saveApprover(flow(approvals, 1), "Wang Er");
        // The settings list refreshes after the save, so the marker is polled.
        Await.until(() -> modules(approvals).contains("支出 set"));
        assertEquals(List.of("付款申请", "支出 set", "合同", "变更签证", "材料采购"), modules(approvals));
        assertEquals(List.of(), approvers(flow(approvals, 0))); // each module keeps its own flow
        saveApprover(flow(approvals, 2), "Li Si");
        // Reopening each flow reads it back from the server, so each module keeps its own
        // approver.
        assertEquals(List.of("Wang Er"), approvers(flow(approvals, 1)));
        assertEquals(List.of("Li Si"), approvers(flow(approvals, 2)));
    }

    /** The shown text (a department's row: its name and head count), once the screen shows it. */
    private static TextView row(Activity screen, String text) {
        // Polls with the clock advanced, then looks the text up again to return the view that
        // shows it.
        untilTimed(() -> Touch.shown(screen.getWindow().getDecorView(), text) != null);
        return Touch.shown(screen.getWindow().getDecorView(), text);
    }

    /** The 下一级 of the department row showing this text. */
    private static View nextLevel(Activity screen, String department) {
        // 下一级 sits in the same row as the department's label, so it is found through the label's
        // parent.
        return ((View) row(screen, department).getParent()).findViewById(R.id.tv_next_level);
    }

    /** Adds an employee to the department the structure shows, through its 添加成员 and 手动添加. */
    private static void addEmployeeHere(CompanyStructureActivity structure, String name, String phone) throws InterruptedException {
        Thread.sleep(800);
        // The employee joins the department the structure is showing at that moment, not the top
        // level.
        Activity add = screen(AddPersonActivity.class, opened(structure, () -> touch(structure, structure.findViewById(R.id.tv_add_member))));
        AddMemberActivity manual = screen(AddMemberActivity.class, opened(add, () -> touch(add, add.findViewById(R.id.manual_add_layout))));
        ((ScaffoldInfoRow) manual.findViewById(R.id.info_name)).setContentText(name);
        ((ScaffoldInfoRow) manual.findViewById(R.id.info_phone)).setContentText(phone);
        ((ScaffoldBottomOneButtonLayout) manual.findViewById(R.id.btn_sure)).getBottomBtn().performClick();
        // Waits until the manual add screen closes after saving, so the next step sees the new
        // member.
        Await.until(manual::isFinishing);
    }

    @Test
    public void aMemberTickedWithHisDepartmentAndAgainWithItsParentIsGoneOnceUnticked() throws Exception {
        JobsServer.signIn(server, "13800000197");
        String companyId = company("Tree Yard").getGroup_id();
        CompanyStructureActivity structure = screen(CompanyStructureActivity.class, openRow(settings(companyId), "组织架构"));
        Await.until(() -> !structure.getCompanyMemberBean().users.isEmpty());
        // Works is added at the top level.
        addDepartment(structure, "Works");
        // Labels read as name and head count, so an empty new department reads "Works(0人)".
        touch(structure, nextLevel(structure, "Works(0人)"));
        addEmployeeHere(structure, "Zhou Yi", "13900000197");
        // Crew is added while Works is shown, so it becomes a sub-department of Works.
        addDepartment(structure, "Crew");
        touch(structure, nextLevel(structure, "Crew(0人)"));
        addEmployeeHere(structure, "Wu Er", "13900000297");
        // Waits until the Crew page shows its new member before switching screens.
        row(structure, "Wu Er");

        ApprovalSettingActivity approvals = screen(ApprovalSettingActivity.class, openRow(settings(companyId), "通用审批设置"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Await.until(() -> modules(approvals).size() == 5);
        ApprovalProcessSetActivity flow = flow(approvals, 1);
        touch(flow, ((RecyclerView) flow.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_node));
        Dialog kinds = ShadowDialog.getLatestDialog();
        CompanyStructureActivity people = screen(CompanyStructureActivity.class,
                opened(flow, () -> Touch.tap(Touch.shown(kinds.getWindow().getDecorView(), "指定人"))));
        // The head count of Works includes its sub-department: its own employee plus Crew's one
        // employee makes 2.
        touch(people, nextLevel(people, "Works(2人)"));
        touch(people, row(people, "Crew(1人)")); // ticked
        // The back key moves the picker up from Works to the top level.
        people.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Ticking Works selects its two people, so Crew's employee is now selected through two
        // routes.
        touch(people, row(people, "Works(2人)")); // ticked: Wu Er a second time
        touch(people, nextLevel(people, "Works(2人)"));
        touch(people, nextLevel(people, "Crew(1人)"));
        // Unticking Crew's employee on the Crew page has to remove that person from both routes.
        touch(people, row(people, "Wu Er")); // unticked
        // Only the Works employee is left, so the counter reads 1.
        assertEquals("已选择：1人", ((TextView) people.findViewById(R.id.tv_select_count)).getText().toString());
        Thread.sleep(800);
        // Saving hands the selection to the flow, which then names only the remaining person.
        touch(people, people.findViewById(R.id.btn_save));
        Await.until(() -> !approvers(flow).isEmpty());
        assertEquals(List.of("Zhou Yi"), approvers(flow));
    }

    /** The data export row under the company settings (the first of its cloud rows), tapped. */
    private static DataExportActivity dataExport(CompanyManagerActivity settings) {
        ListView rows = settings.findViewById(R.id.listView);
        // The second-to-last settings row is the nested cloud list, and its first row is data
        // export.
        ListView cloud = (ListView) rows.getAdapter().getView(rows.getAdapter().getCount() - 2, null, rows);
        return screen(DataExportActivity.class,
                opened(settings, cloud.getAdapter().getView(0, null, cloud)::performClick));
    }

    @Test
    public void dataExportStaysBehindItsPurchaseAndRecordsNoDownload() throws Exception {
        JobsServer.signIn(server, "13800000173");
        DataExportActivity export = dataExport(settings(company("Export Yard").getGroup_id()));
        RecyclerView kinds = export.findViewById(R.id.recycler_view);
        Await.until(() -> kinds.getAdapter().getItemCount() == 8); // a company: no labour kinds
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick(); // 任务
        // With nothing bought, tapping an export kind opens the purchase popup instead of
        // exporting.
        Await.until(() -> shadowOf(app()).getLatestPopupWindow() instanceof DialogBuyAppServer);
        View offer = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("数据导出", ((TextView) offer.findViewById(R.id.txt_pro_title)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.txt_title)).getText().toString().contains("数据导出为增值服务，需要适当付费"));

        // 下载记录 is opened from the title bar of the export screen.
        DownloadRecordActivity records = screen(DownloadRecordActivity.class,
                opened(export, export.findViewById(R.id.right_title)::performClick)); // 下载记录
        // An empty answer hides the refresh layout and shows the empty view, so both are polled.
        Await.until(() -> records.findViewById(R.id.refresh_layout).getVisibility() == View.GONE && records.findViewById(R.id.emptyView).isShown());
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void cloudStorageOfAnUnboughtCompanyCannotBeExpanded() {
        JobsServer.signIn(server, "13800000175");
        CompanyManagerActivity settings = settings(company("Cloud Yard").getGroup_id());
        ListView rows = settings.findViewById(R.id.listView);
        ListView cloud = (ListView) rows.getAdapter().getView(rows.getAdapter().getCount() - 2, null, rows);
        // The second cloud row is the storage row, with an expand action on its right.
        View storage = cloud.getAdapter().getView(1, null, cloud);
        assertEquals("扩容", ((TextView) storage.findViewById(R.id.txt_right)).getText().toString());
        // Tapping the row answers with a notice, not with a new screen.
        storage.performClick();
        Await.until(() -> notices().contains("试用套餐无法扩容，请购买套餐后扩容")); // a trial package: nothing to expand until bought
    }

    @Test
    public void companyQrCodeIsSharedThroughTheShareSheet() {
        JobsServer.signIn(server, "13800000116");
        LabourGroupQrActivity code = screen(LabourGroupQrActivity.class,
                openRow(settings(company("Share Yard").getGroup_id()), "企业二维码"));
        // The share button opens the share sheet as a popup window.
        code.findViewById(R.id.tv_save_wechat).performClick();
        CustomShareDialog sheet = (CustomShareDialog) shadowOf(app()).getLatestPopupWindow();
        GridView ways = sheet.getContentView().findViewById(R.id.gridView);
        // The sheet offers exactly two ways, in this order.
        assertEquals(List.of("分享给\n微信好友", "分享到\n微信朋友圈"), java.util.stream.IntStream.range(0, ways.getAdapter().getCount())
                .mapToObj(at -> ((ChatManagerItem) ways.getAdapter().getItem(at)).getMenu()).collect(Collectors.toList()));
        ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
        assertTrue(notices().contains("检查到您手机没有安装微信，请安装后使用该功能")); // the share SDK finds no WeChat here
        // Cancel closes the sheet.
        sheet.getContentView().findViewById(R.id.tv_calcel).performClick();
        assertFalse(sheet.isShowing());
    }

    /** The join code screen of a labour team, as the team's detail screen opens it, once its code has come. */
    private static LaborGroupScanQrActivity teamCode(String projectId, String companyId, int teamId, String name) {
        // The team is passed in the same form the detail screen uses, with only its id and name
        // set.
        LaborGroupDetailBean.CategoryDTO team = new LaborGroupDetailBean.CategoryDTO();
        team.setId(teamId);
        team.setName(name);
        // Storage permissions are granted before the screen opens, so any check it makes for them
        // succeeds.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The team goes in the "data_bean_1" extra, next to the project's bundle with class type
        // "team".
        LaborGroupScanQrActivity code = screen(LaborGroupScanQrActivity.class, new Intent(app(), LaborGroupScanQrActivity.class)
                .putExtras(WorkSpaceGroupIdBean.createBundle(projectId, "", "team", companyId)).putExtra("data_bean_1", team));
        // The code image is set only after the join data has come, so the drawable is polled.
        Await.until(() -> ((ImageView) code.findViewById(R.id.scan_code)).getDrawable() != null);
        return code;
    }

    private static int labourTeam(String projectId, String name) {
        // The response data is read as loose JSON, so the new team's id must be a numeric "id"
        // field.
        Object made = Await.first(new HrmRepository().addLaborGroup(projectId, "team", name, null, 1, null)).data;
        return new Gson().toJsonTree(made).getAsJsonObject().get("id").getAsInt();
    }

    /** A camera preview frame (NV21, grey) showing the QR code of a text. */
    private static byte[] frame(String text, Camera camera) throws Exception {
        // The frame is built at the camera's own preview size, so the scanner reads it as a real
        // preview.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR matrix is encoded at exactly the preview's width and height, one matrix cell per
        // pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // An NV21 frame holds one luma byte per pixel and then half as many bytes of interleaved
        // chroma; a 4 by 2 preview takes 8 plus 4, that is 12 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so with the luma plane set below the frame carries no colour.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int at = 0; at < size.width * size.height; at++) {
            // The luma byte at index at belongs to column at % width and row at / width; a dark
            // module is 0 and a light one is 255.
            frame[at] = code.get(at % size.width, at / size.width) ? 0 : (byte) 255;
        }
        return frame;
    }

    @Test
    public void labourTeamsShowTheirOwnJoinCodes() throws Exception {
        JobsServer.signIn(server, "13800000164");
        String companyId = company("Team Yard").getGroup_id();
        String projectId = project(companyId, "Quay 5").getGroup_id();
        // Two teams in one project, so the test can show that each team's code differs.
        int steel = labourTeam(projectId, "Steel team");
        int wood = labourTeam(projectId, "Wood team");

        LaborGroupScanQrActivity code = teamCode(projectId, companyId, steel, "Steel team");
        assertEquals("Steel team", ((TextView) code.findViewById(R.id.tv_group_name)).getText().toString());
        // The id line shows the numeric id the server gave the team.
        assertEquals("ID：" + steel, ((TextView) code.findViewById(R.id.tv_group_id)).getText().toString());
        ShareBean join = new ViewModelProvider(code).get(LaborGroupScanQrModel.class).getShareBean().getValue();
        // The join URL ends with the project id and the team's id.
        assertTrue(join.getUrl().endsWith("project_id=" + projectId + "&working_team_id=" + steel));
        assertEquals("邀请你加入班组Steel team", join.getTitle());
        // A second code screen for the other team gives a URL that ends with that team's id.
        ShareBean other = new ViewModelProvider(teamCode(projectId, companyId, wood, "Wood team")).get(LaborGroupScanQrModel.class)
                .getShareBean().getValue();
        assertTrue(other.getUrl().endsWith("&working_team_id=" + wood));

        CaptureActivity scanner = screen(CaptureActivity.class, new Intent(app(), CaptureActivity.class)); // 扫一扫 starts it so
        // Under Robolectric this camera is a shadow, and its preview size sizes the frame.
        Camera camera = Camera.open();
        byte[] shot = frame(join.getUrl(), camera);
        // The frame goes straight into the scanner's preview callback, just as a camera delivers
        // one, and the started page is returned.
        Intent page = opened(scanner, () -> scanner.onPreviewFrame(shot, camera));
        assertEquals(WebViewForX5Activity.class.getName(), page.getComponent().getClassName()); // the team's join page
        // The scanned text is passed to the page unchanged.
        assertEquals(join.getUrl(), page.getStringExtra("web_url"));
    }

    @Test
    public void purchasedItemsOfAUserWhoBoughtNothingSayThereAreNone() {
        JobsServer.signIn(server, "13800000115");
        company("Buyless Yard");
        PurchasedItemsActivity bought = screen(PurchasedItemsActivity.class,
                opened(screen(AppCompatActivity.class, new Intent(app(), AppCompatActivity.class)), // as the Me tab's row opens it
                        () -> ARouter.getInstance().build("/me/purchased_items").navigation()));
        RecyclerView items = bought.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) items.getAdapter();
        Await.until(() -> list.getEmptyViewCount() == 1); // shown once the answer is empty
        // The adapter holds no items at all, not just hidden ones.
        assertEquals(0, list.getData().size());
        // The empty view's text is the one the screen sets for an empty purchase list.
        assertEquals("暂无购买记录~", ((TextView) list.getEmptyView().findViewById(R.id.defaultDesc)).getText().toString());
    }
}
