/*
 * Shows a member's attendance statistics as a grouped, collapsible list over a date range. The
 * "position" argument chooses the calendar: 1 a week calendar, 2 a month calendar, any other value
 * none. getData asks the fragment's SignInFragmentModel for statistics over startDate to endDate,
 * or for the empty-date statistics when either bound is null. Observers refill mList and forward
 * the summary bean on DataBus. Expanding a header loads that group's items. Tapping a child opens
 * the make-up card approval page or posts its date to the activity-scoped SignInManageModel, which
 * CompanyTeamUserDayFragment applies on its next resume. Every reload first collapses the open
 * group.
 */
package com.jz.sign.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.databinding.SignInFragmentStatisticsCompanyTeamUserInfoBinding;
import com.jz.basic.databus.DataBus;
import com.jz.common.widget.calendar.CalendarDayUtils;
import com.jz.common.widget.calendar.month.MonthCalendarView;
import com.jz.common.widget.calendar.week.WeekCalendarView;
import com.jz.sign.adapter.CompanyTeamUserInfoAdapter;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.ui.bean.CompanyTeamUserInfoBean;
import com.jz.sign.ui.bean.SignDetailStatisticsItemBean;
import com.jz.sign.utils.TimeUtils;
import com.jz.sign.viewmodel.SignInFragmentModel;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 人员日历 - 列表
 */
public class CompanyTeamUserInfoChildFragment extends ArchFragment<SignInFragmentModel> {

