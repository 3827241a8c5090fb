/*
 * Base RecyclerView holder whose subclasses bind from a position and the full `AccountBean` list,
 * picking their own item out of that list.
 */
package com.dortario.account.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.account.AccountBean;

import java.util.List;

public abstract class AccountRecycleViewHolder extends RecyclerView.ViewHolder {
    public AccountRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(int position, List<AccountBean> list);
}
