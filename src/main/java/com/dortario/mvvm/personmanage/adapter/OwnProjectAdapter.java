/*
 * Lists SelfGroupBean groups by group_name, registering each row's project_linear view for child
 * clicks so the screen's child-click listener handles the choice.
 */
package com.dortario.mvvm.personmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.personmanage.bean.SelfGroupBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class OwnProjectAdapter extends BaseQuickAdapter<SelfGroupBean, BaseViewHolder> {

    public OwnProjectAdapter(List<SelfGroupBean> list) {
        super(R.layout.own_project_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfGroupBean item) {
        holder.addOnClickListener(R.id.project_linear);
        holder.setText(R.id.own_project_content,item.getGroup_name());
    }
}
