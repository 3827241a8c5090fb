/*
 * Binds the work_circle layout, whose root is a RelativeLayout, to a list, an add button, a
 * navigation bar with a line view, a network-failure layout and two scroll-alpha views. Both
 * inflate overloads create the root detached and hand it to bind. bind finds each child by id in a
 * fixed order and stops at the first one that is absent. The root appears twice in the result:
 * once behind getRoot and once as the public rootView field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.CustomListView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class WorkCircleBinding implements ViewBinding {
    /**
     * Same object as the public rootView field. It is kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomListView listView;

    @NonNull
    public final ImageViewTouchChangeAlpha messageAdd;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final View navigationNoticeLine;

    @NonNull
    public final LinearLayoutChangeAlpha netFailLayout;

    /**
     * Not looked up by id. bind fills it with the cast root itself.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View scrollAlpha;

    @NonNull
    public final ImageView scrollAlphaBackground;

    private WorkCircleBinding(@NonNull RelativeLayout root, @NonNull CustomListView listView,
                              @NonNull ImageViewTouchChangeAlpha messageAdd, @NonNull RelativeLayout navigationBar,
                              @NonNull View navigationNoticeLine, @NonNull LinearLayoutChangeAlpha netFailLayout,
                              @NonNull RelativeLayout rootView, @NonNull View scrollAlpha,
                              @NonNull ImageView scrollAlphaBackground) {
        this.root = root;
        this.listView = listView;
        this.messageAdd = messageAdd;
        this.navigationBar = navigationBar;
        this.navigationNoticeLine = navigationNoticeLine;
        this.netFailLayout = netFailLayout;
        this.rootView = rootView;
        this.scrollAlpha = scrollAlpha;
        this.scrollAlphaBackground = scrollAlphaBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WorkCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand afterwards. attachToParent true needs
        // a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.work_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkCircleBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Seven ids are checked in this order, and the first null jumps past the return with id
        // still naming that view. For example, a missing netFailLayout leaves scrollAlpha and
        // scrollAlphaBackground unsearched.
        missingId: {
            id = R.id.listView;
            CustomListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.messageAdd;
            ImageViewTouchChangeAlpha messageAdd = rootView.findViewById(id);
            if (messageAdd == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.navigationNoticeLine;
            View navigationNoticeLine = rootView.findViewById(id);
            if (navigationNoticeLine == null) {
                break missingId;
            }

            id = R.id.netFailLayout;
            LinearLayoutChangeAlpha netFailLayout = rootView.findViewById(id);
            if (netFailLayout == null) {
                break missingId;
            }

            // This cast leaves id unchanged. If the root is not a RelativeLayout, it throws
            // ClassCastException here, before the scrollAlpha lookups, rather than reaching the
            // missing-view report.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.scrollAlpha;
            View scrollAlpha = rootView.findViewById(id);
            if (scrollAlpha == null) {
                break missingId;
            }

            id = R.id.scrollAlphaBackground;
            ImageView scrollAlphaBackground = rootView.findViewById(id);
            if (scrollAlphaBackground == null) {
                break missingId;
            }

            return new WorkCircleBinding((RelativeLayout) rootView, listView, messageAdd, navigationBar,
                    navigationNoticeLine, netFailLayout, rootView2, scrollAlpha, scrollAlphaBackground);
        }
        // Turns the saved int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
