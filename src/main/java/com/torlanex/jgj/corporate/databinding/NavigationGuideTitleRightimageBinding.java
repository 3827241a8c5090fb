/*
 * Adds the navigation_guide_title_rightimage layout into a parent supplied by the caller and binds
 * to that parent. It references a divider, a RelativeLayout head, a finish control, a title, and a
 * right-hand image inside its own layout. inflate requires a parent, adds the layout's views to
 * it, then calls bind. bind checks six IDs one after another and throws an exception naming the
 * first that cannot be found. Only after all six are found is the private constructor called.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationGuideTitleRightimageBinding implements ViewBinding {
    /**
     * This holds the container the layout was added into, not a view from the layout itself.
     */
    @NonNull
    private final View rootView;

    public final View bottomLine;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    /**
     * A plain ImageView, looked up separately from rightLayout. The two are independent fields
     * even though both come from the same tree.
     */
    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayoutChangeAlpha rightLayout;

    @NonNull
    public final TextViewTouchChangeAlpha title;

    /**
     * Private, so only bind creates instances and the null checks there always run first.
     */
    private NavigationGuideTitleRightimageBinding(@NonNull View rootView, View bottomLine,
            RelativeLayout head, LinearLayoutTouchChangeAlpha linFinish, ImageView rightImage,
            LinearLayoutChangeAlpha rightLayout, TextViewTouchChangeAlpha title) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.head = head;
        this.linFinish = linFinish;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationGuideTitleRightimageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at run time, so this check throws with the message
        // "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached into parent here, because the two-argument form attaches
        // whenever its root is non-null.
        inflater.inflate(R.layout.navigation_guide_title_rightimage, parent);
        // Binding to parent rather than to the return value keeps getRoot equal to the caller's
        // container.
        return bind(parent);
    }

    @NonNull
    public static NavigationGuideTitleRightimageBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The order is bottomLine, head, lin_finish, rightImage, rightLayout, title. If head and
        // rightImage are both missing, the message names head, because the block stops at the
        // first miss.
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

            id = R.id.rightImage;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            LinearLayoutChangeAlpha rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextViewTouchChangeAlpha title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new NavigationGuideTitleRightimageBinding(rootView, bottomLine, head, linFinish,
                    rightImage, rightLayout, title);
        }
        // id is whatever was assigned just before the failing lookup, and getResourceName makes
        // that readable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
