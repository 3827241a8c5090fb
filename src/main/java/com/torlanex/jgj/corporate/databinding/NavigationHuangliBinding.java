/*
 * Adds the navigation_huangli layout into a parent supplied by the caller and binds to that
 * parent. It keeps two plain TextViews, a title and a right-hand title. inflate needs a parent and
 * delegates the lookups to bind. bind throws, naming the missing ID, if either view is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class NavigationHuangliBinding implements ViewBinding {
    /**
     * This is the parent the layout was inflated into, so getRoot returns the caller's container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView title;

    private NavigationHuangliBinding(@NonNull View rootView, TextView rightTitle, TextView title) {
        this.rootView = rootView;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationHuangliBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations are not enforced at run time, so a null parent is stopped here with a clear
        // message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to the non-null parent; the
        // returned view is not needed, because bind searches parent.
        inflater.inflate(R.layout.navigation_huangli, parent);
        return bind(parent);
    }

    @NonNull
    public static NavigationHuangliBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // right_title is checked before title. If both are missing, only right_title is reported.
        missingId: {
            id = R.id.right_title;
            TextView rightTitle = rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new NavigationHuangliBinding(rootView, rightTitle, title);
        }
        // id names the lookup that returned null, turned into a resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
