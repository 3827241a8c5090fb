/*
 * Binds the headview_msg_at layout, a LinearLayout root that must contain a LinearLayout with ID
 * at_all. Either inflate overload builds the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind throws a NullPointerException naming at_all when it is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class HeadviewMsgAtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout atAll;

    private HeadviewMsgAtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atAll) {
        this.rootView = rootView;
        this.atAll = atAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadviewMsgAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadviewMsgAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here. Attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.headview_msg_at, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadviewMsgAtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.at_all;
            LinearLayout atAll = (LinearLayout) rootView.findViewById(id);
            if (atAll == null) {
                break missingId;
            }

            // Both the root and at_all must be LinearLayouts; otherwise the casts throw
            // ClassCastException.
            return new HeadviewMsgAtBinding((LinearLayout) rootView, atAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
