/*
 * Shows one member's sign-in records for a single day. A week-day calendar picks the date, and
 * each change asks the fragment-scoped SignInManageModel to load that day. An observer on the
 * model's day LiveData fills the list, the work-time label and the tracks button, and republishes
 * the result on DataBus under "SignUserDetailDayBean". A second, activity-scoped SignInManageModel
 * is shared with sibling fragments: a date posted to its change-tab LiveData is applied on the
 * next resume and then cleared, and its refresh LiveData triggers a reload while this fragment is
 * resumed.
 */
package com.jz.sign.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.databinding.SignInFragmentStatisticsCompanyTeamUserDayBinding;
import com.jz.basic.databus.DataBus;
import com.jz.common.widget.calendar.CalendarDayUtils;
import com.jz.common.widget.calendar.day.WeekdayCalendarView;
import com.jz.sign.adapter.CompanyTeamUserDayAdapter;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.SignUserDetailDayBean;
import com.jz.sign.utils.TimeUtils;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyTeamUserDayFragment extends ArchFragment<SignInManageModel> {

    private SignInFragmentStatisticsCompanyTeamUserDayBinding mViewBinding;
    private CompanyTeamUserDayAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<SignUserDetailDayBean.WorkTimeList> mList = new ArrayList<>();
    /**
     * startTime holds a yyyy-MM-dd string, matching both the format the date listener builds and
     * the pattern used when opening the tracks page.
     */
    public String attendanceId, signUid, userType, startTime, endTime;
    private LaborGroupInfo laborGroupInfo;
    private SignInManageModel signInManageModelActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = SignInFragmentStatisticsCompanyTeamUserDayBinding.inflate(getLayoutInflater());
        // Must run before initView, because initView decides from startTime whether the calendar
        // sets the date or receives it.
        initIntent();
        initRecyclerView();
        initView();
        subscribeObserver();
        return mViewBinding.getRoot();
    }

    /**
     * When group info is missing or has an empty class_type, the method shows a toast and returns
     * early, so the tracks click listener is never installed.
     */
    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            attendanceId = arguments.getString("AttendanceId");
            signUid = arguments.getString("uid");
            userType = arguments.getString("type");
            startTime = arguments.getString("start_time");
            endTime = arguments.getString("end_time");
            laborGroupInfo = (LaborGroupInfo) arguments.getSerializable("BEAN1");
            if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
                PowerfulToast.instance().showShortToast(getContext(), "班组信息不能为空", -2);
                return;
            }
        }
        // Taps are ignored until a date exists. The date is reformatted from the dash-separated
        // year-month-day pattern to the one with 年, 月 and 日 markers before it is passed to the
        // tracks route.
        mViewBinding.lookTracks.setOnClickListener(view -> {
            if (startTime == null) {
                return;
            }
            ARouter.getInstance().build("/sign_impl/newtrack")
                    .withString("class_type", laborGroupInfo.getClass_type())
                    .withString("group_id", laborGroupInfo.getGroup_id())
                    .withString("uid", signUid)
                    .withString("AttendanceId", attendanceId)
                    .withString("type", userType)
                    .withString("company_id", laborGroupInfo.getCompany_id())
                    .withString("date_time", TimeUtils.INSTANCE.getMsgListTime(startTime, "yyyy-MM-dd", "yyyy年MM月dd日"))
                    .withString("pro_id", laborGroupInfo.getPro_id())
                    .navigation(getContext());
        });
    }

    private void initView() {
        WeekdayCalendarView weekDay = mViewBinding.weekDay;
        // With no date passed in, the fragment adopts the calendar's own start date; otherwise it
        // pushes the passed date into the calendar.
        if (startTime == null) {
            startTime = weekDay.getStartDate();
        } else {
            weekDay.setStartDate(startTime);
        }
        // Rebuilds startTime from year, month and day joined by dashes, with month and day run
        // through strZero, then reloads; the status argument is not used.
        weekDay.setDateListener((year, month, day, status) -> {
            startTime = year + "-" + CalendarDayUtils.INSTANCE.strZero(month) + "-" + CalendarDayUtils.INSTANCE.strZero(day);
            dataObserve();
        });
    }

    /**
     * Needs mViewBinding, so it works only after onCreateView. Setting the date also triggers a
     * reload.
     */
    public void setStartDate(String startTime) {
        this.startTime = startTime;
        mViewBinding.weekDay.setStartDate(this.startTime);
        dataObserve();
    }

    private void initRecyclerView() {
        // Clears the list, so a recreated view starts from an empty list rather than the previous
        // rows.
        mList.clear();
        adapter = new CompanyTeamUserDayAdapter(getContext(), mList);
        adapter.setOnItemClickListener((__, view, position) -> {
            // Clicks that arrive within 500 ms of the last one are dropped by
            // isSafeFastDoubleClick. Only rows the adapter reports as isClickDetail open the
            // detail page.
            KteKt.isSafeFastDoubleClick(view, 500L, clickedView -> {
                if (adapter.isClickDetail(position)) {
                    ARouter.getInstance().build("/sign_impl/attendance_sign_new_detail")
                            .withSerializable("sign_in_id", adapter.getItem(position).getSign_id())
                            .withBoolean("BOOLEAN", true)
                            .withString("uid", signUid)
                            .withString("type", userType)
                            .withSerializable("BEAN1", laborGroupInfo)
                            .withString("AttendanceId", attendanceId)
                            .navigation(getContext());
                }
                // The Kotlin-side callback expects a return value, which Java satisfies with null.
                return null;
            });
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void subscribeObserver() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.getUserDayLiveData().observe(getViewLifecycleOwner(), workTimeListInfo -> {
            mList.clear();
            // With no data, or no work_time_list, two default rows are built with "1" and "2" so
            // that the list is never shown empty.
            if (workTimeListInfo == null || workTimeListInfo.getWork_time_list() == null) {
                mList.add(mViewModel.createDefaultDayData("1"));
                mList.add(mViewModel.createDefaultDayData("2"));
            } else {
                mList.addAll(workTimeListInfo.getWork_time_list());
            }
            adapter.notifyDataSetChanged();
            String workTimeText = "";
            // The bean is republished and the work time converted only when the result is not
            // null; otherwise the label falls back to "-".
            if (workTimeListInfo != null) {
                DataBus.instance().with("SignUserDetailDayBean").postData(workTimeListInfo);
                workTimeText = TimeUtils.INSTANCE.minuteTransform(workTimeListInfo.getWork_time());
            }
            // The tracks button is visible only when has_trace equals 1, including in the case
            // where the result is null.
            if (workTimeListInfo != null && workTimeListInfo.getHas_trace() == 1) {
                mViewBinding.lookTracks.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.lookTracks.setVisibility(View.GONE);
            }
            mViewBinding.tvWorkTime.setText("工作时长：  " + (TextUtils.isEmpty(workTimeText) ? "-" : workTimeText));
        });
        // This is the activity-scoped instance shared with sibling fragments. observeForever is
        // not tied to any lifecycle, so onDestroyView removes the observer.
        signInManageModelActivity = new ViewModelProvider(requireActivity()).get(SignInManageModel.class);
        signInManageModelActivity.getRefreshLiveData().observeForever(observerClickTab);
    }

    /**
     * Skips the load while no date is known. Results arrive through the observer on
     * getUserDayLiveData, not through a return value.
     */
    protected void dataObserve() {
        if (startTime == null) {
            return;
        }
        mViewModel.getUserDetailDayData(attendanceId, startTime, signUid, userType, laborGroupInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending date from the shared model takes priority: it is applied, which also reloads,
        // and then null is posted to consume it so the next resume does not apply it again.
        // postValue clears the value on a later main-thread pass.
        if (signInManageModelActivity != null && signInManageModelActivity.getChangeTabIndexLiveData().getValue() != null) {
            setStartDate(signInManageModelActivity.getChangeTabIndexLiveData().getValue());
            signInManageModelActivity.getChangeTabIndexLiveData().postValue(null);
        } else {
            dataObserve();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (signInManageModelActivity != null) {
            signInManageModelActivity.getRefreshLiveData().removeObserver(observerClickTab);
        }
    }

    /**
     * Refresh signals are ignored while the fragment is not resumed; onResume reloads anyway when
     * the fragment returns.
     */
    private Observer<String> observerClickTab = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            if (!isResumed()) {
                return;
            }
            dataObserve();
        }
    };

    /**
     * Fragment-scoped, and separate from the activity-scoped instance held in
     * signInManageModelActivity.
     */
    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }
}
