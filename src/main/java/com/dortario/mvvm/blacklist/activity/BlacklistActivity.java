/*
 * Shows a paged blacklist of people for either a company or a project, with a right-hand drawer
 * that filters by project, team, work type, identity, tags and work status. Every load goes
 * through getBlacklist, which reads the drawer's current selection and global session values,
 * turns them into nullable ids and asks the view model for the page set through setCurrentPage.
 * The blacklistResultLD observer then replaces the adapter data on page 1 and appends on later
 * pages. Each reload path (event bus refresh, filter confirm, summary close) first resets the page
 * to 1 and clears the no-more-data state. The isFirst, isExistBlacklistRecord and isHaveFiltrate
 * fields together pick which empty-state layout appears.
 */
package com.dortario.mvvm.blacklist.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.EvaluateTag;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.dortario.mvvm.blacklist.adapter.AdapterBlacklist;
import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.dortario.mvvm.blacklist.viewmodel.BlacklistViewModel;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.ActivityBlacklistBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBlacklistBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding, BlacklistViewModel> {

    /**
     * Set to 1 for a company and 2 otherwise; it decides whether the drawer is scoped by group id
     * or project id, is passed on to the detail and remove-record screens, and changes which
     * filters count as active for the header icon.
     */
    private int flag;
    /**
     * Page 1 results replace this adapter's data and later pages append to it, so its contents
     * always match pages 1 through the current page.
     */
    private AdapterBlacklist adapter = new AdapterBlacklist();
    /**
     * Filter options stay null until the first fetch; the right title then either requests them
     * or, once cached, just opens the drawer.
     */
    private FiltrateDataResult filtrateData;
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBlacklistBinding bindingEmptyView;
    /**
     * Copied from every result; the value 1 on an empty first load shows the empty view without
     * its add button but keeps the bottom bar.
     */
    private int isExistBlacklistRecord;
    /**
     * True only until isHaveData runs once, so the first-load empty layout is used for the initial
     * response alone.
     */
    private boolean isFirst;
    /**
     * Mirrors whether the filter summary text is non-empty, and chooses between the no-results
     * message and the no-blacklist message on later empty loads.
     */
    private boolean isHaveFiltrate;

    @Override
    protected void preActive() {
        // Registration here pairs with the unregister in onDestroy and lets refreshBlacklist
        // receive events.
        EventBus.getDefault().register(this);
        // initData must run before initView because initDrawerLayout branches on the flag that
        // initData sets.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.blacklistResultLD.observe(this, blacklistBeanResult -> {
            // The load-more spinner is stopped for every result, empty or not.
            mViewBinding.refreshLayout.finishLoadMore();
            isExistBlacklistRecord = blacklistBeanResult.getIs_exists_balck_list_record();
            // An empty page after page 1 leaves the loaded items alone and only disables further
            // loading; only an empty page 1 switches to an empty state.
            if (blacklistBeanResult.getList() == null || blacklistBeanResult.getList().isEmpty()) {
                if (mViewModel.getCurrentPage() == 1) {
                    isHaveData(false);
                }
                mViewBinding.refreshLayout.setNoMoreData(true);
            } else {
                isHaveData(true);
                if (mViewModel.getCurrentPage() == 1) {
                    // Page 1 means a fresh load after a filter change or refresh, so old items are
                    // dropped instead of appended to.
                    adapter.setNewData(blacklistBeanResult.getList());
                } else {
                    adapter.addData(blacklistBeanResult.getList());
                }
                // a page shorter than 20 items is the last one
                if (blacklistBeanResult.getList().size() < 20) {
                    mViewBinding.refreshLayout.setNoMoreData(true);
                }
            }
        });

        mViewModel.filtrateDataLD.observe(this, filtrateDataResult -> {
            // Options arrive only after onClick requested them; caching them means later taps open
            // the drawer without another request.
            filtrateData = filtrateDataResult;
            mViewBinding.filtrateView.setFiltrateData(filtrateDataResult);
            mViewBinding.drawerLayout.openDrawer(Gravity.END);
        });
    }

    @Override
    protected void dataObserve() {
        // Marking the first load before the request makes an empty initial result use the
        // first-load empty layout.
        isFirst = true;
        getBlacklist();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBlacklist(BaseEventBusBean baseEventBusBean) {
        // Other event types are ignored; a refresh restarts at page 1 and re-enables load-more,
        // which an earlier short page may have turned off.
        if (baseEventBusBean.getType().equals("refresh_blacklist")) {
            mViewModel.setCurrentPage(1);
            mViewBinding.refreshLayout.setNoMoreData(false);
            getBlacklist();
        }
    }

    private void initData() {
        if (GlobalVariable.isCompany()) {
            flag = 1;
        } else {
            flag = 2;
        }
        // With nothing selected in the drawer yet, this hides the summary bar and leaves
        // isHaveFiltrate false.
        showFiltrateText();
    }

    private void initView() {
        // Both bindings are bound to the activity's own root view, so the navigation bar and
        // empty-view widgets are found inside this layout.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBlacklistBinding.bind(mViewBinding.getRoot());
        initNavigationTitle();
        initRecyclerView();
        initSmartRefreshLayout();
        initDrawerLayout();
        // All these views share this activity's onClick(View), which dispatches by view id.
        bindingNavigation.rightTitle.setOnClickListener(this);
        mViewBinding.tvRemoveRecord.setOnClickListener(this);
        mViewBinding.tvAddBlacklist.setOnClickListener(this);
        mViewBinding.ivClose.setOnClickListener(this);
        bindingEmptyView.tvButton.setOnClickListener(this);
    }

    private void initNavigationTitle() {
        if (GlobalVariable.isCompany()) {
            bindingNavigation.title.setText("本企业黑名单");
        } else {
            bindingNavigation.title.setText("黑名单");
        }
        // The header starts with the inactive filter icon; getBlacklist switches it once the
        // selection is known.
        showFilter(false);
    }

    /**
     * True shows the red filter icon with primary-coloured text; false shows the white icon tinted
     * dark grey with matching text. Both keep a 5dp gap, and setBounds is required because
     * setCompoundDrawables draws using the drawable's bounds.
     */
    public void showFilter(boolean isFiltrate) {
        if (isFiltrate) {
            bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
            Drawable drawable = getResources().getDrawable(R.drawable.red_evaluate_filter);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bindingNavigation.rightTitle.setCompoundDrawables(drawable, null, null, null);
            bindingNavigation.rightTitle.setText(R.string.labor_filter);
            bindingNavigation.rightTitle.setTextColor(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
        } else {
            bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
            Drawable drawable = getResources().getDrawable(R.drawable.white_evaluate_filter);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.setTint(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            bindingNavigation.rightTitle.setCompoundDrawables(drawable, null, null, null);
            bindingNavigation.rightTitle.setText(R.string.labor_filter);
            bindingNavigation.rightTitle.setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field; the clicked item's id and the
            // context flag are passed to the detail screen.
            ActionStartUtils.actionStartBlacklistDetailActivity(BlacklistActivity.this, ((BlacklistBean) adapter.getItem(position)).getId(), false, flag);
        });
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh is off, so paging only moves forward: load-more bumps, for example, page
        // 2 to 3 and the observer appends the result.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
            getBlacklist();
        });
    }

    private void initDrawerLayout() {
        // In a company the drawer's choices are scoped by group id; otherwise by the current
        // project's id.
        if (flag == 1) {
            mViewBinding.filtrateView.setCompanyId(GlobalVariable.getGroupId());
        } else {
            mViewBinding.filtrateView.setProId(GlobalVariable.getCurrentInfo().pro_id);
        }
        // Locked closed so the user cannot swipe it open; openDrawer calls from code still show
        // it.
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.filtrateView.setOnClickListener(new SideFiltrateView.OnClickListener() {
            @Override
            public void onClickBack() {
                mViewBinding.drawerLayout.closeDrawers();
            }

            @Override
            public void onClickConfirm() {
                // Confirming restarts from page 1 with the new selection, closes the drawer and
                // rebuilds the summary text to match.
                mViewModel.setCurrentPage(1);
                mViewBinding.refreshLayout.setNoMoreData(false);
                getBlacklist();
                mViewBinding.drawerLayout.closeDrawers();
                showFiltrateText();
            }

            @Override
            public void onClickReset() {

            }
        });
    }

    /**
     * Joins the selected parts with a full-width comma, tags with a bar, and adds a suffix; for
     * example project A, work type B and tags X and Y give "A，工种为B，X|Y的劳务人员".
     */
    private void showFiltrateText() {
        SideFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getGroup_name())) {
            stringBuilder.append(selectedData.getProjectData().getGroup_name());
        }
        if (selectedData.getTeamData() != null && !TextUtils.isEmpty(selectedData.getTeamData().getGroup_name())) {
            // A separator is added only when something is already in the builder, so the text
            // never starts with a comma.
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getTeamData().getGroup_name());
        }
        if (selectedData.getWorkType() != null) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append("工种为" + selectedData.getWorkType().getName());
        }
        if (selectedData.getIdentityData() != null) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append("身份为" + selectedData.getIdentityData().getText());
        }
        if (selectedData.getTagList() != null) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            for (int i = 0; i < selectedData.getTagList().size(); i++) {
                stringBuilder.append(selectedData.getTagList().get(i).getContent());
                if (i < selectedData.getTagList().size() - 1) {
                    stringBuilder.append("|");
                }
            }
        }
        if (selectedData.getWorkStatusData() != null) {
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getWorkStatusData().getText());
        }
        // An empty builder means no filter is selected, so the summary bar is hidden and the empty
        // state will later read as unfiltered.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.append("的劳务人员");
            mViewBinding.llFiltrateText.setVisibility(View.VISIBLE);
            mViewBinding.tvFiltrateText.setText(stringBuilder.toString());
            isHaveFiltrate = true;
        } else {
            mViewBinding.llFiltrateText.setVisibility(View.GONE);
            isHaveFiltrate = false;
        }
    }

    /**
     * Chooses among four layouts: the list, two first-load empty variants and two later empty
     * variants.
     */
    private void isHaveData(boolean isHaveData) {
        if (isHaveData) {
            bindingNavigation.rightTitle.setVisibility(View.VISIBLE);
            mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
            mViewBinding.flBottom.setVisibility(View.VISIBLE);
            bindingEmptyView.flParent.setVisibility(View.GONE);
        } else {
            if (isFirst) {
                // On the first load, an existing record hides the add button but keeps the bottom
                // bar; with no record the add button in the empty view replaces the bottom bar.
                if (isExistBlacklistRecord == 1) {
                    bindingNavigation.rightTitle.setVisibility(View.GONE);
                    mViewBinding.refreshLayout.setVisibility(View.GONE);
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.tvButton.setVisibility(View.INVISIBLE);
                    mViewBinding.flBottom.setVisibility(View.VISIBLE);
                } else {
                    bindingNavigation.rightTitle.setVisibility(View.GONE);
                    mViewBinding.refreshLayout.setVisibility(View.GONE);
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.tvButton.setVisibility(View.VISIBLE);
                    mViewBinding.flBottom.setVisibility(View.GONE);
                }
            } else {
                // On later loads the filter title stays visible so the user can change filters; a
                // filtered empty result shows the not-found message and hides the bottom bar, an
                // unfiltered one keeps it.
                if (isHaveFiltrate) {
                    bindingNavigation.rightTitle.setVisibility(View.VISIBLE);
                    mViewBinding.refreshLayout.setVisibility(View.GONE);
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.tvButton.setVisibility(View.INVISIBLE);
                    mViewBinding.flBottom.setVisibility(View.GONE);
                    bindingEmptyView.defaultDesc.setText("未搜索到相关内容");
                } else {
                    bindingNavigation.rightTitle.setVisibility(View.VISIBLE);
                    mViewBinding.refreshLayout.setVisibility(View.GONE);
                    bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                    bindingEmptyView.tvButton.setVisibility(View.INVISIBLE);
                    mViewBinding.flBottom.setVisibility(View.VISIBLE);
                    bindingEmptyView.defaultDesc.setText("暂无黑名单人员哦~");
                }
            }
        }
        // Cleared on every call, so only the very first result can take the first-load branch.
        isFirst = false;
    }

    private void getBlacklist() {
        SideFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        String classType = GlobalVariable.getClassType();
        // An empty group id becomes null; otherwise it must be numeric, or parseInt throws
        // NumberFormatException.
        Integer userCompanyId = TextUtils.isEmpty(GlobalVariable.getGroupId()) ? null : Integer.parseInt(GlobalVariable.getGroupId());
        // The current project id is only used in the project context and only when it is
        // non-empty.
        Integer currentInfoProId = (flag == 2 && GlobalVariable.getCurrentInfo() != null
                && !TextUtils.isEmpty(GlobalVariable.getCurrentInfo().getPro_id()))
                ? Integer.parseInt(GlobalVariable.getCurrentInfo().getPro_id())
                : null;
        // A project picked in the drawer overrides the current project; otherwise the current
        // project id, possibly null, is sent.
        Integer selectedDataProId = (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_id()))
                ? Integer.valueOf(Integer.parseInt(selectedData.getProjectData().getPro_id()))
                : currentInfoProId;
        Integer teamId = selectedData.getTeamData() != null && !TextUtils.isEmpty(selectedData.getTeamData().getGroup_id())
                ? Integer.parseInt(selectedData.getTeamData().getGroup_id())
                : null;
        Integer workTypeId = selectedData.getWorkType() != null ? selectedData.getWorkType().getId() : null;
        Integer identityType = selectedData.getIdentityData() != null ? selectedData.getIdentityData().getType() : null;
        Integer workStatus = selectedData.getWorkStatusData() != null ? selectedData.getWorkStatusData().getStatus() : null;
        String tags = null;
        // Tag ids are comma-joined and the trailing comma cut off: ids 3 and 7 build "3,7," and
        // become "3,7". With no tags the value stays null.
        if (selectedData.getTagList() != null && !selectedData.getTagList().isEmpty()) {
            StringBuilder tagBuilder = new StringBuilder();
            for (EvaluateTag tag : selectedData.getTagList()) {
                tagBuilder.append(tag.getId()).append(",");
            }
            tags = tagBuilder.toString().substring(0, tagBuilder.toString().lastIndexOf(","));
        }
        mViewModel.getBlacklist(classType, userCompanyId, selectedDataProId, teamId, workTypeId, identityType, workStatus, tags);

        // In the project context the project id is left out of the active check, since it falls
        // back to the current project and is usually non-null with nothing selected; in a company
        // a chosen project counts as a filter.
        if (flag == 2) {
            if (teamId != null || workTypeId != null || identityType != null || workStatus != null || tags != null) {
                showFilter(true);
            } else {
                showFilter(false);
            }
        } else {
            if (selectedDataProId != null || teamId != null || workTypeId != null || identityType != null || workStatus != null || tags != null) {
                showFilter(true);
            } else {
                showFilter(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // The first tap fetches the filter options and the filtrateDataLD observer opens
                // the drawer; later taps open it directly.
                if (filtrateData == null) {
                    mViewModel.getFiltrateData(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
                } else {
                    mViewBinding.drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_remove_record:
                ActionStartUtils.actionStartRemoveBlacklistRecordActivity(this, flag);
                break;
            case R.id.tv_add_blacklist:
            case R.id.tv_button:
                // A company adds by group id; otherwise the current project's id is used.
                if (GlobalVariable.isCompany()) {
                    ActionStartUtils.actionStartAddBlacklistActivity(this, GlobalVariable.getGroupId());
                } else {
                    ActionStartUtils.actionStartAddBlacklistActivity(this, GlobalVariable.getCurrentInfo().pro_id, null);
                }
                break;
            case com.jz.mqtt.R.id.iv_close:
                // Closing the summary clears every drawer selection and reloads from page 1; the
                // bar and flag are cleared here directly instead of through showFiltrateText.
                mViewModel.setCurrentPage(1);
                mViewBinding.refreshLayout.setNoMoreData(false);
                mViewBinding.filtrateView.resetFiltrate();
                mViewBinding.llFiltrateText.setVisibility(View.GONE);
                isHaveFiltrate = false;
                getBlacklist();
                break;
        }
    }
}
