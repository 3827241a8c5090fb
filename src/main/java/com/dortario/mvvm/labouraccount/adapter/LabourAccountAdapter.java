/*
 * Binds account rows showing the group name, payment amounts and a progress bar, and takes row
 * taps in one of two modes. When edit is off, a tap passes the row's bean to jumpListener. When
 * edit is on, a tap flips the bean's check flag and sends the current checked rows to
 * selectListener. Both setters return the adapter so calls can be chained. The list is kept by
 * reference, so the caller changes it and then notifies the adapter.
 */
package com.dortario.mvvm.labouraccount.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.labouraccount.bean.LabourAccountBean;
import com.dortario.util.Utils;
import com.dortario.widget.ProjectProgressView;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class LabourAccountAdapter extends RecyclerView.Adapter<LabourAccountAdapter.AccountViewHolder> {

    private List<LabourAccountBean> list;
    private Consumer<LabourAccountBean> jumpListener;
    private Consumer<List<LabourAccountBean>> selectListener;
    /**
     * setEdit does not notify the adapter, so rows already on screen keep their old checkbox
     * visibility until they are bound again.
     */
    private boolean edit = false;

    public LabourAccountAdapter(List<LabourAccountBean> list) {
        this.list = list;
    }

    public LabourAccountAdapter setJumpListener(Consumer<LabourAccountBean> jumpListener) {
        this.jumpListener = jumpListener;
        return this;
    }

    public LabourAccountAdapter setSelectListener(Consumer<List<LabourAccountBean>> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * Builds the checked subset on each call by running Utils.filter over the whole list with each
     * bean's check flag as the test.
     */
    public List<LabourAccountBean> getCheckedList() {
        return Utils.filter(list, LabourAccountBean::getCheck);
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labour_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        LabourAccountBean bean = list.get(position);
        holder.tvProjectName.setText(bean.getGroup_name());
        holder.tvTotalPay.setText(bean.getEstimate_pay_amount());
        holder.tvPaid.setText("已付金额：" + bean.getPay_amount());
        // An is_over value of 1 switches the label to the overspend wording and the colour to the
        // primary colour; any other value shows the unpaid wording in grey.
        holder.tvToPay.setText((bean.getIs_over() == 1 ? "超支金额：" : "未付金额：") + bean.getNot_pay_amount());
        holder.tvToPay.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                bean.getIs_over() == 1 ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_666666));
        holder.progressView.setProgress(bean.getProportion());
        holder.checkBox.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The checked state is set on every bind from the bean, so a recycled holder does not keep
        // the previous row's tick.
        holder.checkBox.setChecked(bean.getCheck());
        holder.itemView.setOnClickListener(view -> {
            // Outside edit mode with no jump listener set, a tap does nothing; in edit mode a tap
            // also does nothing unless a select listener is set.
            if (!edit && jumpListener != null) {
                jumpListener.accept(bean);
                return;
            }
            if (edit && selectListener != null) {
                // The flag is stored on the bean, not just the view, so the tick survives
                // recycling and shows up in getCheckedList.
                bean.setCheck(!bean.getCheck());
                holder.checkBox.setChecked(bean.getCheck());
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

        TextView tvProjectName;
        TextView tvTotalPay;
        TextView tvPaid;
        TextView tvToPay;
        ProjectProgressView progressView;
        CheckBox checkBox;
        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvTotalPay = itemView.findViewById(R.id.tv_total_pay);
            tvPaid = itemView.findViewById(R.id.tv_paid);
            tvToPay = itemView.findViewById(R.id.tv_to_pay);
            progressView = itemView.findViewById(R.id.view_progress);
            checkBox = itemView.findViewById(com.talbenor.library_base.R.id.cb_box);
        }
    }
}
