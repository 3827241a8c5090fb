/*
 * Binds one record row for a statistics list whose kind is set by type (1 to 4) and whose
 * counterparty side is set by unitType; both are set together through setType. The type picks the
 * amount and date captions, and for type 2 also a sign and a colour on the amount. Name, date,
 * unit and team group come from the record, and a fixed placeholder stands in when unit or team
 * group is empty.
 */
package com.dortario.mvvm.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.account.bean.AccountRecordBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import java.util.List;

public class AccountRecordListAdapter extends BaseQuickAdapter<AccountRecordBean, BaseViewHolder> {
    /**
     * Only values 1 to 4 change the captions. Any other value leaves the captions as the layout
     * defines them.
     */
    private int type;
    private int unitType;
    public AccountRecordListAdapter(List<AccountRecordBean> list) {
        super(R.layout.item_account_record_adapter, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountRecordBean item) {

        Context context = helper.itemView.getContext();
        if (type == 1) {
            helper.setText(R.id.tv_amount_type, context.getString(R.string.contract_amount));
            helper.setText(R.id.tv_date_type, context.getString(R.string.sign_date));
        } else if (type == 2) {
            helper.setText(R.id.tv_amount_type, context.getString(R.string.visa_amount));
            helper.setText(R.id.tv_date_type, context.getString(R.string.visa_date));
            // changeType 1 uses the primary colour and any other value uses the green resource.
            // Types other than 2 never set this colour here.
            helper.setTextColor(R.id.tv_amount, item.getChangeType() == 1 ? ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary) : ContextCompat.getColor(context, R.color.color_15bc83));
        } else if (type == 3) {
            helper.setText(R.id.tv_amount_type, context.getString(unitType == 1 ? (R.string.received_payment) : R.string.payment_amount));
            helper.setText(R.id.tv_date_type, context.getString(unitType == 1 ? R.string.receive_amount_date : R.string.payment_date));
        } else if (type == 4) {
            helper.setText(R.id.tv_amount_type, context.getString(unitType == 1 ? R.string.expend_amount : R.string.accept_amount));
            helper.setText(R.id.tv_date_type, context.getString(unitType == 1 ? R.string.export_date : R.string.receive_date));
        }
        // Only type 2 amounts are signed: changeType 1 shows "+" before the formatted amount, and
        // any other changeType shows "-". All other types show the formatted amount unsigned.
        if (type == 2) {
            helper.setText(R.id.tv_amount, String.format(item.getChangeType() == 1 ? "+%s" : "-%s", MoneyTextFormatUtil.formatAmount(item.getAmount())));
        } else {
            helper.setText(R.id.tv_amount, String.format("%s", MoneyTextFormatUtil.formatAmount(item.getAmount())));
        }

        // unitType 1 labels the counterparty as party A and any other value as supplier,
        // regardless of type.
        helper.setText(R.id.tv_unit_type, context.getString(unitType == 1 ? R.string.party_a : R.string.supplier));

        // In this BaseViewHolder, setGone takes a visible flag, so the name view shows only when
        // the record has a non-empty name and is removed from layout otherwise.
        helper.setGone(com.jz.common.R.id.tv_name, !TextUtils.isEmpty(item.getName()));
        helper.getView(com.jz.common.R.id.tv_name).setLayerPaint(AppTextUtils.getTextPaint(helper.getView(com.jz.common.R.id.tv_name)));
        helper.setText(com.jz.common.R.id.tv_name, item.getName());
        // The two pattern arguments read createTime as year-month-day hour:minute and render it as
        // a date-only string in year/month/day form.
        helper.setText(com.torlanex.workerimpl.R.id.tv_date, DateUtil.convert(item.getCreateTime(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日"));
        helper.setText(R.id.tv_unit_name, TextUtils.isEmpty(item.getUnitName()) ? "无" : item.getUnitName());
        helper.setText(R.id.tv_project_name, !TextUtils.isEmpty(item.getTeamGroupName()) ? item.getTeamGroupName() : "无");
    }


    /**
     * Both values are stored together because the captions for types 3 and 4 depend on unitType as
     * well as type.
     */
    public void setType(int type, int unitType) {
        this.type = type;
        this.unitType = unitType;
    }
}
