/*
 * Binds payment rows that show an amount and a pay time. Only the detail text in each row reacts
 * to taps, and it passes that row's bean to the listener when one is set. The list is kept by
 * reference, so the caller changes it and notifies the adapter.
 */
package com.dortario.mvvm.labouraccount.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.labouraccount.bean.LabourAccountDetailBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class LabourAccountDetailAdapter extends RecyclerView.Adapter<LabourAccountDetailAdapter.AccountViewHolder> {

    private List<LabourAccountDetailBean.ExpendListBean> list;
    /**
     * Optional; while it is null, taps on the detail text are ignored.
     */
    private Consumer<LabourAccountDetailBean.ExpendListBean> listener;

    public LabourAccountDetailAdapter setListener(Consumer<LabourAccountDetailBean.ExpendListBean> listener) {
        this.listener = listener;
        return this;
    }

    public LabourAccountDetailAdapter(List<LabourAccountDetailBean.ExpendListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labour_account_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        LabourAccountDetailBean.ExpendListBean bean = list.get(position);
        holder.tvAmount.setText(bean.getPay_amount());
        holder.tvDate.setText(bean.getPay_time());
        // The click handler is set on tvDetail alone, so tapping elsewhere in the row does
        // nothing, and each bind swaps in the bean for the current position.
        holder.tvDetail.setOnClickListener(view -> {
            if (listener != null) {
                listener.accept(bean);
            }});
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmount;
        TextView tvDate;
        TextView tvDetail;
        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvDate = itemView.findViewById(com.torlanex.workerimpl.R.id.tv_date);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
