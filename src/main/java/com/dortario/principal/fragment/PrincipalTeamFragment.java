/*
 * Lists a project's labour groups as expandable rows and loads each group's members on demand so
 * that one can be picked as principal. dataObserve requests the groups. When they arrive, the
 * first group is recorded as pending and its members are requested. The member response is
 * attached to the pending group and expanded at its recorded position. memberLoading blocks group
 * taps while a request is outstanding, so each response lands on the group that asked for it.
 * Tapping a member with a telephone builds an AddPrincipalBean for ReleasePrincipalActivity.
 */
package com.dortario.principal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.principal.activity.ReleasePrincipalActivity;
import com.dortario.principal.bean.AddPrincipalBean;
import com.dortario.principal.bean.ExpChildBean;
import com.dortario.principal.bean.ExpRootBean;
import com.dortario.principal.viewmodel.PrincipalViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.chinacalendar.StringUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentPrincipalProjectBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseFragment;

import java.util.List;

public class PrincipalTeamFragment extends BaseFragment<FragmentPrincipalProjectBinding, PrincipalViewModel> {

    private GroupDiscussionInfo gnInfo;//项目信息
    private ExpandAdapter adapter;
    /**
     * lastExpRootBean and lastPosition name the group that the next member response belongs to.
     * Both are set before every member request.
     */
    private ExpRootBean lastExpRootBean;//记录最后一次展开的组信息
    private int lastPosition;//记录最后一次展开的位置

    private String lastSelectedId;

    /**
     * While this is true, group rows ignore taps, so a second request cannot change the target
     * group before the first reply is attached.
     */
    private boolean memberLoading;//成员请求未返回时为true

    @Override
    protected void dataObserve() {
        // Needs gnInfo, which comes from the "gnInfo" argument written by getInstance.
        mViewModel.getPrincipalLabor(gnInfo.getPro_id());
    }

