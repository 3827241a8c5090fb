package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.common.ChatManagerItem;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.Share;
import com.dortario.mvvm.company.CompanyManagerActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.laborteam.activity.LabourGroupQrActivity;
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
}
