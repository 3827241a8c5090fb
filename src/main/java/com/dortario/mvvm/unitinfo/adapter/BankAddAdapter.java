/*
 * Shows an editable list of bank-account forms, one row per UnitBankBean, and writes every edit
 * straight back into that row's bean. onBindViewHolder has the holder fill the title, account
 * name, bank name and card number from the bean, attach new TextWatchers, and then sets the delete
 * text to report the bound position to the listener. The holder keeps its watchers in fields so
 * recycle() can detach them before each bind and in onViewRecycled. Without that, a reused row
 * would keep writing into the bean of an earlier position. The card-number field carries two
 * watchers: one stores the number without spaces and warns about duplicates, and the other is a
 * BankTextWatcher on the same edit field.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.watcher.BankTextWatcher;

import java.util.List;

public class BankAddAdapter extends RecyclerView.Adapter<BankAddAdapter.VH> {
    /**
     * Held by reference: watchers change the beans in this list directly, and its size decides the
     * title text and whether the delete text shows.
     */
    List<UnitBankBean> data;

    Context context;

    public BankAddAdapter(Context context, List<UnitBankBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_add_bank_info, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankAddAdapter.VH holder, int position) {
        // Copied into a final local so the anonymous click listener can use it. A click reports
        // the position from this holder's latest bind.
        final int p = position;
        holder.bindView(context, position, data);
        // When no listener is set, this bind installs no click handler, and any handler set by an
        // earlier bind of this holder stays in place.
        if (listener != null) {
            holder.tv_delete_child_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    listener.clickDeleted(p);
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Detaches this holder's watchers so a row waiting for reuse no longer edits the bean it
        // last showed.
        holder.recycle();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        TextView tv_title_child_item;

        TextView tv_delete_child_item;

        CommonItemLayout ci_account_name;
        CommonItemLayout ci_bank_name;
        CommonItemLayout ci_acount_number;

        private TextWatcher textWatcherAcountName;
        private TextWatcher textWatcherBankName;
        private TextWatcher textWatcherAcountNumber;
        private TextWatcher textWatcherBankFormat;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_title_child_item = (TextView) itemView.findViewById(R.id.tv_title_child_item);
            tv_delete_child_item = (TextView) itemView.findViewById(R.id.tv_delete_child_item);
            ci_account_name = (CommonItemLayout) itemView.findViewById(R.id.ci_account_name);
            ci_bank_name = (CommonItemLayout) itemView.findViewById(R.id.ci_bank_name);
            ci_acount_number = (CommonItemLayout) itemView.findViewById(R.id.ci_acount_number);
            // No watcher has been created yet at this point. The call runs recycle before the
            // first bind.
            recycle();
        }

        public void bindView(Context context, final int position, List<UnitBankBean> data) {
            // A lone entry gets the bare title. With more entries the title gets a 1-based index,
            // so position 0 of 3 shows the title followed by 1.
            tv_title_child_item.setText(data.size() == 1 ? "银行信息" : "银行信息" + (position + 1));
            tv_title_child_item.setLayerPaint(AppTextUtils.getTextPaint6F(tv_title_child_item));
            UnitBankBean unitBankBean = data.get(position);

            // Detaching first means that text changes made while the fields are filled below
            // cannot reach the previous bind's watchers, which would write them into another
            // position's bean.
            recycle();

            ci_account_name.showContentNullable(unitBankBean.getAccount_name());
            ci_bank_name.showContentNullable(unitBankBean.getOpen_account_bank());
            // The stored number has no spaces, so it goes through transformBankStr before it is
            // shown.
            ci_acount_number.showContentNullable(BankTextWatcher.transformBankStr(unitBankBean.getCard_num()));
            textWatcherAcountName = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    unitBankBean.setAccount_name(s.toString());
                }
            };
            textWatcherBankName = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    unitBankBean.setOpen_account_bank(s.toString());
                }
            };
            textWatcherAcountNumber = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Removes spaces from the typed text and compares it with every other bean's
                    // stored number, skipping this row and empty text. For example, if row 0 holds
                    // 12345678 and row 1 is typed as "1234 5678", the notice shows once for each
                    // match. The value is still saved below.
                    for (int i = 0; i < data.size(); i++) {
                        if (!TextUtils.isEmpty(s) && position != i && s.toString().replace(" ", "").equals(data.get(i).getCard_num())) {
                            CommonMethod.makeNoticeLong("此收款账户已存在", false);
                        }
                    }
                    // The number is always stored without spaces, so the duplicate check compares
                    // values in the same form whatever grouping the field shows.
                    unitBankBean.setCard_num(s.toString().replace(" ", ""));
                }
            };
            // Attached only after the fields are filled, so filling them does not trigger these
            // watchers.
            ci_account_name.getContentEdit().addTextChangedListener(textWatcherAcountName);
            ci_bank_name.getContentEdit().addTextChangedListener(textWatcherBankName);
            ci_acount_number.getContentEdit().addTextChangedListener(textWatcherAcountNumber);
            // A new BankTextWatcher is created on each bind and kept in a field so recycle can
            // remove it. Otherwise every rebind would add one more to the edit field.
            textWatcherBankFormat = new BankTextWatcher(ci_acount_number.getContentEdit());
            ci_acount_number.getContentEdit().addTextChangedListener(textWatcherBankFormat);

            // The delete text is hidden when only one account remains, so that entry cannot be
            // deleted from its own row.
            tv_delete_child_item.setVisibility(data.size() == 1 ? View.GONE : View.VISIBLE);
            // Passes the same visibility to VdsAgent, keeping it in step with the real change.
            VdsAgent.onSetViewVisibility(tv_delete_child_item, data.size() == 1 ? View.GONE : View.VISIBLE);

        }

        /**
         * Removes only the four watchers kept in fields. Calling it again after they are detached
         * has no further effect.
         */
        public void recycle() {
            ci_account_name.getContentEdit().removeTextChangedListener(textWatcherAcountName);
            ci_bank_name.getContentEdit().removeTextChangedListener(textWatcherBankName);
            ci_acount_number.getContentEdit().removeTextChangedListener(textWatcherAcountNumber);
            // The format watcher has to be removed here as well, because bindView always adds a
            // fresh one.
            ci_acount_number.getContentEdit().removeTextChangedListener(textWatcherBankFormat);

        }
    }

    /**
     * Read only when a row binds, so it must be set before rows bind to take effect on them.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position that was captured when the row was last bound.
     */
    public interface Listener {
        void clickDeleted(int position);
    }
}
