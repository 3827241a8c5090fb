/*
 * Binds the item_selecte_check_content layout to final fields. It has three looked-up children,
 * and itemLayout refers to the root view itself. The inflate overloads pass the inflated root to
 * bind. bind looks up the children by id and throws, naming the first missing id, if one is not
 * found.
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

public final class ItemSelecteCheckContentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkContent;

    @NonNull
    public final View divierLine;

    /**
     * Set to the same object as rootView, because bind casts the root for it instead of looking it
     * up by id.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView selectedIcon;

    private ItemSelecteCheckContentBinding(@NonNull LinearLayout rootView, @NonNull TextView checkContent,
                                           @NonNull View divierLine, @NonNull LinearLayout itemLayout,
                                           @NonNull ImageView selectedIcon) {
        this.rootView = rootView;
        this.checkContent = checkContent;
        this.divierLine = divierLine;
        this.itemLayout = itemLayout;
        this.selectedIcon = selectedIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelecteCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelecteCheckContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only supplies layout params here. addView attaches when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_selecte_check_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelecteCheckContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkContent;
            TextView checkContent = rootView.findViewById(id);
            if (checkContent == null) {
                break missingId;
            }

            id = R.id.divierLine;
            View divierLine = rootView.findViewById(id);
            if (divierLine == null) {
                break missingId;
            }

            // No id lookup and no null check: itemLayout is the root cast to LinearLayout. A
            // non-LinearLayout root therefore fails here with a ClassCastException, before
            // selectedIcon is checked.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.selectedIcon;
            ImageView selectedIcon = rootView.findViewById(id);
            if (selectedIcon == null) {
                break missingId;
            }

            // checkContent, divierLine and selectedIcon were all found; the root is passed both as
            // rootView and as itemLayout.
            return new ItemSelecteCheckContentBinding((LinearLayout) rootView, checkContent, divierLine,
                    itemLayout, selectedIcon);
        }
        // Only checkContent, divierLine or selectedIcon can be named here, since itemLayout never
        // sets id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
