/*
 * Shows a list of UnitTypeBean rows, each with its type name and description, and hands the tapped
 * bean to an optional Consumer. setList swaps the backing list and redraws every row; a null list
 * shows no rows.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class UnitTypeAdapter extends RecyclerView.Adapter<UnitTypeAdapter.UnitTypeViewHolder> {

    public List<UnitTypeBean> list;
    private Consumer<UnitTypeBean> itemListener;

    public UnitTypeAdapter() {
    }

    public void setList(List<UnitTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public UnitTypeAdapter setItemListener(Consumer<UnitTypeBean> itemListener) {
        this.itemListener = itemListener;
        return this;
    }


    @Override
    public UnitTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_type, parent, false));
    }

    @Override
    public void onBindViewHolder(UnitTypeViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getType_name());
        holder.tvDetail.setText(list.get(position).getDesc());
        // The handler reads itemListener at tap time, so a listener set after binding still
        // receives clicks, and with none set taps do nothing. It reports the bean at the position
        // captured in this bind.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (itemListener != null) {
                itemListener.accept(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    protected static class UnitTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDetail;

        public UnitTypeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_unit_Type);
            tvDetail = itemView.findViewById(R.id.tv_unit_detail);
        }
    }
}
