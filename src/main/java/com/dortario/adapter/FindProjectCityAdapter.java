/*
 * Shows a list of city names, one row per CityInfoMode, reusing row views through a ViewHolder
 * kept in the view tag. updateList swaps in a new list and refreshes the view; a null list shows
 * as empty. getCityList returns the list reference the adapter holds.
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

public class FindProjectCityAdapter extends android.widget.BaseAdapter {

    private LayoutInflater inflater;
    private List<CityInfoMode> cityList;
    private Context context;

    public void updateList(List<CityInfoMode> cityInfoModes) {
        cityList = cityInfoModes;
        notifyDataSetChanged();
    }

    public FindProjectCityAdapter(Context context, List<CityInfoMode> list) {
        this.context = context;
        this.cityList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public Object getItem(int i) {
        return cityList.get(i);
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
            // Only the name view is looked up; this layout's divider is left as inflated.
            holder.tv_name = (TextView) view.findViewById(com.jz.common.R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(cityList.get(i).getCity_name());
        // The selector background is set on each bind, for new and recycled rows alike.
        Utils.setBackGround(view, context.getResources().getDrawable(R.drawable.draw_listview_selector_bottom_white_gray));
        return view;
    }

    class ViewHolder {
        TextView tv_name;
    }

    public List<CityInfoMode> getCityList() {
        // Returns the adapter's own list, so changes made through it show only after
        // notifyDataSetChanged.
        return cityList;
    }
}
