/*
 * A second-level filter panel for picking projects from a list held in memory. Its title, hint and
 * empty text are set for projects, and load-more is switched off. Callers fill it through setData,
 * which rebuilds the inherited dataList and dataSelectList and selects each bean whose group_id
 * appears in the earlier selection. loadHttpSelectData redoes only that marking against the
 * current list. Typing in the search box is debounced into runnableSearch, which matches on a pool
 * thread and then hands the result and the filter text to the adapter on the UI thread. In
 * multi-select mode the confirm button shows how many beans are selected.
 */
package com.dortario.functionmodule.widget.personfiltrate.secondlevel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateCommonOptionMoreView extends FiltrateCommonOptionBaseView {

    /**
     * Reads the filter on the UI thread and copies dataList into a new list, so the pool thread
     * matches against that copy while setData may clear and refill the original. With an empty
     * filter the full dataList is shown instead.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String filterValue = binding.searchLayout.getEditTextValue();
            final List<FiltrateCommonOptionView.CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                final List<FiltrateCommonOptionView.CommonOptionBean> searchList;
                if (!TextUtils.isEmpty(filterValue)) {
                    searchList = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, source, filterValue);
                } else {
                    searchList = dataList;
                }
                // Adapter updates go through post so they run on the UI thread. The filter value
                // is set before the data, so rows are highlighted against the same text they were
                // matched with.
                binding.recyclerView.post(() -> {
                    adapter.setFilterValue(filterValue);
                    adapter.setNewData(searchList);
                    upViewStatus();
                });
            });
        }
    };

    public FiltrateCommonOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateCommonOptionMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateCommonOptionMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择项目");
        binding.searchLayout.setHint("请输入项目名称查找");
        setEmptyText("暂无项目~");
        // The whole list is held in memory, so paging is turned off: no more data and no load-more
        // listener.
        binding.smartRefresh.setNoMoreData(true);
        binding.smartRefresh.setOnLoadMoreListener(null);
        binding.searchLayout.clearEditText.setText("");
    }

    public void setTitle(String title) {
        binding.layoutTitle.tvTitle.setText(title);
    }

    public void showSearchLayout(boolean isShow) {
        binding.viewLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(binding.viewLine, isShow ? View.VISIBLE : View.GONE);
        binding.searchLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(binding.searchLayout, isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void refreshTextSize() {
        super.refreshTextSize();
        // Single-select mode keeps the base label; otherwise the count is appended, e.g. three
        // selected beans give 确定(3).
        if (!isSingle) {
            String text = "确定(" + dataSelectList.size() + ")";
            binding.btnSure.setButtonText(text);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }

    private void initSearchLayout() {
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.searchLayout.removeCallbacks(runnableSearch);
                // Each edit cancels the pending search and schedules it again 100 ms later, so
                // typing "ab" quickly runs one search for "ab" instead of two.
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    /**
     * Beans are matched by group_id with TextUtils.equals, so two null ids also match. Example:
     * dataList A(g1), B(g2), C(g3) with lastSelectList holding one bean of id g2 selects only B
     * and leaves dataSelectList as [B]; in multi-select mode the button then reads 确定(1). A null
     * dataList leaves both lists empty.
     */
    public void setData(List<FiltrateCommonOptionView.CommonOptionBean> dataList, List<FiltrateCommonOptionView.CommonOptionBean> lastSelectList) {
        this.dataList.clear();
        dataSelectList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
            for (FiltrateCommonOptionView.CommonOptionBean optionBean : this.dataList) {
                // The flag is reset first so selections from an earlier call don't carry over; the
                // inner break stops at the first id match.
                optionBean.setSelected(false);
                if (lastSelectList != null && !lastSelectList.isEmpty()) {
                    for (FiltrateCommonOptionView.CommonOptionBean selectedBean : lastSelectList) {
                        if (TextUtils.equals(selectedBean.getGroup_id(), optionBean.getGroup_id())) {
                            optionBean.setSelected(true);
                            // CommonOptionBean.equals is identity, so this only skips the same
                            // instance appearing twice in dataList.
                            if (!dataSelectList.contains(optionBean)) {
                                dataSelectList.add(optionBean);
                            }
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    /**
     * Keeps dataList as it is and only recomputes which of its beans are selected, from the ids in
     * httpSelectData. A null or empty argument clears every selection.
     */
    public void loadHttpSelectData(List<FiltrateCommonOptionView.CommonOptionBean> httpSelectData) {
        dataSelectList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            for (FiltrateCommonOptionView.CommonOptionBean optionBean : this.dataList) {
                optionBean.setSelected(false);
                if (httpSelectData != null && !httpSelectData.isEmpty()) {
                    for (FiltrateCommonOptionView.CommonOptionBean selectedBean : httpSelectData) {
                        if (TextUtils.equals(selectedBean.getGroup_id(), optionBean.getGroup_id())) {
                            optionBean.setSelected(true);
                            dataSelectList.add(optionBean);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

}
