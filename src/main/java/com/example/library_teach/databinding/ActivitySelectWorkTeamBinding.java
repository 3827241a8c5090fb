/*
 * Binds the activity_select_work_team layout, a LinearLayout root holding a single required
 * ListView; inflate builds the layout and forwards its root to bind.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ActivitySelectWorkTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    private ActivitySelectWorkTeamBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectWorkTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWorkTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_work_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectWorkTeamBinding bind(@NonNull View rootView) {
        // With only one required view, bind uses a plain null check instead of a labeled block;
        // keeping the id in a local lets the same value drive both the lookup and the error
        // message.
        int id = R.id.listView;
        ListView listView = rootView.findViewById(id);
        if (listView == null) {
            // A missing listView is reported by resource name through NullPointerException, so
            // bind never returns an instance with a null field.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout only after the ListView is found.
        return new ActivitySelectWorkTeamBinding((LinearLayout) rootView, listView);
    }
}
