/*
 * Adds the navigation_guide_right_title layout into a parent supplied by the caller and binds to
 * that parent. It exposes a divider, a RelativeLayout named layoutHead, a finish control, a title
 * and a second title on the right. inflate attaches the content first and then calls bind. bind
 * finds the five IDs in a fixed order, and if one is missing it throws instead of returning.
 * Instances come only from bind, so every field has been found before construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationGuideRightTitleBinding implements ViewBinding {
    /**
     * This is the parent the layout was inflated into, not a view created from the layout, so
     * getRoot hands back the caller's own container.
     */
    @NonNull
    private final View rootView;

    public final View bottomLine;

    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    @NonNull
    public final TextViewTouchChangeAlpha rightTitle;

    @NonNull
    public final TextViewTouchChangeAlpha title;

    private NavigationGuideRightTitleBinding(@NonNull View rootView, View bottomLine,
            RelativeLayout layoutHead, LinearLayoutTouchChangeAlpha linFinish,
            TextViewTouchChangeAlpha rightTitle, TextViewTouchChangeAlpha title) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.layoutHead = layoutHead;
        this.linFinish = linFinish;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationGuideRightTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations are not checked at run time, so this explicit test gives a null parent a
        // clear NullPointerException instead of a failure deeper in the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the inflated views to parent. The
        // returned view is not kept, because bind works from parent.
        inflater.inflate(R.layout.navigation_guide_right_title, parent);
        // The lookups run across parent and everything in it, not just the views added by this
        // call.
        return bind(parent);
    }

    @NonNull
    public static NavigationGuideRightTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // If only right_title is missing, the first three checks pass, id is left as
        // R.id.right_title, and the title lookup is skipped.
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.layout_head;
            RelativeLayout layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.lin_finish;
            LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
            if (linFinish == null) {
                break missingId;
            }

            id = R.id.right_title;
            TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextViewTouchChangeAlpha title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so the constructor never
            // receives a null child.
            return new NavigationGuideRightTitleBinding(rootView, bottomLine, layoutHead, linFinish,
                    rightTitle, title);
        }
        // id holds the ID of the failed lookup, which getResourceName turns into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
