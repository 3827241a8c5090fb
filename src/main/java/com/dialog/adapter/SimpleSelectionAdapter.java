/*
 * Shows named items one per row, with a flag visible on each row whose item is in the selection
 * list. The selection is changed through setSelected or through the list that getSelected returns,
 * and rows are not redrawn until notifyForSelectedChanged is called. That call rebinds every row
 * with a payload, and the payload path sets the flag again from the current selection.
 */
package com.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dialog.vo.INameable;
import com.torlanex.jgj.corporate.databinding.ItemSimpleSelectionBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 简单的名称选择显示列表
 */
public class SimpleSelectionAdapter<T extends INameable> extends BaseQuickAdapter<T, SimpleSelectionAdapter.SimpleSelectionViewHolder> {

    /**
     * Payload tag for a rebind caused only by a selection change.
     */
    private static final String PAYLOAD_SELECTED_CHANGE = "payload_selected_change";
    /**
     * Matched with contains, so the items' equals decides which rows show the flag.
     */
    private final List<T> mSelected = new ArrayList<>();

    public SimpleSelectionAdapter() {
        super(R.layout.item_simple_selection);
    }

    @Override
    protected void convert(SimpleSelectionViewHolder holder, T t) {
        holder.binding.tvName.setText(t.getName());
        holder.binding.ivFlagSelected.setVisibility(mSelected.contains(t) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(SimpleSelectionViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        T item = getItem(position);
        // Rows with no item at this position are skipped.
        if (item == null) return;
        if (payloads.contains(PAYLOAD_SELECTED_CHANGE)) {
            holder.binding.ivFlagSelected.setVisibility(mSelected.contains(item) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Copies the given elements, and null just empties the selection. Rows are not refreshed here,
     * so callers must call notifyForSelectedChanged afterwards.
     */
    public void setSelected(List<T> selected) {
        mSelected.clear();
        if (selected != null) {
            mSelected.addAll(selected);
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's add or remove changes which flags the next
     * bind shows.
     */
    public List<T> getSelected() {
        return mSelected;
    }

    /**
     * 当前被选择的状态发生了改变
     */
    public void notifyForSelectedChanged() {
        // Covers every row, for example positions 0 to 4 for five items, since any row's flag may
        // have changed.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTED_CHANGE);
    }

    static class SimpleSelectionViewHolder extends BaseViewHolder {
        ItemSimpleSelectionBinding binding;

        public SimpleSelectionViewHolder(View view) {
            super(view);
            binding = ItemSimpleSelectionBinding.bind(view);
        }
    }
}
