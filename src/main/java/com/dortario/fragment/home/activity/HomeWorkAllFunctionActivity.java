/*
 * Shows every workbench function of the current group as a grouped, pull-to-refresh list, with an
 * empty state and an edit entry that opens a custom-function editor. Every refresh trigger
 * (resume, pull, data-bus permission events, two activity result codes, local broadcasts) only
 * posts true to the view model's needLoadData flag, and that flag's observer runs the one load and
 * resets the flag. Loaded groups arrive through allListFunction and are shown against indexHome,
 * which supplies the group info and special functions, so each path that reads indexHome does
 * nothing while it is null.
 */
package com.dortario.fragment.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.activity.EditorHomeProActivity;
import com.dortario.adapter.HomeProFunctionAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupPermission;
import com.dortario.common.PullResult;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.viewmodel.HomeWorkFunctionViewModel;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.CustomWorkbenchUtil;
import com.dortario.util.GroupMessageUtil;
import com.torlanex.jgj.corporate.databinding.ActivityHomeWorkAllFunctionBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.SetColor;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.signimpl.R;
import com.jz.basic.databus.DataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台全部功能
 */
public class HomeWorkAllFunctionActivity extends BaseActivity<ActivityHomeWorkAllFunctionBinding, HomeWorkFunctionViewModel> {

    NavigationRightTitleBinding navigationRightTitleBinding;
    HomeProFunctionAdapter adapter;

    @Override
    protected void preActive() {
        initView();
        initListener();
        registerReceiver();
        // The empty view belongs to multipleView and is set up once here; showEmpty later reveals
        // it.
        initChildEmpty(mViewBinding.multipleView.getEmptyView());
        // A shared static collection in AppWorkEventUtils, emptied as this screen starts.
        AppWorkEventUtils.homeAllWorkKey.clear();
    }

    private void initChildEmpty(View view) {
        View defaultLayout = view.findViewById(R.id.defaultLayout);
        defaultLayout.setVisibility(View.VISIBLE);
        TextView defaultDesc = view.findViewById(com.torlanex.jgj.jianpan.R.id.defaultDesc);
        defaultDesc.setText("暂无开启的功能模块");
        Button defaultBtn = view.findViewById(com.jz.common.R.id.defaultBtn);
        // Removes the button's icons so only its text shows, and sends it to the same editor path
        // as the title's edit entry.
        defaultBtn.setCompoundDrawables(null, null, null, null);
        defaultBtn.setText("去开启");
        defaultBtn.setOnClickListener(v -> {
            jumpToCustomFunction();
        });
    }

