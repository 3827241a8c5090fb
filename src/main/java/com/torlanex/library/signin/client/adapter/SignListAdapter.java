/*
 * Binds sign-in records to rows through a ViewHolder kept in each row's tag, so the five child
 * views are looked up once per inflated row. The isMember flag, fixed at construction, hides the
 * name for the whole list. Every optional part (name, remark, picture) is set to VISIBLE or GONE
 * on each bind, and each change is reported to the VdsAgent tracker, so a reused row never keeps a
 * part from the record it showed before.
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
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.SignListBean;

import java.util.List;

/**
 * Rows of the sign-in record lists: who signed (only in the group list; the member list is one
 * person's), the time, the place, the remark and the first picture.
 */
public class SignListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<SignListBean> list;
    /**
     * When true, no row shows a name.
     */
    private final boolean isMember;

    public SignListAdapter(Activity activity, List<SignListBean> list, boolean isMember) {
        this.activity = activity;
        this.list = list;
        this.isMember = isMember;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SignListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_client_sign_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignListBean item = getItem(position);
        // The name is also hidden when the record has no signer info, so getReal_name is never
        // called on null.
        if (isMember || item.getSign_user_info() == null) {
            holder.tvName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvName, View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvName, View.VISIBLE);
            holder.tvName.setText(item.getSign_user_info().getReal_name());
        }
        holder.tvTime.setText(item.getSign_time());
        // The second address goes on its own line only when it is non-empty; "A" and "B" show
        // "A\nB", while "A" and "" show "A".
        holder.tvAddress.setText(TextUtils.isEmpty(item.getSign_addr2()) ? item.getSign_addr()
                : item.getSign_addr() + "\n" + item.getSign_addr2());
        int remarkVisibility = TextUtils.isEmpty(item.getSign_desc()) ? View.GONE : View.VISIBLE;
        holder.tvRemark.setVisibility(remarkVisibility);
        VdsAgent.onSetViewVisibility(holder.tvRemark, remarkVisibility);
        // The text is set even when hidden, so a reused row drops its old remark.
        holder.tvRemark.setText(item.getSign_desc());
        // Only the first picture is shown; a null or empty list hides the image view.
        if (item.getSign_pic() != null && !item.getSign_pic().isEmpty()) {
            holder.imgPicture.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.imgPicture, View.VISIBLE);
            // The path is appended to a fixed CDN prefix, with the same drawable used while
            // loading and on failure.
            Glide.with(activity).load("https://cdn.example/" + item.getSign_pic().get(0))
                    .placeholder(R.drawable.icon_message_fail_default)
                    .error(R.drawable.icon_message_fail_default)
                    .into(holder.imgPicture);
        } else {
            holder.imgPicture.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.imgPicture, View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    private static class ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView tvAddress;
        final TextView tvRemark;
        final ImageView imgPicture;

        /**
         * Each ID must exist in the item_client_sign_list layout, or getView fails on the null
         * view.
         */
        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvAddress = view.findViewById(R.id.tv_address);
            tvRemark = view.findViewById(R.id.tv_remark);
            imgPicture = view.findViewById(R.id.img_picture);
        }
    }
}
