/*
 * Binds the three child views of the item_select_release_address layout to final fields. Inflating
 * goes through bind, which finds each child by id in order and builds the instance only if all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemSelectReleaseAddressBinding implements ViewBinding {
    /**
     * The view passed to bind; the cast there requires a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final ImageView imgHook;

    @NonNull
    public final TextView name;

    private ItemSelectReleaseAddressBinding(@NonNull LinearLayout rootView, @NonNull View background,
                                            @NonNull ImageView imgHook, @NonNull TextView name) {
        this.rootView = rootView;
        this.background = background;
        this.imgHook = imgHook;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectReleaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectReleaseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_release_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectReleaseAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks background, then img_hook, then name.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.img_hook;
            ImageView imgHook = rootView.findViewById(id);
            if (imgHook == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Reached only when all three lookups returned a view.
            return new ItemSelectReleaseAddressBinding((LinearLayout) rootView, background, imgHook, name);
        }
        // If background exists but img_hook does not, id holds R.id.img_hook at the break, and
        // that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
