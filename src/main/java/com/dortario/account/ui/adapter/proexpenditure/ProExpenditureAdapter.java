/*
 * Binds each project expenditure to one list row with project, sub-item, cost type and amount,
 * operator, unit and time. Every value comes straight from the item, with only fixed labels added.
 */
package com.dortario.account.ui.adapter.proexpenditure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.ProExpenditure;
import com.torlanex.jgj.jianpan.R;

/**
 * @描述 项目支出
 */
public class ProExpenditureAdapter extends BaseQuickAdapter<ProExpenditure, BaseViewHolder> {
    public ProExpenditureAdapter() {
        super(R.layout.item_pro_expenditure);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProExpenditure item) {

        // The cost type name gets a full-width colon appended. The operator's real name is read
        // without a null check, so each item must carry an operator.
        helper.setText(R.id.txt_proname_value, item.getGroup_name())
                .setText(R.id.txt_subitem_value, item.getType_name())
                .setText(R.id.txt_material_cost, item.getCost_type_name()+"：")
                .setText(R.id.txt_operator, "经办人："+item.getOperate_user().getReal_name())
                .setText(R.id.txt_material_value, item.getPay_amount())
                .setText(R.id.txt_unit_item_value, item.getUnitName())
                .setText(R.id.txt_time_value, item.getFormat_time());
    }
}
