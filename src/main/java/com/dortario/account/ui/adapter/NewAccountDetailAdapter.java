/*
 * RecyclerView adapter for an account detail page. Each AccountBean's getType chooses the holder
 * class and layout: 1 text, 2 salary, 4 head, 5 footer, 13 modify history, 16 log, and anything
 * else falls back to text. All holders get the same JgjWorkDayRecord and are bound through
 * bindHolder with the position and the whole list. The head holder alone receives the
 * ItemClickListener, and the footer needs the context to be an Activity.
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

public class NewAccountDetailAdapter extends RecyclerView.Adapter<AccountRecycleViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<AccountBean> list;//数据源
    private ItemClickListener itemClickListener;
    private JgjWorkDayRecord jgjWorkDayRecord;

    public NewAccountDetailAdapter(Context context, List<AccountBean> list, JgjWorkDayRecord jgjWorkDayRecord, ItemClickListener itemClickListener) {
        this.list = list;
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which gives NO_ID unless stable ids are turned on.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value becomes the viewtype that onCreateViewHolder switches on.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public AccountRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewtype) {
        AccountRecycleViewHolder holder;
        switch (viewtype) {
            case 1:
                holder = new ViewHolderAccountText(mInflater.inflate(R.layout.item_account_detail, parent, false),jgjWorkDayRecord);
                break;
            case 4:
                holder = new ViewHolderAccountHead(mInflater.inflate(R.layout.layout_account_detail_head_new, parent, false), jgjWorkDayRecord,itemClickListener);
                break;
            case 5:
                // Casts the context, so building this adapter with a non-Activity context fails as
                // soon as a type-5 row appears.
                holder = new ViewHolderAccountFooter(mInflater.inflate(R.layout.layout_account_detail_bottom_new, parent, false), (Activity) context,jgjWorkDayRecord);
                break;
            case 2:
                holder = new ViewHolderAccountSalary(mInflater.inflate(R.layout.item_account_salary, parent, false), jgjWorkDayRecord);
                break;
            case 16:
                // The log holder receives the full list at construction as well as at bind time.
                holder = new ViewHolderAccountLog(mInflater.inflate(R.layout.item_detail_modify_history, parent, false), context, list);
                break;
            case 13:
                holder = new ViewHolderAccountDetailModifyHistory(mInflater.inflate(R.layout.layout_account_detail_modify_history, parent, false), jgjWorkDayRecord, context);
                break;
            default:
                // Types without a case, including 3, are drawn as plain text rows.
                holder = new ViewHolderAccountText(mInflater.inflate(R.layout.item_account_detail, parent, false), jgjWorkDayRecord);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountRecycleViewHolder holder, int position) {
        // Each holder gets the index and the whole list, so it can read its own bean or
        // neighbouring ones.
        holder.bindHolder(position, list);
    }

    public interface ItemClickListener {
        void SetSalaty();
    }

}
