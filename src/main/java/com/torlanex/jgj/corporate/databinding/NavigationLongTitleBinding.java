/*
 * Adds the navigation_long_title layout into a parent supplied by the caller and binds to that
 * parent. It references a back layout, a divider, a RelativeLayout head, a right-hand image and a
 * title. inflate checks the parent, attaches the layout's views to it, then calls bind. bind looks
 * up the five IDs in order. It throws naming the first one absent, so a built instance has all
 * five references set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationLongTitleBinding implements ViewBinding {
    /**
     * Holds the container passed to inflate, or the view given to bind, not a view created from
     * the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutTouchChangeAlpha backLayout;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageViewTouchChangeAlpha rightImage;

    @NonNull
    public final TextView title;

    /**
     * Private, so only bind creates instances and does so after all five lookups have returned
     * non-null.
     */
    private NavigationLongTitleBinding(@NonNull View rootView,
            LinearLayoutTouchChangeAlpha backLayout, View bottomLine, RelativeLayout head,
            ImageViewTouchChangeAlpha rightImage, TextView title) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.bottomLine = bottomLine;
        this.head = head;
        this.rightImage = rightImage;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationLongTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would otherwise reach the inflater; since @NonNull is not enforced at run
        // time, this check throws with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views because parent is non-null. The
        // returned view is ignored.
        inflater.inflate(R.layout.navigation_long_title, parent);
        // Passing parent to bind makes getRoot return the caller's container, and the lookups
        // search all of it.
        return bind(parent);
    }

    @NonNull
    public static NavigationLongTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // backLayout is checked first and title last. If backLayout and head are both missing,
        // only backLayout is reported, because the block breaks at the first null.
        missingId: {
            id = R.id.backLayout;
            LinearLayoutTouchChangeAlpha backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageViewTouchChangeAlpha rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The arguments are in the same order as the lookups and as the constructor's
            // parameters.
            return new NavigationLongTitleBinding(rootView, backLayout, bottomLine, head,
                    rightImage, title);
        }
        // id keeps the value assigned just before the failed lookup. getResourceName turns it into
        // a full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
