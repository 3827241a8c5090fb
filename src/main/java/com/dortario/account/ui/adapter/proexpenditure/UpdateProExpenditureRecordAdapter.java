/*
 * Binds each change record to one row that shows when the change was made and by whom, plus every
 * change description on its own line.
 */
package com.dortario.account.ui.adapter.proexpenditure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.UpdateProExpenditureRecord;
import com.torlanex.jgj.jianpan.R;

/**
 * @描述 修改记录
 */
public class UpdateProExpenditureRecordAdapter extends BaseQuickAdapter<UpdateProExpenditureRecord, BaseViewHolder> {
    public UpdateProExpenditureRecordAdapter() {
        super(R.layout.item_expendtiture_update_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateProExpenditureRecord item) {

        // Joins the descriptions with newlines and puts no newline before the first. For example,
        // ["a", "b"] becomes "a\nb", and an empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (String descrption : item.getOperate_desc()){
            if (index != 0){
                descrption = "\n"+descrption;
            }
            stringBuilder.append(descrption);
            index++;
        }
        // When an operator is present the time is followed by " (name修改)". Otherwise the time is
        // shown alone.
        helper.setText(R.id.txt_update_time, item.getTime()+(item.getOperator()!= null?" ("+item.getOperator().getReal_name()+"修改)":""))
                .setText(R.id.txt_pay_money, stringBuilder.toString());
    }
}
