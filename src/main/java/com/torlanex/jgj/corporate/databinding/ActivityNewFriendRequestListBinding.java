/*
 * Wraps the activity_new_friend_request_list layout so callers reach its navbar, status view,
 * refresh wrapper and list without repeated findViewById calls. The root LinearLayout doubles as
 * llContainer, so both fields name one object. inflate always ends in bind, which either returns a
 * binding with all four looked-up views present or throws, naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;

public final class ActivityNewFriendRequestListBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same instance is also published as llContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ScaffoldMultipleStatusView multipleView;

    @NonNull
    public final ScaffoldNavbarView navTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    private ActivityNewFriendRequestListBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout llContainer,
                                                @NonNull ScaffoldMultipleStatusView multipleView,
                                                @NonNull ScaffoldNavbarView navTitle,
                                                @NonNull RecyclerView recyclerView,
                                                @NonNull SmartRefreshLayoutWrap smartRefresh) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.multipleView = multipleView;
        this.navTitle = navTitle;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFriendRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFriendRequestListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot stays false because with true the inflater returns the parent instead of
        // the inflated root, and bind needs the root itself. addView then attaches it when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_friend_request_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewFriendRequestListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        missingId: {
            // The root is taken as llContainer with no lookup, so there is no id to check. This
            // cast runs before any findViewById, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view error.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.multipleView;
            ScaffoldMultipleStatusView multipleView = rootView.findViewById(id);
            if (multipleView == null) {
                break missingId;
            }

            id = R.id.nav_title;
            ScaffoldNavbarView navTitle = rootView.findViewById(id);
            if (navTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // rootView and llContainer are passed as the same object.
            return new ActivityNewFriendRequestListBinding((LinearLayout) rootView, llContainer,
                    multipleView, navTitle, recyclerView, smartRefresh);
        }
        // id holds the value set just before the failed lookup, e.g. R.id.nav_title when
        // multipleView exists but navTitle does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
