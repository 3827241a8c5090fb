/*
 * Lists purchase status rows for a team service, showing the status text in a colour tied to each
 * status and the expiry date where one applies. The back arrow drawable is loaded once in the
 * constructor and attached on each bind to the right side of the remaining-time view. It is
 * removed only for purchased rows, which also ignore taps. Every other row starts the purchase
 * flow through BuyAppServerUtil when clicked. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.dortario.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.dortario.util.appserver.BuyAppServerUtil;
import com.talbenor.library_base.R;

import java.util.List;

public class TeamServerAdapter extends android.widget.BaseAdapter {
    private FragmentActivity activity;
    private List<BuyAppServerInfo> list;
    private String groupId;
    private String groupName;
    private String classType;
    private Drawable mClearDrawable;

    public TeamServerAdapter(FragmentActivity activity, List<BuyAppServerInfo> list, String groupId, String groupName, String classType) {
        this.list = list;
        this.groupId = groupId;
        this.activity = activity;
        this.groupName = groupName;
        this.classType = classType;
        // setCompoundDrawables draws a drawable using its current bounds, so the bounds are set
        // here to the intrinsic size; without them the arrow would not appear.
        mClearDrawable = activity.getDrawable(R.drawable.houtui);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
    }


    public void setList(List<BuyAppServerInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(com.torlanex.jgj.jianpan.R.layout.item_app_server_status, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position, convertView);
        return convertView;
    }

    public void bindData(ViewHolder viewHolder, int position, View convertView) {
        BuyAppServerInfo info = list.get(position);
        // The header title appears only above the first row.
        viewHolder.txtTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        int status = info.getStatus();
        // The arrow is restored on every bind because status 2 removes it and a recycled row could
        // otherwise keep that removal.
        viewHolder.txtTeamRemainTime.setCompoundDrawables(null, null, mClearDrawable, null);
        switch (status) {
            // Statuses 0 and 1 share the same not-purchased text in orange.
            case 0:
            case 1:
                viewHolder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("项目状态: " + "未购买", "未购买", Color.parseColor("#FF6600")));
                break;
            case 2:
                viewHolder.txtTeamRemainTime.setCompoundDrawables(null, null, null, null);
                // The expiry time passes through setTextNonNull before being placed after the line
                // break.
                viewHolder.txtTeamRemainTime.setText(String.format("有效期\n至 %s", AppTextUtils.setTextNonNull(info.getExpire_time())));
                // The target string escapes the parentheses and the display string does not. For
                // example, buy_day 30 gives the display "项目状态: 已购买(30天)" with the target
                // "已购买\(30天\)", coloured green.
                viewHolder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("项目状态: " + "已购买(" + info.getBuy_day() + "天)", "已购买\\(" + info.getBuy_day() + "天\\)", Color.parseColor("#41A448")));
                break;
            case 3:
                viewHolder.txtTeamRemainTime.setText(String.format("有效期\n至 %s", AppTextUtils.setTextNonNull(info.getExpire_time())));
                viewHolder.txtTeamStatus.setText(Utils.setSelectedFontChangeColor("项目状态: " + "已过期", "已过期", Color.parseColor("#eb4e4e")));
                break;
        }
        convertView.setOnClickListener(v -> {
            // Purchased rows ignore clicks; every other status opens the purchase flow.
            if (status == 2) {
                return;
            }
            // The fixed argument 1, the entry's free days and its status are passed along with the
            // group's name, class type and id; the last argument is null.
            BuyAppServerUtil.getBuyAppServerInfo(activity, 1, info.getFree_day(), status, groupName, classType, groupId, null);
        });
    }

    /**
     * Caches the three text views of a row so they are looked up only when the row is inflated.
     */
    static class ViewHolder {
        TextView txtTitle;
        TextView txtTeamStatus;
        TextView txtTeamRemainTime;

        public ViewHolder(View view) {
            txtTitle = view.findViewById(com.torlanex.jgj.jianpan.R.id.txt_title);
            txtTeamStatus = view.findViewById(com.torlanex.jgj.jianpan.R.id.txt_team_status);
            txtTeamRemainTime = view.findViewById(com.torlanex.jgj.jianpan.R.id.txt_team_remain_time);
        }
    }
}
