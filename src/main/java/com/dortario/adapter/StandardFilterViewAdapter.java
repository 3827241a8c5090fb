/*
 * Renders the rows of one level of the standards filter as a BaseAdapter over a list the caller
 * owns. getView inflates or rebinds the row, writes the item's file name into menu and hides the
 * two value views. It then styles the row from two inputs: the item's is_selected flag and the
 * level fixed at construction. The adapter keeps no selection of its own, so the caller flips
 * is_selected on items, and the colours change only when getView runs again.
 */
package com.dortario.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.dortario.common.StandardInformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemTextFilterManagerBinding;

import java.util.List;

/**
 * One level of the two-level standards filter: each row is a category name. In the first level
 * the selected row gets a white background on the grey column; in the second the selected name
 * takes the primary colour.
 */
public class StandardFilterViewAdapter extends android.widget.BaseAdapter {

    /**
     * Used only to get the LayoutInflater and to resolve the primary colour for second-level rows.
     */
    private final Context context;
    private final List<StandardInformation> list;
    /**
     * 1: first level, 2: second level.
     */
    private final int level;

    public StandardFilterViewAdapter(Context context, List<StandardInformation> list, int level) {
        this.context = context;
        this.list = list;
        this.level = level;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing. getItem has no such guard, so it is only
        // reached for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public StandardInformation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated. Every view below is reset because a
        // reused row still carries the previous item's colours and visibilities.
        ItemTextFilterManagerBinding binding = convertView == null
                ? ItemTextFilterManagerBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemTextFilterManagerBinding.bind(convertView);
        StandardInformation item = getItem(position);
        boolean selected = item.isIs_selected();
        binding.menu.setText(item.getFile_name());
        binding.menuValue.setVisibility(View.GONE);
        // VdsAgent is told of each visibility change right after the real setVisibility call. The
        // same pairing follows every setVisibility in this method.
        VdsAgent.onSetViewVisibility(binding.menuValue, View.GONE);
        binding.value.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.value, View.GONE);
        // Any level other than 1 gets the second-level styling, not only level 2.
        if (level == 1) {
            binding.getRoot().setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#f7f8f9"));
            binding.menu.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.menu.setTextColor(selected
                    ? ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary)
                    : Color.parseColor("#333333"));
        }
        // The background marker shows only for a selected first-level row. For example, level 2
        // with is_selected true gives GONE, and level 1 with is_selected false also gives GONE.
        int backgroundVisibility = selected && level == 1 ? View.VISIBLE : View.GONE;
        binding.background.setVisibility(backgroundVisibility);
        VdsAgent.onSetViewVisibility(binding.background, backgroundVisibility);
        return binding.getRoot();
    }
}
