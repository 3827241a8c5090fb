/*
 * Lists make-up sign-in requests, each showing the applicant's avatar and name, the shift, the
 * requested time, the submission time and the approval time. Rows cache their views in a
 * ViewHolder stored in the view tag. getView fills the texts and hands the status label to
 * setSignState. The type fixed at construction decides whether that label appears at all.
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
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.client.util.SignClientUtil;

import java.util.List;

public class SignRepirAlreadyAdapter extends BaseAdapter {
    private Activity context;
    private List<SignProListBean> signProListBeanList;
    private int selectPositon = -1;
    /**
     * Only 1 and 2 show the status label. Any other value hides tv_state on every row.
     */
    private int type;

    public SignRepirAlreadyAdapter(Activity context, List<SignProListBean> signProListBeanList, int type) {
        this.context = context;
        this.signProListBeanList = signProListBeanList;
        this.type = type;
    }

    /**
     * Keeps the given list reference. A null list gives a count of 0.
     */
    public void updateListView(List<SignProListBean> signProListBeanList) {
        this.signProListBeanList = signProListBeanList;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object currently held, which must not be null, so the caller's own
     * list grows too.
     */
    public void addMoreList(List<SignProListBean> signProListBeanList) {
        this.signProListBeanList.addAll(signProListBeanList);
        notifyDataSetChanged();
    }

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
    public SignProListBean getItem(int position) {
        return signProListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignProListBean signProListBean = signProListBeanList.get(position);
        ViewHolder holder = null;
        // New rows build a ViewHolder once and store it in the tag, and recycled rows reuse it, so
        // each text below is set on every path to overwrite the previous row's values.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_sign_repair_already, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Missing head_pic or real_name values are replaced with empty strings before reaching the
        // avatar view, which also gets the position. Only a non-empty real name produces the full
        // request title. Otherwise the placeholder nickname text is shown.
        if (signProListBean.getUser_info() != null) {
            holder.img_head.setView(TextUtils.isEmpty(signProListBean.getUser_info().getHead_pic()) ? "" : signProListBean.getUser_info().getHead_pic(),
                    TextUtils.isEmpty(signProListBean.getUser_info().getReal_name()) ? "" : signProListBean.getUser_info().getReal_name(), position);
            if (!TextUtils.isEmpty(signProListBean.getUser_info().getReal_name())) {
                holder.tv_name.setText(signProListBean.getUser_info().getReal_name() + "提交的"
                        + (signProListBean.getSign_type() == 1 ? "上班" : "下班")
                        + "补签申请");
            } else {
                holder.tv_name.setText("暂无昵称");
            }
        } else {
            // Without user info, the avatar gets an empty picture and the fixed character 家 as its
            // text.
            holder.img_head.setView("", "家", position);
            holder.tv_name.setText("暂无昵称");
        }
        // sign_type 1 maps to the on-duty word 上班, and any other value maps to the off-duty word
        // 下班.
        String timetype = signProListBean.getSign_type() == 1 ? "上班" : "下班";
        timetype = TextUtils.isEmpty(signProListBean.getSign_time()) ? timetype : timetype;
        // sign_time is formatted by SignClientUtil without an emptiness check, unlike the two
        // times below.
        holder.tv_date.setText("补签" + timetype + "时间：" + SignClientUtil.getSignAppRovalTime(signProListBean.getSign_time()));

        // An empty create_time sets empty text rather than skipping the call, so a recycled row
        // does not keep an old date.
        if (!TextUtils.isEmpty(signProListBean.getCreate_time()))
            holder.tv_create_date.setText("申请补签时间：" + SignClientUtil.getSignAppRovalTime(signProListBean.getCreate_time()));
        else
            holder.tv_create_date.setText("");

        //设置审批时间。。。
        int applyDateVisibility = signProListBean.getReplenish_status() == 1 || signProListBean.getReplenish_status() == -1
                ? View.VISIBLE : View.GONE;
        // The approval time shows only for status 1 (approved) or -1 (rejected). Pending (0) and
        // withdrawn (2) rows hide it, matching the labels in setSignState.
        holder.tv_apply_date.setVisibility(applyDateVisibility);
        VdsAgent.onSetViewVisibility(holder.tv_apply_date, applyDateVisibility);
        // The text is set even when the view is hidden, so it is already correct if a later bind
        // makes it visible.
        if (!TextUtils.isEmpty(signProListBean.getApproval_time()))
            holder.tv_apply_date.setText("审批补签时间：" + SignClientUtil.getSignAppRovalTime(signProListBean.getApproval_time()));
        else
            holder.tv_apply_date.setText("");

        setSignState(holder, signProListBean);
        return convertView;
    }

    /**
     * Looks up the row's views once per inflated view, so binds after that skip findViewById.
     */
    class ViewHolder {
        RoundeImageHashCodeTextLayout img_head;
        TextView tv_name;
        TextView tv_date;
        TextView tv_apply_date;
        TextView tv_create_date;
        TextView tv_state;

        public ViewHolder(View view) {
            img_head = view.findViewById(R.id.img_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_date = view.findViewById(R.id.tv_date);
            tv_state = view.findViewById(R.id.tv_state);
            tv_create_date = view.findViewById(R.id.tv_create_date);
            tv_apply_date = view.findViewById(R.id.tv_apply_date);
        }
    }

    /**
     * Maps replenish_status to a coloured label: 0 is pending in blue, -1 is rejected in red, 1 is
     * approved in green, and 2 is withdrawn in grey. Any other status hides the label. Each branch
     * sets visibility explicitly, because a recycled row may carry the previous state.
     */
    public void setSignState(ViewHolder holder, SignProListBean holderObj) {
        if (type == 1 || type == 2) {
            if (holderObj.getReplenish_status() == 0) {
                holder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_state, View.VISIBLE);
                holder.tv_state.setText(Html.fromHtml("<font color='#007AFF'>待审批</font>"));
            } else if (holderObj.getReplenish_status() == -1) {
                holder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_state, View.VISIBLE);
                holder.tv_state.setText(Html.fromHtml("<font color='#EB4E4E'>审批不通过</font>"));
            } else if (holderObj.getReplenish_status() == 1) {
                holder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_state, View.VISIBLE);
                holder.tv_state.setText(Html.fromHtml("<font color='#41A448'>审批通过</font>"));
            } else if (holderObj.getReplenish_status() == 2) {
                holder.tv_state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_state, View.VISIBLE);
                holder.tv_state.setText(Html.fromHtml("<font color='#999999'>已撤销</font>"));
            } else {
                holder.tv_state.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_state, View.GONE);
            }
        } else {
            // Types other than 1 and 2 never show a status, whatever the item holds.
            holder.tv_state.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_state, View.GONE);
        }
    }
}
