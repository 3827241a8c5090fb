/*
 * Binds each WorkTypeListBean to a list row, styling its name, red dot, divider and background
 * from the item's selection and the adapter's type and single flags.
 */
package com.dortario.mvvm.job.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.jz.common.R;

import java.util.HashMap;

public class FindWorkTypeAdapterNew extends BaseQuickAdapter<WorkTypeListBean, BaseViewHolder> {
    private int type;
    private HashMap<Integer, WorkTypeListBean> hashMap;
    private boolean isMulitipart;
    private boolean isSingle;

    public FindWorkTypeAdapterNew(int layoutResId, HashMap<Integer, WorkTypeListBean> hashMap, int type, boolean isSingle) {
        super(layoutResId);
        this.hashMap = hashMap;
        this.type = type;
        this.isSingle = isSingle;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTypeListBean item) {
        Context mContext = helper.itemView.getContext();
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Selected items use the primary color with fake bold text; all others are black and
        // regular.
        helper.setTextColor(R.id.tv_name, item.isSelect() ? ContextCompat.getColor(mContext, com.torlanex.useri.R.color.scaffold_primary) : Color.parseColor("#000000"));
        ((TextView) helper.getView(R.id.tv_name)).getPaint().setFakeBoldText(item.isSelect());
        // The red dot shows only when the item asks for it and the adapter is not in single mode.
        helper.setVisible(com.torlanex.jgj.jianpan.R.id.img_red, item.isRedDot() && !isSingle);
        helper.setVisible(R.id.line, type == 2);
        // With type 2 every row is #f5f5f5. Otherwise a selected row is #f5f5f5 and an unselected
        // one #ffffff.
        helper.setBackgroundColor(com.torlanex.workerimpl.R.id.layout_work_type, Color.parseColor((!item.isSelect() && type != 2) ? "#ffffff" : "#f5f5f5"));

    }

}
