/*
 * Binds the remind-time dialog layout, whose root must be a LinearLayout, to its single required
 * RecyclerView. inflate creates the view tree from R.layout.dialog_schedule_remind_time and always
 * delegates to bind. bind looks the list up under the root and returns a holder whose fields stay
 * fixed for its lifetime, or throws if the list is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogScheduleRemindTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.recyclerView, a camel-cased id, unlike the recycler_view id that the
     * member-search dialogs use.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogScheduleRemindTimeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScheduleRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScheduleRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; adding happens below, so the view
        // handed to bind is always the layout root.
        View root = inflater.inflate(R.layout.dialog_schedule_remind_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScheduleRemindTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found, and the error message is built from it.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after the child has been found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new DialogScheduleRemindTimeBinding((LinearLayout) rootView, recyclerView);
        }
        // getResourceName gives the full package:type/entry name, so the message reads, for
        // example, Missing required view with ID: <package>:id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
