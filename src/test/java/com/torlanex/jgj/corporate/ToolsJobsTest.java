package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.OpinionActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.adapter.AdapterItemCommon;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.plan_schedule.viewmodel.PlanScheduleViewModel;
import com.dortario.mvvm.plan_schedule.viewmodel.ScheduleViewModel;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.viewmodel.AddSchedulePlanViewModel;
import com.dortario.mvvm.schedulemanage.viewmodel.ModifySchedulePlanViewModel;
import com.dortario.mvvm.schedulemanage.viewmodel.ScheduleManageListViewModel;
import com.dortario.mvvm.schedulemanage.viewmodel.SchedulePlanDetailViewModel;
import com.dortario.mvvm.set.activity.PersonalSwitchSetLevel2Activity;
import com.dortario.mvvm.set.bean.CommonSwitchData;
import com.dortario.mvvm.set.viewmodel.PersonalSwitchSetViewModel;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Tools and "me" jobs (progress plans, personal schedule, feedback, personal switches) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ToolsJobsTest {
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

    /** The project's progress plans with this name, as the plan list screen loads them. */
    private static List<ScheduleManageData> plans(String name) {
        ScheduleManageListViewModel vm = new ScheduleManageListViewModel(RuntimeEnvironment.getApplication());
        vm.getScheduleManageList(1);
        Await.until(() -> vm.scheduleManageListLD.getValue() != null);
        return vm.scheduleManageListLD.getValue().stream().filter(plan -> name.equals(plan.getPlan_name()))
                .collect(Collectors.toList());
    }

    @Test
    public void progressPlanIsAddedUpdatedAndDeleted() {
        GroupDiscussionInfo project = new GroupDiscussionInfo();
        project.setClass_type("group");
        project.setGroup_id("9700");
        GlobalVariable.saveProjectCompanyInfo(project);
        AddSchedulePlanViewModel add = new AddSchedulePlanViewModel(RuntimeEnvironment.getApplication());
        add.addPlanSchedule("Foundation", "2026-03-01", "2026-03-10", List.of(), null);
        Await.until(() -> add.addPlanScheduleLD.getValue() != null);
        List<ScheduleManageData> listed = plans("Foundation");
        assertEquals(1, listed.size());
        int id = listed.get(0).getId();

        ModifySchedulePlanViewModel modify = new ModifySchedulePlanViewModel(RuntimeEnvironment.getApplication());
        modify.modifyPlanSchedule("Foundation", "2026-03-01", "2026-03-10", "2026-03-02", null, id, 40,
                List.of(), null, null);
        Await.until(() -> modify.modifyPlanScheduleLD.getValue() != null);
        SchedulePlanDetailViewModel detail = new SchedulePlanDetailViewModel(RuntimeEnvironment.getApplication());
        detail.getSchedulePlanDetail(id);
        Await.until(() -> detail.scheduleDetailLD.getValue() != null);
        assertEquals(40f, detail.scheduleDetailLD.getValue().getReal_complete_percent(), 0f);
        assertEquals("2026-03-02", detail.scheduleDetailLD.getValue().getReal_start_time());

        detail.deleteSchedulePlan(id);
        Await.until(() -> detail.deleteScheduleLD.getValue() != null);
        assertTrue(plans("Foundation").isEmpty());
    }

    /** The ids of the day's schedules with this title, as the calendar screen loads them. */
    private static List<String> daySchedules(CalendarBean day, String title) {
        PlanScheduleViewModel vm = new PlanScheduleViewModel(RuntimeEnvironment.getApplication());
        vm.setCurrentPage(1);
        vm.loadPlan(false, day);
        Await.until(() -> vm.planListLiveData.getValue() != null);
        return vm.planListLiveData.getValue().stream().filter(item -> title.equals(item.getTitle()))
                .map(PlanScheduleListBean.ItemScheduleBean::getId).collect(Collectors.toList());
    }

    @Test
    public void personalScheduleIsAddedShownChangedAndDeleted() {
        CalendarBean day = new CalendarBean(2026, 4, 8);
        ScheduleViewModel vm = new ScheduleViewModel(RuntimeEnvironment.getApplication());
        vm.createSchedule("Site meeting", day.getStartTime() + 9 * 3600, day.getStartTime() + 10 * 3600,
                "Gate 2", "Room A", "15", null, null, "bring plans");
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(vm.isSuccess.getValue());
        List<String> listed = daySchedules(day, "Site meeting");
        assertEquals(1, listed.size());
        String id = listed.get(0);

        vm.isSuccess.setValue(null);
        vm.modifySchedule("Site meeting", day.getStartTime() + 9 * 3600, day.getStartTime() + 11 * 3600,
                "Gate 3", "Room A", "15", "bring plans", null, null, id);
        Await.until(() -> vm.isSuccess.getValue() != null);
        vm.loadScheduleDetail(id);
        Await.until(() -> vm.scheduleDetailLiveData.getValue() != null);
        ScheduleBean shown = vm.scheduleDetailLiveData.getValue();
        assertEquals("Gate 3", shown.getAddress());
        assertEquals(String.valueOf(day.getStartTime() + 11 * 3600), shown.getPlanEndTime());

        vm.isSuccess.setValue(null);
        vm.deleteSchedule(id);
        Await.until(() -> vm.isSuccess.getValue() != null);
        assertTrue(daySchedules(day, "Site meeting").isEmpty());
    }

    @Test
    public void feedbackIsSentOnlyWhenWrittenAndThanked() {
        OpinionActivity screen = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        EditText opinion = screen.findViewById(R.id.ed_opinion);
        opinion.setText("   ");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请填写意见信息", ShadowToast.getTextOfLatestToast());

        opinion.setText("  The wage page is slow  ");
        screen.findViewById(R.id.submit).performClick();
        Await.until(() -> opinion.getText().length() == 0);
        assertEquals("感谢你的宝贵意见", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watermarkSwitchIsToggledOnItsScreenAndReadBack() {
        int type = PersonalSwitchSetViewModel.TYPE_KEY_MARK;
        int was = PersonalSwitchSetViewModel.getSwitchStatusForType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSwitchSetLevel2Activity.class)
                .putExtra("int_parameter", type);
        PersonalSwitchSetLevel2Activity screen = Robolectric.buildActivity(PersonalSwitchSetLevel2Activity.class,
                intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        ItemCommonData row = (ItemCommonData) ((AdapterItemCommon) rows.getAdapter()).getItem(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Await.until(() -> row.getStatus() != was);
        assertEquals(1 - was, PersonalSwitchSetViewModel.getSwitchStatusForType(type));

        // the server keeps it: a later read (as the camera screens make it) gives the new state
        CommonSwitchData saved = Await.first(PersonalSwitchSetViewModel.getSwitchStatusForUser(type)).getResult()
                .getConfig();
        assertEquals(type, saved.getType());
        assertEquals(1 - was, saved.getStatus());
    }
}
