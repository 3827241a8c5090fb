/*
 * Lists cost beans as RecyclerView rows showing name, amounts and a progress bar. Outside edit
 * mode, a row click passes its bean to the jump listener. In edit mode, a click flips the bean's
 * check flag, updates the checkbox in place and reports the full checked list to the select
 * listener.
 */
package com.dortario.mvvm.costanalyst.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.util.Utils;
import com.dortario.widget.ProjectProgressView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CostAnalystAdapter extends RecyclerView.Adapter<CostAnalystAdapter.AccountViewHolder> {
    /**
     * The caller's list is kept by reference, and check flags are written directly onto its beans.
     */
    private List<CostAnalystBean> list;
    private Consumer<CostAnalystBean> jumpListener;

    /**
     * setEdit only stores the flag; rows show or hide their checkbox and change click behaviour
     * when they are next bound.
     */
    private boolean edit = false;
    private Consumer<List<CostAnalystBean>> selectListener;


    public CostAnalystAdapter(List<CostAnalystBean> list) {
        this.list = list;
    }


    /**
     * Returns this so setters can be chained after the constructor.
     */
    public CostAnalystAdapter setJumpListener(Consumer<CostAnalystBean> jumpListener) {
        this.jumpListener = jumpListener;
        return this;
    }


    public CostAnalystAdapter setSelectListener(Consumer<List<CostAnalystBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * Recomputed from the whole list on every call, so it reflects every toggle made so far.
     */
    public List<CostAnalystBean> getCheckedList() {
        return Utils.filter(list, CostAnalystBean::isCheck);
    }


    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_analyst, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        final CostAnalystBean bean = list.get(position);
        holder.tvProjectName.setText(bean.getGroup_name());
        holder.tvContractAmount.setText(bean.getTotal_amount());
        holder.tvExpectAmount.setText(bean.getBudget_amount());
        holder.tvTotalAmount.setText("总支出：" + bean.getExpend_amount());
        holder.tvLeftAmount.setText("结余：" + bean.getSurplus_amount());
        // A proportion above 100 (for example 120) colours the balance with scaffold_primary; 100
        // or below uses color_666666.
        holder.tvLeftAmount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), bean.getProportion() > 100 ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_666666));

        holder.progressView.setProgress(bean.getProportion());

        holder.checkBox.setVisibility(edit ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(holder.checkBox, edit ? View.VISIBLE : View.GONE);
        // The checkbox is set from the bean on every bind, so a recycled row never shows another
        // bean's state.
        holder.checkBox.setChecked(bean.isCheck());

        // The click captures the bean of this bind. In edit mode with no select listener, a click
        // changes nothing.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!edit && jumpListener != null) {
                jumpListener.accept(bean);
            }

            if (edit && selectListener != null) {
                // The flag is toggled on the bean first and then mirrored to the checkbox, with no
                // rebind of the row.
                bean.setCheck(!bean.isCheck());
                holder.checkBox.setChecked(bean.isCheck());
                selectListener.accept(getCheckedList());
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView tvTotalAmount;
        TextView tvProjectName;
        TextView tvContractAmount;
        TextView tvLeftAmount;
        TextView tvExpectAmount;
        ProjectProgressView progressView;
        CheckBox checkBox;


        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvExpectAmount = itemView.findViewById(R.id.tv_expect_amount);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            tvContractAmount = itemView.findViewById(R.id.tv_contract_amount);
            tvLeftAmount = itemView.findViewById(R.id.tv_left_amount);
            progressView = itemView.findViewById(R.id.view_progress);
            checkBox = itemView.findViewById(com.talbenor.library_base.R.id.cb_box);
        }


    }
}
