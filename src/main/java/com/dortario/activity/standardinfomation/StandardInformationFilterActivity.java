/*
 * Provides a search screen for standard information entries, with a search box, a strip of
 * search-history tags and a paged result list loaded from the server. A search starts from the
 * keyboard's search action or from a tap on a history tag. setSearchHistroyData saves the term and
 * calls startSearchResult, which shows the result layout, puts the term in the box and calls
 * autoRefresh to reset to page 1 and call loadDataList. Pull-up and pull-down on the PageListView
 * also call loadDataList, which reads the page number held by the list and passes each response to
 * setAdapter. History is kept as a JSON list in SPUtils under ROUTER_SEARCH_HISTORY_DATA, is
 * mirrored in tagAdapter and is reloaded after each change.
 */
package com.dortario.activity.standardinfomation;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dortario.activity.BaseActivity;
import com.dortario.adapter.StandardInformationAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.StandardInformation;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ClearEditText;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.dortario.work.bean.WorkTypeSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.StandardInfomationFilterBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandardInformationFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same string as the route the model screen uses to open this activity; here it is only the
     * SPUtils key under which the history JSON is stored.
     */
    private static final String ROUTER_SEARCH_HISTORY_DATA = "/standard/infomation/filter"; //本地存储key
    private StandardInfomationFilterBinding viewBinding;
    /**
     * Adapter for the history tags; it stays null until a non-empty history is first loaded, and
     * its list is the one setSearchHistroyData edits in place.
     */
    private FindWorkTagAdapter tagAdapter;
    /**
     * Adapter for the search results; it is created on the first successful response, so
     * scrollToTop and setAdapter both check it for null.
     */
    private StandardInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = StandardInfomationFilterBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // Order matters: the list callbacks are wired first, then the search box is set up and the
        // keyboard opened, then the stored history is shown.
        initView();
        initFilterInfo();
        getSearchHistroyData();
    }

    private void initView() {
        PageListView listView = viewBinding.listview;
        View footView = loadMoreDataView();
        listView.setPullUpToRefreshView(footView);
        listView.setPullDownToRefreshView(viewBinding.swipeLayout);

        // Runs when the list data changes; on page 1 (a new search or a pull-down) the list jumps
        // back to the first row, while later pages keep the scroll position.
        listView.setDataChangedListener(() -> {
            int pageNum = listView.getPageNum();
            if (pageNum == 1) {
                scrollToTop();
            }
        });
        // Both directions ignore their pageNum argument because loadDataList reads the page number
        // from listView itself.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                loadDataList(viewBinding.filterEdit.getText().toString().trim());
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                loadDataList(viewBinding.filterEdit.getText().toString().trim());
            }
        });
    }

    private void initFilterInfo() {
        ClearEditText editText = viewBinding.filterEdit;
        editText.setHint(R.string.search_for);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Caps the query at 50 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        editText.setFilters(filters);
        // Returning false keeps the default IME handling; an empty box is ignored by
        // setSearchHistroyData, so no search runs.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchHistroyData(editText.getText().toString());
            }
            return false;
        });
        editText.requestFocus();
        // Focusing the box again swaps the results out for the history panel; losing focus does
        // nothing, so results stay until the box regains focus.
        editText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                hideSearchResult();
            }
        });
        KeyBoardUtils.openKeybord(editText, StandardInformationFilterActivity.this);
        setOnClick(viewBinding.txtSearchClear, editText, viewBinding.txtEditCancel);
    }

    public void autoRefresh() {
        // Posted to the swipe layout's queue so it runs after the current UI work, such as the
        // setText in startSearchResult; the page is forced to 1 so setAdapter replaces rows
        // instead of appending them.
        viewBinding.swipeLayout.post(() -> {
            viewBinding.listview.setPageNum(1);
            viewBinding.swipeLayout.setRefreshing(true);
            loadDataList(viewBinding.filterEdit.getText().toString().trim());
        });
    }

    /**
     * Sends the clicks of every view passed in to onClick.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 获取搜索历史数据
     */
    private void getSearchHistroyData() {
        StandardInfomationFilterBinding viewBindings = viewBinding;
        // Reads the stored JSON and falls back to an empty string when nothing is saved; the last
        // argument is the same one every SPUtils call in this class passes.
        String histrotyJson = SPUtils.get(getApplicationContext(), ROUTER_SEARCH_HISTORY_DATA, "", "jlongg").toString();
        if (!TextUtils.isEmpty(histrotyJson)) {
            LUtils.i("histrotyJson:" + histrotyJson);
            Gson gson = new Gson();
            List<WorkTypeSearch> list = gson.fromJson(histrotyJson, new TypeToken<List<WorkTypeSearch>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // Sorts newest first by create_time, e.g. times 300, 100, 200 become 300, 200,
                // 100; this is the order the tags show in.
                Collections.sort(list, (work1, work2) -> Long.compare(work2.getCreate_time(), work1.getCreate_time()));

                viewBindings.viewSearchHistoryTag.setVisibility(View.VISIBLE);
                // Each visibility change is reported to VdsAgent right after it is made.
                VdsAgent.onSetViewVisibility(viewBindings.viewSearchHistoryTag, View.VISIBLE);
                viewBindings.txtSearchClear.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBindings.txtSearchClear, View.VISIBLE);
                viewBindings.txtSearchHistory.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBindings.txtSearchHistory, View.VISIBLE);
                // The adapter and its click listener are created only once; later reloads just
                // swap the list.
                if (tagAdapter == null) {
                    tagAdapter = new FindWorkTagAdapter(this);
                    tagAdapter.setList(list);
                    viewBindings.viewSearchHistoryTag.setAdapter(tagAdapter);
                    // A tag tap treats its name as a fresh search, which also moves that entry to
                    // the newest slot.
                    viewBindings.viewSearchHistoryTag.setItemClickListener(positon -> {
                        WorkTypeSearch work = (WorkTypeSearch) tagAdapter.getItem(positon);
                        //需要重新添加列表
                        setSearchHistroyData(work.getSearch_name());
                    });
                } else {
                    tagAdapter.updateList(list);
                }
            } else {
                // A stored but empty list hides the same three views as having nothing stored at
                // all.
                viewBindings.viewSearchHistoryTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBindings.viewSearchHistoryTag, View.GONE);
                viewBindings.txtSearchClear.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBindings.txtSearchClear, View.GONE);
                viewBindings.txtSearchHistory.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBindings.txtSearchHistory, View.GONE);
            }
        } else {
            viewBindings.viewSearchHistoryTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBindings.viewSearchHistoryTag, View.GONE);
            viewBindings.txtSearchClear.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBindings.txtSearchClear, View.GONE);
            viewBindings.txtSearchHistory.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBindings.txtSearchHistory, View.GONE);
        }
    }


    /**
     * 设置搜索历史数据
     */
    private void setSearchHistroyData(String name) {
        // Blank input neither searches nor changes the history.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        List<WorkTypeSearch> list = null;
        if (tagAdapter != null && tagAdapter.getCount() > 0) {
            //存在数据的时候需要判断之前历史是否含有重复数据.
            list = tagAdapter.getList();
            int dumpointIndex = 0;
            for (WorkTypeSearch item : list) {
                if (!TextUtils.isEmpty(item.getSearch_name()) && item.getSearch_name().equals(name)) {
                    //存在重复数据,移除
                    list.remove(dumpointIndex);
                    break;
                }
                dumpointIndex++;
            }
            WorkTypeSearch typeSearch = new WorkTypeSearch(name, UclientApplication.getUid(), System.currentTimeMillis());
            // With 8 or more entries the last one is overwritten instead of a new one appended, so
            // the count does not grow: 8 entries plus a new term stays at 8, while repeating a
            // stored term first drops the count to 7 and then appends, giving 8.
            if (list.size() >= 8) {
                //只保存前8条数据,其他的去掉
                list.set(list.size() - 1, typeSearch);
            } else {
                list.add(typeSearch);
            }
        } else {
            list = new ArrayList<>();
            WorkTypeSearch typeSearch = new WorkTypeSearch(name, UclientApplication.getUid(), System.currentTimeMillis());
            list.add(typeSearch);
        }
        // Saves the whole list as JSON, runs the search, then reloads the history so the new entry
        // is sorted to the front.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SPUtils.put(getApplicationContext(), ROUTER_SEARCH_HISTORY_DATA, json, "jlongg");
        startSearchResult(name);
        getSearchHistroyData();
    }

    /**
     * 开始搜索
     */
    private void startSearchResult(String name) {
        ClearEditText editText = viewBinding.filterEdit;
        // The keyboard is closed and results are shown before clearFocus; the focus listener only
        // reacts to gaining focus, so it does not switch back to history. The text is then set so
        // that loadDataList sends it as the keyword.
        KeyBoardUtils.closeKeyboard(editText, this);
        showSearchResult();
        editText.clearFocus();
        editText.setText(name);
        autoRefresh();
    }


    /**
     * 清除搜索历史数据
     */
    private void clearHistoryData() {
        //清除editText文本
        viewBinding.filterEdit.setText("");
        // Removes the stored key, so the next getSearchHistroyData finds nothing and hides the
        // history views.
        SPUtils.remove(getApplicationContext(), ROUTER_SEARCH_HISTORY_DATA, "jlongg");
        viewBinding.viewSearchHistoryTag.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.viewSearchHistoryTag, View.GONE);
        viewBinding.txtSearchClear.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.txtSearchClear, View.GONE);
        viewBinding.txtSearchHistory.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.txtSearchHistory, View.GONE);

        // Keeps the adapter but empties it and redraws the tags.
        if (tagAdapter != null) {
            tagAdapter.setList(null);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示查询结果
     */
    private void showSearchResult() {
        LUtils.i("显示搜索结果:");
        // Results and the history panel are shown one at a time; hideSearchResult does the exact
        // reverse.
        viewBinding.layoutShowFilter.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.layoutShowFilter, View.VISIBLE);
        viewBinding.layoutSearchHistory.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.layoutSearchHistory, View.GONE);
    }

    /**
     * 隐藏查询结果
     */
    private void hideSearchResult() {
        LUtils.i("隐藏搜索结果:");
        viewBinding.layoutShowFilter.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.layoutShowFilter, View.GONE);
        viewBinding.layoutSearchHistory.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.layoutSearchHistory, View.VISIBLE);
    }

    private void scrollToTop() {
        LUtils.i("置顶");
        // Skipped until there is at least one result row.
        if (adapter != null && adapter.getCount() > 0) {
            viewBinding.listview.setSelection(0);
        }
    }

    private void loadDataList(String filterName) {
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());

        // The page number comes from listView, so callers set or rely on its page number before
        // calling; 20 rows are requested per page.
        expandRequestParams.addBodyParameter("pg", viewBinding.listview.getPageNum() + "");
        expandRequestParams.addBodyParameter("pagesize", "20");
        // An empty box sends no keyword parameter at all rather than an empty one.
        if (!TextUtils.isEmpty(filterName)) {
            expandRequestParams.addBodyParameter("keyword", filterName);
        }
        CommonHttpRequest.commonRequest(this, "https://api.example/standard-data/get-standard-data-list",
                StandardInformation.class, CommonHttpRequest.OBJECT, expandRequestParams, false,
                new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                StandardInformation result = (StandardInformation) object;
                // A null result leaves the list untouched.
                if (result != null) {
                    setAdapter(result.getList());
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // Passes the failure to the list so it shows its network-error state.
                viewBinding.listview.loadDataNetError();
            }
        });
    }

    private void setAdapter(List<StandardInformation> data) {
        PageListView listView = viewBinding.listview;
        // The first response creates the adapter and attaches the empty-result view; after that,
        // page 1 replaces the rows and any later page appends, e.g. full pages 1, 2 and 3 of 20
        // give 60 rows.
        if (adapter == null) {
            adapter = new StandardInformationAdapter(this, data);
            viewBinding.listview.setEmptyView(findViewById(R.id.txt_no_search_filter_result));
            viewBinding.listview.setAdapter(adapter);
        } else {
            int pageNum = listView.getPageNum();
            if (pageNum == 1) {
                adapter.updateList(data);
            } else {
                adapter.addList(data);
            }
        }
        // Tells the list that this page's rows have arrived; this runs on every successful
        // response.
        listView.loadDataFinish(data);

    }

    @Override
    public void onClick(View v) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Cancel closes the screen, and the clear link wipes the history.
            case com.torlanex.workerimpl.R.id.txt_edit_cancel:
                finish();
                break;
            case R.id.txt_search_clear:
                clearHistoryData();
                break;
        }
    }
}