    @Override
    protected void preActive() {
        getIntentData();
        adapter = new ExpandAdapter(null);
        View view = getLayoutInflater().inflate(R.layout.empty_view_lay, null);
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        ((TextView) (view.findViewById(R.id.defaultDesc))).setText("暂无任何劳务班组");
        adapter.setEmptyView(view);
        // The empty view stays hidden until emptyUI reports true.
        adapter.isUseEmpty(false);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private void getIntentData() {
        if (getArguments() == null) {
            return;
        }
        Bundle bundle = getArguments();
        gnInfo = (GroupDiscussionInfo) bundle.getSerializable("gnInfo");
        lastSelectedId = bundle.getString("uid");
    }

    public static PrincipalTeamFragment getInstance(GroupDiscussionInfo info, String uid) {
        PrincipalTeamFragment fragment = new PrincipalTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gnInfo", info);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.emptyUI.observe(this, integer -> {
            // Unlike the project list, this only turns the empty view on and never turns it off.
            if (integer) {
                adapter.isUseEmpty(true);
            }
        });
        mViewModel.getList().observe(this, data -> {
            adapter.setNewData(data);
            if (data != null && data.size() > 0) {
                // The first group is loaded automatically. Position 0 is recorded so the member
                // observer expands that row.
                lastExpRootBean = (ExpRootBean) data.get(0);
                lastPosition = 0;
                memberLoading = true;
                mViewModel.getPrincipalLaborMember(gnInfo.getPro_id(), "" + lastExpRootBean.getLaborGroupInfo().getGroup_id(), lastExpRootBean.getLaborGroupInfo().getClass_type());
            }
        });
        mViewModel.getMemberList().observe(this, data -> {
            // Cleared before the null check so that group taps work again even when no group is
            // pending.
            memberLoading = false;
            if (lastExpRootBean != null) {
                //跟先前选择的id比较，如果一致，显示为已选中
                if (!TextUtils.isEmpty(lastSelectedId)) {
                    for (ExpChildBean bean : data) {
                        if (bean.getUser().getUid().equals(lastSelectedId)) {
                            bean.getUser().setIs_select(true);
                            break;
                        }
                    }
                }
                lastExpRootBean.setSubItems(data);
                // Marks the group as loaded, so later expansions reuse its sub-items instead of
                // sending another request.
                lastExpRootBean.setOverLoad(true);
                // The second argument, false, expands the row without animation.
                adapter.expand(lastPosition, false);
            }
        });
    }

    /**
     * 劳务班组
     */
    class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandAdapter(List<MultiItemEntity> data) {
            super(data);
            // View type 2 is a group header row and view type 3 is a member row.
            addItemType(2, R.layout.item_principal_title);
            addItemType(3, R.layout.item_principal_member);
        }

        @Override
        protected void convert(BaseViewHolder holder, MultiItemEntity item) {
            int type = holder.getItemViewType();
            switch (type) {
                case 2:
                    ExpRootBean bean = (ExpRootBean) item;
                    LaborGroupInfo info = bean.getLaborGroupInfo();
                    // Shows the group name with its member count in full-width brackets, for
                    // example "木工班（12）".
                    holder.setText(R.id.catalog, info.getGroup_name() + "（" + info.getMembers_num() + "）");
                    holder.getView(R.id.catalog).setSelected(bean.isExpanded());
                    // The divider is visible only on a collapsed group that is not the last row.
                    holder.setGone(com.jz.common.R.id.line, !(bean.isExpanded() || isLastPosition(holder)));
                    holder.itemView.setOnClickListener(view -> {
                        VdsAgent.lambdaOnClick(view);
                        // Group rows wait until the pending member list has been attached.
                        if (memberLoading) {
                            return;
                        }
                        // The position is read at click time, because expanding or collapsing
                        // other groups shifts rows after binding.
                        int pos = holder.getAdapterPosition();
                        if (bean.isExpanded()) {
                            collapse(pos, false);
                            holder.getView(R.id.catalog).setSelected(false);
                        } else {
                            //已超出加载过
                            if (bean.isOverLoad()) {
                                holder.getView(R.id.catalog).setSelected(true);
                                expand(pos, false);
                                return;
                            }
                            lastExpRootBean = bean;
                            lastPosition = pos;
                            memberLoading = true;
                            mViewModel.getPrincipalLaborMember(gnInfo.getPro_id(), "" + bean.getLaborGroupInfo().getGroup_id(), bean.getLaborGroupInfo().getClass_type());
                        }

                    });

                    break;
                case 3:

                    ExpChildBean childBean = (ExpChildBean) item;
                    JgjAddrList user = childBean.getUser();

                    RoundeImageHashCodeTextLayout layout = holder.getView(R.id.head);
                    layout.setView(user.getHead_pic(), user.getReal_name(), holder.getLayoutPosition());

                    holder.setText(R.id.txt_name, user.getReal_name());
                    holder.setGone(R.id.txt_name, !StringUtil.isNullOrEmpty(user.getReal_name()));

                    // The type label is shown only when the user's group_user value equals 1.
                    holder.setGone(R.id.txt_type, user.getGroup_user() == 1);
                    holder.setGone(com.torlanex.workerimpl.R.id.img_select, user.isIs_select());
                    holder.setGone(R.id.img_click, !StringUtil.isNullOrEmpty(user.getTelephone()));
                    holder.itemView.setOnClickListener(view -> {
                        VdsAgent.lambdaOnClick(view);
                        if (StringUtil.isNullOrEmpty(user.getTelephone())) {
                            CommonMethod.makeNoticeShort(getActivity(), "该用户没有电话号码，不能选择", false);
                            return;
                        }
                        AddPrincipalBean principalBean = new AddPrincipalBean();
                        // Finds the header row that owns this member so the group id comes from
                        // the right group.
                        ExpRootBean rootBean = (ExpRootBean) getData().get(getParentPosition(childBean));
                        principalBean.setClass_type("labourGroup");
                        principalBean.setGroup_id("" + rootBean.getLaborGroupInfo().getGroup_id());
                        principalBean.setTelephone(user.getTelephone());
                        principalBean.setUid(user.getUid());
                        principalBean.setReal_name(user.getReal_name());
                        principalBean.setHead_pic(user.getHead_pic());

                        if (getActivity() instanceof ReleasePrincipalActivity) {
                            ((ReleasePrincipalActivity) getActivity()).reBack(principalBean);
                        }
                    });
                    break;
            }


        }

        private boolean isLastPosition(BaseViewHolder holder) {
            // For example, with one header and five items, layout position 5 gives 5 − 1 + 1 = 5,
            // which equals the size, so the row is last.
            return (holder.getLayoutPosition() - this.getHeaderLayoutCount()) + 1 == mData.size();
        }
    }
}
