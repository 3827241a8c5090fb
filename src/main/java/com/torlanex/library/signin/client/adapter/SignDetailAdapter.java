/*
 * Shows a person's sign records, one row each with a work-start or work-end label, the sign time,
 * an optional watermark photo and a remarks view whose visibility follows the record. Photos load
 * through Glide from a fixed base address plus the record's relative path. A tap on a photo is
 * passed, with its record, to an OnImageClickListener set through the chainable setListener.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.signin.client.R;

import java.util.List;

public class SignDetailAdapter extends BaseAdapter {
    private Activity context;

    private List<SignProListBean> signDetailBeanList;

    private int selectPositon = -1;

    /**
     * Read at click time rather than bind time, so a listener set after rows are drawn still
     * receives taps.
     */
    private OnImageClickListener listener;

    public SignDetailAdapter(Activity context, List<SignProListBean> signDetailBeanList) {
        this.context = context;
        this.signDetailBeanList = signDetailBeanList;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SignDetailAdapter setListener(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 数据刷新
     */
    public void updateListView(List<SignProListBean> signDetailBeanList) {
        this.signDetailBeanList = signDetailBeanList;
        this.notifyDataSetChanged();
    }

    /**
     * 数据刷新--添加
     */
    public void addMoreList(List<SignProListBean> ql) {
        this.signDetailBeanList.addAll(ql);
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
        return signDetailBeanList == null ? 0 : signDetailBeanList.size();
    }

    @Override
    public SignProListBean getItem(int position) {
        return signDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final SignProListBean item = signDetailBeanList.get(position);
        ViewHolder viewHolder;
        //优化item布局
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_sign_detail, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An empty path hides the photo view, and no image load is started for that row.
        if(TextUtils.isEmpty(item.getWater_mark_pic())){
            viewHolder.imageView.setVisibility(View.GONE);
        }else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // Uses the parent's context for the load. The same drawable stands in while loading
            // and after a failed load.
            Glide
                    .with(parent.getContext())
                    .load("https://api.sign.example/" + item.getWater_mark_pic())
                    .placeholder(R.drawable.icon_message_fail_default)
                    .error(R.drawable.icon_message_fail_default)
                    .into(viewHolder.imageView);
            // Re-attached on every bind, so a recycled view reports the record it currently shows,
            // not an earlier one.
            viewHolder.imageView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (listener != null) {
                    listener.onClick(item);
                }
            });
        }
        // sign_type 1 gives "上班：", and every other value gives "下班：".
        viewHolder.tv_type.setText(item.getSign_type() == 1 ? "上班：" : "下班：");
        viewHolder.tv_time.setText(item.getSign_time());
        // Only the visibility is set here, driven by hasRemarks. The view's text comes from the
        // inflated layout.
        int remarksVisibility = item.hasRemarks() ? View.VISIBLE : View.GONE;
        viewHolder.tv_remarks.setVisibility(remarksVisibility);
        VdsAgent.onSetViewVisibility(viewHolder.tv_remarks, remarksVisibility);
        return convertView;
    }

    class ViewHolder {
        TextView tv_type;
        ImageView imageView;
        TextView tv_time;
        TextView tv_remarks;

        public ViewHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_remarks = (TextView) view.findViewById(R.id.tv_remarks);
            imageView = (ImageView) view.findViewById(R.id.iv_sing_picture);
        }
    }

    /**
     * Receives the record whose photo was tapped.
     */
    public interface OnImageClickListener {
        void onClick(SignProListBean bean);
    }
}
