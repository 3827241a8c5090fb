/*
 * Lists permission groups for the current class type and group id, paging through a refresh
 * layout. It opens the add/modify screen for a new group, or for an existing one when a row or its
 * modify button is tapped. Deleting asks for confirmation, calls the view model, and reloads on
 * success. A "refresh_authority_manage_list" event, posted by the add/modify screen after saving,
 * also triggers a reload. The bus is registered in preActive and unregistered in onDestroy.
 */
package com.dortario.mvvm.projectset.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.projectset.adapter.AdapterAuthorityRoleList;
import com.dortario.mvvm.projectset.beans.AuthorityGroupListResult;
import com.dortario.mvvm.projectset.viewmodel.AuthorityManageViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAuthorityManageBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.R;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorityManageActivity extends BaseActivity<ActivityAuthorityManageBinding, AuthorityManageViewModel> {
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmpty;
    /**
     * classType and groupId are read once in initData, so every request from this screen reuses
     * those values.
     */
    private String classType;
    private String groupId;
    private final AdapterAuthorityRoleList adapter = new AdapterAuthorityRoleList();

    @Override
    protected void preActive() {
        initData();
        initView();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void subscribeObserver() {
        mViewModel.authorityListLD.observe(this, list -> {
            // The empty view appears only when the first page comes back null or empty; an empty
            // later page keeps the rows already loaded.
            if (mViewBinding.refreshLayout.getPageNum() == 1 && (list == null || list.size() == 0)) {
                isHaveData(false);
            }
            if (list != null && list.size() > 0) {
                isHaveData(true);
            }
            // Hands the page, possibly null, to the refresh layout, which was bound to the adapter
            // in initSmartRefreshLayout.
            mViewBinding.refreshLayout.loadDataFinish(list);
        });
        // After a delete, the list reloads from the top.
        mViewModel.delLD.observe(this, o -> {
            CommonMethod.makeNoticeLong(this, "删除成功", true);
            autoRefresh();
        });
    }

    @Override
    protected void dataObserve() {
        autoRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean event) {
        // Events of any other type are ignored.
        if (event.getType().equals("refresh_authority_manage_list")) {
            autoRefresh();
        }
    }

    private void initData() {
        classType = GlobalVariable.getClassType();
        groupId = GlobalVariable.getGroupId();
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        // The empty-state views are also part of this activity's root layout.
        bindingEmpty = EmptyViewBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("权限管理");
        mViewBinding.bottomLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Passing 0 opens the add mode, because AddModifyAuthorityGroupActivity maps 0 to a
            // null roleId.
            ActionStartUtils.actionStartAddModifyAuthorityGroupActivity(this, 0);
        });
        initRecyclerView();
        initSmartRefreshLayout();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            AuthorityGroupListResult.AuthorityListBean item = adapter.getItem(i);
            int id = view.getId();
            // A tap on the row or on its modify button opens edit mode for that group's id; the
            // ids come from two different R classes.
            if (id == R.id.ll_parent || id == com.torlanex.jgj.jianpan.R.id.tv_modify) {
                ActionStartUtils.actionStartAddModifyAuthorityGroupActivity(this, item.getId());
            } else if (id == com.torlanex.jgj.jianpan.R.id.tv_del) {
                showDelDialog(item);
            }
        });
    }


    private void initSmartRefreshLayout() {
        mViewBinding.refreshLayout.setBaseQuickAdapter(adapter);
        // Refresh and load-more both request whatever page number the layout reports, so the
        // layout alone tracks which page to fetch.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getAuthorityGroupList(classType, groupId, mViewBinding.refreshLayout.getPageNum()));
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getAuthorityGroupList(classType, groupId, mViewBinding.refreshLayout.getPageNum()));
    }

    private void autoRefresh() {
        // Scrolling to the first row before refreshing keeps a reload from leaving the view on a
        // stale position.
        mViewBinding.recyclerView.scrollToPosition(0);
        mViewBinding.refreshLayout.autoRefresh();
    }


    private void isHaveData(boolean isData) {
        if (isData) {
            bindingEmpty.defaultLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bindingEmpty.defaultLayout, View.GONE);
        } else {
            bindingEmpty.defaultDesc.setText("暂无权限分组哦~");
            bindingEmpty.defaultLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bindingEmpty.defaultLayout, View.VISIBLE);
        }
    }

    private void showDelDialog(AuthorityGroupListResult.AuthorityListBean authorityListBean) {
        // Builds an HTML message with the group name in a highlight colour between quotes, and the
        // surrounding text in grey.
        String tips = Utils.getHtmlColor666666("确定删除分组”") + Utils.getHtmlColoreb4e4e(authorityListBean.getRole_name()) + Utils.getHtmlColor666666("”吗？");
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // Only the right button deletes; the left button's callback does nothing.
                mViewModel.delAuthorityGroup(classType, groupId, authorityListBean.getId());
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam();
        dialogLeftRightBtnConfirm.setHtmlContent(tips);
        dialogLeftRightBtnConfirm.show();
        VdsAgent.showDialog(dialogLeftRightBtnConfirm);
    }
}
