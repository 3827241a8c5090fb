/*
 * Collects export settings (report type, month and a person scope), passes them to
 * SignManagerViewModel.jumpDownload, and opens ExcelDownLoadedActivity when the view model's
 * downloadJumpLiveData emits a pair. The scope is one of three choices that exclude each other: a
 * member list arriving as a greenrobot EventBus ChooseMemberCommonEventBus, or labour group ids or
 * attendance group ids returned through onActivityResult. Storing any one of these clears the
 * other two. upViewStatus redraws the type and scope rows after each change. The activity
 * registers on EventBus in preActive and unregisters in onDestroy.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.dortario.account.ui.activity.ExcelDownLoadedActivity;
import com.dortario.common.GroupMemberInfo;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.statistics.bean.ExportTypeListBean;
import com.dortario.mvvm.statistics.dialog.DialogChooseUserLabours;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamExportBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyTeamExportActivity extends BaseActivity<ActivityStatisticsCompanyTeamExportBinding, SignManagerViewModel> {
    /**
     * Value of the "type" extra, 0 when absent.
     */
    private int typeJumpFlag;

    /**
     * Copies the caller's bundle into the extras and adds "type" on top; a "type" key inside the
     * bundle would be replaced.
     */
    public static Intent createIntent(Context context, Bundle bundle, int type) {
        Intent intent = new Intent(context, CompanyTeamExportActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        return intent;
    }


    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        mViewModel.initGroupIdClassType(getIntent());
        typeJumpFlag = getIntent().getIntExtra("type", 0);

        // EventBus throws when the same subscriber registers twice, so registration is skipped
        // when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragmentView();
        initView();
        initDefaultData();
        upViewStatus();
    }

    private void initDefaultData() {
        // Preselects report index 0; monthDate stays null, so setSelectTime leaves the month row
        // empty until the user picks one.
        selectTagId = 0;
        exportTypeListBean = new ExportTypeListBean(0, "月度汇总");
        setSelectTime();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.downloadJumpLiveData.observe(this, bean -> {
            // The value is set back to null after use, so a redelivered stale pair does not open
            // the download screen a second time.
            if (bean == null) {
                return;
            }
            ExcelDownLoadedActivity.actionStart(CompanyTeamExportActivity.this, bean.first, bean.second, "导出");
            mViewModel.downloadJumpLiveData.setValue(null);
        });
    }


    private void initView() {
        NavigationCenterTitleBinding include = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        include.title.setText("导出报表");
        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Rapid repeat taps return false here and are ignored.
            if (!FastClickUtil.isSafeFastDoubleClick(v)) {
                return;
            }
            // Checks run in order (report, month, scope), and only the first failure shows a
            // toast; -1 means no report is chosen.
            if (selectTagId == -1) {
                CommonMethod.makeNoticeShort("请选择报表", false);
                return;
            }
            if (TextUtils.isEmpty(monthDate)) {
                CommonMethod.makeNoticeShort("请选择月份", false);
                return;
            }
            // Any one non-empty scope is enough, since the three are kept exclusive.
            if ((selectUserId == null || selectUserId.isEmpty()) && TextUtils.isEmpty(laboursGroupIds) && TextUtils.isEmpty(attendanceGroupIds)) {
                CommonMethod.makeNoticeShort("请选择人员范围", false);
                return;
            }
            mViewModel.jumpDownload(CompanyTeamExportActivity.this, selectTagId, monthDate, selectUserId, laboursGroupIds, attendanceGroupIds);
        });
        mViewBinding.ciTimeDate.setListener(new CommonItemLayout.OnClickListener() {
            @Override
            public void onClick() {
                showSelectTimePopWindow(DateUtil.getYear(monthDate), DateUtil.getMonth(monthDate));
            }
        });
        mViewBinding.ciTypeName.setListener(new CommonItemLayout.OnClickListener() {
            @Override
            public void onClick() {
                showTypeListDialog();
            }
        });
        mViewBinding.ciUser.setListener(this::showSelectUserTeam);
        mViewBinding.ciUser.singleLineEnd();
    }

    private DialogChooseUserLabours dialogPerson;

    /**
     * The popup is built once and reused; its project and organisation actions open different
     * pickers depending on isCompany.
     */
    private void showSelectUserTeam() {
        if (dialogPerson == null) {
            dialogPerson = new DialogChooseUserLabours(CompanyTeamExportActivity.this, new DialogChooseUserLabours.OnItemClickListener() {
                @Override
                public void onGroupPerson() {
                    if (mViewModel.isCompany()) {
                        // Both pickers receive the current selection as the comma-joined uids from
                        // getSelectUid.
                        ChooseProjectActivity.startAction(CompanyTeamExportActivity.this, mViewModel.getGroupIdBean().createBundleInner(), getSelectUid(), "选择人员范围", false);
                    } else {
                        ChooseProjectMemberActivity.startAction(CompanyTeamExportActivity.this, mViewModel.getGroupIdBean().createBundleInner(), getSelectUid(), "选择人员范围", false);
                    }
                }

                @Override
                public void onLaboursPerson() {
                    if (mViewModel.isCompany()) {
                        ActionStartUtils.actionStartCompanyMemberActivity(CompanyTeamExportActivity.this, getSelectUid(), 16, false, -1, "选择人员范围", null, mViewModel.getGroupId());
                    } else {
                        ChooseTeamLaboursActivity.startAction(CompanyTeamExportActivity.this, mViewModel.getGroupId(), mViewModel.getClassType(), laboursGroupIds, "选择人员范围");
                    }
                }
            });
        }

        // Set again on every show, so it always reads the current attendanceGroupIds.
        dialogPerson.setOnItemAttendanceGroupClickListener(new DialogChooseUserLabours.OnItemAttendanceGroupClickListener() {
            @Override
            public void onAttendanceGroup() {
                ChooseTeamAttendanceGroupActivity.startAction(CompanyTeamExportActivity.this, mViewModel.getGroupId(), mViewModel.getClassType(), attendanceGroupIds, "选择人员范围");
            }
        });

        // Item labels are reset on each show to match company or non-company mode.
        if (mViewModel.isCompany()) {
            dialogPerson.setItemTitle("从项目添加", "从组织架构添加");
            dialogPerson.setItemAttendanceName("从考勤组添加");
        } else {
            dialogPerson.setItemTitle("项目管理人员", "劳务班组");
            dialogPerson.setItemAttendanceName("考勤组");
        }
        View decorView = getWindow().getDecorView();
        dialogPerson.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) dialogPerson, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window to half opacity while the popup is shown.
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Joins member uids with commas; members with uids 12 and 34 give "12,34", and a null or empty
     * list gives "".
     */
    public String getSelectUid() {
        if (selectUserId == null || selectUserId.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (GroupMemberInfo userId : selectUserId) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(userId.getUid());
        }
        return builder.toString();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
    }


    private void showSelectTimePopWindow(final int selectYear, final int selectMonth) {
        // 日期格式为yyyy-MM-dd
        DatePickerPopWindow pwWheel =
                new DatePickerPopWindow(this, selectYear, selectMonth, 0,
                        false, true, false, (year, yearValue, monthStr, month, dayStr, day, tag) -> {
                    // Stored as year-month-day text; the day wheel is hidden, and setSelectTime
                    // later drops the day part for display.
                    monthDate = year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
                    setSelectTime();
                });
        pwWheel.setTitle("选择时间");
        pwWheel.setWheelHeight(DensityUtils.dp2px(this, 200));
        pwWheel.showSelectedDate();
        pwWheel.hideDayView();
        pwWheel.setTextSizeContent(15);

        pwWheel.showPopup();
    }

    private CompanyTypeSelectEditDialog<ExportTypeListBean> dialogSelectType = null;
    /**
     * -1 means no report type is chosen.
     */
    private int selectTagId = -1;
    private String monthDate;
    /**
     * Member scope; kept null whenever a labour or attendance group scope is set.
     */
    private List<GroupMemberInfo> selectUserId;
    private String laboursGroupIds;
    private String laboursGroupNames;
    private String attendanceGroupIds;
    private String attendanceGroupNames;
    private ExportTypeListBean exportTypeListBean;


    private void setSelectTime() {
        // The row shows the text before the last '-', so a year-month-day value shows only its
        // year and month; null, empty or dash-free text shows an empty row.
        if (TextUtils.isEmpty(monthDate) || monthDate.lastIndexOf("-") == -1) {
            mViewBinding.ciTimeDate.showContentNullable(null);
        } else {
            mViewBinding.ciTimeDate.showContentNullable(monthDate.substring(0, monthDate.lastIndexOf("-")));
        }
    }

    private void showTypeListDialog() {
        (dialogSelectType = new CompanyTypeSelectEditDialog<>("选择导出报表", "",
                mViewModel.getTagList(selectTagId), new SelectEditAdapter.ClickListener<ExportTypeListBean>() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onSelect(ExportTypeListBean information) {
                // Stores both the index used by the export and the bean whose name the type row
                // shows.
                selectTagId = information.getIndex();
                exportTypeListBean = information;
                if (dialogSelectType != null) {
                    dialogSelectType.dismiss();
                }
                upViewStatus();
            }

            @Override
            public void onEdit(ExportTypeListBean information) {

            }

            @Override
            public void onDeleted(ExportTypeListBean information) {

            }
        })).setHeightFloat(0.33f);
        dialogSelectType.hideEdit();
        dialogSelectType.setNotMoreData(true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialogSelectType.show(supportFragmentManager, "CompanyInformation");
        VdsAgent.showDialogFragment(dialogSelectType, supportFragmentManager, "CompanyInformation");
    }

    private void upViewStatus() {
        mViewBinding.ciTypeName.showContentNullable(exportTypeListBean != null ? exportTypeListBean.getTag_type_name() : null);
        // Priority is labour groups, then members, then attendance groups; a member scope shows as
        // "共N人", so 3 members show "共3人".
        if (!TextUtils.isEmpty(laboursGroupIds)) {
            mViewBinding.ciUser.showContentNullable(laboursGroupNames);
        } else if (selectUserId != null && !selectUserId.isEmpty()) {
            mViewBinding.ciUser.showContentNullable("共" + selectUserId.size() + "人");
        } else if (!TextUtils.isEmpty(attendanceGroupIds)) {
            mViewBinding.ciUser.showContentNullable(attendanceGroupNames);
        } else {
            mViewBinding.ciUser.showContentNullable(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups still showing are closed so they do not outlive the activity's window.
        if (dialogPerson != null && dialogPerson.isShowing()) {
            dialogPerson.onDismiss();
            dialogPerson = null;
        }
        if (dialogSelectType != null && dialogSelectType.isAdded()) {
            dialogSelectType.dismiss();
            dialogSelectType = null;
        }
        // Pairs with the register call in preActive.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 1: result 257 carries labour groups and 261 attendance
        // groups, with ids in "BEAN" and names in "BEAN1". Other results or a null intent change
        // nothing.
        if (requestCode == 1 && resultCode == 257 && data != null) {
            laboursGroupIds = data.getStringExtra("BEAN");
            laboursGroupNames = data.getStringExtra("BEAN1");
            selectUserId = null;
            attendanceGroupIds = null;
            upViewStatus();
            return;
        }
        if (requestCode == 1 && resultCode == 261 && data != null) {
            attendanceGroupIds = data.getStringExtra("BEAN");
            attendanceGroupNames = data.getStringExtra("BEAN1");
            selectUserId = null;
            laboursGroupIds = null;
            upViewStatus();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventbus) {
        // A null member list keeps the current scope, but the rows are still redrawn.
        if (eventbus.getMemberList() != null) {
            selectUserId = (eventbus.getMemberList());
            laboursGroupIds = null;
            attendanceGroupIds = null;
        }
        upViewStatus();
    }

    private void initFragmentView() {

    }
}
