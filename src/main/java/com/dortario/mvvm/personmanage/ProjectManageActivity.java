/*
 * Shows the current group's projects in a paged, pull-to-refresh list, where the user can toggle
 * an edit mode that reveals per-row delete and edit controls. preActive registers for EventBus and
 * builds the views, and dataObserve then asks the view model for page 1. Results arrive through
 * beanResult, whose observer writes into mList, the same list the adapter displays. Edit mode is
 * tracked by the header text ("编辑" or "取消") together with each item's edit flag. A successful save
 * reported over EventBus is forwarded to the LiveEventBus event, which reloads page 1.
 */
package com.dortario.mvvm.personmanage;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.BaseNetNewBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.DialogCreateProject;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.personmanage.adapter.ProjectManageAdapter;
import com.dortario.mvvm.personmanage.viewmodel.PersonManageViewModel;
import com.dortario.mvvm.project.activity.ProBasicInfoAddEditActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityProjectManageBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.lidroid.xutils.exception.HttpException;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectManageActivity extends BaseActivity<ActivityProjectManageBinding, PersonManageViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    private ProjectManageAdapter adapter;
    /**
     * This instance is handed to the adapter, so it is filled and cleared in place and then
     * followed by notifyDataSetChanged; assigning a new list would detach it from the adapter.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> mList= new ArrayList<>();

    @Override
    protected void preActive() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        initListener();
    }

    private void initListener(){
        mViewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number lives in the view model and is raised before the request for the
                // next page.
                mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
                onLoadPage(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh skips the progress dialog because the refresh header already
                // shows activity.
                onLoadPageFirst(false);
            }
        });
    }

    private void onLoadPageFirst(boolean showProgress){
        // Page 1 is the value the beanResult observer checks before clearing the list.
        mViewModel.setCurrentPage(1);
        onLoadPage(showProgress);
    }

    private void onLoadPage(boolean showProgress){
        mViewModel.getProject(GlobalVariable.getGroupId(), showProgress);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.beanResult.observe(this,beanList -> {
            // A first-page result replaces the list and resets the header to "编辑", so any reload
            // leaves edit mode.
            if (mViewModel.getCurrentPage() == 1) {
                mViewBinding.personManageHead.rightTitle.setText("编辑");
                mList.clear();
            }
            if (beanList != null && !beanList.isEmpty()) {
                mViewBinding.smartRefresh.setNoMoreData(beanList.size() < 20);
                for(int i=0;i < beanList.size(); i++){
                    // New rows copy the edit flag of the first existing row, so a page appended
                    // during edit mode also shows its controls; on page 1 the list was just
                    // cleared, so the flag is false.
                    beanList.get(i).setEdit(mList.size()>0 && mList.get(0).isEdit());
                }
                mList.addAll(beanList);
            }else{
                mViewBinding.smartRefresh.setNoMoreData(true);
            }
            // Both are finished because the observer cannot tell whether a refresh or a load-more
            // triggered the result.
            mViewBinding.smartRefresh.finishRefresh();
            mViewBinding.smartRefresh.finishLoadMore();
            adapter.notifyDataSetChanged();

                    // An empty list hides the edit toggle and bottom button and shows the empty
                    // layout instead.
                    if (mList != null && !mList.isEmpty()) {
                        mViewBinding.personManageHead.rightTitle.setVisibility(View.VISIBLE);
                        mViewBinding.emptyLayout.setVisibility(View.GONE);
                        mViewBinding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.personManageHead.rightTitle.setVisibility(View.GONE);
                        mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
                        mViewBinding.bottomLayout.setVisibility(View.GONE);
                    }
        });

        // Reloads from page 1 with progress, leaves edit mode, and posts a plain string event for
        // other listeners.
        LiveEventBus.get("event_project_result").observe(this, obj -> {
            onLoadPageFirst(true);
            mViewBinding.personManageHead.rightTitle.setText("编辑");
            EventBus.getDefault().post("refresh_company_authority_manage");
        });

    }

    @Override
    protected void dataObserve() {
        // Initial load, with a progress indicator.
        onLoadPageFirst(true);

    }

    private void init(){
        mViewBinding.personManageHead.returnText.setText("返回");
        mViewBinding.personManageHead.title.setText("项目管理");
        mViewBinding.personManageHead.rightTitle.setBackgroundResource(R.drawable.white_background_3dip_radius);
        mViewBinding.personManageHead.rightTitle.setText("编辑");
        mViewBinding.personManageHead.rightTitle.setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_000000));
        mList.clear();

        // The adapter shares mList, and this activity receives its row delete and edit clicks.
        adapter = new ProjectManageAdapter(mList);
        adapter.setOnItemChildClickListener(this);
        // Clicks on these views are told apart by id in onClick.
        setOnClick(mViewBinding.personManageHead.rightTitle,mViewBinding.defaultBtn,
                mViewBinding.bottomLayout);
        mViewBinding.projectManageRecycle.setAdapter(adapter);
        initDrawerLayout();
    }

    /**
     * Opens the project add screen for the current group and class type.
     */
    public void loadData() {
        ProBasicInfoAddEditActivity.actionStart(this, GlobalVariable.getGroupId(),
                GlobalVariable.getClassType(), false, true);
    }

    private void initDrawerLayout() {
        // Locked closed, the drawer cannot be swiped open and opens only through openDrawer.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.layoutDrawer, this);
    }

    public void openDrawer() {
        mViewBinding.layoutDrawer.openDrawer(Gravity.END);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open end drawer first instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewBinding.layoutDrawer.isDrawerOpen(Gravity.END)) {
            mViewBinding.layoutDrawer.closeDrawer(Gravity.END);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setEdit(boolean isEdit){
        // adapter.getData() holds the same items as mList.
        for (int i=0;i < adapter.getData().size(); i++){
            adapter.getData().get(i).setEdit(isEdit);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The bottom layout and the empty-state default button both open the add screen.
        if (id == com.torlanex.signimpl.R.id.bottom_layout || id == com.jz.common.R.id.defaultBtn) {
            loadData();
        } else if (id == com.torlanex.workerimpl.R.id.right_title) {
            // The header text itself holds the mode; entering edit mode also hides the bottom
            // button.
            if (mViewBinding.personManageHead.rightTitle.getText().toString().equals("编辑")) {
                mViewBinding.personManageHead.rightTitle.setText("取消");
                mViewBinding.bottomLayout.setVisibility(View.GONE);
                setEdit(true);
            } else {
                mViewBinding.personManageHead.rightTitle.setText("编辑");
                mViewBinding.bottomLayout.setVisibility(View.VISIBLE);
                setEdit(false);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            // The adapter's last delete time is sent with the request and updated only after a
            // success.
            case R.id.manage_delete:
                GroupHttpRequest.deleteTeam(ProjectManageActivity.this,
                        this.adapter.getData().get(position).getPro_id(),
                        this.adapter.getData().get(position).getGroup_id(),
                        this.adapter.getData().get(position).getClass_type(),
                        this.adapter.getLastDeleteTime(), new CommonHttpRequest.CommonRequestCallBack<BaseNetNewBean>() {
                    @Override
                    public void onSuccess(BaseNetNewBean respone) {
                        // Records this deletion's time for the next delete request.
                        ProjectManageActivity.this.adapter.setLastDeleteTime(System.currentTimeMillis());
                        CommonMethod.makeNoticeShort(ProjectManageActivity.this, getString(R.string.delete_team_success), true);
                        EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
                        // Reloads page 1 and resets the header, which ends edit mode.
                        onLoadPageFirst(true);
                        mViewBinding.personManageHead.rightTitle.setText("编辑");
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
                break;

            case R.id.manage_edit:
               // The dialog gets the current group's name and id plus the row's project name and
               // group id.
               DialogCreateProject project = new DialogCreateProject(this,
                        GlobalVariable.getCurrentInfo().getGroup_name(),
                        GlobalVariable.getGroupId(),
                        this.adapter.getData().get(position).getPro_name(),this.adapter.getData().get(position).getGroup_id());
                project.show();
               break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBusBean) {
        // A saved project is sent on as the LiveEventBus event, so the reload runs in the observer
        // set up in subscribeObserver.
        if ("update_pro_info_success".equals(eventBusBean.getType())) {
            LiveEventBus.get("event_project_result").post("");
            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
