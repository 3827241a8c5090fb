/*
 * RecyclerView adapter over `RecordChangeList` entries, using each entry's modify type as its view
 * type. `onCreateViewHolder` handles only type 0: it inflates `item_account_modify_history` into a
 * `ViewHolderModifyAccount`, which receives the activity and the flow listener. Binding passes the
 * holder the position together with the whole list, so the holder picks out its own entry.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.account.RecordChangeList;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class AccountModiftHistoryAdapter extends RecyclerView.Adapter<BaseAccountModifyHiistory> {
    private List<RecordChangeList> recordChangeList;
    private Activity activity;
    private LayoutInflater mInflater;
    private ToFLowListener toFLowListener;

    public AccountModiftHistoryAdapter(Activity activity, List<RecordChangeList> recordChangeList, ToFLowListener toFLowListener) {
        mInflater = LayoutInflater.from(activity);
        this.recordChangeList = recordChangeList;
        this.activity = activity;
        this.toFLowListener = toFLowListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-zero modify type reaches the throw in `onCreateViewHolder`, so every entry must
        // have modify type 0.
        return recordChangeList.get(position).getModify_type();
    }

    @NonNull
    @Override
    public BaseAccountModifyHiistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolderModifyAccount(mInflater.inflate(R.layout.item_account_modify_history, parent, false), activity, toFLowListener);
        }
        throw new IllegalStateException("Unexpected value: " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAccountModifyHiistory holder, int position) {
        holder.bindHolder(position, recordChangeList);
    }

    @Override
    public int getItemCount() {
        return recordChangeList == null ? 0 : recordChangeList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Handed to each holder so it can report a clicked position.
     */
    public interface ToFLowListener {
        void clickToFlow(int pos);
    }


}
