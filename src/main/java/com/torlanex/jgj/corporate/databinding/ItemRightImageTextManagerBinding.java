/*
 * Binds the five child views of the item_right_image_text_manager layout to final fields. Either
 * inflate overload inflates the layout and then calls bind. bind finds each child by id in a fixed
 * order and returns an instance holding them and the root. A missing view stops binding with a
 * NullPointerException that carries that view's resource name.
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

public final class ItemRightImageTextManagerBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot. It must be a LinearLayout, or the
     * cast in bind fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View line;

    @NonNull
    public final TextView menu;

    @NonNull
    public final TextView value;

    private ItemRightImageTextManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
                                             @NonNull ImageView image, @NonNull View line,
                                             @NonNull TextView menu, @NonNull TextView value) {
        this.rootView = rootView;
        this.background = background;
        this.image = image;
        this.line = line;
        this.menu = menu;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRightImageTextManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRightImageTextManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately by addView, so
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.item_right_image_text_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRightImageTextManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so at a break id names the view that was just
        // missing.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.menu;
            TextView menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // Only reached when background, image, line, menu and value are all present.
            return new ItemRightImageTextManagerBinding((LinearLayout) rootView, background, image, line, menu,
                    value);
        }
        // For example, if only menu is absent, the first three lookups pass and id is R.id.menu.
        // The message then reads Missing required view with ID: followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
