/*
 * Binds each approval-flow node into a numbered card that shows the node's role, who handles it
 * and the connectors around it. convert reads the node's type, object_type, sign_type and relation
 * list and first clears the recycled views. It then fills the avatar and name from the first
 * relations, or from a director-level lookup. Only the first card shows the title and top line,
 * and every card but the last shows the lower line. The add-node control also needs fewer than 10
 * items, and taps on it and on the card go to addNodeJump and addUserJump with the bound position.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.viewmodel.ApprovalNodeViewModel;
import com.dortario.util.FastClickUtil;
import com.dortario.util.NameUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * desc   : 管理-审批流adapter
 */
public class ManagerPaymentApprovalAdapter extends BaseQuickAdapter<ApprovalProcessDetailBean.ApprovalProcessListBean, BaseViewHolder> {
    /**
     * data becomes the base adapter's backing list, and every row uses the
     * item_payment_approval_manager layout.
     */
    public ManagerPaymentApprovalAdapter(List<ApprovalProcessDetailBean.ApprovalProcessListBean> data) {
        super(R.layout.item_payment_approval_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessDetailBean.ApprovalProcessListBean item) {
        View cardView = helper.getView(R.id.card_view);
        TextView tv_temp_title = helper.getView(R.id.tv_temp_title);
        View view_temp_line = helper.getView(R.id.view_temp_line);
        View view_temp_line_2 = helper.getView(R.id.view_temp_line_2);

        RoundeImageHashCodeTextLayout iv_head_icon = helper.getView(R.id.iv_head_icon);
        TextView tv_text_name = helper.getView(R.id.tv_text_name);
        TextView tv_num_index = helper.getView(R.id.tv_num_index);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);

        View iv_head_icon_a = helper.getView(R.id.iv_head_icon1);

        // The layout position at bind time numbers the card from 1, and both click listeners below
        // capture this same value.
        int pos = helper.getLayoutPosition();
        tv_num_index.setText(String.valueOf(pos + 1));

        // Rows are recycled, so the avatar and name are reset before any branch can leave them
        // untouched.
        iv_head_icon.setVisibility(View.GONE);
        tv_text_name.setText("");
        // Type 1 is labelled approver, 2 copy recipient and 3 cashier; any other value clears the
        // label.
        if (item.getType() == 1) {
            tv_type_name.setText("审批人");
        } else if (item.getType() == 2) {
            tv_type_name.setText("抄送人");
        } else if (item.getType() == 3) {
            tv_type_name.setText("出纳");
        } else {
            tv_type_name.setText("");
        }

        List<ApprovalProcessDetailBean.ApprovalProcessRelationListBean> approvalProcessRelationList = item.getRelation_list();

        // Object type 1 lists people, while object type 2 reads the first relation's object id as
        // a director level. With a null or empty list neither branch runs, and the avatar stays
        // hidden with an empty name.
        if (item.getObject_type() == 1 && approvalProcessRelationList != null && !approvalProcessRelationList.isEmpty()) {
            iv_head_icon.setVisibility(View.VISIBLE);
            // One person shows their own picture and shortened name; two or more people show a
            // shared group icon.
            if (approvalProcessRelationList.size() == 1) {
                iv_head_icon.setView(approvalProcessRelationList.get(0).getHead_pic(),
                        approvalProcessRelationList.get(0).getReal_name(), pos);
                tv_text_name.setText(NameUtil.setName(approvalProcessRelationList.get(0).getReal_name()));
            } else {
                iv_head_icon.loadLocalPic(R.drawable.approval_process_view_all_person, pos);
                if (item.getType() == 1) {
                    // Example: three approvers with sign_type 2 read "3人会签", while an unknown
                    // sign_type shows only the count, "3人".
                    int signType = item.getSign_type();
                    if (signType == 1) {
                        tv_text_name.setText(approvalProcessRelationList.size() + "人依次审批");
                    } else if (signType == 2) {
                        tv_text_name.setText(approvalProcessRelationList.size() + "人会签");
                    } else if (signType == 3) {
                        tv_text_name.setText(approvalProcessRelationList.size() + "人或签");
                    } else {
                        tv_text_name.setText(approvalProcessRelationList.size() + "人");
                    }
                } else {
                    // This branch runs only with two or more relations, so get(1) exists; the
                    // first two names are joined with a comma and passed to NameUtil.setName with
                    // 4.
                    tv_text_name.setText(NameUtil.setName(approvalProcessRelationList.get(0).getReal_name() + "," + approvalProcessRelationList.get(1).getReal_name(), 4));
                }

            }
        } else if (item.getObject_type() == 2 && approvalProcessRelationList != null && !approvalProcessRelationList.isEmpty()) {
            tv_text_name.setText(ApprovalNodeViewModel.getDirectorLevelList(item.getRelation_list().get(0).getObject_id()));
        }


        if (pos == 0) {
            tv_temp_title.setVisibility(View.VISIBLE);
            view_temp_line.setVisibility(View.VISIBLE);
        } else {
            tv_temp_title.setVisibility(View.GONE);
            view_temp_line.setVisibility(View.GONE);
        }

        // These defaults reset the reused views. The lower line shows, and the add-node control
        // keeps its space but is hidden and has no listener, which is what a non-last card keeps
        // when there are 10 or more items.
        view_temp_line_2.setVisibility(View.VISIBLE);
        iv_head_icon_a.setVisibility(View.INVISIBLE);
        iv_head_icon_a.setOnClickListener(null);
        // The last card has no lower line and no add-node control. Example: with 4 items, cards 0
        // to 2 show the control and card 3 hides it.
        if (pos == getItemCount() - 1) {
            view_temp_line_2.setVisibility(View.GONE);
            iv_head_icon_a.setVisibility(View.GONE);
            iv_head_icon_a.setOnClickListener(null);
        } else if (getItemCount() < 10) {
            // add-node button only shown between nodes while below the node count cap
            view_temp_line_2.setVisibility(View.VISIBLE);
            iv_head_icon_a.setVisibility(View.VISIBLE);
            // FastClickUtil filters repeated taps before the jump runs.
            iv_head_icon_a.setOnClickListener(v -> {
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    addNodeJump(pos);
                }
            });
        }

        // Tapping the card always forwards its position, whatever the node type.
        cardView.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                addUserJump(pos);
            }
        });
    }

    /**
     * This method is empty here; a subclass can override it to handle a tap on the add-node
     * control after the card at pos.
     */
    public void addNodeJump(int pos) {

    }

    /**
     * This method is empty here; a subclass can override it to handle a tap on the card at pos.
     */
    public void addUserJump(int pos) {

    }
}
