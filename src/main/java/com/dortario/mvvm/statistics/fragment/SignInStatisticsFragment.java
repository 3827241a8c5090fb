/*
 * Shows attendance sign-in statistics for one date range, chosen by type, as header totals plus a
 * paged, searchable list. initView reads the arguments and turns type into yyyy-MM-dd start and
 * end dates. loadHttpList then asks SignInStatisticsViewModel for 20 rows per page and, on an
 * unfiltered first page, for the totals. Results come back through the view model's LiveData:
 * listDate replaces or extends mList depending on whether the page is 1, and emptyUI switches
 * between the empty view and the content. Pull-to-refresh, load-more and every search edit all go
 * through loadHttpList.
 */
package com.dortario.mvvm.statistics.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.statistics.adapter.SignInStatisticsAdapter;
import com.dortario.mvvm.statistics.bean.SignListBean;
import com.dortario.mvvm.statistics.viewmodel.SignInStatisticsViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentSignInStatisticsBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.jz.common.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 考勤统计 Fragment
 * </pre>
 */
public class SignInStatisticsFragment extends BaseFragment<FragmentSignInStatisticsBinding, SignInStatisticsViewModel> {

    /**
     * Selects the range computed in initView: today only, the current week from Monday, or the
     * current month from its first day.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_LAST_WEEK = 2;
    public static final int TYPE_LAST_MONTH = 3;
    private SignInStatisticsAdapter adapter;
    private List<SignListBean> mList = new ArrayList<>();
    private String groupId, classType, proId, startTime, endTime;
    private int type;
    /**
     * Number of the last page the server answered for; starts at 0, and onLoadMore asks for page +
     * 1.
     */
    private int page = 0;

    public static SignInStatisticsFragment newInstance(int type, String classType, String groupId, String proId) {
        SignInStatisticsFragment fragment = new SignInStatisticsFragment();
        Bundle args = new Bundle();
        // These argument keys must match the ones read back in initView.
        args.putInt("BEAN", type);
        args.putString("BEAN1", classType);
        args.putString("BEAN2", groupId);
        args.putString("STRING", proId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void preActive() {
        initView();
        initSmartRefresh();
        loadingView.showLoading();
    }

    @Override
    protected void dataObserve() {
        // Initial load of page 1, which also fetches the header totals when the search box is
        // empty.
        loadHttpList(1);
    }

    private void initSmartRefresh() {
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadHttpList(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadHttpList(page + 1);
            }
        });
    }

    private void initView() {
        // Without arguments, type stays 0, which matches no case below and leaves startTime and
        // endTime null.
        if (getArguments() != null) {
            type = getArguments().getInt("BEAN");
            classType = getArguments().getString("BEAN1");
            groupId = getArguments().getString("BEAN2");
            proId = getArguments().getString("STRING");
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        switch (type) {
            case TYPE_TODAY:
                endTime = startTime = dateFormat.format(calendar.getTime());
                break;
            case TYPE_LAST_WEEK:
                endTime = dateFormat.format(calendar.getTime());
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // Example: on a Wednesday, DAY_OF_WEEK is 4 and MONDAY is 2, so (4 - 2 + 7) % 7 =
                // 2 days back; on a Sunday, (1 - 2 + 7) % 7 = 6.
                int days = calendar.get(Calendar.DAY_OF_WEEK);
                // go back to the most recent first day of the week (today if it is that day)
                calendar.add(Calendar.DATE, -((days - calendar.getFirstDayOfWeek() + 7) % 7));
                startTime = dateFormat.format(calendar.getTime());
                break;
            case TYPE_LAST_MONTH:
                // Example: on the 17th, days is 16, so after endTime is taken the calendar steps
                // back 16 days to the 1st.
                days = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                endTime = dateFormat.format(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, -days);
                startTime = dateFormat.format(calendar.getTime());
                break;
        }
        adapter = new SignInStatisticsAdapter(mList);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.searchLayout.setHint(GlobalVariable.isCompany() ? "请输入项目名称查找" : "请输入班组名称查找");
        mViewBinding.searchLayout.addTextChangedListener(textWatcher);
        initEmpty(mViewBinding.multipleView.getEmptyView());
    }

    @Override
    protected void subscribeObserver() {
        // The posted boolean is ignored; mList itself decides between the empty state and the
        // content.
        mViewModel.emptyUI.observe(this, empty -> {
            if(mList == null || mList.isEmpty()){
                mViewBinding.multipleView.showEmpty();
            }else{
                mViewBinding.multipleView.showContent();
            }
        });

        mViewModel.listDate.observe(this, listInfo -> {
            loadingView.hideLoading();
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
            // page follows the page the response belongs to, so a failed load-more leaves it
            // unchanged and the next attempt asks for the same page again.
            page = listInfo.first;
            if (listInfo.first == 1)
                mList.clear();
            mList.addAll(listInfo.second);
            // A page shorter than the requested 20 rows marks the end, which blocks further
            // load-more until loadHttpList resets it on page 1.
            if (listInfo.second.size() < 20)
                mViewBinding.smartRefresh.setNoMoreData(true);
            adapter.notifyDataSetChanged();
            mViewModel.emptyUI.postValue(mList.isEmpty());
        });

        // On failure only the loading and refresh indicators stop; mList and page keep their
        // values.
        mViewModel.listException.observe(this, exception -> {
            loadingView.hideLoading();
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
        });
        mViewModel.topData.observe(this,bean -> {
            mViewBinding.head.tvNum1.setText(String.valueOf(bean.getTotal_count()));
            mViewBinding.head.tvNum2.setText(String.valueOf(bean.getSign_count()));
            mViewBinding.head.tvNum3.setText(String.valueOf(bean.getNot_sign()));
        });
    }

    /**
     * Guarded because the binding may be null; jumps the list to its first row and expands the app
     * bar without animation.
     */
    public void scroll2Top() {
        if (mViewBinding != null) {
            mViewBinding.recyclerView.scrollToPosition(0);
            mViewBinding.appBarLayout.setExpanded(true, false);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        // Every edit restarts from page 1 with the new search text, so the list is replaced when
        // that response arrives.
        @Override
        public void afterTextChanged(Editable editable) {
            loadHttpList(1);
        }
    };

    protected void initEmpty(View emptyView) {
        // Sets the empty-state text and hides red_default_layouts inside the empty view.
        TextView textView = emptyView.findViewById(R.id.tv_top);
        textView.setText("暂无数据~");
        View view_none = emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.red_default_layouts);
        view_none.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_none, View.GONE);
    }

    protected void loadHttpList(int page) {
        String searchText = mViewBinding.searchLayout.getEditTextValue();
        // Resetting no-more-data on page 1 lets a refresh or a new search load further pages again
        // after an earlier short page.
        if(page ==1)
            mViewBinding.smartRefresh.setNoMoreData(false);
        // Header totals are fetched only on page 1 with no search text, so searching and paging
        // never change them.
        if (page == 1 && TextUtils.isEmpty(searchText)) {
            mViewModel.getDataTop(startTime, endTime, classType, groupId, proId);
        }
        // The page size of 20 here must match the size < 20 end check in the listDate observer.
        mViewModel.getDataList(page, 20, searchText, startTime, endTime, classType, groupId, proId);
    }

}
