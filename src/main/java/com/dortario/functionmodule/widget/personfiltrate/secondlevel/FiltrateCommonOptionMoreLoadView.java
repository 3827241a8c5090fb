/*
 * A paged, searchable version of the option picker. Typing schedules a search 100 ms later; if the
 * text differs from the last search, it becomes the highlight filter and page 1 is requested
 * through CommonOptionLoadListener, and reaching the list's end requests the next page. The host
 * answers with loadHttpData, which clears the list on page 1, appends the page, restores selection
 * by group_id from the list passed in, and turns off load-more once a page holds fewer than 20
 * items. loadHttpSelectData marks the loaded rows again from a separate selection list.
 */
package com.dortario.functionmodule.widget.personfiltrate.secondlevel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;

import java.util.List;

public class FiltrateCommonOptionMoreLoadView extends FiltrateCommonOptionBaseView {

    /**
     * Page of the latest request; onLoad raises it before asking, and onLoadFirst sets it back to
     * 1.
     */
    private int page = 1;
    private CommonOptionLoadListener loadListener;
    /**
     * Last search text acted on; a run that finds the same text does nothing.
     */
    private String oldSearch = "";
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String search = binding.searchLayout.getEditTextValue();
            // Skips repeats; for example, typing and then deleting one letter within the delay
            // leaves the text as before and sends nothing.
            if (TextUtils.equals(oldSearch, search))
                return;
            adapter.setFilterValue(search);
            onLoadFirst();
            oldSearch = search;
        }
    };

    public FiltrateCommonOptionMoreLoadView(Context context) {
        super(context);
        // Runs after the base constructor has inflated the layout, so binding is ready here.
        initView(context);
    }

    public FiltrateCommonOptionMoreLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateCommonOptionMoreLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择");
        binding.searchLayout.setHint("请输入名称查找");
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoad());
    }

    public void setTitleHint(String title, String hint) {
        binding.layoutTitle.tvTitle.setText(title);
        binding.searchLayout.setHint(hint);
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
                // Removing the pending run first makes this a debounce: only the last change
                // within 100 ms starts a search.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }


    /**
     * 加载列表
     */
    public void loadHttpData(List<CommonOptionBean> dataList, List<CommonOptionBean> selectedList) {
        // page changes when a request is sent, so while the answer to onLoadFirst is being handled
        // it is 1 and the list is emptied before appending.
        if (page == 1) {
            this.dataList.clear();
        }
        if (dataList == null || dataList.isEmpty()) {
            // A null or empty page ends load-more; on page 1 the list is already cleared, so
            // upViewStatus shows the empty state.
            binding.smartRefresh.setNoMoreData(true);
        } else {
            for (CommonOptionBean bean : dataList) {
                // Each incoming bean starts unselected and is marked only if selectedList holds a
                // bean with an equal group_id.
                bean.setSelected(false);
                if (selectedList == null || selectedList.isEmpty()) {
                    continue;
                }
                for (CommonOptionBean select : selectedList) {
                    if (TextUtils.equals(select.getGroup_id(), bean.getGroup_id())) {
                        bean.setSelected(true);
                        // An earlier entry with the same group_id is replaced, so a group is held
                        // only once. This list is not cleared here, so it grows across pages.
                        removeSelectedGroup(bean.getGroup_id());
                        this.dataSelectList.add(bean);
                        break;
                    }
                }
            }
            this.dataList.addAll(dataList);
            // A full page of 20 keeps load-more on; a page of 13 turns it off.
            binding.smartRefresh.setNoMoreData(dataList.size() < 20);
        }
        // Runs on every path, so the load-more indicator stops even when the page is empty.
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    /**
     * @param optionDatas 设置数据
     */
    public void loadHttpSelectData(List<CommonOptionBean> optionDatas) {
        // Replaces the whole selection, unlike loadHttpData, which adds to it.
        dataSelectList.clear();
        // Only rows already loaded can be marked; options in optionDatas that are not yet loaded
        // do not enter dataSelectList.
        if (dataList != null && !dataList.isEmpty()) {
            for (CommonOptionBean bean : dataList) {
                bean.setSelected(false);
                if (optionDatas == null || optionDatas.isEmpty()) {
                    continue;
                }
                for (CommonOptionBean option : optionDatas) {
                    if (TextUtils.equals(option.getGroup_id(), bean.getGroup_id())) {
                        bean.setSelected(true);
                        dataSelectList.add(bean);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    private void removeSelectedGroup(String groupId) {
        // Walks backwards so that removing an entry does not shift the indices still to be
        // checked.
        for (int i = dataSelectList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), groupId)) {
                dataSelectList.remove(i);
            }
        }
    }

    public interface CommonOptionLoadListener {
        void load(int page, String search);
    }

    public void setDataLoadListener(CommonOptionLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void onLoad() {
        if (loadListener != null) {
            // Pre-increment means the first load-more after page 1 asks for page 2; without a
            // listener, page stays as it is.
            loadListener.load(++page, binding.searchLayout.getEditTextValue());
        }
    }

    public void onLoadFirst() {
        if (loadListener != null) {
            // The reset sits inside the null check, so without a listener the counter keeps its
            // value.
            page = 1;
            loadListener.load(page, binding.searchLayout.getEditTextValue());
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // A refresh always restarts from page 1 with the current search text.
        onLoadFirst();
    }

    @Override
    public void destroy() {
    }
}
