/*
 * Wraps the item_share layout, a LinearLayout root holding one TextView and one ImageView. inflate
 * builds the tree and calls bind, which finds both IDs and throws for the first one missing, so a
 * returned holder always has both views.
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

public final class ItemShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuName;

    @NonNull
    public final ImageView menuSrc;

    private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull TextView menuName,
            @NonNull ImageView menuSrc) {
        this.rootView = rootView;
        this.menuName = menuName;
        this.menuSrc = menuSrc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // menu_name is checked before menu_src, so when both are absent the exception names
            // menu_name.
            id = R.id.menu_name;
            TextView menuName = rootView.findViewById(id);
            if (menuName == null) {
                break missingId;
            }

            id = R.id.menu_src;
            ImageView menuSrc = rootView.findViewById(id);
            if (menuSrc == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemShareBinding((LinearLayout) rootView, menuName, menuSrc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
