/*
 * Shows a read-only list of bank accounts from UnitBankBean items, in a separate layout from the
 * editable form. Each bind fills a numbered title and the account name, bank name and card number,
 * and always hides the delete text. Binding leaves the beans unchanged, and onViewRecycled only
 * calls the default behaviour.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.content.Context;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.watcher.BankTextWatcher;

import java.util.List;

public class BankShowAdapter extends RecyclerView.Adapter<BankShowAdapter.VH> {
    /**
     * The size of this list is the item count, and each bind reads one bean from it by position.
     */
    List<UnitBankBean> data;

    Context context;

    public BankShowAdapter(Context context, List<UnitBankBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the show layout, which has the same view ids the holder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_company_info_show_bank_info, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankShowAdapter.VH holder, int position) {
        // Binding does nothing more here: no click handler is set, because the delete text is
        // always hidden.
        holder.bindView(context, position, data);

    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        // No watchers are attached in this adapter, so there is nothing to detach.
        super.onViewRecycled(holder);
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

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_title_child_item = (TextView) itemView.findViewById(R.id.tv_title_child_item);
            tv_delete_child_item = (TextView) itemView.findViewById(R.id.tv_delete_child_item);
            ci_account_name = (CommonItemLayout) itemView.findViewById(R.id.ci_account_name);
            ci_bank_name = (CommonItemLayout) itemView.findViewById(R.id.ci_bank_name);
            ci_acount_number = (CommonItemLayout) itemView.findViewById(R.id.ci_acount_number);
        }

        public void bindView(Context context, final int position, List<UnitBankBean> data) {
            // Unlike the editable form, the title is always numbered, so a single entry still
            // shows the index 1.
            tv_title_child_item.setText("银行信息" + (position + 1));
            tv_title_child_item.setLayerPaint(AppTextUtils.getTextPaint6F(tv_title_child_item));
            UnitBankBean unitBankBean = data.get(position);

            ci_account_name.showContentNullable(unitBankBean.getAccount_name());
            ci_bank_name.showContentNullable(unitBankBean.getOpen_account_bank());
            // The card number goes through the same transform that the editable form uses for
            // display.
            ci_acount_number.showContentNullable(BankTextWatcher.transformBankStr(unitBankBean.getCard_num()));
            // The delete text is hidden on every row, whatever the list size.
            tv_delete_child_item.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_delete_child_item, View.GONE);

        }
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void clickDeleted(int position);
    }
}
