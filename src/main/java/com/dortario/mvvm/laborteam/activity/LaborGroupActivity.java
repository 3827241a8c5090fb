/*
 * Lists a project's labor groups with a search box, plus links to create a group and to view
 * evaluations. The view model loads the groups into laborGroupLiveData. The observer keeps them in
 * list and either shows them directly or, when search text is present, runs filterData so that a
 * reload keeps the current filter. Each text change runs filterData, which matches against list on
 * an io thread and shows the result on the main thread. Tapping a row opens GroupInfoActivity, and
 * results from screens opened with request code 1 either reload the list or open the evaluation
 * page.
 */
package com.dortario.mvvm.laborteam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.laborteam.adapter.LaborGroupAdapter;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.SearchMatchingUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityLaborGroupBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Route(path = "/labor/group")
public class LaborGroupActivity extends BaseActivity<ActivityLaborGroupBinding, LaborTeamViewModel> implements View.OnClickListener {
    protected String proId;
    protected String groupId;
    protected String companyId;
    private boolean isAdminOrCreator;
    /**
     * Full, unfiltered list from the latest load; filterData searches this list, never the
     * adapter's filtered rows.
     */
    private List<LaborGroupInfo> list = new ArrayList<>();
    private LaborGroupAdapter adapter;
    private String matchString;
    /**
     * Subscription of the running search, kept so that a newer search can cancel it.
     */
    private Disposable filterDisposable;
    private EmptyViewBinding bindingEmptyView;
    private boolean fromTeach;

    /**
     * initIntentData expects pro_id, group_id and company_id among the bundle's extras, next to
     * the two flags added here.
     */
    public static void startAction(Context context, Bundle bundle, boolean isAdminOrCreator, boolean fromTeach) {
        ARouter.getInstance()
                .build("/labor/group")
                .with(bundle)
                .withBoolean("is_admin_or_creator", isAdminOrCreator)
                .withBoolean("BOOLEAN", fromTeach)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initRecyclerView();
        initSearchLayout();
        // The multiple view's empty page is for no search matches, separate from the empty view
        // set up in initView for no groups at all.
        View emptyView = mViewBinding.multipleView.getEmptyView();
        initChildEmpty(emptyView);
    }


