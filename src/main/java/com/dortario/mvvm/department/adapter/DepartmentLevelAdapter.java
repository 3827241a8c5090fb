/*
 * Draws a breadcrumb trail of department levels: a fixed first item for the whole company, then
 * one item per department in the list, so the item count is the list size plus one. The last item
 * is the current level, shown grey and not clickable. Earlier items are blue, and tapping one cuts
 * the list back to that level, rebinds, and reports the new level and trail to
 * DepartmentListener.onDepartmentClick. The list handed to the constructor is the one that gets
 * cut, so the caller and the adapter share it.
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

import java.util.ArrayList;
import java.util.List;

public class DepartmentLevelAdapter extends RecyclerView.Adapter<DepartmentLevelAdapter.TitleViewHolder> {

    private DepartmentListener listener;
    private List<CompanyMemberBean> list=new ArrayList<>();

    public DepartmentLevelAdapter(List<CompanyMemberBean> list) {
        this.list = list;
    }

    public DepartmentLevelAdapter setListener(DepartmentListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_level,parent,false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // Position 0 takes this branch even when the list is empty and it is also the last item;
        // it is then grey but still clickable.
        if (position==0){
            holder.tvText.setText("全企业");
            holder.tvText.setTextColor(ContextCompat.getColor(holder.tvText.getContext(),list.isEmpty()?com.torlanex.workerimpl.R.color.color_666666:com.talbenor.library_base.R.color.color_349dea));
            holder.ivEnter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.ivEnter, View.VISIBLE);
            // Clears the shared list in place and reports a null department for the top level.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                list.clear();
                notifyDataSetChanged();
                listener.onDepartmentClick(null,list);
            });
        }else if (position==list.size()){
            holder.tvText.setText(list.get(position-1).getDepartment_name());
            holder.tvText.setTextColor(ContextCompat.getColor(holder.tvText.getContext(),com.torlanex.workerimpl.R.color.color_666666));
            holder.ivEnter.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.ivEnter, View.GONE);
            holder.itemView.setOnClickListener(null);
        }else{
            holder.tvText.setText(list.get(position-1).getDepartment_name());
            holder.tvText.setTextColor(ContextCompat.getColor(holder.tvText.getContext(),com.talbenor.library_base.R.color.color_349dea));
            holder.ivEnter.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.ivEnter, View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Keeps the first `position` departments so the tapped one becomes last; with [A,
                // B, C], tapping position 2 keeps [A, B] and reports B. subList returns a view
                // backed by the previous list.
                list=list.subList(0,position);
                notifyDataSetChanged();
                listener.onDepartmentClick(list.get(position-1),list);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size()+1;
    }

    public interface DepartmentListener{
        void onDepartmentClick(CompanyMemberBean bean,List<CompanyMemberBean> list);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder{

        TextView tvText;
        View ivEnter;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText=itemView.findViewById(com.jz.common.R.id.tv_function);
            ivEnter=itemView.findViewById(R.id.iv_enter);
        }
    }
}
