/*
 * Binds the selecte_check_content layout, a LinearLayout root around one ListView. inflate builds
 * the layout detached, adds it to parent only when attachToParent is true, and passes the new root
 * to bind. bind requires only listView and then uses the root itself for both the private
 * rootView_ and the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SelecteCheckContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout rootView;

    private SelecteCheckContentBinding(@NonNull LinearLayout rootView_,
            @NonNull ListView listView, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.listView = listView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static SelecteCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteCheckContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.selecte_check_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteCheckContentBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // Only listView is required; when it is missing the break reaches the exception below with
        // id still on listView.
        missingId: {
            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // Cast only after listView is found, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout layout = (LinearLayout) rootView;

            // The same layout goes to both root parameters, which is what keeps rootView_ and
            // rootView the same object.
            return new SelecteCheckContentBinding(layout, listView, layout);
        }
        // The failed id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
