/*
 * Shows fee items as a single-choice list: each row shows its name with the filter text
 * highlighted, a check mark on the row whose typeId equals the held selected id, and a divider
 * under every row but the last. Selection is kept only in mSelectedId, not on the items. Callers
 * change it with setSelectedId and then call notifyForSelectedChanged so that every visible row
 * refreshes its mark. setFilterValue only stores the text, which takes effect the next time rows
 * are bound through convert.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemSimpleSelectionBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.Objects;

public class FeeItemAdapter extends BaseQuickAdapter<FeeItemInfoForAddedDto, FeeItemAdapter.SimpleSelectionViewHolder> {
    /**
     * Marker sent with notifyForSelectedChanged; this adapter never reads it, because
     * onBindViewHolder refreshes the mark on every bind whatever the payload.
     */
    private static final String PAYLOAD_SELECTED_CHANGE = "payload_selected_change";

    private String filterValue;

    private String mSelectedId;

    public FeeItemAdapter() {
        super(R.layout.item_simple_selection);
    }

    public FeeItemAdapter(String mSelectedId) {
        super(R.layout.item_simple_selection);
        this.mSelectedId = mSelectedId;
    }

    @Override
    protected void convert(SimpleSelectionViewHolder helper, FeeItemInfoForAddedDto item) {
        Utils.setFileterSpan(helper.binding.tvName, item.typeName, filterValue);
        // Ids are compared with Objects.equals, so a null mSelectedId marks any item whose typeId
        // is also null.
        helper.binding.ivFlagSelected.setVisibility(Objects.equals(mSelectedId, item.typeId) ? View.VISIBLE : View.GONE);

        // the divider is hidden under the last item
        boolean visibility = helper.getLayoutPosition() != getItemCount() - 1;

        helper.binding.itemDiver.setVisibility(visibility ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(helper.binding.itemDiver, visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * After the base bind, the mark is set again from the current mSelectedId, so a payload-only
     * refresh still reflects a newly set id.
     */
    @Override
    public void onBindViewHolder(SimpleSelectionViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        FeeItemInfoForAddedDto item = getItem(position);

        if (item != null) {
            holder.binding.ivFlagSelected.setVisibility(Objects.equals(mSelectedId, item.typeId) ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectedId(String mSelectedId) {
        this.mSelectedId = mSelectedId;
    }

    /**
     * Returns the first item whose typeId equals mSelectedId, or null when none matches. With a
     * null mSelectedId, it returns the first item whose typeId is null.
     */
    public FeeItemInfoForAddedDto getSelected() {
        for (FeeItemInfoForAddedDto feeItemInfoForAddedDto :
                getData()) {
            if (Objects.equals(mSelectedId, feeItemInfoForAddedDto.typeId)) {
                return feeItemInfoForAddedDto;
            }
        }

        return null;
    }

    /**
     * Rebinds every row with a payload; call it after setSelectedId, because storing the id alone
     * does not redraw anything.
     */
    public void notifyForSelectedChanged() {
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTED_CHANGE);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    static class SimpleSelectionViewHolder extends BaseViewHolder {
        ItemSimpleSelectionBinding binding;

        public SimpleSelectionViewHolder(View itemView) {
            super(itemView);

            binding = ItemSimpleSelectionBinding.bind(itemView);
        }
    }
}
