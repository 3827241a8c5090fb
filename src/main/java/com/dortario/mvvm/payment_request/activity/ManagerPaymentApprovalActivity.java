/*
 * Edits a payment approval flow shown as a list of nodes. The ViewModel loads the flow into mList,
 * the list the adapter draws from, and the save button posts mList with the detail id, closing the
 * screen on success. Adapter buttons call addNodeJumps or addUserJumps, which record the node
 * index and whether a node will be inserted or replaced, then open AddApprovalNodeActivity. Its
 * answer comes back either through onActivityResult with request code 1, which deletes, inserts or
 * replaces a node, or through a ChooseMemberCommonEventBus event, which appends a member to the
 * recorded node. Both paths rely on selectTempJumIndex having been set by the preceding jump.
 */
package com.dortario.mvvm.payment_request.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupMemberInfo;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.payment_request.adapter.ManagerPaymentApprovalAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.mvvm.payment_request.viewmodel.ManagerPaymentApprovalViewModel;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentApprovalManagerBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理者审批流
 */

public class ManagerPaymentApprovalActivity extends BaseActivity<ActivityReceivePaymentApprovalManagerBinding, ManagerPaymentApprovalViewModel> {

    /**
     * Same instance handed to the adapter in initView, so updates must change its contents rather
     * than assign a new list.
     */
    private List<ApprovalProcessDetailBean.ApprovalProcessListBean> mList;
    private ManagerPaymentApprovalAdapter adapter;
    /**
     * -1 means no pending selection; selectUserCallBack resets it after it takes one event.
     */
    private int selectTempJumIndex = -1;//用于记录选择人的位置
    /**
     * True inserts the returned node after the recorded index; false replaces the node at that
     * index.
     */
    private boolean isAddNode;//用于处理是添加节点还是改变用户
    private ApprovalProcessDetailBean detailBean;

