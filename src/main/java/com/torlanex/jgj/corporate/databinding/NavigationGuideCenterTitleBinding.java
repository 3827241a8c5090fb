/*
 * Adds the views of the navigation_guide_center_title layout directly into a parent supplied by
 * the caller, then binds to that parent. It holds references to a divider, a RelativeLayout head,
 * a finish control and a title. The root here is the parent itself, so inflate always needs a
 * parent and there is no detached variant. bind looks up the four IDs in order and throws an
 * exception naming the first one that is absent.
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

public final class NavigationGuideCenterTitleBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or whatever view bind was given, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    public final View bottomLine;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    @NonNull
    public final TextViewTouchChangeAlpha title;

    private NavigationGuideCenterTitleBinding(@NonNull View rootView, View bottomLine,
            RelativeLayout head, LinearLayoutTouchChangeAlpha linFinish,
            TextViewTouchChangeAlpha title) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.head = head;
        this.linFinish = linFinish;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationGuideCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only a marker and is not enforced at run time, so a null parent is rejected
        // here, with a short message, before the inflater sees it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent because parent is
        // non-null. Its return value is dropped, since the lookups go through parent.
        inflater.inflate(R.layout.navigation_guide_center_title, parent);
        // Binding to parent means the lookups search parent's whole subtree, including any views
        // that were in it before this layout was added.
        return bind(parent);
    }

    @NonNull
    public static NavigationGuideCenterTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each failed lookup leaves its own ID in id. For example, if bottomLine and head are
        // found but lin_finish is not, the message names lin_finish, and title is never looked up.
        missingId: {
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

            id = R.id.lin_finish;
            LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
            if (linFinish == null) {
                break missingId;
            }

            id = R.id.title;
            TextViewTouchChangeAlpha title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The constructor gets the same root bind was called with, so getRoot returns that
            // parent.
            return new NavigationGuideCenterTitleBinding(rootView, bottomLine, head, linFinish,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