    @Override
    protected void subscribeObserver() {
        mViewModel.laborGroupLiveData.observe(this, laborGroupInfos -> {
            // With no groups, the plain empty view replaces the list, and list keeps the groups
            // from the previous load.
            if (laborGroupInfos == null || laborGroupInfos.isEmpty()) {
                changeLayout(false);
                return;
            }
            changeLayout(true);
            this.list = laborGroupInfos;
            // Reapplying the current search text keeps the list filtered after a reload, for
            // example one triggered by personal_info_change.
            String term = String.valueOf(mViewBinding.inputLayout.clearEditText.getText());
            if (term.isEmpty()) {
                adapter.setNewData(laborGroupInfos);
            } else {
                filterData(term);
            }
        });
        // Any event posted under personal_info_change reloads the group list while this screen is
        // observing.
        LiveEventBus.get("personal_info_change").observe(this, o -> {
            dataObserve();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadLaborTeamList();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        companyId = intent.getStringExtra("company_id");
        mViewModel.setProId(proId);
        mViewModel.setGroupId(groupId);
        mViewModel.setCompanyId(companyId);
        // Both flags are false when the caller leaves them out.
        isAdminOrCreator = intent.getBooleanExtra("is_admin_or_creator", false);
        fromTeach = intent.getBooleanExtra("BOOLEAN", false);
    }

    private void initView() {
        NavigationCenterTitleBinding navigationBind = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        navigationBind.title.setText(getString(R.string.labor_group));

        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        //列表空页面调整下顶部距离
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindingEmptyView.defaultLayout.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(this, 8);
        bindingEmptyView.defaultLayout.setLayoutParams(params);
        // The button is hidden, although onClick still routes defaultBtn to group creation.
        bindingEmptyView.defaultBtn.setVisibility(View.GONE);
        bindingEmptyView.defaultDesc.setText(getString(R.string.not_data));

        // When opened with fromTeach, the bottom layout is hidden.
        mViewBinding.layoutBottom.setVisibility(fromTeach ? View.GONE : View.VISIBLE);
        setOnClick(mViewBinding.llCreateGroup, mViewBinding.tvSeeAllEvaluate);
    }

    private void initChildEmpty(View emptyView) {
        TextView tvTop = emptyView.findViewById(com.jz.common.R.id.tv_top);
        tvTop.setText("暂无筛选数据");
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LaborGroupAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!FastClickUtil.isSafeFastDoubleClick(view)) {
                    return;
                }
                LaborGroupInfo item = (LaborGroupInfo) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The row's numeric group id goes as the laborGroupId string, together with the
                // screen-level group id and the row's class type.
                GroupInfoActivity.startAction(LaborGroupActivity.this, getProId(), String.valueOf(item.getGroup_id()), getGroupId(), item.getClass_type(), companyId, fromTeach);
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSearchLayout() {
        mViewBinding.inputLayout.clearEditText.setHint(R.string.input_group_name_tips);
        mViewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
        // Input is capped at 20 characters, and the keyboard shows a search action. Filtering is
        // driven by text changes, not by that action.
        mViewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinding.inputLayout.setSearchMarginLeft(DensityUtils.dp2px(this, 4));
        mViewBinding.inputLayout.setSearchImg(R.drawable.statistics_search);
        mViewBinding.inputLayout.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke, and clearing the box, starts a new filter pass.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Cancels any filter still running, then matches matchString against list with
     * SearchMatchingUtil off the main thread. Example: typing "a" then "ab" quickly disposes the
     * "a" pass, so a late "a" result cannot overwrite the "ab" one. A null match result becomes an
     * empty list.
     */
    private Disposable filterData(String matchString) {
        // Nothing is filtered until initRecyclerView has created the adapter.
        if (adapter == null) {
            return null;
        }
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        filterDisposable = Observable.fromCallable(new Callable<List<LaborGroupInfo>>() {
                    @Override
                    public List<LaborGroupInfo> call() throws Exception {
                        List<LaborGroupInfo> searchResult = SearchMatchingUtil.match(LaborGroupInfo.class, list, matchString);
                        return searchResult != null ? searchResult : new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LaborGroupInfo>>() {
                    @Override
                    public void accept(List<LaborGroupInfo> filterData) throws Exception {
                        // The search term goes to the adapter together with the matched rows.
                        adapter.setFilterValue(matchString);
                        adapter.setNewData(filterData);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.multipleView.getLayoutParams();
                        // With no matches, the multiple view gets a 5dp bottom margin and shows
                        // its empty page with the text set in initChildEmpty. With matches, the
                        // margin goes back to zero and the view is laid out again before the
                        // content shows.
                        if (filterData == null || filterData.isEmpty()) {
                            params.setMargins(0, 0, 0, DensityUtils.dp2px(LaborGroupActivity.this, 5));
                            mViewBinding.multipleView.setLayoutParams(params);
                            mViewBinding.multipleView.showEmpty();
                        } else {
                            params.setMargins(0, 0, 0, 0);
                            mViewBinding.multipleView.setLayoutParams(params);
                            mViewBinding.multipleView.requestLayout();
                            mViewBinding.multipleView.showContent();
                        }
                    }
                });
        return filterDisposable;
    }

    /**
     * Switches between the plain empty view and the recycler view for loaded data; search results
     * use the multiple view instead.
     */
    private void changeLayout(boolean showContent) {
        if (showContent) {
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads from the view model, which initIntentData filled from the pro_id extra.
     */
    public String getProId() {
        return mViewModel.getProId();
    }

    public String getGroupId() {
        return mViewModel.getGroupId();
    }

    public String getCompanyId() {
        return companyId;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The empty view's button and the create-group row both open group creation with request
        // code 1, so its result comes back through onActivityResult.
        if (id == com.jz.common.R.id.defaultBtn
                || id == R.id.ll_create_group) {
            ARouter.getInstance()
                    .build("/create/work/team")
                    .withString("pro_id", getProId())
                    .withString("group_id", getGroupId())
                    .navigation(this, 1);
        } else if (id == R.id.tv_see_all_evaluate) {
            toEvaluateListPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 opens the evaluation list, codes 1, 67 and 289 reload the groups, and any
        // other code does nothing.
        if (resultCode == 4) {
            toEvaluateListPage();
        } else if (resultCode == 1 || resultCode == 67 || resultCode == 289) {
            dataObserve();
        }
    }

    private void toEvaluateListPage() {
        // Opened without a request code, so no result comes back from the evaluation page.
        ARouter.getInstance()
                .build("/labor/evaluate")
                .withString("pro_id", getProId())
                .withString("group_id", getGroupId())
                .withBoolean("is_admin_or_creator", isAdminOrCreator)
                .navigation();
    }
}
