/*
 * Shows share targets in a grid, each cell with the item's menu text and drawable. The list is
 * fixed when the adapter is built, and a null list shows nothing.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.ChatManagerItem;
import com.torlanex.jgj.corporate.databinding.ItemShareMenuBinding;

import java.util.List;

/**
 * Grid of share targets: each item's icon and name.
 */
public class ShareMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChatManagerItem> list;

    public ShareMenuAdapter(Context context, List<ChatManagerItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ChatManagerItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemShareMenuBinding binding;
        if (convertView == null) {
            binding = ItemShareMenuBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The binding is stored in the tag on the first inflate, so recycled cells skip
            // looking up their views again.
            convertView.setTag(binding);
        } else {
            binding = (ItemShareMenuBinding) convertView.getTag();
        }
        ChatManagerItem item = getItem(position);
        binding.menuName.setText(item.getMenu());
        binding.menuSrc.setImageDrawable(item.getMenuDrawable());
        return convertView;
    }
}
