package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torlanex.library.signin.client.R;

import java.util.List;

/**
 * Grid of the pictures of a sign-in remark; the paths are on the CDN.
 */
public class RemarkImageAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<String> list;

    public RemarkImageAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_grid_check, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        Glide.with(activity).load("https://cdn.example/" + getItem(position))
                .placeholder(R.drawable.icon_message_fail_default)
                .error(R.drawable.icon_message_fail_default)
                .into(image);
        return convertView;
    }
}
