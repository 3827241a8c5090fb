/*
 * Shows team statistics as an accordion list in which only one group, chosen by openIndex, shows
 * its child rows under a header row. Each group header shows a left and right text, with an
 * optional color string for the right text, and the arrow is flipped while that group is open.
 * Calling setOpenIndex switches the open group and refreshes the whole list, so getChildrenCount
 * reports children only for that group and zero for every other. The divider lines are then hidden
 * where a group or the whole list ends.
 */
package com.dortario.mvvm.statistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.statistics.bean.CompanyTeamUserInfoBean;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CompanyTeamUserInfoAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Group rows. Each bean may hold its own child list of the same bean type, which is shown only
     * while that group is open.
     */
    private List<CompanyTeamUserInfoBean> list;
    /**
     * Position of the one expanded group. The default -1 matches no position, so every group
     * starts collapsed.
     */
    private int openIndex=-1;
    public CompanyTeamUserInfoAdapter(Context context, List<CompanyTeamUserInfoBean> list) {
        super(context);
        this.list = list;
    }

    public int getOpenIndex() {
        return openIndex;
    }

    public void setOpenIndex(int openIndex) {
        this.openIndex = openIndex;
        // A full refresh is needed because the previously open group, the newly open one and their
        // headers' dividers and arrows all change.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, which is what makes only the open group expand.
        if (openIndex!=groupPosition){
            return 0;
        }
        if(list==null||list.get(groupPosition)==null){
            return 0;
        }
        List<CompanyTeamUserInfoBean> childList = list.get(groupPosition).getChildList();
        if (childList==null){
            return 0;
        }
        return childList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_statistics_company_team_user_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_statistics_company_team_user_num;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        View lineView = holder.get(R.id.view_line);
        View arrowView = holder.get(com.torlanex.workerimpl.R.id.iv_arrow);
        holder.setText(R.id.tv_left_text, list.get(groupPosition).getLeftText());
        holder.setText(R.id.tv_right_text, list.get(groupPosition).getRightText());
        // An empty color falls back to dark gray. A non-empty value must be a color string
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if (TextUtils.isEmpty(list.get(groupPosition).getRightTextColor())){
            holder.setTextColor(R.id.tv_right_text, Color.parseColor("#333333"));
        }else {
            holder.setTextColor(R.id.tv_right_text, Color.parseColor(list.get(groupPosition).getRightTextColor()));
        }
        // && binds tighter than ||, so the divider is hidden when this group is open with
        // children, or when it is the last group. Example: 3 groups with openIndex 1 and 2
        // children hides the divider on headers 1 and 2 and keeps it on header 0.
        if (openIndex==groupPosition&&getChildrenCount(groupPosition) > 0||getGroupCount()-1==groupPosition) {
            lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lineView, View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.VISIBLE);
        }

        if (openIndex==groupPosition){
            // The arrow follows openIndex alone, so an open group with no children still shows it
            // flipped.
            arrowView.setRotation(180);
        }else {
            arrowView.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        View lineView = holder.get(R.id.view_line);
        List<CompanyTeamUserInfoBean> childList = list.get(groupPosition).getChildList();
        if (childList!=null){
            holder.setText(R.id.tv_left_text, childList.get(childPosition).getLeftText());
            holder.setText(R.id.tv_right_text, childList.get(childPosition).getRightText());
            if (TextUtils.isEmpty(childList.get(childPosition).getRightTextColor())){
                // Child rows fall back to a lighter gray than headers when no color is given.
                holder.setTextColor(R.id.tv_right_text, Color.parseColor("#666666"));
            }else {
                holder.setTextColor(R.id.tv_right_text, Color.parseColor(childList.get(childPosition).getRightTextColor()));
            }
        }else {
            holder.setText(R.id.tv_left_text,"");
            holder.setText(R.id.tv_right_text,"");
        }

        // Hides the divider under the last child of the open group. Example: with 2 children, only
        // childPosition 1 drops its line.
        if (openIndex==groupPosition&&(getChildrenCount(groupPosition)-1==childPosition)) {
            lineView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lineView, View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lineView, View.VISIBLE);
        }
    }
}
