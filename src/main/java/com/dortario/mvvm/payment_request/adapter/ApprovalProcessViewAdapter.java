/*
 * Lists the nodes of an approval flow as numbered rows, each labelled approver, copy recipient or
 * cashier with a person count and joined by vertical lines. Each bind builds a new
 * ApprovalProcessChildViewAdapter over the node's dataChild and puts it in a horizontal
 * RecyclerView inside the row, passing down isSetUp, classType, groupId and whether arrows are
 * drawn. The child's remove action is handled here by editing the node's userInfos and refreshing
 * both levels, while add and view-all call addUserJumps and showAllJumps with the node's row
 * position; those two methods are empty here.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ApprovalProcessViewAdapter extends BaseQuickAdapter<ApprovalProcessBean, BaseViewHolder> {
    public boolean isSetUp() {
        return isSetUp;
    }

    //是否进行流程的配置
    public boolean isSetUp = false;
    //群组ID
    private String groupId;
    //查询流程配置的类型
    private String classType;

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getClassType() {
        return classType;
    }

    public String getGroupId() {
        return groupId;
    }

    public ApprovalProcessViewAdapter(List<ApprovalProcessBean> data) {
        super(R.layout.layout_approval_process_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessBean item) {
        View viewLineTop = helper.getView(R.id.view_line_top);
        View viewLineBottom = helper.getView(R.id.view_line_bottom);
        TextView tvShowNum = helper.getView(R.id.tv_show_num);
        TextView tvNodeName = helper.getView(R.id.tv_node_name);
        TextView tvNodeExpand = helper.getView(R.id.tv_node_expand);

        int position = helper.getLayoutPosition();
        // Numbering starts at 1: the node at position 0 shows "1".
        tvShowNum.setText(String.valueOf(position + 1));
        if (item.type == 1) {
            tvNodeName.setText("审批人");
            // act_type picks the wording: 1 people approving in turn, 2 a joint sign, 3 an any-one
            // sign, any other value a plain approval count. Example: getNum() 3 with act_type 2
            // gives "3人会签".
            if (item.act_type == 1){
                tvNodeExpand.setText(item.getNum()+ "人依次审批");
            }else if (item.act_type == 2){
                tvNodeExpand.setText(item.getNum()+ "人会签");
            }else if(item.act_type == 3){
                tvNodeExpand.setText(item.getNum()+ "人或签");
            }else {
                tvNodeExpand.setText(item.getNum()+ "人审批");
            }

        } else if (item.type == 2) {
            // A type outside 1 to 3 sets neither text, so the row shows whatever the recycled
            // views last held.
            tvNodeName.setText("抄送人");
            tvNodeExpand.setText("抄送" + item.getNum() + "人");
        } else if (item.type == 3) {
            tvNodeName.setText("出纳");
            tvNodeExpand.setText("出纳" + item.getNum() + "人");
        }
        //第一项不展示上面竖线，最后一条不展示下面竖线
        if (helper.getLayoutPosition() == 0) {
            viewLineTop.setVisibility(View.GONE);
        } else {
            viewLineTop.setVisibility(View.VISIBLE);
        }
        if (helper.getLayoutPosition() == getData().size() - 1) {
            viewLineBottom.setVisibility(View.GONE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }
        RecyclerView rvContainerPerson = helper.getView(R.id.ll_container_person);
        //这里是需要判断是否已经配置完成如果配置完成删除多余的特殊效果：增加人员/查看全部
        if (isSetUp) {
            item.excludeAddData();
        }
        // A new child adapter is created on every bind and works directly on item.dataChild.
        ApprovalProcessChildViewAdapter approvalProcessChildViewAdapter = new ApprovalProcessChildViewAdapter(mContext, item.dataChild) {
            @Override
            public void removeMultiItem(int position) {
                try {
                    // The tapped child entry's bean is removed from userInfos first, and
                    // transformAdapterData is then called on the node.
                    item.userInfos.remove(item.dataChild.get(position).bean);
                    item.transformAdapterData();
                    //这里是需要判断是否已经配置完成如果配置完成删除多余的特殊效果：增加人员/查看全部
                    if (isSetUp) {
                        item.excludeAddData();
                    }
                    // Refreshes the child list and the outer node row so the person count updates.
                    notifyDataSetChanged();
                    // The outer reference is needed because inside this anonymous child adapter a
                    // bare notifyItemChanged would target the child adapter.
                    ApprovalProcessViewAdapter.this.notifyItemChanged(helper.getLayoutPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showAllJump() {
                // The outer row position is read at click time, so it matches the node even after
                // rows have moved.
                showAllJumps(helper.getLayoutPosition());
            }

            @Override
            public void addUserJump() {
                addUserJumps(helper.getLayoutPosition());
            }
        };
        //箭头的展示
        approvalProcessChildViewAdapter.setArrow(item.type == 1);
        approvalProcessChildViewAdapter.setClassType(getClassType());
        approvalProcessChildViewAdapter.setGroupId(getGroupId());
        approvalProcessChildViewAdapter.setSetUp(isSetUp);
        rvContainerPerson.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvContainerPerson.setAdapter(approvalProcessChildViewAdapter);
    }

    /**
     * 添加人员的跳转
     */
    public void addUserJumps(int position) {

    }

    /**
     * 查看全部的跳转
     */
    public void showAllJumps(int position) {

    }
}
