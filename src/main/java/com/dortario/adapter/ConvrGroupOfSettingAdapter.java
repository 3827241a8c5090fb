/*
 * Keeps its own list of conversation groups for the list settings page and shows each group's name
 * in a row. A drag passes source and target positions to move, which shifts the rows in that list
 * and tells the RecyclerView, so getGroups returns the order the user ends up with.
 */
package com.dortario.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.bean.convr.ConvrGroup;
import com.torlanex.jgj.corporate.databinding.CellConvrGroupForSettingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation groups on the list settings page, in display order. Rows are dragged by their
 * handle; {@link #move(int, int)} reorders them and {@link #getGroups()} gives the new order.
 */
public class ConvrGroupOfSettingAdapter extends RecyclerView.Adapter<ConvrGroupOfSettingAdapter.GroupViewHolder> {

    /**
     * Filled only by copying in updateData, so later adds or removes on the caller's list don't
     * change the rows.
     */
    private final List<ConvrGroup> groups = new ArrayList<>();

    public void updateData(List<ConvrGroup> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The adapter's live list, not a copy, so reading it after drags gives the current order.
     */
    public List<ConvrGroup> getGroups() {
        return groups;
    }

    /**
     * Positions outside the list are ignored. Swapping neighbours one step at a time shifts every
     * row in between: move(0, 2) on [A, B, C] gives [B, A, C] and then [B, C, A]. That is the same
     * as removing A and inserting it at 2, which is what notifyItemMoved reports.
     */
    public void move(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= groups.size() || toPosition >= groups.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(groups, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(groups, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(CellConvrGroupForSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.binding.tvName.setText(groups.get(position).getGroupName());
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final CellConvrGroupForSettingBinding binding;

        GroupViewHolder(CellConvrGroupForSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
