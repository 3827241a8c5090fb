/*
 * Lists projects or groups from CommonOptionBean items, labelled by pro_name or, when that is
 * empty, by group_name, with matches to filterValue highlighted through Utils.setFileterSpan. Edit
 * and delete buttons show only for items flagged editable, and the row whose group_id equals
 * selectGroupId gets a tick. The selection and filter are plain fields read only while binding, so
 * changing them takes effect on visible rows only after a refresh.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * 项目工程管理列表适配器
 */
public class ProjectManageAdapter extends BaseQuickAdapter<FiltrateCommonOptionView.CommonOptionBean, BaseViewHolder> {

    private String filterValue;
    /**
     * Compared with equals against item.getGroup_id(); null or empty ticks no row.
     */
    private String selectGroupId;
    /**
     * Stored and returned as given; nothing in this adapter sets or reads it while binding.
     */
    private long lastDeleteTime;//上次删除工程的时间
    private int type;

    public ProjectManageAdapter(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        super(R.layout.project_manage_item, list);
    }

    public ProjectManageAdapter() {
        super(R.layout.project_manage_item);
    }

    public ProjectManageAdapter(String selectGroupId) {
        super(R.layout.project_manage_item);
        this.selectGroupId = selectGroupId;
    }

    @Override
    protected void convert(BaseViewHolder holder, FiltrateCommonOptionView.CommonOptionBean item) {
        // Both branches set visibility explicitly, so a recycled view never keeps the buttons of a
        // previous item.
        if (item.isEdit()) {
            View manage_edit = holder.getView(R.id.manage_edit);
            manage_edit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(manage_edit, View.VISIBLE);
            View manage_delete = holder.getView(R.id.manage_delete);
            manage_delete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(manage_delete, View.VISIBLE);
        } else {
            View manage_delete = holder.getView(R.id.manage_delete);
            manage_delete.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(manage_delete, View.GONE);
            View manage_edit = holder.getView(R.id.manage_edit);
            manage_edit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(manage_edit, View.GONE);
        }
        // Child clicks are registered for both buttons on every row, but a button set to GONE
        // cannot be tapped.
        holder.addOnClickListener(R.id.manage_delete)
                .addOnClickListener(R.id.manage_edit);

        // The tick shows only on an exact string match, so group id "7" ticks only the row whose
        // group_id is "7".
        holder.setVisible(R.id.img_gou, !TextUtils.isEmpty(selectGroupId) && selectGroupId.equals(item.getGroup_id()));

        TextView textView = holder.getView(R.id.manage_content);
        // If pro_name is null or empty, the label falls back to group_name, so an empty pro_name
        // with group_name Team A shows Team A.
        Utils.setFileterSpan(textView, TextUtils.isEmpty(item.getPro_name()) ? item.getGroup_name() : item.getPro_name(), filterValue);
    }

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public void setLastDeleteTime(long lastDeleteTime) {
        this.lastDeleteTime = lastDeleteTime;
    }

    public void setSelectGroupId(String selectGroupId) {
        this.selectGroupId = selectGroupId;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
