package com.dortario.mvvm.costanalyst.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.mvvm.costanalyst.bean.CostAnalystBean;
import com.dortario.widget.ProjectProgressView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * Serves a BaseExpandableListAdapter over cost beans, using each bean's getChild() list as its
 * children. Groups and children share one layout, which getView inflates or reuses through a
 * holder stored in the view's tag. Because views are recycled between the two kinds, every bind
 * sets the arrow, indent space and head line explicitly. Ids are positions and are declared
 * unstable.
 */
public class ProjectCostAnalystAdapter extends BaseExpandableListAdapter {

    /**
     * The activity's list instance, mutated by the activity and read here on every call.
     */
    List<CostAnalystBean> list;

    public ProjectCostAnalystAdapter(List<CostAnalystBean> list) {
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero, so that group has nothing to expand.
        return list.get(groupPosition).getChild() == null ? 0 : list.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a non-null child list; the list only asks for positions below getChildrenCount.
        return list.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Pair<CostHolder, View> holderViewPair = getView(convertView, parent.getContext());
        final CostHolder holder = holderViewPair.first;
        final CostAnalystBean bean = list.get(groupPosition);
        // Groups show the arrow and hide the indent space, undoing whatever a reused child view
        // left set.
        holder.ivArrow.setVisibility(View.VISIBLE);
        holder.space.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.space, View.GONE);
        // The head line is hidden only for the first group; for example, position 0 is GONE and
        // position 1 is VISIBLE.
        holder.viewHead.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.viewHead, groupPosition == 0 ? View.GONE : View.VISIBLE);
        // The arrow is rotated 180 degrees when the group is expanded and 0 when it is collapsed.
        holder.ivArrow.setRotation(isExpanded ? 180f : 0f);
        holder.progressView.setProgress(bean.getProportion());
        holder.tvExpectAmount.setText(bean.getBudget_amount());
        holder.tvTotalAmount.setText("总支出：" + bean.getExpend_amount());
        holder.tvLeftAmount.setText("结余：" + bean.getSurplus_amount());
        holder.tvProjectName.setText(bean.getName());
        return holderViewPair.second;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Pair<CostHolder, View> holderViewPair = getView(convertView, parent.getContext());
        final CostHolder holder = holderViewPair.first;
        final CostAnalystBean bean = list.get(groupPosition).getChild().get(childPosition);
        // INVISIBLE keeps the arrow's layout space, and the visible space view marks the row as a
        // child.
        holder.ivArrow.setVisibility(View.INVISIBLE);
        holder.space.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.space, View.VISIBLE);
        holder.progressView.setProgress(bean.getProportion());
        holder.tvExpectAmount.setText(bean.getBudget_amount());
        holder.tvTotalAmount.setText("总支出：" + bean.getExpend_amount());
        holder.tvLeftAmount.setText("结余：" + bean.getSurplus_amount());
        holder.tvProjectName.setText(bean.getName());

        // Children always hide the head line, even when the reused view came from a group that
        // showed it.
        holder.viewHead.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.viewHead, View.GONE);


        return holderViewPair.second;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the activity's child click listener to receive clicks.
        return true;
    }

    /**
     * Inflates a new view and tags it with its holder when there is nothing to reuse; otherwise it
     * takes the holder from the recycled view's tag.
     */
    public Pair<CostHolder, View> getView(View convertView, Context context) {
        CostHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means layout params from the layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_cost_analyst, null, false);
            holder = new CostHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CostHolder) convertView.getTag();
        }

        return new Pair<>(holder, convertView);
    }

    /**
     * Caches the row's views so recycled views skip repeated findViewById lookups.
     */
    static class CostHolder {
        View itemView;
        ImageView ivArrow;
        TextView tvProjectName;
        TextView tvTotalAmount;
        TextView tvLeftAmount;
        TextView tvExpectAmount;
        ProjectProgressView progressView;
        View viewHead;
        View space;

        public CostHolder(View itemView) {
            this.itemView = itemView;
            ivArrow = itemView.findViewById(com.torlanex.workerimpl.R.id.iv_arrow);
            viewHead = itemView.findViewById(R.id.view_line_head);
            space = itemView.findViewById(R.id.space);
            tvExpectAmount = itemView.findViewById(R.id.tv_expect_amount);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            tvLeftAmount = itemView.findViewById(R.id.tv_left_amount);
            progressView = itemView.findViewById(R.id.view_progress);
        }


    }
}
