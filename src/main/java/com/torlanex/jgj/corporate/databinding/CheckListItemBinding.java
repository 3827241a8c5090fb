/*
 * Binds the check_list_item layout, a LinearLayout root with a divider view and a name TextView.
 * Both inflate overloads end in bind, which finds both views by id or throws, naming the first one
 * missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class CheckListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    /**
     * Reached only from bind once divider and name are both found.
     */
    private CheckListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.divider = divider;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is added by hand when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.check_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        missingId: {
            id = R.id.divider;
            // divider is typed as plain View, so any view class carrying this id is accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new CheckListItemBinding((LinearLayout) rootView, divider, name);
        }
        // If divider is missing, id still holds the divider id here, because the name lookup never
        // ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
