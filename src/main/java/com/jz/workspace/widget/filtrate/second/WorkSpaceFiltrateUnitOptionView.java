/*
 * Payee unit picker. isAdd returns true, so selection is forced to single and the bottom button
 * calls JumpListener.onCreateUnit. Paging and search are on. A changed search text sets the
 * adapter filter and reloads page 1.
 */
package com.jz.workspace.widget.filtrate.second;

import android.content.Context;
import android.text.TextUtils;

/**
 * title: 工作台筛选选择收款单位
 */
public class WorkSpaceFiltrateUnitOptionView extends WorkSpaceFiltrateCommonOptionBaseView {

    private String oldSearch = "";
    private String searchText = "";

    /**
     * 搜索
     */
    private final Runnable runnableSearch = () -> {
        // Skips when the text equals the last applied search, so identical text triggers no
        // reload.
        if (TextUtils.equals(oldSearch, searchText)) return;
        adapter.setFilterValue(searchText);
        refresh();
        oldSearch = searchText;
    };

    public WorkSpaceFiltrateUnitOptionView(Context context) {
        super(context);
        setEmptyText("暂无单位~");
    }

    @Override
    protected String setTitle() {
        return "选择收款单位";
    }

    @Override
    protected String setHintText() {
        return "请输入单位名称查找";
    }

    @Override
    boolean isAdd() {
        return true;
    }

    @Override
    boolean isSingleSelect() {
        return true;
    }

    @Override
    boolean couldLoadMore() {
        return true;
    }

    @Override
    boolean isShowSearch() {
        return true;
    }


    @Override
    protected Runnable getSearchRunnable(String newText) {
        // The latest text is stored before the shared runnable is returned.
        searchText = newText;
        return runnableSearch;
    }

}