    public static void startAction(Context context, String groupId, String classType, String applyCode, String approvalType) {
        startAction(context, AddReceiveAccountViewModel.createBundle(groupId, classType, applyCode, approvalType));
    }

    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ManagerPaymentApprovalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void preActive() {
        // Registration happens before any jump can occur so picker events reach dealEventBus; it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        mViewModel.initIntentData(getIntent());
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.detailBeanMutableLiveData.observe(this, new Observer<ApprovalProcessDetailBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailBean bean) {
                // Keeps the latest detail; the save button reads the LiveData value directly.
                detailBean = bean;
            }
        });
        mViewModel.listMutableLiveData.observe(this, new Observer<List<ApprovalProcessDetailBean.ApprovalProcessListBean>>() {
            @Override
            public void onChanged(List<ApprovalProcessDetailBean.ApprovalProcessListBean> processListBeans) {
                // Refilled in place because the adapter holds this list.
                mList.clear();
                mList.addAll(processListBeans);
                adapter.notifyDataSetChanged();
            }
        });

        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Null-safe unboxing: only an explicit true closes the screen.
                if (b != null && b) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.paymentApprovalProcessDetail();
    }

    private void initListener() {
        mViewBinding.btnAdd.setOnClickListener(view -> {
            if (FastClickUtil.isSafeFastDoubleClick(view)) {
                ApprovalProcessDetailBean value = mViewModel.detailBeanMutableLiveData.getValue();
                // Passes a null id if the detail has not loaded yet, along with the edited node
                // list.
                mViewModel.paymentApprovalProcessEdit(this, value != null ? value.getId() : null, mList);
            }
        });
    }

    private void initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> {
            finish();
        });
        mViewBinding.navTitle.setOnNavbarRightClickListener(v -> {
            AdvancedSettingActivity.startAction(this, mViewModel.createBundleInner());
        });
        mList = new ArrayList<>();
        // Anonymous subclass routes the adapter's two jump callbacks to the activity so the chosen
        // index is recorded here.
        adapter = new ManagerPaymentApprovalAdapter(mList) {
            @Override
            public void addUserJump(int index) {
                ManagerPaymentApprovalActivity.this.addUserJumps(index);
            }

            @Override
            public void addNodeJump(int index) {
                ManagerPaymentApprovalActivity.this.addNodeJumps(index);
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // First item gets 8dp on top and the last 8dp at the bottom; a single item gets
                // both.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(ManagerPaymentApprovalActivity.this, 8);
                } else {
                    outRect.top = 0;
                }
                if (parent.getChildLayoutPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dp2px(ManagerPaymentApprovalActivity.this, 8);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventBus) {
        // Ignores events without member info, or ones arriving before initView created the
        // adapter.
        if (eventBus.getInfo() == null || adapter == null) {
            return;
        }

        selectUserCallBack(eventBus.getInfo());
    }

    public void addNodeJumps(int index) {
        selectTempJumIndex = index;
        isAddNode = true;
        // Adding a node passes mode 1, no existing node and false.
        AddApprovalNodeActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getClassType(), 1, null, false);
    }

    public void addUserJumps(int index) {
        selectTempJumIndex = index;
        isAddNode = false;

        // Third argument is 2 for a node of type 3, else 1; the node itself is passed, and the
        // last flag is true only for a non-type-3 node when more than two nodes exist, e.g. a type
        // 1 node among three gives true.
        AddApprovalNodeActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getClassType(),
                (mList.get(index).getType() == 3 ? 2 : 1), mList.get(index), mList.get(index).getType() != 3 && mList.size() > 2);
    }

    //选择用户之后的回调处理
    public void selectUserCallBack(GroupMemberInfo memberInfo) {
        // The index is checked against the current size since the list may have changed since the
        // jump.
        if (selectTempJumIndex != -1 && selectTempJumIndex < mList.size()) {
            ApprovalProcessDetailBean.ApprovalProcessListBean bean = mList.get(selectTempJumIndex);
            // Cleared before the duplicate check, so one jump consumes only one event even when
            // the member is already present.
            selectTempJumIndex = -1;
            if (bean.getRelation_list() == null) {
                bean.setRelation_list(new ArrayList<>());
            }
            // Matching by uid keeps a member from appearing twice in the same node.
            for (ApprovalProcessDetailBean.ApprovalProcessRelationListBean item : bean.getRelation_list()) {
                if (TextUtils.equals(item.getUid(), memberInfo.getUid())) {
                    //该用户已经存在了,不再添加
                    return;
                }
            }
            // The new relation entry takes the member's uid as its id, and the node's object_type
            // is set to 1.
            ApprovalProcessUserBean userBean = new ApprovalProcessUserBean(memberInfo.getUid(), memberInfo.getReal_name(), memberInfo.getHead_pic());
            ApprovalProcessDetailBean.ApprovalProcessRelationListBean bean1 = new ApprovalProcessDetailBean.ApprovalProcessRelationListBean(userBean);
            bean1.setId(memberInfo.getUid());
            bean.setObject_type(1);
            bean.getRelation_list().add(bean1);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A "BOOLEAN" delete flag removes the recorded node; otherwise a node under "bean_object"
        // is inserted or substituted, and any other type of value is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            boolean isDelete = data.getBooleanExtra("BOOLEAN", false);
            if (selectTempJumIndex != -1 && selectTempJumIndex < mList.size()) {
                if (isDelete) {
                    mList.remove(selectTempJumIndex);
                } else {
                    Serializable serializableExtra = data.getSerializableExtra("bean_object");
                    if (serializableExtra instanceof ApprovalProcessDetailBean.ApprovalProcessListBean) {
                        if (isAddNode) {
                            // E.g. with index 0, the new node lands at position 1, right after the
                            // node whose button was tapped.
                            mList.add(selectTempJumIndex + 1, (ApprovalProcessDetailBean.ApprovalProcessListBean) serializableExtra);
                        } else {
                            mList.set(selectTempJumIndex, (ApprovalProcessDetailBean.ApprovalProcessListBean) serializableExtra);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

        }
    }
}
