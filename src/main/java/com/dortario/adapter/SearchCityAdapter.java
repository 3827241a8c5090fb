/*
 * Adapts a list of city entries for a list widget, with each row showing one city's name.
 * updateListView swaps in a whole new list and calls notifyDataSetChanged so the widget asks again
 * for its count and rows. getView recycles rows through a ViewHolder tag.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SearchCityAdapter extends BaseAdapter {

	private List<CityInfoMode> list = null;
	private LayoutInflater inflater;
	public SearchCityAdapter(Context context, List<CityInfoMode> list) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	public void updateListView(List<CityInfoMode> list)
	{
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// The position is the id, so ids are not stable after updateListView replaces the list.
		return position;
	}

	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = inflater.inflate(R.layout.item_city, null);
			viewHolder.tv_name = view.findViewById(com.jz.common.R.id.tv_name);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Set on every call so a recycled row shows the city at its new position.
		viewHolder.tv_name.setText(this.list.get(position).getCity_name());
		return view;

	}

	class ViewHolder {
		TextView tv_name;
	}

}
