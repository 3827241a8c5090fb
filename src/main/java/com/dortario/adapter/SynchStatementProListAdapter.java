/*
 * Backs a list view of projects under statement sync, one row per ReleaseProjectInfo showing its
 * name, with a divider under every row but the last. Each row's close button opens a DialogTips
 * whose message is built from the project name, tagged with type 4 and the row's position. The
 * TipsClickListener from the constructor is handed to every such dialog. Visibility changes,
 * clicks and dialog shows are also reported to VdsAgent.
 */
package com.dortario.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.common.ReleaseProjectInfo;
import com.dortario.dialog.DialogTips;
import com.dortario.listener.TipsClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SynchStatementProListAdapter extends android.widget.BaseAdapter {

    private BaseActivity activity;
    /**
     * The adapter keeps the caller's list by reference: addMoreList appends into that same object,
     * while updateListView swaps in another list.
     */
    private List<ReleaseProjectInfo> list;
    private TipsClickListener listener;

    public void addMoreList(List<ReleaseProjectInfo> modularInfos) {
        this.list.addAll(modularInfos);
        notifyDataSetChanged();
    }

    public void updateListView(List<ReleaseProjectInfo> modularInfos) {
        this.list = modularInfos;
        notifyDataSetChanged();
    }

    public SynchStatementProListAdapter(BaseActivity activity, List<ReleaseProjectInfo> list,
                                        TipsClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown. getItem and getView still index the
        // list directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever rows are added or the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReleaseProjectInfo info = list.get(position);
        ViewHolder holder;
        // Child views are looked up once per new row; recycled rows reuse the holder stored as the
        // view's tag.
        if (convertView == null) {
            holder = new SynchStatementProListAdapter.ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_synch_pro_list, null);
            holder.closeSyncBtn = (TextView) convertView.findViewById(R.id.close_sync_btn);
            holder.proName = (TextView) convertView.findViewById(R.id.pro_name);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (SynchStatementProListAdapter.ViewHolder) convertView.getTag();
        }
        final String proName = info.getPro_name();
        holder.proName.setText(proName);
        // the last item shows no divider
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.divider, View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.divider, View.VISIBLE);
        }

        // The listener is set again on every bind so a recycled row's button uses its current
        // position and name.
        holder.closeSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogTips tips = new DialogTips(activity, listener,
                        String.format(activity.getString(R.string.synch_desc), proName), 4);
                // The row position is set on the dialog before show(), next to the shared listener
                // passed in its constructor.
                tips.setPosition(position);
                tips.show();
                VdsAgent.showDialog((Dialog) tips);
            }
        });
        return convertView;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ReleaseProjectInfo> getList() {
        return list;
    }

    class ViewHolder {

        TextView proName;
        TextView closeSyncBtn;
        View divider;
    }
}
