/*
 * Feeds grid cells from a list of picture strings. getView reuses each cell's view binding through
 * the view tag, converts the whole list with LoadImageUtil, and loads the entry at the cell's
 * position with Glide. It passes the same failure drawable for both drawable arguments.
 */
package com.torlanex.library.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talbenor.library_base.R;
import com.talbenor.library_base.databinding.ItemGridCheckBinding;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.LoadImageUtil;

import java.util.List;

/**
 * Read-only grid of the pictures of a sign-in (paths or URLs); each cell's ImageView has the id
 * image, which the picture viewer opened on a click looks for.
 */
public class CheckHistoryImageAdapter extends BaseAdapter {

    protected final Context context;
    private final List<String> list;

    public CheckHistoryImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of an error.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridCheckBinding binding;
        // A new cell inflates its binding and stores it in the tag. A recycled cell reads the
        // binding back, so no view lookup is repeated.
        if (convertView == null) {
            binding = ItemGridCheckBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemGridCheckBinding) convertView.getTag();
        }
        // The whole list is converted on every bind and then indexed by position, so the converted
        // list must keep the source order and length.
        String path = LoadImageUtil.initialize().getImageNetWorkList(list).get(position);
        GlideUtils.glideImage(context, path, binding.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
        return convertView;
    }
}
