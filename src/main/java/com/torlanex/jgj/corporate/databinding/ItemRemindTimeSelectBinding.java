/*
 * Wraps the item_remind_time_select layout, whose root is the TextView itself, so there are no
 * children to look up. bind checks the root for null and casts it. The same TextView object is
 * stored as both rootView and tvTime.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemRemindTimeSelectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTime;

    /**
     * Both parameters receive the same TextView from bind, so changes through tvTime also affect
     * getRoot.
     */
    private ItemRemindTimeSelectBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemindTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemindTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_remind_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemindTimeSelectBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" for a null argument, instead of
        // failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in the layout, so it is cast directly; a root of another type
        // throws ClassCastException.
        TextView tvTime = (TextView) rootView;

        return new ItemRemindTimeSelectBinding((TextView) rootView, tvTime);
    }
}
