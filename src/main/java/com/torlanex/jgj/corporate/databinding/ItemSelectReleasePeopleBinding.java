/*
 * Binds the six child views of the item_select_release_people layout to final fields. One of them
 * is typed as the library widget RoundeImageHashCodeTextLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every child by id in a fixed order and returns
 * an instance only when all are found. Otherwise it throws with the resource name of the first
 * missing one.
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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemSelectReleasePeopleBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final TextView catalog;

    @NonNull
    public final ImageView imgActive;

    /**
     * The lookup result is cast to RoundeImageHashCodeTextLayout on assignment. The view under
     * R.id.img_head must be that class or a subclass, otherwise bind fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RoundeImageHashCodeTextLayout imgHead;

    @NonNull
    public final ImageView imgHook;

    @NonNull
    public final TextView name;

    private ItemSelectReleasePeopleBinding(@NonNull LinearLayout rootView, @NonNull View background,
                                           @NonNull TextView catalog, @NonNull ImageView imgActive,
                                           @NonNull RoundeImageHashCodeTextLayout imgHead,
                                           @NonNull ImageView imgHook, @NonNull TextView name) {
        this.rootView = rootView;
        this.background = background;
        this.catalog = catalog;
        this.imgActive = imgActive;
        this.imgHead = imgHead;
        this.imgHook = imgHook;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectReleasePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectReleasePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToParent forced to false, so parent only shapes layout params. The
        // addView that follows needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_release_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectReleasePeopleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order of checks: background, catalog, img_active, img_head, img_hook, name. A null at
        // any step breaks out and skips the rest.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.catalog;
            TextView catalog = rootView.findViewById(id);
            if (catalog == null) {
                break missingId;
            }

            id = R.id.img_active;
            ImageView imgActive = rootView.findViewById(id);
            if (imgActive == null) {
                break missingId;
            }

            id = R.id.img_head;
            RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
            if (imgHead == null) {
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

            // All six children were found; the root is cast last.
            return new ItemSelectReleasePeopleBinding((LinearLayout) rootView, background, catalog, imgActive,
                    imgHead, imgHook, name);
        }
        // For example, with catalog missing, id still holds R.id.catalog, and its full resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
