/*
 * Shows one row per project. A row's icon is selected when the project's isIsSelected is true, and
 * every row except the last has a divider. The list is fixed when the adapter is built; a null
 * list gives no rows.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.Project;
import com.torlanex.jgj.corporate.databinding.ItemSourceEditorProBinding;

import java.util.List;

/**
 * Projects a data-source member is synced to, in the member's source editor: each row marks the
 * projects the member already comes from.
 */
public class SourceEditorProAdapter extends android.widget.BaseAdapter {

    private final Context context;
    private final List<Project> list;

    public SourceEditorProAdapter(Context context, List<Project> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Project getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSourceEditorProBinding binding = convertView == null
                ? ItemSourceEditorProBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSourceEditorProBinding.bind(convertView);
        // Selection is drawn through the view's selected state, so the icon's look in both states
        // comes from its drawable.
        binding.removeIcon.setSelected(getItem(position).isIsSelected());
        // Compared with the count, so a list with a single row shows no divider.
        binding.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
