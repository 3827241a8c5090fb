/*
 * Abstract RecyclerView row holder; each subclass draws one row through bindHolder, which receives
 * the row position and the whole record-change list.
 */
package com.dortario.account.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.account.RecordChangeList;

import java.util.List;

public abstract class BaseAccountModifyHiistory extends RecyclerView.ViewHolder {

    public BaseAccountModifyHiistory(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(int position, List<RecordChangeList> recordChangeList);

}
