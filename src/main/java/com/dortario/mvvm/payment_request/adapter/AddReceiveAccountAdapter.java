/*
 * List adapter for receiving accounts that marks the row whose id equals `select` and shows its
 * name, bank and formatted card number. Tapping edit first checks `is_allow_edit`: any value other
 * than 1 shows a long notice and stops. Otherwise the tap is debounced and passed to
 * `editClickListener` with the row's layout position.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.watcher.BankTextWatcher;

import java.util.List;

public class AddReceiveAccountAdapter extends BaseQuickAdapter<ReceiveAccountBean, BaseViewHolder> {

    public AddReceiveAccountAdapter(List<ReceiveAccountBean> data, String select) {
        super(R.layout.item_receive_account_add, data);
        this.select = select;
    }

    /**
     * This is the id of the currently chosen account; no row is marked when it matches none.
     */
    String select;

    @Override
    protected void convert(BaseViewHolder helper, ReceiveAccountBean item) {
        helper.setVisible(com.torlanex.workerimpl.R.id.iv_select, TextUtils.equals(select, item.getId()));

        helper.setText(R.id.tv_account_name, item.getAccount_name());
        helper.setText(R.id.tv_account_bank_name, item.getOpen_account_bank());
        TextView accountBankNumber = helper.getView(R.id.tv_account_bank_number);
        // The raw card number is reformatted for display by the bank text watcher helper.
        accountBankNumber.setText(BankTextWatcher.transformBankStr(item.getCard_num()));

        helper.getView(R.id.tv_account_edit).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (item.getIs_allow_edit() != 1) { //不允许编辑
                CommonMethod.makeNoticeLong(mContext, "收款账户已被关联使用无法修改", false);
                return;
            }
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                // The layout position is read at tap time, so it stays correct after rows move.
                editClickListener.onItemClick(this, v, helper.getLayoutPosition());
            }
        });
    }

    public BaseQuickAdapter.OnItemClickListener editClickListener;

    public void setEditClickListener(BaseQuickAdapter.OnItemClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }
}
