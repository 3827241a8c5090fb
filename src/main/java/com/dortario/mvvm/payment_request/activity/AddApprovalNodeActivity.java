/*
 * Hosts the screen for adding, editing or deleting one node of a payment-request approval process,
 * and hands the node back to the caller as an activity result. The node arrives as a serializable
 * extra, or a default approver node is built when none is passed. The type extra decides whether
 * an approval fragment or a cashier fragment edits that node inside the container. Member picks
 * come back through onActivityResult or an EventBus event, and a director-level pick comes through
 * selectDirectorLevel; each rewrites the node's relation list and passes the node back to the
 * fragment. Saving and deleting both finish with RESULT_OK and differ only in the BOOLEAN flag.
 */
package com.dortario.mvvm.payment_request.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.mvvm.payment_request.bean.ApprovalWayBean;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.dortario.mvvm.payment_request.fragment.AddApprovalNodeFragment;
import com.dortario.mvvm.payment_request.fragment.AddCashierFragment;
import com.dortario.mvvm.payment_request.viewmodel.ApprovalNodeViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityAddApprovalNodeBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 添加审批节点
 * </pre>
 */
@Route(path = "/mvvm/payment_request/add_approval_node")
public class AddApprovalNodeActivity extends BaseActivity<ActivityAddApprovalNodeBinding, ApprovalNodeViewModel> implements View.OnClickListener {

    private List<ApprovalProcessChildBean> memberList = new ArrayList<>();
    private int type;
    private int nodeType;
    /**
     * The node being edited. It is never null after initView, which builds a default when no
     * "bean_object" extra was passed. The member and level pickers rewrite its relation list and
     * object type in place, and save or delete sends it back whole.
     */
    private ApprovalProcessDetailBean.ApprovalProcessListBean nodeBean;
    private List<ApprovalWayBean> dataList = new ArrayList<>();
    private NavigationRightTitleBinding bindingNavigation;
    private ActivityAddApprovalNodeBinding viewBinding;
    /**
     * 审批方式
     */
    private int approvalWay;

    /**
     * 是否显示删除按钮
     * true：显示 false：不显示
     */
    private boolean isShowDel;

    public boolean isApproval = false;
    /**
     * Either AddApprovalNodeFragment or AddCashierFragment, chosen by type in initView;
     * setListBean and selectDirectorLevel check its class before passing it the updated node.
     */
    private BaseFragment fragment;

    /**
     * Packs the arguments with the view model's bundle helper and delegates to the bundle
     * overload.
     */
    public static void startAction(Activity activity, String groupId, String classType, int type, ApprovalProcessDetailBean.ApprovalProcessListBean nodeBean, boolean isShowDel) {
        startAction(activity, ApprovalNodeViewModel.createBundle(groupId, classType, nodeBean, isShowDel), type);
    }

    /**
     * Navigates with request code 1, so the caller receives the saved or deleted node in its own
     * onActivityResult; initView reads the "type" extra to pick the title and the fragment.
     */
    public static void startAction(Activity activity, Bundle bundle, int type) {
        ARouter.getInstance()
                .build("/mvvm/payment_request/add_approval_node")
                .with(bundle)
                .withInt("type", type)
                .navigation(activity, 1);
    }


    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        // Intent data is read first because initView relies on isShowDel and on the view model's
        // group id and class type; registering last means dealEventBus never runs before nodeBean
        // and fragment are set.
        initIntentData();
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataList.clear();
        type = getIntent().getIntExtra("type", 0);
        nodeBean = (ApprovalProcessDetailBean.ApprovalProcessListBean) getIntent().getSerializableExtra("bean_object");

        // Default for a new node: type 1 (approver), sign type 1 and an empty relation list, so
        // onClick will refuse to save until approvers are chosen.
        if (nodeBean == null) {
            nodeBean = new ApprovalProcessDetailBean.ApprovalProcessListBean();
            nodeBean.setType(1);
            nodeBean.setSign_type(1);
            nodeBean.setRelation_list(new ArrayList<>());
        }

