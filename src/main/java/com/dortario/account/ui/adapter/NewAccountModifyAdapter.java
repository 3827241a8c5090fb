/*
 * RecyclerView adapter for an editable account record. Each AccountBean's getType picks the
 * holder: 1 routine editing, 5 footer, 8 date, 9 borrow, 14 person count, 15 hours/all-person
 * bottom, and anything else a read-only text row. The editing holders for types 1, 9, 14 and 15
 * receive the ItemClickListener, whose five methods carry a changed salary, person count, amount,
 * average or budget type back to the caller. All holders share one JgjWorkDayRecord and are bound
 * with the position and the whole list.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class NewAccountModifyAdapter extends RecyclerView.Adapter<AccountRecycleViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Must be non-null, since the item count reads it without a null check.
     */
    private List<AccountBean> list;//数据源
    private ItemClickListener itemClickListener;
    private JgjWorkDayRecord jgjWorkDayRecord;

    public NewAccountModifyAdapter(Context context, List<AccountBean> list, JgjWorkDayRecord jgjWorkDayRecord, ItemClickListener itemClickListener) {
        this.list = list;
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they shift when rows are inserted or removed.
        return position;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public AccountRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewtype) {
        AccountRecycleViewHolder holder;
        switch (viewtype) {
            case 1:
                holder = new ViewHolderModifyAccountText(context, mInflater.inflate(R.layout.item_account_modify_routine, parent, false), jgjWorkDayRecord, itemClickListener);
                break;
            case 5:
                // Casts the context, so a type-5 row requires the adapter to be built from an
                // Activity.
                holder = new ViewHolderAccountFooter(mInflater.inflate(R.layout.layout_account_detail_bottom_new, parent, false), (Activity) context, jgjWorkDayRecord);
                break;
            case 14:
                holder = new ViewHolderModifyAccountPersonCount(context, mInflater.inflate(R.layout.item_modify_group_member_count, parent, false), jgjWorkDayRecord, itemClickListener);
                break;
            case 9:
                holder = new ViewHolderModifyAccountBorrow(context, mInflater.inflate(R.layout.layout_borrow_bottom, parent, false), jgjWorkDayRecord, itemClickListener);
                break;
            case 15:
                holder = new ViewHolderHourAndAllPersonBottom(context, mInflater.inflate(R.layout.layout_account_number_of_people, parent, false), jgjWorkDayRecord, itemClickListener);
                break;
            case 8:
                // The date holder takes the context before the record, the reverse of the editing
                // holders' argument order.
                holder = new ViewHolderModifyAccountDate(mInflater.inflate(R.layout.layout_account_fragment_date, parent, false), context, jgjWorkDayRecord);
                break;
            default:
                // Unknown types get the read-only detail layout and no listener, so they cannot
                // report edits.
                holder = new ViewHolderAccountText(mInflater.inflate(R.layout.item_account_detail, parent, false), jgjWorkDayRecord);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountRecycleViewHolder holder, int position) {
        // The same list is passed to every holder, so they can read any row, not only their own.
        holder.bindHolder(position, list);
    }

    /**
     * Callback set the editing holders use to push field changes out of the list.
     */
    public interface ItemClickListener {
        void itemModifySalary(int salary);

        void itemModifyPersonCount(String personCount);

        void itemModifyAmounts(String amounts);

        void itemModifyAverage(String average);

        void itemModifyBudgetType(int budgetType);
    }


}
