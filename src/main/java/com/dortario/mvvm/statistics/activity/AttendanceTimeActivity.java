/*
 * Lets the user edit one attendance schedule, held in an AttendanceTimeBean, and returns it to the
 * caller. The bean comes from the "bean_object" extra, or is created empty, and is then given
 * default sign-in window values. Views, listeners and the weekday list are built from it, and
 * every later edit writes back into that same instance. Time pickers flow through
 * showSelectedTimePopWindow, then updateStartTime, then upViewStatus, which redraws the labels.
 * The weekday observer fills the list that initRecycler handed to the adapter. On save,
 * getResultBean copies the remaining UI state into the bean, validates it, and sends it back under
 * "bean_object" with RESULT_OK.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.dortario.mvvm.statistics.adapter.CommonItemAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceTimeBean;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.DateUtil;
import com.dortario.util.FastClickUtil;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityAttendanceTimeBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.signin.util.TimeSelectUtil;
import com.torlanex.scaffold.popup.bottomsheet.PrimaryBottomSheet;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.jz.basic.databus.DataBus;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.sign.bean.ChooseRemindBean;
import com.jz.sign.dialog.DialogRemindChoose;
import com.jz.sign.utils.SignInLocalDataUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceTimeActivity extends BaseActivity<ActivityAttendanceTimeBinding, SignInViewModel> {
    /**
     * The single schedule object edited in place; it is never null after initIntentData, and the
     * same instance is returned on save.
     */
    private AttendanceTimeBean attendanceTimeBean;
    /**
     * Backing list given to the adapter's constructor and refilled in place by the weekday
     * observer, so the adapter and this field share one list.
     */
    private List<CommonItemBean> list = new ArrayList<>();
    private CommonItemAdapter adapter;
    /**
     * Current reminder choices. initView sets them to the 5-minute entries, toCompleteDescribe may
     * replace them from stored values, and the bottom sheet replaces them on confirm.
     * getResultBean reads them only when the reminder switch is on.
     */
    private ChooseRemindBean startRemindBean;
    private ChooseRemindBean endRemindBean;

    /**
     * Copies the caller's bundle first, then puts the bean under "bean_object", so a bundle entry
     * with that key is overwritten; initIntentData reads it back with getSerializableExtra.
     */
    public static Intent startActionIntent(Context context, Bundle bundle, AttendanceTimeBean attendanceTimeBean) {
        Intent intent = new Intent(context, AttendanceTimeActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("bean_object", attendanceTimeBean);
        return intent;
    }

    @Override
    protected void preActive() {
        // initIntentData must run first because initView dereferences attendanceTimeBean;
        // initRecycler creates the adapter that the weekday observer later calls setNewData on.
        initIntentData();
        initView();
        initListener();
        initRecycler();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.weekDayLiveData.observe(this, new Observer<List<CommonItemBean>>() {
            @Override
            public void onChanged(List<CommonItemBean> commonItemBeans) {
                // A null or empty result leaves the current list untouched instead of clearing the
                // weekdays.
                if (commonItemBeans == null || commonItemBeans.isEmpty()) { return; }
                list.clear();
                list.addAll(commonItemBeans);
                // Re-marks every loaded item whose type equals the type of any previously saved
                // weekday, e.g. saved types 1 and 3 select the two loaded items with those types.
                // Items with no match keep whatever selected flag they arrived with.
                if (attendanceTimeBean != null && attendanceTimeBean.getListSelectWeek() != null) {
                    for (int i = 0; i < attendanceTimeBean.getListSelectWeek().size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (attendanceTimeBean.getListSelectWeek().get(i).getType() == list.get(j).getType()) {
                                list.get(j).setSelected(true);
                            }
                        }
                    }
                }
                // The adapter receives the same list instance it was constructed with, now
                // refilled.
                adapter.setNewData(list);
            }
        });
        // Values posted on these two channels replace the bean's date lists outright, cast
        // unchecked to a raw ArrayList.
        DataBus.instance().with("sign_in_need_special_date").observeIn(this, o -> {
            attendanceTimeBean.setNeed_sign_date((ArrayList) o);
        });
        DataBus.instance().with("sign_in_not_need_special_date").observeIn(this, o -> {
            attendanceTimeBean.setNot_required_sign_date((ArrayList) o);
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadAttendanceDayList();
    }

    private void initIntentData() {
        // The view model reads its own values from the same launch intent before the bean is taken
        // from it.
        mViewModel.initGroupIdClassType(getIntent());
        attendanceTimeBean = (AttendanceTimeBean) getIntent().getSerializableExtra("bean_object");
        // A missing extra yields an empty bean, so the rest of the screen can dereference it
        // without null checks.
        if (attendanceTimeBean == null) {
            attendanceTimeBean = new AttendanceTimeBean();
        }
        // Empty before- and after-work sign-in window values default to "2" and "6"; initView then
        // puts these strings into the two edit fields.
        if (TextUtils.isEmpty(attendanceTimeBean.getWorkTimeBeforeOldPage())){
            attendanceTimeBean.setWorkTimeBeforeOldPage("2");
        }
        if (TextUtils.isEmpty(attendanceTimeBean.getWorkTimeAfterOldPage())){
            attendanceTimeBean.setWorkTimeAfterOldPage("6");
        }
    }

    /**
     * Maps a stored reminder minute count to its label and, as a side effect, replaces
     * startRemindBean when type is 1 or endRemindBean for any other type. Only 0, 5, 10, 15 and 20
     * are recognized. Any other value returns "" and leaves the field as it was. Example: time 10,
     * type 2 sets endRemindBean to the 10-minute entry and returns its off-work label.
     */
    private String toCompleteDescribe(int time, int type) {
        String describe = "";
        switch (time) {
            case 0:
                describe = type == 1 ? "上班准点" : "下班准点";
                if (type == 1) {
                    startRemindBean = new ChooseRemindBean("上班准点", 0);
                } else {
                    endRemindBean = new ChooseRemindBean("下班准点", 0);
                }
                break;
            case 5:
                describe = type == 1 ? "上班前5分钟" : "下班前5分钟";
                if (type == 1) {
                    startRemindBean = new ChooseRemindBean("上班前5分钟", 5);
                } else {
                    endRemindBean = new ChooseRemindBean("下班前5分钟", 5);
                }
                break;
            case 10:
                describe = type == 1 ? "上班前10分钟" : "下班前10分钟";
                if (type == 1) {
                    startRemindBean = new ChooseRemindBean("上班前10分钟", 10);
                } else {
                    endRemindBean = new ChooseRemindBean("下班前10分钟", 10);
                }
                break;
            case 15:
                describe = type == 1 ? "上班前15分钟" : "下班前15分钟";
                if (type == 1) {
                    startRemindBean = new ChooseRemindBean("上班前15分钟", 15);
                } else {
                    endRemindBean = new ChooseRemindBean("下班前15分钟", 15);
                }
                break;
            case 20:
                describe = type == 1 ? "上班前20分钟" : "下班前20分钟";
                if (type == 1) {
                    startRemindBean = new ChooseRemindBean("上班前20分钟", 20);
                } else {
                    endRemindBean = new ChooseRemindBean("下班前20分钟", 20);
                }
                break;
            default:
                break;
        }
        return describe;
    }

    private void initView() {
        // Binds the included title bar from the same root view as the page binding.
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText(getString(R.string.attendance_time));
        Utils.setTextViewMustSelectText(mViewBinding.tvWorkTime, "上班时间");
        Utils.setTextViewMustSelectText(mViewBinding.tvOffWorkTime, "下班时间");
        Utils.setEditViewMustSelectText(mViewBinding.tvSignInTime, "上班前几个小时可上班签到");
        Utils.setEditViewMustSelectText(mViewBinding.tvOffSignInTime, "下班后几个小时可下班签到");
        Utils.setTextViewMustSelectText(mViewBinding.tvNewDayTime, getString(R.string.new_sign_in_time_everyday));
        // Attendance type "1" shows the fixed-schedule sections and hides the new-day sign-in row;
        // any other value, including null, does the reverse.
        if (TextUtils.equals(attendanceTimeBean.getAttendanceType(), "1")) {
            mViewBinding.clFixedAttendanceTime.setVisibility(View.VISIBLE);
            mViewBinding.clFixedSignInRemindSet.setVisibility(View.VISIBLE);
            mViewBinding.legalConstrain.setVisibility(View.VISIBLE);
            mViewBinding.attendanceTimeSpecialDateLinear.setVisibility(View.VISIBLE);
            mViewBinding.clNoFixedSignInTime.setVisibility(View.GONE);
        } else {
            mViewBinding.clFixedAttendanceTime.setVisibility(View.GONE);
            mViewBinding.clFixedSignInRemindSet.setVisibility(View.GONE);
            mViewBinding.legalConstrain.setVisibility(View.GONE);
            mViewBinding.attendanceTimeSpecialDateLinear.setVisibility(View.GONE);
            mViewBinding.clNoFixedSignInTime.setVisibility(View.VISIBLE);
        }
        mViewBinding.etSignInTime.setText(attendanceTimeBean.getWorkTimeBeforeOldPage());
        mViewBinding.etOffSignInTime.setText(attendanceTimeBean.getWorkTimeAfterOldPage());
        // Defaults are set before toCompleteDescribe, so an unrecognized stored minute count
        // leaves the 5-minute choice in place while its label is empty.
        startRemindBean = new ChooseRemindBean("上班前5分钟", 5);
        endRemindBean = new ChooseRemindBean("下班前5分钟", 5);
        mViewBinding.tvStartWorkingRemindEdit.setText(toCompleteDescribe(attendanceTimeBean.getStart_before_time_remind(), 1));
        mViewBinding.tvOffWorkingRemindEdit.setText(toCompleteDescribe(attendanceTimeBean.getEnd_after_time_remind(), 2));
        // Fills the time labels before the watchers and switches are wired, so isInputWorkTime
        // sees the initial times.
        upViewStatus();
        mViewBinding.etSignInTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A field whose whole text is "0" is cleared at once. Setting "" fires this
                // watcher again, but the empty text no longer matches, so it stops after one pass.
                String m = mViewBinding.etSignInTime.getText().toString();
                if (m.equals("0")) {
                    mViewBinding.etSignInTime.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinding.etOffSignInTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String m = mViewBinding.etOffSignInTime.getText().toString();
                if (m.equals("0")) {
                    mViewBinding.etOffSignInTime.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The listener itself applies the new state with toggleSwitch, then refreshes visibility,
        // because setRemindSetLayout reads isOpened.
        mViewBinding.switchBtn.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView view) {
                view.toggleSwitch(true);
                setRemindSetLayout();
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView view) {
                view.toggleSwitch(false);
                setRemindSetLayout();
            }
        });
        // Initial switch states come from the bean's 1/0 flags; any value other than 1 means off.
        mViewBinding.switchBtn.toggleSwitch(attendanceTimeBean.getRemind_switch() == 1);
        mViewBinding.switchLegalDay.toggleSwitch(attendanceTimeBean.getSpecial_holiday_switch() == 1);
        // The holiday switch writes its flag into the bean immediately. The reminder switch, by
        // contrast, is only copied into the bean in getResultBean.
        mViewBinding.switchLegalDay.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView view) {
                mViewBinding.switchLegalDay.toggleSwitch(true);
                attendanceTimeBean.setSpecial_holiday_switch(1);
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView view) {
                mViewBinding.switchLegalDay.toggleSwitch(false);
                attendanceTimeBean.setSpecial_holiday_switch(0);
            }
        });
        // Called once more after the initial toggle, so the reminder layout matches the starting
        // switch state whether or not toggleSwitch fired the listener.
        setRemindSetLayout();
    }

    /**
     * 设置提醒设置布局
     */
    private void setRemindSetLayout() {
        // The reminder detail rows are shown only while the reminder switch is opened.
        mViewBinding.llRemindSet.setVisibility(mViewBinding.switchBtn.isOpened() ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        mViewBinding.llWorkingTime.setOnClickListener(v -> {
            showSelectedTimePopWindow(1);
        });
        mViewBinding.llOffWorkTime.setOnClickListener(v -> {
            showSelectedTimePopWindow(2);
        });
        // Rest start and end can only be picked once both work times are displayed; otherwise a
        // notice is shown and no picker opens.
        mViewBinding.tvStartTime.setOnClickListener(v -> {
            if (!isInputWorkTime()) {
                CommonMethod.makeNoticeShort(this, "请设置上下班时间", false);
                return;
            }
            showSelectedTimePopWindow(3);
        });
        mViewBinding.tvEndTime.setOnClickListener(v -> {
            if (!isInputWorkTime()) {
                CommonMethod.makeNoticeShort(this, "请设置上下班时间", false);
                return;
            }
            showSelectedTimePopWindow(4);
        });
        mViewBinding.clNoFixedSignInTime.setOnClickListener(v -> {
            showSelectedTimePopWindow(5);
        });
        mViewBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds only when FastClickUtil.isSafeFastDoubleClick returns true. A null
                // result means validation already showed a notice, so the screen stays open.
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    AttendanceTimeBean resultBean = getResultBean();
                    if (resultBean == null) return;
                    Intent intent = new Intent();
                    intent.putExtra("bean_object", resultBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // These rows only warn when work times are missing; when both are set, tapping them does
        // nothing further.
        View.OnClickListener listener = v -> {
            if (!isInputWorkTime()) {
                CommonMethod.makeNoticeShort(this, "请设置上下班时间", false);
                return;
            }
        };
        mViewBinding.llWorkSignInTime.setOnClickListener(listener);
        mViewBinding.llOffWorkSignInTime.setOnClickListener(listener);

        // Opens the reminder chooser for the start-of-work reminder (1) or the off-work reminder
        // (2).
        mViewBinding.llStartWorkingRemind.setOnClickListener(v -> {
            onClick2(1);
        });
        mViewBinding.llOffWorkRemind.setOnClickListener(v -> {
            onClick2(2);
        });
        mViewBinding.attendanceTimeSpecialDateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bean's current need-sign and not-required date lists to the route as
                // "BEAN" and "BEAN2".
                ARouter.getInstance()
                        .build("/sign_impl/special_date_page")
                        .withSerializable("BEAN", attendanceTimeBean.getNeed_sign_date())
                        .withSerializable("BEAN2", attendanceTimeBean.getNot_required_sign_date())
                        .navigation();
            }
        });
    }

    /**
     * @param timeType 1:上班时间 2:下班时间 3:间歇开始时间 4:间歇结束时间 5每天几点开始
     */
    private void showSelectedTimePopWindow(final int timeType) {
        // Closes the soft keyboard, if shown, before the picker opens.
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        String showTime = null;
        String dialogTitle = null;
        if (timeType == 1) {
            showTime = attendanceTimeBean.getWorkTime();
            dialogTitle = "上班时间";
        } else if (timeType == 2) {
            showTime = attendanceTimeBean.getWorkOffTime();
            dialogTitle = "下班时间";
        } else if (timeType == 3) {
            showTime = attendanceTimeBean.getRestStartTime();
            dialogTitle = "开始时间";
        } else if (timeType == 4) {
            showTime = attendanceTimeBean.getRestEndTime();
            dialogTitle = "结束时间";
        } else if (timeType == 5) {
            showTime = attendanceTimeBean.getWorkNewTimeSign();
            dialogTitle = "每天几点开始新一天的打卡";
        }
        // A field with no value starts the picker at "00:00". A timeType outside 1 to 5 gets the
        // generic title, and updateStartTime then changes nothing but still refreshes the view.
        showTime = TextUtils.isEmpty(showTime) ? "00:00" : showTime;
        dialogTitle = TextUtils.isEmpty(dialogTitle) ? "选择时间" : dialogTitle;
        TimeSelectUtil.showSignTimeHourAndMinutePickView(this, showTime, dialogTitle, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                updateStartTime(date, timeType);
            }
        });
    }

    private void updateStartTime(Date startDate, int type) {
        // The picked Date is reduced to an HH:mm string; every comparison below is on these
        // strings.
        String time = DateUtil.getHHmm(startDate);
        if (type == 1) {
            // A work time equal to the off time is rejected with a notice but not returned from,
            // so it falls through to upViewStatus with the bean unchanged. An accepted change
            // clears both rest times, since the old interval may no longer fit.
            if (TextUtils.equals(attendanceTimeBean.getWorkOffTime(), time))
                CommonMethod.makeNoticeShort(this, "单日可签到时间不可超过24小时", false);
            else {
                // checkWorkTimeLength with 60 returning true means the span is too short, and the
                // change is dropped without refreshing the view.
                if (TimesUtils.checkWorkTimeLength(time, attendanceTimeBean.getWorkOffTime(), 60)) {
                    CommonMethod.makeNoticeShort(this, "上下班时间不可小于1小时", false);
                    return;
                }
                attendanceTimeBean.setRestStartTime(null);
                attendanceTimeBean.setRestEndTime(null);
                attendanceTimeBean.setWorkTime(time);
            }
        } else if (type == 2) {
            // Mirrors the type 1 branch for the off time, with the arguments ordered work time
            // first and off time second.
            if (TextUtils.equals(attendanceTimeBean.getWorkTime(), time))
                CommonMethod.makeNoticeShort(this, "单日可签到时间不可超过24小时", false);
            else {
                if (TimesUtils.checkWorkTimeLength(attendanceTimeBean.getWorkTime(), time, 60)) {
                    CommonMethod.makeNoticeShort(this, "上下班时间不可小于1小时", false);
                    return;
                }
                attendanceTimeBean.setRestStartTime(null);
                attendanceTimeBean.setRestEndTime(null);
                attendanceTimeBean.setWorkOffTime(time);
            }
        } else if (type == 3) {
            // A rest start must differ from the rest end, lie inside the work span according to
            // checkTimeScopeRest, and pass the 15-minute check in checkRestTimeLength. Only then
            // is it stored; the other rest time is left as it is.
            if (TextUtils.equals(time, attendanceTimeBean.getRestEndTime()))
                CommonMethod.makeNoticeShort(this, "间歇时间不可相等", false);
            else {
                if (!TimesUtils.checkTimeScopeRest(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), time, attendanceTimeBean.getRestEndTime()))
                    CommonMethod.makeNoticeShort(this, "间歇时间不可超出上下班时间", false);
                else {
                    if (TimesUtils.checkRestTimeLength(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), time, attendanceTimeBean.getRestEndTime(), 15)) {
                        CommonMethod.makeNoticeShort(this, "间歇时间不可小于15分钟", false);
                        return;
                    }
                    attendanceTimeBean.setRestStartTime(time);
                }
            }
        } else if (type == 4) {
            // Same three checks as the rest start, with the picked time used as the end of the
            // interval.
            if (TextUtils.equals(time, attendanceTimeBean.getRestStartTime()))
                CommonMethod.makeNoticeShort(this, "间歇时间不可相等", false);
            else {
                if (!TimesUtils.checkTimeScopeRest(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), attendanceTimeBean.getRestStartTime(), time))
                    CommonMethod.makeNoticeShort(this, "间歇时间不可超出上下班时间", false);
                else {
                    if (TimesUtils.checkRestTimeLength(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), attendanceTimeBean.getRestStartTime(), time, 15)) {
                        CommonMethod.makeNoticeShort(this, "间歇时间不可小于15分钟", false);
                        return;
                    }
                    attendanceTimeBean.setRestEndTime(time);
                }
            }
        } else if (type == 5) {
            // The new-day sign-in time is stored with no validation.
            attendanceTimeBean.setWorkNewTimeSign(time);
        }
        // Reached after each accepted change and after the equal-time and out-of-range rejections,
        // which return no earlier; only the length checks skip it.
        upViewStatus();
    }


    /**
     * Copies the five bean times into their labels; a null time shows as empty text.
     */
    public void upViewStatus() {
        mViewBinding.tvWorkingTime.setText(attendanceTimeBean.getWorkTime());
        mViewBinding.tvOffWorkingTime.setText(attendanceTimeBean.getWorkOffTime());
        mViewBinding.tvStartTime.setText(attendanceTimeBean.getRestStartTime());
        mViewBinding.tvEndTime.setText(attendanceTimeBean.getRestEndTime());
        mViewBinding.tvNewSignInTime.setText(attendanceTimeBean.getWorkNewTimeSign());
        //跨天签到
        if (!TimesUtils.checkTimeStartEnd(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime())) {
            mViewBinding.tvOffWorkingTime.setText("次日 " + attendanceTimeBean.getWorkOffTime());
        }

        // The two sign-in window fields are enabled only when both work-time labels hold text, so
        // this must run after the labels are set.
        boolean canInput = isInputWorkTime();
        mViewBinding.etSignInTime.setEnabled(canInput);
        mViewBinding.etOffSignInTime.setEnabled(canInput);
    }

    /**
     * Checks the displayed label text rather than the bean, so it depends on upViewStatus having
     * run.
     */
    private boolean isInputWorkTime() {
        return !TextUtils.isEmpty(mViewBinding.tvWorkingTime.getText().toString().trim()) &&
                !TextUtils.isEmpty(mViewBinding.tvOffWorkingTime.getText().toString().trim());
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonItemAdapter(list);
        mViewBinding.recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field, hence this.adapter. A tap flips the
        // item's selected flag and refreshes the whole list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemBean commonItemBean = this.adapter.getItem(position);
            if (commonItemBean == null) {
                return;
            }
            commonItemBean.setSelected(!commonItemBean.isSelected());
            this.adapter.notifyDataSetChanged();
        });
    }

    /**
     * Copies the weekdays, window fields and reminder flag into the bean before any check, so a
     * failed save still leaves these values in attendanceTimeBean. Returns null after showing the
     * first failed rule's notice.
     */
    public AttendanceTimeBean getResultBean() {
        List<CommonItemBean> listSelectWeek = getSelectedList();
        attendanceTimeBean.setListSelectWeek(listSelectWeek);
        attendanceTimeBean.setWorkTimeBeforeOldPage(mViewBinding.etSignInTime.getText().toString().trim());
        attendanceTimeBean.setWorkTimeAfterOldPage(mViewBinding.etOffSignInTime.getText().toString().trim());
        attendanceTimeBean.setRemind_switch(mViewBinding.switchBtn.isOpened() ? 1 : 0);
        // Reminder minutes are copied only while the switch is on; when it is off, the bean keeps
        // its earlier minute values.
        if (mViewBinding.switchBtn.isOpened()) {
            attendanceTimeBean.setStart_before_time_remind(startRemindBean.getTime());
            attendanceTimeBean.setEnd_after_time_remind(endRemindBean.getTime());
        }
        // At least one weekday is required for every attendance type.
        if (listSelectWeek.isEmpty()) {
            CommonMethod.makeNoticeShort(this, "请选择至少一个考勤日", false);
            return null;
        }
        // Fixed schedules need both work times and both sign-in window values, checked in that
        // order.
        if ("1".equals(attendanceTimeBean.getAttendanceType())) {
            if (TextUtils.isEmpty(attendanceTimeBean.getWorkTime())) {
                CommonMethod.makeNoticeShort(this, "请选择上班时间", false);
                return null;
            }
            if (TextUtils.isEmpty(attendanceTimeBean.getWorkOffTime())) {
                CommonMethod.makeNoticeShort(this, "请选择下班时间", false);
                return null;
            }
            if (TextUtils.isEmpty(attendanceTimeBean.getWorkTimeBeforeOldPage())) {
                CommonMethod.makeNoticeShort(this, "请设置上班前几小时可上班签到", false);
                return null;
            }
            if (TextUtils.isEmpty(attendanceTimeBean.getWorkTimeAfterOldPage())) {
                CommonMethod.makeNoticeShort(this, "请设置下班后几小时可下班签到", false);
                return null;
            }
            // The rest interval is optional but must be given as both ends or neither. With both
            // empty, checkTimeScopeRest still receives them as null.
            if (TextUtils.isEmpty(attendanceTimeBean.getRestStartTime()) && !TextUtils.isEmpty(attendanceTimeBean.getRestEndTime())) {
                CommonMethod.makeNoticeShort(this, "间歇开始时间不可为空", false);
                return null;
            } else if (!TextUtils.isEmpty(attendanceTimeBean.getRestStartTime()) && TextUtils.isEmpty(attendanceTimeBean.getRestEndTime())) {
                CommonMethod.makeNoticeShort(this, "间歇结束时间不可为空", false);
                return null;
            } else if (TextUtils.equals(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime())) {
                CommonMethod.makeNoticeShort(this, "单日可签到时间不可超过24小时", false);
                return null;
            } else if (!TimesUtils.checkTimeScopeRest(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), attendanceTimeBean.getRestStartTime(),
                    attendanceTimeBean.getRestEndTime())) {
                CommonMethod.makeNoticeShort(this, "间歇时间不可超出上下班时间", false);
                return null;
            } else if (!TimesUtils.checkTimeScopeAll(attendanceTimeBean.getWorkTime(), attendanceTimeBean.getWorkOffTime(), attendanceTimeBean.getWorkTimeBeforeOldPage(), attendanceTimeBean.getWorkTimeAfterOldPage())) {
                CommonMethod.makeNoticeShort(this, "单日可签到时间不可超过24小时", false);
                return null;
            }
        } else {
            // Non-fixed schedules only need the new-day sign-in time.
            if (TextUtils.isEmpty(attendanceTimeBean.getWorkNewTimeSign())) {
                CommonMethod.makeNoticeShort(this, "请设置每天几点开始新一天的签到", false);
                return null;
            }
        }
        return attendanceTimeBean;
    }

    /**
     * 获取已选
     */
    private List<CommonItemBean> getSelectedList() {
        // Reads the adapter's current data, so it reflects taps made since the list was loaded.
        return Utils.filter(adapter.getData(), CommonItemBean::isSelected);
    }

    private void onClick2(int type) {
        // The chooser gets the start or end option list plus the current choice for that type; the
        // popup is built lazily through the supplier.
        new PrimaryBottomSheet.Builder<>(() -> {
            return new DialogRemindChoose(this, type == 1 ? SignInLocalDataUtils.INSTANCE.setStartArrayList() : SignInLocalDataUtils.INSTANCE.setEndArrayList(), type == 1 ? startRemindBean : endRemindBean);
        })
                .setTopEndBtText("确定")
                .setTopTitleText(type == 1 ? "请选择上班提醒" : "请选择下班提醒")
                .setTopStartBtText("取消")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup popup, View view) {
                        // Every button dismisses the popup first. Only the top-end button then
                        // reads the item at the current index and updates the matching choice and
                        // its label.
                        popup.dismissPopup();
                        if (view.getId() == com.jz.common.R.id.bt_top_end) {
                            if (popup instanceof DialogRemindChoose) {
                                DialogRemindChoose dialogRemindChoose = (DialogRemindChoose) popup;
                                if (type == 1) {
                                    startRemindBean = dialogRemindChoose.getArrayList().get(dialogRemindChoose.getCurrentItem());
                                    mViewBinding.tvStartWorkingRemindEdit.setText(startRemindBean.getTimeDescribe());
                                } else {
                                    endRemindBean = dialogRemindChoose.getArrayList().get(dialogRemindChoose.getCurrentItem());
                                    mViewBinding.tvOffWorkingRemindEdit.setText(endRemindBean.getTimeDescribe());
                                }
                            }
                        }
                    }
                }).build().show();
    }
}
