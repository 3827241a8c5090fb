/*
 * A second-level filter panel that lists options in a RecyclerView and lets the user pick one
 * (single mode) or several (multiple mode), reporting picks through CommonOptionListener. The
 * search box is debounced and either hands the keyword to CommonOptionLoadListener for a reload or
 * filters dataList locally on a pool thread, posting the result back to the UI thread. dataList,
 * dataSelectList and each bean's selected flag are shared state kept in step by item clicks,
 * refreshData and setData. Call setSingle before setSelectData, since visibilityUnit only acts
 * once isSingle is true.
 */
package com.dortario.mvvm.receive_payment.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2OptionMoreBinding;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二级搜索筛选（多选，单选）
 */
public class FiltrateCommonOptionMoreView extends RelativeLayout implements View.OnClickListener {

    private FiltrateLevel2OptionMoreBinding binding;
    private OptionAdapter adapter;
    /**
     * Passed to OptionAdapter as its backing list in initRecyclerView, so setData fills it in
     * place with clear and addAll rather than replacing the reference.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> dataList = new ArrayList<>();// 全部数据
    /**
     * Holds the same bean instances as dataList, whose selected flags are set true alongside each
     * add.
     */
    private List<CommonOptionBean> dataSelectList = new ArrayList<>();// 选中数据
    private boolean isSingle = false;
    /**
     * Passed back with every listener callback so one handler can tell PROJECT, UNIT and CONTRACT
     * panels apart.
     */
    private String tag = "";
    private CommonOptionListener listener;
    private CommonOptionLoadListener loadMoreListener;

    public FiltrateCommonOptionMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FiltrateCommonOptionMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateCommonOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The list and listener are stored before initView so the adapter is built on the caller's
     * list; a null list keeps the empty default.
     */
    public FiltrateCommonOptionMoreView(Context context, List<CommonOptionBean> data, CommonOptionListener listener) {
        super(context);
        if (data != null) {
            this.dataList = data;
        }
        this.dataSelectList.clear();
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        binding = FiltrateLevel2OptionMoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootBgBar.setBackgroundColor(Color.parseColor("#f7f8f9"));
        binding.searchLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.viewLine.setVisibility(VISIBLE);
        binding.viewLine2.setVisibility(VISIBLE);
        // At this point adapter is still null, so the content state is shown rather than the empty
        // state.
        upViewStatus();
        initRecyclerView();
        initSearchLayout();
        binding.layoutTitle.tvBack.setOnClickListener(this);
        // In single mode picks are reported on item click, so this button only raises
        // onClickBtnBottom; in multiple mode it sends a copy, so later toggles do not change the
        // list the listener got.
        binding.btnSure.setOnClickListener(v -> {
            if (isSingle) {
                if (listener != null) {
                    listener.onClickBtnBottom(tag);
                }
            } else {
                if (listener != null) {
                    listener.onClickSure(new ArrayList<>(dataSelectList), tag);
                }
            }
        });
    }

    /**
     * For example, after a search that matches nothing, getItemCount is 0 and the empty layout
     * replaces the list.
     */
    private void upViewStatus() {
        if (adapter != null && adapter.getItemCount() == 0) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    private void initRecyclerView() {
        adapter = new OptionAdapter(R.layout.item_filtrate_level2_option, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the adapter's current list, which after a local search is the filtered result
            // and not dataList, so position indexes the visible rows.
            List<CommonOptionBean> dataList = adapter.getData();
            CommonOptionBean commonOptionBean = dataList.get(position);
            // Single mode clears every visible flag, keeps only the clicked bean and reports it at
            // once without waiting for the button.
            if (isSingle) {
                for (CommonOptionBean dataBean : dataList) {
                    dataBean.setSelected(false);
                }
                commonOptionBean.setSelected(true);
                dataSelectList.clear();
                dataSelectList.add(commonOptionBean);
                if (listener != null) {
                    listener.onClickSure(new ArrayList<>(dataSelectList), tag);
                }
            } else {
                if (commonOptionBean.isSelected()) {
                    commonOptionBean.setSelected(false);
                    // Removal relies on the bean's equals; toggling the same row twice leaves the
                    // selection as it was.
                    dataSelectList.remove(commonOptionBean);
                } else {
                    commonOptionBean.setSelected(true);
                    dataSelectList.add(commonOptionBean);
                }
                this.adapter.notifyDataSetChanged();
                // Keeps the count in the button label equal to dataSelectList.size().
                refreshTextSize();
            }
        });
    }

