/*
 * Edits one approval-flow node: whether it is an approval or a copy-send node, its list of people,
 * and for approval nodes how several approvers sign. The node bean is set before attach and turned
 * into grid items, one per user plus an optional trailing add slot. Removals, drag reorders, type
 * changes and sign-way picks are written straight back into that shared bean, so the host reads
 * edits from it. preActive wires the views in order, and setNeedShowBottomStatus shows or hides
 * the sign-way section.
 */
package com.dortario.mvvm.payment_request.fragment;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.activity.AddApprovalNodeActivity;
import com.dortario.mvvm.payment_request.activity.ChooseRoleActivity;
import com.dortario.mvvm.payment_request.adapter.ApprovalNodeAddPersonAdapter;
import com.dortario.mvvm.payment_request.adapter.MultiUserApprovalWayAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.mvvm.payment_request.bean.ApprovalWayBean;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalSetChooseDirector;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalSetChoosePerson;
import com.dortario.mvvm.payment_request.viewmodel.ApprovalNodeViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.torlanex.jgj.corporate.databinding.FragmentAddApprovalNodeBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one shared detailInfoBean; userInfos is rebuilt from it each time setDetailInfoBean runs,
 * and the grid adapter's data is rebuilt from userInfos.
 */
public class AddApprovalNodeFragment extends BaseFragment<FragmentAddApprovalNodeBinding, ApprovalNodeViewModel> {
    private ApprovalNodeAddPersonAdapter adapter;
    /**
     * 1 marks an approval node and 2 a copy-send node, as the radio buttons map them; it defaults
     * to approval until a bean supplies its own type.
     */
    private int type = 1;
    private int nodeType;
    private String groupId;
    private String classType;
    private FragmentAddApprovalNodeBinding viewBinding;
    private ApprovalProcessDetailBean.ApprovalProcessListBean detailInfoBean;
    public List<ApprovalProcessUserBean> userInfos; //审批人数据
    private List<ApprovalProcessChildBean> personList = new ArrayList<>();
    private DialogApprovalSetChoosePerson dialogPerson;
    public boolean isSetUp = false; //直接是设置状态
    private List<ApprovalWayBean> dataList = new ArrayList<>();
    private MultiUserApprovalWayAdapter wayAdapter;
    private DialogApprovalSetChooseDirector dialogDirector;
    private int signType;

    /**
     * The bean goes straight into the field through setDetailInfoBean, not into the arguments
     * bundle; only type, group_id and class_type travel in the bundle.
     */
    public static AddApprovalNodeFragment newInstance(int type, String groupId, String class_type, ApprovalProcessDetailBean.ApprovalProcessListBean bean) {
        AddApprovalNodeFragment fragment = new AddApprovalNodeFragment();
        Bundle bundle = new Bundle();
        fragment.setDetailInfoBean(bean);
        bundle.putInt("type", type);
        bundle.putString("group_id", groupId);
        bundle.putString("class_type", class_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initIntentData() {
        Bundle extras = getArguments();
        if (extras != null) {
            nodeType = extras.getInt("type");
            groupId = extras.getString("group_id");
            classType = extras.getString("class_type");
        }
    }

    /**
     * Rebuilds userInfos from the bean's relations, then refreshes the grid and bottom section if
     * the fragment is attached. Called from newInstance before attach, in which case only the
     * lists and type are set.
     */
    public void setDetailInfoBean(ApprovalProcessDetailBean.ApprovalProcessListBean bean) {
        this.detailInfoBean = bean;
        userInfos = new ArrayList<>();
        if (bean != null && bean.getRelation_list() != null) {
            for (ApprovalProcessDetailBean.ApprovalProcessRelationListBean data : bean.getRelation_list()) {
                // In director mode (object_type 2) every relation becomes an entry built from its
                // director level, so user and relation indices match one to one; in other modes
                // relations without user_info are skipped.
                if (bean.getObject_type() == 2) {
                    ApprovalProcessUserBean userInfoBean = new ApprovalProcessUserBean("", ApprovalNodeViewModel.getDirectorLevelList(data.getObject_id()), "");
                    userInfos.add(userInfoBean);
                } else if (data.getUser_info() != null) {
                    userInfos.add(data.getUser_info());
                }
            }
        }
        // The adapter exists only after initRecyclerView, so calls before preActive just update
        // userInfos and leave the grid to be built from them later.
        if (isAdded()) {
            if (this.adapter != null) {
                this.adapter.setNewData(transformAdapterData(isSetUp));
            }
        }
        if (bean != null) {
            type = bean.getType();
        }
        // 设置底部布局是否显示
        setNeedShowBottomStatus();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public void initFragmentData() {

    }

    @Override
    protected void subscribeObserver() {

    }

    private void initListener() {
        // Syncs the radio buttons to the type taken from the bean before the listener is attached,
        // so this initial check does not run the listener's branch.
        mViewBinding.rbApproval.setChecked(type == 1);
        mViewBinding.rbCopySend.setChecked(type == 2);
        mViewBinding.rgNodeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                if (radioId == R.id.rb_approval) {
                    type = 1;
                    mViewBinding.rbApproval.setChecked(true);
                    mViewBinding.rbCopySend.setChecked(false);
                    // setViewStatus also copies the new type into detailInfoBean, which is how the
                    // host sees the change.
                    setViewStatus();
                } else if (radioId == R.id.rb_copy_send) {
                    type = 2;
                    mViewBinding.rbApproval.setChecked(false);
                    mViewBinding.rbCopySend.setChecked(true);
                    setViewStatus();
                }
            }
        });
    }

