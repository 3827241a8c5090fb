/*
 * Binds SignBaseBean rows that show each group name and reuse each row's view binding through the
 * view tag. The selection image is hidden on every bind, and each hide is also reported to
 * VdsAgent.
 */
package com.torlanex.library.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.databinding.ItemListSingleBinding;
import com.torlanex.library.base.bean.SignBaseBean;

import java.util.List;

/**
 * Rows of a single-choice list of projects: each project's name; a tap picks the row.
 */
public class ListViewSingleAdapter extends BaseAdapter {

    private final Context context;
    private final List<SignBaseBean> list;

    public ListViewSingleAdapter(Context context, List<SignBaseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of an error.
        return list == null ? 0 : list.size();
    }

    @Override
    public SignBaseBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListSingleBinding binding;
        if (convertView == null) {
            binding = ItemListSingleBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListSingleBinding) convertView.getTag();
        }
        // getItem indexes the list directly, so only positions below getCount are valid here.
        binding.tvName.setText(getItem(position).getGroup_name());
        // Hidden regardless of the item, so no row from this adapter shows the selection mark.
        binding.imgSelect.setVisibility(View.GONE);
        // Reports the same visibility change to VdsAgent, so keep this call paired with the one
        // above.
        VdsAgent.onSetViewVisibility(binding.imgSelect, View.GONE);
        return convertView;
    }
}
