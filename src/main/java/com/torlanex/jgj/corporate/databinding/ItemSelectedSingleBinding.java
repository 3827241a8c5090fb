/*
 * Gives typed access to the item_selected_single layout: a LinearLayout root and five child views,
 * held in public final fields. Both inflate overloads create the view tree and hand its root to
 * bind, which finds each required ID beneath it and either builds the holder or throws. The
 * constructor is private and reached only from bind after every null check, so no field of a built
 * instance is null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSelectedSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final View itemDiver;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView selectedIcon;

    private ItemSelectedSingleBinding(@NonNull LinearLayout rootView, @NonNull View background,
            @NonNull LinearLayout item, @NonNull View itemDiver, @NonNull TextView name,
            @NonNull ImageView selectedIcon) {
        this.rootView = rootView;
        this.background = background;
        this.item = item;
        this.itemDiver = itemDiver;
        this.name = name;
        this.selectedIcon = selectedIcon;
    }

    /**
     * Returns the same root that bind received, typed as LinearLayout rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached and without layout parameters from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false lets the inflater build the root's layout parameters for that
        // parent without adding it. Attaching happens on the next line instead, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_selected_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.item;
            LinearLayout item = rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.itemDiver;
            View itemDiver = rootView.findViewById(id);
            if (itemDiver == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.selectedIcon;
            ImageView selectedIcon = rootView.findViewById(id);
            if (selectedIcon == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemSelectedSingleBinding((LinearLayout) rootView, background, item,
                    itemDiver, name, selectedIcon);
        }
        // id still holds the first ID whose lookup returned null, so only that view is reported.
        // For example, a missing itemDiver stops the search before name and selectedIcon are
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
