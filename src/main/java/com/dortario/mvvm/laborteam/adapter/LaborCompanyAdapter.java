/*
 * Lists UnitListBean entries by unit name, marking the one whose id equals selectLaborId with a
 * check image. The unit name and the filter text are handed to Utils.setFileterSpan for display.
 */
package com.dortario.mvvm.laborteam.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;


public class LaborCompanyAdapter extends BaseQuickAdapter<UnitListBean, BaseViewHolder> {
    /**
     * Only stored and returned here; nothing in this adapter reads it.
     */
    private long lastDeleteTime;

    public LaborCompanyAdapter(List<UnitListBean> data) {
        super(R.layout.project_manage_item, data);
    }

    private String filterValue;
    private int selectLaborId;

    public LaborCompanyAdapter() {
        super(R.layout.project_manage_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitListBean item) {
        // Delete and edit buttons are hidden on every row, yet click listeners are still
        // registered for both.
        helper.setVisible(R.id.manage_delete, false);
        helper.setVisible(R.id.manage_edit, false);
        helper.addOnClickListener(R.id.manage_delete).addOnClickListener(R.id.manage_edit);
        // A selection of -1 hides the check on every row.
        helper.setVisible(R.id.img_gou, selectLaborId != -1 && selectLaborId == item.getId());
        TextView manageContent = helper.getView(R.id.manage_content);
        Utils.setFileterSpan(manageContent, item.getUnit_name(), filterValue);

    }

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public void setLastDeleteTime(long lastDeleteTime) {
        this.lastDeleteTime = lastDeleteTime;
    }

    /**
     * Takes effect on rows bound after the call.
     */
    public void setSelectLaborId(int selectLaborId){
        this.selectLaborId = selectLaborId;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