    private void initView() {
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        navigationRightTitleBinding.title.setText("全部功能");
        navigationRightTitleBinding.tvLeft.setOnClickListener(v -> {
            AppWorkEventUtils.clickWorkTitleCompanyIdButton("返回", 1);
            finish();
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void subscribeObserver() {
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, it -> {
            // A permission change under either data-bus key only requests a reload; the load
            // itself happens in the needLoadData observer.
            mViewModel.needLoadData.postValue(true);
        });
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this, it -> {
            mViewModel.needLoadData.postValue(true);
        });
        mViewModel.isOpenAuthority.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value counts as false and hides the edit entry.
                upStatusEdit(aBoolean != null && aBoolean);
            }
        });
        mViewModel.allListFunction.observe(this, new Observer<List<FunctionModelGroup>>() {
            @Override
            public void onChanged(List<FunctionModelGroup> datas) {
                FunctionModelGroup value = mViewModel.indexHome.getValue();
                // Without indexHome, neither the list nor the refresh indicator is touched.
                if (value == null) return;
                // A null list is shown as the empty state instead of being skipped.
                if (datas == null) datas = new ArrayList<>();
                // The first delivery builds the adapter with indexHome's special functions and
                // group info; later deliveries update those two and replace the list in the same
                // adapter.
                if (adapter == null) {
                    adapter = new HomeProFunctionAdapter(HomeWorkAllFunctionActivity.this
                            , value.getSpecial_function_info(), datas, false, false,value.getGroup_info());
                    mViewBinding.recyclerView.setAdapter(adapter);
                } else {
                    adapter.setGroupDiscussionInfo(value.getGroup_info());
                    adapter.setSpecialModel(value.getSpecial_function_info());
                    adapter.updateList(datas);
                }
                mViewBinding.swipeLayout.setRefreshing(false);

                if (datas.isEmpty()) {
                    mViewBinding.multipleView.showEmpty();
                } else {
                    mViewBinding.multipleView.showContent();
                }
            }
        });
        mViewModel.needLoadData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Loads once for each true value and writes false back, so a later delivery of the
                // stored value does not ask for another load; isFirst passes true only on the
                // first load and false on every later one.
                if (null != aBoolean && aBoolean) {
                    loadData(isFirst);
                    mViewModel.needLoadData.postValue(false);
                    isFirst = false;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting on each resume sends both the first load and every return to this screen through
        // the same flag.
        mViewModel.needLoadData.postValue(true);
    }

    private void initListener() {
        // Built only for its effect on swipeLayout; the instance is not kept.
        new SetColor(mViewBinding.swipeLayout);
        mViewBinding.swipeLayout.setOnRefreshListener(() -> {
            mViewModel.needLoadData.postValue(true);
        });
    }

    boolean isFirst = true;

    private void loadData(boolean isLoadBuildList) {
        mViewModel.getIndexListAll(isLoadBuildList);
    }

    @Override
    protected void dataObserve() {
    }

    public void upStatusEdit(boolean isOpen) {
        if (isOpen) {
            // With edit rights, the right title opens the editor; without them, both the text and
            // the listener are cleared so a tap does nothing.
            navigationRightTitleBinding.rightTitle.setText("编辑");
            navigationRightTitleBinding.rightTitle.setOnClickListener(v -> {
                AppWorkEventUtils.clickWorkTitleCompanyIdButton("编辑", 2);
                jumpToCustomFunction();
            });
        } else {
            navigationRightTitleBinding.rightTitle.setText("");
            navigationRightTitleBinding.rightTitle.setOnClickListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either of these result codes triggers a reload; any other code is ignored.
        if (resultCode == 33) {
            mViewModel.needLoadData.postValue(true);
        } else if (resultCode == 291) {
            mViewModel.needLoadData.postValue(true);
        }
    }

    private void jumpToCustomFunction() {
        // If the access check fails, only a notice is shown and no editor opens.
        if (!AppPermissionDialogUtil.accessLogin(this, 3)) {
            CommonMethod.makeNoticeLong(this, "暂无开启的权限", false);
            return;
        }
        ArrayList<FunctionModelGroup> mSpecialHomes;
        FunctionModelGroup indexHomeModel = mViewModel.indexHome.getValue();
        if (indexHomeModel == null) {
            return;
        }
        mSpecialHomes = (ArrayList<FunctionModelGroup>) mViewModel.editListFunction.getValue();
        ArrayList<FunctionModelList> mCommonHomes = new ArrayList<>();
        // Common functions come only from the first group, and only when its id is -1; for
        // example, groups [id -1 with 5 functions, id 7] pass those 5, while a first group with id
        // 7 passes an empty list.
        if (adapter.getDatas() != null && !adapter.getDatas().isEmpty()) {
            FunctionModelGroup functionModelGroup = adapter.getDatas().get(0);
            if (functionModelGroup.getId() == -1) {
                if (functionModelGroup.getUse_function() != null) {
                    mCommonHomes.addAll(functionModelGroup.getUse_function());
                }
            }
        }

        // With no edit list in the view model, the generic workbench editor opens for the current
        // group id and class type; otherwise EditorHomeProActivity receives both lists.
        if (mSpecialHomes == null) {
            CustomWorkbenchUtil.startCustomWorkbench(this, indexHomeModel.getGroup_info().getGroup_id(), indexHomeModel.getGroup_info().getClass_type());
            return;
        }
        EditorHomeProActivity.actionStart(this, indexHomeModel.getSpecial_function_info(), mSpecialHomes
                , mCommonHomes, indexHomeModel.getGroup_info().getGroup_id(), indexHomeModel.getGroup_info().getClass_type()
                , true);
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        //设置工作台首页
        filter.addAction("set_index");
        //修改本地数据库主页&&是否显示于主页
        filter.addAction("refresh_local_database_main_index_and_chat_list");
        //已读点掉
        filter.addAction("readed_model");
        //长轮询
        filter.addAction("heartbeat");

        // Each action added to the filter needs a matching case in MessageBroadcast.onReceive.
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with no action are dropped.
            if (TextUtils.isEmpty(action)) return;
            switch (action) {
                case "set_index":
                case "readed_model":
                case "refresh_local_database_main_index_and_chat_list": {
                    handlerBroadcastData(action, intent);
                    break;
                }
                case "heartbeat": {
                    // A heartbeat carries a PullResult under "BEAN"; only its role-change list is
                    // used, and a heartbeat with no role changes does nothing.
                    PullResult resultMsg = (PullResult) intent.getSerializableExtra("BEAN");
                    if (resultMsg != null) {
                        List<GroupPermission> groupPermissionList = resultMsg.getUser_role_change_list();
                        if (groupPermissionList == null || groupPermissionList.isEmpty()) {
                            break;
                        }
                        for (GroupPermission groupPermission : groupPermissionList) {
                            // Writes each changed role and at-all setting into the local group
                            // permissions, then reuses the "user_role_change_list" case, which
                            // reloads unless refresh_main_page is false.
                            GroupMessageUtil.updateGroupPermission(groupPermission.getGroup_id(),
                                    groupPermission.getClass_type(), groupPermission.getCan_at_all(), groupPermission.getReal_role(), false);
                        }
                        handlerBroadcastData("user_role_change_list", intent);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Every case needs indexHome; while it is null, every broadcast is ignored, set_index
     * included.
     */
    public void handlerBroadcastData(String action, Intent intent) {
        FunctionModelGroup indexHomeModel = mViewModel.indexHome.getValue();
        if (indexHomeModel == null) {
            return;
        }
        GroupDiscussionInfo groupDiscussionInfo = indexHomeModel.getGroup_info();
        LUtils.i("home all action:" + action + "      " + intent.getBooleanExtra("refresh_main_page", true));
        switch (action) {
            case "set_index": {//设置工作台首页
                mViewModel.needLoadData.postValue(true);
                break;
            }
            case "refresh_local_database_main_index_and_chat_list":
            case "user_role_change_list":{//修改本地数据库主页
                // A missing extra counts as true, so only a sender that sets it to false skips the
                // reload.
                boolean refresh_main_page = intent.getBooleanExtra("refresh_main_page", true);
                if (refresh_main_page) {
                    mViewModel.needLoadData.postValue(true);
                }
                break;
            }
            case "readed_model": {//已读点掉
                String classType = intent.getStringExtra("classType");
                String groupId = intent.getStringExtra("group_id");
                String function_id = intent.getStringExtra("function_key");
                boolean showCircle = intent.getBooleanExtra("show_red_circle", false);
                // Only a dot for the group now shown is applied; a missing classType or group_id
                // fails the equals checks and ends handling here.
                if (adapter == null
                        || adapter.getItemCount() <= 0
                        || groupDiscussionInfo == null
                        || TextUtils.isEmpty(function_id)
                        || !groupDiscussionInfo.getClass_type().equals(classType)
                        || !groupDiscussionInfo.getGroup_id().equals(groupId)) {
                    return;
                }
                boolean isOK = false;
                for (FunctionModelGroup functionModel : adapter.getDatas()) {
                    if (functionModel.getUse_function() == null || functionModel.getUse_function().isEmpty()) {
                        continue;
                    }
                    // The first function whose key matches function_key gets red_num 1 if
                    // show_red_circle is true, else 0, then the whole list redraws and the search
                    // stops in both loops.
                    for (FunctionModelList function : functionModel.getUse_function()) {
                        if (function_id.equals(function.getKey())) {
                            function.setRed_num(showCircle ? 1 : 0);
                            adapter.notifyDataSetChanged();
                            isOK = true;
                            break;
                        }
                    }
                    if (isOK) {
                        return;
                    }
                }
                break;
            }
        }
    }

}
