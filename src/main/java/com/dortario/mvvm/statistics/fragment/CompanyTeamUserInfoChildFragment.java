/*
 * Shows one user's sign-in statistics for one period as expandable groups, where the period is the
 * current week or month. Arguments are read first and turned into a start and end date. `initView`
 * then shows the date range and sets up the grouped adapter over `mList`. Becoming visible, or a
 * `signInTab` event on `LiveEventBus`, collapses any open group and reloads the statistics.
 * `adapterListView` results refill `mList`, and `userDetailLiveData` is re-posted under
 * `SignDetailStatisticsBean` so the hosting fragment can update its header. Opening a group loads
 * that group's items, and tapping an item opens either a replenish-sign approval screen or a
 * day-detail screen.
 */
package com.dortario.mvvm.statistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.statistics.activity.CompanyTeamUserDayActivity;
import com.dortario.mvvm.statistics.adapter.CompanyTeamUserInfoAdapter;
import com.dortario.mvvm.statistics.bean.CompanyTeamUserInfoBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsItemBean;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.dortario.util.TimesUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentStatisticsCompanyTeamUserInfoBinding;
import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.library.core.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CompanyTeamUserInfoChildFragment extends BaseLazyFragment<FragmentStatisticsCompanyTeamUserInfoBinding, SignManagerViewModel> {
    /**
     * Tab index from the arguments; it is passed to `getDateForType` plus one, so 0 asks for type
     * 1 and 1 asks for type 2.
     */
    int position = 0;//周 月
    private CompanyTeamUserInfoAdapter adapter;
    /**
     * Final list shared with the adapter; observers clear and refill it in place so the adapter
     * keeps seeing the same instance.
     */
    private final List<CompanyTeamUserInfoBean> mList = new ArrayList<>();
    private String startDate;
    private String endDate;

    private String attendanceId;
    private String signUid;
    private String userType;
    private LaborGroupInfo laborGroupInfo;

    @Override
    protected void preActive() {
        // `initIntentData` must run first, because `initView` formats `startDate` and `endDate`,
        // which it sets.
        initIntentData();
        initView();
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            attendanceId = bundle.getString("AttendanceId");
            signUid = bundle.getString("uid");
            userType = bundle.getString("type");
            // Stores the group id and class type that `getGroupId`, `getClassType` and
            // `getGroupIdBean` later return for navigation extras.
            mViewModel.initGroupIdClassType(bundle);
            laborGroupInfo = (LaborGroupInfo) bundle.getSerializable("BEAN1");
        }
        // Without arguments, `position` stays 0. Index 0 of the result is the start date and index
        // 1 the end date, both parsed below as `yyyy-MM-dd`.
        String[] dateArray = SignManagerViewModel.getDateForType(position + 1);
        startDate = dateArray[0];
        endDate = dateArray[1];
    }

    //初始化
    private void initView() {
        String startTime = TimesUtils.getMsgListTime(startDate,
                "yyyy-MM-dd", "yyyy年MM月dd日");
        String endTime = TimesUtils.getMsgListTime(endDate,
                "yyyy-MM-dd", "yyyy年MM月dd日");
        mViewBinding.tvDateView.setText(startTime + "-" + endTime);
        adapter = new CompanyTeamUserInfoAdapter(getContext(), mList);
        // Only one group is open at a time. Tapping the open group collapses it with -1, and
        // tapping another opens it and requests its items by the group's tag. The lambda's
        // `adapter` parameter shadows the field, hence `this.adapter`.
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> {
            if (this.adapter.getOpenIndex() == groupPosition) {
                this.adapter.setOpenIndex(-1);
            } else {
                this.adapter.setOpenIndex(groupPosition);
                mViewModel.getUserDetailItemStatistics(attendanceId, startDate, endDate, signUid, userType, mList.get(groupPosition).getTag(),
                        true, laborGroupInfo);
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter11, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The outer catch swallows anything thrown here, such as an index out of range,
                // and only prints the stack trace.
                try {
                    CompanyTeamUserInfoBean beanItem = mList.get(groupPosition);
                    List<CompanyTeamUserInfoBean> childList = beanItem.getChildList();
                    if (childList == null) {
                        return;
                    }
                    CompanyTeamUserInfoBean companyTeamUserInfoBean = childList.get(childPosition);
                    // The item payload is cast to `SignDetailStatisticsItemBean`; a missing
                    // payload ends the click with no navigation.
                    SignDetailStatisticsItemBean userInfoBean = (SignDetailStatisticsItemBean) companyTeamUserInfoBean.getDataChild();
                    if (userInfoBean == null) {
                        return;
                    }
                    // Items in the `replenish_sign` group route by id to the approval screen;
                    // every other group falls through to the day-detail activity.
                    if (TextUtils.equals(beanItem.getTag(), "replenish_sign")) {
                        //补签
                        ARouter.getInstance().build("/signin_client/approval_new_sign")
                                .withInt("id", beanItem.getChildList().get(childPosition).getId())
                                .withBoolean("BOOLEAN", true)
                                .withString("group_id", mViewModel.getGroupId())
                                .withInt("enterSource", 2)
                                .withString("class_type", mViewModel.getClassType())
                                .navigation(getContext());
                        return;
                    }
                    // The extras mirror this fragment's own arguments, so the day screen queries
                    // the same attendance, user, type and labor group.
                    Intent intent = new Intent(getContext(), CompanyTeamUserDayActivity.class);
                    intent.putExtra("AttendanceId", attendanceId);
                    intent.putExtra("uid", signUid);
                    intent.putExtra("type", userType);
                    intent.putExtra("BEAN1", laborGroupInfo);
                    try {
                        // `date_time` is treated as a long and formatted to a day. If parsing
                        // fails (null or non-numeric), the catch falls back to today's date.
                        long time = Long.parseLong(userInfoBean.getDate_time());
                        String time_day = TimesUtils.simpleyyyyMMdd(time);
                        intent.putExtra("start_time", time_day);
                    } catch (Exception e) {
                        intent.putExtra("start_time", TimesUtils.getYYYYMMDDTime());
                    }
                    intent.putExtras(mViewModel.getGroupIdBean().createBundleInner());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.stickyLayout.setSticky(true);
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
    }

    @Override
    protected void subscribeObserver() {
        // Forwards each user detail result over the bus; `CompanyTeamUserInfoFragment` listens on
        // this key to fill its header.
        mViewModel.userDetailLiveData.observe(this, new androidx.lifecycle.Observer<SignDetailStatisticsBean>() {
            @Override
            public void onChanged(SignDetailStatisticsBean data) {
                LiveEventBus.get("SignDetailStatisticsBean", SignDetailStatisticsBean.class).post(data);
            }
        });
        mViewModel.adapterListView.observe(this, new androidx.lifecycle.Observer<List<CompanyTeamUserInfoBean>>() {
            @Override
            public void onChanged(List<CompanyTeamUserInfoBean> companyTeamUserInfoBeans) {
                // A null result leaves the list empty rather than keeping stale rows.
                mList.clear();
                if (companyTeamUserInfoBeans != null) {
                    mList.addAll(companyTeamUserInfoBeans);
                }
                adapter.notifyDataChanged();
            }
        });
    }

    @Override
    protected void dataObserve() {
        // A tab event reloads exactly like becoming visible, also passing whether the list is
        // currently empty.
        LiveEventBus.get("signInTab", BaseNetBean.class).observe(this, baseNetBean -> {
            if (adapter != null) {
                adapter.setOpenIndex(-1);
            }
            mViewModel.getUserDetailStatistics(attendanceId, startDate, endDate, signUid, userType,
                    mList.isEmpty(), laborGroupInfo);
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the page becomes visible, the open group is collapsed and the statistics are
        // fetched again.
        if (isVisible) {
            if (adapter != null) {
                adapter.setOpenIndex(-1);
            }
            mViewModel.getUserDetailStatistics(attendanceId, startDate, endDate, signUid, userType, mList.isEmpty(), laborGroupInfo);
        }
    }
}
