/*
 * Shows a list of departments as RecyclerView rows, each with its department name, in either a
 * browse mode or an edit mode chosen by setList. In browse mode a row shows an arrow, and tapping
 * the row calls DepartmentListener.onItemClick. In edit mode the arrow is hidden and modify and
 * delete buttons call onModify and onDelete instead. The list and the mode are replaced together
 * and every row is rebound, so the visible buttons always match the current mode.
 */
package com.dortario.mvvm.department.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder> {

    private List<CompanyMemberBean> list;
    private DepartmentListener listener;
    /**
     * Mode for every row; false until setList passes otherwise.
     */
    private boolean edit=false;

    public DepartmentAdapter setListener(DepartmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the list and the mode in one step and rebinds every row; a null list shows no rows
     * because getItemCount counts it as empty.
     */
    public void setList(List<CompanyMemberBean> list,boolean edit) {
        this.list = list;
        this.edit=edit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_manage,parent,false);
        return new DepartmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
        CompanyMemberBean bean=list.get(position);
        holder.tvText.setText(bean.getDepartment_name());
        // Each visibility change is also passed to VdsAgent with the same value, so each pair of
        // calls must be changed together.
        holder.tvModify.setVisibility(edit?View.VISIBLE:View.GONE);
        VdsAgent.onSetViewVisibility(holder.tvModify, edit?View.VISIBLE:View.GONE);
        holder.tvDelete.setVisibility(edit?View.VISIBLE:View.GONE);
        VdsAgent.onSetViewVisibility(holder.tvDelete, edit?View.VISIBLE:View.GONE);
        holder.ivArrow.setVisibility(edit?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.ivArrow, edit?View.GONE:View.VISIBLE);
        // The divider is hidden under the last row only; with three rows, position 2 hides it.
        holder.viewLine.setVisibility(position==list.size()-1?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.viewLine, position==list.size()-1?View.GONE:View.VISIBLE);
        // Row taps are ignored in edit mode, so only the modify and delete buttons respond then;
        // bean is captured when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener!=null&&!edit){
                listener.onItemClick(bean);
            }
        });
        holder.tvModify.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener!=null){
                listener.onModify(bean);
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener!=null){
                listener.onDelete(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public interface DepartmentListener{
        void onItemClick(CompanyMemberBean bean);

        void onModify(CompanyMemberBean bean);

        void onDelete(CompanyMemberBean bean);
    }

    static class DepartmentViewHolder extends RecyclerView.ViewHolder{

        View ivArrow,viewLine;
        TextView tvDelete,tvModify,tvText;

        public DepartmentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText=itemView.findViewById(com.jz.common.R.id.tv_function);
            tvModify=itemView.findViewById(R.id.tv_modify);
            tvDelete=itemView.findViewById(R.id.tv_delete);
            ivArrow=itemView.findViewById(com.torlanex.workerimpl.R.id.iv_arrow);
            viewLine=itemView.findViewById(R.id.view_line);
        }
    }
}
