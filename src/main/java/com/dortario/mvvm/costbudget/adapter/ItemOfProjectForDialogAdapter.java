/*
 * Shows project items in a dialog list with two modes. In pick mode a check mark shows the
 * selected item; in edit mode, modify and delete buttons replace the mark. The mode is one flag
 * for the whole adapter, while selection is stored on each item through setSelected. setEditMode
 * and setItemSelected change that state and then rebind every row with a payload, which
 * onBindViewHolder checks to redo only the mode views or only the mark. Taps on the two buttons go
 * to the adapter's child click listener.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemOfProjectInDialogBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.Objects;

public class ItemOfProjectForDialogAdapter extends BaseQuickAdapter<ItemOfProjectDto, ItemOfProjectForDialogAdapter.ItemOfProjectViewHolder> {

    /**
     * Payload names checked in onBindViewHolder; one marks a mode change and the other a selection
     * change.
     */
    private static final String PAYLOAD_MODE = "payload_mode";
    private static final String PAYLOAD_SELECTED = "payload_selected";

    private String filterValue;


    private boolean mIsEditMode = false;

    public ItemOfProjectForDialogAdapter() {
        super(R.layout.item_of_project_in_dialog);
    }

    @Override
    protected void convert(ItemOfProjectViewHolder helper, ItemOfProjectDto item) {
        Utils.setFileterSpan(helper.binding.tvNameOfItem, item.name, filterValue);

        setItemMode(helper, mIsEditMode);

        // Unselected rows get a transparent image while the view stays visible, so only the image
        // changes between selected and unselected.
        helper.binding.ivFlagSelected.setImageResource(item.isSelected() ? com.jz.common.R.drawable.scaffold_ic_hook_primary_20dp : android.R.color.transparent);
        helper.addOnClickListener(helper.binding.btModify.getId());
        helper.addOnClickListener(helper.binding.btDelete.getId());
        helper.binding.itemDiver.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(helper.binding.itemDiver, View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(ItemOfProjectViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        ItemOfProjectDto projectDto = getItem(position);

        // Several payloads can arrive in one bind, and each is checked on its own, so a mode
        // change and a selection change queued together both apply.
        if (payloads.contains(PAYLOAD_MODE)) {
            setItemMode(holder, mIsEditMode);
        }

        if (payloads.contains(PAYLOAD_SELECTED)) {
            if (projectDto != null) {
                holder.binding.ivFlagSelected.setImageResource(projectDto.isSelected() ? com.jz.common.R.drawable.scaffold_ic_hook_primary_20dp : android.R.color.transparent);
            }
        }
    }

    /**
     * Both branches set all three views, because a holder last shown in one mode can be reused in
     * the other.
     */
    private void setItemMode(ItemOfProjectViewHolder helper, boolean isEdit) {
        if (isEdit) {
            helper.binding.ivFlagSelected.setVisibility(View.GONE);
            helper.binding.btModify.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(helper.binding.btModify, View.VISIBLE);
            helper.binding.btDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(helper.binding.btDelete, View.VISIBLE);
        } else {
            helper.binding.ivFlagSelected.setVisibility(View.VISIBLE);
            helper.binding.btModify.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(helper.binding.btModify, View.GONE);
            helper.binding.btDelete.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(helper.binding.btDelete, View.GONE);
        }
    }

    /**
     * Storing the flag alone would leave the rows already on screen in the old mode; the payload
     * rebind updates them in place.
     */
    public void setEditMode(boolean editMode) {
        mIsEditMode = editMode;

        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_MODE);
    }

    public boolean isEditModel() {
        return mIsEditMode;
    }

    /**
     * Each item's flag becomes whether it equals the argument by Objects.equals, which clears
     * every other item. Passing null clears all the flags.
     */
    public void setItemSelected(ItemOfProjectDto selected) {
        for (ItemOfProjectDto item :
                getData()) {
            boolean temp = Objects.equals(selected, item);
            item.setSelected(temp);
        }

        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTED);
    }

    /**
     * Returns the first item with its flag set, skipping null entries, or null when nothing is
     * selected.
     */
    public ItemOfProjectDto getItemSelected() {
        for (ItemOfProjectDto item :
                getData()) {
            if (item != null && item.isSelected()) {
                return item;
            }
        }

        return null;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    static class ItemOfProjectViewHolder extends BaseViewHolder {
        ItemOfProjectInDialogBinding binding;

        public ItemOfProjectViewHolder(View itemView) {
            super(itemView);

            binding = ItemOfProjectInDialogBinding.bind(itemView);
        }
    }
}
