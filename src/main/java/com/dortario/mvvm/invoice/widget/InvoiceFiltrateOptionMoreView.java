/*
 * Shows a searchable, pageable second-level list of options (projects, units or contracts, chosen
 * by a tag string) and reports a single selection back to the host. Typing in the search box is
 * debounced, then either handed to CommonOptionLoadListener for a host-driven reload or matched
 * locally on a thread pool, with results posted back to the adapter on the main thread. dataList
 * is shared with OptionAdapter, so selection flags and setData changes appear after
 * notifyDataSetChanged. The tag set by setSelectData drives the title, hint, empty text and every
 * callback.
 */
package com.dortario.mvvm.invoice.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2OptionMoreBinding;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择筛选条件的二级菜单，共通层级使用
 */
public class InvoiceFiltrateOptionMoreView extends RelativeLayout implements View.OnClickListener {
    private FiltrateLevel2OptionMoreBinding binding;
    /**
     * This is the same list instance the adapter was built with, and setData refills it in place
     * so the adapter keeps pointing at it. With the three-argument constructor it is the caller's
     * own list.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> dataList = new ArrayList<>();
    private List<FiltrateCommonOptionView.CommonOptionBean> dataSelectList = new ArrayList<>();
    private OptionAdapter adapter;
    private CommonOptionListener listener;
    /**
     * Stays empty until setSelectData is called. It is compared against PROJECT, UNIT and CONTRACT
     * and passed to every listener callback.
     */
    private String tag = "";
    private CommonOptionLoadListener loadMoreListener;
    /**
     * Holds the last search key read by the debounced search. It decides between the no-data and
     * no-filter-result empty messages.
     */
    private String matchString;


    // 列出值改变的界面
    public interface CommonOptionListener {
        void onClickSure(FiltrateCommonOptionView.CommonOptionBean bean, String tag);

        void onClickBack();
    }

    /**
     * Optional host hook. onChangeKey returning true means the host reloads for the new key itself
     * and local matching is skipped. onLoad receives isReset true for a refresh or new key and
     * false for the next page.
     */
    public interface CommonOptionLoadListener {
        void onLoad(boolean isReset, String tag);

        boolean onChangeKey(String key, String tag);
    }

    public InvoiceFiltrateOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public InvoiceFiltrateOptionMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InvoiceFiltrateOptionMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A non-null dataList is kept by reference rather than copied. A null one leaves the empty
     * default list in place.
     */
    public InvoiceFiltrateOptionMoreView(Context context, List<FiltrateCommonOptionView.CommonOptionBean> dataList, CommonOptionListener listener) {
        super(context);
        if (dataList != null) {
            this.dataList = dataList;
        }
        this.listener = listener;
        initView(context);
    }

    /**
     * Both overloads quietly do nothing when the empty-state view or its defaultDesc text view is
     * absent. This one takes a string resource id.
     */
    private void setEmptyText(int value) {
        View emptyView = binding.multipleView.getEmptyView();
        if (emptyView == null) return;
        TextView tv = emptyView.findViewById(R.id.defaultDesc);
        if (tv == null) return;
        tv.setText(value);
    }

    private void setEmptyText(String value) {
        View emptyView = binding.multipleView.getEmptyView();
        if (emptyView == null) return;
        TextView tv = emptyView.findViewById(R.id.defaultDesc);
        if (tv == null) return;
        tv.setText(value);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as this view's child. The binding must
        // exist before the helpers below run, because they all read it.
        binding = FiltrateLevel2OptionMoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnSure.setVisibility(GONE);
        // Reports the visibility change to the analytics agent alongside the real setVisibility
        // call.
        VdsAgent.onSetViewVisibility(binding.btnSure, GONE);
        upViewStatus();
        initRecyclerView();
        initSearchLayout();
        binding.layoutTitle.tvBack.setOnClickListener(this);
    }

