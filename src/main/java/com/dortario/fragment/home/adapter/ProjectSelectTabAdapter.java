/*
 * Renders project filter tabs as "name(value)". The tab whose type equals selectTab gets the
 * primary color and a visible underline, and every other tab is gray with the underline hidden.
 * setSelectTab changes the selection and rebinds every tab.
 */
package com.dortario.fragment.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.fragment.home.bean.TabListBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * 工作台功能首页顶部项目选择标签适配器
 */
public class ProjectSelectTabAdapter extends BaseQuickAdapter<TabListBean, BaseViewHolder> {
    /**
     * Holds a tab's type value, compared with TabListBean.getType(), not a list position.
     */
    private int selectTab;

    public ProjectSelectTabAdapter(List<TabListBean> data, int selectTab) {
        super(R.layout.item_home_function_project_popwindow_tab, data);
        this.selectTab = selectTab;
    }

    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
        // Every tab is rebound so the previously selected tab loses its highlight.
        notifyDataSetChanged();
    }

    public int getSelectTab() {
        return selectTab;
    }

    @Override
    protected void convert(BaseViewHolder helper, TabListBean item) {
        TextView tvItemTypeName = helper.getView(R.id.tv_item_type_name);
        View viewItemTypeLine = helper.getView(R.id.view_item_type_line);

        tvItemTypeName.setText(item.getName() + "(" + item.getValue() + ")");
        if (selectTab == item.getType()) {
            tvItemTypeName.setTextColor(ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary));
            viewItemTypeLine.setVisibility(View.VISIBLE);
        } else {
            tvItemTypeName.setTextColor(ContextCompat.getColor(mContext, com.torlanex.workerimpl.R.color.color_333333));
            // INVISIBLE rather than GONE keeps each tab the same height whether or not it is
            // selected.
            viewItemTypeLine.setVisibility(View.INVISIBLE);
        }
    }
}
