/*
 * Shows each picture path of the list as a thumbnail, reusing the base class's list and items and
 * replacing only how a cell is built. Each path is appended to a fixed CDN prefix and loaded with
 * Glide, which shows the same fallback drawable while loading and on failure.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.signin.client.R;

import java.util.List;

/**
 * Grid of the pictures of a sign-in remark; the paths are on the CDN.
 */
public class RemarkImageAdapter extends CheckHistoryImageAdapter {

    private final Activity activity;

    public RemarkImageAdapter(Activity activity, List<String> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell skips inflation, but the image view is looked up on every bind because no
        // holder is stored.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_grid_check, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        // Glide.with(activity) ties the load to the activity's lifecycle, and a new load into the
        // same view replaces the request the reused cell had before.
        Glide.with(activity).load("https://cdn.example/" + getItem(position))
                .placeholder(R.drawable.icon_message_fail_default)
                .error(R.drawable.icon_message_fail_default)
                .into(image);
        return convertView;
    }
}
