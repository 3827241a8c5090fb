/*
 * Backs a ListView of groups; each row shows the group name, a checkbox image driven by the
 * group's is_selected field, and a divider. Rows are recycled through a ViewHolder stored as the
 * view's tag. getList and setList expose the list that selection is read from.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class JoinExistProAdapter extends android.widget.BaseAdapter {
    private LayoutInflater inflater;
    private List<GroupDiscussionInfo> list;

    public JoinExistProAdapter(Context context, List<GroupDiscussionInfo> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, but the other methods assume a list is present.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        final GroupDiscussionInfo item = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_synch_add_pro, null);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.cb_del);
            holder.teamName = (TextView) convertView.findViewById(R.id.teamName);
            holder.bottomLine = convertView.findViewById(com.jz.common.R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.teamName.setText(item.getGroup_name());
        // The divider is hidden on the last row only.
        holder.bottomLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // An is_selected of 0 shows the unchecked box; any other value shows the checked one.
        holder.selectImage.setImageResource(item.is_selected == 0 ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp :
                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
        return convertView;
    }

    class ViewHolder {
        ImageView selectImage;
        TextView teamName;
        View bottomLine;
    }

    public List<GroupDiscussionInfo> getList() {
        return list;
    }

    public void setList(List<GroupDiscussionInfo> list) {
        // Replaces the list reference without notifying, so the caller has to call
        // notifyDataSetChanged for the ListView to redraw.
        this.list = list;
    }

}
