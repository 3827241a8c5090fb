/*
 * Shows a list of PoiItem places, one row each with the title and an address built by
 * StrUtil.jointPOIAddress. getView inflates item_nearby only for a fresh row and keeps its views
 * in a holder stored as the tag. When isLoc is set, only the first row shows the icon.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.StrUtil;

import java.util.List;

public class NearByInfoAdapter extends BaseAdapter {

	private List<PoiItem> list;
	private LayoutInflater inflater;
	private boolean isLoc;

	public NearByInfoAdapter(Context context, List<PoiItem> list, boolean isLoc) {
		this.list = list;
		this.isLoc = isLoc;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PoiItem info = list.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_nearby, null);
			holder.addressName = (TextView) convertView.findViewById(R.id.tv_nearbyName);
			holder.addressDetail = (TextView) convertView.findViewById(R.id.tv_nearbyAddr);
			holder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.addressName.setText(info.getTitle());
		holder.addressDetail.setText(StrUtil.jointPOIAddress(info));
		// The icon is hidden in every other case, so a recycled first row does not carry it to a
		// later position.
		if (position == 0 && isLoc) {
			holder.img_icon.setVisibility(View.VISIBLE);
		} else {
			holder.img_icon.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView addressName;
		TextView addressDetail;
		ImageView img_icon;
	}

	/**
	 * Swaps in a new list and redraws the rows.
	 */
	public void updateList(List<PoiItem> mlist) {
		this.list = mlist;
		notifyDataSetChanged();
	}

	public List<PoiItem> getList() {
		return list;
	}

	/**
	 * Unlike updateList, this does not notify the view, so the rows on screen stay as they were
	 * until something else refreshes them.
	 */
	public void setList(List<PoiItem> list) {
		this.list = list;
	}
	
}
