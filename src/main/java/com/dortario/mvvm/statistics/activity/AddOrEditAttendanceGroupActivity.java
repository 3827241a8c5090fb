/*
 * Builds the screen for creating or editing an attendance group. Edit mode applies when the
 * "AttendanceId" extra is non-empty and not "0"; the view model then loads the group's details,
 * and setViewData copies them into local fields. Sub-screens report back through three result
 * launchers, an EventBus member event, a request-code result for labour groups and two DataBus
 * channels. Each of these updates a field and then calls upViewStatus, which redraws every summary
 * line from those fields. Save checks the fields and submits through the view model; the observers
 * on its LiveData broadcast "AttendanceGroupUpData" and close the screen.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.dortario.common.GroupMemberInfo;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.bean.AttendanceGroupInfoBean;
import com.dortario.mvvm.statistics.bean.AttendanceTimeBean;
import com.dortario.mvvm.statistics.bean.AttendanceTypeBean;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.dortario.mvvm.statistics.dialog.DialogChooseUserLabours;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityAddOrEditAttendanceGroupBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.sign.bean.AttendanceConditionsBean;
import com.jz.sign.bean.OverTimeRulesBean;
import com.jz.sign.bean.SpecialDateBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrEditAttendanceGroupActivity extends BaseActivity<ActivityAddOrEditAttendanceGroupBinding, SignInViewModel> {
    /**
     * Result launchers for the type, sign-in-way and time pages; they are registered in onCreate
     * because the Activity Result API only allows registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> resultLauncherType;
    private ActivityResultLauncher<Intent> resultLauncherAddress;
    private ActivityResultLauncher<Intent> resultLauncherTime;
    private DialogChooseUserLabours dialogPerson;
    private String selectedUid;
    /**
     * Starts as an empty string but is replaced by the intent extra, which may be null; isEdit
     * treats null, "" and "0" all as create mode.
     */
    private String attendanceId = "";
    private String attendanceGroupName;
    private AttendanceTimeBean attendanceTimeBean;
    private AttendanceTypeBean attendanceTypeBean;
    private AttendanceAddressBean attendanceAddressBean;
    /**
     * Members picked one by one; the member event clears laboursGroupIds and the labour-group
     * result clears this list, so normally only one of the two selections is in use.
     */
    private List<GroupMemberInfo> selectUserId;
    /**
     * Comma-joined labour group ids and their display names, kept in the same order.
     */
    private String laboursGroupIds, laboursGroupNames;
    /**
     * Overtime rules and attendance conditions; filled from the DataBus channels or, in edit mode,
     * from the loaded details, and submitted with the group.
     */
    private OverTimeRulesBean timeRulesBean;
    private AttendanceConditionsBean conditionsBean;
    NavigationCenterTitleBinding bindingNavigation;


    /**
     * Special-date lists as the server returned them. Save compares them against the edited lists
     * in attendanceTimeBean to find dates that were added or removed.
     */
    private List<SpecialDateBean> currentNeedSpecialDate;
    private List<SpecialDateBean> currentNotNeedSpecialDate;


    /**
     * Copies the caller's bundle (read later by initGroupIdClassType) and adds the id and group
     * name under the keys that initIntentData reads back.
     */
    public static void startAction(Context context, Bundle bundle, String attendanceId, String attendanceGroupName) {
        Intent intent = new Intent(context, AddOrEditAttendanceGroupActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("AttendanceId", attendanceId);
        intent.putExtra("STRING", attendanceGroupName);
        context.startActivity(intent);
    }

    /**
     * For example, attendanceId null, "" or "0" gives false (create), and "35" gives true (edit).
     */
    private boolean isEdit() {
        return !TextUtils.isEmpty(attendanceId) && !TextUtils.equals(attendanceId, "0");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncherType = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //结果回调
            if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                if (result.getData().hasExtra("attendance_type")) {
                    Serializable data = result.getData().getSerializableExtra("attendance_type");
                    // Keeps the previous type before it is replaced, so a change of type can be
                    // detected.
                    String type = attendanceTypeBean != null ? attendanceTypeBean.getType() : null;
                    if (data instanceof AttendanceTypeBean) {
                        attendanceTypeBean = ((AttendanceTypeBean) data);
                        // Time settings are built for one type, so choosing a different type drops
                        // them and the user must pick a time again; picking the same type keeps
                        // them.
                        if (!TextUtils.equals(type, attendanceTypeBean.getType())) {
                            attendanceTimeBean = null;
                        }
                    }
                }
            }
            // Runs for cancelled or empty results too; that only redraws the current state.
            upViewStatus();
        });
        resultLauncherTime = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //结果回调
            if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                if (result.getData().hasExtra("bean_object")) {
                    Serializable serializableExtra = result.getData().getSerializableExtra("bean_object");
                    if (serializableExtra instanceof AttendanceTimeBean) {
                        attendanceTimeBean = ((AttendanceTimeBean) serializableExtra);
                    }
                }
            }
            upViewStatus();
        });
        resultLauncherAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //结果回调
            if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                if (result.getData().hasExtra("bean_object")) {
                    Serializable serializableExtra = result.getData().getSerializableExtra("bean_object");
                    if (serializableExtra instanceof AttendanceAddressBean) {
                        attendanceAddressBean = ((AttendanceAddressBean) serializableExtra);
                    }
                }
            }
            upViewStatus();
        });
    }

    @Override
    protected void preActive() {
        // Registered here and unregistered in onDestroy; needed so dealEventBus receives member
        // selections.
        EventBus.getDefault().register(this);
        // initIntentData must run before initView and initListener, because both call isEdit,
        // which depends on attendanceId.
        initIntentData();
        initView();
        initListener();
        upViewStatus();
    }

    @Override
    protected void subscribeObserver() {

        // Emitted when the save left some members or labour groups out. Only one list is shown,
        // and members take priority over labour groups.
        mViewModel.failMemberLiveData.observe(this, bean -> {
            if (bean == null) return;
            if (bean.getFail_members() != null && !bean.getFail_members().isEmpty()) {
                OtherGroupMemberActivity.startAction(this, bean.getFail_members(), mViewModel.getGroupIdBean().createBundleInner(), bean.getId());
            } else if (bean.getFail_labor_groups() != null && !bean.getFail_labor_groups().isEmpty()) {
                OtherGroupMemberActivity.startActionLabours(this, bean.getFail_labor_groups(), mViewModel.getGroupIdBean().createBundleInner(), bean.getId());
            }
            // Listeners get "修改" (edit) or "新增" (add) depending on the mode.
            if (isEdit()) {
                LiveEventBus.get("AttendanceGroupUpData", String.class).post("修改");
            } else {
                LiveEventBus.get("AttendanceGroupUpData", String.class).post("新增");
            }
            // Clearing the value delivers null back to this observer, which returns early at the
            // null check, so the same result is not handled twice.
            mViewModel.failMemberLiveData.setValue(null);
            // Closes the screen at once, unlike the plain-success path, which waits 1500 ms.
            runnable.run();
        });

        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                // A false or null result means the save failed. Buttons are re-enabled so the user
                // can retry, since save disabled them.
                if (bean != null && bean) {
                    if (isEdit()) {
                        LiveEventBus.get("AttendanceGroupUpData", String.class).post("修改");
                    } else {
                        LiveEventBus.get("AttendanceGroupUpData", String.class).post("新增");
                    }
                    // The same runnable is posted, so finish runs after the 1500 ms delay that
                    // leaves the notice visible.
                    mViewBinding.btnSave.postDelayed(runnable, 1500);
                } else {
                    enableBtn(true);
                }
            }
        });

        mViewModel.detailBeanData.observe(this, new Observer<AttendanceGroupInfoBean>() {
            @Override
            public void onChanged(AttendanceGroupInfoBean bean) {
                setViewData(bean);
            }
        });
        mViewModel.isSuccessDel.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                if (bean != null && bean) {
                    LiveEventBus.get("AttendanceGroupUpData", String.class).post("删除");
                    CommonMethod.makeNoticeLong(AddOrEditAttendanceGroupActivity.this, "删除成功！", true);
                    mViewBinding.tvDeleteGroup.postDelayed(runnable, 1500);
                } else {
                    // After a failed delete the buttons come back and the details are reloaded, so
                    // the form matches the server again.
                    enableBtn(true);
                    mViewModel.loadDetailHttp(attendanceId);
                }
            }
        });

        // Each value on this channel is cast to OverTimeRulesBean and replaces the current rules
        // object.
        DataBus.instance().with("BEAN").observeIn(this, value -> {
            timeRulesBean = (OverTimeRulesBean) value;
        });


        DataBus.instance().with("BEAN2").observeIn(this, value -> {
            conditionsBean = (AttendanceConditionsBean) value;
        });
    }


    /**
     * Maps server details onto the form's beans. Any sign_time_type other than "2", including
     * null, is treated as fixed-time type "1".
     */
    private void setViewData(AttendanceGroupInfoBean bean) {
        if (bean == null) {
            return;
        }
        if ("2".equals(bean.getSign_time_type())) {
            attendanceTypeBean = new AttendanceTypeBean("2", "不固定时间上下班", "", "", false);
        } else {
            attendanceTypeBean = new AttendanceTypeBean("1", "固定时间上下班", "", "", false);
        }
        if (bean.getSign_time() != null) {
            attendanceTimeBean = new AttendanceTimeBean();
            // The time bean is tagged with the type just chosen, because upViewStatus uses this
            // tag to pick between the range and the single sign time.
            attendanceTimeBean.setAttendanceType(attendanceTypeBean.getType());
            attendanceTimeBean.setId(bean.getSign_time().getId());
            attendanceTimeBean.setWorkTime(bean.getSign_time().getWork_start_time());
            attendanceTimeBean.setWorkOffTime(bean.getSign_time().getWork_end_time());
            attendanceTimeBean.setRestStartTime(bean.getSign_time().getRest_start_time());
            attendanceTimeBean.setRestEndTime(bean.getSign_time().getRest_end_time());
            attendanceTimeBean.setWorkTimeBeforeOldPage(bean.getSign_time().getEarly_sign_time());
            attendanceTimeBean.setWorkTimeAfterOldPage(bean.getSign_time().getLate_sign_time());
            attendanceTimeBean.setNeed_sign_date(bean.getSign_time().getNeed_sign_date());
            attendanceTimeBean.setNot_required_sign_date(bean.getSign_time().getNot_required_sign_date());
            attendanceTimeBean.setSpecial_holiday_switch(bean.getSign_time().getSpecial_holiday_switch());
            attendanceTimeBean.setRemind_switch(bean.getSign_time().getRemind_switch());
            attendanceTimeBean.setStart_before_time_remind(bean.getSign_time().getStart_before_time_remind());
            attendanceTimeBean.setEnd_after_time_remind(bean.getSign_time().getEnd_after_time_remind());
            // Non-fixed groups show WorkNewTimeSign, so it is filled from the same start time as
            // WorkTime.
            attendanceTimeBean.setWorkNewTimeSign(bean.getSign_time().getWork_start_time());

            if (bean.getSign_time().getNeed_sign_date() != null) {
                // Kept separately as the server baseline for the add/remove comparison done at
                // save time.
                currentNeedSpecialDate = bean.getSign_time().getNeed_sign_date();
            }
            if (bean.getSign_time().getNot_required_sign_date() != null) {
                currentNotNeedSpecialDate = bean.getSign_time().getNot_required_sign_date();
            }
            if (bean.getSign_time().getWeek() != null) {
                for (String week : bean.getSign_time().getWeek()) {
                    // Each weekday string is turned by the view model into an item whose type is
                    // the day number used by the week summary in upViewStatus.
                    attendanceTimeBean.getListSelectWeek().add(mViewModel.loadWeekDay(week));
                }
            }
        }
        if (bean.getSign_location() != null) {
            attendanceAddressBean = new AttendanceAddressBean();
            for (AttendanceGroupInfoBean.SignLocationBean signLocationBean : bean.getSign_location()) {
                // Each location keeps its server id on the POI item, and the first constructor
                // argument is left empty.
                AttendanceAddressBean.PoiItemIdBean poiItemIdBean = new AttendanceAddressBean.PoiItemIdBean("", new LatLonPoint(signLocationBean.getLat(), signLocationBean.getLng()), signLocationBean.getLocation(), signLocationBean.getAddr());
                poiItemIdBean.setId(signLocationBean.getId());
                attendanceAddressBean.getListAddress().add(poiItemIdBean);
            }
            // The sign-in ways come from sign_way via the view model; their names are what
            // upViewStatus joins for display.
            attendanceAddressBean.getList().addAll(mViewModel.signWay(bean.getSign_way()));
            attendanceAddressBean.setScopeSign(bean.getSign_range());
            attendanceAddressBean.setOutwork(bean.getOutwork());
        }
        // Reuses a rules object already delivered over DataBus if there is one; the server values
        // then overwrite its two overtime fields.
        if (timeRulesBean == null) {
            timeRulesBean = new OverTimeRulesBean();
        }
        timeRulesBean.setWorkday_overtime_rule(bean.getWorkday_overtime());
        timeRulesBean.setNon_workday_overtime_rule(bean.getNon_workday_overtime());
        if (conditionsBean == null) {
            conditionsBean = new AttendanceConditionsBean();
        }
        conditionsBean.setReplenish_switch(bean.getReplenish_switch());
        conditionsBean.setReplenish_num(bean.getReplenish_num());
        if (bean.getLabor_group_info() != null) {
            StringBuilder strId = new StringBuilder();
            StringBuilder strName = new StringBuilder();
            // For example, groups (11, "A") and (12, "B") give ids "11,12" and names "A,B".
            for (AttendanceGroupInfoBean.LaborGroupIdBean idBean : bean.getLabor_group_info()) {
                if (strId.length() > 0) {
                    strId.append(",");
                }
                if (strName.length() > 0) {
                    strName.append(",");
                }
                strId.append(idBean.getGroup_id());
                strName.append(idBean.getGroup_name());
            }
            laboursGroupIds = strId.toString();
            laboursGroupNames = strName.toString();
        }

        if (bean.getUser_info() != null) {
            selectUserId = new ArrayList<>();
            selectUserId.addAll(bean.getUser_info());
        }
        // Refreshes all summaries once every field has been filled.
        mViewBinding.etAttendanceGroupName.setText(bean.getAttendance_group_name());
        upViewStatus();
    }

    /**
     * Shared finish action, so the delayed posts and the immediate call all close this activity
     * the same way.
     */
    public final Runnable runnable = this::finish;

    @Override
    protected void dataObserve() {
        if (isEdit()) {
            // Only edit mode loads details; create mode starts from the defaults set in
            // initIntentData.
            mViewModel.loadDetailHttp(attendanceId);
        }
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        attendanceId = getIntent().getStringExtra("AttendanceId");
        attendanceGroupName = getIntent().getStringExtra("STRING");
        // New groups default to fixed-time type "1"; in edit mode setViewData replaces this once
        // the details arrive.
        attendanceTypeBean = new AttendanceTypeBean("1", "固定时间上下班", "考勤组成员按照相同固定时间进行上下班\n签到", "办公室人员、项目管理人员", true);
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // Edit mode shows the group name passed in, if there is one; otherwise the title is the
        // "add attendance group" string.
        bindingNavigation.title.setText(isEdit() && !TextUtils.isEmpty(attendanceGroupName) ? attendanceGroupName : getString(R.string.add_attendance_group));
        Utils.setTextViewMustSelectText(mViewBinding.tvMemberTitle, "参与考勤人员");
        Utils.setEditViewMustSelectText(mViewBinding.tvAttendanceGroupTitle, "考勤组名称");
        Utils.setTextViewMustSelectText(mViewBinding.tvAttendanceDateTitle, "考勤时间");
        Utils.setTextViewMustSelectText(mViewBinding.tvAttendanceTypeTitle, "考勤类型");
        Utils.setTextViewMustSelectText(mViewBinding.tvSignInWayTitle, "签到方式");
        if (isEdit()) {
            // The type cannot be changed while editing. The arrow drawable is removed here, the
            // row listener is skipped below, and onClick checks again.
            setTextViewClickFalse(mViewBinding.tvAttendanceType);
        }
        mViewBinding.tvDeleteGroup.setVisibility(isEdit() ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        if (!isEdit()) {
            setOnClick(mViewBinding.llAttendanceType);
        }
        // The delete listener is attached by enableBtn(true) rather than here.
        setOnClick(mViewBinding.llAttendanceMember, mViewBinding.llAttendanceRule, mViewBinding.llOvertimeRule, mViewBinding.llAttendanceDate, mViewBinding.llSignInWay);
        enableBtn(true);

        mViewBinding.btnSave.setOnClickListener(v -> {
            // Checks run in this order: members (individuals or labour groups), name, time, type,
            // sign-in way. The first missing item shows a notice and stops the save.
            if ((selectUserId == null || selectUserId.isEmpty()) && TextUtils.isEmpty(laboursGroupIds)) {
                CommonMethod.makeNoticeShort("请选择考勤人员", false);
                return;
            }
            String name = mViewBinding.etAttendanceGroupName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                CommonMethod.makeNoticeShort("请填写考勤组名称", false);
                return;
            }
            if (attendanceTimeBean == null) {
                CommonMethod.makeNoticeShort("请选择考勤时间", false);
                return;
            }
            if (attendanceTypeBean == null) {
                CommonMethod.makeNoticeShort("请选择考勤类型", false);
                return;
            }
            if (attendanceAddressBean == null) {
                CommonMethod.makeNoticeShort("请选择签到方式", false);
                return;
            }
            // The false calls pass on special dates in the edited lists that have no id yet (new
            // ones). The true calls give the baseline dates that no longer appear, turned into id
            // lists. Example: baseline ids A, B; edited list A plus a new date X with no id;
            // result: added [X], removed ids ["B"].
            mViewModel.addAndEditAttendanceGroup(attendanceId, laboursGroupIds, selectUserId, name, attendanceTypeBean, attendanceTimeBean,
                    dealSpecialDate(attendanceTimeBean.getNeed_sign_date(),currentNeedSpecialDate,false),
                    dealSpecialDate(attendanceTimeBean.getNot_required_sign_date(),currentNotNeedSpecialDate,false),
                    getSpecialId(dealSpecialDate(attendanceTimeBean.getNeed_sign_date(),currentNeedSpecialDate,true)),
                    getSpecialId(dealSpecialDate(attendanceTimeBean.getNot_required_sign_date(),currentNotNeedSpecialDate,true)),
                    attendanceAddressBean, timeRulesBean, conditionsBean);
            // Disabled until the save result arrives, which blocks double submission; the failure
            // path re-enables it.
            enableBtn(false);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_attendance_member:
                showChooseMemberPosDialog();
                break;
            case R.id.ll_attendance_type:
                if (isEdit()) return;
                jumpNextPageType();
                break;
            case R.id.ll_attendance_date:
                jumpNextPageTime();
                break;
            case R.id.ll_sign_in_way:
                // The sign-in-way page receives the selected labour group ids and member uids, so
                // a selection is required first.
                if ((selectUserId == null || selectUserId.isEmpty()) && TextUtils.isEmpty(laboursGroupIds)) {
                    CommonMethod.makeNoticeShort("请选择考勤人员", false);
                    return;
                }
                jumpNextPageAddress();
                break;
            case R.id.ll_attendance_rule:
                ARouter.getInstance()
                        .build("/sign_impl/attendance_rules_set_page")
                        .withSerializable("BEAN2", conditionsBean)
                        .navigation();
                break;
            case R.id.ll_overtime_rule:
                // The overtime page is given the attendance type, so a type must exist before it
                // opens.
                if (attendanceTypeBean == null) {
                    CommonMethod.makeNoticeLong("需要先设定考勤类型", false);
                    return;
                }
                ARouter.getInstance()
                        .build("/sign_impl/overtime_rule_page")
                        .withSerializable("BEAN1", timeRulesBean)
                        .withString("type", attendanceTypeBean.getType())
                        .navigation();
                break;
        }
    }

    /**
     * Works in two modes. With isAdd false, returns the entries of originalData that have an empty
     * id, or null when originalData is null or empty. With isAdd true, returns each entry of
     * current whose id matches no id in originalData; entries with empty ids always count as
     * unmatched. It returns null when current is null or empty, and may return an empty list.
     */
    private List<SpecialDateBean> dealSpecialDate(List<SpecialDateBean> originalData, List<SpecialDateBean> current, boolean isAdd){
        if(isAdd){
            if(current != null && current.size() > 0){
                List<SpecialDateBean> outputList = new ArrayList<>();
                for (int i = 0; i < current.size(); i++) {
                    boolean isNew = true;
                    if(originalData != null){
                        for (SpecialDateBean origin : originalData) {
                            if(!TextUtils.isEmpty(origin.getId()) && !TextUtils.isEmpty(current.get(i).getId())){
                                if(origin.getId().equals(current.get(i).getId())){
                                    isNew = false;
                                }
                            }
                        }
                    }
                    if(isNew){
                        outputList.add(current.get(i));
                    }
                }
                return outputList;
            }
            return null;
        }else{
            if(originalData != null && originalData.size() > 0){
                List<SpecialDateBean> result = new ArrayList<>();
                for (int i = 0; i < originalData.size(); i++) {
                    boolean isContain = !TextUtils.isEmpty(originalData.get(i).getId());
                    if(!isContain){
                        result.add(originalData.get(i));
                    }
                }
                return result;
            }
            return null;
        }
    }

    /**
     * Collects ids in list order. Null or empty input gives null rather than an empty list, so
     * "nothing removed" always reaches the view model as null.
     */
    private List<String> getSpecialId(List<SpecialDateBean> beans){
        if(beans == null || beans.size() == 0){
            return null;
        }
        List<String> result = new ArrayList<>();
        for (SpecialDateBean bean : beans) {
            result.add(bean.getId());
        }
        return result;
    }

    private void showChooseMemberPosDialog() {
        // When editing outside a company context and the details are loaded, group type "2" opens
        // the project member picker directly and type "3" opens the labour group picker, without
        // showing the dialog.
        if (isEdit() && !mViewModel.isCompany() && mViewModel.detailBeanData.getValue() != null) {
            AttendanceGroupInfoBean bean = mViewModel.detailBeanData.getValue();
            if (TextUtils.equals(bean.getAttendance_group_type(), "2")) {//2=项目，3=劳务班组
                ChooseProjectMemberActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner(), getSelectUid(), "参与考勤人员", false);
                return;
            } else if (TextUtils.equals(bean.getAttendance_group_type(), "3")) {
                ChooseTeamLaboursActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getClassType(), laboursGroupIds, "选择人员范围");
                return;
            }
        }
        // The dialog is created once and reused. Its labels are set again on every show from
        // isCompany.
        if (dialogPerson == null) {
            dialogPerson = new DialogChooseUserLabours(this, new DialogChooseUserLabours.OnItemClickListener() {
                @Override
                public void onGroupPerson() {
                    if (mViewModel.isCompany()) {
                        ChooseProjectActivity.startAction(AddOrEditAttendanceGroupActivity.this, mViewModel.getGroupIdBean().createBundleInner(), getSelectUid(), "参与考勤人员", false);
                    } else {
                        ChooseProjectMemberActivity.startAction(AddOrEditAttendanceGroupActivity.this, mViewModel.getGroupIdBean().createBundleInner(), getSelectUid(), "参与考勤人员", false);
                    }
                }

                @Override
                public void onLaboursPerson() {
                    if (mViewModel.isCompany()) {
                        ActionStartUtils.actionStartCompanyMemberActivity(AddOrEditAttendanceGroupActivity.this, getSelectUid(), 16,
                                false, -1, "参与考勤人员", null, mViewModel.getGroupId());
                    } else {
                        ChooseTeamLaboursActivity.startAction(AddOrEditAttendanceGroupActivity.this, mViewModel.getGroupId(), mViewModel.getClassType(), laboursGroupIds, "参与考勤人员");
                    }
                }
            });
        }
        if (mViewModel.isCompany()) {
            dialogPerson.setItemTitle("从项目添加", "从组织架构添加");
            dialogPerson.setItemAttendanceName("从考勤组添加");
        } else {
            dialogPerson.setItemTitle("项目管理人员", "劳务班组");
            dialogPerson.setItemAttendanceName("考勤组");
        }
        dialogPerson.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window to half opacity while the popup is showing.
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Joins the member uids with commas, for example [u1, u2] gives "u1,u2"; no members gives "".
     */
    public String getSelectUid() {
        if (selectUserId == null || selectUserId.isEmpty()) return "";
        StringBuilder selectedUid = new StringBuilder();
        if (selectUserId != null && !selectUserId.isEmpty()) {
            for (GroupMemberInfo info : selectUserId) {
                if (selectedUid.length() > 0) {
                    selectedUid.append(",");
                }
                selectedUid.append(info.getUid());
            }
        }
        return selectedUid.toString();
    }

    /**
     * 跳转下一个页面添加
     */
    private void jumpNextPageType() {
        String type = attendanceTypeBean == null ? null : attendanceTypeBean.getType();
        // Passes the current type, or null when none is set, to the type page; the result comes
        // back through resultLauncherType.
        resultLauncherType.launch(AttendanceTypeActivity.startActionIntent(this, mViewModel.getGroupIdBean().createBundleInner(), type));
    }

    /**
     * 跳转下一个页面添加
     */
    private void jumpNextPageTime() {
        if (attendanceTypeBean == null) {
            CommonMethod.makeNoticeLong("需要先设定考勤类型", false);
            return;
        }
        // Opens the existing time settings, or a new bean tagged with the current type so the time
        // page knows which form applies.
        AttendanceTimeBean bean = attendanceTimeBean;
        if (bean == null) {
            bean = new AttendanceTimeBean();
            bean.setAttendanceType(attendanceTypeBean.getType());
        }
        resultLauncherTime.launch(AttendanceTimeActivity.startActionIntent(this, mViewModel.getGroupIdBean().createBundleInner(), bean));
    }

    /**
     * 跳转下一个页面添加
     */
    private void jumpNextPageAddress() {
        resultLauncherAddress.launch(SignInWayActivity.startActionIntent(this, mViewModel.getGroupIdBean().createBundleInner(),
                attendanceAddressBean, laboursGroupIds, getSelectedUidString(selectUserId)));
    }

    /**
     * Same comma joining as getSelectUid, but it reads the uid field directly; a null list gives
     * "", and an empty list gives "" from the loop.
     */
    private String getSelectedUidString(List<GroupMemberInfo> selectedInfo) {
        if (selectedInfo == null) {
            return "";
        }
        StringBuilder selectedUid = new StringBuilder();
        for (GroupMemberInfo info : selectedInfo) {
            if (selectedUid.length() == 0) {
                selectedUid.append(info.uid);
            } else {
                selectedUid.append(",").append(info.uid);
            }
        }
        return selectedUid.toString();
    }


    /**
     * Disabling removes the delete listener as well as disabling save, so neither action can start
     * while a request is running.
     */
    private void enableBtn(boolean isEnable) {
        mViewBinding.tvDeleteGroup.setOnClickListener(isEnable ? leftCLick : null);
        mViewBinding.btnSave.setButtonEnabled(isEnable);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1 and result code 257 is handled. It stores labour group
        // ids and names under "BEAN" and "BEAN1" and clears the individual members, so the two
        // selections do not coexist.
        if(requestCode == 1 && resultCode == 257){
            if(data != null){
                laboursGroupIds = data.getStringExtra("BEAN");
                laboursGroupNames = data.getStringExtra("BEAN1");
                selectUserId = null;
                upViewStatus();
            }
        }
    }


    /**
     * Redraws every summary row from the current fields; it is safe to call repeatedly because
     * each row is fully overwritten.
     */
    private void upViewStatus() {
        // Labour group names take priority; otherwise the member count is shown as "共N人", for
        // example 3 members gives "共3人".
        if (!TextUtils.isEmpty(laboursGroupIds)) {
            mViewBinding.tvAttendanceMember.setText(laboursGroupNames);
        } else if (selectUserId != null && !selectUserId.isEmpty()) {
            mViewBinding.tvAttendanceMember.setText("共" + selectUserId.size() + "人");
        } else {
            mViewBinding.tvAttendanceMember.setText(null);
        }
        if (attendanceTypeBean != null) {
            mViewBinding.tvAttendanceType.setText(attendanceTypeBean.getTypeName());
        } else {
            mViewBinding.tvAttendanceType.setText("");
        }
        // The time row is only filled when at least one time string is set. Type "1" shows
        // "start-end", and other types show the single sign time.
        if (attendanceTimeBean != null && (!TextUtils.isEmpty(attendanceTimeBean.getWorkTime()) || !TextUtils.isEmpty(attendanceTimeBean.getWorkOffTime()) || !TextUtils.isEmpty(attendanceTimeBean.getWorkNewTimeSign()))) {
            if ("1".equals(attendanceTimeBean.getAttendanceType())) {
                mViewBinding.tvAttendanceDate.setText(attendanceTimeBean.getWorkTime() + "-" + attendanceTimeBean.getWorkOffTime());
            } else {
                mViewBinding.tvAttendanceDate.setText(attendanceTimeBean.getWorkNewTimeSign());
            }
            List<CommonItemBean> listSelectWeek = attendanceTimeBean.getListSelectWeek();
            StringBuilder str = new StringBuilder();
            boolean notContinuous = false;
            int n = -1;
            // n is the expected day number, starting at the first item's type and rising by one
            // each step. Example: types 1,2,3 never differ from n, so the days count as
            // consecutive; types 1,3,5 differ at the second item.
            for (CommonItemBean commonItemBean : listSelectWeek) {
                if (n == -1) {
                    n = commonItemBean.getType() - 1;
                }
                if (str.length() > 0) {
                    str.append(",");
                }
                n++;
                if (commonItemBean.getType() != n) {
                    notContinuous = true;
                }
                // The display name uses type minus 1, so type 1 maps to index 0 of the weekday
                // names.
                str.append(Utils.chiaWeek(commonItemBean.getType() - 1));
            }
            // 连续的多天显示为区间
            if (!notContinuous && listSelectWeek.size() > 1) {
                String start = Utils.chiaWeek(listSelectWeek.get(0).getType() - 1);
                String end = Utils.chiaWeek(listSelectWeek.get(listSelectWeek.size() - 1).getType() - 1);
                mViewBinding.tvAttendanceWeek.setText(start + "至" + end);
            } else {
                mViewBinding.tvAttendanceWeek.setText(str.toString());
            }
        } else {
            mViewBinding.tvAttendanceDate.setText("");
            mViewBinding.tvAttendanceWeek.setText("");
        }
        if (attendanceAddressBean != null && attendanceAddressBean.getList() != null && !attendanceAddressBean.getList().isEmpty()) {
            List<CommonItemBean> list = attendanceAddressBean.getList();
            StringBuilder str = new StringBuilder();
            for (CommonItemBean commonItemBean : list) {
                if (str.length() > 0) {
                    str.append("+");
                }
                str.append(commonItemBean.getName());
            }
            // Names are joined with "+" and "签到" is appended. A doubled suffix is collapsed, so
            // names "X" and "Y签到" give "X+Y签到".
            String S = str.append("签到").toString().replaceAll("签到签到", "签到");
            mViewBinding.tvSignInWay.setText(S);
        } else {
            mViewBinding.tvSignInWay.setText(null);
        }
    }


    /**
     * 删除考勤组点击事件
     */
    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isEdit()) return;
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(AddOrEditAttendanceGroupActivity.this, "确认删除考勤组吗",
                    "删除考勤组后，相关成员在本考勤组内的考勤数据、补签申请也将一并删除，是否继续？",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            // Confirming starts the delete and disables the buttons until
                            // isSuccessDel reports back; the left button does nothing here.
                            mViewModel.delAttendanceGroup(attendanceId);
                            enableBtn(false);
                        }

                        @Override
                        public void clickLeftBtnCallBack() {

                        }
                    });
            dialogLeftRightBtnConfirm.setSomeFixedParam0425();
            dialogLeftRightBtnConfirm.show();
        }
    };

    /**
     * Makes the type row look read-only by removing its drawables and setting a 13 dp right
     * margin; the layout params must be LinearLayout params or the cast throws.
     */
    private void setTextViewClickFalse(TextView textView) {
        textView.setClickable(false);
        textView.setCompoundDrawables(null, null, null, null);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.rightMargin = DisplayUtils.dp2px(this, 13);
        textView.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus commonEventBus) {
        if (commonEventBus.getMemberList() != null) {
            selectUserId = commonEventBus.getMemberList();
            laboursGroupIds = null;
        }
        upViewStatus();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in preActive; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
