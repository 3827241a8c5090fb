/*
 * Shows projects as a checklist, each row with the project name, a checkbox image that follows the
 * item's isSelected flag, and a divider that is hidden on the last row. The adapter only reflects
 * selection. Whoever changes isSelected must refresh the adapter for the image to update.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.common.ReleaseProjectInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SynchAddproAdapter extends android.widget.BaseAdapter {

    private LayoutInflater inflater;
    private List<ReleaseProjectInfo> list;

    public SynchAddproAdapter(Context context, List<ReleaseProjectInfo> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // The item is read before recycling, so a non-null list is required whenever getCount is
        // above zero.
        ReleaseProjectInfo releaseProjectInfo = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_synch_add_pro, null);
            holder.selectImage = view.findViewById(R.id.cb_del);
            holder.teamName = view.findViewById(R.id.teamName);
            holder.bottomLine = view.findViewById(com.jz.common.R.id.line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.teamName.setText(releaseProjectInfo.getPro_name());
        // Only the last row hides its divider; with 5 items, position 4 gets GONE and positions
        // 0–3 get VISIBLE.
        int lineVisibility = position == getCount() - 1 ? View.GONE : View.VISIBLE;
        holder.bottomLine.setVisibility(lineVisibility);
        VdsAgent.onSetViewVisibility(holder.bottomLine, lineVisibility);
        // Both branches set an image, so a recycled row never keeps the previous item's checkbox
        // state.
        if (!releaseProjectInfo.isSelected()) {
            holder.selectImage.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        } else {
            holder.selectImage.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
        }
        return view;
    }


    /**
     * Caches the three views found at inflation so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView selectImage;
        TextView teamName;
        View bottomLine;
    }

}
