/*
 * Renders one horizontal row of people for an approval node with the library's multi-item adapter:
 * type 2 is the add-person cell and type 1 a person cell. A type 1 entry with no bean or an empty
 * uid becomes a "view all" cell instead. Connector images between cells use the arrow or plain
 * drawable chosen by isArrow and are hidden at the end of each six-cell group and after the last
 * cell. Add, view-all and remove go through addUserJump, showAllJump and removeMultiItem, whose
 * bodies here do nothing or just drop the entry; tapping a real person opens the user profile
 * route with uid, classType and groupId.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ApprovalProcessChildViewAdapter extends BaseMultiItemQuickAdapter<ApprovalProcessChildBean, BaseViewHolder> {

    //是否进行流程的配置
    public boolean isSetUp = false;
    //是否展示箭头
    public boolean isArrow = false;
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

    public void setArrow(boolean arrow) {
        isArrow = arrow;
    }

    public ApprovalProcessChildViewAdapter(Context context, List<ApprovalProcessChildBean> list) {
        super(list);
        // These type numbers must match ApprovalProcessChildBean.type: 2 uses the add layout and 1
        // the person layout.
        addItemType(2, R.layout.layout_approval_process_view_add_item);
        addItemType(1, R.layout.layout_approval_process_view_person_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessChildBean item) {
        if (item.type == 2) {
            //添加人员的事件
            helper.getView(R.id.iv_head_icon1).setOnClickListener(view -> {
                // addUserJump runs only when FastClickUtil.isSafeFastDoubleClick returns true for
                // the tapped view.
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    //添加流程人员跳转
                    addUserJump();
                }
            });
        } else if (item.type == 1) {
            RoundeImageHashCodeTextLayout ivHeadIcon = helper.getView(R.id.iv_head_icon);
            TextView tvPersonName = helper.getView(R.id.tv_person_name);
            ImageView ivHeadIconDeleted = helper.getView(R.id.iv_head_icon_deleted);
            ImageView ivLineView = helper.getView(R.id.iv_line_view);
            View clRoot = helper.getView(R.id.cl_root);
            // TextUtils.isEmpty treats both null and "" as empty; person is dereferenced only in
            // the branch where this is false.
            boolean isAllUid = item.bean == null || TextUtils.isEmpty(item.bean.uid);
            ApprovalProcessUserBean person = item.bean;
            // Captured at bind time; the delete listener below passes this value, not a position
            // read at click time.
            int position = helper.getLayoutPosition();
            //每行（6项）的最后一项和整个列表的最后一项不显示连接线
            ivLineView.setImageResource(isArrow ? R.drawable.approval_process_view_line_arrow :
                    R.drawable.approval_process_view_line_add);
            // Example: with 14 cells the lines after positions 5 and 11 are hidden by the modulo,
            // and the one after position 13 because it is last.
            if (position % 6 == 5 || position == getItemCount() - 1) {
                ivLineView.setVisibility(View.GONE);
            } else {
                ivLineView.setVisibility(View.VISIBLE);
            }
            //人员为全部显示全部图标和TextView
            if (isAllUid) {
                // The view-all cell never offers delete, whatever isSetUp is.
                ivHeadIcon.loadLocalPic(R.drawable.approval_process_view_all_person, position);
                tvPersonName.setText("查看全部");
                ivHeadIconDeleted.setVisibility(View.GONE);
                clRoot.setOnClickListener(view -> {
                    showAllJump();
                });
            } else {
                ivHeadIcon.setDEFAULT_TEXT_SIZE(12);
                ivHeadIcon.setView(person.head_pic, person.real_name, position
                        , DensityUtils.dp2px(mContext, 4));
                tvPersonName.setText(person.real_name);
                //判断是否已经设置完成
                if (!isSetUp) {
                    ivHeadIconDeleted.setVisibility(View.VISIBLE);
                    // In setup mode the icon is hidden and its listener cleared, so a recycled
                    // cell keeps no delete action.
                    ivHeadIconDeleted.setOnClickListener(view -> removeMultiItem(position));
                } else {
                    ivHeadIconDeleted.setVisibility(View.GONE);
                    ivHeadIconDeleted.setOnClickListener(null);
                }
                clRoot.setOnClickListener(view -> {
                    //成员详情的跳转
                    ARouter.getInstance().build("/mvvm/user/user_profile")
                            .withString("key_uid",person.uid)
                            .withString("key_class_type",classType)
                            .withString("key_group_id",groupId)
                            .withBoolean("key_jump_msg",true)
                            .navigation(mContext);
                });
            }
        }
    }

    /**
     * 移除按钮事件
     *
     * @param position position 是指全部显示时候的position 而不是成员的position
     */
    public void removeMultiItem(int position) {
        //移除时候的position是指 全部显示时候的position 而不是成员的position
        getData().remove(position);
        // The full redraw lets every cell recompute connector visibility, since a different cell
        // may now be last.
        notifyDataSetChanged();
    }

    /**
     * 添加人员的跳转事件
     */
    public void addUserJump() {

    }

    /**
     * 全部展示的跳转事件
     */
    public void showAllJump() {

    }
}