    private SignInFragmentStatisticsCompanyTeamUserInfoBinding mViewBinding;
    private CompanyTeamUserInfoAdapter adapter;
    private final List<CompanyTeamUserInfoBean> mList = new ArrayList<>();
    /**
     * 0 leaves the calendar container empty, 1 uses a week calendar and 2 a month calendar.
     */
    int position = 0;
    private SignInManageModel signInManageModelActivity;
    //数据
    private String attendanceId, signUid, userType, startDate, endDate;
    private LaborGroupInfo laborGroupInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = SignInFragmentStatisticsCompanyTeamUserInfoBinding.inflate(getLayoutInflater());
        // Runs before initView, so the adapter does not yet exist during this call and the date
        // listeners null-check it. Observers on the view lifecycle deliver only after the fragment
        // starts, by which time initView has created the adapter.
        initIntentData();
        initView();
        return mViewBinding.getRoot();
    }

    private void initIntentData() {
        // Fetched before the argument checks, so onDestroyView can still remove the refresh
        // observer even if this method returns early.
        signInManageModelActivity = new ViewModelProvider(requireActivity()).get(SignInManageModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("position");
            attendanceId = arguments.getString("AttendanceId");
            signUid = arguments.getString("uid");
            userType = arguments.getString("type");
            laborGroupInfo = (LaborGroupInfo) arguments.getSerializable("BEAN1");
            startDate = arguments.getString("start_time");
            endDate = arguments.getString("end_time");
            // An early return here skips the calendar setup, the observers and the subscriptions;
            // only initView and later getData calls in onResume still run.
            if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
                PowerfulToast.instance().showShortToast(getContext(), "班组信息不能为空", -2);
                return;
            }
        }
        LinearLayout view = null;
        if (position == 0) {
        } else if (position == 1) {
            WeekCalendarView weekCalendarView = new WeekCalendarView(getContext());
            // The passed range is replaced by the calendar's own start and end, so the fragment
            // queries the range the calendar reports.
            weekCalendarView.initSelect(startDate, endDate);
            List<String> startAndEndDate = weekCalendarView.getStartAndEndDate();
            startDate = startAndEndDate.get(0);
            endDate = startAndEndDate.get(1);
            view = weekCalendarView;
            weekCalendarView.setDateListener(timeList -> {
                // An empty selection is ignored. A non-empty one must have at least two entries,
                // because both index 0 and index 1 are read.
                if (timeList.isEmpty()) {
                    return;
                }
                startDate = CalendarDayUtils.INSTANCE.dateTransformation(timeList.get(0));
                endDate = CalendarDayUtils.INSTANCE.dateTransformation(timeList.get(1));
                if (adapter != null) {
                    adapter.setOpenIndex(-1);
                }
                getData();
            });
        } else if (position == 2) {
            MonthCalendarView monthCalendarView = new MonthCalendarView(getContext());
            monthCalendarView.initSelect(startDate, endDate);
            List<String> startAndEndDate = monthCalendarView.getStartAndEndDate();
            startDate = startAndEndDate.get(0);
            endDate = startAndEndDate.get(1);
            view = monthCalendarView;
            monthCalendarView.setDateListener((y, m, filterStatus) -> {
                // When filterStatus is true both bounds are cleared, so getData shows the empty
                // statistics instead of querying.
                if (filterStatus) {
                    startDate = endDate = null;
                } else {
                    startDate = CalendarDayUtils.checkDateMonthRange(y, m);
                    endDate = CalendarDayUtils.INSTANCE.monthTransformation(y, m);
                }
                if (adapter != null) {
                    adapter.setOpenIndex(-1);
                }
                getData();
            });
        }
        // The container is emptied first so that it holds at most the one calendar created here.
        mViewBinding.flContainer.removeAllViews();
        if (view != null) {
            mViewBinding.flContainer.addView(view);
        }
        subscribeObserver();
        dataObserve();
    }

    private void initView() {
        adapter = new CompanyTeamUserInfoAdapter(getContext(), mList);
        adapter.setOnHeaderClickListener((groupedRecyclerViewAdapter, holder, groupPosition) -> {
            // Clicking the open header collapses it, with -1 meaning no group is open. Clicking
            // any other header opens it and loads that group's items by its tag, but only when
            // group info is present.
            if (adapter.getOpenIndex() == groupPosition) {
                adapter.setOpenIndex(-1);
            } else {
                adapter.setOpenIndex(groupPosition);
                if (laborGroupInfo != null) {
                    mViewModel.getUserDetailItemStatistics(attendanceId, startDate, endDate, signUid, userType, mList.get(groupPosition).getTag(), laborGroupInfo);
                }
            }
        });
        //item 点击事件
        adapter.setOnChildClickListener((groupedRecyclerViewAdapter, holder, groupPosition, childPosition) -> {
            // The outer try stops an exception thrown during the tap, for example from an
            // out-of-range index, from propagating; it is only printed.
            try {
                CompanyTeamUserInfoBean groupTitleBean = mList.get(groupPosition);
                List<CompanyTeamUserInfoBean> childList = groupTitleBean.getChildList();
                if (childList == null) {
                    return;
                }
                CompanyTeamUserInfoBean tempBean = childList.get(childPosition);
                // dataChild must be a SignDetailStatisticsItemBean; any other type throws
                // ClassCastException, which the outer catch absorbs.
                SignDetailStatisticsItemBean tempChildBean = (SignDetailStatisticsItemBean) tempBean.getDataChild();
                if (tempChildBean == null) {
                    return;
                }
                if (TextUtils.equals(groupTitleBean.getTag(), "replenish_sign")) {
                    //补卡跳转页面
                    ARouter.getInstance().build("/sign_impl/approval_new_sign")
                            .withInt("id", groupTitleBean.getChildList().get(childPosition).getId())
                            .withBoolean("BOOLEAN", true)
                            .withInt("enterSource", 2)
                            .withSerializable("BEAN1", laborGroupInfo)
                            .navigation(getContext());
                } else {
                    //数据转换
                    String dateTime;
                    try {
                        // date_time is parsed as a long; if it is missing or not numeric, the
                        // value of getYYYYMMDDTime is used instead.
                        dateTime = TimeUtils.INSTANCE.simpleyyyyMMdd(Long.parseLong(tempChildBean.getDate_time()));
                    } catch (Exception e) {
                        dateTime = TimeUtils.INSTANCE.getYYYYMMDDTime();
                    }
                    // CompanyTeamUserDayFragment reads this value in onResume, applies it through
                    // setStartDate and then posts null to clear it.
                    signInManageModelActivity.getChangeTabIndexLiveData().postValue(dateTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.stickyLayout.setSticky(true);
    }

    protected void subscribeObserver() {
        // Republishes the summary bean on DataBus under "SignDetailStatisticsBean" for other
        // listeners.
        mViewModel.getUserDetailLiveData().observe(getViewLifecycleOwner(), signDetailStatisticsBean -> DataBus.instance().with("SignDetailStatisticsBean").postData(signDetailStatisticsBean));
        mViewModel.getAdapterListView().observe(getViewLifecycleOwner(), bleans -> {
            // The list is refilled in place so the adapter keeps its reference, and a null result
            // leaves it empty.
            mList.clear();
            if (bleans != null) {
                mList.addAll(bleans);
            }
            adapter.notifyDataChanged();
        });
    }

    /**
     * Despite its name, this method registers listeners and loads nothing. The "signInTab" DataBus
     * listener is tied to this fragment, while the refresh observer is registered with
     * observeForever and must be removed in onDestroyView.
     */
    protected void dataObserve() {
        DataBus.instance().with("signInTab").observeIn(this, arg -> {
            if (adapter != null) {
                adapter.setOpenIndex(-1);
            }
            getData();
        });
        signInManageModelActivity.getRefreshLiveData().observeForever(observerClickTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses the open group and reloads on every resume, whether or not the range has
        // changed.
        if (adapter != null) {
            adapter.setOpenIndex(-1);
        }
        getData();
    }

    private Observer<String> observerClickTab = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            // Refresh signals are ignored while the fragment is not resumed, since onResume
            // reloads anyway.
            if (!isResumed()) {
                return;
            }
            if (adapter != null) {
                adapter.setOpenIndex(-1);
            }
            getData();
        }
    };

    private void getData() {
        // Both bounds are required. mList.isEmpty() is passed so the model can tell whether the
        // list has been filled yet.
        if (startDate != null && endDate != null) {
            mViewModel.getUserDetailStatistics(attendanceId, startDate, endDate, signUid, userType, mList.isEmpty(), laborGroupInfo);
        } else {
            mViewModel.showEmptyDateStatistics();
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
     * Fragment-scoped, and separate from the activity-scoped SignInManageModel used for tab and
     * refresh signals.
     */
    @Override
    protected SignInFragmentModel createViewModel() {
        return new ViewModelProvider(this).get(SignInFragmentModel.class);
    }
}
