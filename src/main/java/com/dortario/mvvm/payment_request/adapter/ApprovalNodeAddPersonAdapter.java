/*
 * Multi-type adapter for an approval node's people. Type 2 rows are an add tile, and type 1 rows
 * are a person tile. A person with no uid, or no bean, is drawn as a placeholder slot whose tap
 * asks the listener to pick a manager. A person with a uid shows an avatar and a name. Unless
 * `isSetUp` is true, each person tile shows a delete icon that removes its item from the data
 * list.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ApprovalNodeAddPersonAdapter extends
        BaseMultiItemQuickAdapter<ApprovalProcessChildBean, BaseViewHolder> {

    private String classType;
    private String groupId;


    public ApprovalNodeAddPersonAdapter(List<ApprovalProcessChildBean> data) {
        super(data);
        // The view types match `ApprovalProcessChildBean.type`: 2 is the add button and 1 is a
        // person.
        addItemType(2, R.layout.layout_approval_node_view_add_item);
        addItemType(1, R.layout.layout_approval_process_view_person_item);
    }

    /**
     * When this is true, the delete icons are hidden, so people cannot be removed.
     */
    public boolean isSetUp = false;

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessChildBean item) {
        if (item.type == 2) {
            helper.getView(R.id.iv_add).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    // The listener is optional; with none set, the add tap does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.addPerson();
                    }
                }
            });
        } else if (item.type == 1) {
            RoundeImageHashCodeTextLayout view = helper.getView(R.id.iv_head_icon);
            TextView tvPerson = helper.getView(R.id.tv_person_name);
            ImageView icon = helper.getView(R.id.iv_head_icon_deleted);
            View clRoot = helper.getView(R.id.cl_root);
            ApprovalProcessUserBean data = item.bean;
            int pos = helper.getLayoutPosition();
            view.setDEFAULT_TEXT_SIZE(12);
            // A missing bean or empty uid means an unfilled slot. It gets a local placeholder
            // image, and a null bean gets the label "主管".
            if (null == data || TextUtils.isEmpty(data.getUid())) {
                view.loadLocalPic(R.drawable.payment_request_detail_status_more, pos);
                tvPerson.setText(data == null ? "主管" : data.real_name);
                clRoot.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (itemClickListener != null) {
                        itemClickListener.showSelectManager();
                    }
                });
            } else {
                view.setView(data.head_pic, data.real_name, pos, DensityUtils.dp2px(mContext, 4.0F));
                tvPerson.setText(data.real_name);
                // The listener is cleared because rows are recycled; otherwise a filled person
                // could inherit a placeholder's tap.
                clRoot.setOnClickListener(null);
            }
            if (!isSetUp) {
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // `pos` is captured at bind time; this stays valid because removal rebinds all
                    // rows through `notifyDataSetChanged`.
                    removeMultiItem(pos);
                });
            } else {
                icon.setVisibility(View.GONE);
                // The listener is cleared for the same recycling reason as the row click.
                icon.setOnClickListener(null);
            }
        }
    }

    /**
     * This edits the adapter's own backing list in place and then redraws every row.
     */
    public void removeMultiItem(int pos) {
        List<ApprovalProcessChildBean> data = getData();
        data.remove(pos);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void addPerson();

        void onItemClick(View view, int position);

        void showSelectManager();
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
