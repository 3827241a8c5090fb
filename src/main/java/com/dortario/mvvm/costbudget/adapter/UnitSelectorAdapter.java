/*
 * Offers a fixed list of unit names to pick from, and highlights the one equal to the current
 * default by setting the row view's selected state. The list is loaded once in the constructor.
 * setDefaultSelected stores the new value and rebinds every row with a payload so the highlight
 * follows it.
 */
package com.dortario.mvvm.costbudget.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlanex.jgj.corporate.databinding.ItemUnitSelectorBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class UnitSelectorAdapter extends BaseQuickAdapter<String, UnitSelectorAdapter.UnitSelectorViewHolder> {

    /**
     * These labels are the adapter's whole data set, shown in this order.
     */
    private final static String[] OPTIONS = {"平方米", "立方米", "吨", "米", "寸", "个", "次", "天", "块", "组", "台", "捆", "宗", "项", "株", "根"};

    private static final String PAYLOAD_SELECTED_CHANGED = "pay_selected_changed";

    private String mDefaultSelected;

    public UnitSelectorAdapter() {
        super(R.layout.item_unit_selector);

        // Arrays.asList gives a fixed-size list, so adding or removing rows through this data
        // would throw UnsupportedOperationException.
        setNewData(Arrays.asList(OPTIONS));
    }

    @Override
    protected void convert(UnitSelectorViewHolder helper, String item) {
        helper.binding.tvUnit.setText(item);
        // A default that is null or not among OPTIONS highlights no row.
        helper.binding.tvUnit.setSelected(Objects.equals(item, mDefaultSelected));
    }

    @Override
    public void onBindViewHolder(UnitSelectorViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        String item = getItem(position);

        // The highlight is reset on every bind, whether or not a payload is present; the payload
        // itself is never inspected.
        holder.binding.tvUnit.setSelected(Objects.equals(item, mDefaultSelected));
    }

    public void setDefaultSelected(String selected) {
        mDefaultSelected = selected;

        notifyItemRangeChanged(0, getData().size(), PAYLOAD_SELECTED_CHANGED);
    }

    static class UnitSelectorViewHolder extends BaseViewHolder {
        ItemUnitSelectorBinding binding;

        public UnitSelectorViewHolder(View itemView) {
            super(itemView);

            binding = ItemUnitSelectorBinding.bind(itemView);
        }
    }
}
