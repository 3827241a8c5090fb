/*
 * Binds the bottom row of a work-record edit, where a person count and a per-person price give a
 * total shown in tv_money_hour. bindHolder detaches any watchers, fills the fields from the shared
 * jgjWorkDayRecord, then attaches fresh watchers through addTextChangeListenerForCountNumber. Each
 * later edit is passed to itemClickListener and then recomputes the total in
 * calcPriceForCountNumber. The watchers must be detached before the fields are filled, or filling
 * them from the record would be reported back as user edits.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.AccountUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.InputFilterMinMax;

import java.util.List;

class ViewHolderHourAndAllPersonBottom extends AccountRecycleViewHolder {

    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;
    private NewAccountModifyAdapter.ItemClickListener itemClickListener;
    private LinearLayout lin_ed_average;
    private EditText ed_count, ed_average;
    private TextView tv_money_hour;
    private TextWatcher countWatcher, averageWatcher;

    public ViewHolderHourAndAllPersonBottom(Context context, View itemView, JgjWorkDayRecord jgjWorkDayRecord, NewAccountModifyAdapter.ItemClickListener itemClickListener) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        this.itemClickListener = itemClickListener;
        lin_ed_average = itemView.findViewById(R.id.lin_ed_average);
        ed_count = itemView.findViewById(R.id.ed_count);
        ed_average = itemView.findViewById(R.id.ed_average);
        tv_money_hour = itemView.findViewById(R.id.tv_money_hour);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> listData) {
        // Detach first, so the setText calls below are not reported to itemClickListener as edits.
        removeTextWatchers();
        lin_ed_average.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(lin_ed_average, View.VISIBLE);
        ed_count.setText(String.valueOf(jgjWorkDayRecord.getPerson_num()));
        // When the stored average formats as "-", the field is left blank rather than showing the
        // dash.
        ed_average.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAverage_amounts()).equals("-") ? "" : jgjWorkDayRecord.getAverage_amounts());
        // The total shown here comes from the record's stored amounts; it is only recomputed once
        // a watcher fires.
        tv_money_hour.setText(AccountUtil.getAccountAmount(jgjWorkDayRecord.getAmounts()));
        addTextChangeListenerForCountNumber();
    }

    /**
     * 人数 单价 添加监听
     */
    public void addTextChangeListenerForCountNumber(){
        // Removing first means calling this method again never stacks a second pair of watchers on
        // the same fields.
        removeTextWatchers();
        Utils.setEditTextDecimalNumberLength(ed_average, 7, 2);
        InputFilterMinMax filterMinMax = new InputFilterMinMax("1", "1000");
        InputFilter[] filters = {filterMinMax};
        // setFilters replaces the whole filter array on ed_count, so the min/max filter built with
        // bounds "1" and "1000" is the only one left.
        ed_count.setFilters(filters);

        // The watcher is kept in countWatcher so removeTextWatchers can detach it on the next
        // bind.
        ed_count.addTextChangedListener(countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemClickListener != null) {
                    // The raw text is passed on and may be empty, for example after the user
                    // deletes every digit.
                    itemClickListener.itemModifyPersonCount(s.toString());
                }
                calcPriceForCountNumber();
            }
        });
        ed_average.addTextChangedListener(averageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当首个输入字符是小数点时 添加一个0
                if(s.toString().trim().equals(".")){
                    // A lone "." becomes "0.", and the cursor is put after it at index 2.
                    ed_average.setText("0" + s);
                    ed_average.setSelection(2);
                }
                //在前面输入0时 就截取第一个字符
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    // A leading zero followed by a digit collapses to that zero, so "05" becomes
                    // "0"; return skips any later checks.
                    ed_average.setText(s.subSequence(0, 1));
                    ed_average.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemClickListener != null) {
                    // The listener gets the untrimmed text, unlike the count field's sibling
                    // handlers elsewhere in the adapter.
                    itemClickListener.itemModifyAverage(s.toString());
                }
                calcPriceForCountNumber();
            }
        });
    }

    private void removeTextWatchers() {
        if (countWatcher != null) {
            ed_count.removeTextChangedListener(countWatcher);
            countWatcher = null;
        }
        if (averageWatcher != null) {
            ed_average.removeTextChangedListener(averageWatcher);
            averageWatcher = null;
        }
    }

    /**
     * 通过人数和单价来计算总价钱
     */
    public void calcPriceForCountNumber(){
        // Example: count "3" and price "120.5" give 3 × 120.5 = 361.5, which is then formatted by
        // Utils.m2.
        String count = AppTextUtils.getEditText(ed_count);//人数
        String priceSingle = AppTextUtils.getEditText(ed_average);//人数单价

        if(TextUtils.isEmpty(count) || TextUtils.isEmpty(priceSingle)){
            // An empty count or price shows "-" instead of a total.
            tv_money_hour.setText("-");
        } else {
            if(!TextUtils.isEmpty(count) && !TextUtils.isEmpty(priceSingle)){
                String mmm = Utils.m2(Double.parseDouble(count) * Double.parseDouble(priceSingle));
                tv_money_hour.setText(mmm);
            }
        }
    }

}
