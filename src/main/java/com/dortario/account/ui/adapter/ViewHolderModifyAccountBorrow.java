/*
 * Binds the amount-entry row of a record edit, using borrowing wording when accounts_type is 3 and
 * settlement wording otherwise. Edits to the amount field are limited to decimals and reported
 * through itemClickListener.itemModifyAmounts. For type 3, a grid of budget types is shown, and at
 * most one of them can be selected. The click handler changes budgetTypeBeansLeft in place and
 * refreshes budgetTypeAdapterLeft, so both must stay the ones built in the same bind.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.common.BudgetTypeBean;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.AccountViewUtil;
import com.dortario.widget.WrapGridview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.inputFilter.DecimalInputFilter;

import java.util.List;

class ViewHolderModifyAccountBorrow extends AccountRecycleViewHolder {

    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;
    private NewAccountModifyAdapter.ItemClickListener itemClickListener;
    protected BudgetTypeAdapter budgetTypeAdapterLeft;
    protected List<BudgetTypeBean> budgetTypeBeansLeft;
    private TextView tv_left_hint, tv_left_type_hint;
    private EditText ed_left;
    private TextWatcher amountWatcher;
    private LinearLayout lin_type;
    private WrapGridview gridView_left;
    private View view_10, view_bottom;

    public ViewHolderModifyAccountBorrow(Context context, View itemView, JgjWorkDayRecord jgjWorkDayRecord, NewAccountModifyAdapter.ItemClickListener itemClickListener) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        this.itemClickListener = itemClickListener;
        tv_left_hint = itemView.findViewById(R.id.tv_left_hint);
        tv_left_type_hint = itemView.findViewById(R.id.tv_left_type_hint);
        ed_left = itemView.findViewById(R.id.ed_left);
        lin_type = itemView.findViewById(R.id.lin_type);
        gridView_left = itemView.findViewById(R.id.gridView_left);
        view_10 = itemView.findViewById(R.id.view_10);
        view_bottom = itemView.findViewById(R.id.view_bottom);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> listData) {
        view_10.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view_10, View.VISIBLE);
        view_bottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_bottom, View.GONE);
        tv_left_hint.setText(jgjWorkDayRecord.getAccounts_type() == 3 ? "本次借支" : "本次结算");
        ed_left.setHint(jgjWorkDayRecord.getAccounts_type() == 3 ? "请输入本次借支金额" : "请输入本次结算金额");
        // The previous bind's watcher is removed before setText, so filling the field from the
        // record is not reported as an edit.
        if (amountWatcher != null) {
            ed_left.removeTextChangedListener(amountWatcher);
        }
        // A stored amount of exactly "0.00" shows as an empty field so the hint appears; any other
        // text is shown as stored.
        ed_left.setText(jgjWorkDayRecord.getAmounts().equals("0.00") ? "" : jgjWorkDayRecord.getAmounts());
        tv_left_type_hint.setText(AccountViewUtil.getRoleText(jgjWorkDayRecord.getAccounts_type() == 3 ? "本次借支属于(可不选)" : "本次结算属于(可不选)", 6, 11));

        DecimalInputFilter decimlaInpJutFiter = new DecimalInputFilter(7, 2,true);
        InputFilter[] filters = {decimlaInpJutFiter};
        // setFilters replaces any filters on ed_left, leaving only the DecimalInputFilter.
        ed_left.setFilters(filters);
        // A new watcher is made on each bind and kept in amountWatcher so the next bind can detach
        // it.
        amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当首个输入字符是小数点时 添加一个0
                if (s.toString().trim().equals(".")) {
                    // A lone "." becomes "0.", with the cursor placed after the dot.
                    ed_left.setText("0" + s);
                    ed_left.setSelection(2);
                }
                //在前面输入0时 就截取第一个字符
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    // A leading zero followed by a digit collapses to "0"; for example, "07"
                    // becomes "0".
                    ed_left.setText(s.subSequence(0, 1));
                    ed_left.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemClickListener != null) {
                    // The listener receives the trimmed text, which is empty when the field is
                    // cleared.
                    itemClickListener.itemModifyAmounts(s.toString().trim());
                }
            }
        };
        ed_left.addTextChangedListener(amountWatcher);
        // Only the container's visibility depends on type 3; the grid below is still filled for
        // every type.
        if (jgjWorkDayRecord.getAccounts_type() == 3) {
            lin_type.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lin_type, View.VISIBLE);
        } else {
            lin_type.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lin_type, View.GONE);
        }
        budgetTypeBeansLeft = AccountViewUtil.getBudgetType();
        if (budgetTypeBeansLeft != null && budgetTypeBeansLeft.size() > 0) {
            for (int i = 0; i < budgetTypeBeansLeft.size(); i++) {
                // Each bean whose type equals the record's budget_type is marked selected; the
                // others keep whatever select flag they already have.
                if (jgjWorkDayRecord.getBudget_type() == (budgetTypeBeansLeft.get(i).getType())) {
                    budgetTypeBeansLeft.get(i).setSelect(true);
                }
            }
            budgetTypeAdapterLeft = new BudgetTypeAdapter(context, budgetTypeBeansLeft, new BudgetTypeAdapter.BudgetTypeItemListener() {
                @Override
                public void BudgetTypeItemClick(int position) {
                    // The tapped item toggles and every other item is cleared, so at most one
                    // stays selected. Tapping the selected item again deselects it and reports 0
                    // in place of its type.
                    for (int i = 0; i < budgetTypeBeansLeft.size(); i++) {
                        if (position == i) {
                            budgetTypeBeansLeft.get(i).setSelect(!budgetTypeBeansLeft.get(i).isSelect());
                            if (itemClickListener != null) {
                                itemClickListener.itemModifyBudgetType(budgetTypeBeansLeft.get(i).isSelect() ? budgetTypeBeansLeft.get(i).getType() : 0);
                            }
                        } else {
                            budgetTypeBeansLeft.get(i).setSelect(false);
                        }
                    }
                    // The adapter is refreshed after the flags change so the grid redraws its
                    // selection.
                    budgetTypeAdapterLeft.notifyDataSetChanged();
                }
            });
            gridView_left.setAdapter(budgetTypeAdapterLeft);
        }
    }
}
