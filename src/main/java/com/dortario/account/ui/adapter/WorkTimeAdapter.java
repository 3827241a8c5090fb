/*
 * Fills a grid of work-time choices from a WorkTime list. getCount caps the cells at maxSize, and
 * getView binds each cell in one of two modes chosen by setAccountTime. Each cell is coloured by
 * the item's oneWork flag, and a tap is wired to the listener. The list is kept by reference, so
 * later changes to it show once the grid redraws.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemWorktimeBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.bean.WorkTime;

import java.util.List;

/**
 * Grid cells of the work-time / unit picker. In account-time mode a cell shows hours, otherwise
 * the unit's name. The entry marked oneWork is drawn as selected; a tap reports the position and
 * the cell's unit to the listener.
 */
public class WorkTimeAdapter extends BaseAdapter {

    /**
     * Label shown and reported in account-time mode, and the name shown there when a WorkTime has
     * none.
     */
    private static final String HOUR_UNIT = "小时";

    private final Activity activity;
    private final List<WorkTime> list;
    private final GridViewItemListener listener;
    /**
     * At most this many cells show; 0 shows them all.
     */
    private final int maxSize;
    /**
     * Read only in getView, so cells already on screen keep their old mode until they are redrawn.
     */
    private boolean accountTime;

    public WorkTimeAdapter(Activity activity, List<WorkTime> list, GridViewItemListener listener, int maxSize) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        this.maxSize = maxSize;
    }

    public void setAccountTime(boolean accountTime) {
        this.accountTime = accountTime;
    }

    @Override
    public int getCount() {
        // A null list gives 0 cells. For example, 10 items with maxSize 6 give 6 cells, and with
        // maxSize 0 they give 10.
        int size = list == null ? 0 : list.size();
        return maxSize > 0 ? Math.min(size, maxSize) : size;
    }

    @Override
    public WorkTime getItem(int position) {
        // No null check: a null list is never indexed, because getCount then reports 0.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemWorktimeBinding binding;
        // The binding is kept in the view's tag, so recycled cells skip inflating.
        if (convertView == null) {
            binding = ItemWorktimeBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemWorktimeBinding) convertView.getTag();
        }
        WorkTime workTime = getItem(position);
        final String unit;
        if (accountTime) {
            String hours = String.valueOf(workTime.getWorkTimes());
            // Drops a trailing .0, so a value printed as 8.0 shows as 8 while 7.5 stays 7.5.
            if (hours.endsWith(".0")) {
                hours = hours.substring(0, hours.length() - 2);
            }
            binding.tvHour.setText(hours);
            binding.tvName.setText(TextUtils.isEmpty(workTime.getWorkName()) ? HOUR_UNIT : workTime.getWorkName());
            // The tap reports the hour label, not the item's own name.
            unit = HOUR_UNIT;
        } else {
            // In unit mode the hours are hidden, and the unit's name is both shown and reported on
            // tap.
            binding.tvHour.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvHour, View.GONE);
            binding.tvName.setText(workTime.getWorkName());
            unit = workTime.getWorkName();
        }
        boolean selected = workTime.isOneWork();
        // Background and both text colours switch together on the same oneWork flag.
        binding.rea.setBackground(ContextCompat.getDrawable(activity, selected
                ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        int textColor = ContextCompat.getColor(activity, selected
                ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333);
        binding.tvHour.setTextColor(textColor);
        binding.tvName.setTextColor(textColor);
        // Set again on every bind, so a recycled view reports its current position and unit rather
        // than those of the item it showed before.
        convertView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.itemClick(position, unit);
            }
        });
        return convertView;
    }

    public interface GridViewItemListener {
        void itemClick(int position, String unit);
    }
}
