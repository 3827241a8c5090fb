/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes two Buttons, two
 * LinearLayouts, a ListView and the root itself as fields. Both inflate overloads end in bind,
 * which finds five views by id and takes main straight from the root. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutLogFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout linSend;

    @NonNull
    public final ListView listView;

    /**
     * The same object as rootView, since bind assigns both from the root it is given; getRoot()
     * and main are interchangeable.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout reaBottom;

    private LayoutLogFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
            @NonNull Button btnSave, @NonNull LinearLayout linSend, @NonNull ListView listView,
            @NonNull RelativeLayout main, @NonNull LinearLayout reaBottom) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSave = btnSave;
        this.linSend = linSend;
        this.listView = listView;
        this.main = main;
        this.reaBottom = reaBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not parent.
        View root = inflater.inflate(R.layout.layout_log_filter, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLogFilterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks here with id set to that view's id, so only the first absent
        // view is named in the exception.
        missingId: {
            id = R.id.btn_reset;
            Button btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.lin_send;
            LinearLayout linSend = rootView.findViewById(id);
            if (linSend == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // main needs no lookup or null check and leaves id unchanged. If the root is not a
            // RelativeLayout, this cast throws ClassCastException here, before rea_bottom is
            // looked up.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.rea_bottom;
            LinearLayout reaBottom = rootView.findViewById(id);
            if (reaBottom == null) {
                break missingId;
            }

            // The cast of rootView repeats the one already done for main, so it cannot fail at
            // this point.
            return new LayoutLogFilterBinding((RelativeLayout) rootView, btnReset, btnSave, linSend,
                    listView, main, reaBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
