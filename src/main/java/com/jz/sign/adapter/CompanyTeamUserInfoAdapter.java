/*
 * Shows an accordion list of summary rows. Each bean is a group header, and at most one group,
 * chosen by openIndex, reveals its child beans beneath it. Opening is driven entirely by
 * openIndex: getChildrenCount reports zero for every other group, and setOpenIndex refreshes the
 * whole list. Headers and children show left and right text, and the right text can take an
 * optional colour string. Divider lines are hidden where they would sit right above an expanded
 * block or at the end of the list.
 */
package com.jz.sign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.R;
import com.jz.sign.ui.bean.CompanyTeamUserInfoBean;

import java.util.List;

public class CompanyTeamUserInfoAdapter extends GroupedRecyclerViewAdapter {
    private List<CompanyTeamUserInfoBean> list;
    /**
     * -1 means no group is open. Any index that is not a valid group also leaves every group
     * collapsed.
     */
    private int openIndex = -1;

    public CompanyTeamUserInfoAdapter(Context context, List<CompanyTeamUserInfoBean> list) {
        super(context);
        this.list = list;
    }

    public int getOpenIndex() {
        return openIndex;
    }

    public void setOpenIndex(int openIndex) {
        this.openIndex = openIndex;
        // A full refresh is needed because changing openIndex changes the child counts of two
        // groups at once.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, so the library never binds their children.
        if (openIndex != groupPosition) return 0;
        if (list == null || list.get(groupPosition) == null)
            return 0;
        List<CompanyTeamUserInfoBean> list = this.list.get(groupPosition).getChildList();
        return list == null ? 0 : list.size();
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
        return R.layout.sign_in_item_statistics_company_team_user_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.sign_in_item_statistics_company_team_user_num;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        View viewLine = holder.get(R.id.view_line);
        View ivArrow = holder.get(R.id.iv_arrow);

        holder.setText(R.id.tv_left_text, list.get(groupPosition).getLeftText());
        holder.setText(R.id.tv_right_text, list.get(groupPosition).getRightText());

        // A non-empty colour must be a string Color.parseColor accepts, such as "#RRGGBB", or it
        // throws. An empty or null value falls back to #333333.
        if (TextUtils.isEmpty(list.get(groupPosition).getRightTextColor())) {
            holder.setTextColor(R.id.tv_right_text, Color.parseColor("#333333"));
        } else {
            holder.setTextColor(R.id.tv_right_text, Color.parseColor(list.get(groupPosition).getRightTextColor()));
        }

        // && binds tighter than ||. For example, with three groups and group 1 open with two
        // children, headers 1 and 2 hide their line and header 0 shows it.
        if (openIndex == groupPosition && getChildrenCount(groupPosition) > 0 || getGroupCount() - 1 == groupPosition) {
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewLine, View.VISIBLE);
        }

        if (openIndex == groupPosition) {
            // The arrow is flipped to point the other way while its group is open.
            ivArrow.setRotation(180);
        } else {
            ivArrow.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        View viewLine = holder.get(R.id.view_line);

        // Only the open group reaches this method, because every other group reports zero
        // children.
        List<CompanyTeamUserInfoBean> list = this.list.get(groupPosition).getChildList();
        if (list != null) {
            holder.setText(R.id.tv_left_text, list.get(childPosition).getLeftText());
            holder.setText(R.id.tv_right_text, list.get(childPosition).getRightText());

            if (TextUtils.isEmpty(list.get(childPosition).getRightTextColor())) {
                // Child rows fall back to the lighter #666666, not the header's #333333.
                holder.setTextColor(R.id.tv_right_text, Color.parseColor("#666666"));
            } else {
                holder.setTextColor(R.id.tv_right_text, Color.parseColor(list.get(childPosition).getRightTextColor()));
            }
        } else {
            holder.setText(R.id.tv_left_text, "");
            holder.setText(R.id.tv_right_text, "");
        }

        // The last child of the open group hides its line, just as the last header does.
        if (openIndex == groupPosition && getChildrenCount(groupPosition) - 1 == childPosition) {
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewLine, View.VISIBLE);
        }
    }
}
