/*
 * Lists reminder interval options, with the row equal to mDefaultSelected drawn as selected.
 * setDefaultSelected swaps that item and rebinds every row with the RELOAD_SELECTED_CHANGED
 * payload. Both convert and the payload bind path set the selected state from the same comparison.
 */
package com.dortario.mvvm.plan_schedule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.plan_schedule.bean.IntervalTimeBean;
import com.torlanex.jgj.corporate.databinding.ItemRemindTimeSelectBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.Objects;

public class RemindTimeSelectAdapter extends BaseQuickAdapter<IntervalTimeBean, RemindTimeSelectAdapter.TimeSelectViewHolder> {

    private IntervalTimeBean mDefaultSelected;
    //选择改变的 标记
    private static final String RELOAD_SELECTED_CHANGED = "reload_selected_changed";

    public RemindTimeSelectAdapter(List<IntervalTimeBean> timeList) {
        super(R.layout.item_remind_time_select, timeList);
    }

    @Override
    protected void convert(TimeSelectViewHolder helper, IntervalTimeBean item) {
        helper.binding.tvTime.setText(item.getName());
        // Compares with Objects.equals, so the result depends on IntervalTimeBean's equality; a
        // null selection marks no row.
        helper.binding.tvTime.setSelected(Objects.equals(item, mDefaultSelected));
    }

    @Override
    public void onBindViewHolder(TimeSelectViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        IntervalTimeBean item = getItem(position);
        // Applies the selected state again after the base bind, so a payload-only rebind also
        // updates the highlight.
        holder.binding.tvTime.setSelected(Objects.equals(item, mDefaultSelected));
    }

    static class TimeSelectViewHolder extends BaseViewHolder {

        ItemRemindTimeSelectBinding binding;

        public TimeSelectViewHolder(View view) {
            super(view);
            binding = ItemRemindTimeSelectBinding.bind(view);
        }
    }

    public void setDefaultSelected(IntervalTimeBean defaultSelected) {
        this.mDefaultSelected = defaultSelected;
        // Rebinds every row with a payload marking a selection change, rather than a full data
        // reload.
        notifyItemRangeChanged(0, getData().size(), RELOAD_SELECTED_CHANGED);
    }
}
