package com.jz.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInItemGridCheckBinding;

import java.util.List;

/**
 * Read-only grid of the pictures of a sign-in record or make-up request; paths without a host
 * are on the CDN.
 */
public class CheckHistoryImageAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public CheckHistoryImageAdapter(Context context, List<String> list) {
        this.context = context;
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
        SignInItemGridCheckBinding binding;
        if (convertView == null) {
            binding = SignInItemGridCheckBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SignInItemGridCheckBinding) convertView.getTag();
        }
        String path = getItem(position);
        String url = path != null && path.contains("http") ? path : "https://cdn.example/" + path;
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_message_fail_default)
                .error(R.drawable.icon_message_fail_default)
                .into(binding.image);
        return convertView;
    }
}
