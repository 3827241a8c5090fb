/*
 * View holder for the edit-history section of the latest record detail. It ignores the bound
 * position and list. On each bind it gives its inner list view a fresh AccountHistoryAdapter built
 * from the record and context passed to the constructor.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.widget.ListViewForScrollView;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * Describe:最新详情-修改记录
 */
class ViewHolderAccountDetailModifyHistory extends AccountRecycleViewHolder {
    private ListViewForScrollView listview;
    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;

    public ViewHolderAccountDetailModifyHistory(View itemView, JgjWorkDayRecord jgjWorkDayRecord, Context context) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        listview = itemView.findViewById(R.id.listview);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> list) {
        // A new adapter is created on every bind, so the nested list always reflects the record
        // fixed at construction.
        listview.setAdapter(new AccountHistoryAdapter(context, jgjWorkDayRecord));
    }
}