        dataList = ApprovalNodeViewModel.getApprovalWayList();

        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());

        // Type 1 shows the "modify" title when the node already has relations and the "add" title
        // otherwise; type 2 always shows "modify"; any other type keeps the layout's own title.
        if (type == 1) {//审批
            bindingNavigation.title.setText((nodeBean != null && nodeBean.getRelation_list() != null && !nodeBean.getRelation_list().isEmpty() ? getString(R.string.modify_approval_node) :
                    getString(R.string.add_approval_node)));
        } else if (type == 2) {//收银台
            bindingNavigation.title.setText(getString(R.string.modify_approval_node));
        }

        bindingNavigation.rightTitle.setText(getString(com.talbenor.library_base.R.string.save));
        bindingNavigation.rightTitle.setTextColor(ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary));
        bindingNavigation.rightTitle.setOnClickListener(this);

        // Any type other than 1, not only 2, gets the cashier fragment.
        if (type == 1)//审批
            fragment = AddApprovalNodeFragment.newInstance(type, mViewModel.getGroupId(), mViewModel.getClassType(), nodeBean);
        else
            fragment = AddCashierFragment.newInstance(type, mViewModel.getGroupId(), mViewModel.getClassType(), nodeBean);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.jz.common.R.id.fl_container, fragment, fragment.getClass().getSimpleName()).commit();

        // isShowDel defaults to true when the extra is missing, so the delete button shows unless
        // the caller explicitly passes false.
        mViewBinding.btnDelete.setVisibility(isShowDel ? View.VISIBLE : View.GONE);
        mViewBinding.btnDelete.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                // Only the dialog's right button deletes; the left-button callback does nothing
                // here.
                DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", "确认要删除此节点？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        delData();
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
                dialogLeftRightBtnConfirm.setSomeFixedParam();
                dialogLeftRightBtnConfirm.show();
            }
        });
    }

    private void initIntentData() {
        Intent intent = getIntent();
        type = getIntent().getIntExtra("type", 0);
        isShowDel = getIntent().getBooleanExtra("isShowDel", true);
        mViewModel.initIntentData(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 1 that carry an ArrayList under "BEAN" are taken as the picked
        // members; anything else is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                Object serializableObject = data.getSerializableExtra("BEAN");
                if (serializableObject instanceof ArrayList) {
                    setListBean((ArrayList<GroupMemberInfo>) serializableObject);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isSafeFastDoubleClick(v)) {
            if (v == bindingNavigation.rightTitle) {
                // Type 1 (approver) and type 2 (cc) nodes both need at least one relation and
                // differ only in the message shown; a node of any other type saves without this
                // check.
                if (nodeBean.getType() == 1 && (nodeBean.getRelation_list() == null || nodeBean.getRelation_list().isEmpty())) {//审批
                    CommonMethod.makeNoticeLong(this, "审批人不能为空", false);
                    return;
                }
                if (nodeBean.getType() == 2 && (nodeBean.getRelation_list() == null || nodeBean.getRelation_list().isEmpty())) {//抄送
                    CommonMethod.makeNoticeLong(this, "请设置抄送人", false);
                    return;
                }
                saveData();
            }
        }
    }

    /**
     * Member-picker results can also arrive as events. Only event type 15 is handled, and a null
     * member list is ignored, so the node keeps its earlier relations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus event) {
        if (event.getType() == 15) {
            if (event.getMemberList() != null) {
                setListBean(event.getMemberList());
            }
        }
    }

    /**
     * 接收审批人和抄送人数据
     *
     * @param list 人员数据
     */
    private void setListBean(List<GroupMemberInfo> list) {
        // The existing list is cleared and reused rather than appended to, so each pick replaces
        // the whole selection; for example, picking 2 members after 3 leaves 2 relations. An empty
        // pick leaves the list empty, and onClick will then refuse to save.
        List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> relationListBeans = this.nodeBean.getRelation_list();
        if (relationListBeans == null)
            relationListBeans = new ArrayList<>();
        else
            relationListBeans.clear();

        // Member relations are written with object type 1; selectDirectorLevel writes 2 for its
        // single level entry.
        if (this.nodeBean.getObject_type() != 1) {
            this.nodeBean.setObject_type(1);
        }

        for (GroupMemberInfo groupMemberInfo : list) {
            ApprovalProcessUserBean userInfoBean = new ApprovalProcessUserBean(
                    groupMemberInfo.getUid(),
                    groupMemberInfo.getReal_name(),
                    groupMemberInfo.getHead_pic(),
                    groupMemberInfo.getTelephone(),
                    groupMemberInfo.getIs_active()
            );

            ApprovalProcessDetailBean.ApprovalProcessRelationListBean relationBean =
                    new ApprovalProcessDetailBean.ApprovalProcessRelationListBean(userInfoBean);

            relationListBeans.add(relationBean);
        }

        this.nodeBean.setRelation_list(relationListBeans);

        // The fragment keeps its own reference to the node, so it is handed the updated bean here.
        if (fragment instanceof AddApprovalNodeFragment)
            ((AddApprovalNodeFragment) fragment).setDetailInfoBean(nodeBean);
        else if (fragment instanceof AddCashierFragment)
            ((AddCashierFragment) fragment).setDetailInfoBean(nodeBean);
    }

    /**
     * 选择管理层级
     *
     * @param levelBean 管理层级对象
     */
    public void selectDirectorLevel(DirectorLevelBean levelBean) {
        // A level choice discards any members and leaves exactly one relation whose object id is
        // the level number as text; for example, level 2 gives one relation with object id "2".
        this.nodeBean.setObject_type(2);
        this.nodeBean.setRelation_list(new ArrayList<>());
        ApprovalProcessDetailBean.ApprovalProcessRelationListBean relationBean = new ApprovalProcessDetailBean.ApprovalProcessRelationListBean();
        relationBean.setObject_id(String.valueOf(levelBean.getLevel()));
        this.nodeBean.getRelation_list().add(relationBean);

        if (fragment instanceof AddApprovalNodeFragment)
            ((AddApprovalNodeFragment) fragment).setDetailInfoBean(nodeBean);
        else if (fragment instanceof AddCashierFragment)
            ((AddCashierFragment) fragment).setDetailInfoBean(nodeBean);
    }

    /**
     * The caller reads "bean_object" and the "BOOLEAN" flag; false here means the node is kept or
     * updated rather than removed.
     */
    private void saveData() {
        Intent intent = new Intent();
        intent.putExtra("bean_object", nodeBean);
        //表示是否需要删除
        intent.putExtra("BOOLEAN", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Gives the same result as saveData but with the flag set to true, and it skips the
     * empty-relation checks in onClick, so an incomplete node can still be deleted.
     */
    final void delData() {
        Intent intent = new Intent();
        intent.putExtra("bean_object", nodeBean);
        //表示是否需要删除
        intent.putExtra("BOOLEAN", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selected-member list held by CompanyMemberUtil, and unregisters to
        // match the registration in preActive.
        CompanyMemberUtil.getSelectedList().clear();
        EventBus.getDefault().unregister(this);
    }
}
