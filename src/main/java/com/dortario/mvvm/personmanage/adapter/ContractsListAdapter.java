/*
 * Lists contracts by name and highlights any match to filterValue through Utils.setFileterSpan. It
 * ticks the row whose id equals the selected contract id. Edit and delete buttons are always
 * hidden here, though their clicks are still registered with the adapter's child-click handling.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.Contract;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ContractsListAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {

    private String filterValue;
    /**
     * Kept as a string and compared with the contract id converted by String.valueOf, so "12"
     * matches id 12.
     */
    private String selectGroupContractId;
    private long lastDeleteTime;//上次删除合同的时间
    private int type;

    public ContractsListAdapter(List<Contract> list) {
        super(R.layout.project_manage_item, list);
    }

    public ContractsListAdapter() {
        super(R.layout.project_manage_item);
    }

    public ContractsListAdapter(String selectGroupId) {
        super(R.layout.project_manage_item);
        this.selectGroupContractId = selectGroupId;
    }

    @Override
    protected void convert(BaseViewHolder holder, Contract item) {
        View manage_delete = holder.getView(R.id.manage_delete);
        manage_delete.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(manage_delete, View.GONE);
        View manage_edit = holder.getView(R.id.manage_edit);
        manage_edit.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(manage_edit, View.GONE);
        // Registering the child clicks routes these ids to the item-child-click listener, even
        // though the views are hidden above.
        holder.addOnClickListener(R.id.manage_delete)
                .addOnClickListener(R.id.manage_edit);

        // A null or empty selection leaves every tick hidden.
        holder.setVisible(R.id.img_gou, !TextUtils.isEmpty(selectGroupContractId) && selectGroupContractId.equals(String.valueOf(item.getId())));

        TextView textView = holder.getView(R.id.manage_content);
        // The contract name is passed together with the current filter, so clearing filterValue
        // and refreshing shows the plain name again.
        Utils.setFileterSpan(textView, item.getContractName(), filterValue);
    }

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public void setLastDeleteTime(long lastDeleteTime) {
        this.lastDeleteTime = lastDeleteTime;
    }

    public void setSelectGroupId(String selectGroupId) {
        this.selectGroupContractId = selectGroupId;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
