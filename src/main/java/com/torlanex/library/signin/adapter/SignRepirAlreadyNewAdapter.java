/*
 * Renders make-up sign-in applications as ListView rows. Each row shows the applicant's avatar and
 * title, the requested time, the creation time, an optional audit time and a status label. The int
 * type passed to the constructor decides whether the audit time and the status label may appear at
 * all. Callers swap the list with updateListView or extend it with addMoreList, and both trigger
 * notifyDataSetChanged. selectPositon is only stored and returned for callers, and getView never
 * reads it.
 */
package com.torlanex.library.signin.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.bean.RepairListBean;
import com.torlanex.library.signin.client.util.SignClientUtil;

import java.util.List;

public class SignRepirAlreadyNewAdapter extends BaseAdapter {

    private Activity context;

    /**
     * The caller's own list object is held, not a copy. It may be null, and getCount then reports
     * 0, but addMoreList and getItem need a non-null list.
     */
    private List<RepairListBean.ListBean> signProListBeanList;

    /**
     * -1 stands for no selection, because row positions start at 0.
     */
    private int selectPositon = -1;

    /**
     * 0 hides both the audit time and the status label. 1 allows both. Any other non-zero value
     * shows the audit time but never the label.
     */
    private int type;

    public SignRepirAlreadyNewAdapter(Activity context, List<RepairListBean.ListBean> signProListBeanList, int type) {
        this.context = context;
        this.signProListBeanList = signProListBeanList;
        this.type = type;
    }

    /**
     * 数据刷新
     */
    public void updateListView(List<RepairListBean.ListBean> signProListBeanList) {
        this.signProListBeanList = signProListBeanList;
        this.notifyDataSetChanged();
    }

    /**
     * 数据刷新--添加
     */
    public void addMoreList(List<RepairListBean.ListBean> ql) {
        // Appends into whichever list object is currently held, so the caller's list grows as
        // well.
        this.signProListBeanList.addAll(ql);
        this.notifyDataSetChanged();
    }

    /**
     * 设置点击
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    @Override
    public int getCount() {
        return signProListBeanList == null ? 0 : signProListBeanList.size();
    }

    @Override
    public RepairListBean.ListBean getItem(int position) {
        return signProListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Each branch below writes every field it touches, so a recycled row never keeps text or
        // visibility from the item it showed before.
        final RepairListBean.ListBean item = signProListBeanList.get(position);
        ViewHolder viewHolder;
        //优化item布局
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_sign_repair_already, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (item.getUser_info() != null) {
            // Missing picture or name become empty strings before they reach the avatar view, and
            // the row position is passed as the third argument.
            viewHolder.img_head.setView(!TextUtils.isEmpty(item.getUser_info().getHead_pic()) ? item.getUser_info().getHead_pic() : "", !TextUtils.isEmpty(item.getUser_info().getReal_name()) ? item.getUser_info().getReal_name() : "", position);
            if (!TextUtils.isEmpty(item.getUser_info().getReal_name())) {
                // For example, real_name "A" with sign_type 1 yields "A提交的上班补签申请". Any sign_type
                // other than 1 reads as 下班.
                viewHolder.tv_name.setText(item.getUser_info().getReal_name() + "提交的" + (item.getSign_type() == 1 ? "上班" : "下班") + "补签申请");
            } else {
                viewHolder.tv_name.setText("暂无昵称");
            }
        } else {
            // Without user info the avatar gets an empty picture and the fixed text "家".
            viewHolder.img_head.setView("", "家", position);
            viewHolder.tv_name.setText("暂无昵称");
        }
        viewHolder.tv_date.setText("补签时间: " + SignClientUtil.getDateToString(item.getReplenish_sign_time()));

        // An empty creation time clears the text rather than leaving a recycled row's old value.
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            viewHolder.tv_create_date.setText("申请时间: " + SignClientUtil.getSignAppRovalTime(item.getCreate_time()));
        } else {
            viewHolder.tv_create_date.setText("");
        }

        // Both conditions must hold. With type 0 the line stays hidden even when audit_time is
        // positive, and an audit_time of 0 hides it under any type.
        if (item.getAudit_time() > 0 && type != 0) {
            viewHolder.tv_apply_date.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_apply_date, View.VISIBLE);
            viewHolder.tv_apply_date.setText("审批时间: " + SignClientUtil.getDateToString(item.getAudit_time()));
        } else {
            viewHolder.tv_apply_date.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_apply_date, View.GONE);
        }
        setSignState(viewHolder, item);
        return convertView;
    }

    /**
     * Sets the state label for one row. Outside type 1 the label is always hidden. Inside type 1,
     * statuses 2, 3 and 4 show a coloured label, and every other status leaves it hidden.
     */
    public void setSignState(ViewHolder viewHolder, RepairListBean.ListBean item) {
        if (type == 1) {
            if (item.getAudit_status() == 1) {
                viewHolder.tv_state.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.GONE);
                viewHolder.tv_state.setText(Html.fromHtml("<font color='#007AFF'>审批中</font>"));
            } else if (item.getAudit_status() == 3) {
                viewHolder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
                viewHolder.tv_state.setText(Html.fromHtml("<font color='#EB4E4E'>已拒绝</font>"));
            } else if (item.getAudit_status() == 2) {
                viewHolder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
                viewHolder.tv_state.setText(Html.fromHtml("<font color='#000000'>已通过</font>"));
            } else if (item.getAudit_status() == 4) {
                viewHolder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
                viewHolder.tv_state.setText(Html.fromHtml("<font color='#999999'>已撤销</font>"));
            } else {
                viewHolder.tv_state.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.GONE);
            }
        } else {
            viewHolder.tv_state.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.GONE);
        }
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and then reused through
     * the view tag.
     */
    class ViewHolder {
        RoundeImageHashCodeTextLayout img_head;
        TextView tv_name, tv_date, tv_state, tv_create_date, tv_apply_date;

        public ViewHolder(View view) {
            img_head = (RoundeImageHashCodeTextLayout) view.findViewById(R.id.img_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            tv_create_date = (TextView) view.findViewById(R.id.tv_create_date);
            tv_apply_date = (TextView) view.findViewById(R.id.tv_apply_date);
        }
    }
}