    //更改View显示
    private void upViewStatus() {
        if (dataList.size() == 0) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    private void initRecyclerView() {
        adapter = new OptionAdapter(R.layout.item_filtrate_level2_option, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Selection is single-choice. Tapping an unselected item clears the flag on every item in
        // dataList and marks only the tapped one, while tapping an already selected item changes
        // no flags. The listener is told in both cases, together with the current tag.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FiltrateCommonOptionView.CommonOptionBean bean = this.adapter.getItem(position);
            if (!(bean.isSelected())) {
                for (FiltrateCommonOptionView.CommonOptionBean data : dataList) {
                    if (data.isSelected()) {
                        data.setSelected(false);
                    }
                }
                bean.setSelected(true);
                this.adapter.notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onClickSure(bean, tag);
            }
        });
    }


    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread 100 ms after the last text change.
            String key = binding.searchLayout.getEditTextValue();
            matchString = key;
            // When the host takes the key, only the highlight term is updated and a reset load is
            // requested. The adapter's rows stay as they are until the host supplies new data.
            if (loadMoreListener != null && loadMoreListener.onChangeKey(key, tag)) {
                adapter.setFilterValue(key);
                loadMoreListener.onLoad(true, tag);
                return;
            }
            // The snapshot is taken on the main thread, so the background match iterates a copy
            // instead of the list that setData or a click may change meanwhile.
            final List<FiltrateCommonOptionView.CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                List<FiltrateCommonOptionView.CommonOptionBean> results;
                // An empty key shows the full list without matching. For example, typing "ab"
                // matches against the copy, and deleting back to "" shows all of dataList again.
                if (!TextUtils.isEmpty(key)) {
                    results = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, source, key);
                } else {
                    results = dataList;
                }
                // Posting through the RecyclerView hands the adapter and state updates back to the
                // main thread.
                binding.recyclerView.post(() -> {
                    adapter.setFilterValue(key);
                    adapter.setNewData(results);
                    if (results == null || results.isEmpty()) {
                        binding.multipleView.showEmpty();
                    } else {
                        binding.multipleView.showContent();
                    }
                    // The empty text depends on whether a search is active: with no key it says
                    // nothing exists, with a key it says nothing matched. Any other tag keeps the
                    // text set earlier.
                    if ("PROJECT".equals(tag)) {
                        setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_pro_def : R.string.no_filter_result);
                    } else if ("UNIT".equals(tag)) {
                        setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_unit : R.string.no_filter_result);
                    } else if ("CONTRACT".equals(tag)) {
                        setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_contract : R.string.no_filter_result);
                    }
                });
            });
        }
    };

    private void initSearchLayout() {
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each change cancels the pending search and reschedules it. Typing
                // three letters less than 100 ms apart therefore runs one search, for the final
                // text.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    private void filterData(String key) {
        matchString = key;
        if (loadMoreListener != null && loadMoreListener.onChangeKey(key, tag)) {
            adapter.setFilterValue(key);
            loadMoreListener.onLoad(true, tag);
            return;
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (!key.equals(matchString)) {
                return;
            }
            ((Activity) getContext()).runOnUiThread(() -> {
                List<FiltrateCommonOptionView.CommonOptionBean> results;
                if (!TextUtils.isEmpty(key)) {
                    results = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, dataList, key);
                } else {
                    results = dataList;
                }
                adapter.setFilterValue(key);
                adapter.setNewData(results);
                if (results == null || results.isEmpty()) {
                    binding.multipleView.showEmpty();
                } else {
                    binding.multipleView.showContent();
                }
                if ("PROJECT".equals(tag)) {
                    setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_pro_def : R.string.no_filter_result);
                } else if ("UNIT".equals(tag)) {
                    setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_unit : R.string.no_filter_result);
                } else if ("CONTRACT".equals(tag)) {
                    setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_contract : R.string.no_filter_result);
                }
            });
        });
    }

    /**
     * Binds each option's name with optional search highlighting and a selection marker.
     * filterValue and mMultiLines apply to all rows and take effect on the next bind.
     */
    private static final class OptionAdapter extends BaseQuickAdapter<FiltrateCommonOptionView.CommonOptionBean, BaseViewHolder> {
        private String filterValue;
        private boolean mMultiLines = false;

        public OptionAdapter(int layoutResId, @Nullable List<FiltrateCommonOptionView.CommonOptionBean> data) {
            super(layoutResId, data);
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(BaseViewHolder helper, FiltrateCommonOptionView.CommonOptionBean item) {
            TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
            if (null != tvName) {
                // Multi-line mode removes the line limit; the default clamps names to one line.
                if (mMultiLines) {
                    tvName.setSingleLine(false);
                    tvName.setMaxLines(Integer.MAX_VALUE);
                } else {
                    tvName.setSingleLine(true);
                    tvName.setMaxLines(1);
                }
            }
            // Shows or hides the selection marker according to the item's selected flag.
            helper.setGone(R.id.select_view, item.isSelected());
            String projectName = "";
            if (!TextUtils.isEmpty(item.getPro_name())) {
                projectName = item.getPro_name();
            } else if (!TextUtils.isEmpty(item.getPro_name())) {
                projectName = item.getPro_name();
            }
            // A group status of 0 or 2 appends a deleted marker to the name. A null status leaves
            // the name unchanged.
            if (item.getGroup_status() != null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)) {
                projectName += "(已删除)";
            }
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder span = new SpannableStringBuilder(projectName);
                // 搜索词按字面匹配高亮
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(projectName);
                // Loops over every non-overlapping occurrence. For filter "A" and name "A-A" it
                // colors the ranges 0–1 and 2–3 with the primary color.
                while (matcher.find()) {
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tvName.setText(span);
            } else {
                tvName.setText(projectName);
            }
        }

        /**
         * Rebinds all rows at once so the new line mode also reaches rows already on screen.
         */
        public void setMultiLines(boolean mMultiLines) {
            this.mMultiLines = mMultiLines;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled. Only the title bar's
        // back button is acted on.
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }

    /**
     * The keyboard is closed whether or not a listener is set. The host then decides how to leave
     * this level.
     */
    private void closeSecondLevel() {
        binding.searchLayout.closeKeyBoard();
        if (listener != null) {
            listener.onClickBack();
        }
    }

    //根据最新数据刷新Adapter
    public void refreshData() {
        // Use this after changing dataList entries from outside. It also switches between the
        // empty and content states by list size.
        adapter.notifyDataSetChanged();
        upViewStatus();
    }

    // 包含了需要处理的数据,再根据已选择的选项和全部的对象做一层处理，将已选择的选项更改已选择的状态
    public void refreshData(List<FiltrateCommonOptionView.CommonOptionBean> selectData) {
        // Matching is by group_id: a bean becomes selected if any entry in selectData shares its
        // id. A null or empty selectData clears every flag.
        for (FiltrateCommonOptionView.CommonOptionBean bean : dataList) {
            bean.setSelected(false);
            if (selectData != null && !selectData.isEmpty()) {
                for (FiltrateCommonOptionView.CommonOptionBean selectBean : selectData) {
                    if (TextUtils.equals(selectBean.getGroup_id(), bean.getGroup_id())) {
                        bean.setSelected(true);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Clearing the text fires the search watcher, so the full list is reshown or re-requested
        // about 100 ms later.
        binding.searchLayout.clearEditText.setText("");
    }

    public void clearSearchText() {
        // Setting the text through the search layout also fires the debounced watcher. The filter
        // is cleared right away so highlights disappear before that search runs.
        binding.searchLayout.setEditTextValue("");
        adapter.setFilterValue(null);
        adapter.notifyDataSetChanged();
    }

    private void refreshTextSize() {
        // 更改试图
        if (dataSelectList.isEmpty()) {
            binding.btnSure.setButtonText("确定");
        } else {
            binding.btnSure.setButtonText("确定" + "(" + dataSelectList.size() + ")");
        }
    }

    /**
     * A null argument keeps the current items but still refreshes the adapter and the empty state.
     * Otherwise the items are copied into the existing list.
     */
    public void setData(List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        adapter.setNewData(this.dataList);
        upViewStatus();
    }

    /**
     * Stores the tag and sets the title, search hint and initial empty text for the three known
     * tags. Any other tag only changes what the callbacks receive.
     */
    public void setSelectData(String tag) {
        this.tag = tag;
        if ("PROJECT".equals(tag)) {
            binding.layoutTitle.tvTitle.setText("选择项目");
            binding.searchLayout.setHint("请输入项目名称查找");
            setEmptyText("暂无项目~");
        } else if ("UNIT".equals(tag)) {
            binding.layoutTitle.tvTitle.setText("选择单位");
            binding.searchLayout.setHint("请输入单位名称查找");
            setEmptyText("暂无单位~");
        } else if ("CONTRACT".equals(tag)) {
            binding.layoutTitle.tvTitle.setText("选择合同");
            binding.searchLayout.setHint("请输入合同名称查找");
            setEmptyText("暂无合同~");
        }
    }

    public String getTagStr() {
        return tag;
    }

    /**
     * Ends both the refresh and load-more animations. Passing noMoreData true marks the list as
     * fully loaded.
     */
    public void closeRefresh(boolean noMoreData) {
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(noMoreData);
    }

    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    public void setLoadMoreListener(CommonOptionLoadListener listener) {
        this.loadMoreListener = listener;
        // Both gestures go through the stored listener: pull-to-refresh asks for a reset load, and
        // scrolling to the end asks for the next page.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreListener.onLoad(false, tag);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMoreListener.onLoad(true, tag);
            }
        });
    }

    public void setSmartRefreshMode(boolean enableLoadMore) {
        // Re-registers the refresh callbacks with the stored listener, then treats fewer than 20
        // items as the last page. With 15 items noMoreData is true; with 20 it is false.
        setLoadMoreListener(loadMoreListener);
        binding.smartRefresh.setEnableLoadMore(enableLoadMore);
        closeRefresh(dataList.size() < 20);
    }

    public void setMultiLines(boolean multiLines) {
        // Forwards to the adapter, which rebinds every row.
        if (adapter != null) {
            adapter.setMultiLines(multiLines);
        }
    }
}
