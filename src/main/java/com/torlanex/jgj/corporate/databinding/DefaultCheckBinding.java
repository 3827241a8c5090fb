/*
 * Wraps a layout whose root is itself the only bound view, a TextView. bind needs no lookups, so
 * it never reports a missing id. It only checks for null and casts.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DefaultCheckBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView defaultDesc;

    private DefaultCheckBinding(TextView rootView, TextView defaultDesc) {
        this.rootView = rootView;
        this.defaultDesc = defaultDesc;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DefaultCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView is rejected with a NullPointerException whose message is "rootView". A root
     * that is not a TextView fails the cast with a ClassCastException.
     */
    public static DefaultCheckBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // defaultDesc and rootView end up as the same object, so getRoot() and defaultDesc are
        // interchangeable.
        TextView defaultDesc = (TextView) rootView;

        return new DefaultCheckBinding((TextView) rootView, defaultDesc);
    }
}
