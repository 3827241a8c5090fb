/*
 * Fills each cell of a read-only picture grid with an image loaded through Glide; the base class
 * holds the context and the list. Cells are reused through the binding kept in the view tag, and
 * each path is turned into a URL before it loads.
 */
package com.jz.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInItemGridCheckBinding;

import java.util.List;

/**
 * Read-only grid of the pictures of a sign-in record or make-up request; paths without a host
 * are on the CDN.
 */
public class CheckHistoryImageAdapter extends com.torlanex.library.base.adapter.CheckHistoryImageAdapter {

    public CheckHistoryImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignInItemGridCheckBinding binding;
        // A new cell stores its binding in the tag, so a recycled cell takes the binding back
        // instead of inflating again.
        if (convertView == null) {
            binding = SignInItemGridCheckBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SignInItemGridCheckBinding) convertView.getTag();
        }
        String path = getItem(position);
        // A path containing http loads as it is. Any other path, such as a/b.jpg, becomes the
        // fixed https prefix followed by a/b.jpg.
        String url = path != null && path.contains("http") ? path : "https://cdn.example/" + path;
        // The same drawable shows while loading and when loading fails.
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_message_fail_default)
                .error(R.drawable.icon_message_fail_default)
                .into(binding.image);
        return convertView;
    }
}
