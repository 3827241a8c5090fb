/*
 * Wraps the pro_list_title layout in an object that holds typed references to its root
 * LinearLayout and four child views. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind can also be called on its own, for a tree inflated elsewhere. It looks
 * up the children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that ID's resource name. The finished instance never changes,
 * so its fields can be read from any later point.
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

public final class ProListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView openStateIcon;

    @NonNull
    public final TextView title;

    private ProListTitleBinding(@NonNull LinearLayout rootView, @NonNull View background,
            @NonNull View line, @NonNull ImageView openStateIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.line = line;
        this.openStateIcon = openStateIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the layout root's layout_* attributes have no
        // parent to resolve against when it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false and then added by hand, so the view
        // handed to bind is the layout's own root and not the parent. Passing attachToParent as
        // true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.pro_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProListTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the ID it
        // searched for, so the one error path below reports the first child that is missing.
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.openStateIcon;
            ImageView openStateIcon = rootView.findViewById(id);
            if (openStateIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a LinearLayout, even
            // when all four children were found.
            return new ProListTitleBinding((LinearLayout) rootView, background, line,
                    openStateIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
