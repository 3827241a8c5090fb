/*
 * Lists the projects of the merge dialog as a BaseAdapter over a list the caller owns. getView
 * only inflates or rebinds the row layout and toggles its divider; it writes no item data into the
 * row.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.SynchMerge;
import com.torlanex.jgj.corporate.databinding.ItemSynchMergeBinding;

import java.util.List;

/**
 * Rows of the merge-synced-projects dialog, one per project to merge.
 */
public class SynchMergeAdapter extends android.widget.BaseAdapter {

    private final Activity activity;
    private final List<SynchMerge> list;

    public SynchMergeAdapter(Activity activity, List<SynchMerge> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SynchMerge getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSynchMergeBinding binding = convertView == null
                ? ItemSynchMergeBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemSynchMergeBinding.bind(convertView);
        // Hides the divider under the last row only. With three items, positions 0 and 1 show it
        // and position 2 does not. Both values are set because a recycled row may come from the
        // last position.
        binding.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
