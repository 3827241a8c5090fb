/*
 * Lists departments for selection, each row labelled with its name and member count, with a tap
 * target for the whole row and a separate next-level control. Rows whose department is not
 * clickable are greyed out and have both handlers removed. Clickable rows send row taps to
 * DepartmentListener.onItemClick and next-level taps to onNextLevelClick. The level passed with
 * the list hides the next-level control and its separator on every row once it reaches 3, so
 * departments at that depth can be picked but not opened.
 */
package com.dortario.mvvm.department.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class DepartmentSelect2Adapter extends RecyclerView.Adapter<DepartmentSelect2Adapter.SelectViewHolder> {

    private List<CompanyMemberBean> list;
    private DepartmentListener listener;
    /**
     * Depth of the shown list, set together with it by setList; 3 and above hides the next-level
     * control.
     */
    private int level;

    public DepartmentSelect2Adapter setListener(DepartmentListener listener) {
        this.listener = listener;
        return this;
    }

    public DepartmentSelect2Adapter setList(List<CompanyMemberBean> list, int level) {
        this.list = list;
        this.level=level;
        notifyDataSetChanged();
        return this;
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_depart_select,parent,false);
        return new SelectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        CompanyMemberBean bean=list.get(position);
        // The label is the name plus the user count in parentheses; a department "Sales" with 5
        // users reads "Sales(5人)".
        String departmentName=bean.getDepartment_name()+"("+bean.getUser_count()+"人)";
        holder.tvDepartment.setText(departmentName);
        // Both branches set the handlers, colours, selected state and separator colour, so a
        // recycled row never keeps the state of the department bound before.
        if (!bean.isClickable()){
            holder.tvNextLevel.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), com.talbenor.library_base.R.color.color_999999));
            holder.tvNextLevel.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(),com.talbenor.library_base.R.color.color_999999));
            // tvNextLevel's selected state is true only for rows that are not clickable; the other
            // branch clears it.
            holder.tvNextLevel.setSelected(true);
            holder.view.setBackgroundColor(ContextCompat.getColor(holder.view.getContext(), com.talbenor.library_base.R.color.color_cccccc));
        }else{
                holder.view.setBackgroundColor(ContextCompat.getColor(holder.view.getContext(), com.talbenor.library_base.R.color.color_999999));
                holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), com.torlanex.workerimpl.R.color.color_333333));
                holder.tvNextLevel.setSelected(false);
                holder.tvNextLevel.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(),com.torlanex.workerimpl.R.color.color_333333));
                holder.tvNextLevel.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    listener.onNextLevelClick(bean);
                });
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    listener.onItemClick(bean);
                });
        }
        // With level 2 the control shows; with level 3 or more it is hidden on every row, even
        // where a next-level handler was set above.
        holder.view.setVisibility(level>=3?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.view, level>=3?View.GONE:View.VISIBLE);
        holder.tvNextLevel.setVisibility(level>=3?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.tvNextLevel, level>=3?View.GONE:View.VISIBLE);
        // The divider is hidden under the last row only.
        holder.viewLine.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.viewLine, position==getItemCount()-1?View.GONE:View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public interface DepartmentListener{
        void onNextLevelClick(CompanyMemberBean bean);

        void onItemClick(CompanyMemberBean bean);
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder{

        TextView tvNextLevel,tvDepartment;
        View view,viewLine;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDepartment=itemView.findViewById(R.id.tv_department);
            tvNextLevel=itemView.findViewById(R.id.tv_next_level);
            view=itemView.findViewById(com.jz.mqtt.R.id.view);
            viewLine=itemView.findViewById(R.id.view_line);
        }
    }
}
