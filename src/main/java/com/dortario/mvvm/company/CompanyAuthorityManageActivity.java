/*
 * Shows the company organisation and permission menu for the current group and sends each entry to
 * its management screen. The view model loads the company's settings into groupManagerLD. The
 * observer caches that value and broadcasts it. It then closes the screen if the value is missing
 * or the user lacks access, and otherwise rebuilds the menu. Several events, returned result codes
 * and a global refresh flag all reload the same data, so the menu and its counts follow changes
 * made on child screens.
 */
package com.dortario.mvvm.company;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.company.adapter.AdapterItemCommon;
import com.dortario.mvvm.company.bean.ItemCommonData;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.Utils;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyAuthorityManageBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyAuthorityManageActivity extends BaseActivity<ActivityCompanyAuthorityManageBinding, CompanyAuthorityManageViewModel> {
    /**
     * Rebuilt from scratch by showData on every load.
     */
    private ArrayList<ItemCommonData> dataList = new ArrayList<>();
    private AdapterItemCommon adapter = new AdapterItemCommon();
    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Latest settings from the view model, read by the click handler and the count helpers. Menu
     * items are added only by showData, which runs after this field holds a non-null value.
     */
    private GroupManager groupManager;

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.groupManagerLD.observe(this, groupManager -> {
            this.groupManager = groupManager;
            // Posted before the null check, so listeners on this channel also receive null.
            LiveEventBus.get("CHANGE_COMPANY_LOGO").post(this.groupManager);
            if (this.groupManager == null) {
                finish();
                return;
            }
            // Access rule: the creator, an admin (is_admin 1) or a holder of has_qqqxgl 1 may
            // stay; anyone else closes the screen. Example: a non-creator with is_admin 0 and null
            // permissions is sent back.
            boolean isAddMember = UclientApplication.getUid().equals(this.groupManager.getCreater_uid());
            boolean isAdmin = this.groupManager.getIs_admin() == 1;
            if (!isAddMember && !isAdmin && (
                    this.groupManager.getPermissions() == null ||
                            this.groupManager.getPermissions().getHas_qqqxgl() != 1
            )) {
                finish();
                return;
            }
            // Receives the observed value, which is the same object just stored in the field.
            showData(groupManager);

        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getCompanyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        String type = baseEventBusBean.getType();
        // All five event types trigger the same reload; any other type is ignored.
        if ("replace_company_creator".equals(type)) {
            mViewModel.getCompanyInfo();
        } else if ("company_member_manage".equals(type)) {
            mViewModel.getCompanyInfo();
        } else if ("refresh_company_authority_manage".equals(type)) {
            mViewModel.getCompanyInfo();
        } else if ("company_person_manage".equals(type)) {
            mViewModel.getCompanyInfo();
        } else if ("refresh_company_manage_people".equals(type)) {
            mViewModel.getCompanyInfo();
        }
    }

    private void showData(GroupManager groupManager) {
        // Cleared first, so repeated loads do not duplicate items.
        dataList.clear();
        ItemCommonData data2 = new ItemCommonData(3, "权限管理");
        // Items with a count carry an HTML subtitle built by getGroupCount or getMemberCount.
        ItemCommonData data3 = new ItemCommonData(4, "项目管理", getGroupCount(), true);
        ItemCommonData data4 = new ItemCommonData(5, "组织架构", getMemberCount(), true);
        ItemCommonData data6 = new ItemCommonData(7, "设置企业管理员");
        ItemCommonData data7 = new ItemCommonData(8, "更换企业创建者");
        // The resulting order is: administrator setting, creator replacement (for the creator
        // only), then permissions, projects and organisation.
        dataList.add(data6);
        if (TextUtils.equals(UclientApplication.getUid(), groupManager.getCreater_uid())) {
            dataList.add(data7);
        }
        dataList.add(data2);
        dataList.add(data3);
        dataList.add(data4);
        adapter.setNewData(dataList);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("企业组织架构及权限设置");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item type set in showData selects the destination below.
            ItemCommonData data = (ItemCommonData) adapter.getItem(position);
            int type = data.getType();
            // 1 是公司 2 是认证信息 3 是权限管理 4 是项目管理
            switch (type) {
                case 1:
                    if (groupManager.getGroup_info() != null) {
                        X5WebViewActivity.actionStart(this, NetWorkRequest.getCompanyInfoH5Url(groupManager.getGroup_info().getGroup_id(), groupManager.getGroup_info().getGroup_name()));
                    }
                    break;
                case 3:
                    ActionStartUtils.actionStartAuthorityManageActivity(this);
                    break;
                case 4:
                    PersonManageUtil.jumpToProjectManage(this);
                    break;
                case 7:
                    if (groupManager.getGroup_info() != null) {
                        List<GroupMemberInfo> member_list = groupManager.getMember_list();
                        // A null or empty member list counts as 0, and the value passed is size -
                        // 1: 5 members give 4, and no members give -1.
                        int size = member_list == null || member_list.isEmpty() ? 0 : member_list.size();
                        ActionStartUtils.actionStartSetCompanyManagePeopleActivity(this, size - 1);
                    }
                    break;
                case 8:
                    if (groupManager.getGroup_info() != null) {
                        // Opens the single-member chooser with fixed arguments.
                        ActionStartUtils.actionStartCompanyMemberSingleActivity(this, "", 7, "", true);
                    }
                    break;
                case 5:
                    if (groupManager.getGroup_info() != null) {
                        // Passes the group's id and class type to the person management screen.
                        PersonManageUtil.jumpToPersonManage(this, groupManager.getGroup_info().getGroup_id(), groupManager.getGroup_info().getClass_type());
                    }
                    break;
            }
        });
    }

    private String getCompanyState() {
        // Only group_state 3 reads as certified; every other state reads as not certified.
        return groupManager.getGroup_state() == 3 ? "已认证" : "未认证";
    }

    private String getGroupCount() {
        // Builds an HTML fragment in which the count is coloured differently from the text around
        // it. For a group_count of 12, the pieces are "共 ", "12" and " 个项目".
        return Utils.getHtmlColor999999("共 ") + Utils.getHtmlColoreb4e4e(String.valueOf(groupManager.getGroup_count())) + Utils.getHtmlColor999999(" 个项目");
    }

    private String getMemberCount() {
        return Utils.getHtmlColor999999("共 ") + Utils.getHtmlColoreb4e4e(String.valueOf(groupManager.getMembers_num())) + Utils.getHtmlColor999999(" 人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1, 4, 7, 99, 112 and 257 reload in place. Code 50 passes its data up and
        // closes. Codes 85 and 86 pass only the code up and close. Any other code is ignored.
        if (resultCode == 1 || resultCode == 4 || resultCode == 7) {
            mViewModel.getCompanyInfo();
        }else if(resultCode == 50){
            setResult(50, data);
            finish();
        } else if(resultCode == 99
                || resultCode == 112
                || resultCode == 257){
            mViewModel.getCompanyInfo();
        }else if(resultCode == 85){
            setResult(85);
            finish();
        }else if(resultCode == 86){
            setResult(86);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag shared through CompanyAuthInfoUtil requests one reload when this screen comes
        // back to the front; the flag is cleared after the request is sent.
        if(CompanyAuthInfoUtil.isIsNeedRefreshAuthInfo()){
            mViewModel.getCompanyInfo();
            CompanyAuthInfoUtil.setIsNeedRefreshAuthInfo(false);
        }
    }
}
