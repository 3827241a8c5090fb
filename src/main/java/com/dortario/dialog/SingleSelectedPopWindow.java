/*
 * Shows a bottom popup that lists SingleSelected options through the inner OptionAdapter. The
 * adapter reads the same list the click handler uses, so a tapped position maps straight to its
 * option. Each row shows the option's name, its colour if non-zero, its size if positive, and a
 * tick when selected. Any close, by tap, outside touch or back key, runs the dismiss listener that
 * sets the window alpha back to 1.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.dortario.common.SingleSelected;
import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemSelectedSingleBinding;
import com.torlanex.jgj.corporate.databinding.PopwindowSingleSelectedBinding;

import java.util.List;

/**
 * Bottom list of options, each in its own colour and size. Tapping one closes the list and hands
 * the option to the listener; closing restores the window's brightness, which the opener dims.
 */
public class SingleSelectedPopWindow extends PopupWindow {

    private final Activity activity;
    /**
     * Shared by the adapter and the click listener; a null list shows no rows.
     */
    private final List<SingleSelected> list;
    private final SingleSelectedListener listener;

    public SingleSelectedPopWindow(Activity activity, List<SingleSelected> list, SingleSelectedListener listener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        PopwindowSingleSelectedBinding binding = PopwindowSingleSelectedBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(com.talbenor.library_base.R.style.ActionSheetDialogAnimation);
        setOnDismissListener(() -> BackGroundUtil.backgroundAlpha(activity, 1f));
        binding.listView.setAdapter(new OptionAdapter());
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Dismissing first restores the window alpha before the listener runs.
            dismiss();
            if (listener != null) {
                listener.getSingleSelcted(list.get(position));
            }
        });
    }

    public interface SingleSelectedListener {
        void getSingleSelcted(SingleSelected singleSelected);
    }

    private class OptionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero rows, so getItem and the click handler are never reached
            // for it.
            return list == null ? 0 : list.size();
        }

        @Override
        public SingleSelected getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemSelectedSingleBinding binding;
            if (convertView == null) {
                binding = ItemSelectedSingleBinding.inflate(LayoutInflater.from(activity), parent, false);
                convertView = binding.getRoot();
                // The binding is kept as the row's tag, so a recycled row reuses it instead of
                // looking its views up again.
                convertView.setTag(binding);
            } else {
                binding = (ItemSelectedSingleBinding) convertView.getTag();
            }
            SingleSelected item = getItem(position);
            binding.name.setText(item.getName());
            // A colour of 0 means none was set, so the layout's colour is kept.
            if (item.getTextColor() != 0) {
                binding.name.setTextColor(item.getTextColor());
            }
            // The size is taken in sp, e.g. 16 gives 16sp; 0 or less keeps the layout's size.
            if (item.getTextSize() > 0) {
                binding.name.setTextSize(item.getTextSize());
            }
            // The tick follows each option's own selected flag, so none, one or several rows can
            // show it.
            int iconVisibility = item.isSelected() ? View.VISIBLE : View.GONE;
            binding.selectedIcon.setVisibility(iconVisibility);
            VdsAgent.onSetViewVisibility(binding.selectedIcon, iconVisibility);
            return convertView;
        }
    }
}
