/*
 * Shows a list of companies for the user to pick, so that a member of the chosen company can then
 * be selected. Setup in preActive checks the locally stored companies for the group in the start
 * intent and, only when there are none, asks the view model for the server list. Results arrive
 * through companyListLD and become dataList. Typing in the search box filters dataList off the
 * main thread, and clearing the box restores the full list. A result code of 1 or 20 from the
 * member screen is passed back to the caller and closes this screen.
 */
package com.dortario.mvvm.company;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.mvvm.company.adapter.CompanyListAdapter;
import com.dortario.mvvm.company.viewmodel.CompanyListViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.SearchMatchingUtil;
import com.torlanex.jgj.corporate.databinding.ActivityChooseCompanyBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 选择企业
 *
 */
public class ChooseCompanyActivity extends BaseActivity<ActivityChooseCompanyBinding, CompanyListViewModel> {
    private CompanyListAdapter adapter;
    private EmptyViewBinding bindingEmptyView;
    private boolean isSearch;
    private final ArrayList<Company> searchList = new ArrayList<>();
    /**
     * Read from the "exist_telphones" extra and forwarded unchanged to the member screen when an
     * item is clicked.
     */
    private String existTelephone;
    private int memberListType;
    private java.lang.String keyWord;
    private List<GroupDiscussionInfo> groupDiscussionList = new ArrayList<>();
    /**
     * Full, unfiltered list that search matches against; it is replaced only when the view model
     * delivers a non-empty list, so an empty result keeps the previous data.
     */
    private List<Company> dataList = new ArrayList<>();
    /**
     * Set on the first server request made from loadLocalDataBaseData, so that path fetches at
     * most once.
     */
    private boolean loadOnceServerData;
    /**
     * Set by the company-added event while this screen may be in the background; onResume reloads
     * once and then clears it.
     */
    private boolean isNeedRefresh;
    /**
     * Latest running search, disposed before each new one and in onDestroy so that a stale match
     * cannot overwrite newer results.
     */
    private Disposable filterDisposable;

