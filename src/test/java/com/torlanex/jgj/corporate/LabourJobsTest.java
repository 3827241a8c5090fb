/*
 * Robolectric tests that drive the app's labour screens against a server started once for the
 * class: blacklist, labour teams, reward and punishment, the labour ledger, real-name registration
 * and statistics, the business rules and the company's worker warehouse. Tests first create their
 * data through view models, repositories, DataManager or API calls, and wait with Await for the
 * LiveData or Rx result. They then build a screen with Robolectric from the Intent a caller would
 * send, and tap or read its views. When a screen starts another, the next started Intent is taken
 * from the shadow activity or application, and that activity is built from it. Static helpers find
 * views by text, collect the texts that are shown, and open and tear down the warehouse and worker
 * detail screens.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.rewardandpunish.EditRewardPunishActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvp.model.DataManager;
import com.dortario.mvvm.blacklist.activity.BlacklistActivity;
import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.mvvm.blacklist.viewmodel.AddBlacklistViewModel;
import com.dortario.mvvm.blacklist.viewmodel.BlacklistViewModel;
import com.dortario.mvvm.laborrecord.activity.LaborCreditRecordActivity;
import com.dortario.mvvm.laborrecord.activity.MoreLaborInfoActivity;
import com.dortario.mvvm.laborrecord.adapter.AdapterRewardPunishRecord;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.mvvm.laborteam.activity.CreateWorkTeamActivity;
import com.dortario.mvvm.laborteam.activity.LaborGroupActivity;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.labour_realname.activity.RealNameRegistrationActivity;
import com.dortario.mvvm.labour_realname.viewmodel.LabourRealNameViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.labouraccount.activity.LabourAccountActivity;
import com.dortario.util.RequestParamsToken;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.repo.HrmRepository;
import com.jz.workspace.ui.labor.activity.LaborManagerActivity;
import com.jz.workspace.ui.labor.activity.LabourBusinessRuleSettingsActivity;
import com.jz.workspace.ui.labor.viewmodel.LabourBusinessRuleSettingsModel;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.jianpan.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Labour jobs against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class LabourJobsTest {
    /**
     * Shared by every test: set in startServer and passed to JobsServer.signIn and
     * FinanceJobsTest.newCompanyWithProject, so all accounts and companies the tests make live on
     * this one server.
     */
    private static ReplacementServer server;
    private static int nextProject = 9900;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test. Each signIn and newCompanyWithProject call in the class
        // uses a phone number that no other test uses, so data left by one test does not mix with
        // another's.
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the last test of the class has run.
        JobsServer.stop(server);
    }

    /**
     * Creates a team with the signed-in worker as foreman, then fills the company's add-blacklist
     * screen by taps: project, team, person, the 不守时 tag and the content, then 保存. The stored
     * entry is read back through BlacklistViewModel and its detail through
     * BlacklistDetailViewModel.
     */
    @Test
    public void workerIsBlacklistedAndListedInTheCompanyBlacklistAndHisDetailNamesHim() {
        String worker = JobsServer.signIn(server, "13900008401");
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800008402");
        LaborTeamViewModel team = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
        team.setProId(ids[1]);
        team.createLaborTeam("Rebar team", "0", "13900008401", "Zhang San", worker, 0);
        // The team must exist on the server before the add screen's drawer asks for the project's
        // teams, so the test waits for the create call's LiveData first.
        Await.until(() -> team.laborTeamLiveData.getValue() != null);
        // the company's 添加黑名单 screen: the project, its team (the drawer lists it, no stray 新增) and worker in the drawer
        android.app.Activity add = Robolectric.buildActivity(com.dortario.mvvm.blacklist.activity.AddBlacklistActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), com.dortario.mvvm.blacklist.activity.AddBlacklistActivity.class).putExtra("company_id", ids[0])).setup().get();
        View form = add.getWindow().getDecorView();
        FinanceJobsTest.tap(add.findViewById(R.id.layout_select_project));
        FinanceJobsTest.tapText(form, "Pier 7");
        FinanceJobsTest.tap(add.findViewById(R.id.layout_select_group));
        // The drawer's teams load asynchronously. The test waits for the team's text before
        // checking that 新增 is absent, so the check cannot pass on a drawer that has not filled
        // yet.
        Await.until(() -> FinanceJobsTest.shownText(form, "Rebar team") != null);
        assertEquals(null, FinanceJobsTest.shownText(form, "新增"));
        FinanceJobsTest.tapText(form, "Rebar team");
        FinanceJobsTest.tap(add.findViewById(R.id.layout_select_person));
        FinanceJobsTest.tapText(form, "Zhang San");
        FinanceJobsTest.tapText(form, "不守时");
        ((EditText) add.findViewById(R.id.ed_evaluate_content)).setText("Left the site without notice");
        FinanceJobsTest.tapText(form, "保存");
        // The screen finishing after 保存 is the sign that the save call returned. Only then is the
        // list queried, so the new entry is there.
        Await.until(add::isFinishing);

        BlacklistViewModel list = new BlacklistViewModel(RuntimeEnvironment.getApplication());
        list.getBlacklist("company", Integer.parseInt(ids[0]), null, null, null, null, null, null);
        Await.until(() -> list.blacklistResultLD.getValue() != null);
        // The company was created in this test, so its blacklist holds exactly the one entry just
        // saved.
        assertEquals(List.of("Left the site without notice"), list.blacklistResultLD.getValue().getList().stream()
                .map(BlacklistBean::getContent).collect(Collectors.toList()));
        assertEquals(List.of("不守时"), list.blacklistResultLD.getValue().getList().get(0).getTag_list().stream()
                .map(BlacklistBean.EvaluateTagContent::getEvaluate_tag_content).collect(Collectors.toList()));

        // the entry's detail: the worker, and who blacklisted him and why
        com.dortario.mvvm.blacklist.viewmodel.BlacklistDetailViewModel detail = new com.dortario.mvvm.blacklist.viewmodel.BlacklistDetailViewModel(RuntimeEnvironment.getApplication());
        detail.getBlacklistDetail(list.blacklistResultLD.getValue().getList().get(0).getId());
        Await.until(() -> detail.blacklistDetailLD.getValue() != null);
        assertEquals("13900008401", detail.blacklistDetailLD.getValue().getUser_info().getTelephone());
        // Each log line is joined as real name, a space, then content. The name expected is the
        // phone the company was created with, so the log names the account that added the entry,
        // not the worker.
        assertEquals(List.of("13800008402 Left the site without notice"), detail.blacklistDetailLD.getValue().getLog_list().stream()
                .map(l -> l.getReal_name() + " " + l.getContent()).collect(Collectors.toList()));
    }

    /**
     * Opens the team list the way the workspace's gn_lwbz tile does, and checks that saving a team
     * without a foreman is refused with a toast. It then picks the foreman by phone in the member
     * picker, saves, lets the list reload, and opens the new team's info screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen, which shows the info screen's rows
    public void labourTeamIsCreatedOnlyWithAForemanFoundByPhoneAndShownOnItsInfoScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String worker = JobsServer.signIn(server, "13900008001"); // a worker with an account
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800008002");
        // the workspace's 劳务班组 in the project
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("team");
        project.setGroup_id(ids[1]);
        project.setPro_id(ids[1]);
        project.setBelong_company_id(ids[0]);
        project.setCan_at_all(1);
        // A bare AppCompatActivity serves only as the context that HomeProFunctionClickListener
        // starts from. The Intent it starts is taken afterwards from the application's shadow.
        androidx.appcompat.app.AppCompatActivity workspace = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.dortario.common.home.FunctionModelList tile = new com.dortario.common.home.FunctionModelList();
        tile.setKey("gn_lwbz");
        Thread.sleep(800);
        new com.dortario.listener.HomeProFunctionClickListener(workspace, project, tile, null, 0).onClick(new View(workspace));
        // getNextStartedActivity returns the Intent the listener started. Building
        // LaborGroupActivity from it gives the screen the same extras a real start would carry.
        LaborGroupActivity teams = Robolectric.buildActivity(LaborGroupActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        teams.findViewById(R.id.ll_create_group).performClick(); // 创建班组
        // The create screen is started for a result. Its Intent is kept so the create screen's
        // result can be handed back to the list after saving.
        Intent creating = shadowOf(teams).getNextStartedActivityForResult().intent;
        CreateWorkTeamActivity create = Robolectric.buildActivity(CreateWorkTeamActivity.class, creating).setup().get();
        ((EditText) create.findViewById(R.id.et_labour_group_name)).setText("Rebar team");
        create.findViewById(R.id.btn_save).findViewById(R.id.fl_bottom).performClick(); // the bar's button
        // Without idling the main looper the posted toast would not exist yet, and getLatestToast
        // would return null.
        shadowOf(Looper.getMainLooper()).idle(); // the notice is posted
        // This toast uses a custom view, so its text is read from tv_toast_content in that view
        // rather than from ShadowToast.getTextOfLatestToast.
        assertEquals("请选择班组长", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());

        // 选择班组长, then 添加成员 with the worker's phone: the account found by it is the foreman
        create.findViewById(R.id.ll_foreman).performClick();
        ShadowActivity screen = shadowOf(create);
        // The foreman picker is also started for a result. Its Intent is kept so the picker's
        // result can be passed back through receiveResult.
        Intent picking = screen.getNextStartedActivityForResult().intent;
        android.app.Activity picker = Robolectric.buildActivity(com.dortario.mvvm.laborteam.activity.TeamMemberActivity.class, picking).setup().get();
        ((com.dortario.common.widget.BottomAddButtonLayout) picker.findViewById(R.id.btn_add)).getBinding().bottomLayout.performClick();
        android.app.Dialog adding = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) adding.findViewById(R.id.edit_telephone)).setText("13900008001");
        Thread.sleep(1500); // the phone's lookup
        // Idling after the wait runs whatever the phone lookup posted to the main thread, before
        // the name is typed and the add button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) adding.findViewById(R.id.edit_name)).setText("Zhang San");
        adding.findViewById(R.id.btn_add_group_member).performClick();
        // The picker returns the chosen member as the serializable extra BEAN. Its uid equals the
        // id signIn returned, so the account was found by the phone typed in.
        JgjAddrList foreman = (JgjAddrList) shadowOf(picker).getResultIntent().getSerializableExtra("BEAN");
        assertEquals(worker, foreman.getUid());
        // Passes the picker's result back to the create screen with the request code shown, as if
        // the picker had finished.
        screen.receiveResult(picking, 288, shadowOf(picker).getResultIntent());
        Thread.sleep(800);
        create.findViewById(R.id.btn_save).findViewById(R.id.fl_bottom).performClick();
        Await.until(create::isFinishing);

        // Hands the create screen's own result code and Intent back to the list, under the Intent
        // it was started with.
        shadowOf(teams).receiveResult(creating, screen.getResultCode(), screen.getResultIntent()); // the list reloads
        RecyclerView list = teams.findViewById(R.id.recyclerView);
        // Both the adapter count and the number of laid-out children are awaited, because
        // getChildAt(0) needs a bound row, not just adapter data.
        Await.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        Thread.sleep(800);
        list.getChildAt(0).performClick(); // the team's info
        android.app.Activity info = Robolectric.buildActivity(com.dortario.mvvm.laborteam.activity.GroupInfoActivity.class,
                shadowOf(teams).getNextStartedActivityForResult().intent).setup().get();
        android.widget.ListView rows = info.findViewById(R.id.listView);
        List<String> shown = new java.util.ArrayList<>();
        // The list is cleared on each poll so that texts from an earlier, partial layout do not
        // count. The poll ends once the 班组二维码 menu row is shown.
        Await.until(() -> { // the head and the menu rows it shows
            shown.clear();
            texts(rows, shown);
            return shown.contains("班组二维码");
        });
        // Passing shown.toString() as the message prints every collected text if one of the
        // expected values is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("Rebar team", "共1人", "班组二维码", "班组长", "Zhang San")));
    }

    /**
     * Opens the edit reward/punish screen for an existing record id. Project 9950 and team 9951
     * match those the penalty test saves the record with, and the two boolean extras are set the
     * way this test opens a record for modifying.
     */
    private static EditRewardPunishActivity openPenalty(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditRewardPunishActivity.class)
                .putExtra("BOOLEAN", false).putExtra("BEAN1", true).putExtra("pro_id", "9950").putExtra("group_id", "9951")
                .putExtra("id", id);
        return Robolectric.buildActivity(EditRewardPunishActivity.class, intent).setup().get();
    }

    /**
     * Creates a penalty through DataManager, opens it, and waits for amount 50 to load. It changes
     * the amount to 80 and saves, then opens a fresh screen and waits for 80. A new activity reads
     * the record again, so 80 can only come from the saved record.
     */
    @Test
    public void penaltyIsShownForModifyingAndSavedWithTheNewAmount() {
        Application app = RuntimeEnvironment.getApplication();
        // (params, project, team, class type, date, workers, amount, 2 = penalty, content, images, old images, new, notify, category)
        int id = Await.first(DataManager.getDataManager().rewardPunish(RequestParamsToken.getExpandRequestParams(app),
                "9950", "9951", "team", "20260310", null, "50", 2, "Late for work", null, null, 0, 0, 0)).getId();

        EditRewardPunishActivity screen = openPenalty(id);
        EditText amount = screen.findViewById(R.id.money);
        Await.until(() -> amount.getText().toString().equals("50"));
        assertEquals("Late for work", ((EditText) screen.findViewById(R.id.ed_remark)).getText().toString());
        amount.setText("80");
        screen.findViewById(R.id.txt_editor).performClick();
        Await.until(screen::isFinishing);

        EditText again = openPenalty(id).findViewById(R.id.money);
        Await.until(() -> again.getText().toString().equals("80"));
    }

    /**
     * Creates a team, then adds a penalty on the add screen: BEAN1 false and no id, in the
     * project. After choosing the team and saving, the worker's reward and punishment records are
     * opened, and the test checks that the one record holds the same type, amount and content.
     */
    @Test
    public void penaltyGivenInTheTeamShowsInTheWorkersRewardAndPunishmentRecord() {
        Application app = RuntimeEnvironment.getApplication();
        String worker = JobsServer.signIn(server, "13900008301");
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800008302");
        LaborTeamViewModel created = new LaborTeamViewModel(app);
        created.setProId(ids[1]);
        created.createLaborTeam("Rebar team", "0", "13900008301", "Zhang San", worker, 0);
        Await.until(() -> created.laborTeamLiveData.getValue() != null);
        LaborGroupInfo group = created.laborTeamLiveData.getValue();
        // the add screen: 选择班组 (its foreman comes chosen), the amount and content, 保存
        EditRewardPunishActivity add = Robolectric.buildActivity(EditRewardPunishActivity.class, new Intent(app, EditRewardPunishActivity.class)
                .putExtra("BOOLEAN", false).putExtra("BEAN1", false).putExtra("pro_id", ids[1])).setup().get();
        android.widget.ListView choices = add.findViewById(R.id.list);
        // group_layout is tapped again on each poll because the team choices load asynchronously.
        // Idling lets the click's work run, and the poll stops once the list holds exactly one
        // row, the team just created.
        Await.until(() -> {
            add.findViewById(R.id.group_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return choices.getChildCount() == 1;
        });
        choices.getChildAt(0).performClick();
        // The user field showing the foreman's name with the （班组长） suffix proves that picking the
        // team also picked its foreman.
        Await.until(() -> ((TextView) add.findViewById(R.id.user)).getText().toString().equals("Zhang San（班组长）"));
        ((EditText) add.findViewById(R.id.money)).setText("30");
        ((EditText) add.findViewById(R.id.ed_remark)).setText("No helmet on site");
        add.findViewById(R.id.txt_editor).performClick();
        Await.until(add::isFinishing);

        // The record screen reads the current team from the app's current group.
        GroupDiscussionInfo team = new GroupDiscussionInfo();
        team.setGroup_id(String.valueOf(group.getGroup_id()));
        team.setClass_type(group.getClass_type());
        // MoreLaborInfoActivity reads this pushed group. The finally block pops it again, so later
        // tests do not find this team as the current group, even when an assertion fails.
        GlobalVariable.pushTempGroupDiscussionInfo(team);
        try {
            MoreLaborInfoActivity records = Robolectric.buildActivity(MoreLaborInfoActivity.class,
                    new Intent(app, MoreLaborInfoActivity.class).putExtra("int_parameter", Integer.parseInt(worker)).putExtra("int_parameter1", 2)).setup().get();
            RecyclerView list = records.findViewById(R.id.recycler_view);
            Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            // The record the screen's list holds.
            CompanyLaborDetailResult.RewardPunishmentRecordBean penalty = ((AdapterRewardPunishRecord) list.getAdapter()).getItem(0);
            // Operate type 2 is the penalty type the add screen saved. The price comes back as the
            // string "30", not as a number.
            assertEquals(List.of(2, "30", "No helmet on site"), List.of(penalty.getOperate_type(), penalty.getPrice(), penalty.getContent()));
        } finally {
            GlobalVariable.popTempDiscussionInfo();
        }
    }

    /** The text of the screen's own view with the id (not a list row's of the same id). */
    static String shown(android.app.Activity screen, int id) {
        // The content view's first child is the layout's root. Only that root's direct children
        // are checked, so a view deeper down with the same id, such as one in a list row, is
        // skipped. If no direct child has the id, findViewById returns the first match in tree
        // order instead.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return ((TextView) root.getChildAt(i)).getText().toString();
            }
        }
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Creates two teams under one contract with a visa, pays each team against that contract, and
     * opens the company's labour ledger. The totals must count the contract and its visa once,
     * even though two teams are paid against it.
     */
    @Test
    public void labourLedgerShowsTheGroupsContractAndVisasAgainstWhatWasPaid() {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800002784");
        String[] groups = new String[2];
        for (int i = 0; i < 2; i++) {
            LaborTeamViewModel team = new LaborTeamViewModel(app);
            team.setProId(ids[1]);
            // Builds two teams in turn. Team 0 is named Rebar team with phone suffix 1 and uid 7;
            // team 1 is named Wood crew with phone suffix 2 and uid 8.
            team.createLaborTeam(i == 0 ? "Rebar team" : "Wood crew", "0", "1390000000" + (i + 1), "Worker " + i, String.valueOf(7 + i), 0);
            Await.until(() -> team.laborTeamLiveData.getValue() != null);
            groups[i] = String.valueOf(team.laborTeamLiveData.getValue().getGroup_id());
        }
        String contract = FinanceJobsTest.contract(ids[0], ids[1], "5", "78", "10000.00");
        FinanceJobsTest.visa(ids[0], ids[1], contract, 1, "100.00");
        FinanceJobsTest.pay(ids[0], ids[1], groups[0], "1", null, null, contract, "78", "300.00");
        FinanceJobsTest.pay(ids[0], ids[1], groups[0], "1", null, null, contract, "78", "200.00");
        FinanceJobsTest.pay(ids[0], ids[1], groups[1], "1", null, null, contract, "78", "150.00"); // both teams against one contract

        // as the workspace's 劳务台账 opens it in a company
        LabourAccountActivity ledger = Robolectric.buildActivity(LabourAccountActivity.class,
                new Intent(app, LabourAccountActivity.class).putExtra("BEAN", "company").putExtra("BEAN1", ids[0])).setup().get();
        Await.until(() -> shown(ledger, R.id.tv_expected).length() > 0);
        // Worked totals: expected = 10000.00 contract + 100.00 visa = 10100.00. Paid = 300.00 +
        // 200.00 + 150.00 = 650.00 across both teams. To pay = 10100.00 − 650.00 = 9450.00.
        assertEquals(List.of("10100.00", "650.00", "9450.00"), // the contract and its visa counted once
                List.of(shown(ledger, R.id.tv_expected), shown(ledger, R.id.tv_paid), shown(ledger, R.id.tv_to_pay)));
        RecyclerView projects = ledger.findViewById(R.id.rv_content); // the project's row
        assertEquals("未付金额：9450.00", ((TextView) projects.getChildAt(0).findViewById(R.id.tv_to_pay)).getText().toString());
        View bar = projects.getChildAt(0).findViewById(R.id.progress_view); // its progress bar filled to 6.44 % of the track
        // The fill is paid over expected: 650 / 10100 ≈ 0.0644. With a tolerance of 0.01, any
        // share between 0.0544 and 0.0744 passes.
        assertEquals(0.0644, bar.getWidth() / (double) ((View) bar.getParent()).getWidth(), 0.01);
        ledger.findViewById(R.id.right_title).performClick(); // 选择, then 确定 with no project chosen
        ledger.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This toast's text is read with getTextOfLatestToast, not from a custom view as the team
        // and rule toasts are.
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adds two groups with the signed-in worker as foreman through HrmRepository. The group
     * manager is then opened with admin rights, and it must list both groups with the foreman's
     * phone in the first row.
     */
    @Test
    public void labourGroupsAreListedWithTheirForeman() {
        String foreman = JobsServer.signIn(server, "13900007601"); // a worker with an account
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800007602");
        HrmRepository hrm = new HrmRepository();
        for (String name : List.of("Steel team", "Wood team")) {
            // success() is checked for each add, so a failed add stops the test here instead of
            // later as a wrong row count.
            assertTrue(Await.first(hrm.addLaborGroup(ids[1], "team", name, null, Integer.parseInt(foreman), null)).success());
        }

        // as the workspace's 班组管理 opens it in the project (LaborManagerActivity.start)
        LaborManagerActivity screen = Robolectric.buildActivity(LaborManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LaborManagerActivity.class).putExtras(WorkSpaceGroupIdBean.createBundle(ids[1], "Pier 7", "team", ids[0]))
                .putExtra("is_admin_or_creator", true)).setup().get();
        RecyclerView rows = screen.findViewById(com.torlanex.workspaceimpl.R.id.rv_member);
        // Waits for an adapter with two items and at least one laid-out row before reading the
        // first row's views.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals("13900007601", ((TextView) rows.getChildAt(0).findViewById(com.torlanex.workspaceimpl.R.id.tv_labor_group_person))
                .getText().toString());
    }

    /**
     * Registers two workers at company level and opens the registration list. Its first row shows
     * the second worker registered, so the list is expected to put the most recent registration
     * first.
     */
    @Test
    public void realNameRegistrationsAreListedWithTheirNamesAndPhones() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800008101");
        LabourRealNameViewModel register = new LabourRealNameViewModel(app);
        register.initGroupIdClassType(GroupIdBean.createBundle(ids[0], "company"));
        for (String[] worker : new String[][]{{"Li Lei", "13911110001"}, {"Han Mei", "13911110002"}}) {
            // isSuccess is reset before each save so that the wait below sees this save's result,
            // not the one left by the previous pass.
            register.isSuccess.setValue(null);
            JSONObject card = new JSONObject().put("real_name", worker[0]).put("telephone", worker[1]).put("idcard", "110101199001011234");
            register.saveOrEditLabourHttp(null, card, 0, "3", null, null, null, null, null, null, null, null);
            Await.until(() -> register.isSuccess.getValue() != null);
        }

        // as the workspace's 实名登记 opens it
        RealNameRegistrationActivity screen = Robolectric.buildActivity(RealNameRegistrationActivity.class, new Intent(app,
                RealNameRegistrationActivity.class).putExtra("class_type", "company").putExtra("group_id", ids[0])
                .putExtra("company_id", ids[0]).putExtra("group_name", "Harbour Works")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.registration_recycleView);
        Await.until(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        View first = rows.getChildAt(0);
        assertEquals(List.of("Han Mei", "13911110002"), List.of(((TextView) first.findViewById(R.id.item_name)).getText().toString(),
                ((TextView) first.findViewById(R.id.item_phone)).getText().toString()));
    }

    /** A worker registered in the company or project as the registration screens save one, with the ID card's pictures or without. */
    private static void register(String groupId, String classType, String name, String phone, boolean pictures) throws Exception {
        // A fresh view model per call means isSuccess starts empty, so the wait ends on this save
        // alone. Only when pictures is true does the card get idcard_front and idcard_back, which
        // the statistics test counts as real-named.
        LabourRealNameViewModel register = new LabourRealNameViewModel(RuntimeEnvironment.getApplication());
        register.initGroupIdClassType(GroupIdBean.createBundle(groupId, classType));
        JSONObject card = new JSONObject().put("real_name", name).put("telephone", phone).put("idcard", "110101199001011234");
        if (pictures) {
            card.put("idcard_front", "https://files.example/front.jpg").put("idcard_back", "https://files.example/back.jpg");
        }
        register.saveOrEditLabourHttp(null, card, 0, "3", null, null, null, null, null, null, null, null);
        Await.until(() -> register.isSuccess.getValue() != null);
    }

    /**
     * Registers two workers in Pier 7 (one with ID card pictures), one with pictures in a second
     * project, Dock 3, and one without pictures at company level. The company's statistics are
     * then checked per project and in total.
     */
    @Test
    public void realNameStatisticsCountEachProjectsRegistrationsWithACompleteIdCardAsRealNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800008111");
        com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel create = new com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel(app);
        // Creates the second project in the same company. Its group id is read from
        // getCreateProData once that LiveData is set.
        create.requestCreatePro("Dock 3", ids[0]);
        Await.until(() -> create.getCreateProData().getValue() != null);
        register(ids[1], "team", "Li Lei", "13911110011", true);
        register(ids[1], "team", "Han Mei", "13911110012", false); // no ID card pictures: not real-named
        register(create.getCreateProData().getValue().getGroup_id(), "team", "Wang Wu", "13911110013", true);
        register(ids[0], "company", "Zhao Liu", "13911110014", false);

        // as the workspace's 实名统计 opens it in the company
        com.dortario.mvvm.labour_realname.activity.RealNameStatisticsActivity screen = Robolectric.buildActivity(
                com.dortario.mvvm.labour_realname.activity.RealNameStatisticsActivity.class, new Intent(app,
                        com.dortario.mvvm.labour_realname.activity.RealNameStatisticsActivity.class).putExtra("class_type", "company")
                        .putExtra("group_id", ids[0]).putExtra("company_id", ids[0]).putExtra("group_name", "Harbour Works")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.statistics_recycle);
        // Three rows: the head and the two projects. The company-level registration gets no
        // project row of its own.
        Await.until(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3); // the head and two projects
        View head = rows.getChildAt(0);
        // Head totals: real-named 2 (Pier 7 and Dock 3, both with pictures). Not real-named 2
        // (Pier 7 without pictures plus the company-level worker).
        assertEquals(List.of("2人", "2人"), List.of(((TextView) head.findViewById(R.id.real_name_count_txt)).getText().toString(),
                ((TextView) head.findViewById(R.id.not_real_name_count_txt)).getText().toString()));
        for (String[] project : new String[][]{{"Pier 7", "1", "1"}, {"Dock 3", "1", "0"}}) {
            // Each project's row is found by its name, so the order the projects are listed in is
            // not assumed. Expected: Pier 7 1 and 1, Dock 3 1 and 0.
            View line = row(rows, project[0]);
            assertEquals(List.of(project[1], project[2]), List.of(((TextView) line.findViewById(R.id.real_name_count_txt)).getText().toString(),
                    ((TextView) line.findViewById(R.id.not_real_name_count_txt)).getText().toString()));
        }
    }

    /** The list row (a direct child of its RecyclerView) showing the text. */
    private static View row(View root, String text) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // The first match is then climbed until its parent is a RecyclerView. A match must exist,
        // or get(0) throws, and it must sit inside a RecyclerView, or the climb reaches a parent
        // that is not a View and the cast fails.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Blacklists the signed-in worker in the company through AddBlacklistViewModel, then opens the
     * credit record screen. It taps its 黑名单 tag and builds the blacklist screen from the Intent
     * that tap started.
     */
    @Test
    public void creditRecordTagsLeadToTheBlacklistWithTheWorkersNames() {
        String worker = JobsServer.signIn(server, "13900007801");
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800007802");
        AddBlacklistViewModel add = new AddBlacklistViewModel(RuntimeEnvironment.getApplication());
        add.addUserToBlacklist("company", Integer.parseInt(ids[0]), Integer.parseInt(ids[1]), Integer.parseInt(worker), "3",
                "Left the site without notice", ids[0]);
        Await.until(() -> add.addBlacklistLD.getValue() != null);

        // as the workspace's 人员诚信档案 opens it, in the company the workspace works in
        LaborCreditRecordActivity records = Robolectric.buildActivity(LaborCreditRecordActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), LaborCreditRecordActivity.class).putExtra("STRING", "人员诚信档案")).setup().get();
        View tags = records.findViewById(R.id.ll_tag);
        // Waits until ll_tag holds more than two children, taken as the tags having loaded, before
        // searching it for 黑名单.
        Await.until(() -> ((ViewGroup) tags).getChildCount() > 2);
        row(tags, "黑名单").performClick();
        Intent blacklist = shadowOf(records).getNextStartedActivity();
        BlacklistActivity screen = Robolectric.buildActivity(BlacklistActivity.class, blacklist).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        Await.until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() > 0);
        // The row's name shows the worker's phone. tv_reason_no_tag being GONE means the reason is
        // not shown a second time without its tag.
        assertEquals("13900007801", ((TextView) rows.getChildAt(0).findViewById(com.jz.common.R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_reason_no_tag).getVisibility()); // its reason shown once, beside its tag
    }

    private static LabourBusinessRuleSettingsActivity rules(String companyId) {
        // Opens the labour business rules for a company, passing the company's id both as its
        // group id and as its company id.
        return Robolectric.buildActivity(LabourBusinessRuleSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LabourBusinessRuleSettingsActivity.class).putExtras(WorkSpaceGroupIdBean.createBundle(companyId, "Harbour Works", "company",
                companyId))).setup().get();
    }

    private static EditText ruleField(android.app.Activity screen, int layout) {
        // Each rule row holds its own et_number, so the search starts from the row's layout:
        // looking the id up on the whole screen would return the first row's field.
        return screen.findViewById(layout).findViewById(com.torlanex.workspaceimpl.R.id.et_number);
    }

    /**
     * A minimum age of 15 is refused with a toast naming the 16–18 range. Then 17, 58 and 50 are
     * saved, and a newly opened screen must show them.
     */
    @Test
    public void labourRulesRefuseAnAgeOutOfRangeAndKeepTheSavedOnes() {
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, "13800007901");
        LabourBusinessRuleSettingsActivity screen = rules(ids[0]);
        EditText min = ruleField(screen, com.torlanex.workspaceimpl.R.id.layout_age_min_input);
        LabourBusinessRuleSettingsModel model = new ViewModelProvider(screen).get(LabourBusinessRuleSettingsModel.class);
        // Waits for the rules to be read first, so the loaded values fill the fields before the
        // test types into them.
        Await.until(() -> model.getLabourBusinessRuleLive().getValue() != null); // the rules read
        min.setText("15");
        screen.findViewById(com.torlanex.workspaceimpl.R.id.btn_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This toast's text sits in tv_weak_toast_content, a different view id from the toast in
        // the team test.
        assertEquals("年龄限制最小值必须在16-18之间", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.torlanex.scaffold.R.id.tv_weak_toast_content)).getText().toString());

        min.setText("17");
        ruleField(screen, com.torlanex.workspaceimpl.R.id.layout_male_age_max_input).setText("58");
        ruleField(screen, com.torlanex.workspaceimpl.R.id.layout_female_age_max_input).setText("50");
        screen.findViewById(com.torlanex.workspaceimpl.R.id.btn_update).performClick();
        Await.until(() -> model.getLabourBusinessRuleLive().getValue().getAgeLimitRule() != null); // saved
        // A second screen with its own view model reads the rules from the server again, so the
        // values it shows are the saved ones.
        LabourBusinessRuleSettingsActivity reopened = rules(ids[0]);
        EditText male = ruleField(reopened, com.torlanex.workspaceimpl.R.id.layout_male_age_max_input);
        Await.until(() -> male.getText().toString().equals("58"));
        assertEquals("17", ruleField(reopened, com.torlanex.workspaceimpl.R.id.layout_age_min_input).getText().toString());
    }

    /** The worker warehouse as the workspace's menu opens it in the company, its first row's detail opened by a tap. */
    private static org.robolectric.android.controller.ActivityController<com.jz.workspace.ui.labor.activity.CompanyLaborWorkerDetailActivity> warehouseDetail(String companyId) {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<?> screen = Robolectric.buildActivity(
                com.jz.workspace.ui.labor.activity.CompanyLaborListActivity.class, new Intent(app,
                        com.jz.workspace.ui.labor.activity.CompanyLaborListActivity.class).putExtras(WorkSpaceGroupIdBean.createBundle(
                        companyId, "Harbour Works", "company", companyId))).setup();
        android.app.Activity list = screen.get();
        RecyclerView rows = list.findViewById(com.torlanex.workspaceimpl.R.id.recyclerView);
        // The company is expected to hold exactly one worker, the labour team's foreman. The wait
        // also requires the row's name view to exist, so the row is bound before it is read.
        Await.until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(com.torlanex.workspaceimpl.R.id.tv_item_name) != null);
        assertEquals("Zhang San", ((TextView) rows.getChildAt(0).findViewById(com.torlanex.workspaceimpl.R.id.tv_item_name)).getText().toString());
        // Clearing the queue makes the next started activity the one the tap opens, not one left
        // over from an earlier call.
        shadowOf(app).clearNextStartedActivities();
        View row = rows.getChildAt(0); // a tap, as the list's touch listener takes it
        // Sends a down and then an up event at a point 5 pixels inside the row's top-left corner.
        // The list reacts to touches through its listener, which performClick would not reach.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            rows.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, action, row.getLeft() + 5, row.getTop() + 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        screen.pause().stop().destroy(); // left, so that it checks no permissions of later users
        // Returns the controller rather than the activity, so callers can pause, stop and destroy
        // the detail screen.
        return Robolectric.buildActivity(com.jz.workspace.ui.labor.activity.CompanyLaborWorkerDetailActivity.class, detail).setup();
    }

    /** The detail's first bottom button, the detail left once read. */
    private static String firstButton(org.robolectric.android.controller.ActivityController<?> detail) {
        // Waits until the button is visible and has text, then destroys the detail before
        // returning. Each call thus leaves no live detail screen behind.
        TextView first = detail.get().findViewById(com.jz.common.R.id.btn_right);
        Await.until(() -> first.getVisibility() == View.VISIBLE && first.getText().length() > 0);
        detail.pause().stop().destroy();
        return first.getText().toString();
    }

    /** A tap on the screen's 确定 (the bottom bar's button, around its text). */
    private static void confirm(android.app.Activity screen) {
        // Only views inside bottomLayout are searched, and the click goes to the parent of the
        // view holding 確定's text, per the comment above. If bottomLayout shows no 确定, get(0)
        // throws.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.findViewById(com.torlanex.workspaceimpl.R.id.bottomLayout).findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    /**
     * A company's project with a labour team of foreman Zhang San (7) and a workspace team, Steel
     * team, that he leads; answers {company, project, Steel team}.
     */
    private static String[] companyWithTeams(String phone) {
        // The labour team gets foreman uid 7. The workspace group below uses the same uid 7 as its
        // leader, so both teams are led by the same worker.
        String[] ids = FinanceJobsTest.newCompanyWithProject(server, phone);
        LaborTeamViewModel team = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
        team.setProId(ids[1]);
        team.createLaborTeam("Rebar team", "0", "13900000001", "Zhang San", "7", 0);
        Await.until(() -> team.laborTeamLiveData.getValue() != null);
        // The result's data is a map. Its "id" is read as a Number, so either an integer or a
        // floating value such as 12.0 gives "12" in the returned array.
        Object made = Await.first(new HrmRepository().addLaborGroup(ids[1], "team", "Steel team", null, 7, null)).data;
        return new String[]{ids[0], ids[1], String.valueOf(((Number) ((java.util.Map<?, ?>) made).get("id")).intValue())};
    }

    /**
     * The worker Zhang San (7) entered into the project's team from the enter screen, as the team's
     * member list opens it (in the project, for the worker and team); answers the screen's Intent.
     */
    private static Intent enter(String[] ids, int team) {
        // Id 7 matches the foreman uid used in companyWithTeams, so the worker entered here is
        // that foreman.
        com.jz.workspace.ui.companystructure.bean.CompanyUserBean worker = new com.jz.workspace.ui.companystructure.bean.CompanyUserBean();
        worker.setId(7);
        worker.setName("Zhang San");
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity.class)
                .putExtras(WorkSpaceGroupIdBean.createBundle(ids[1], "Pier 7", "team", ids[0])).putExtra("BEAN_SERIALIZABLE", worker)
                .putExtra("LaborGroupListShitChildBean", new com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean("Steel team", "Zhang San", team, false, team));
        android.app.Activity entering = Robolectric.buildActivity(com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity.class, enter).setup().get();
        confirm(entering);
        Await.until(entering::isFinishing);
        // Returns the enter screen's Intent so the quit test can reuse the same group, worker and
        // team extras with another activity class.
        return enter;
    }

    /** The texts of the worker detail's tab once its title is tapped, when they include the expected one. */
    private static List<String> tab(android.app.Activity detail, String title, String expected) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        detail.findViewById(com.torlanex.workspaceimpl.R.id.tabLayout).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick(); // the tab around its title
        androidx.viewpager2.widget.ViewPager2 pages = detail.findViewById(com.torlanex.workspaceimpl.R.id.viewpager);
        List<String> shown = new java.util.ArrayList<>();
        Await.until(() -> {
            shown.clear();
            View page = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager()
                    .findFragmentByTag("f" + pages.getCurrentItem()).getView();
            RecyclerView rows = page.findViewById(com.torlanex.workspaceimpl.R.id.recyclerView);
            // Scrolls to the last row so that the later rows get bound too. Only views that are
            // shown are collected, and the list is rebuilt on every poll until the expected text
            // appears.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // scrolled down to the last row
            texts(page, shown);
            return shown.contains(expected);
        });
        return shown;
    }

    private static void texts(View view, List<String> out) {
        // Depth-first, in child order. isShown is true only when the view and all its ancestors
        // are visible and attached, so texts under a hidden group are skipped. Subclasses such as
        // EditText and Button are collected too.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Enters the foreman into Steel team and records a 30 penalty for him in the project. Then the
     * warehouse detail must show his login phone, a stay in Pier 7 not yet left, and the penalty
     * on its tab.
     */
    @Test
    public void workersDetailTabsShowHisStaysAndPenalty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = companyWithTeams("13800007703");
        enter(ids, Integer.parseInt(ids[2]));
        // a penalty for him in the project, as the reward/punishment screen saves it
        Await.first(DataManager.getDataManager().rewardPunish(RequestParamsToken.getExpandRequestParams(app),
                ids[1], ids[1], "team", "20260312", List.of("7"), "30", 2, "No helmet on site", null, null, 0, 0, 0));

        org.robolectric.android.controller.ActivityController<?> screen = warehouseDetail(ids[0]);
        android.app.Activity detail = screen.get();
        TextView login = detail.findViewById(com.torlanex.workspaceimpl.R.id.tv_login_tel);
        // Waits for the label's prefix, then compares the whole text, so the wait ends once the
        // data is bound. The phone expected is the one companyWithTeams gave the foreman.
        Await.until(() -> login.getText().toString().startsWith("登录手机号"));
        assertEquals("登录手机号：13900000001", login.getText().toString());
        List<String> stays = tab(detail, "用工记录", "Steel team");
        assertTrue(stays.toString(), stays.containsAll(List.of("Pier 7", "未退场")));
        List<String> penalties = tab(detail, "奖罚记录", "No helmet on site");
        assertTrue(penalties.toString(), penalties.containsAll(List.of("处罚", "30元", "Pier 7", "Zhang San")));
        // The detail is destroyed at the end, so the screen does not outlive the test.
        screen.pause().stop().destroy();
    }

    /**
     * The warehouse detail's first button is expected to switch from 进场 to 退场 after the worker
     * enters Steel team, and back to 进场 after he quits.
     */
    @Test
    public void teamWorkersAreInTheWarehouseAndEnterAndQuitAProjectsTeam() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] ids = companyWithTeams("13800007701");
        int steel = Integer.parseInt(ids[2]);
        // Before entering, the foreman is in the warehouse only through the labour team, so the
        // detail offers 进场.
        assertEquals("进场", firstButton(warehouseDetail(ids[0])));

        Intent enter = enter(ids, steel);
        assertEquals("退场", firstButton(warehouseDetail(ids[0])));

        // setClass changes the kept enter Intent itself, so the quit screen gets the same group
        // bundle, worker and team extras the enter screen had.
        android.app.Activity quitting = Robolectric.buildActivity(com.jz.workspace.ui.labor.activity.CompanyLaborWorkerQuitActivity.class,
                enter.setClass(app, com.jz.workspace.ui.labor.activity.CompanyLaborWorkerQuitActivity.class)).setup().get();
        confirm(quitting);
        Await.until(quitting::isFinishing);
        assertEquals("进场", firstButton(warehouseDetail(ids[0])));
    }

    /**
     * Creates a position for the current group, then taps the position row to show the selector
     * sheet. The activity is then recreated as a rotation would, and after the restore the sheet
     * must no longer be among the fragments.
     */
    @Test
    public void positionSheetRestoredWithItsScreenClosesItself() {
        FinanceJobsTest.newCompanyWithProject(server, "13800007751");
        // Uses GlobalVariable's current class type and group id, the ones the company just created
        // leaves there. blockingFirst waits until the call answers.
        com.dortario.network.HttpFactory.get().createApi(com.dortario.network.ApiService.class)
                .createOrModifyPosition(GlobalVariable.getClassType(), GlobalVariable.getGroupId(), null, "Site clerk").blockingFirst();
        org.robolectric.android.controller.ActivityController<com.dortario.mvvm.personmanage.SelfAddPersonActivity> screen =
                Robolectric.buildActivity(com.dortario.mvvm.personmanage.SelfAddPersonActivity.class).setup();
        FinanceJobsTest.tap(screen.get().findViewById(R.id.ll_position));
        Await.until(() -> positionSheets(screen.get()) == 1);
        // rotated while the sheet shows: the sheet comes back without its type, group and listener
        screen.recreate();
        // Idling runs the fragment restore and any dismissal the restored sheet posts, before the
        // sheets are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, positionSheets(screen.get()));
        screen.pause().stop().destroy();
    }

    private static long positionSheets(androidx.fragment.app.FragmentActivity screen) {
        // Counts the fragments of the sheet's type in the screen's fragment manager: 1 while the
        // sheet shows, 0 once it has closed itself.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dortario.mvvm.personmanage.dialog.PositionItemSelectorBottomSheet).count();
    }
}
