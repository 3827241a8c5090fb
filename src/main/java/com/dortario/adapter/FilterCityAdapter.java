/*
 * Shows a list of city names, one row per CityInfoMode, with a divider under every row except the
 * last. Rows are reused through a ViewHolder kept in the view tag, and the selector background is
 * set again on every bind. updateListView swaps the list and refreshes, while setList swaps it
 * without refreshing.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class FilterCityAdapter extends android.widget.BaseAdapter {

    private LayoutInflater inflater;
    private List<CityInfoMode> list;
    private Context context;

    public FilterCityAdapter(Context context, List<CityInfoMode> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void updateListView(List<CityInfoMode> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Has no null check, so the list must be non-null from construction onward.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_city, null);
            // The row layout comes from this module, but its child ids come from the common
            // module's R.
            holder.tv_name = (TextView) view.findViewById(com.jz.common.R.id.tv_name);
            holder.line = view.findViewById(com.jz.common.R.id.line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(list.get(i).getCity_name());
        // The last row hides its divider. With three cities, position 2 gets GONE and positions 0
        // and 1 get VISIBLE, which recycled rows need reset.
        holder.line.setVisibility(i == list.size() - 1 ? View.GONE : View.VISIBLE);

        // Applied on every bind, not only when the row is first inflated.
        Utils.setBackGround(view, context.getResources().getDrawable(R.drawable.draw_listview_selector_bottom_white_gray));
        return view;
    }

    class ViewHolder {
        TextView tv_name;
        View line;
    }

    public List<CityInfoMode> getList() {
        return list;
    }

    /**
     * Doesn't refresh; the caller must call notifyDataSetChanged.
     */
    public void setList(List<CityInfoMode> list) {
        this.list = list;
    }
}
