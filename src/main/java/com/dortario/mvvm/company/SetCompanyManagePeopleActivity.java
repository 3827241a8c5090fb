/*
 * Shows the company's administrators, with a cap passed in the launching intent, and lets the user
 * add or remove them. On start it reads the cap, binds the navigation bar and the empty view to
 * the same root, wires clicks and registers with EventBus; unregistering happens in onDestroy. The
 * view model's admin-list LiveData switches between the list and the empty view and updates the
 * count label. A successful delete re-requests the list and broadcasts a refresh event, which this
 * activity also receives. Adding opens a member picker seeded with the current admin uids.
 */
package com.dortario.mvvm.company;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.mvvm.company.adapter.AdapterSetCompanyManagePeople;
import com.dortario.mvvm.company.viewmodel.SetCompanyManagePeopleViewModel;
import com.dortario.util.ActionStartUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySetCompanyManagePeopleBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewSetCompanyManagePeopleBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightImageBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置管理员
 **/
public class SetCompanyManagePeopleActivity extends BaseActivity<ActivitySetCompanyManagePeopleBinding, SetCompanyManagePeopleViewModel> {

    /**
     * Holds the admin list currently shown; getAdminUid reads from it, so it must stay in step
     * with the last adminListLD value.
     */
    private AdapterSetCompanyManagePeople adapter = new AdapterSetCompanyManagePeople();
    private EmptyViewSetCompanyManagePeopleBinding bindingEmptyView;
    private NavigationRightImageBinding bindingNavigation;
    /**
     * Administrator cap from the "int_parameter" extra; it is 0 when the extra is absent.
     */
    private int num;

    @Override
    protected void preActive() {
        initData();
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.adminListLD.observe(this, data -> {
            // On an empty list the add icon in the navigation bar is hidden and the empty view's
            // own button takes over. Clearing the adapter keeps getAdminUid returning "".
            if (data.isEmpty()) {
                mViewBinding.recyclerView.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent right after it is applied.
                VdsAgent.onSetViewVisibility(mViewBinding.recyclerView, View.GONE);
                bindingNavigation.rightImage.setVisibility(View.GONE);

                bindingEmptyView.flParent.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bindingEmptyView.flParent, View.VISIBLE);
                adapter.setNewData(new ArrayList<GroupMemberInfo>());
            } else {
                mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.recyclerView, View.VISIBLE);
                bindingNavigation.rightImage.setVisibility(View.VISIBLE);

                bindingEmptyView.flParent.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bindingEmptyView.flParent, View.GONE);
                adapter.setNewData(data);
            }
            // With 2 admins and num 5 the label reads 已有管理员（2/5).
            mViewBinding.administratorCount.setText("已有管理员（" + data.size() + "/" + num + ")");
        });

        mViewModel.delAdminLD.observe(this, data -> {
            //删除成功、重新请求列表
            mViewModel.getAdminList(this);
            // This activity is registered too, so dealEventBus re-requests the list as well as any
            // other subscriber.
            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_manage_people"));
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getAdminList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // Only the "refresh_company_manage_people" type triggers a reload; other event types are
        // ignored.
        if (baseEventBusBean.getType().equals("refresh_company_manage_people")) {
            mViewModel.getAdminList(this);
        }
    }

    private void initData() {
        num = getIntent().getIntExtra("int_parameter", 0);
    }

    private void initView() {
        // Both extra bindings are made on the activity's root view, so their views are part of
        // this layout.
        bindingNavigation = NavigationRightImageBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewSetCompanyManagePeopleBinding.bind(mViewBinding.getRoot());

        bindingNavigation.title.setText("设置企业管理员");

        initRecycleView();

        // All three clicks are routed to onClick below.
        mViewBinding.tvAuthorityDesc.setOnClickListener(this);
        bindingNavigation.rightImage.setOnClickListener(this);
        bindingEmptyView.flButton.setOnClickListener(this);

    }

    private void initRecycleView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        // Only taps on tv_del act. The uid goes to the view model, and success comes back through
        // delAdminLD.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupMemberInfo item = (GroupMemberInfo) adapter.getItem(position);
            if (view.getId() == R.id.tv_del) {
                mViewModel.delCompanyManagePeople(this, item.getUid());
            }
        });
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        // The empty view's button and the navigation add icon do the same thing: open the member
        // picker with the current admin uids joined by commas.
        if (viewId == R.id.fl_button || viewId == R.id.right_image) {
            ActionStartUtils.actionStartCompanyMemberSingleActivity(this
                    , getAdminUid()
                    , 6
                    , ""
                    , false);


        } else if (viewId == R.id.tv_authority_desc) {
            // One-button notice explaining what an administrator is allowed to do; no callback is
            // passed.
            DialogOneBtnConfirm dialog = new DialogOneBtnConfirm(this
                    , "温馨提示"
                    , "企业管理员拥有和企业创建者相同的权限,如：管理项目、管理部门、设置企业组织架构等。"
                    , null);
            dialog.setCloseIcon(true);
            dialog.setBtnText("我知道了");
            dialog.setTitleTextBold();
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    /**
     * Joins the uids in list order with commas and no trailing comma. For example, uids 12 and 34
     * give "12,34", and an empty list gives "".
     */
    private String getAdminUid() {
        StringBuilder adminUid = new StringBuilder();
        List<GroupMemberInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            adminUid.append(data.get(i).getUid());
            if (i < data.size() - 1) {
                adminUid.append(",");
            }
        }
        return adminUid.toString();
    }
}
