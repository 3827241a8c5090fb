package com.torlanex.library.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;

import com.torlanex.library.base.bean.ImageBean;

import java.util.AbstractList;
import java.util.List;

/**
 * Grid of the pictures of a form (ImageBean), followed by one add cell while there is room and the
 * add icon is enabled: SquaredImageAdapterNew's grid over the pictures' paths.
 */
public class SquaredImageAdapter extends BaseAdapter {

    private List<ImageBean> list;
    private final SquaredImageAdapterNew grid;

    public void updateGridView(List<ImageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : grid.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Valid only for image positions. The add cell sits at list.size() and has no entry.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return grid.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return grid.getItemViewType(position);
    }

    public SquaredImageAdapter(Context context, OnSquaredImageRemoveClick listenr, List<ImageBean> list, int maxPhotoCount) {
        this.list = list;
        // The grid reads the paths of whatever list this adapter holds at the time.
        this.grid = new SquaredImageAdapterNew(context, listenr, new AbstractList<String>() {
            @Override
            public String get(int index) {
                return SquaredImageAdapter.this.list.get(index).getImagePath();
            }

            @Override
            public int size() {
                return SquaredImageAdapter.this.list.size();
            }
        }, maxPhotoCount);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return grid.getView(position, convertView, parent);
    }

    public void setShowRemoveIcon(boolean showRemoveIcon) {
        grid.setShowRemoveIcon(showRemoveIcon);
    }

    public void setShowAddIcon(boolean showAddIcon) {
        grid.setShowAddIcon(showAddIcon);
    }

    public void setOnlyTakePicture(boolean onlyTakePicture) {
        grid.setOnlyTakePicture(onlyTakePicture);
    }
}
