/*
 * Screen that creates a new schedule entry, or edits an existing one when a non-empty "id" extra
 * arrives. Callers launch it through the router with optional year, month and day extras.
 * preActive reads the intent, then builds the views and listeners. View-model observers fill the
 * form from a loaded detail, open the reminder dialog once intervals arrive, and close the screen
 * after a successful save. The plan start and end are kept three ways in step: epoch seconds for
 * the request, Calendars for the picker's initial position, and the text labels. The commit button
 * loses its listener while a save is in flight and gets it back on failure.
 */
package com.dortario.mvvm.plan_schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.bean.IntervalTimeBean;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.plan_schedule.dialog.DialogScheduleRemindTime;
import com.dortario.mvvm.plan_schedule.viewmodel.ScheduleViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.FastClickUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.TimesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityScheduleAddAndEditBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.signin.util.TimeSelectUtil;
import com.jz.common.cloudstorage.OssDir;
import com.jz.common.repo.ImageRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The router resolves this screen by this path, so the string built in startAction must stay
 * identical.
 */
@Route(path = "/mvvm/plan_schedule/add_edit_schedule")
public class ScheduleAddAndEditActivity extends BaseActivity<ActivityScheduleAddAndEditBinding, ScheduleViewModel> implements View.OnClickListener {
    /**
     * Empty or null means create mode, as isEdit reads it; filled from the "id" extra in
     * initIntentData.
     */
    private String scheduleId = "";
    /**
     * Cached reminder intervals; while null or empty, tapping the remind row asks the view model
     * to load them instead of opening the dialog.
     */
    private List<IntervalTimeBean> intervalTimeList;
    /**
     * Interval value sent on save, paired with the label intervalName; setSelectRemindTime
     * replaces both together, and saveOrModify refuses to submit while this is empty.
     */
    private String remindTime = "15";
    /**
     * Label of the current reminder choice; showIntervalTimeDialog finds the preselected item by
     * matching this against each item's name.
     */
    private String intervalName = "15分钟前";
    private DialogScheduleRemindTime dialogScheduleRemindTime;
    /**
     * selectStartDate and selectEndDate hold the picker's initial position and are refreshed on
     * every start or end update.
     */
    private Calendar startDate, endDate, selectStartDate, selectEndDate;
    /**
     * Plan times in epoch seconds; they stay zero until set, and saveOrModify treats any value of
     * zero or less as not chosen.
     */
    private long planStartTime, planEndTime;
    private CalendarBean calendarBean;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    private NavigationCenterTitleBinding bindingNavigation;


    /**
     * Edit-style launch with no target day: -1 is passed for year, month and day.
     */
    public static void startAction(Context context, Bundle bundle, String id) {
        startAction(context, bundle, -1, -1, -1, id);
    }


    /**
     * These extra keys are read back in initIntentData, which defaults each missing int to -1.
     */
    public static void startAction(Context context, Bundle bundle, int year, int month, int day, String id) {
        ARouter.getInstance().build("/mvvm/plan_schedule/add_edit_schedule").with(bundle).withString("id", id)
                .withInt("int_parameter", year)
                .withInt("int_parameter1", month)
                .withInt("int_parameter2", day)
                .navigation(context);
    }

    private boolean isEdit() {
        return !TextUtils.isEmpty(scheduleId);
    }

