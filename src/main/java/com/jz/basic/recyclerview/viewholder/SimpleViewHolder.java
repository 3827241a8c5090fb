/*
 * A ViewHolder that exposes its item view through a public final field for direct access.
 */
package com.jz.basic.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    
    public SimpleViewHolder(View itemView) {
        super(itemView);
        view = itemView;
    }
    
}
