/*
 * Backs a ListView of AMap POI search results, showing each place's title and snippet and a mark
 * on the selected row. The list can be replaced outright or extended for paging, and both paths
 * ask the view to redraw. The selection is only an index stored here, and
 * getSelectPoiItemLatLonPoint turns it into the chosen place's coordinates. Setting it does not
 * redraw, so the caller must trigger a refresh to move the mark.
 */
package com.torlanex.library.signin.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.signin.databinding.ItemAmapInfoBinding;

import java.util.ArrayList;

public class AMapAddrInfoAdapter extends BaseAdapter {
    private Activity context;
    private ArrayList<PoiItem> poiItems;
    /**
     * -1 means nothing is selected, and it matches no row in getView.
     */
    private int selectPositon = -1;

    public AMapAddrInfoAdapter(Activity context, ArrayList<PoiItem> poiItems) {
        this.context = context;
        this.poiItems = poiItems;
    }

    /**
     * Keeps the given list reference without copying it. A null list makes getCount return 0, so
     * the view shows no rows.
     */
    public void updateListView(ArrayList<PoiItem> poiItems) {
        this.poiItems = poiItems;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object currently held, which is the caller's own list from the
     * constructor or updateListView. That list must not be null.
     */
    public void addMoreList(ArrayList<PoiItem> poiItems) {
        this.poiItems.addAll(poiItems);
        notifyDataSetChanged();
    }

    public ArrayList<PoiItem> getPoiItems() {
        return poiItems;
    }

    /**
     * Does not call notifyDataSetChanged, so the check mark moves only on the next redraw.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
    }

    public int getSelectPositon() {
        return selectPositon;
    }

    /**
     * Returns null when the list is empty, nothing is selected, or the index is past the end. For
     * example, selectPositon 5 with 3 items gives null.
     */
    public LatLonPoint getSelectPoiItemLatLonPoint() {
        if (getCount() > 0 && selectPositon != -1 && selectPositon < getCount()) {
            return getItem(selectPositon).getLatLonPoint();
        }
        return null;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiItem poiItem = poiItems.get(position);
        ItemAmapInfoBinding binding = null;
        // New rows inflate the binding and keep it in the view tag, and recycled rows reuse it, so
        // every view state below is set on both paths to clear old values.
        if (convertView == null) {
            binding = ItemAmapInfoBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemAmapInfoBinding) convertView.getTag();
        }
        if (poiItem != null) {
            binding.tvTitle.setText(TextUtils.isEmpty(poiItem.getTitle()) ? "" : poiItem.getTitle());
            binding.tvContent.setText(TextUtils.isEmpty(poiItem.getSnippet()) ? "" : poiItem.getSnippet());
            // linCons is hidden only when both title and snippet are empty, and a null item blanks
            // both texts and hides it.
            if (TextUtils.isEmpty(poiItem.getTitle()) && TextUtils.isEmpty(poiItem.getSnippet())) {
                binding.linCons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.linCons, View.GONE);
            } else {
                binding.linCons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.linCons, View.VISIBLE);
            }
        } else {
            binding.tvTitle.setText("");
            binding.tvContent.setText("");
            binding.linCons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.linCons, View.GONE);
        }
        // Title and content are hidden separately, so an item with a title but no snippet shows
        // only the title line. Each visibility change is also passed to VdsAgent.
        int titleVisibility = poiItem == null || TextUtils.isEmpty(poiItem.getTitle()) ? View.GONE : View.VISIBLE;
        binding.tvTitle.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(binding.tvTitle, titleVisibility);
        int contentVisibility = poiItem == null || TextUtils.isEmpty(poiItem.getSnippet()) ? View.GONE : View.VISIBLE;
        binding.tvContent.setVisibility(contentVisibility);
        VdsAgent.onSetViewVisibility(binding.tvContent, contentVisibility);
        // Only the row whose position equals selectPositon shows the selection image.
        binding.imgSelectState.setVisibility(selectPositon == position ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
