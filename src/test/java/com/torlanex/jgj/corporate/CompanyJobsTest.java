package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.dortario.common.ChatManagerItem;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.Share;
import com.dortario.mvvm.company.CompanyManagerActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.company.CompanyMemberActivity;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.ActionStartUtils;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.ui.company.activity.AddMemberActivity;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Company, project and organisation jobs on their screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class CompanyJobsTest {
    private static ReplacementServer server;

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

    /** A company made as the workspace's create dialog makes it, with the creator's permissions loaded for it. */
    private static GroupDiscussionInfo company(String name) {
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(app());
        create.requestCreateCompanyName(name);
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        GroupDiscussionInfo company = create.getCreateCompanyData().getValue();
        Await.first(CommonCallServiceRepository.getEidForApi(company.getGroup_id(), "company"));
        return company;
    }

    /** The company settings screen, once its rows are built from the company's settings. */
    private static CompanyManagerActivity settings(String companyId) {
        CompanyManagerActivity screen = Robolectric.buildActivity(CompanyManagerActivity.class,
                new Intent(app(), CompanyManagerActivity.class).putExtra("group_id", companyId)).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return screen;
    }

    /** The texts of the notices shown so far, plain or drawn in the scaffold's own toast view. */
    private static List<String> notices() {
        shadowOf(Looper.getMainLooper()).idle(); // the notice is posted
        return shadowOf(app()).getShownToasts().stream().map(toast -> toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tv_toast_content)).getText().toString()).collect(Collectors.toList());
    }

    private static List<String> texts(ListView list) {
        return java.util.stream.IntStream.range(0, list.getAdapter().getCount()).mapToObj(list.getAdapter()::getItem)
                .map(item -> item instanceof ChatManagerItem ? ((ChatManagerItem) item).getMenu() : String.valueOf(item))
                .collect(Collectors.toList());
    }

    /** The names of the companies that the company list shows the signed-in user. */
    private static List<String> companiesListed() {
        CreateCompanyOrProViewModel list = new CreateCompanyOrProViewModel(app());
        list.requestCompanyList();
        Await.until(() -> list.getCompanyListData().getValue() != null);
        return list.getCompanyListData().getValue().stream().map(Company::getGroup_name).collect(Collectors.toList());
    }

    @Test
    public void companySettingsOfferItsCreatorTheQrCodeTheExportAndDeletingTheCompany() {
        JobsServer.signIn(server, "13800000165");
        company("West Yard");
        String companyId = company("East Yard").getGroup_id();
        CompanyManagerActivity screen = settings(companyId);
        ListView rows = screen.findViewById(R.id.listView);
        int count = rows.getAdapter().getCount();
        ListView cloud = (ListView) rows.getAdapter().getView(count - 2, null, rows);
        assertEquals("企业数据导出", ((TextView) cloud.getAdapter().getView(0, null, cloud).findViewById(R.id.txt_cloud_title)).getText().toString());

        int qr = texts(rows).indexOf("企业二维码");
        rows.performItemClick(rows.getAdapter().getView(qr, null, rows), qr, qr);
        Intent code = shadowOf(screen).getNextStartedActivity();
        assertEquals(LabourGroupQrActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("https://h5.example/share/company?group_id=" + companyId + "&class_type=company",
                ((Share) code.getSerializableExtra("BEAN")).getUrl());

        TextView quit = ((ListView) rows.getAdapter().getView(count - 1, null, rows)).getAdapter().getView(0, null, rows).findViewById(R.id.btn);
        assertEquals("删除企业", quit.getText().toString());
        quit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick(); // cancelled: nothing is deleted
        assertEquals(List.of("West Yard", "East Yard"), companiesListed());
        quit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Await.until(screen::isFinishing);
        assertEquals(List.of("West Yard"), companiesListed());
    }

    /** Taps a row of the company settings and answers the screen it opens (through the router or the screen). */
    private static Intent openRow(CompanyManagerActivity settings, String row) {
        ListView rows = settings.findViewById(R.id.listView);
        int at = texts(rows).indexOf(row);
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        Intent started = shadowOf(settings).getNextStartedActivity();
        return started != null ? started : shadowOf(app()).getNextStartedActivity();
    }

    private static List<String> departments(CompanyStructureActivity structure) {
        return structure.getCompanyMemberBean().child_departments.stream().map(CompanyStructureBean::getName)
                .collect(Collectors.toList());
    }

    /** Adds a department on the edit screen that the structure screen's 添加部门 opens. */
    private static void addDepartment(CompanyStructureActivity structure, String name) throws InterruptedException {
        Thread.sleep(800); // the add button's click guard
        structure.findViewById(R.id.tv_add_department).performClick();
        DepartmentInfoEditActivity edit = Robolectric.buildActivity(DepartmentInfoEditActivity.class,
                shadowOf(structure).getNextStartedActivity()).setup().get();
        ((ScaffoldInfoRow) edit.findViewById(R.id.info_name)).setContentText(name);
        ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.bottom_layout)).getBottomBtn().performClick();
        Await.until(edit::isFinishing);
    }

    @Test
    public void organisationStructureShowsTheCreatorAndTakesDepartmentsAddedOnItsEditScreen() throws Exception {
        JobsServer.signIn(server, "13800000166");
        String companyId = company("North Quay").getGroup_id();
        CompanyStructureActivity structure = Robolectric.buildActivity(CompanyStructureActivity.class,
                openRow(settings(companyId), "组织架构")).setup().get();
        Await.until(() -> !structure.getCompanyMemberBean().users.isEmpty());
        assertEquals("North Quay", structure.getCompanyMemberBean().getName());
        assertEquals(List.of("13800000166"), structure.getCompanyMemberBean().users.stream().map(CompanyUserBean::getName)
                .collect(Collectors.toList()));

        Thread.sleep(800);
        structure.findViewById(R.id.tv_add_department).performClick();
        DepartmentInfoEditActivity edit = Robolectric.buildActivity(DepartmentInfoEditActivity.class,
                shadowOf(structure).getNextStartedActivity()).setup().get();
        ((ScaffoldBottomOneButtonLayout) edit.findViewById(R.id.bottom_layout)).getBottomBtn().performClick();
        assertTrue(notices().contains("请输入部门名称")); // no name yet
        addDepartment(structure, "Survey");
        Await.until(() -> departments(structure).size() == 1);
        addDepartment(structure, "Design");
        Await.until(() -> departments(structure).size() == 2);
        assertEquals(List.of("Survey", "Design"), departments(structure));
    }

    @Test
    public void legacyMemberListShowsTheCreatorAndAMemberAddedByHand() throws Exception {
        JobsServer.signIn(server, "13800000167");
        String companyId = company("South Quay").getGroup_id();
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, new Intent(app(), AddMemberActivity.class)
                .putExtras(WorkSpaceGroupIdBean.createBundle(companyId, "South Quay", "company", companyId))).setup().get();
        ((ScaffoldBottomOneButtonLayout) add.findViewById(R.id.btn_sure)).getBottomBtn().performClick();
        assertTrue(notices().contains("请输入姓名")); // nothing typed yet
        ((ScaffoldInfoRow) add.findViewById(R.id.info_name)).setContentText("Wang Wu");
        ((ScaffoldInfoRow) add.findViewById(R.id.info_phone)).setContentText("13900000167");
        Thread.sleep(800);
        ((ScaffoldBottomOneButtonLayout) add.findViewById(R.id.btn_sure)).getBottomBtn().performClick();
        Await.until(add::isFinishing);

        // The member picker as the attendance export opens it for the company.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionStartUtils.actionStartCompanyMemberActivity(host, "", 16, false, -1, "选择人员范围", null, companyId);
        CompanyMemberActivity members = Robolectric.buildActivity(CompanyMemberActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = members.findViewById(R.id.rv_common_member);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("13800000167", "Wang Wu"), ((AdapterCommonMemberList) rows.getAdapter()).getData().stream()
                .map(GroupMemberInfo::getReal_name).collect(Collectors.toList()));
    }
}
