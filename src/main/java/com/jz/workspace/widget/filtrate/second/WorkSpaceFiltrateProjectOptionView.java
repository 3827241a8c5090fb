/*
 * Project picker: single select, no add button, no paging, search shown. Text changes update
 * searchText and return one shared runnable. When it runs with a new value, it sets the adapter
 * highlight filter, reloads page 1 and records the applied text so repeats are skipped.
 */
package com.jz.workspace.widget.filtrate.second;

import android.content.Context;
import android.text.TextUtils;

/**
 * title: 工作台筛选项目列表
 */
public class WorkSpaceFiltrateProjectOptionView extends WorkSpaceFiltrateCommonOptionBaseView {

    private String oldSearch = "";
    private String searchText = "";

    /**
     * 搜索
     */
    private final Runnable runnableSearch = () -> {
        if (TextUtils.equals(oldSearch, searchText)) return;
        adapter.setFilterValue(searchText);
        refresh();
        oldSearch = searchText;
    };

    public WorkSpaceFiltrateProjectOptionView(Context context) {
        super(context);
        setEmptyText("暂无项目~");
    }

    @Override
    protected String setTitle() {
        return "请选择项目";
    }

    @Override
    protected String setHintText() {
        return "请输入项目名称";
    }

    @Override
    boolean isAdd() {
        return false;
    }

    @Override
    boolean isSingleSelect() {
        return true;
    }

    @Override
    boolean couldLoadMore() {
        return false;
    }

    @Override
    boolean isShowSearch() {
        return true;
    }

    @Override
    protected Runnable getSearchRunnable(String newText) {
        // The delayed runnable reads this field when it fires, so it uses the latest text.
        searchText = newText;
        return runnableSearch;
    }


}
