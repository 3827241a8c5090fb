package com.dortario.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlanex.jgj.corporate.databinding.ItemChoosePriniBinding;

import java.util.List;

/**
 * The member rows (item_choose_prini, no catalog heading) of the member choosing screens
 * (SelecteActorActivity, SelectePriniActivity, DeleteMemberNewActivity); each screen fills a row
 * from its member in {@link #bind}.
 */
abstract class MemberChooseAdapter<T> extends BaseAdapter {

    private final List<T> members;

    MemberChooseAdapter(List<T> members) {
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public T getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChoosePriniBinding binding;
        if (convertView == null) {
            binding = ItemChoosePriniBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChoosePriniBinding) convertView.getTag();
        }
        binding.catalog.setVisibility(View.GONE);
        bind(binding, getItem(position), position);
        return convertView;
    }

    /**
     * Fills the row's register mark, head, name and selected mark.
     */
    abstract void bind(ItemChoosePriniBinding binding, T info, int position);
}
