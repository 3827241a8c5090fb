/*
 * Shows a real-name statistics screen: a header with a pie chart of real-name versus not-real-name
 * counts, above a paged list that can be searched. preActive reads class_type and group_id from
 * the intent, requests the first page with the current search text, and then sets up the title and
 * search box. Each result arrives through statisticsBeanMutableLiveData into setInitUI. That
 * method hands the list to callBackList and, on the first page only, redraws the chart and the
 * count labels. Further pages are requested through loadHttp. Typing starts a delayed search, and
 * a "labour_add_info_change" event reloads the first page.
 */
package com.dortario.mvvm.labour_realname.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.labour_realname.adapter.RealNameStatisticsAdapter;
import com.dortario.mvvm.labour_realname.bean.RealNameStatisticsBean;
import com.dortario.mvvm.labour_realname.viewmodel.RealNameStatisticsModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.dortario.widget.BaseListRefreshActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.EmptyViewWorkBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.RealnameStatisticsActivityBinding;
import com.torlanex.jgj.corporate.databinding.StatisticsHeadLayoutBinding;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.workerimpl.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名统计
 */
public class RealNameStatisticsActivity extends BaseListRefreshActivity<RealnameStatisticsActivityBinding, RealNameStatisticsModel, RealNameStatisticsBean.ListBean> {
    /**
     * Filter values read from the intent extras by getInitIntent and sent with every list request;
     * null when the extra is absent.
     */
    private String class_type;
    private String group_id;
    /**
     * Header binding created in bindAdapter and reused by setInitUI and by the chart selection
     * listener.
     */
    private StatisticsHeadLayoutBinding headLayoutBinding;
    private NavigationCenterTitleBinding titleBinding;

    @Override
    protected void preActive() {
        super.preActive();
        getInitIntent();
        // Requested before initView runs, passing whatever the search box holds so the first page
        // matches it.
        mViewModel.getStatisticsListData(class_type, group_id, getDefaultPage(),mViewBinding.searchLayout.getClearEditText().getText().toString());
        initView();
    }

    @Override
    protected RefreshLayout bindRefreshLayout() {
        return mViewBinding.refreshLayout;
    }

    @Override
    protected RecyclerView bindRecyclerView() {
        return mViewBinding.statisticsRecycle;
    }

