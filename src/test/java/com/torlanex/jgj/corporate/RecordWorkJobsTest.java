/*
 * Exercises the app's work-recording features end to end under Robolectric: saving days' work and
 * advances, the record and detail screens, wage templates and batch wage changes, statistics, the
 * change log, unsettled wages and settlement, member screens and evaluations. Most tests begin
 * with newTeam, which signs in a worker and a foreman, creates a company once per class run, then
 * a project and a labour group through the app's create screen and HTTP helpers, and sets wage
 * templates; record then saves work through the same HttpUtils call the record screen makes.
 * Screens are built with the extras their callers pass and read through views found by id, which
 * views, shown and text walk. The static foremanUid, workerUid and companyId carry newTeam's state
 * to the helpers and asserts that follow.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.activity.AccountDetailActivity;
import com.dortario.account.ui.activity.AccountModifyHistoryActivity;
import com.dortario.account.ui.activity.AddAddrListActivity;
import com.dortario.account.ui.activity.LaborEvaluateActivity;
import com.dortario.account.ui.activity.ModifyHourAccountActivity;
import com.dortario.account.ui.activity.RecordStatisticsActivity;
import com.dortario.account.ui.activity.RecordStatisticsByMonthActivity;
import com.dortario.account.ui.activity.SearchAccountActivity;
import com.dortario.account.ui.dialog.DialogAccountSuccess;
import com.dortario.account.ui.fragment.DialogMultipartSelectDate;
import com.dortario.account.ui.fragment.HourWorkAccountFragment;
import com.dortario.account.ui.fragment.MultipartDateFragment;
import com.dortario.activity.UnSyncProjectActivity;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.common.Cell;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.account.ui.activity.AccountPersonNameActivity;
import com.dortario.account.ui.activity.SetWageActivity;
import com.dortario.account.ui.activity.UnBalanceListActivity;
import com.dortario.account.ui.model.SearchAccountModel;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.mvvm.laborteam.activity.CreateWorkTeamActivity;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.statistics.activity.JGRecordStatisticsActivity;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.util.AccountUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jz.workspace.ui.labor.activity.WageStandardActivity;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/**
 * Record-work jobs (记工) against the replacement server: each on its screens, opened with the
 * extras its caller in the app builds, for a labour group made through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class RecordWorkJobsTest {
    /**
     * Started once before the tests and stopped after them, in the static BeforeClass and
     * AfterClass methods JUnit requires.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    /** The listener's outcome: the saved record, or "failed". */
    private static Object release(Application app, JgjWorkDayRecord info, List<DateTime> dates, int perDate) {
        // Either callback stores its outcome here: the saved record on success, the string failed
        // on failure. The wait below ends on whichever comes first.
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The workers are fixed to the uids 5 and 6. perDate is the entry count for each date, so
        // the total is the number of dates times perDate.
        HttpUtils.initialize().releaseAccoount(app, RequestParamsToken.getExpandRequestParams(app), info, dates,
                "5,6", 2, perDate, new HttpRequestListener<Object>() {
                    @Override
                    public void httpSuccess(Object result) {
                        outcome.set(result);
                    }

                    @Override
                    public void httpFail() {
                        outcome.set("failed");
                    }
                });
        Await.until(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void workersAreFoundByNameAndTheChosenOnesGoOnWithTheForemanMarked() {
        // Gson reads the unquoted names and single-quoted strings. The first two names contain
        // Wang with a capital W and are selected; the third is lowercase and unselected, and both
        // the search and the choice are expected to leave it out.
        ArrayList<JgjAddrList> members = new Gson().fromJson("["
                + "{uid:'1',real_name:'Wang Wu',group_user:1,account_select:true},"
                + "{uid:'2',real_name:'Li Wang',group_user:0,account_select:true},"
                + "{uid:'3',real_name:'wang min',group_user:0,account_select:false}]",
                new TypeToken<ArrayList<JgjAddrList>>() {}.getType());
        SearchAccountModel model = new SearchAccountModel(RuntimeEnvironment.getApplication());

        model.searchList("Wang", members);
        // Search results arrive through LiveData, so the test waits before it reads them.
        Await.until(() -> model.getSearchData().getValue() != null);
        assertEquals(List.of("1", "2"), model.getSearchData().getValue().stream().map(JgjAddrList::getUid)
                .collect(Collectors.toList()));

        // chooseList turns the selected members into CompanyUserBean rows.
        model.chooseList(members);
        Await.until(() -> model.getShowDialogData().getValue() != null);
        List<CompanyUserBean> chosen = model.getShowDialogData().getValue();
        assertEquals(List.of("1", "2"), chosen.stream().map(CompanyUserBean::getPlt_user_id).collect(Collectors.toList()));
        // The uid becomes plt_user_id, and group_user 1 is expected to come out as is_manager
        // true, as for Wang Wu.
        assertEquals(List.of(true, false), chosen.stream().map(CompanyUserBean::isIs_manager).collect(Collectors.toList()));
    }

    @Test
    public void aDaysWorkIsSavedOnlyWithADateAndUpToAThousandEntriesAndRefreshesTheCalendarToItsLastDate() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> refreshed = new ArrayList<>();
        // Registered before any save, so the flush_account broadcast sent after a successful save
        // is caught; every broadcast intent is kept in refreshed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed.add(intent);
            }
        }, new IntentFilter("flush_account"));
        JgjWorkDayRecord info = new JgjWorkDayRecord();
        info.setAccounts_type(1); // 点工, as HourWorkAccountFragment records it
        info.setPro_id(9701);
        info.setGroup_id(9702);

        // An empty date list must end in httpFail.
        assertEquals("failed", release(app, info, List.of(), 1));
        List<DateTime> month = new ArrayList<>();
        for (int day = 1; day <= 30; day++) {
            month.add(new DateTime(2026, 4, day, 0, 0));
        }
        assertEquals("failed", release(app, info, month, 34)); // 30 dates x 34 = 1020 entries
        // Neither failed save may broadcast a calendar refresh.
        assertTrue(refreshed.isEmpty());

        DateTime last = new DateTime(2026, 3, 8, 0, 0);
        // Two dates at 500 each make 1000 entries, the largest total the test expects to pass.
        // last is the later date and is given last in the list.
        Object saved = release(app, info, List.of(new DateTime(2026, 3, 7, 0, 0), last), 500);
        assertTrue(saved instanceof JgjWorkDayRecord);
        // The broadcast can follow the success callback, so it gets a wait of its own.
        Await.until(() -> !refreshed.isEmpty());
        // BEAN carries the date the calendar should refresh to, expected to be the later of the
        // two dates.
        assertEquals(last, refreshed.get(0).getSerializableExtra("BEAN"));
    }

    private static AccountDetailActivity openRecord(String recordId, String proId) {
        // Builds the record detail screen with the record id and the project id, both as strings,
        // as the detail's callers pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class)
                .putExtra("record_id", recordId).putExtra("pro_id", proId);
        return Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aSavedWorkRecordIsShownWithItsEditBarAndDeletedAfterConfirming() {
        Application app = RuntimeEnvironment.getApplication();
        JgjWorkDayRecord info = new JgjWorkDayRecord();
        info.setAccounts_type(1); // 点工
        info.setPro_id(9801);
        info.setGroup_id(9802);
        // Saves one date with one entry and takes the server's record id from the returned record.
        String recordId = ((JgjWorkDayRecord) release(app, info, List.of(new DateTime(2026, 3, 9, 0, 0)), 1)).getRecord_id();

        AccountDetailActivity screen = openRecord(recordId, "9801");
        // The title view comes from another module's R class than the edit bar views used below.
        TextView title = screen.findViewById(com.jz.mqtt.R.id.title);
        // The wait is on the title, which names the record's kind once the detail has loaded.
        Await.until(() -> title.getText().toString().equals("点工"));
        // lin_bottom is the edit bar, shown for a record that exists.
        assertEquals(View.VISIBLE, screen.findViewById(com.torlanex.jgj.jianpan.R.id.lin_bottom).getVisibility());

        screen.findViewById(com.torlanex.jgj.jianpan.R.id.btn_del).performClick();
        // The delete button opens a confirm dialog; btn_asscess, from the base library's R, is its
        // confirm button.
        ShadowDialog.getLatestDialog().findViewById(com.talbenor.library_base.R.id.btn_asscess).performClick();
        Await.until(screen::isFinishing);

        AccountDetailActivity again = openRecord(recordId, "9801");
        // For the deleted record the edit bar is expected to go and the title to stay the generic
        // one, showing that no record was found.
        Await.until(() -> again.findViewById(com.torlanex.jgj.jianpan.R.id.lin_bottom).getVisibility() == View.GONE);
        assertEquals("记工记账", ((TextView) again.findViewById(com.jz.mqtt.R.id.title)).getText().toString());
    }

    /** The listener's outcome of saving a wage template: "saved", "failed", or null while unanswered. */
    private static AtomicReference<String> setTemplate(Application app, String uids) {
        // Unlike call, this returns the reference without waiting, so a caller can check that no
        // callback came at all.
        AtomicReference<String> outcome = new AtomicReference<>();
        LaborGroupInfo team = new LaborGroupInfo(9902, "Steel team");
        team.pro_id = 9901;
        HttpUtils.initialize().setWorkDayTpl(app, team, 1, uids, new JgjWageTemplate(), "", "", "", new HttpRequestListener<Object>() {
            @Override
            public void httpSuccess(Object result) {
                outcome.set("saved");
            }

            @Override
            public void httpFail() {
                outcome.set("failed");
            }
        });
        return outcome;
    }

    @Test
    public void wageTemplatesAreSavedOnlyForChosenWorkersAndAMembersTemplatesAreListedNewestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // With no uids a notice is expected and no request is sent.
        AtomicReference<String> none = setTemplate(app, ""); // no workers: a notice, no request
        // Runs the main looper a second ahead, so any callback already posted would have been
        // delivered; null after that means none came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(none.get());
        AtomicReference<String> saved = setTemplate(app, "5,6");
        Await.until(() -> saved.get() != null);
        assertEquals("saved", saved.get());

        // The member's templates are given oldest first; the screen must show them newest first by
        // sort_time.
        JgjAddrList member = new Gson().fromJson("{uid:'5',real_name:'Wang Wu',tpl_list:["
                + "{group_name:'Old team',sort_time:'2026-01-05 08:00:00'},"
                + "{group_name:'New team',sort_time:'2026-03-01 08:00:00'}]}", JgjAddrList.class);
        // BEAN carries the member; the title is built from his real name.
        SetWageActivity screen = Robolectric.buildActivity(SetWageActivity.class,
                new Intent(app, SetWageActivity.class).putExtra("BEAN", member)).setup().get();
        assertEquals("Wang Wu的工资标准", ((TextView) screen.findViewById(com.jz.mqtt.R.id.title)).getText().toString());
        ListView list = screen.findViewById(com.torlanex.jgj.jianpan.R.id.listview);
        List<String> shown = new ArrayList<>();
        // getView with a null convert view inflates each row, so every template's text can be read
        // without laying out the list.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(com.torlanex.jgj.jianpan.R.id.tv_proname)).getText().toString());
        }
        // The reverse of the JSON order, so the list is sorted by sort_time rather than shown as
        // given.
        assertEquals(List.of("所属班组：New team", "所属班组：Old team"), shown);
        // opened without a member, this screen and the member's remark-name screen close after their notice
        assertTrue(Robolectric.buildActivity(SetWageActivity.class, new Intent(app, SetWageActivity.class)).setup().get().isFinishing());
        // isFinishing right after setup shows that the screen finished itself during creation.
        assertTrue(Robolectric.buildActivity(AccountPersonNameActivity.class, new Intent(app, AccountPersonNameActivity.class)).setup().get().isFinishing());
    }

    // ----- a labour group made through the app's own screens, and what is recorded for it -----

    private static final String FOREMAN_PHONE = "13800002301";
    /**
     * Each newTeam signs both phones in; the foreman's phone goes last, leaving him the current
     * user.
     */
    private static final String WORKER_PHONE = "13800002302";
    /**
     * Set by every newTeam call and read by the record calls and asserts that follow, so they hold
     * the users of the latest team.
     */
    private static String foremanUid;
    private static String workerUid;
    /**
     * Null until the first newTeam of a class run creates the company; later calls reuse it, so
     * every project made here belongs to one company.
     */
    private static String companyId;

    /** The listener's outcome of one of the app's requests (its result, or "failed"). */
    private static Object call(Consumer<HttpRequestListener<Object>> request) {
        // Turns any request that reports through HttpRequestListener into a value, and waits for
        // it.
        AtomicReference<Object> outcome = new AtomicReference<>();
        request.accept(new HttpRequestListener<Object>() {
            @Override
            public void httpSuccess(Object result) {
                // A null success result is stored as done, because the wait below ends only on a
                // non-null value.
                outcome.set(result == null ? "done" : result);
            }

            @Override
            public void httpFail() {
                // A failure is stored as failed, so callers tell it from a result by value, not by
                // an exception.
                outcome.set("failed");
            }
        });
        Await.until(() -> outcome.get() != null);
        return outcome.get();
    }

    /**
     * Both hour fields are set to 8 and the day's money to perDay. The tests read perDay as the
     * wage of one 个工; e.g. the foreman's 300 plus the worker's 250 gives the 550 totals.
     */
    private static JgjWageTemplate wage(double perDay) {
        JgjWageTemplate wage = new JgjWageTemplate();
        wage.setWork_hours_to_workday(8);
        wage.setOvertime_hours_to_workday(8);
        wage.setWork_money_to_workday(perDay);
        // Overtime type 1 is the one this template is saved with; no test here records overtime
        // hours.
        wage.setOvertime_type(1); // overtime paid by the day's rate
        return wage;
    }

    /**
     * A new project of the foreman's company with a labour group 钢筋班: its foreman 张三 (the signed-in
     * user) picked on the group's create screen, the worker 李四 added as the member screen adds him,
     * both on the wage the wage dialog saves (300 a day for the foreman, workerWage for the worker, who
     * has none when it is null).
     */
    private static LaborGroupInfo newTeam(String project, Double workerWage) {
        Application app = RuntimeEnvironment.getApplication();
        // The order matters: the foreman signs in last, so he is the current user for the requests
        // that follow.
        workerUid = JobsServer.signIn(server, WORKER_PHONE);
        foremanUid = JobsServer.signIn(server, FOREMAN_PHONE);
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(app);
        // The company is made on the first call only; every call still creates a new project under
        // it, named by the caller.
        if (companyId == null) {
            create.requestCreateCompanyName("Harbour Works");
            Await.until(() -> create.getCreateCompanyData().getValue() != null);
            companyId = create.getCreateCompanyData().getValue().getGroup_id();
        }
        create.requestCreatePro(project, companyId);
        Await.until(() -> create.getCreateProData().getValue() != null);
        // pro_id from the create answer identifies the project in every later extra and request.
        String proId = create.getCreateProData().getValue().getPro_id();

        // The create screen gets the project id under both the proId and pro_id keys.
        CreateWorkTeamActivity screen = Robolectric.buildActivity(CreateWorkTeamActivity.class,
                new Intent(app, CreateWorkTeamActivity.class).putExtra("proId", proId).putExtra("pro_id", proId)).setup().get();
        ((EditText) screen.findViewById(R.id.et_labour_group_name)).setText("钢筋班");
        screen.findViewById(R.id.ll_foreman).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // Tapping the foreman row starts a picker for a result; instead of running it, the test
        // returns result code 288 with the foreman as BEAN, the person the screen takes as picked.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 288, new Intent().putExtra("BEAN", person(foremanUid, "张三", FOREMAN_PHONE)));
        // The save button is fl_bottom inside the btn_save layout.
        screen.findViewById(R.id.btn_save).findViewById(R.id.fl_bottom).performClick();
        Await.until(screen::isFinishing);
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue; a
        // later read then finds only intents the test itself caused, not the foreman picker.
        while (shadow.getNextStartedActivity() != null) {
            // the foreman picker it opened: not a screen the tests open next
        }

        // Reads the group back from the server's labour group list and takes the first entry as
        // the one just made; the answer comes back as Object and is cast to a list.
        @SuppressWarnings("unchecked") LaborGroupInfo team = ((List<LaborGroupInfo>) call(l -> HttpUtils.initialize()
                .getLaborGroupList(screen, proId, 2, 2, l))).get(0);
        // The project id is set on the bean because record, the screen helpers and setWorkDayTpl
        // read it from getPro_id.
        team.setPro_id(Integer.parseInt(proId));
        AtomicReference<Object> joined = new AtomicReference<>();
        // Adds 李四 to the group through the member call. onFailure stores the message, so either
        // callback ends the wait below.
        CommonHttpRequest.operatorUser(screen, proId, String.valueOf(team.getGroup_id()), "laborGroup",
                List.of(person(workerUid, "李四", WORKER_PHONE)), "0", new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object members) {
                        joined.set(members);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        joined.set(msg);
                    }
                });
        Await.until(() -> joined.get() != null);
        // The foreman's template at 300 a day, set once the worker has joined.
        call(l -> HttpUtils.initialize().setWorkDayTpl(app, team, 1, foremanUid, wage(300), null, null, null, l));
        // With no worker wage the worker keeps no template, which the wage dialog test needs so
        // that tapping him opens that dialog.
        if (workerWage != null) {
            call(l -> HttpUtils.initialize().setWorkDayTpl(app, team, 1, workerUid, wage(workerWage), null, null, null, l));
        }
        return team;
    }

    /**
     * Only uid, real name and phone are set, the fields the picker result and the member call are
     * given here.
     */
    private static JgjAddrList person(String uid, String name, String phone) {
        JgjAddrList person = new JgjAddrList();
        person.setUid(uid);
        person.setReal_name(name);
        person.setTelephone(phone);
        return person;
    }

    /** Records, as the record screen's fragments save them, a day's work (kind 1) or an advance (kind 3) for the workers on each date. */
    private static JgjWorkDayRecord record(LaborGroupInfo team, int kind, String amounts, String uids, DateTime... dates) {
        JgjWorkDayRecord info = new JgjWorkDayRecord();
        info.setAccounts_type(kind);
        info.setPro_id(team.getPro_id());
        info.setGroup_id(team.getGroup_id());
        info.setBill_type(2); // the chosen workers
        AccountUtil.getJgjWorkDayRecordSalary(info, 0, AccountUtil.TIME_ONE, "", "", 0, "", false); // 一个工, as the 点工 page fills it
        // amounts is null for a day's work and holds the sum for an advance, e.g. 100.
        info.setAmounts(amounts);
        Application app = RuntimeEnvironment.getApplication();
        // The count per date is the number of uids; foreman and worker together give 2, one entry
        // per worker on each date.
        return (JgjWorkDayRecord) call(l -> HttpUtils.initialize().releaseAccoount(app, RequestParamsToken.getExpandRequestParams(app),
                info, Arrays.asList(dates), uids, 2, uids.split(",").length, l));
    }

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        // setup creates, starts and resumes the screen before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen a tap on this one opened (ARouter may open it from its interceptors' thread, a moment later). */
    private static Intent opened(android.app.Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // Each poll takes the next started intent and keeps it, because getNextStartedActivity
        // removes what it returns and a second call would miss it.
        Await.until(() -> {
            next.set(shadowOf(from).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** The project's record calendar as the workspace's 记工 entry opens it (the project's own group, its creator). */
    private static AccountMainActivity calendar(LaborGroupInfo team) {
        String proId = String.valueOf(team.getPro_id());
        // pid and group_id both carry the project id. company_id comes from newTeam, so newTeam
        // must have run first.
        return start(AccountMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountMainActivity.class)
                .putExtra("pid", proId).putExtra("group_id", proId).putExtra("company_id", companyId)
                .putExtra("pro_name", "Dock").putExtra("group_name", "Dock").putExtra("classType", "team")
                .putExtra("USERNAME", "张三").putExtra("role", 1).putExtra("is_admin_or_creator", true));
    }

    /**
     * The record screen as the calendar opens it for the day (its 记工 button: now; an empty day: that day),
     * its 点工 page once the group's members are in.
     */
    private static HourWorkAccountFragment recordScreen(LaborGroupInfo team, DateTime day) {
        // BEAN is the day the screen opens on; the group id passed is again the project id, with
        // classType laborGroup.
        AccountActivity screen = start(AccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("BEAN", day).putExtra("pro_id", team.getPro_id()).putExtra("group_id", String.valueOf(team.getPro_id()))
                .putExtra("pro_name", "Dock").putExtra("company_id", companyId).putExtra("classType", "laborGroup")
                .putExtra("is_admin_or_creator", true));
        // The 点工 page is found among the screen's fragments by type; get() fails the test if it is
        // absent.
        HourWorkAccountFragment hours = (HourWorkAccountFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HourWorkAccountFragment).findFirst().get();
        GridView members = hours.getView().findViewById(R.id.gd_view);
        // Two or more member cells, the foreman and the worker newTeam adds, mark the page as
        // loaded.
        Await.until(() -> members.getAdapter() != null && members.getAdapter().getCount() >= 2);
        return hours;
    }

    /**
     * A screen of the calendar's menu (记工统计, 未结工资), opened with the project and group it passes. (Screens
     * that ARouter opens are started with their caller's extras: ARouter keeps the first test's Application
     * and threads, so in later tests what it opens arrives in no test's queue.)
     */
    private static <T extends android.app.Activity> T fromMenu(Class<T> screen, LaborGroupInfo team) {
        String proId = String.valueOf(team.getPro_id());
        // Only the project id is passed, under both pro_id and group_id, as the menu passes it.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pro_id", proId).putExtra("group_id", proId));
    }

    /** The views with this id under the root, in the order they are laid out. */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        // Checks every view, depth first and parent before children, so all matches come back in
        // tree order, not only the first one findViewById returns.
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The texts shown by the views with this id under the root (the empty ones left out), in the order they are laid out. */
    private static List<String> shown(View root, int id) {
        // Only visible TextViews with text count, so hidden or blank views drop out and an empty
        // list means none is showing.
        return views(root, id).stream().filter(v -> v instanceof TextView && v.getVisibility() == View.VISIBLE
                && ((TextView) v).length() > 0).map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    /** The text the view with this id under the root shows ("" while there is no such view). */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view reads as empty, so a wait on the text keeps going until the view exists.
        return view == null ? "" : view.getText().toString();
    }

    /** The text the screen's view with this id shows ("" while the screen has no such view yet). */
    private static String text(android.app.Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // Screens may add views after setup, so a missing view reads as empty here as well.
        return view == null ? "" : view.getText().toString();
    }

    /** The click guards (isFastDoubleClick) take a second tap within 500-700 ms for a double click. */
    private static void pause() {
        try {
            // 800 ms is above the 700 ms guard, so the next tap counts as a new click. It sleeps
            // the test thread and does not run the looper.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCalendarShowsTheMonthsDaysHeadsAndWagesOfWhatWasRecorded() {
        // The worker's wage is 250; newTeam sets the foreman's at 300.
        LaborGroupInfo team = newTeam("Dock 26", 250.0);
        // One day's work for both, giving 2 heads and 300 + 250 = 550.
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());
        record(team, 3, "100", workerUid, new DateTime()); // an advance: not wages

        AccountMainActivity screen = calendar(team);
        // The month's normal work count is 2, one 工 for each worker.
        Await.until(() -> text(screen, R.id.txt_month_normal_work_value).equals("2"));
        assertEquals(List.of("2人"), shown(screen.getWindow().getDecorView(), R.id.txt_person_num));
        screen.findViewById(R.id.txt_month_amounts).performClick(); // the eye: hidden at first, shown by one tap
        // 550.00 is 300 + 250; the advance of 100 is not part of it.
        assertEquals("550.00", text(screen, R.id.txt_month_amounts_value));

        // the day with records opens its week, with the extras MonthCalendarFragment gives it
        String proId = String.valueOf(team.getPro_id());
        // The week screen opens on today at the start of the day, the date a day cell passes.
        android.app.Activity week = start(com.dortario.activity.WeekCalendarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.dortario.activity.WeekCalendarActivity.class).putExtra("BEAN", new DateTime().withTimeAtStartOfDay()).putExtra("pid", proId)
                .putExtra("group_id", proId).putExtra("classType", "team").putExtra("group_name", "Dock").putExtra("is_admin_or_creator", true));
        View records = week.findViewById(R.id.listView);
        Await.until(() -> {
            records.measure(0, 0);
            // The list is measured and laid out by hand so it builds its rows; a list with no
            // layout holds no row views to read.
            records.layout(0, 0, 1080, 4000); // room for every record
            return shown(records, R.id.txt_be_record_name).equals(List.of("张三", "李四", "李四")); // 李四's day and his advance
        });
    }

    @Test
    public void aDaysWorkIsRecordedOnTheRecordScreenForTheChosenWorkers() {
        LaborGroupInfo team = newTeam("Dock 27", 300.0);
        HourWorkAccountFragment hours = recordScreen(team, new DateTime());
        View page = hours.getView();
        // Select all picks both members.
        page.findViewById(R.id.tv_select_all).performClick();
        assertEquals("（已选2人)", ((TextView) page.findViewById(R.id.tv_select_count)).getText().toString());
        page.findViewById(R.id.lin_one_time).performClick(); // 一个工
        page.findViewById(R.id.save).performClick();
        // A DialogAccountSuccess as the latest dialog shows the save went through.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof DialogAccountSuccess);
        assertEquals("查看考勤表", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)).getText().toString());

        // 包工 by quantity for 李四: 10 of the unit the page starts with, at 20
        AccountActivity screen = (AccountActivity) hours.getActivity();
        // Switches to the 包工 page, whose fragment is looked up by type like the 点工 page.
        screen.findViewById(R.id.btn_all_work).performClick();
        com.dortario.account.ui.fragment.AllWorkAccountFragment all = (com.dortario.account.ui.fragment.AllWorkAccountFragment) screen
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.dortario.account.ui.fragment.AllWorkAccountFragment).findFirst().get();
        View quantity = all.getView().findViewById(R.id.include_quantity_of_work);
        GridView members = all.getView().findViewById(R.id.gd_view);
        // Waits until both member cells exist and the unit reads 平方米; the member tap below needs
        // the second cell.
        Await.until(() -> members.getChildCount() >= 2 && text(quantity, R.id.tv_company).equals("平方米"));
        // Cell 1 is the second member, 李四.
        members.getChildAt(1).findViewById(R.id.lin_member).performClick();
        ((EditText) quantity.findViewById(R.id.ed_count)).setText("10");
        ((EditText) quantity.findViewById(R.id.ed_unitprice)).setText("20");
        // The latest dialog is still the success dialog from the 点工 save; it is kept so the wait
        // below can tell a new one from it.
        android.app.Dialog saved = ShadowDialog.getLatestDialog();
        // Two save taps come in a row, so the pause keeps the second from being taken as a double
        // click.
        pause();
        all.getView().findViewById(R.id.save).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != saved && ShadowDialog.getLatestDialog() instanceof DialogAccountSuccess);
        all.getView().findViewById(R.id.rb_day_work).performClick(); // 计日: the quantity gives way to the work time
        Await.until(() -> quantity.getVisibility() == View.GONE);

        AccountMainActivity calendar = calendar(team);
        // The count stays 2: the 包工 entry by quantity is expected to add no 工.
        Await.until(() -> text(calendar, R.id.txt_month_normal_work_value).equals("2"));
        // The calendar's day cell shows the two 工 of the 点工 save.
        assertEquals(List.of("2个工"), shown(calendar.getWindow().getDecorView(), R.id.txt_normal_time));
        calendar.findViewById(R.id.txt_month_amounts).performClick();
        assertEquals("800.00", text(calendar, R.id.txt_month_amounts_value)); // 2 x 300 + 10 x 20
    }

    @Test
    public void aWorkCountTypedOnTheKeypadIsShownAsTyped() {
        View page = recordScreen(newTeam("Dock 39", 300.0), new DateTime()).getView();
        page.findViewById(R.id.lin_half_time).performClick(); // 录工天
        // The keypad is a popup window, read as the application's latest popup.
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Types 2, point, 0 and 5, then confirms, giving 2.05.
        for (int key : new int[] {R.id.tv_two, R.id.tv_point, R.id.tv_zero, R.id.tv_five, R.id.ll_confirm}) {
            keypad.findViewById(key).performClick();
        }
        // The page keeps both decimals as typed, 2.05, not a rounded value.
        assertEquals("2.05个工", text(page, R.id.tv_half_time));
        page.findViewById(R.id.lin_half_time).performClick(); // opens again at the typed count
        assertEquals("2.05", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_work_count));
    }

    @Test
    public void aTypedHalfOrOnePointZeroTakesTheNextDigit() {
        View page = recordScreen(newTeam("Dock 40", 300.0), new DateTime()).getView();
        page.findViewById(R.id.lin_half_time).performClick(); // 录工天
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 0, point, 5, 5 is expected to read 0.55: after the half 0.5 the next digit is taken
        // rather than refused.
        for (int key : new int[] {R.id.tv_zero, R.id.tv_point, R.id.tv_five, R.id.tv_five}) {
            keypad.findViewById(key).performClick();
        }
        assertEquals("0.55", text(keypad, R.id.tv_work_count));
        // Four deletes clear the four typed characters, then 1, point, 0 and 5 give 1.05.
        for (int key : new int[] {R.id.fl_del, R.id.fl_del, R.id.fl_del, R.id.fl_del, R.id.tv_one, R.id.tv_point,
                R.id.tv_zero, R.id.tv_five}) {
            keypad.findViewById(key).performClick();
        }
        assertEquals("1.05", text(keypad, R.id.tv_work_count));
    }

    @Test
    public void severalDatesPickedInTheDateDialogAreEachRecorded() {
        LaborGroupInfo team = newTeam("Dock 28", 300.0);
        HourWorkAccountFragment hours = recordScreen(team, new DateTime().withTimeAtStartOfDay()); // today's empty cell
        View page = hours.getView();
        page.findViewById(R.id.tv_select_all).performClick();
        page.findViewById(R.id.lin_one_time).performClick();
        page.findViewById(R.id.view_date).performClick(); // today is chosen; two days of last month are added
        // Idling runs the posted work that shows the date dialog before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.img_left_arrows_of_month_calendar).performClick(); // last month
        shadowOf(Looper.getMainLooper()).idle();
        // Only the month of year is compared, so last month's fragment and cells are picked by
        // month alone.
        DateTime lastMonth = new DateTime().minusMonths(1);
        // The date dialog is a child fragment of the page and its month pages are its children, so
        // the search goes two levels down.
        MultipartDateFragment month = (MultipartDateFragment) hours.getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof MultipartDateFragment
                        && ((MultipartDateFragment) f).getmShowDate().getMonthOfYear() == lastMonth.getMonthOfYear())
                .findFirst().get();
        GridView days = month.getView().findViewById(R.id.gridView);
        // For days 1 and 2 the grid is scanned for the cell of last month with that day; cells of
        // other months shown in the grid fail the month check, and null cells are skipped.
        for (int day : new int[]{1, 2}) {
            for (int i = 0; i < days.getAdapter().getCount(); i++) {
                Cell cell = (Cell) days.getAdapter().getItem(i);
                if (cell != null && cell.date.getMonthOfYear() == lastMonth.getMonthOfYear() && cell.date.getDayOfMonth() == day) {
                    days.performItemClick(null, i, i);
                }
            }
        }
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The save follows the confirm tap, so the pause keeps it from being taken as a double
        // click.
        pause();
        page.findViewById(R.id.save).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof DialogAccountSuccess);

        AccountMainActivity calendar = calendar(team);
        Await.until(() -> text(calendar, R.id.txt_month_normal_work_value).equals("2")); // today, 2 workers
        // The calendar's left arrow moves to last month, where the two picked days were recorded.
        calendar.findViewById(R.id.img_left_arrows_of_month_calendar).performClick();
        Await.until(() -> text(calendar, R.id.txt_month_normal_work_value).equals("4")); // 2 days x 2 workers
    }

    @Test
    public void theDateDialogOpenWhenTheRecordScreenIsRestoredClosesAndTheScreenStays() {
        HourWorkAccountFragment hours = recordScreen(newTeam("Dock 41", 300.0), new DateTime().withTimeAtStartOfDay());
        hours.getView().findViewById(R.id.view_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date dialog is up as a child fragment before the state is saved.
        assertTrue(hours.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogMultipartSelectDate));
        android.os.Bundle saved = new android.os.Bundle(); // the system keeps the screen's state, e.g. on rotation
        // Saves the running screen's state through the instrumentation, as the system does before
        // it recreates a screen.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(hours.requireActivity(), saved);
        // A new screen from the same intent with the saved bundle, as recreation would build it.
        org.robolectric.android.controller.ActivityController<AccountActivity> restored =
                Robolectric.buildActivity(AccountActivity.class, hours.requireActivity().getIntent()).setup(saved);
        shadowOf(Looper.getMainLooper()).idle();
        HourWorkAccountFragment again = (HourWorkAccountFragment) restored.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HourWorkAccountFragment).findFirst().get();
        // The restored page must be resumed and hold no date dialog among its children.
        assertTrue(again.isResumed());
        assertTrue(again.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogMultipartSelectDate));
        // The restored controller is taken to destroy, so it does not stay alive for later tests.
        restored.pause().stop().destroy();
    }

    @Test
    public void theFlowSumsTheDaysWagesAndAdvancesOfTheMonth() {
        LaborGroupInfo team = newTeam("Dock 32", 250.0);
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());
        // The advance to 李四 must show apart from the wages.
        record(team, 3, "100", workerUid, new DateTime()); // an advance to 李四

        android.app.Activity flow = start(com.dortario.account.ui.activity.FlowAccountActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), com.dortario.account.ui.activity.FlowAccountActivity.class).putExtra("pro_id", String.valueOf(team.getPro_id()))
                .putExtra("group_id", String.valueOf(team.getPro_id())).putExtra("role", 1)); // the calendar's 记工流水 (actionStartFlow)
        // 550.00 is the day's wages, 300 + 250; the advance is not in it.
        Await.until(() -> text(flow, R.id.moneyTextView).equals("550.00"));
        assertEquals("上班：2个工", text(flow, R.id.work_time));
        // The advance of 100 is one entry on the income side.
        assertEquals(List.of("100.00", "1笔"), List.of(text(flow, R.id.income_money), text(flow, R.id.income_count)));
    }

    @Test
    public void theStatisticsSumEachLabourGroupAndEachWorker() {
        LaborGroupInfo team = newTeam("Dock 33", 250.0);
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());

        RecordStatisticsActivity statistics = fromMenu(RecordStatisticsActivity.class, team); // 记工统计
        // One group row, with its total 550.00.
        Await.until(() -> shown(statistics.getWindow().getDecorView(), R.id.txt_amounts).equals(List.of("550.00")));
        // The group name carries its head count, 2.
        assertEquals(List.of("钢筋班(2)"), shown(statistics.getWindow().getDecorView(), R.id.txt_group_name));
        statistics.findViewById(R.id.radiobtn_right).performClick(); // by worker
        Await.until(() -> shown(statistics.getWindow().getDecorView(), R.id.txt_group_name).contains("李四"));
        // Laid out by hand so every worker row is built before it is read.
        View rows = statistics.findViewById(R.id.listView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000); // room for every worker
        // 李四 comes first with 250.00, then 张三 with 300.00.
        assertEquals(List.of("李四", "张三"), shown(rows, R.id.txt_group_name));
        assertEquals(List.of("250.00", "300.00"), shown(rows, R.id.txt_amounts));

        // 李四's wage standard in a second group (木工班): his row opens his 按月统计, whose card shows one and 更多 lists both (工资标准)
        LaborTeamViewModel groups = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
        groups.setProId(String.valueOf(team.getPro_id()));
        // A second group in the same project, with 李四 in it.
        groups.createLaborTeam("木工班", "0", WORKER_PHONE, "李四", workerUid, 0); // as the create screen saves it
        Await.until(() -> groups.laborTeamLiveData.getValue() != null);
        LaborGroupInfo wood = groups.laborTeamLiveData.getValue();
        // The project id is set so the template below is saved for this project, as with newTeam's
        // group.
        wood.setPro_id(team.getPro_id());
        // 李四's wage in 木工班 is 280.
        call(l -> HttpUtils.initialize().setWorkDayTpl(RuntimeEnvironment.getApplication(), wood, 1, workerUid, wage(280), null, null, null, l));
        // From the first amount, 李四's, it climbs up the parents to the direct child of the list,
        // the row view itself.
        View lisi = views(rows, R.id.txt_amounts).get(0);
        while (lisi.getParent() != rows) {
            lisi = (View) lisi.getParent();
        }
        GroupDiscussionInfo project = new GroupDiscussionInfo(); // the workspace's project, whose 记工 the statistics are in
        project.setClass_type("team");
        project.setGroup_id(String.valueOf(team.getPro_id()));
        // Stored before the tap; other tests in the class also set this shared info.
        GlobalVariable.saveProjectCompanyInfo(project);
        lisi.performClick();
        // The row tap starts the month screen, built here from the intent that tap recorded.
        RecordStatisticsByMonthActivity month = start(RecordStatisticsByMonthActivity.class, opened(statistics));
        Await.until(() -> month.findViewById(R.id.cl_wage_standard).isShown() && !text(month, R.id.tv_labor_name).isEmpty()); // the wage standards' answer
        // The card shows one standard, the one for 钢筋班.
        assertEquals("钢筋班", text(month, R.id.tv_labor_name));
        Touch.tap(month.findViewById(R.id.tv_more));
        // The more tap's intent is read from the application's queue of started screens.
        WageStandardActivity standards = start(WageStandardActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's refresh, started a moment after it opens
            // Both groups are expected, 钢筋班 first.
            return shown(standards.getWindow().getDecorView(), R.id.tv_labor_name).equals(List.of("钢筋班", "木工班"));
        });

        // the calendar menu's 考勤表: the month's table has a row for the days worked (its 记工 button shows with data)
        String proId = String.valueOf(team.getPro_id());
        android.app.Activity table = start(com.dortario.account.ui.activity.MergeTableActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.dortario.account.ui.activity.MergeTableActivity.class).putExtra("pro_id", proId).putExtra("role", 1).putExtra("group_id", proId));
        Await.until(() -> table.findViewById(R.id.go_account).getVisibility() == View.VISIBLE && text(table, R.id.go_account).startsWith("记工"));
    }

    @Test
    public void selectAllInTheFilterDrawerChoosesEveryGroupAfterOneWasPickedFromASearch() {
        LaborGroupInfo team = newTeam("Dock 40", 250.0);
        LaborTeamViewModel groups = new LaborTeamViewModel(RuntimeEnvironment.getApplication());
        groups.setProId(String.valueOf(team.getPro_id()));
        // A second group, so the drawer has two rows to choose from.
        groups.createLaborTeam("木工班", "0", WORKER_PHONE, "李四", workerUid, 0);
        Await.until(() -> groups.laborTeamLiveData.getValue() != null);

        RecordStatisticsActivity statistics = fromMenu(RecordStatisticsActivity.class, team);
        View drawer = statistics.findViewById(R.id.layout_drawer_child);
        // 全部班组 marks the drawer as loaded with no group chosen.
        Await.until(() -> text(drawer, R.id.tv_select_group).equals("全部班组"));
        statistics.findViewById(R.id.btn_filter).performClick();
        drawer.findViewById(R.id.group_layout).performClick();
        ListView rows = drawer.findViewById(R.id.select_list);
        Await.until(() -> rows.getChildCount() == 2);
        EditText search = drawer.findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        search.setText("木工");
        // Both counts are checked: getCount is the adapter's rows and getChildCount the rows laid
        // out.
        Await.until(() -> rows.getCount() == 1 && rows.getChildCount() == 1);
        // Picks 木工班 from the filtered list.
        rows.getChildAt(0).performClick();
        search.setText("");
        // Clearing the search brings both rows back, and the select-all button must then be shown.
        Await.until(() -> rows.getChildCount() == 2 && drawer.findViewById(R.id.btn_select_all).getVisibility() == View.VISIBLE);
        drawer.findViewById(R.id.btn_select_all).performClick(); // 全选
        // 确定(2) counts both groups after select all, though one was picked before.
        assertEquals("确定(2)", text(drawer, R.id.muti_btn_save));
        drawer.findViewById(R.id.muti_btn_save).performClick();
        assertEquals("共选择2个班组", text(drawer, R.id.tv_select_group));
        drawer.findViewById(R.id.btn_save).performClick();
        Await.until(() -> statistics.findViewById(R.id.layout_filter_tips).isShown());
        // The tips list both groups, joined with 、 in list order.
        assertEquals("钢筋班、木工班", text(statistics, R.id.txt_filter_tips));
    }

    @Test
    public void theTeamWorkPointsSummaryAddsUpTodaysWages() {
        LaborGroupInfo team = newTeam("Dock 38", 250.0);
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());

        // as the workspace's 班组记工汇总 entry opens it for the project
        JGRecordStatisticsActivity screen = start(JGRecordStatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                JGRecordStatisticsActivity.class).putExtra("BEAN", "team").putExtra("BEAN1", String.valueOf(team.getPro_id())));
        // The 点工 amount 550.00 is 300 + 250.
        Await.until(() -> shown(screen.getWindow().getDecorView(), R.id.tv_dg_amount).contains("550.00"));
        // The total's first shown value is the same 550.00, since only 点工 was recorded.
        assertEquals("550.00", shown(screen.getWindow().getDecorView(), R.id.tv_total_amount).get(0));
    }

    @Test
    public void syncingLegacyProjectsSaysWhenThereAreNone() {
        String uid = JobsServer.signIn(server, FOREMAN_PHONE);
        UnSyncProjectActivity screen = start(UnSyncProjectActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UnSyncProjectActivity.class).putExtra("uid", uid).putExtra("USERNAME", "张三"));
        // The title is the sync_person string formatted with the name passed as USERNAME.
        assertEquals(screen.getString(R.string.sync_person, "张三"), text(screen, com.jz.mqtt.R.id.title));
        Await.until(() -> ShadowDialog.getLatestDialog() != null // nothing to sync: it says so, and closes when confirmed
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null); // (not a loading dialog shown before it)
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(screen.getString(R.string.sorry_no_pro_add), ((TextView) notice.findViewById(R.id.tvContent)).getText().toString());
        notice.findViewById(R.id.redBtn).performClick();
        // The notice's button finishes the screen at once, so no wait is needed.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecordChangedOnItsModifyScreenShowsInTheChangeLog() {
        LaborGroupInfo team = newTeam("Dock 29", 250.0);
        // One record, for the worker only.
        String recordId = record(team, 1, null, workerUid, new DateTime()).getRecord_id();

        AccountDetailActivity detail = openRecord(recordId, String.valueOf(team.getPro_id()));
        // A price of 250 shows the detail has loaded with 李四's wage.
        Await.until(() -> text(detail, R.id.tv_work_price).equals("250"));
        // its 修改 button's screen (ActionStartUtils.actionStartActForAccountModify)
        ModifyHourAccountActivity modify = start(ModifyHourAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ModifyHourAccountActivity.class).putExtra("record_id", recordId).putExtra("pro_id", String.valueOf(team.getPro_id())));
        Await.until(() -> text(modify, com.jz.mqtt.R.id.title).equals("修改点工")); // the record is in
        modify.findViewById(R.id.lin_zero_time).performClick(); // 休息 instead of a day's work: no wage change
        modify.findViewById(R.id.btn_save).performClick();
        Await.until(modify::isFinishing);

        // Reopens the record and sets it back to one 工 before the wage is changed.
        ModifyHourAccountActivity again = start(ModifyHourAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ModifyHourAccountActivity.class).putExtra("record_id", recordId).putExtra("pro_id", String.valueOf(team.getPro_id())));
        Await.until(() -> text(again, com.jz.mqtt.R.id.title).equals("修改点工"));
        again.findViewById(R.id.lin_one_time).performClick();
        again.findViewById(R.id.tv_money).performClick(); // 当日工钱: change the wage standard
        // tv_right confirms the dialog and goes on to the wage popup.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        View wage = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) wage.findViewById(R.id.ed_work_money_to_workday)).setText("300");
        // The new wage of 300 is confirmed in the popup, and the page then shows 300.00 for one 工.
        wage.findViewById(com.torlanex.workerimpl.R.id.btn_confirm).performClick();
        Await.until(() -> text(again, R.id.tv_money).equals("300.00"));
        again.findViewById(R.id.btn_save).performClick();
        Await.until(again::isFinishing);

        // The log gets the project id as an int, unlike the string pro_id most screens here take.
        AccountModifyHistoryActivity history = start(AccountModifyHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AccountModifyHistoryActivity.class).putExtra("pro_id", team.getPro_id()));
        Await.until(() -> !shown(history.getWindow().getDecorView(), R.id.tv_content).isEmpty());
        String day = new DateTime().toString("yyyy年MM月dd日");
        // Only the wage change is expected in the log; the switch to 休息 saved first adds no entry.
        assertEquals(List.of("张三已把 钢筋班 " + day + "~" + day + " 李四 的点工每个工多少钱修改为\"300元/个工\"。"),
                shown(history.getWindow().getDecorView(), R.id.tv_content));
    }

    /** Picks the date the picker of this row opens on, a year earlier when asked, and confirms it. */
    private static void pickDate(android.app.Activity screen, int row, boolean yearEarlier) {
        // The helper is called several times in a row, so it waits out the click guard before each
        // tap.
        pause();
        screen.findViewById(row).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        com.torlanex.scaffold.wheelview.WheelView year = picker.findViewById(R.id.id_year);
        // Moves the year wheel back by one when asked; otherwise the picker keeps the date it
        // opened on.
        year.setCurrentItem(year.getCurrentItem() - (yearEarlier ? 1 : 0));
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void aBatchWageChangeRepricesTheChosenWorkersDaysOfAGroupWithinAMonthAndIsLogged() {
        LaborGroupInfo team = newTeam("Dock 30b", 250.0);
        // Both members get a day today, at 300 and 250.
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());
        // the calendar menu's 修改工资
        Class<com.dortario.account.ui.activity.AccountMultipleModifyWageTempActivity> cls = com.dortario.account.ui.activity.AccountMultipleModifyWageTempActivity.class;
        android.app.Activity screen = start(cls, new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("pro_id", String.valueOf(team.getPro_id())).putExtra("class_type", "team"));
        screen.findViewById(R.id.include_group).findViewById(R.id.rea_project_forman).performClick(); // the groups with members
        ListView groups = screen.findViewById(R.id.layout_drawer_child).findViewById(R.id.listview);
        // Only the group with members, 钢筋班, is listed.
        Await.until(() -> groups.getChildCount() == 1);
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        View people = screen.findViewById(R.id.include_people);
        GridView members = people.findViewById(R.id.gd_view);
        // Waits for both member cells, so select all picks two.
        Await.until(() -> members.getChildCount() >= 2);
        people.findViewById(R.id.tv_select_all).performClick();
        ((EditText) screen.findViewById(R.id.ed_work_money_to_workday)).setText("280");
        pickDate(screen, R.id.rea_start_time, false); // today
        pickDate(screen, R.id.rea_end_time, true); // a year before the start: refused
        // The toast refuses an end date before the start.
        assertEquals("开始时间不能大于截止时间", ShadowToast.getTextOfLatestToast());
        // The end is also set to today, so the range is one day.
        pickDate(screen, R.id.rea_end_time, false);
        screen.findViewById(R.id.includebottom).findViewById(R.id.btn_save).performClick();
        // tv_right confirms the save dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // 2笔 are today's two records, one for each member.
        Await.until(() -> "批量设置2笔工资金额成功！".equals(ShadowToast.getTextOfLatestToast()));

        AccountModifyHistoryActivity history = start(AccountModifyHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AccountModifyHistoryActivity.class).putExtra("pro_id", team.getPro_id()));
        String day = new DateTime().toString("yyyy年MM月dd日");
        // The wait ends on the log entry that names both workers at 280.
        Await.until(() -> shown(history.getWindow().getDecorView(), R.id.tv_content).equals(
                List.of("张三已把 钢筋班 " + day + "~" + day + " 张三,李四 的点工每个工多少钱修改为\"280元/个工\"。")));
    }

    @Test
    public void aWorkersWageStandardIsSetInTheWageDialogOfTheRecordScreen() {
        LaborGroupInfo team = newTeam("Dock 30", null);
        HourWorkAccountFragment hours = recordScreen(team, new DateTime());
        View page = hours.getView();
        GridView members = page.findViewById(R.id.gd_view);
        Await.until(() -> members.getChildCount() >= 2);
        // Pauses so the member tap is not taken as a double click of the taps before it.
        pause();
        members.getChildAt(1).findViewById(R.id.lin_member).performClick(); // 李四 has no wage yet: the wage dialog opens
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_work_time_all).getVisibility()); // no 包工(按天记) caption for 点工
        ((EditText) dialog.findViewById(R.id.ed_work_money_to_workday)).setText("260");
        ((EditText) dialog.findViewById(R.id.ed_overtime_money_to_workday)).setText("40");
        // rea_sure saves the wage and chooses 李四.
        dialog.findViewById(R.id.rea_sure).performClick();
        Await.until(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()); // 李四 chosen, with his wage

        // Only 李四 is chosen.
        assertEquals("（已选1人)", ((TextView) page.findViewById(R.id.tv_select_count)).getText().toString());
        // Reads the members back from the server; index 1 is expected to be 李四, which the name
        // check below confirms.
        @SuppressWarnings("unchecked") JgjAddrList worker = ((List<JgjAddrList>) call(l -> HttpUtils.initialize().getLaborMemBerList(
                hours.getActivity(), String.valueOf(team.getPro_id()), String.valueOf(team.getGroup_id()), true, false, null, l))).get(1);
        // 260 and 40 must come back as his first template's day money and overtime money.
        assertEquals(List.of("李四", 260.0, 40.0), List.of(worker.getReal_name(), worker.getTpl_info_first().getWork_money_to_workday(),
                worker.getTpl_info_first().getOvertime_hour_money()));
    }

    @Test
    public void typingANameOnTheSearchScreenListsTheMatchingWorkers() {
        LaborGroupInfo team = newTeam("Dock 31", 250.0);
        HourWorkAccountFragment hours = recordScreen(team, new DateTime());
        hours.getView().findViewById(R.id.tv_search_text).performClick();
        // The search screen is built from the intent the tap started, which opened may see only a
        // moment later.
        SearchAccountActivity search = start(SearchAccountActivity.class, opened(hours.getActivity()));
        List<View> field = new ArrayList<>();
        // et_search is a container; the first EditText found inside it is the one typed into.
        findEditTexts(search.findViewById(R.id.et_search), field);
        ((EditText) field.get(0)).setText("李");
        // Lays the list out on each poll, so its rows exist when they are read.
        Await.until(() -> {
            View rows = search.findViewById(R.id.recyclerViewHierarchy);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return shown(rows, com.jz.common.R.id.tv_name).equals(List.of("李四"));
        });
    }

    /**
     * Depth first like views, collecting every EditText, the root included.
     */
    private static void findEditTexts(View root, List<View> out) {
        if (root instanceof EditText) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                findEditTexts(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    @Test
    public void unsettledWagesAreTheDaysLessAdvancesAndAWageSetForADayWithoutOne() {
        LaborGroupInfo team = newTeam("Dock 34", 0.0); // 李四's standard has no wage yet
        record(team, 1, null, foremanUid + "," + workerUid, new DateTime());
        // An advance of 100 to 张三.
        record(team, 3, "100", foremanUid, new DateTime());

        UnBalanceListActivity unsettled = fromMenu(UnBalanceListActivity.class, team); // 未结工资
        Await.until(() -> text(unsettled, R.id.txt_un_balance_money).equals("200.00")); // 300 - 100, and 李四's day unpriced
        // 1笔 is 李四's unpriced day.
        assertTrue(text(unsettled, R.id.txt_un_set_amounts).contains("1笔"));
        android.app.Activity unpriced = start(com.dortario.account.ui.activity.UnSetAmountActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), com.dortario.account.ui.activity.UnSetAmountActivity.class).putExtra("pro_id", String.valueOf(team.getPro_id())));
        // The select-all text fills once the unpriced list has loaded.
        Await.until(() -> text(unpriced, R.id.txt_select_all).length() > 0);
        unpriced.findViewById(R.id.txt_select_all).performClick();
        unpriced.findViewById(R.id.btn_set_mode).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.money_edit)).setText("280");
        // In this dialog radiobtn_right is the confirm button.
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.radiobtn_right)).getText().toString());
        dialog.findViewById(R.id.radiobtn_right).performClick();
        Await.until(() -> "工资标准修改成功！".equals(ShadowToast.getTextOfLatestToast()));

        UnBalanceListActivity again = fromMenu(UnBalanceListActivity.class, team);
        // 480.00 is the earlier 200 plus 李四's day, now priced at 280.
        Await.until(() -> text(again, R.id.txt_un_balance_money).equals("480.00"));

        // the group's 去结算 (UnBalanceListAdatper), then 全部结清 for it
        com.dortario.account.ui.activity.SalaryBalanceActivity settle = start(com.dortario.account.ui.activity.SalaryBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dortario.account.ui.activity.SalaryBalanceActivity.class)
                        .putExtra("pro_id", String.valueOf(team.getPro_id())).putExtra("group_id", String.valueOf(team.getPro_id()))
                        .putExtra("STRING", "laborGroup").putExtra("id", team.getGroup_id()));
        // Both workers are owed wages, listed 张三 then 李四.
        Await.until(() -> shown(settle.findViewById(R.id.listview), R.id.txt_realname).equals(List.of("张三", "李四")));
        assertEquals("480.00", text(settle, R.id.txt_un_balance_amounts));
        settle.findViewById(R.id.red_btn).performClick();
        // red_btn is 全部结清, and tv_right confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Await.until(() -> "已结清所有工资！".equals(ShadowToast.getTextOfLatestToast()));
        UnBalanceListActivity settled = fromMenu(UnBalanceListActivity.class, team);
        Await.until(() -> text(settled, R.id.txt_un_balance_money).equals("0.00"));
        settled.findViewById(R.id.radiobtn_right).performClick(); // 按工人: each worker of the group is settled too
        // Waits until every listview in the tree has an adapter, so the by-worker list is built
        // before it is read.
        Await.until(() -> views(settled.getWindow().getDecorView(), R.id.listview).stream().allMatch(l -> ((android.widget.AdapterView<?>) l).getAdapter() != null));
        assertEquals("0.00", text(settled, R.id.txt_un_balance_money));
        // No worker shows an unsettled count.
        assertEquals(List.of(), shown(settled.getWindow().getDecorView(), R.id.txt_un_balance_count));
        // the group's 去结算 screen opened again lists none of its workers, each owed nothing now
        com.dortario.account.ui.activity.SalaryBalanceActivity reopened = start(com.dortario.account.ui.activity.SalaryBalanceActivity.class, settle.getIntent());
        // adapter is set once the list loads; a count of zero means no worker is owed.
        Await.until(() -> reopened.adapter != null);
        assertEquals(0, reopened.adapter.getCount());
    }

    @Test
    public void aWorkerAddedByHandOnTheMemberScreenJoinsTheLabourGroup() throws Exception {
        LaborGroupInfo team = newTeam("Dock 35", 250.0);
        // as the labour group's list adds members (ActionStartUtils.actionStartActForAddAddr)
        AddAddrListActivity screen = start(AddAddrListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddAddrListActivity.class)
                .putExtra("pro_id", String.valueOf(team.getPro_id())).putExtra("group_id", String.valueOf(team.getGroup_id()))
                .putExtra("classType", "laborGroup").putExtra("mustInputTelephone", true).putExtra("is_multipart_person", true));
        screen.findViewById(com.torlanex.workerimpl.R.id.right_title).performClick(); // 手动添加
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_telephone)).setText("13800002303");
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("王五");
        dialog.findViewById(R.id.btn_add_group_member).performClick();
        // The button's count shows that 王五 is waiting to be added.
        Await.until(() -> text(screen, R.id.red_btn).equals("确定添加(1)"));
        screen.findViewById(R.id.red_btn).performClick();
        Await.until(screen::isFinishing);

        // The member screen hands back the full member list as array in its result intent.
        @SuppressWarnings("unchecked") List<JgjAddrList> members = (List<JgjAddrList>) shadowOf(screen).getResultIntent().getSerializableExtra("array");
        // All three members, in this order.
        assertEquals(List.of("张三", "李四", "王五"), members.stream().map(JgjAddrList::getReal_name).collect(Collectors.toList()));

        // 李四's page as the member list opens it, and a remark written on its 备注 screen
        JgjAddrList worker = members.get(1);
        // The page reads the project from the bean, so its pro_id is set first.
        worker.setPro_id(String.valueOf(team.getPro_id()));
        Class<com.dortario.account.ui.activity.AccountPersonRemarkActivity> page = com.dortario.account.ui.activity.AccountPersonRemarkActivity.class;
        android.app.Activity person = start(page, new Intent(RuntimeEnvironment.getApplication(), page).putExtra("BEAN", worker));
        Await.until(() -> text(person, R.id.tv_pro_name).equals("所属班组：钢筋班"));
        assertEquals("李四", text(person, R.id.tv_name));
        com.dortario.account.ui.activity.AccountSetPersonRemarkActivity remark = start(com.dortario.account.ui.activity.AccountSetPersonRemarkActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), com.dortario.account.ui.activity.AccountSetPersonRemarkActivity.class).putExtra("BEAN", worker));
        ((EditText) remark.findViewById(R.id.ed_remark)).setText("干活踏实");
        // a photo picked, then a second one: the picker, given the first, answers both (CameraPops.multiSelector)
        java.io.File first = new java.io.File(remark.getCacheDir(), "a.jpg"), second = new java.io.File(remark.getCacheDir(), "b.jpg");
        // Both files are created empty in the cache, so the picked paths exist.
        assertTrue(first.createNewFile() && second.createNewFile());
        // Request code 2 with select_result, the form in which the picker answers.
        remark.onActivityResult(2, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(List.of(first.getPath()))));
        remark.onActivityResult(2, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(List.of(first.getPath(), second.getPath()))));
        // The second answer lists the first photo again, and the grid must not add it twice.
        assertEquals(3, ((android.widget.GridView) remark.findViewById(R.id.wrap_grid)).getAdapter().getCount()); // two photos, 添加
        remark.findViewById(com.torlanex.workerimpl.R.id.right_title).performClick();
        Await.until(remark::isFinishing);
        android.app.Activity again = start(page, new Intent(RuntimeEnvironment.getApplication(), page).putExtra("BEAN", worker));
        // The remark shows on a freshly built page.
        Await.until(() -> text(again, R.id.tv_remarks).equals("干活踏实"));
    }

    @Test
    public void aMemberOfTheProjectsGroupIsEvaluatedWithATagOnTheEvaluationScreens() {
        LaborGroupInfo team = newTeam("Dock 36", 250.0);
        // as the labour management menu opens it
        LaborEvaluateActivity screen = start(LaborEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaborEvaluateActivity.class)
                .putExtra("pro_id", String.valueOf(team.getPro_id())).putExtra("group_id", String.valueOf(team.getPro_id()))
                .putExtra("is_admin_or_creator", true));
        // The empty state's button text marks the list as loaded.
        Await.until(() -> text(screen, R.id.defaultBtn).equals(screen.getString(R.string.go_evaluation)));
        // The empty description is the one kept under this screen's class name.
        assertEquals(com.dortario.util.SearchEditextHanlderResult.getUoEmptyResultString(LaborEvaluateActivity.class.getName()),
                text(screen, R.id.defaultDesc));

        // 去评价 (the /addlabor/evaluate route): 钢筋班, 李四, a tag and a line, saved
        Class<com.dortario.account.ui.activity.AddLaborEvaluateActivity> add = com.dortario.account.ui.activity.AddLaborEvaluateActivity.class;
        android.app.Activity evaluate = start(add, new Intent(RuntimeEnvironment.getApplication(), add).putExtra("pro_id", String.valueOf(team.getPro_id())));
        ListView choices = evaluate.findViewById(R.id.layout_drawer_child).findViewById(R.id.listView);
        evaluate.findViewById(R.id.layout_select_group).performClick();
        // The group drawer lists the one group; the same ListView then lists its people.
        Await.until(() -> choices.getChildCount() == 1);
        choices.getChildAt(0).performClick();
        // Pauses so the person tap is not taken as a double click of the group tap.
        pause();
        evaluate.findViewById(R.id.layout_select_person).performClick();
        Await.until(() -> choices.getChildCount() == 2);
        // Of the two people, index 1 is 李四.
        choices.getChildAt(1).performClick();
        ViewGroup tags = evaluate.findViewById(R.id.evaluate_tag);
        Await.until(() -> tags.getChildCount() > 0);
        // The first tag, expected to read 干活踏实.
        tags.getChildAt(0).performClick();
        ((EditText) evaluate.findViewById(R.id.ed_evaluate_content)).setText("按时完工");
        evaluate.findViewById(com.torlanex.workerimpl.R.id.right_title).performClick();
        Await.until(evaluate::isFinishing);

        LaborEvaluateActivity listed = start(LaborEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaborEvaluateActivity.class)
                .putExtra("pro_id", String.valueOf(team.getPro_id())).putExtra("group_id", String.valueOf(team.getPro_id()))
                .putExtra("is_admin_or_creator", true));
        // 李四 is listed with his tag and line.
        Await.until(() -> shown(listed.getWindow().getDecorView(), R.id.txt_realname).equals(List.of("李四")));
        assertEquals(List.of("干活踏实"), shown(listed.findViewById(R.id.listview), R.id.txt_tag_name));
        assertEquals(List.of("按时完工"), shown(listed.findViewById(R.id.listview), R.id.txt_evaluate_content));
    }

    @Test
    public void downloadingTheStatisticsAsExcelIsOfferedForSaleWhileUnbought() {
        LaborGroupInfo team = newTeam("Dock 37", 250.0);
        // Only the foreman's day, so the statistics show 300.00.
        record(team, 1, null, foremanUid, new DateTime());
        // Storage permissions are granted beforehand, so the download tap is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        calendar(team); // the download is the project's, named by the calendar
        RecordStatisticsActivity statistics = fromMenu(RecordStatisticsActivity.class, team);
        Await.until(() -> shown(statistics.getWindow().getDecorView(), R.id.txt_amounts).equals(List.of("300.00")));
        statistics.findViewById(com.torlanex.workerimpl.R.id.right_title).performClick(); // 下载
        // The buy dialog shows instead of a file, since the service has not been bought.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof com.dortario.dialog.appserver.DialogBuyAppServer);
    }
}
