/*
 * Contract picker: single select, no add button, no paging, search shown. Each text change stores
 * the text and returns one shared runnable. When it runs, it skips if the text matches the last
 * applied search; otherwise it sets the adapter filter, reloads page 1 and records the text.
 */
package com.jz.workspace.widget.filtrate.second;

import android.content.Context;
import android.text.TextUtils;

/**
 * title: 工作台筛选合同列表
 */
public class WorkSpaceFiltrateContractOptionView extends WorkSpaceFiltrateCommonOptionBaseView {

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

    public WorkSpaceFiltrateContractOptionView(Context context) {
        super(context);
        setEmptyText("暂无合同~");
    }

    @Override
    protected String setTitle() {
        return "选择合同";
    }

    @Override
    protected String setHintText() {
        return "请输入合同名称查找";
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
        // Because searchText is overwritten here, the delayed runnable reads the latest text when
        // it runs.
        searchText = newText;
        return runnableSearch;
    }


}
