/*
 * Wraps the navigation_cloudy layout, whose root is a RelativeLayout, and holds typed references
 * to six child views found by ID. Both inflate overloads end in bind. bind looks up each child in
 * a fixed order and either builds the binding or throws an exception that names the first ID it
 * could not find. Callers use getRoot to place the root view and the public fields to reach the
 * children.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationCloudyBinding implements ViewBinding {
    /**
     * This is the same object as the root passed to bind, kept as a RelativeLayout so getRoot can
     * return that narrower type.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final View bottomLine;

    @NonNull
    public final TextViewTouchChangeAlpha cancelText;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linBack;

    @NonNull
    public final TextViewTouchChangeAlpha rightTitle;

    @NonNull
    public final TextViewTouchChangeAlpha selecteAllOrCancelAllText;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so bind is the only path to an instance and every field has
     * passed its null check first.
     */
    private NavigationCloudyBinding(@NonNull RelativeLayout rootView, View bottomLine,
            TextViewTouchChangeAlpha cancelText, LinearLayoutTouchChangeAlpha linBack,
            TextViewTouchChangeAlpha rightTitle,
            TextViewTouchChangeAlpha selecteAllOrCancelAllText, TextView title) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.cancelText = cancelText;
        this.linBack = linBack;
        this.rightTitle = rightTitle;
        this.selecteAllOrCancelAllText = selecteAllOrCancelAllText;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationCloudyBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root: with no parent the inflater has nothing to derive layout
        // parameters from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationCloudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters suited
        // to parent without adding the view; the adding is done in the step below.
        View root = inflater.inflate(R.layout.navigation_cloudy, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds to the inflated root rather than to parent, so the lookups search only this
        // layout's tree.
        return bind(root);
    }

    @NonNull
    public static NavigationCloudyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The checks run in field order. If bottomLine and cancelText exist but lin_back does not,
        // id holds R.id.lin_back at the break, and the thrown message ends with that resource
        // name.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.cancelText;
            TextViewTouchChangeAlpha cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.lin_back;
            LinearLayoutTouchChangeAlpha linBack = rootView.findViewById(id);
            if (linBack == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.selecteAllOrCancelAllText;
            TextViewTouchChangeAlpha selecteAllOrCancelAllText = rootView.findViewById(id);
            if (selecteAllOrCancelAllText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout,
            // even when all six children were found.
            return new NavigationCloudyBinding((RelativeLayout) rootView, bottomLine, cancelText,
                    linBack, rightTitle, selecteAllOrCancelAllText, title);
        }
        // This line is reached only by a break, so id is the ID whose lookup returned null.
        // getResourceName turns that ID into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
