/*
 * Shows a list of SingleSelected entries as buttons, each labelled with its entry's name, and
 * passes the tapped entry to the QuitClickListener. The list is fixed when the adapter is built; a
 * null list gives no buttons.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.SingleSelected;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.QuitOrDeleteTeamGroupBottomItemBinding;

import java.util.List;

/**
 * The buttons at the bottom of a team or company settings page ("quit", "delete"). A tap hands the
 * button's entry to the listener.
 */
public class QuitTeamGroupAdapter extends android.widget.BaseAdapter {

    private final Activity activity;
    private final List<SingleSelected> list;
    private final QuitClickListener listener;

    public QuitTeamGroupAdapter(Activity activity, List<SingleSelected> list, QuitClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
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
        QuitOrDeleteTeamGroupBottomItemBinding binding = convertView == null
                ? QuitOrDeleteTeamGroupBottomItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                : QuitOrDeleteTeamGroupBottomItemBinding.bind(convertView);
        SingleSelected item = getItem(position);
        binding.btn.setText(item.getName());
        // A new listener is set on every bind and holds this row's entry, so a recycled button
        // never reports the entry it showed before.
        binding.btn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // With a null listener, the buttons do nothing.
            if (listener != null) {
                listener.onClick(item);
            }
        });
        return binding.getRoot();
    }

    public interface QuitClickListener {
        void onClick(SingleSelected selected);
    }
}
