/*
 * Supplies a list widget with one row per reward or punishment entry, each row showing that
 * entry's category name. getCount reads the list's size, and getView reuses recycled rows through
 * a ViewHolder kept in the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortario.common.RewardPunishmentAllBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class RewardTypeAdatpter  extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<RewardPunishmentAllBean.ListBean> reward_List;
    private int closeState;
    public RewardTypeAdatpter(Context context, List<RewardPunishmentAllBean.ListBean> reward_List) {
        layoutInflater=LayoutInflater.from(context);
        this.reward_List = reward_List;
        this.closeState = closeState ;
    }


    @Override
    public int getCount() {
        // The list is held by reference, so a null list makes this throw, and changes to the list
        // only show once the widget asks again.
        return reward_List.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null)
        {
            holder=new ViewHolder();
            // With a null root, the layout's own root layout parameters are not applied against
            // the parent.
            convertView=layoutInflater.inflate(R.layout.reward_punishment_type, null);
            holder.mtxt_reward_type= convertView.findViewById(R.id.txt_reward_type);
            convertView.setTag(holder);
        }
        else {
            holder=(ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so a reused row never keeps the previous entry's
        // text.
        holder.mtxt_reward_type.setText(reward_List.get(position).getCat_name());
        return convertView;
    }

    public static class ViewHolder
    {
        private TextView mtxt_reward_type;

    }
}
