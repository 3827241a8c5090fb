/*
 * Binds the person-count edit row: it fills the field from the record's person_num and reports
 * user edits through itemClickListener.itemModifyPersonCount. The watcher is replaced on every
 * bind and removed before the field is filled, so the record's own value is not reported back.
 * Before reporting, a lone "." or a leading zero followed by a digit is rewritten in the field.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.InputFilterMinMax;

import java.util.List;

class ViewHolderModifyAccountPersonCount extends AccountRecycleViewHolder {

    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;
    private NewAccountModifyAdapter.ItemClickListener itemClickListener;
    private EditText ed_left;
    private TextWatcher watcher;

    public ViewHolderModifyAccountPersonCount(Context context, View itemView, JgjWorkDayRecord jgjWorkDayRecord, NewAccountModifyAdapter.ItemClickListener itemClickListener) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.itemClickListener = itemClickListener;
        ed_left = itemView.findViewById(R.id.ed_left);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> listData) {
        Utils.setEditTextDecimalNumberLength(ed_left, 3, 0);
        InputFilterMinMax filterMinMax = new InputFilterMinMax("1", "1000");
        InputFilter[] filters = {filterMinMax};
        // This replaces the whole filter array on ed_left with just the min/max filter built from
        // "1" and "1000".
        ed_left.setFilters(filters);
        // The old watcher is removed first, so setText below does not send the stored count back
        // to the listener.
        ed_left.removeTextChangedListener(watcher);
        ed_left.setText(String.valueOf(jgjWorkDayRecord.getPerson_num()));
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当首个输入字符是小数点时 添加一个0
                if(s.toString().trim().equals(".")){
                    // A lone "." becomes "0."; setText runs this watcher again with the new text,
                    // and return keeps the "." from being reported.
                    ed_left.setText("0" + s);
                    ed_left.setSelection(2);
                    return;
                }
                // Text that is exactly "00" is left as it is.
                //在前面输入0时 就截取第一个字符
                if (!s.toString().equals("00") && s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    try {
                        // "05" is rewritten to "0"; that setText runs this watcher again, and the
                        // "0" is reported on that pass.
                        ed_left.setText(s.subSequence(0, 1));
                        ed_left.setSelection(1);
                    }catch (Exception e){

                    }

                    return;
                }
                if (itemClickListener != null) {
                    // Only text that passed both checks reaches the listener, trimmed.
                    itemClickListener.itemModifyPersonCount(s.toString().trim());
                }
            }
        };
        ed_left.addTextChangedListener(watcher);
    }

}
