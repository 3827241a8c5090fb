/*
 * Adds the navigation_left_icon_right_title layout into a parent supplied by the caller and binds
 * to that parent. It exposes a left icon, a right-hand title and a plain TextView title. inflate
 * attaches the views and then calls bind. bind looks up the three IDs in order and throws naming
 * the first that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationLeftIconRightTitleBinding implements ViewBinding {
    /**
     * Holds the parent container, not a view created from the layout, because bind receives that
     * parent from inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageViewTouchChangeAlpha leftIcon;

    @NonNull
    public final TextViewTouchChangeAlpha rightTitle;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind after all three lookups succeed.
     */
    private NavigationLeftIconRightTitleBinding(@NonNull View rootView,
            ImageViewTouchChangeAlpha leftIcon, TextViewTouchChangeAlpha rightTitle,
            TextView title) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationLeftIconRightTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this explicit test fails fast with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form with a non-null parent adds the inflated views into parent.
        inflater.inflate(R.layout.navigation_left_icon_right_title, parent);
        // The lookups then run across parent's whole subtree.
        return bind(parent);
    }

    @NonNull
    public static NavigationLeftIconRightTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // If left_icon exists but right_title does not, id is R.id.right_title at the break, and
        // title is never looked up.
        missingId: {
            id = R.id.left_icon;
            ImageViewTouchChangeAlpha leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new NavigationLeftIconRightTitleBinding(rootView, leftIcon, rightTitle, title);
        }
        // id still holds the failing ID, which getResourceName turns into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
