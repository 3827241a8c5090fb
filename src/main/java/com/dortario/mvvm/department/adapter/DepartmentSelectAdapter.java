/*
 * Shows departments as a selectable list, greying out and disabling the row whose department id
 * matches the bean set through setBean and sending taps on every other row to a
 * DepartmentListener. setList swaps the data and the depth level together and redraws, and a level
 * of 3 or more hides the next-level control on all rows. The setters return the adapter so they
 * can be chained. The listener must be set before an enabled row is tapped, because the click
 * handlers call it directly.
 */
package com.dortario.mvvm.department.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class DepartmentSelectAdapter extends RecyclerView.Adapter<DepartmentSelectAdapter.SelectViewHolder> {

    private DepartmentListener listener;
    private List<CompanyMemberBean> list;
    /**
     * Department to exclude, matched by department id in onBindViewHolder; while it is null no row
     * is disabled.
     */
    private CompanyMemberBean bean;
    /**
     * Depth that comes with each setList call; 3 or higher hides both the next-level view and the
     * indicator view in every row.
     */
    private int level;

    public DepartmentSelectAdapter setBean(CompanyMemberBean bean) {
        this.bean = bean;
        return this;
    }

    public DepartmentSelectAdapter setListener(DepartmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the list reference and level together and rebinds every row, so the level check in
     * onBindViewHolder always matches the list it was given with.
     */
    public DepartmentSelectAdapter setList(List<CompanyMemberBean> list, int level) {
        this.list = list;
        this.level = level;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_depart_select, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        CompanyMemberBean data = list.get(position);
        holder.tvDepartment.setText(data.getDepartment_name());
        // Holders are recycled, so this branch clears both click listeners explicitly; otherwise a
        // listener bound when the holder showed an enabled row would still fire here.
        if (bean != null && data.getDepartment_id() == bean.getDepartment_id()){
            holder.tvNextLevel.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), R.color.color_999999));
            holder.tvNextLevel.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), R.color.color_999999));
            holder.tvNextLevel.setSelected(true);
            holder.view.setBackgroundColor(ContextCompat.getColor(holder.view.getContext(), R.color.color_cccccc));
        }else {
            holder.view.setBackgroundColor(ContextCompat.getColor(holder.view.getContext(), R.color.color_999999));
            holder.tvDepartment.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), R.color.color_333333));
            holder.tvNextLevel.setSelected(false);
            holder.tvNextLevel.setTextColor(ContextCompat.getColor(holder.tvDepartment.getContext(), R.color.color_333333));
            holder.tvNextLevel.setOnClickListener(view -> {
                listener.onNextLevelClick(data);
            });
            holder.itemView.setOnClickListener(view -> listener.onItemClick(data));

        }
        // For example, setList(list, 3) gives GONE here and on the next line for every row, while
        // level 2 keeps both visible.
        holder.view.setVisibility(level >= 3 ? View.GONE : View.VISIBLE);
        holder.tvNextLevel.setVisibility(level >= 3 ? View.GONE : View.VISIBLE);
        // Only the final row drops its divider: with 5 items, position 4 hides viewLine and
        // positions 0 to 3 show it.
        holder.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Before setList is called the list is null, so zero rows are reported and
        // onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView tvDepartment;
        TextView tvNextLevel;
        View view;
        View viewLine;

        public SelectViewHolder(View itemView) {
            super(itemView);
            tvDepartment = itemView.findViewById(R.id.tv_department);
            tvNextLevel = itemView.findViewById(R.id.tv_next_level);
            view = itemView.findViewById(R.id.view);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }


    public interface DepartmentListener {
        void onItemClick(CompanyMemberBean data);

        void onNextLevelClick(CompanyMemberBean data);
    }
}
