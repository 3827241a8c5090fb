/*
 * Binds the activity_attendance_type layout, whose LinearLayout root must contain a
 * BottomOneButtonLayout with id btn_save and a RecyclerView with id recyclerView. Either inflate
 * overload builds the tree and passes it to bind, which looks the two ids up in that order and
 * either constructs the binding or throws with the resource name of the first missing id.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityAttendanceTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomOneButtonLayout btnSave;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAttendanceTypeBinding(@NonNull LinearLayout rootView,
            @NonNull BottomOneButtonLayout btnSave, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAttendanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendanceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; addView then
        // attaches it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_attendance_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttendanceTypeBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_save;
            BottomOneButtonLayout btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens only after both lookups, so a wrong root lacking these ids
            // reports the missing id rather than a ClassCastException.
            return new ActivityAttendanceTypeBinding((LinearLayout) rootView, btnSave, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
