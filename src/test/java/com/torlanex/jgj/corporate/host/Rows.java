package com.torlanex.jgj.corporate.host;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The rows a list shows, once laid out as on a phone's screen (a list's clicks and texts are on its row views). */
public final class Rows {
    private Rows() {
    }

    /** The view of the row at this position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