    /**
     * Starts with request code 1. The extra keys must match those read in initData and
     * loadLocalDataBaseData, including the "exist_telphones" spelling.
     */
    public static void actionStart(Activity mcontext, String groupId, String classType, String existTelephone, int memberListType) {
        Intent intent = new Intent(mcontext, ChooseCompanyActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("choose_member_type", memberListType);
        intent.putExtra("exist_telphones", existTelephone);
        mcontext.startActivityForResult(intent, 1);
    }

    @Override
    protected void preActive() {
        // Registered here and unregistered in onDestroy, so dealEventBus receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        loadLocalDataBaseData();
        // initRecyclerView must run before initSearchEditText, because the search listeners use
        // adapter.
        initRecyclerView();
        initSearchEditText();
    }

    @Override
    protected void subscribeObserver() {
        // A null or empty list only switches to the empty view; dataList and the adapter keep
        // their previous contents.
        mViewModel.companyListLD.observe(this,list ->{
            if (list == null || list.isEmpty()) {
                changeLayout(false);
                return;
            }
            changeLayout(true);
            dataList = list;
            adapter.setNewData(list);
        });
    }

    @Override
    protected void dataObserve() {
        // Requests the server list whenever the base class calls this, separately from the
        // one-time fetch in loadLocalDataBaseData.
        loadData();
    }

    private void loadData() {
        mViewModel.getCompanyList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNeedRefresh){
            loadData();
            isNeedRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        String type = baseEventBusBean.getType();
        // Only this event type marks the list as stale; the reload waits until onResume.
        if ("add_company_visa_success".equals(type)) {
            isNeedRefresh = true;
        }
    }

    private void initView() {
        NavigationRightTitleBinding bindingTitle = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        bindingTitle.title.setText("选择企业");
        bindingEmptyView.defaultDesc.setText("暂无企业哦~");
    }

    private void initData() {
        // Defaults to 1 when the extra is absent.
        memberListType = getIntent().getIntExtra("choose_member_type", 1);
        existTelephone = getIntent().getStringExtra("exist_telphones");
    }

    private void loadLocalDataBaseData() {
        java.lang.String groupId = getIntent().getStringExtra("group_id");
        java.lang.String classType = getIntent().getStringExtra("classType");
        // Local companies for the group. When any are found, this method makes no server request.
        List<GroupDiscussionInfo> companyInfoList = GroupMessageUtil.getLocalCompany(groupId, classType);
        if (companyInfoList != null && companyInfoList.size() > 0) {
            groupDiscussionList.addAll(companyInfoList);
        }
        if (groupDiscussionList != null && groupDiscussionList.size() != 0) {
            return;
        }
        //只走一次联网获取
        if (!loadOnceServerData) {
            loadOnceServerData = true;
            mViewModel.getCompanyList();
        } else {
            adapter.setNewData(null);
        }
    }

    private void initRecyclerView() {
        adapter = new CompanyListAdapter();
        // Seeds the adapter with dataList, so the full list is shown before any search.
        adapter.setNewData(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);
        //item点击
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads through the outer adapter field, because the lambda parameter has the same
            // name.
            Company data = ChooseCompanyActivity.this.adapter.getItem(position);
            if (data == null) {
                return;
            }
            // Opens the member screen for the tapped company's group id, forwarding existTelephone
            // and memberListType; result codes from it are handled in onActivityResult.
            ActionStartUtils.actionStartCompanyMemberActivity(ChooseCompanyActivity.this, "", 13, true, getString(R.string.choose_member), existTelephone, memberListType, data.getGroup_id());
        });
    }

    private void initSearchEditText() {
        mViewBinding.searchLayout.setBgColor(R.color.color_ededed);
        // Caps search input at 20 characters.
        mViewBinding.searchLayout.clearEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20)
        });
        mViewBinding.searchLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.searchLayout.setHint("请输入企业名称查找");
        // Clear action: drops the search state and shows the full dataList again, or the empty
        // view if dataList holds nothing.
        mViewBinding.searchLayout.setListener(() -> {
            isSearch = false;
            keyWord = null;
            searchList.clear();
            adapter.setNewData(dataList);
            if(dataList.size() > 0){
                changeLayout(true);
            }else{
                changeLayout(false);
            }
        });
        mViewBinding.searchLayout.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the previous match, so that when typing fast only the text typed last
                // updates the list.
                if (filterDisposable != null) {
                    filterDisposable.dispose();
                }
                filterDisposable = filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns null without searching if the adapter does not exist yet. Otherwise it matches
     * dataList against matchString on an IO thread and applies the result on the main thread.
     */
    private Disposable filterData(final String matchString) {
        if(adapter == null){
            return null;
        }
        return Observable.fromCallable(() -> {
            // 执行耗时操作
            List<Company> list = SearchMatchingUtil.match(Company.class, dataList, matchString);
            // A null match becomes an empty list, so the subscriber shows the not-found view
            // instead of receiving null.
            return list == null ? new ArrayList<Company>() : list;
        }).subscribeOn(Schedulers.io()) //在IO线程进行匹配
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理结果
                .subscribe(applyInfoList -> {
                    // Hands the search text to the adapter together with the matched rows.
                    adapter.setFilterValue(matchString);
                    adapter.setNewData(applyInfoList);
                    if(applyInfoList != null && applyInfoList.size() > 0){
                        bindingEmptyView.defaultLayout.setVisibility(View.GONE);
                        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                    }else {
                        bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
                        // Overwrites the default empty text set in initView. changeLayout
                        // restores it when it shows the empty view.
                        bindingEmptyView.defaultDesc.setText("未搜索到相关企业");
                        mViewBinding.recyclerView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Switches between the list and the empty view, for server results and for the clear action.
     */
    private void changeLayout(boolean isShow){
        if(isShow){
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        }else {
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
            bindingEmptyView.defaultDesc.setText("暂无企业哦~");
            mViewBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 1 and 20 are forwarded to this screen's caller, with the same data,
        // before finishing; any other code leaves the screen open.
        if (resultCode == 1 || resultCode == 20) {
            setResult(resultCode, data);
            finish();
        }
    }
}
