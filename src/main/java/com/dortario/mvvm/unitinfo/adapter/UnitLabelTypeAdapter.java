/*
 * Shows a single-choice list of UnitLabelTypeBean labels, where the chosen label shows a check
 * view. The choice is compared by reference, so currentLabel must be one of the objects in list
 * for any mark to appear. A tap reports the row to the listener first, then makes it current and
 * redraws every row.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.unitinfo.bean.UnitLabelTypeBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

import java.util.List;

public class UnitLabelTypeAdapter extends RecyclerView.Adapter<UnitLabelTypeAdapter.UnitTypeViewHolder> {
    private List<UnitLabelTypeBean> list;
    private Consumer<UnitLabelTypeBean> itemListener;
    private UnitLabelTypeBean currentLabel;

    /**
     * Replaces the list and the selection together, then redraws.
     */
    public void setList(List<UnitLabelTypeBean> list, UnitLabelTypeBean currentLabel) {
        this.list = list;
        this.currentLabel = currentLabel;
        notifyDataSetChanged();
    }

    /**
     * Returns this so setup calls can be chained.
     */
    public UnitLabelTypeAdapter setItemListener(Consumer<UnitLabelTypeBean> itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    @NonNull
    @Override
    public UnitTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnitTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UnitTypeViewHolder holder, int position) {
        holder.tvFunction.setText(list.get(position).getTag_type_name());
        // Uses ==, not equals, so an equal but different object is not marked.
        holder.ivSelect.setVisibility(list.get(position) == currentLabel ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(holder.ivSelect, list.get(position) == currentLabel ? View.VISIBLE : View.GONE);
        // The click reads position as captured at bind time. Every change here calls
        // notifyDataSetChanged, which rebinds all rows and keeps the captured positions current.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (itemListener != null) {
                itemListener.accept(list.get(position));
            }
            // The listener sees the tapped item before currentLabel is updated and the list
            // redrawn.
            currentLabel = list.get(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows until setList is first called.
        return list == null ? 0 : list.size();
    }

    protected static class UnitTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvFunction;
        View ivSelect;

        public UnitTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFunction = itemView.findViewById(com.jz.common.R.id.tv_function);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

}