    private void setViewStatus() {
        // Needs detailInfoBean to be set, since the next steps read it and write the type into it.
        mViewBinding.tvApprovalTitle.setText(getString(type == 1 ? R.string.set_approval_user : R.string.set_copy_people));
        setNeedShowBottomStatus();
        detailInfoBean.setType(type);
    }

    private void initView() {
        mViewBinding.tvNodeType.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvNodeType));
        mViewBinding.tvNodeType.setText(getString(R.string.node_type));
        setViewStatus();
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        // The grid starts with data built from userInfos as it is at this moment; later edits go
        // through setDetailInfoBean, which replaces the data.
        adapter = new ApprovalNodeAddPersonAdapter(transformAdapterData(isSetUp)) {
            @Override
            public void removeMultiItem(int pos) {
                try {
                    // Maps the grid position to its relation index, removes that relation, then
                    // rebuilds everything from the bean. A position with no match gives -1, which
                    // throws and is caught, leaving the data unchanged.
                    detailInfoBean.getRelation_list().remove(toRelationIndex(detailInfoBean, pos));
                    setDetailInfoBean(detailInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApprovalNodeAddPersonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void addPerson() {
                // The picker dialog is created once and reused on each add tap; each use dims the
                // window to half opacity.
                if (dialogPerson == null) {
                    dialogPerson = new DialogApprovalSetChoosePerson(requireActivity(), new DialogApprovalSetChoosePerson.OnItemClickListener() {
                        @Override
                        public void onRole() {
                            ChooseRoleActivity.startAction(requireActivity(), groupId, classType,
                                    detailInfoBean.getMemberList(), 15);
                        }

                        @Override
                        public void onPerson() {
                            ActionStartUtils.actionStartCompanyMemberActivity(requireActivity(), detailInfoBean.getUids(), 15, true, 20, requireActivity().getString(R.string.select_member));
                        }

                        @Override
                        public void onDirector() {
                            showDirectorDialog();
                        }
                    });
                }
                dialogPerson.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER | Gravity.BOTTOM, 0, 0);
                BackGroundUtil.backgroundAlpha(requireActivity(), 0.5f);
            }

            @Override
            public void showSelectManager() {
                // 多级主管
                showDirectorDialog();
            }
        });
        MyItemTouchHelper callback = new MyItemTouchHelper();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // Drag sorting is always attached. Long-press drag follows the current node type.
        helper.attachToRecyclerView(mViewBinding.recyclerView);

        mViewBinding.rvApprovalWay.setLayoutManager(new LinearLayoutManager(requireContext()));
        wayAdapter = new MultiUserApprovalWayAdapter();
        wayAdapter.setNewData(getApprovalWayList());
        mViewBinding.rvApprovalWay.setAdapter(wayAdapter);
        // The lambda's adapter parameter shadows the grid field, so the refresh below redraws the
        // sign-way list. Only one way stays selected, and tapping the one already selected still
        // writes its way into the bean.
        wayAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApprovalWayBean item = wayAdapter.getItem(position);
            if (item == null) return;
            if (!item.isSelected()) {
                for (ApprovalWayBean bean : wayAdapter.getData()) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    }
                }
                item.setSelected(true);
                adapter.notifyDataSetChanged();
            }
            signType = item.getWay();
            detailInfoBean.setSign_type(signType);
        });
    }

    /**
     * Turns a grid position into an index in relation_list. In director mode the two match
     * directly. Otherwise relations without user_info are skipped: for relations [A(user), B(no
     * user), C(user)], pos 1 gives i=0 n=0, skips i=1, then i=2 n=1 returns 2. Returns -1 when pos
     * is past the last user.
     */
    static int toRelationIndex(ApprovalProcessDetailBean.ApprovalProcessListBean detailInfoBean, int pos) {
        List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> list = detailInfoBean.getRelation_list();
        if (detailInfoBean.getObject_type() == 2) return pos;
        for (int i = 0, n = -1; i < list.size(); i++) {
            if (list.get(i).getUser_info() != null && ++n == pos) return i;
        }
        return -1;
    }

    private void showDirectorDialog() {
        // A new dialog is built on every call. The chosen level is passed to the host only when it
        // is an AddApprovalNodeActivity; other hosts ignore the choice.
        DialogApprovalSetChooseDirector directorDialog = new DialogApprovalSetChooseDirector(getActivity(), ApprovalNodeViewModel.getDirectorLevelList(), new DialogApprovalSetChooseDirector.OnItemClickListener() {
            @Override
            public void onItemClick(DirectorLevelBean bean) {
                if (getActivity() instanceof AddApprovalNodeActivity) {
                    ((AddApprovalNodeActivity) getActivity()).selectDirectorLevel(bean);
                }
            }
        });
        directorDialog.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER | Gravity.BOTTOM, 0, 0);
        BackGroundUtil.backgroundAlpha(requireActivity(), 0.5f);
    }

    public List<ApprovalWayBean> getApprovalWayList() {
        List<ApprovalWayBean> list = new ArrayList<>();
        int signType = detailInfoBean.getSign_type();
        // Sign type 0 and 1 both select sequential approval, so a bean with no sign type set shows
        // the first option chosen. Ways 2 (all must approve) and 3 (any one approves) match only
        // their own value.
        list.add(new ApprovalWayBean(1, "依次审批", signType == 0 || signType == 1));
        list.add(new ApprovalWayBean(2, "会签 (需所有人审批)", signType == 2));
        list.add(new ApprovalWayBean(3, "或签 (其中一人审批)", signType == 3));
        return list;
    }

    @Override
    protected void preActive() {
        // initView runs before the adapter exists; its setNeedShowBottomStatus reads only the bean
        // and binding, so this order is fine. The adapter must exist before any setDetailInfoBean
        // refresh can reach the grid.
        initView();
        initIntentData();
        initRecyclerView();
        initListener();
    }

    /**
     * Each item of kind 1 wraps a user and kind 2 with null is the add slot. With three users, not
     * in set-up mode and object_type 1, the result has four items with the add slot last; in
     * set-up or director mode it has just the three.
     */
    public List<ApprovalProcessChildBean> transformAdapterData(boolean isSetUp) {
        List<ApprovalProcessChildBean> list = new ArrayList<>();
        // With no users, set-up mode shows an empty grid; otherwise a lone add slot is shown and
        // the bean is reset to object_type 1, leaving director mode.
        if (userInfos == null || userInfos.isEmpty()) {
            if (isSetUp) {
                return list;
            }
            list.add(new ApprovalProcessChildBean(2, null));
            detailInfoBean.setObject_type(1);
            return list;
        }

        for (int i = 0; i < userInfos.size(); i++) {
            list.add(new ApprovalProcessChildBean(1, userInfos.get(i)));
        }
        if (!isSetUp && (detailInfoBean == null || detailInfoBean.getObject_type() != 2)) {
            list.add(new ApprovalProcessChildBean(2, null));
        }
        return list;
    }

    private void setNeedShowBottomStatus() {
        // Returns early before attach or binding, which is the case when newInstance calls in
        // through setDetailInfoBean.
        if (!isAdded() || mViewBinding == null) {
            return;
        }
        // A director-mode node with relations hides the sign-way section whatever the node type;
        // otherwise it shows only for approval nodes.
        if (detailInfoBean != null && detailInfoBean.getObject_type() == 2 && detailInfoBean.getRelation_list() != null && !detailInfoBean.getRelation_list().isEmpty()) {
            mViewBinding.tvMultiUserApproval.setVisibility(View.GONE);
            mViewBinding.rvApprovalWay.setVisibility(View.GONE);
            mViewBinding.tvDragSort.setVisibility(View.GONE);
            return;
        }
        mViewBinding.tvMultiUserApproval.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.rvApprovalWay.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.tvDragSort.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * Drags the grid cells while keeping relation_list in the same order, so a reorder survives
     * the next rebuild from the bean.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        //设置滑动类型标记
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only grid layouts get drag flags; swiping is never enabled. The last item is locked
            // because it is the add slot whenever one is appended.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                if (viewHolder.getLayoutPosition() == adapter.getData().size() - 1) {
                    return makeMovementFlags(0, 0);
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                return 0;
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //获取拖拽item开始的位置和最终放置的位置
            int formPosition = viewHolder.getLayoutPosition();
            int toPosition = target.getLayoutPosition();
            // Moves to or from the last position are refused, so nothing can be dropped past the
            // add slot.
            if (toPosition != adapter.getData().size() - 1 && formPosition != adapter.getData().size() - 1) {
                // Moves by swapping neighbours step by step, so items in between shift by one:
                // dragging 0 to 2 over [A,B,C] swaps (0,1) then (1,2), giving [B,C,A]. Each step
                // makes the same swap in relation_list through toRelationIndex, which skips
                // relations without user_info.
                if (formPosition < toPosition) {
                    for (int i = formPosition; i < toPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                        if (detailInfoBean != null && detailInfoBean.getRelation_list() != null) {
                            Collections.swap(detailInfoBean.getRelation_list(), toRelationIndex(detailInfoBean, i), toRelationIndex(detailInfoBean, i + 1));
                        }
                    }
                } else {
                    for (int i = formPosition; i > toPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                        if (detailInfoBean != null && detailInfoBean.getRelation_list() != null) {
                            Collections.swap(detailInfoBean.getRelation_list(), toRelationIndex(detailInfoBean, i), toRelationIndex(detailInfoBean, i - 1));
                        }
                    }
                }
                //界面刷新，实现拖动过程中其它item位置动态变换效果
                adapter.notifyItemMoved(formPosition, toPosition);
            } else {
                return false;
            }
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After the per-step notifyItemMoved calls during the drag, a full refresh rebinds
            // every item once the item is dropped.
            adapter.notifyDataSetChanged();
        }

        //不支持滑动操作
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Runs when a drag starts: hides the picked cell's line view and gives a 70 ms
            // vibration. Idle callbacks skip this and go straight to the superclass.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if (viewHolder instanceof BaseViewHolder) {
                    BaseViewHolder holder = (BaseViewHolder) viewHolder;
                    holder.getView(R.id.iv_line_view).setVisibility(View.GONE);
                }
                //获取系统震动服务
                Vibrator vib = (Vibrator) requireActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(70);//震动70毫秒
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press drag is off in set-up mode and for copy-send nodes.
            return !isSetUp && type == 1;
        }
    }
}
