/*
 * Lists work records for a date range with summary totals, filtered by project name and loaded 20
 * per page. `newInstance` packs the range type, class type and group id into arguments. `initView`
 * turns the type into start and end dates and wires the list and search box. `loadHttpList` drives
 * every request, whether it comes from the first load, pull-to-refresh, load-more or a search
 * edit. The view model answers on `listDate`, `listException` and `topData`, and the observers
 * merge pages into `mList` and switch between the empty and content views.
 */
package com.dortario.mvvm.statistics.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.adapter.JGRecordStatisticsAdapter;
import com.dortario.mvvm.statistics.bean.JgRecordListBean;
import com.dortario.mvvm.statistics.viewmodel.JGRecordStatisticsViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentJgRecordStatisticsBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class JGRecordStatisticsFragment extends BaseFragment<FragmentJgRecordStatisticsBinding
        , JGRecordStatisticsViewModel> {
    /**
     * Values of the `BEAN` argument. `TYPE_TODAY` covers today only, `TYPE_LAST_WEEK` runs from
     * this week's Monday to today, and `TYPE_LAST_MONTH` from the 1st of this month to today.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_LAST_WEEK = 2;
    public static final int TYPE_LAST_MONTH = 3;
    private int type;
    private String startTime;
    private String endTime;
    private String classType;
    private String groupId;
    private JGRecordStatisticsAdapter adapter;
    private List<JgRecordListBean> mList = new ArrayList<>();
    /**
     * Last page number returned in `listDate`; load-more requests `page + 1`.
     */
    private int page = 0;

    public static JGRecordStatisticsFragment newInstance(int type, String classType, String groupId) {
        JGRecordStatisticsFragment fragment = new JGRecordStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BEAN", type);
        bundle.putString("BEAN1", classType);
        bundle.putString("BEAN2", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void preActive() {
        initView();
        initSmartRefresh();
        // The spinner is hidden by either the `listDate` or the `listException` observer.
        loadingView.showLoading();
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadHttpList(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHttpList(1);
            }
        });
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("BEAN");
            classType = bundle.getString("BEAN1");
            groupId = bundle.getString("BEAN2");
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format;
        // Any other type leaves `startTime` and `endTime` null.
        switch (type) {
            case TYPE_TODAY:
                format = simpleDateFormat.format(calendar.getTime());
                startTime = format;
                endTime = format;
                break;
            case TYPE_LAST_WEEK://最近一周
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
                // `DAY_OF_WEEK` counts Sunday as 1 and Monday as 2. On a Wednesday (4), `diff` is
                // -2, stepping back two days to Monday. On a Sunday (1), `diff` is 1, which
                // becomes -6.
                int diff = calendar.getFirstDayOfWeek() - currentDay;
                //周日时退回到本周一
                if (diff > 0) {
                    diff -= 7;
                }
                // The end date is taken before the calendar is moved back.
                endTime = simpleDateFormat.format(calendar.getTime());

                //本周一
                calendar.add(Calendar.DAY_OF_MONTH, diff);
                startTime = simpleDateFormat.format(calendar.getTime());
                break;
            case TYPE_LAST_MONTH:
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // On the 17th, for example, `days` is 16, and subtracting it lands on the 1st.
                int days = dayOfMonth - 1;
                endTime = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, -days);
                startTime = simpleDateFormat.format(calendar.getTime());

                break;
            default:
                break;
        }
        adapter = new JGRecordStatisticsAdapter(mList);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.searchLayout.setHint("请输入项目名称查找");
        mViewBinding.searchLayout.addTextChangedListener(textWatcher);
        initEmpty(mViewBinding.multipleView.getEmptyView());
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.emptyUI.observe(this, isEmpty -> {
            // The posted value is ignored; emptiness is re-read from `mList` itself.
            if (mList == null || mList.isEmpty()) {//显示内容需要满足两个条件
                mViewBinding.multipleView.showEmpty();
            } else {
                mViewBinding.multipleView.showContent();
            }
        });
        mViewModel.listDate.observe(this, pair -> {
            loadingView.hideLoading();
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
            // Page 1 replaces the list, and later pages append to it.
            page = pair.first;
            if (pair.first == 1) {
                mList.clear();
            }
            mList.addAll(pair.second);
            // A page shorter than the requested size of 20 is taken as the last one, which
            // disables load-more.
            if (pair.second.size() < 20) {
                mViewBinding.smartRefresh.setNoMoreData(true);
            }
            adapter.notifyDataSetChanged();
            // Triggers the `emptyUI` observer to toggle between the empty and content views.
            mViewModel.emptyUI.postValue(mList.isEmpty());
        });
        // A failure only stops the spinners; the list keeps what it had.
        mViewModel.listException.observe(this, e -> {
            loadingView.hideLoading();
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
        });
        mViewModel.topData.observe(this, topData -> {
            mViewBinding.head.tvBgAmount.setText(topData.getContract_work_amount());
            mViewBinding.head.tvDgAmount.setText(topData.getHour_work_amount());
            mViewBinding.head.tvTotalAmount.setText(topData.getTotal_amount());
        });
    }

    public void scroll2Top() {
        // Does nothing before the binding exists.
        if (mViewBinding != null) {
            mViewBinding.recyclerView.scrollToPosition(0);
            mViewBinding.appBarLayout.setExpanded(true, false);
        }
    }

    @Override
    protected void dataObserve() {
        // First load, which also fetches the totals while the search box is empty.
        loadHttpList(1);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit of the search text restarts from page 1.
            loadHttpList(1);
        }
    };

    protected void initEmpty(View view) {
        ((TextView) view.findViewById(R.id.tv_top)).setText("暂无数据~");
        // Hides this layout inside the empty view and reports the visibility change to `VdsAgent`.
        View viewById = view.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts);
        viewById.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewById, View.GONE);
    }

    protected void loadHttpList(int page) {
        String projectNameSearch = mViewBinding.searchLayout.getEditTextValue();
        if (page == 1) {
            // A fresh first page re-enables load-more after an earlier short page.
            mViewBinding.smartRefresh.setNoMoreData(false);
        }
        // Totals are only requested for page 1 with an empty search, so search results leave the
        // previous totals shown.
        if (page == 1 && TextUtils.isEmpty(projectNameSearch)) {
            mViewModel.getDataTop(startTime, endTime, classType, groupId);
        }
        mViewModel.getDataList(page, 20, projectNameSearch, startTime, endTime, classType, groupId);
    }
}
