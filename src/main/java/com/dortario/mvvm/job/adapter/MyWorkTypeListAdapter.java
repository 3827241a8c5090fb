/*
 * Shows each MyWorkTypeBean's name in a my_work_type_item row.
 */
package com.dortario.mvvm.job.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.work.bean.MyWorkTypeBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class MyWorkTypeListAdapter extends BaseQuickAdapter<MyWorkTypeBean,BaseViewHolder> {

    public MyWorkTypeListAdapter(List<MyWorkTypeBean> data) {
        super(R.layout.my_work_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkTypeBean item) {
        helper.setText(R.id.work_content,item.getName());
        // Registering work_delete as a child click target routes delete taps to the adapter's
        // child-click listener with the row position.
        helper.addOnClickListener(R.id.work_delete);

    }
}
