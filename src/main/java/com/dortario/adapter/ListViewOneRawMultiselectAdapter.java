/*
 * Backs a multi-select ListView of work types: each row shows the type name and, when the WorkType
 * is selected, a check layout and the primary text color. Rows reuse a ViewHolder kept in the
 * view's tag.
 */
package com.dortario.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.common.WorkType;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ListViewOneRawMultiselectAdapter extends android.widget.BaseAdapter {
    private LayoutInflater inflater;
    private List<WorkType> list;
    private Resources res;

    public ListViewOneRawMultiselectAdapter(Context context, List<WorkType> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.res = context.getResources();
    }

    @Override
    public int getCount() {
        // A null list shows no rows; getItem and getView assume a list is present.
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
        final WorkType item = list.get(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_type_of_work, null);
            holder.wtype = (TextView) convertView.findViewById(R.id.wtype);
            holder.lin_gou = (LinearLayout) convertView.findViewById(R.id.lin_gou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility and color, so a recycled row never keeps the look of the
        // entry it showed before. A selected item gets the check layout visible and the
        // scaffold_primary color; an unselected one gets the check layout gone and the
        // color_666666 color.
        if (item.isSelected()) {
            holder.lin_gou.setVisibility(View.VISIBLE);
            holder.wtype.setTextColor(res.getColor(com.torlanex.useri.R.color.scaffold_primary));
        } else {
            holder.lin_gou.setVisibility(View.GONE);
            holder.wtype.setTextColor(res.getColor(com.torlanex.workerimpl.R.color.color_666666));
        }
        holder.wtype.setText(item.getWorkName());

        return convertView;
    }

    class ViewHolder {
        TextView wtype;
        LinearLayout lin_gou;
    }
}
