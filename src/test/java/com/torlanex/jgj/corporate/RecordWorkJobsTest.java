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
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.account.ui.activity.AccountDetailActivity;
import com.dortario.account.ui.activity.SetWageActivity;
import com.dortario.account.ui.model.SearchAccountModel;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;

import org.joda.time.DateTime;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/**
 * Record-work jobs against the replacement server: choosing workers, recording a day's work,
 * viewing and deleting a record, unsettled wages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class RecordWorkJobsTest {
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
        AtomicReference<Object> outcome = new AtomicReference<>();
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
        ArrayList<JgjAddrList> members = new Gson().fromJson("["
                + "{uid:'1',real_name:'Wang Wu',group_user:1,account_select:true},"
                + "{uid:'2',real_name:'Li Wang',group_user:0,account_select:true},"
                + "{uid:'3',real_name:'wang min',group_user:0,account_select:false}]",
                new TypeToken<ArrayList<JgjAddrList>>() {}.getType());
        SearchAccountModel model = new SearchAccountModel(RuntimeEnvironment.getApplication());

        model.searchList("Wang", members);
        Await.until(() -> model.getSearchData().getValue() != null);
        assertEquals(List.of("1", "2"), model.getSearchData().getValue().stream().map(JgjAddrList::getUid)
                .collect(Collectors.toList()));

        model.chooseList(members);
        Await.until(() -> model.getShowDialogData().getValue() != null);
        List<CompanyUserBean> chosen = model.getShowDialogData().getValue();
        assertEquals(List.of("1", "2"), chosen.stream().map(CompanyUserBean::getPlt_user_id).collect(Collectors.toList()));
        assertEquals(List.of(true, false), chosen.stream().map(CompanyUserBean::isIs_manager).collect(Collectors.toList()));
    }

    @Test
    public void aDaysWorkIsSavedOnlyWithADateAndUpToAThousandEntriesAndRefreshesTheCalendarToItsLastDate() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> refreshed = new ArrayList<>();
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

        assertEquals("failed", release(app, info, List.of(), 1));
        List<DateTime> month = new ArrayList<>();
        for (int day = 1; day <= 30; day++) {
            month.add(new DateTime(2026, 4, day, 0, 0));
        }
        assertEquals("failed", release(app, info, month, 34)); // 30 dates x 34 = 1020 entries
        assertTrue(refreshed.isEmpty());

        DateTime last = new DateTime(2026, 3, 8, 0, 0);
        Object saved = release(app, info, List.of(new DateTime(2026, 3, 7, 0, 0), last), 500);
        assertTrue(saved instanceof JgjWorkDayRecord);
        Await.until(() -> !refreshed.isEmpty());
        assertEquals(last, refreshed.get(0).getSerializableExtra("BEAN"));
    }

    private static AccountDetailActivity openRecord(String recordId, String proId) {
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
        String recordId = ((JgjWorkDayRecord) release(app, info, List.of(new DateTime(2026, 3, 9, 0, 0)), 1)).getRecord_id();

        AccountDetailActivity screen = openRecord(recordId, "9801");
        TextView title = screen.findViewById(com.jz.mqtt.R.id.title);
        Await.until(() -> title.getText().toString().equals("点工"));
        assertEquals(View.VISIBLE, screen.findViewById(com.torlanex.jgj.jianpan.R.id.lin_bottom).getVisibility());

        screen.findViewById(com.torlanex.jgj.jianpan.R.id.btn_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.talbenor.library_base.R.id.btn_asscess).performClick();
        Await.until(screen::isFinishing);

        AccountDetailActivity again = openRecord(recordId, "9801");
        Await.until(() -> again.findViewById(com.torlanex.jgj.jianpan.R.id.lin_bottom).getVisibility() == View.GONE);
        assertEquals("记工记账", ((TextView) again.findViewById(com.jz.mqtt.R.id.title)).getText().toString());
    }

    /** The listener's outcome of saving a wage template: "saved", "failed", or null while unanswered. */
    private static AtomicReference<String> setTemplate(Application app, String uids) {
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
        AtomicReference<String> none = setTemplate(app, ""); // no workers: a notice, no request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(none.get());
        AtomicReference<String> saved = setTemplate(app, "5,6");
        Await.until(() -> saved.get() != null);
        assertEquals("saved", saved.get());

        JgjAddrList member = new Gson().fromJson("{uid:'5',real_name:'Wang Wu',tpl_list:["
                + "{group_name:'Old team',sort_time:'2026-01-05 08:00:00'},"
                + "{group_name:'New team',sort_time:'2026-03-01 08:00:00'}]}", JgjAddrList.class);
        SetWageActivity screen = Robolectric.buildActivity(SetWageActivity.class,
                new Intent(app, SetWageActivity.class).putExtra("BEAN", member)).setup().get();
        assertEquals("Wang Wu的工资标准", ((TextView) screen.findViewById(com.jz.mqtt.R.id.title)).getText().toString());
        ListView list = screen.findViewById(com.torlanex.jgj.jianpan.R.id.listview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(com.torlanex.jgj.jianpan.R.id.tv_proname)).getText().toString());
        }
        assertEquals(List.of("所属班组：New team", "所属班组：Old team"), shown);
    }
}
