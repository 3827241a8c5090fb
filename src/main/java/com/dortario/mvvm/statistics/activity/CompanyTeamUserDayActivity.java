/*
 * Shows one worker's sign-in records for a single day. preActive reads the attendance id, uid,
 * date, user type and an optional LaborGroupInfo from the intent, then sets up the list and the
 * header. dataObserve asks the view model for the day detail. When userDayLiveData emits, the
 * observer fills the rows, header, track button and work duration. The track button and row taps
 * both navigate only when laborGroupInfo is present. Group identifiers come from that bean for
 * labour groups and from the view model otherwise.
 */
package com.dortario.mvvm.statistics.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.statistics.adapter.CompanyTeamUserDayAdapter;
import com.dortario.mvvm.statistics.bean.SignUserDetailDayBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.TimesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamUserDayBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @deprecated 已弃用
 */
@Deprecated
public class CompanyTeamUserDayActivity extends BaseActivity<ActivityStatisticsCompanyTeamUserDayBinding, SignManagerViewModel> {

    private CompanyTeamUserDayAdapter adapter;
    /**
     * Rows for the adapter; the observer clears and refills this list on every emission, then
     * notifies the adapter.
     */
    private final List<SignUserDetailDayBean.WorkTimeList> mList = new ArrayList<>();
    /**
     * Set from the intent in initIntent; startTime is expected in yyyy-MM-dd form, because
     * initView parses it with that pattern.
     */
    public String attendanceId, signUid, startTime, userType;
    /**
     * Optional "BEAN1" extra; while it is null, both the track button and row taps return without
     * navigating.
     */
    private LaborGroupInfo laborGroupInfo;

    @Override
    protected void preActive() {
        initIntent();
        initRecyclerView();
        initView();
    }

    private void initIntent() {
        mViewModel.initGroupIdClassType(getIntent());
        attendanceId = getIntent().getStringExtra("AttendanceId");
        signUid = getIntent().getStringExtra("uid");
        startTime = getIntent().getStringExtra("start_time");
        userType = getIntent().getStringExtra("type");
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        mViewBinding.lookTracks.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (laborGroupInfo == null) {
                return;
            }
            // For a labour group, the class type, group id and project id come from
            // laborGroupInfo; otherwise they come from the view model with an empty project id.
            // date_time is the displayed text, so it carries the reformatted date rather than the
            // raw startTime.
            ARouter.getInstance().build("/sign_impl/newtrack")
                    .withString("class_type", isLabour() ? laborGroupInfo.getClass_type() : mViewModel.getClassType()
                    )
                    .withString("group_id", isLabour() ? String.valueOf(laborGroupInfo.getGroup_id()) : mViewModel.getGroupId())
                    .withString("uid", signUid)
                    .withString("AttendanceId", attendanceId)
                    .withString("type", userType)
                    .withString("date_time", mViewBinding.tvStartTime.getText().toString())
                    .withString("pro_id", isLabour() ? String.valueOf(laborGroupInfo.getPro_id()) : "")
                    .navigation();
        });
    }

    private void initView(){
        NavigationCenterTitleBinding binding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText("每日记录");

        // Rewrites startTime from the yyyy-MM-dd pattern into the yyyy年MM月dd日 display pattern.
        mViewBinding.tvStartTime.setText(TimesUtils.getMsgListTime(startTime, "yyyy-MM-dd", "yyyy年MM月dd日"));

        mViewBinding.userHeadView.setData(mViewModel, attendanceId);
    }

    private void initRecyclerView() {
        mList.clear();
        adapter = new CompanyTeamUserDayAdapter(mList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (laborGroupInfo == null) {
                return;
            }
            // A tap must pass the FastClickUtil gate first. The row then opens only when the
            // adapter marks it clickable and its sign id is positive, so an id of 0 opens nothing.
            if (FastClickUtil.isSafeFastDoubleClick(view)) {
                if (adapter.isClickDetail(position) && adapter.getItem(position).getSign_id() > 0) {
                    ARouter.getInstance().build("/signin_client/attendance_sign_new_detail")
                            .withSerializable("INT", adapter.getItem(position).getSign_id())
                            .withBoolean("BOOLEAN", true)
                            .withString("class_type", isLabour() ? laborGroupInfo.getClass_type() : mViewModel.getClassType())
                            .withString("group_id", isLabour() ? String.valueOf(laborGroupInfo.getGroup_id()) : mViewModel.getGroupId())
                            .withString("pro_id", isLabour() ? String.valueOf(laborGroupInfo.getPro_id()) : "")
                            .withString("uid", signUid)
                            .withString("type", userType)
                            .withString("AttendanceId", attendanceId)
                            .navigation(this);
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private boolean isLabour(){
        // True only when the info is present and its class type is exactly "laborGroup";
        // TextUtils.equals returns false for a null class type.
        return laborGroupInfo != null && TextUtils.equals(laborGroupInfo.getClass_type(), "laborGroup");
    }

    @Override
    protected void dataObserve() {
        // Requests the day detail; the result arrives through userDayLiveData rather than as a
        // return value.
        mViewModel.getUserDetailDay(attendanceId, startTime, signUid, userType, laborGroupInfo);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.userDayLiveData.observe(this, bean -> {
            // Clearing first makes each emission replace the rows; a null bean or a null work list
            // leaves the list empty.
            mList.clear();
            if (bean != null && bean.getWork_time_list() != null) {
                mList.addAll(bean.getWork_time_list());
            }
            adapter.notifyDataSetChanged();

            if (bean != null) {
                // A missing attendance group is shown with an empty group name.
                mViewBinding.userHeadView.showUserInfo(bean.getUser_info(), laborGroupInfo, bean.getAttendance_group() == null ? "" : bean.getAttendance_group().getAttendance_group_name());
                String time = TimesUtils.minuteTransform(bean.getWork_time());
                // Only a has_trace of exactly 1 shows the track button; 0 or any other value hides
                // it.
                if (bean.getHas_trace() == 1) {
                    mViewBinding.lookTracks.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mViewBinding.lookTracks, View.VISIBLE);
                } else {
                    mViewBinding.lookTracks.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.lookTracks, View.GONE);
                }
                // An empty duration from minuteTransform is shown as "-".
                mViewBinding.tvWorkTime.setText("工作时长：  " + (TextUtils.isEmpty(time) ? "-" : time));

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);

    }
}
