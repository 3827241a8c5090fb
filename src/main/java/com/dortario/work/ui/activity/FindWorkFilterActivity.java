/*
 * Runs a search screen that lists either job posts or workers, chosen by the find_work_type extra,
 * with a keyword box, a saved search history, keyword suggestions and a filter bar for work type,
 * city and sort order. A term from the keyboard, a suggestion row or a history tag goes through
 * setSearchHistroyData. That method saves the term to the history in shared preferences, resets
 * the work type and sort filters and calls autoRefresh. autoRefresh resets paging to page 1 and
 * calls loadData, which builds the request from selectWorkId, selectCityCode, the sort panel's
 * code and the box text, then hands the parsed page to setAdapter1 or setAdapter2. Work type and
 * city are picked in another activity whose result arrives in onActivityResult, while sort is
 * picked in a panel that showFilter and hideFilter slide open and shut to the height measured in
 * initView.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.FindWorkAdapter;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.dortario.work.adapter.FindWorkerAdapter;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.SearchKeyWord;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkTypeSearch;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：找活找人-筛选
 */
public class FindWorkFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of searchType. 1 lists job posts and 2 lists workers; the mode picks the request URL,
     * the response class, the adapter and the empty-list text.
     */
    public static final int FIND_JOB_TAG = 1;
    public static final int FIND_WORKER_TAG = 2;
    private TextView defaultBtn;
    private ImageView imgScrollToTop;
    private TextView txtWorkType;
    private TextView txtWorkCity;// 工作地
    private TextView txtWorkSort;// 排序方式

    private View layoutSearchHistory;
    private FlowTagView viewSearchHistoryTag;
    private FlowTagView viewSearchHotTag;
    private FindWorkTagAdapter tagAdapter;
    private FindWorkTagAdapter workerTagAdapter;
    private TextView txtSearchClear;
    private TextView txtSearchHistory;
    private TextView noDataText;
    private View layoutShowFilter;// 显示筛选条件
    private View filterEmptyArea;// 点击取消筛选

    private View layoutWorkType;
    private View layoutWorkArea;// 工作地
    private View layoutWorkSort;
    private FindWorkSelectWorkTypeView viewSelectWorkType;
    private FindWorkSelectCityView viewSelectCity;
    private FindWorkSelectSortView viewSelectSort;

    /**
     * Fixed in initView. It is also appended to the history preference key, for example
     * "find_work_search1" in job mode and "find_work_search2" in worker mode, so the two modes
     * keep separate histories.
     */
    private int searchType;
    /**
     * Work type id sent as work_type by loadData; null or empty means no work type filter. Set by
     * setWorkType and cleared by clearFilterValue.
     */
    private String selectWorkId;
    /**
     * Starts from the city_code extra and changes in changeCity. loadData leaves it out when it is
     * empty or "0", and clearFilterValue does not reset it.
     */
    private String selectCityCode;
    /**
     * Level of the last chosen work type, passed to the work type picker activity the next time it
     * opens; 0 until setWorkType runs.
     */
    private int selectedWorkTypeLevel;

    private EditText mClearEditText;
    private SwipeRefreshLayout mSwipeLayout;
    private FindWorkAdapter adapter1;
    private FindWorkerAdapter adapter2;
    private PageListView pageListView;

    private RecyclerView hot_key_recyclerview;
    private CardView search_key_layout;
    private FindWorkFilterActivity.KeyWordAdapter keyWordAdapter;
    /**
     * Hot search terms as WorkTypeSearch items built by setHotKeyWords; the hot tag click handler
     * reads the clicked term from this list by position.
     */
    private List<WorkTypeSearch> worker;
    /**
     * When false, onTextChanged skips the suggestion lookup. Tag clicks clear it, and
     * startSearchResult sets it again right after it writes the term into the box.
     */
    private boolean showAssociationalWord = true;

    /**
     * Suggestion rows for the dropdown under the search box; each row shows only the keyword of
     * one SearchKeyWord.
     */
    private static final class KeyWordAdapter extends BaseQuickAdapter<SearchKeyWord, BaseViewHolder> {

        public KeyWordAdapter() {
            super(R.layout.search_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchKeyWord item) {
            helper.setText(com.jz.mqtt.R.id.text, item.getKeyword());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first because initParameter and getSearchHistroyData both write to
        // views that it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_work_filter);
        initView();
        initParameter();
        getSearchHistroyData();
    }

    private void initParameter() {
        // Only non-empty extras overwrite the defaults, so a launch without city_name keeps the
        // label from the layout, and one without city_code leaves selectCityCode null.
        Intent intent = getIntent();
        String cityCode = intent.getStringExtra("city_code");
        String cityName = intent.getStringExtra("city_name");
        if (!TextUtils.isEmpty(cityName)) {
            txtWorkCity.setText(cityName);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            selectCityCode = cityCode;
        }
    }

    private void initView() {
        // A missing extra falls back to the job list.
        searchType = getIntent().getIntExtra("find_work_type", FIND_JOB_TAG);

        imgScrollToTop = findViewById(R.id.img_scroll_to_top);
        layoutSearchHistory = findViewById(R.id.layout_search_history);
        noDataText = findViewById(R.id.txt_no_search_filter_result);
        layoutShowFilter = findViewById(R.id.layout_show_filter);
        filterEmptyArea = findViewById(R.id.filter_empty_area);

        mSwipeLayout = findViewById(R.id.swipeLayout);
        pageListView = findViewById(R.id.listview);
        defaultBtn = findViewById(com.jz.common.R.id.defaultBtn);
        defaultBtn.setText(searchType == FIND_JOB_TAG ? R.string.publish_work : R.string.publish_recruit);

        txtWorkType = findViewById(R.id.txt_work_type);
        txtWorkCity = findViewById(R.id.txt_work_area);
        txtWorkSort = findViewById(R.id.txt_work_sort);

        layoutWorkType = findViewById(com.torlanex.workerimpl.R.id.layout_work_type);// 工种
        layoutWorkArea = findViewById(R.id.layout_work_area);// 工作地
        layoutWorkSort = findViewById(R.id.layout_work_sort);// 排序

        viewSelectWorkType = findViewById(R.id.view_work_type);
        viewSelectCity = findViewById(R.id.view_select_city);
        viewSelectSort = findViewById(R.id.view_sort);

        pageListView.openlBottomTips();
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        // After each data change on page 1, which is a fresh search or a refresh, the list jumps
        // back to the top; later pages keep the scroll position.
        pageListView.setDataChangedListener(() -> {
            if (pageListView.getPageNum() == 1) {
                scrollToTop();
            }
        });

        hot_key_recyclerview = findViewById(R.id.hot_key_recyclerview);
        search_key_layout = findViewById(R.id.search_key_layout);
        viewSearchHotTag = findViewById(R.id.view_search_hot_tag);
        // Both pull directions run the same loadData. loadData reads the page to send from
        // pageListView itself, so the pageSize argument is not used here.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageSize) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int pageSize) {
                loadData();
            }
        });
        setOnClick(layoutWorkType, layoutWorkArea, layoutWorkSort, filterEmptyArea, imgScrollToTop);
        initWorkTypeInfo();
        initCityInfo();
        initSortInfo();
        // Runs after hot_key_recyclerview and search_key_layout are looked up above, since the
        // search box listeners use them.
        initFilterInfo();
        // The scroll-to-top button shows once the list has scrolled more than one screen height.
        // scrrenHeight is assigned a few lines below, before the user can scroll.
        pageListView.setScrollListener((scrolY, firstVisible, visibleCount, totalCount) -> {
            if (scrolY > scrrenHeight) {
                imgScrollToTop.setVisibility(View.VISIBLE);
            } else {
                imgScrollToTop.setVisibility(View.GONE);
            }
        });

        // Stores the filter bar's height in filterHeight once it is non-zero; the dropdown panels
        // open to that height. The listener is then passed to Utils.removeLoadCallBack together
        // with the view, so the measurement is taken once.
        View mLayout = findViewById(R.id.layout_filter_type);
        mLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Early layout passes can report 0; returning here keeps the listener until a real
                // height is known.
                if (mLayout.getHeight() == 0) {
                    return;
                }
                filterHeight = mLayout.getHeight();
                Utils.removeLoadCallBack(mLayout, this);
            }
        });
        scrrenHeight = ScreenUtils.getScreenHeight(getApplicationContext());
        // A tap anywhere on the root closes the suggestion dropdown.
        findViewById(R.id.rootLayout).setOnClickListener(v -> {
            hideClearKeyWord();
        });
    }

    private void initFilterInfo() {
        viewSearchHistoryTag = findViewById(R.id.view_search_history_tag);
        txtSearchClear = findViewById(R.id.txt_search_clear);
        txtSearchHistory = findViewById(R.id.txt_search_history);
        mClearEditText = findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        mClearEditText.setHint(searchType == FIND_JOB_TAG ? "搜索你想要的工作" : "搜索你想要的工人");
        mClearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Typed search terms are capped at 10 characters.
        mClearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // The search key saves the term and runs the search. Returning false leaves the key to the
        // default handling as well.
        mClearEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchHistroyData(mClearEditText.getText().toString());
                search_key_layout.setVisibility(View.GONE);
            }
            return false;
        });

        hot_key_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        hot_key_recyclerview.setAdapter(keyWordAdapter);
        // Focus is requested before the focus listener is attached, so this first focus gain does
        // not reach hideSearchResult.
        mClearEditText.requestFocus();
        // Gaining focus swaps the results for the history area and closes any open filter panel;
        // losing focus only closes the suggestions.
        mClearEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideSearchResult();
            } else {
                hideClearKeyWord();
            }
        });
        KeyBoardUtils.openKeybord(mClearEditText, this);
        setOnClick(txtSearchClear, mClearEditText, findViewById(com.torlanex.workerimpl.R.id.txt_edit_cancel));

        // A tapped suggestion fills the box and runs the search the same way as the search key.
        // hideClearKeyWord runs last, so a dropdown reopened by the setText and the search does
        // not stay open.
        keyWordAdapter = new FindWorkFilterActivity.KeyWordAdapter();
        hot_key_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        hot_key_recyclerview.setAdapter(keyWordAdapter);
        keyWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchKeyWord searchKeyWord = keyWordAdapter.getItem(position);
            if (null != searchKeyWord) {
                String keyword = searchKeyWord.getKeyword();
                mClearEditText.setText(keyword);
                setSearchHistroyData(keyword);
                KeyBoardUtils.closeKeyboard(mClearEditText, this);
                hideClearKeyWord();
            }
        });


        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Suggestions come from the local database, keyed by the first character only; for
                // example, typing "ab" queries with "a". The dropdown hides when nothing matches.
                if (!TextUtils.isEmpty(s) && showAssociationalWord) {
                    List<SearchKeyWord> hotKeyWord = DBFactory.getSearchKeyWordDbHelper().getHotKeyWord(s.toString().substring(0, 1));
                    search_key_layout.setVisibility(hotKeyWord.isEmpty() ? View.GONE : View.VISIBLE);
                    keyWordAdapter.setNewData(hotKeyWord);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box also empties and hides the suggestions.
                if (TextUtils.isEmpty(s)) {
                    hideClearKeyWord();
                }
            }
        });
    }

    /**
     * Builds hot-search tags from the database terms, stamping each with the current user id and
     * time, and binds them to the hot tag view through getSearchHotData. When the database returns
     * nothing, workerTagAdapter and worker keep their earlier values.
     */
    private void setHotKeyWords() {
        List<SearchKeyWord> hotWord = DBFactory.getSearchKeyWordDbHelper().getHotWord();
        if (hotWord != null && hotWord.size() > 0) {
            workerTagAdapter = new FindWorkTagAdapter(this);
            worker = new ArrayList<>();
            for (SearchKeyWord searchKeyWord : hotWord) {
                WorkTypeSearch search = new WorkTypeSearch(searchKeyWord.getKeyword(), UclientApplication.getUid(), System.currentTimeMillis());
                worker.add(search);
            }
            workerTagAdapter.setList(worker);
        }
        getSearchHotData();
    }

    /**
     * Hides the dropdown and empties the suggestion adapter's data list; the next keystroke
     * refills it through setNewData.
     */
    private void hideClearKeyWord() {
        search_key_layout.setVisibility(View.GONE);
        if (null != keyWordAdapter) {
            keyWordAdapter.getData().clear();
        }
    }

    /**
     * Resets work type and sort to their defaults before a new keyword search. selectCityCode and
     * the city label are not touched, so the chosen city carries over, though the city panel's
     * selection marks are cleared.
     */
    private void clearFilterValue() {
        txtWorkType.setText(R.string.select_worktype_for_filter);
        selectWorkId = null;
        txtWorkSort.setText(R.string.intelligent_recommendation);
        if (viewSelectWorkType != null) {
            viewSelectWorkType.clearSelectStatus();
        }
        if (viewSelectCity != null) {
            viewSelectCity.clearSelectStatus();
        }
        if (viewSelectSort != null) {
            viewSelectSort.clearSelectStatus();
        }
    }

    private void initWorkTypeInfo() {
        // A choice in the in-place work type panel goes to setWorkType, the same method that
        // handles a work type returned from the picker activity in onActivityResult.
        viewSelectWorkType.init(false, false, true, com.torlanex.useri.R.color.scaffold_primary,
                com.torlanex.workerimpl.R.color.white, 3, true, bean -> setWorkType(bean));
    }

    private void initCityInfo() {
        // A city chosen in the in-place panel goes to changeCity; the boolean built from
        // searchType tells the view whether the screen is in job mode.
        viewSelectCity.init(false, false, true, 2, true, true,
                searchType == FIND_JOB_TAG, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white,
                (CityInfoMode cityBean) -> changeCity(cityBean));
    }

    private void initSortInfo() {
        // Both modes react to a sort choice in the same way: show its name, close the panel and
        // reload page 1. loadData later reads the chosen code straight from viewSelectSort.
        if (searchType == FIND_WORKER_TAG) {
            viewSelectSort.setListener((object) -> {
                SortFilterBean bean = (SortFilterBean) object;
                if (bean != null) {
                    txtWorkSort.setText(bean.getName());
                    hideFilter();
                    autoRefresh();
                }
            }, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
        } else {
            viewSelectSort.setListener((object) -> {
                SortFilterBean bean = (SortFilterBean) object;
                if (bean != null) {
                    txtWorkSort.setText(bean.getName());
                    hideFilter();
                    autoRefresh();
                }
            }, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
        }

    }

    /**
     * 获取找活/找人历史搜索记录
     */
    private void getSearchHistroyData() {
        // History is stored as a JSON array of WorkTypeSearch under a key per mode in a named
        // preference file; an empty string means nothing is saved.
        String histrotyJson = SPUtils.get(getApplicationContext(), "find_work_search" + searchType, "", "jlongg").toString();
        if (!TextUtils.isEmpty(histrotyJson)) {
            LUtils.i("histrotyJson:" + histrotyJson);
            Gson gson = new Gson();
            List<WorkTypeSearch> list = gson.fromJson(histrotyJson, new TypeToken<List<WorkTypeSearch>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // Sorted newest first by create_time, so the tag row shows recent terms first and
                // the last entry is the oldest, which setSearchHistroyData relies on when the list
                // is full.
                Collections.sort(list, (lhs, rhs) -> Long.compare(rhs.getCreate_time(), lhs.getCreate_time()));
                viewSearchHistoryTag.setVisibility(View.VISIBLE);
                txtSearchClear.setVisibility(View.VISIBLE);
                txtSearchHistory.setVisibility(View.VISIBLE);
                // The adapter and its click handler are created once; later calls only swap the
                // list.
                if (tagAdapter == null) {
                    tagAdapter = new FindWorkTagAdapter(this);
                    tagAdapter.setList(list);
                    viewSearchHistoryTag.setAdapter(tagAdapter);
                    viewSearchHistoryTag.setItemClickListener(position -> {
                        // Stops the setText inside startSearchResult from opening the suggestion
                        // list again. startSearchResult sets it back to true after that setText,
                        // so later typing shows suggestions again.
                        showAssociationalWord = false;
                        setSearchHistroyData(((WorkTypeSearch) tagAdapter.getItem(position)).getSearch_name());
                    });
                } else {
                    tagAdapter.updateList(list);
                }
            } else {
                viewSearchHistoryTag.setVisibility(View.GONE);
                txtSearchClear.setVisibility(View.GONE);
                txtSearchHistory.setVisibility(View.GONE);
            }
        } else {
            viewSearchHistoryTag.setVisibility(View.GONE);
            txtSearchClear.setVisibility(View.GONE);
            txtSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the hot tags built in setHotKeyWords. A tap searches the tag's term, with suggestions
     * suppressed for the same reason as history tags.
     */
    private void getSearchHotData() {
        viewSearchHotTag.setAdapter(workerTagAdapter);
        viewSearchHotTag.setItemClickListener(position -> {
            showAssociationalWord = false;
            setSearchHistroyData(worker.get(position).getSearch_name());
        });

    }

    private void showSearchResult() {
        LUtils.i("显示搜索结果:");
        // Shows the filter bar and result list in place of the history area; hideSearchResult
        // below does the reverse and also closes an open filter panel.
        layoutShowFilter.setVisibility(View.VISIBLE);
        layoutSearchHistory.setVisibility(View.GONE);
    }

    private void hideSearchResult() {
        LUtils.i("隐藏搜索结果:");
        hideFilter();
        layoutShowFilter.setVisibility(View.GONE);
        layoutSearchHistory.setVisibility(View.VISIBLE);
    }

    private void startSearchResult(boolean isClearFilter, String searchName) {
        // Focus is cleared after showSearchResult, so a later tap in the box gains focus again and
        // brings back the history area. Callers that leave showAssociationalWord true, such as the
        // search key and suggestion handlers, hide the dropdown after this returns.
        KeyBoardUtils.closeKeyboard(mClearEditText, this);
        showSearchResult();
        mClearEditText.clearFocus();
        mClearEditText.setText(searchName);
        showAssociationalWord = true;
        // With isClearFilter true, the work type and sort filters reset and page 1 reloads with
        // the new term; every caller in this class passes true.
        if (isClearFilter) {
            clearFilterValue();
            autoRefresh();
        }
    }

    private void setSearchHistroyData(String searchName) {
        if (TextUtils.isEmpty(searchName)) return;
        // 获取原始历史搜索记录数据
        List<WorkTypeSearch> list;
        // A repeated term is not duplicated. Its old copy is removed, then a new entry with the
        // current time is added, so the term sorts to the front on the next read.
        if (tagAdapter != null && tagAdapter.getCount() > 0) {
            list = tagAdapter.getList();
            for (int i = 0; i < list.size(); i++) {
                WorkTypeSearch search = list.get(i);
                if (!TextUtils.isEmpty(search.getSearch_name()) && search.getSearch_name().equals(searchName)) {
                    list.remove(i);
                    break;
                }
            }
            WorkTypeSearch search = new WorkTypeSearch(searchName, UclientApplication.getUid(), System.currentTimeMillis());
            // At ten or more entries the last slot is overwritten instead of growing the list.
            // With the newest-first order from getSearchHistroyData that slot holds the oldest
            // term, so an eleventh distinct term replaces the oldest of ten and the count stays
            // ten.
            if (list.size() >= 10) {
                list.set(list.size() - 1, search);
            } else {
                list.add(search);
            }
        } else {
            // With no adapter yet, or an empty one, the history starts as a one-entry list.
            list = new ArrayList<>();
            list.add(new WorkTypeSearch(searchName, UclientApplication.getUid(), System.currentTimeMillis()));
        }
        // Saved before the search starts; getSearchHistroyData then reads it back, sorts it again
        // and refreshes the tag row.
        SPUtils.put(getApplicationContext(), "find_work_search" + searchType, new Gson().toJson(list), "jlongg");
        startSearchResult(true, searchName);
        getSearchHistroyData();
    }

    /**
     * 清空历史搜索记录
     */
    private void clearHistoryData() {
        // Emptying the box also fires the text watcher, which hides the suggestions.
        mClearEditText.setText("");
        SPUtils.remove(getApplicationContext(), "find_work_search" + searchType, "jlongg");
        viewSearchHistoryTag.setVisibility(View.GONE);
        txtSearchClear.setVisibility(View.GONE);
        txtSearchHistory.setVisibility(View.GONE);
        if (tagAdapter != null) {
            tagAdapter.setList(null);
            tagAdapter.notifyDataSetChanged();
        }
    }

    public void autoRefresh() {
        // Posted to the swipe layout's queue, so the page reset, spinner and request run after the
        // current event finishes. Page 1 makes setAdapter1 and setAdapter2 replace rows rather
        // than append them.
        mSwipeLayout.post(() -> {
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            loadData();
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jz.common.R.id.defaultBtn: // 发工作或招揽
                if (searchType == FIND_JOB_TAG) {
                    //发布工作
                    ActionStartUtils.actionStartPublishWorker(this);
                } else if (searchType == FIND_WORKER_TAG) {
                    ActionStartUtils.actionStartPublishRecruit(FindWorkFilterActivity.this, false, false);
                }
                break;
            case com.torlanex.workerimpl.R.id.layout_work_type:
                // An open sort panel is closed before leaving for the picker activity; the chosen
                // value comes back through onActivityResult.
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartWorkFilterActivity(this, 1, 2, selectedWorkTypeLevel, selectWorkId, true);
                break;
            case R.id.layout_work_area:
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                // The city picker is opened with the current selectCityCode.
                ActionStartUtils.actionStartWorkFilterActivity(this, 2, 2, 2, selectCityCode, false);
                break;
            case R.id.layout_work_sort:
                // The sort tab toggles its panel.
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(2);
                }
                break;
            case com.torlanex.workerimpl.R.id.txt_edit_cancel:
                finish();
                break;
            case R.id.txt_search_clear: // 清空历史记录
                clearHistoryData();
                break;
            case R.id.filter_empty_area:
                hideFilter();
                break;
            case R.id.img_scroll_to_top:
                scrollToTop();
                break;
        }
    }

    // index: 0 工种, 1 工作地, 2 排序
    private void showFilter(int index) {
        // Marks only the tab for index as selected and shows only its panel; the work type and
        // city panels are first set to the current selection.
        filterEmptyArea.setVisibility(View.VISIBLE);
        layoutWorkType.setSelected(index == 0);
        layoutWorkArea.setSelected(index == 1);
        layoutWorkSort.setSelected(index == 2);
        txtWorkType.setSelected(index == 0);
        txtWorkCity.setSelected(index == 1);
        txtWorkSort.setSelected(index == 2);
        viewSelectWorkType.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        viewSelectCity.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        viewSelectSort.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        View mLayout = null;
        switch (index) {
            case 0:
                mLayout = viewSelectWorkType;
                viewSelectWorkType.setDefaultValue(selectWorkId, 3, true, true);
                break;
            case 1:
                mLayout = viewSelectCity;
                viewSelectCity.setDefaultValue(selectCityCode, true);
                break;
            case 2:
                mLayout = viewSelectSort;
                break;
        }
        if (mLayout == null) return;
        mLayout.setVisibility(View.VISIBLE);
        // The cast works only while the panels are laid out inside a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayout.getLayoutParams();
        View finalMLayout = mLayout;

        // The panel grows from 0 to filterHeight over 150 ms. Ticks below 1 set the height to
        // filterHeight times the fraction, so 0.5 of 600 px gives 300 px, and the end callback
        // sets the exact full height so rounding never leaves it short.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(animation -> {
            float currentValue = (float) animation.getAnimatedValue();
            if (currentValue < 1f) {
                params.height = (int) (filterHeight * currentValue);
                finalMLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                params.height = filterHeight;
                finalMLayout.setLayoutParams(params);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.start();
    }

    private void hideFilter() {
        View mLayout = null;
        // Picks the open panel, checked in the order work type, city, sort; nothing happens when
        // none is open.
        if (viewSelectWorkType.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectWorkType;
        } else if (viewSelectCity.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectCity;
        } else if (viewSelectSort.getVisibility() == View.VISIBLE) {
            mLayout = viewSelectSort;
        }
        if (mLayout == null) return;
        // Before the bar has been measured there is nothing to animate to, so the panel is just
        // hidden.
        if (filterHeight == 0) {
            mLayout.setVisibility(View.GONE);
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLayout.getLayoutParams();
        View finalMLayout = mLayout;

        // Shrinks over 300 ms, twice the opening time; the first tick at 1 is skipped by the
        // less-than-1 check.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            float currentValue = (float) animation.getAnimatedValue();
            if (currentValue < 1f) {
                params.height = (int) (filterHeight * currentValue);
                finalMLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The height goes back to full once the panel is hidden, so the params are not
                // left near zero. All three panels and all tab marks are cleared, not just the
                // animated one.
                params.height = filterHeight;
                finalMLayout.setLayoutParams(params);
                filterEmptyArea.setVisibility(View.GONE);
                viewSelectWorkType.setVisibility(View.GONE);
                viewSelectCity.setVisibility(View.GONE);
                viewSelectSort.setVisibility(View.GONE);
                layoutWorkType.setSelected(false);
                layoutWorkArea.setSelected(false);
                layoutWorkSort.setSelected(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.start();
    }

    /**
     * Set once by the global layout listener in initView. Until then it stays 0, which makes
     * hideFilter skip its animation and showFilter animate to a height of 0.
     */
    private int filterHeight;// 筛选框列表高度
    /**
     * Scroll distance beyond which the scroll-to-top button is shown.
     */
    private int scrrenHeight = 0;// 屏幕高度

    private void scrollToTop() {
        LUtils.i("置顶");
        // Jumps only when the adapter for the current mode exists and holds rows.
        switch (searchType) {
            case FIND_JOB_TAG:
                if (adapter1 != null && adapter1.getCount() > 0) {
                    pageListView.setSelection(0);
                }
                break;
            case FIND_WORKER_TAG:
                if (adapter2 != null && adapter2.getCount() > 0) {
                    pageListView.setSelection(0);
                }
                break;
        }
    }

    /**
     * 设置adapter
     *
     * @param list adapter列表
     */
    private void setAdapter1(List<WorkInfoList> list) {
        WorkUtil.checkIsBrowsePid(list);
        // On page 1, the empty text and the publish button show together only when the page has no
        // rows. With a keyword in the box the text suggests other keywords; otherwise it suggests
        // other work types or cities.
        if (pageListView.getPageNum() == 1) {
            noDataText.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
            noDataText.setText(!TextUtils.isEmpty(mClearEditText.getText().toString()) ? "没有帮你搜索到相关招工信息\n请重新试试其他关键词哦" : "没有帮你搜索到相关招工信息\n请重新试试其他工种或城市哦");
            defaultBtn.setVisibility(noDataText.getVisibility());
        }
        // The first response creates the adapter and attaches it to the list.
        if (adapter1 == null) {
            adapter1 = new FindWorkAdapter(this, list, false, 4);
            pageListView.setAdapter(adapter1);
        } else {
            // Page 1 replaces the rows and later pages append them. The empty text is only
            // updated on page 1.
            if (pageListView.getPageNum() == 1) {
                adapter1.updateList(list);
            } else {
                adapter1.addList(list);
            }
        }
        pageListView.loadDataFinish(list);
    }

    /**
     * Follows the same page-1 or append flow as setAdapter1, for worker rows; here the empty text
     * always suggests publishing a recruitment post.
     */
    private void setAdapter2(List<FindWokerList> list) {
        PageListView listView = pageListView;
        WorkUtil.checkBrowseUids(list);
        if (listView.getPageNum() == 1) {
            noDataText.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
            noDataText.setText("没有帮你搜索到相关工人\n可以发布招工信息，让工人主动来找你");
            defaultBtn.setVisibility(noDataText.getVisibility());
        }
        if (adapter2 == null) {
            adapter2 = new FindWorkerAdapter(FindWorkFilterActivity.this, list, false);
            listView.setAdapter(adapter2);
            // Voice play toggle: a playing row is stopped, and the tapped row starts only if it
            // was not playing. With row 2 playing, tapping row 4 stops 2 and plays 4, while
            // tapping row 2 again leaves none playing; rows of other types are skipped.
            adapter2.setPlayVoiceListener(pos -> {
                List list1 = adapter2.getData();
                if (null != list1 && !list1.isEmpty()) {
                    for (int i = 0; i < list1.size(); i++) {
                        Object obj = list1.get(i);
                        if (obj instanceof FindWokerList) {
                            FindWokerList findWokerList = (FindWokerList) list1.get(i);
                            if (findWokerList.isPlaying()) {
                                findWokerList.setPlaying(false);
                            } else {
                                findWokerList.setPlaying(i == pos);
                            }
                        }
                    }
                    adapter2.notifyDataSetChanged();
                }
            });
        } else {
            if (listView.getPageNum() == 1) {
                adapter2.updateList(list);
            } else {
                adapter2.addList(list);
            }
        }
        listView.loadDataFinish10ForNewLogic(list);
    }

    /**
     * Routes clicks of the given views to onClick; a null view throws NullPointerException.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    private void loadData() {
        RequestParams mRequestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // Requests the page number currently held by pageListView, 20 rows per page.
        mRequestParams.addBodyParameter("pg", pageListView.getPageNum() + "");
        mRequestParams.addBodyParameter("pagesize", "20");
        if (!TextUtils.isEmpty(selectWorkId)) {
            mRequestParams.addBodyParameter("work_type", selectWorkId);
        }
        // A city code of "0" is treated like no city, so the parameter is left out.
        if (!TextUtils.isEmpty(selectCityCode) && !"0".equals(selectCityCode)) {
            mRequestParams.addBodyParameter("city_code", selectCityCode);
        }
        // Job mode sends the panel code as is. Worker mode maps the same code through
        // FindWorkSelectSortView into a sort value and a work_user_type value.
        if (searchType == FIND_JOB_TAG) {
            mRequestParams.addBodyParameter("sort", viewSelectSort.getSelectCode() + "");
        } else {
            int mSort = viewSelectSort.getSelectCode();
            mRequestParams.addBodyParameter("sort", FindWorkSelectSortView.getSelectSortCode(mSort) + "");
            mRequestParams.addBodyParameter("work_user_type", String.valueOf(FindWorkSelectSortView.getSelectWorkUserCode(mSort)));
        }
        if (!TextUtils.isEmpty(mClearEditText.getText().toString())) {
            mRequestParams.addBodyParameter("search_text", mClearEditText.getText().toString());
        }
        // The response class matches the mode, so onSuccess can cast by searchType.
        final boolean isFindJob = searchType == FIND_JOB_TAG;
        String url = isFindJob ? "https://napi.example/foreman/find-job-list" : "https://mapi.example/service/worker/list";
        CommonHttpRequest.commonRequest(FindWorkFilterActivity.this, url,
                isFindJob ? WorkInfoList.class : FindWokerList.class, CommonHttpRequest.OBJECT, mRequestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        switch (searchType) {
                            case FIND_JOB_TAG:
                                WorkInfoList workInfoList = (WorkInfoList) object;
                                // A null parsed object is ignored, so neither the adapter nor the
                                // list's finish state changes.
                                if (workInfoList != null) {
                                    setAdapter1(workInfoList.getList());
                                }
                                break;
                            case FIND_WORKER_TAG:
                                FindWokerList findWokerList = (FindWokerList) object;
                                if (findWokerList != null) {
                                    setAdapter2(findWokerList.getList());
                                }
                                break;
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        switch (searchType) {
                            case FIND_JOB_TAG:
                                // The network message replaces the empty text only when page 1
                                // failed with nothing on screen; otherwise the rows already shown
                                // stay.
                                if (pageListView.getPageNum() == 1 && (adapter1 == null
                                        || adapter1.getCount() == 0)) {
                                    noDataText.setText("当前网络不稳定，请稍后再试");
                                    noDataText.setVisibility(View.VISIBLE);
                                }
                                break;
                            case FIND_WORKER_TAG:
                                if (pageListView.getPageNum() == 1 && (adapter2 == null
                                        || adapter2.getCount() == 0)) {
                                    noDataText.setText("当前网络不稳定，请稍后再试");
                                    noDataText.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                        // Runs on every failure, whatever the mode or page.
                        pageListView.loadDataNetError();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 71 and 320 are forwarded unchanged to this screen's caller, and the screen
        // closes.
        if (resultCode == 71 && data != null) {
            setResult(resultCode, data);
            finish();
        }
        if (resultCode == 320 && data != null) {
            setResult(resultCode, data);
            finish();
        }
        // Results 1365 and 1364 carry the city and work type chosen in the picker activity under
        // the "BEAN" extra. They go through the same handlers as the in-place panels.
        if (resultCode == 1365 && data != null) {
            CityInfoMode cityBean = (CityInfoMode) data.getSerializableExtra("BEAN");
            changeCity(cityBean);
        }
        if (resultCode == 1364 && data != null) {
            WorkTypeListBean bean = (WorkTypeListBean) data.getSerializableExtra("BEAN");
            setWorkType(bean);
        }
    }

    public void changeCity(CityInfoMode cityBean) {
        // Applies the city and reloads page 1, then sets result 1365 with the bean on the
        // launching intent, so the caller learns the city when this screen finishes. A null bean
        // changes nothing.
        if (cityBean != null) {
            selectCityCode = cityBean.getCity_code();
            txtWorkCity.setText(cityBean.getCity_name());
            hideFilter();
            autoRefresh();
            Intent data = getIntent();
            data.putExtra("BEAN", cityBean);
            setResult(1365, data);
        }
    }

    private void setWorkType(WorkTypeListBean bean) {
        if (bean != null) {
            // Level-3 work types are sent by class id and others by their own id; a level-3 bean
            // gives its class_id as a string. Its level is kept for the next picker launch.
            selectWorkId = "" + (bean.getWork_type_level() == 3 ? bean.getClass_id() : bean.getId());
            selectedWorkTypeLevel = bean.getWork_type_level();
            txtWorkType.setText(bean.getName());
            hideFilter();
            autoRefresh();
        }
    }
}
