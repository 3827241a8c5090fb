/*
 * Lists AMap PoiItem search results, one row per item with its title and snippet. Empty text views
 * are hidden, and a check icon marks the row at selectPositon. Selection is a plain int set by the
 * caller, and the setter does not refresh, so a changed selection shows only after
 * notifyDataSetChanged or another refresh.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.signin.client.R;

import java.util.ArrayList;

public class AMapAddrInfoAdapter extends BaseAdapter {

    private Activity context;

    private ArrayList<PoiItem> poiItems;

    /**
     * -1 leaves every row unchecked, because no position equals it.
     */
    private int selectPositon = -1;

    public AMapAddrInfoAdapter(Activity context, ArrayList<PoiItem> poiItems) {
        this.context = context;
        this.poiItems = poiItems;
    }

    /**
     * 数据刷新
     */
    public void updateListView(ArrayList<PoiItem> poiItems) {
        this.poiItems = poiItems;
        this.notifyDataSetChanged();
    }

    /**
     * 数据刷新--添加
     */
    public void addMoreList(ArrayList<PoiItem> ql) {
        // Appends into the held list, so updateListView must have supplied a non-null one first.
        this.poiItems.addAll(ql);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list that backs the rows.
     */
    public ArrayList<PoiItem> getPoiItems() {
        return poiItems;
    }

    /**
     * 设置点击
     */
    public void setSelectPositon(int selectPositon) {
        // Stores the value only. Visible rows keep their old icon until the list redraws.
        this.selectPositon = selectPositon;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final PoiItem item = poiItems.get(position);
        ViewHolder viewHolder;
        //优化item布局
        if (convertView == null) {
            // Inflates against the parent with attachToRoot false, so the parent's layout params
            // apply without adding the view twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_amap_info, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null item is tolerated and clears both texts.
        if (item != null) {
            viewHolder.tvTitle.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
            viewHolder.tvContent.setText(!TextUtils.isEmpty(item.getSnippet()) ? item.getSnippet() : "");
        } else {
            viewHolder.tvTitle.setText("");
            viewHolder.tvContent.setText("");
        }
        // Each text view's visibility is decided on its own. For example, title "X" with an empty
        // snippet shows the title and hides the content line.
        int titleVisibility = item != null && !TextUtils.isEmpty(item.getTitle()) ? View.VISIBLE : View.GONE;
        viewHolder.tvTitle.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(viewHolder.tvTitle, titleVisibility);
        int contentVisibility = item != null && !TextUtils.isEmpty(item.getSnippet()) ? View.VISIBLE : View.GONE;
        viewHolder.tvContent.setVisibility(contentVisibility);
        VdsAgent.onSetViewVisibility(viewHolder.tvContent, contentVisibility);
        // With selectPositon 2 only row 2 shows the icon. The icon is set on every bind, so
        // recycled rows lose a stale check.
        viewHolder.imgSelectState.setVisibility(selectPositon != position ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView imgSelectState;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            imgSelectState = (ImageView) view.findViewById(R.id.img_select_state);
        }
    }
}