    private void initSearchLayout() {
        binding.searchLayout.setHintTextColor(Color.parseColor("#cccccc"));
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reposting on each change runs the search once, 100 ms after the last keystroke;
                // three quick keystrokes give one search.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String keyWord = binding.searchLayout.getEditTextValue();
            // A true result from onChangeKey means the listener takes over the search: the
            // highlight keyword is set and a fresh load from the start is requested.
            if (loadMoreListener != null && loadMoreListener.onChangeKey(keyWord, tag)) {
                adapter.setFilterValue(keyWord);
                loadMoreListener.onLoad(true, tag);
            } else {
                // The snapshot lets the pool thread read a list that item clicks or setData on the
                // UI thread cannot change while matching runs.
                final List<CommonOptionBean> source = new ArrayList<>(dataList);
                ThreadPoolUtils.fixedThreadPool.execute(() -> {
                    // An empty keyword restores the full list instead of running the matcher.
                    List<CommonOptionBean> tempList = TextUtils.isEmpty(keyWord) ? dataList :
                            SearchMatchingUtil.match(CommonOptionBean.class, source, keyWord);
                    // Adapter updates and the empty-state check are posted back to the UI thread,
                    // in that order, so upViewStatus sees the new item count.
                    binding.recyclerView.post(() -> {
                        adapter.setFilterValue(keyWord);
                        adapter.setNewData(tempList);
                        upViewStatus();
                    });
                });
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The back view id comes from another module's R class, which must match the id in the
        // inflated title layout.
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }


    /**
     * The keyboard is closed before the listener can hide or replace this panel.
     */
    private void closeSecondLevel() {
        binding.searchLayout.closeKeyBoard();
        if (listener != null) {
            listener.onClickBack();
        }
    }

    /**
     * 从外部刷新数据
     */
    public void refreshData(List<CommonOptionBean> selectDataList) {
        // Rebuilds the selection from scratch: each bean in dataList is marked selected when any
        // bean in selectDataList has the same group id; null or empty input clears everything.
        dataSelectList.clear();
        for (CommonOptionBean commonOptionBean : dataList) {
            commonOptionBean.setSelected(false);
            if (selectDataList != null && !selectDataList.isEmpty()) {
                for (CommonOptionBean optionBean : selectDataList) {
                    if (TextUtils.equals(optionBean.getGroup_id(), commonOptionBean.getGroup_id())) {
                        commonOptionBean.setSelected(true);
                        dataSelectList.add(commonOptionBean);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Clearing the text fires the watcher, so the debounced search runs with an empty keyword
        // and the full list comes back.
        binding.searchLayout.clearEditText.setText("");
        refreshTextSize();
    }

    /**
     * 刷新多选时的显示文本
     */
    private void refreshTextSize() {
        // Single mode leaves the label set by setSelectData alone, so UNIT keeps its add text.
        if (!isSingle) {
            binding.btnSure.setButtonText("确定" + "(" + dataSelectList.size() + ")");
        }
    }

    public void setSingle(boolean single) {
        isSingle = single;
        // Single mode hides the confirm button because item clicks report the pick directly.
        binding.btnSure.setVisibility(single ? GONE : VISIBLE);
    }

    /**
     * 全部数据
     */
    public void setData(List<CommonOptionBean> dataList) {
        // A null list keeps the current items but still drops the selection.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        dataSelectList.clear();
        adapter.notifyDataSetChanged();
        upViewStatus();
    }


    /**
     * 选择类型
     */
    public void setSelectData(String tag) {
        this.tag = tag;
        // Hides the bottom button only in single mode; in multiple mode it stays visible for
        // confirming.
        visibilityUnit(View.GONE);

        if ("PROJECT".equals(tag)) {//项目
            binding.layoutTitle.tvTitle.setText("选择项目");
            binding.searchLayout.setHint("请输入项目名称查找");
            setEmptyText("暂无项目~");
        } else if ("UNIT".equals(tag)) {//合作单位
            binding.layoutTitle.tvTitle.setText("选择单位");
            binding.searchLayout.setHint("请输入单位名称查找");
            setEmptyText("暂无单位~");
            // This label replaces the count text; refreshTextSize does not overwrite it in single
            // mode.
            binding.btnSure.setButtonText("添加甲方单位信息");
            binding.btnSure.setShowPlus(true);
        } else if ("CONTRACT".equals(tag)) {//合同
            binding.layoutTitle.tvTitle.setText("选择合同");
            binding.searchLayout.setHint("请输入合同名称查找");
            setEmptyText("暂无合同~");
        }
    }

    /**
     * 空布局文字
     */
    public void setEmptyText(String desc) {
        View emptyView = binding.multipleView.getEmptyView();
        // Returns quietly when the layout has no empty view or no defaultDesc text view.
        if (emptyView == null) return;
        TextView tvDesc = emptyView.findViewById(R.id.defaultDesc);
        if (tvDesc == null) return;
        tvDesc.setText(desc);
    }

    /**
     * 底部添加单位按钮的是否显示
     *
     * @param show 显示状态
     */
    public void visibilityUnit(int show) {
        if (isSingle) {
            binding.btnSure.setVisibility(show);
        }
    }

    public String getTagStr() {
        return tag;
    }


    public void closeRefresh(boolean noMoreData) {
        // Both calls run whichever gesture was active, so one method ends a pull-to-refresh or a
        // load-more.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(noMoreData);
    }


    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    public void setLoadMoreListener(CommonOptionLoadListener listener) {
        this.loadMoreListener = listener;
        // Both gestures pass the tag; regain is true for pull-to-refresh and false for load-more.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoad(false, tag);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoad(true, tag);
                }
            }
        });
    }

    public void setSmartRefreshMode(boolean canLoad) {
        // Reattaching the current listener makes the refresh callbacks exist even if
        // setLoadMoreListener was never called directly.
        setLoadMoreListener(loadMoreListener);
        binding.smartRefresh.setEnableLoadMore(canLoad);
        // For example, with 15 items loaded the footer is set to no more data; with 20 or more,
        // loading stays open.
        closeRefresh(dataList.size() < 20);
    }

    public interface CommonOptionListener {
        void onClickSure(List<CommonOptionBean> list, String tag);

        void onClickBtnBottom(String tag);

        void onClickBack();
    }

    public interface CommonOptionLoadListener {
        /**
         * Returning true routes searches to onLoad(true, tag); returning false keeps local
         * filtering.
         */
        boolean onChangeKey(String key, String tag);

        void onLoad(boolean regain, String tag);
    }


    /**
     * Renders each option with its selected mark, a divider, a deleted-suffix for some group
     * states and the search keyword drawn in the primary color.
     */
    private static final class OptionAdapter extends BaseQuickAdapter<CommonOptionBean, BaseViewHolder> {
        private String filterValue;

        public OptionAdapter(int layoutResId, @Nullable List<CommonOptionBean> data) {
            super(layoutResId, data);
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CommonOptionBean item) {
            TextView tv_name = helper.getView(com.jz.common.R.id.tv_name);

            // The check mark's visibility follows the bean's selected flag.
            helper.setGone(R.id.select_view, item.isSelected());
            // The divider's visibility depends on whether the row is not the last one.
            helper.setGone(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);

            String name = "";
            if (!TextUtils.isEmpty(item.getPro_name())) {
                name = item.getPro_name();
            } else if (!TextUtils.isEmpty(item.getPro_name())) {
                name = item.getPro_name();
            }
            // A null group status adds no suffix; only values 0 and 2 do.
            if (item.getGroup_status() != null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)) {
                //标识已删除
                name = name + "(已删除)";
            }
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
                // 按字面文本高亮关键字
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(name);
                // Every occurrence gets its own span; with keyword "A.1" and name "A.1 A.1",
                // ranges 0–3 and 4–7 are colored.
                while (matcher.find()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                    spannableStringBuilder.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tv_name.setText(spannableStringBuilder);
            } else {
                tv_name.setText(name);
            }
        }

    }

}