    @Override
    protected RecyclerView.Adapter bindAdapter() {
        RealNameStatisticsAdapter realNameStatisticsAdapter = new RealNameStatisticsAdapter(mList);
        // Headers are added in order: the chart layout first, then the 8dp spacer below it.
        headLayoutBinding = StatisticsHeadLayoutBinding.inflate(LayoutInflater.from(this));
        realNameStatisticsAdapter.addHeaderView(headLayoutBinding.getRoot());

        View space = new View(this);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 8)));
        realNameStatisticsAdapter.addHeaderView(space);
        // Keeps both headers visible when the list is empty, so the empty view sits below the
        // chart instead of replacing it.
        realNameStatisticsAdapter.setHeaderAndEmpty(true);

        EmptyViewWorkBinding emptyViewWorkBinding = EmptyViewWorkBinding.inflate(LayoutInflater.from(this));
        emptyViewWorkBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyViewWorkBinding.getRoot().setVisibility(View.VISIBLE);
        realNameStatisticsAdapter.setEmptyView(emptyViewWorkBinding.getRoot());
        // Posted so it runs after layout, when measured heights are known; the empty view fills
        // the space left under the headers. Example: refresh layout 1600px, header 500px, spacer
        // 24px gives an empty view 1076px tall.
        mViewBinding.statisticsRecycle.post(()->{
            int height = mViewBinding.refreshLayout.getMeasuredHeight()
                    - headLayoutBinding.getRoot().getMeasuredHeight() - space.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = emptyViewWorkBinding.getRoot().getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyViewWorkBinding.getRoot().setLayoutParams(layoutParams);
        });
        return realNameStatisticsAdapter;
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.statisticsBeanMutableLiveData.observe(this, realNameStatisticsBean -> {
            // Null results are ignored, leaving the current list and header unchanged.
            if (realNameStatisticsBean != null) {
                setInitUI(realNameStatisticsBean);
            }
        });
        // Any change event restarts from the first page with the current query.
        LiveEventBus.get("labour_add_info_change").observe(this, ob ->
                mViewModel.getStatisticsListData(class_type, group_id, getDefaultPage(),
                        mViewBinding.searchLayout.getClearEditText().getText().toString()));
    }

    private void setInitUI(RealNameStatisticsBean realNameStatisticsBean) {
        // The page's rows go to callBackList first, so the emptiness check below sees the updated
        // mList.
        callBackList(realNameStatisticsBean.getList());
        if (page == getDefaultPage() && mList.isEmpty()) {
            // With no query, an empty first page shows the full-screen empty state. With a query,
            // the content stays visible so the header and the adapter's empty view show instead.
            if (TextUtils.isEmpty(mViewBinding.searchLayout.getClearEditText().getText().toString())) {
                mViewBinding.multipleViewAll.showEmpty();
            } else {
                mViewBinding.multipleViewAll.showContent();
            }
        } else {
            mViewBinding.multipleViewAll.showContent();
        }
        // Only a first-page result refreshes the header, so loading more pages does not redraw the
        // chart.
        if (page == getDefaultPage()) {
            if (realNameStatisticsBean.getStatistics() != null) {
                headLayoutBinding.circleProgressView.setCenterText("已实名");//设置展示数据的文本说明
                headLayoutBinding.circleProgressView.setCenterTextSize(15f);
                headLayoutBinding.circleProgressView.setCenterTextColor(getResources().getColor(R.color.color_000000));
                headLayoutBinding.circleProgressView.setLogEnabled(false);
                // The counts arrive as strings and are parsed with Integer.valueOf, which throws
                // NumberFormatException on non-numeric text. The not-real count is passed first to
                // match the parameter order of getPieChartData.
                showPieChart(headLayoutBinding.circleProgressView, getPieChartData(Integer.valueOf(realNameStatisticsBean.getStatistics().getNot_real_count()), Integer.valueOf(realNameStatisticsBean.getStatistics().getReal_count())));
                headLayoutBinding.realNameCountTxt.setText(Utils.setQianFenWei(realNameStatisticsBean.getStatistics().getReal_count()) + "人");
                headLayoutBinding.notRealNameCountTxt.setText(Utils.setQianFenWei(realNameStatisticsBean.getStatistics().getNot_real_count()) + "人");
            }
        }
        // Set again on each result. Highlight x 0 is the first entry built by getPieChartData
        // (real-name); any other index is the not-real-name slice.
        headLayoutBinding.circleProgressView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Casting x to int and comparing its string with "0" selects the real-name branch.
                if (String.valueOf((int) h.getX()).equals("0")) {
                    headLayoutBinding.circleProgressView.setCenterText("已实名");//设置展示数据的文本说明
                    headLayoutBinding.notRealNameCardView.setBackground(null);
                    headLayoutBinding.realNameCardView.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.statistic_person_count);
                } else {
                    headLayoutBinding.circleProgressView.setCenterText("未实名");//设置展示数据的文本说明
                    headLayoutBinding.notRealNameCardView.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.statistic_person_count);
                    headLayoutBinding.realNameCardView.setBackground(null);

                }
            }

            // Tapping off a slice clears the highlight from both count cards.
            @Override
            public void onNothingSelected() {
                headLayoutBinding.realNameCardView.setBackground(null);
                headLayoutBinding.notRealNameCardView.setBackground(null);
            }
        });
    }

    /**
     * 实名和未实名比例
     */
    private List<PieEntry> getPieChartData(int not_real_count, int real_count) {
        // With both counts zero the chart would have no slices, so both become 1 and draw as two
        // equal halves. Otherwise, for example, 30 real and 10 not real give 75% and 25%.
        boolean totalIsZero = real_count == 0 && not_real_count == 0;
        if (totalIsZero) {
            real_count = 1;
            not_real_count = 1;
        }
        PieEntry realName = new PieEntry(real_count);
        PieEntry notRealName = new PieEntry(not_real_count);
        List<PieEntry> entries = new ArrayList<>();
        // Entry order sets slice index: real-name is index 0 and not-real-name is index 1, which
        // the selection listener relies on.
        entries.add(realName);
        entries.add(notRealName);

        return entries;
    }

    private void showPieChart(PieChart pieChart, List<PieEntry> dataList) {

        PieDataSet dataSet = new PieDataSet(dataList, "Label"); // add entries to dataset

        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are applied by entry index, so the first color paints the real-name slice and the
        // second the not-real-name slice.
        int[] MY_COLORS = {getResources().getColor(com.torlanex.jgj.jianpan.R.color.color_3985ff), getResources().getColor(com.torlanex.jgj.jianpan.R.color.color_4ad575)};
        for (int c : MY_COLORS)
            colors.add(c);
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        //描述信息,即第一行数据信息
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setTransparentCircleRadius(0f);
        dataSet.setSliceSpace(1f);//设置饼块之间的间隔
        dataSet.setHighlightEnabled(true);//选中态是否变大
        pieChart.getLegend().setEnabled(false);
        pieChart.setRotationEnabled(false); // 设置饼图是否可以手动旋转
        pieChart.setHighlightPerTapEnabled(true);// 设置piecahrt图表点击Item高亮是否可用
        pieChart.setDrawEntryLabels(true); // 是否绘制Entry标签
        pieChart.setDrawCenterText(true); // 是否绘制饼图中间的文字
        // Slice values are not drawn, so the formatter, text size and color below only take effect
        // if value drawing is turned on.
        pieData.setDrawValues(false);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(15f);
        pieData.setValueTextColor(Color.DKGRAY);
        pieChart.setData(pieData);
        // Requests a redraw so the new data and center text appear.
        pieChart.postInvalidate();
    }

    /**
     * 占比
     */
    private int calculation(String total, String count) {
        // Divides count by total to 2 decimals, multiplies by 100, scales to 0 decimals and parses
        // the result as an int. Example: count "1", total "4" gives 0.25, then 25.
        return Integer.parseInt(MathUtils.setScaleStr(MathUtils.multiply(MathUtils.divide(count, total, 2), "100"), 0));
    }

    private void getInitIntent() {
        // getStringExtra returns null for a missing extra, and that null is passed on to the view
        // model.
        class_type = getIntent().getStringExtra("class_type");
        group_id = getIntent().getStringExtra("group_id");
    }

    private void initView() {
        // Binds the title bar from the activity's root view, so its layout must contain the title
        // view.
        titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText("实名统计");
        mViewBinding.searchLayout.setHint("请输入项目查找");
        mViewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending search before posting a new one means only the last edit
                // within 200ms runs. Example: three keystrokes 100ms apart trigger one search,
                // 200ms after the last keystroke.
                mViewBinding.searchLayout.removeCallbacks(runnableSearch);
                mViewBinding.searchLayout.postDelayed(runnableSearch, 200);
            }
        });
        mViewBinding.searchLayout.setBackgroundColor(ContextCompat.getColor(this, com.torlanex.jgj.jianpan.R.color.color_white));
        mViewBinding.searchLayout.setMargin(com.torlanex.library.base.utils.DensityUtils.dp2px(this, 12f));
        mViewBinding.searchLayout.setSearchImg(com.torlanex.jgj.jianpan.R.drawable.statistics_search);
        mViewBinding.searchLayout.setBgColor(com.talbenor.library_base.R.color.color_f5f5f5);
        mViewBinding.searchLayout.setHintTextColor(getResources().getColor(com.talbenor.library_base.R.color.color_cccccc));

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void loadHttp(int type) {
        // The base behavior runs first, then the requested page is fetched using the current
        // filters and search text.
        super.loadHttp(type);
        mViewModel.getStatisticsListData(class_type, group_id, type, mViewBinding.searchLayout.getClearEditText().getText().toString(), false);

    }

    /**
     * 输入后延时搜索
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            // Always asks for the default page, so a new query restarts paging instead of
            // appending to the old results.
            mViewModel.getStatisticsListData(class_type, group_id, getDefaultPage(), mViewBinding.searchLayout.getClearEditText().getText().toString(),false);
        }
    };
}
