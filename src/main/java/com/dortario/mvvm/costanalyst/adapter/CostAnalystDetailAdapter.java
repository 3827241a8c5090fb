/*
 * Binds each detail item into a RecyclerView row: the name goes in tvAmount, the budget formatted
 * by a Utils helper goes in tvDate, and the expend value goes in tvDetail, coloured by the
 * over-budget flag.
 */
package com.dortario.mvvm.costanalyst.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.costanalyst.bean.CostAnalystDetailBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.LogPrintUtils;

import java.util.List;

public class CostAnalystDetailAdapter extends RecyclerView.Adapter<CostAnalystDetailAdapter.AccountViewHolder> {


    /**
     * Kept by reference; getItemCount treats null as empty.
     */
    private List<CostAnalystDetailBean.ListBean> list;

    public CostAnalystDetailAdapter(List<CostAnalystDetailBean.ListBean> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_analyst_detail, parent, false);

        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        final CostAnalystDetailBean.ListBean bean = list.get(position);

        holder.tvAmount.setText(bean.getName());

        // Cleared first so a recycled row does not keep an earlier row's budget when this row has
        // none or its budget fails to parse.
        holder.tvDate.setText("");
        try{
            // Budget is shown only when it parses as a double; if it is empty or unparseable,
            // tvDate is left blank.
            if (bean.getBudget() != null && !TextUtils.isEmpty(bean.getBudget())) {
                holder.tvDate.setText(Utils.m4PackSafePlaceholder(Double.parseDouble(bean.getBudget())));
            }

        }catch (Exception e){
            // The exception is only logged, and binding continues with the expend text.
            LogPrintUtils.e("---------catch-----------"+e);
        }

        holder.tvDetail.setText(bean.getExpend());

        // is_over equal to 1 selects scaffold_primary; any other value uses color_333333.
        holder.tvDetail.setTextColor(ContextCompat.getColor(holder.tvAmount.getContext(), bean.getIs_over() == 1 ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));

    }

    @Override
    public int getItemCount() {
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