    /**
     * initIntentData must run first: initView reads isEdit for the title and remind label, and
     * initPdfAndPicView hands scheduleId to the attachment helper.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        // A null list becomes an empty one, so the name loop in showIntervalTimeDialog and the
        // later isEmpty check work; each emission opens the dialog.
        mViewModel.intervalTimeLiveData.observe(this, list -> {
            if (list == null) {
                intervalTimeList = new ArrayList<>();
            } else {
                intervalTimeList = list;
            }
            showIntervalTimeDialog(intervalTimeList);
        });
        // A null detail is ignored, leaving the form as the user sees it.
        mViewModel.scheduleDetailLiveData.observe(this, new Observer<ScheduleBean>() {
            @Override
            public void onChanged(ScheduleBean scheduleBean) {
                if (scheduleBean == null) {
                    return;
                }
                setViewData(scheduleBean);
            }
        });
        // Null or false re-enables the commit button for a retry; true shows a toast, tells
        // listeners on "plan_schedule_info_change" whether this was an edit or an add, and closes
        // the screen.
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess == null || !isSuccess) {
                    enableBtn(true);
                } else {
                    CommonMethod.makeNoticeLong(ScheduleAddAndEditActivity.this, getString(isEdit() ? R.string.update_success : R.string.save_success), true);
                    if (isEdit()) {
                        LiveEventBus.get("plan_schedule_info_change").post("修改");
                    } else {
                        LiveEventBus.get("plan_schedule_info_change").post("添加");
                    }
                    finish();

                }
            }
        });


    }

    /**
     * Only edit mode loads a detail; create mode already has its default times from
     * setDefaultPlanTime.
     */
    @Override
    protected void dataObserve() {
        if (!TextUtils.isEmpty(scheduleId)) {
            mViewModel.loadScheduleDetail(scheduleId);
        }
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(isEdit() ? R.string.modify_schedule : R.string.add_schedule));
        // The title is capped at 50 characters as it is typed.
        mViewBinding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // In edit mode the remind label stays blank until the loaded detail supplies its reminder
        // words.
        if (!isEdit()) {
            mViewBinding.tvRemindTime.setText(intervalName);
        }
        initPdfAndPicView();
    }

    private void initPdfAndPicView() {
        // Uploaded images go to the "public" bucket under the schedule directory for the current
        // group.
        ImageRepository imageRepository = new ImageRepository(getApplication(), "public", OssDir.getScheduleDir(mViewModel.getGroupId()));
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(ScheduleAddAndEditActivity.this, mViewModel, mViewBinding.pdfUploadView,
                mViewBinding.mivPictures, imageRepository);
        pdfAndPicExpandUtil.setFuncType("agenda");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // scheduleId is already set because initIntentData runs before initView.
        pdfAndPicExpandUtil.setDetailId(scheduleId);
        mViewBinding.ivTipPic.setOnClickListener(v -> {
            PdfAndPicExpandUtil.showBubblePopupWindowKtPic(v);
        });

    }

    /**
     * Each part is written into the form only when its source string is non-empty. The reminder
     * goes through setSelectRemindTime, so intervalName matches the saved label and the dialog
     * later preselects it.
     */
    private void setViewData(ScheduleBean scheduleBean) {
        mViewBinding.etTitle.setText(scheduleBean.getTitle());
        if (!TextUtils.isEmpty(scheduleBean.getPlanStartTime())) {
            updatePlanStartTime(scheduleBean.getPlanStartDate());
        }
        if (!TextUtils.isEmpty(scheduleBean.getPlanEndTime())) {
            updatePlanEndTime(scheduleBean.getPlanEndDate());
        }
        mViewBinding.etPlace.setText(scheduleBean.getAddress());
        mViewBinding.etMeetingRoom.setText(scheduleBean.getMeetingRoom());
        if (!TextUtils.isEmpty(scheduleBean.getRemindShowWords())) {
            // A bean is built from the detail's words and value, so remindTime and intervalName
            // change together as with a dialog pick.
            IntervalTimeBean intervalTimeBean = new IntervalTimeBean();
            intervalTimeBean.setName(scheduleBean.getRemindShowWords());
            intervalTimeBean.setValue(scheduleBean.getRemindInterval());
            setSelectRemindTime(intervalTimeBean);
        }
        mViewBinding.etRemark.setText(scheduleBean.getRemark());
        pdfAndPicExpandUtil.setHttpPicList(scheduleBean.getImageList());
        pdfAndPicExpandUtil.setPdfHttp(scheduleBean.getFileList());


    }


    private void initIntentData() {
        mViewModel.initIntentData(getIntent());
        scheduleId = getIntent().getStringExtra("id");
        int year = getIntent().getIntExtra("int_parameter", -1);
        int month = getIntent().getIntExtra("int_parameter1", -1);
        int day = getIntent().getIntExtra("int_parameter2", -1);
        if (!isEdit()) {
            setDefaultPlanTime(year, month, day);
        }
        // On the call from preActive this is still null, because initView has not created the
        // helper yet; initPdfAndPicView sets the detail id itself.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.setDetailId(scheduleId);
        }

    }

    /**
     * The current hour and minute are combined with the given year, month and day into a
     * "year-month-day hour:minute" string, which is then parsed and shifted.
     */
    private void setDefaultPlanTime(int year, int month, int day) {
        int hour = DateUtil.getHour();
        int minute = DateUtil.getMinute();
        String startTime = String.format("%1$s-%2$s-%3$s %4$s:%5$s", year, DateUtil.getStringDay(month),
                DateUtil.getStringDay(day), DateUtil.getStringDay(hour), DateUtil.getStringDay(minute));
        // the start defaults to one hour after the current time on the given day, the end to one hour after the start
        Date startTimeDate = DateUtil.afterOneHourToNowDate(startTime);
        Date endTimeDate = DateUtil.afterOneHourToNowDate(startTimeDate);

        int[] startTimeArray = DateUtil.getCurrentTimeYearMonthDay(startTimeDate);
        selectStartDate = DateUtil.getDefCalendar(startTimeDate);
        // Milliseconds become seconds, the same unit used for the picker results and the
        // comparison in showEndTimePopWindow.
        planStartTime = startTimeDate.getTime() / 1000;
        mViewBinding.tvStartDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(startTimeDate),
                TimesUtils.getWeekSimple(startTimeArray[0], startTimeArray[1], startTimeArray[2])));
        mViewBinding.tvStartTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(startTimeDate)));
        selectEndDate = DateUtil.getDefCalendar(endTimeDate);
        planEndTime = endTimeDate.getTime() / 1000;
        int[] endTimeArray = DateUtil.getCurrentTimeYearMonthDay(endTimeDate);
        mViewBinding.tvEndDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(endTimeDate),
                TimesUtils.getWeekSimple(endTimeArray[0], endTimeArray[1], endTimeArray[2])));
        mViewBinding.tvEndTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(endTimeDate)));
    }

    private void initListener() {
        // Installs the commit listener; setOnClick routes the five rows to onClick.
        enableBtn(true);
        setOnClick(mViewBinding.llStartDate,
                mViewBinding.llEndDate, mViewBinding.llScheduleAddress, mViewBinding.llMeetRoom, mViewBinding.llRemind);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start_date:
                showStartTimePopWindow();
                break;
            case R.id.ll_end_date:
                showEndTimePopWindow();
                break;
            case R.id.ll_remind:
                // Repeated taps are filtered so that two loads or two dialogs do not stack.
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    // First use triggers a load; the intervalTimeLiveData observer then opens the
                    // dialog with the result.
                    if (intervalTimeList == null || intervalTimeList.isEmpty()) {
                        mViewModel.loadRemindIntervalTime();
                    } else {
                        showIntervalTimeDialog(intervalTimeList);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showIntervalTimeDialog(List<IntervalTimeBean> list) {
        // This stays null when no item's name matches intervalName, for example with an empty
        // list, and the dialog then gets no preselection.
        IntervalTimeBean selectMethod = null;
        for (IntervalTimeBean item : list) {
            if (intervalName.equals(item.getName())) {
                selectMethod = item;
                break;
            }
        }
        dialogScheduleRemindTime = new DialogScheduleRemindTime(selectMethod, list, new DialogScheduleRemindTime.OnTimeClickListener() {
            @Override
            public void onTimeClick(IntervalTimeBean intervalTimeBean) {
                setSelectRemindTime(intervalTimeBean);
            }
        });
        // showNow commits the fragment right away rather than queueing the transaction.
        dialogScheduleRemindTime.showNow(getSupportFragmentManager(), "intervalTime");
    }

    private void setSelectRemindTime(IntervalTimeBean intervalTimeBean) {
        mViewBinding.tvRemindTime.setText(intervalTimeBean.getName());
        remindTime = intervalTimeBean.getValue();
        intervalName = intervalTimeBean.getName();
    }

    private void showStartTimePopWindow() {
        // The keyboard is hidden first so it does not cover the picker.
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        TimeSelectUtil.showScheduleTimePickView(this, selectStartDate, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                updatePlanStartTime(date);
                // Every new start moves the end to one hour later. For example, picking a 10:00
                // start sets an 11:00 end, discarding any earlier end choice.
                updatePlanEndTime(DateUtil.afterOneHourToNowDate(date));
            }
        });
    }

    private void showEndTimePopWindow() {
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        TimeSelectUtil.showScheduleTimePickView(this, selectEndDate, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new end is compared in seconds against planStartTime. When time1GtTime2
                // returns false, a notice is shown and the end is left as it was; for example, an
                // 09:00 end against a 10:00 start is refused.
                if (!DateUtil.time1GtTime2(date.getTime() / 1000, planStartTime)) {
                    CommonMethod.makeNoticeLong(ScheduleAddAndEditActivity.this, "开始时间不能晚于结束时间", false);
                    return;
                }
                updatePlanEndTime(date);
            }
        });
    }

    /**
     * Shared by the picker and by setViewData, so all three representations of the start move
     * together.
     */
    private void updatePlanStartTime(Date startDate) {
        planStartTime = startDate.getTime() / 1000;
        int[] startTimeArray = DateUtil.getCurrentTimeYearMonthDay(startDate);
        selectStartDate = DateUtil.getCalendar(startDate);
        mViewBinding.tvStartDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(startDate),
                DateUtil.getWeekSimple(startTimeArray[0], startTimeArray[1], startTimeArray[2])));
        mViewBinding.tvStartTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(startDate)));
    }

    private void updatePlanEndTime(Date endDate) {
        planEndTime = endDate.getTime() / 1000;
        selectEndDate = DateUtil.getCalendar(endDate);
        int[] endTimeArray = DateUtil.getCurrentTimeYearMonthDay(endDate);
        mViewBinding.tvEndDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(endDate),
                DateUtil.getWeekSimple(endTimeArray[0], endTimeArray[1], endTimeArray[2])));
        mViewBinding.tvEndTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(endDate)));
    }


    /**
     * Checks run in order: title, reminder, start, end, then attachment uploads. Each failed check
     * returns with the button still enabled; the upload check returns without a notice from this
     * code.
     */
    private void saveOrModify() {
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etTitle))) {
            CommonMethod.makeNoticeLong(this, "请输入日程标题", false);
            return;
        }
        if (TextUtils.isEmpty(remindTime)) {
            CommonMethod.makeNoticeLong(this, "请选择提醒时间", false);
            return;
        }
        if (planStartTime <= 0) {
            CommonMethod.makeNoticeLong(this, "请选择开始时间", false);
            return;
        }
        if (planEndTime <= 0) {
            CommonMethod.makeNoticeLong(this, "请选择结束时间", false);
            return;
        }
        if (!pdfAndPicExpandUtil.isAllUpFinish()){
            return;
        }
        String title = AppTextUtils.getEditText(mViewBinding.etTitle);
        String address = AppTextUtils.getEditText(mViewBinding.etPlace);
        String meetingRoom = AppTextUtils.getEditText(mViewBinding.etMeetingRoom);
        String remark = AppTextUtils.getEditText(mViewBinding.etRemark);
        if (isEdit()) {
            // The two calls take different argument orders: modify puts remark before the
            // attachments and scheduleId last, while create puts remark last.
            mViewModel.modifySchedule(title, planStartTime, planEndTime, address,
                    meetingRoom, remindTime, remark, pdfAndPicExpandUtil.getOssImagerBean(),pdfAndPicExpandUtil.getUpLoadListIds(), scheduleId);
        } else {
            mViewModel.createSchedule(title, planStartTime, planEndTime, address,
                    meetingRoom, remindTime, pdfAndPicExpandUtil.getOssImagerBean(),pdfAndPicExpandUtil.getUpLoadListIds(), remark);
        }
        // The button is disabled only after a request is dispatched; the isSuccess observer turns
        // it back on when the request fails.
        enableBtn(false);
    }

    public final Runnable runnable = this::finish;

    /**
     * Results are forwarded so the attachment helper receives its picker results; before initView
     * runs the helper is null and is skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void enableBtn(boolean withClick) {
        // Setting a null listener leaves the button visible but makes taps do nothing, which
        // blocks double submission.
        mViewBinding.btnCommit.setOnClickListener(withClick ? v -> saveOrModify() : null);
    }
}
