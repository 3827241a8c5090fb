/*
 * Holds typed references to the views of fragment_sign_in_statistics, whose root is a
 * SmartRefreshLayoutWrap. The inflate overloads build the layout and pass its root to bind. bind
 * looks up six child views by ID, wraps the head view in its own
 * ItemSignInStatisticsContentBinding, and reuses the root itself as smartRefresh before calling
 * the private constructor. Any missing child makes bind throw instead of returning a binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;

public final class FragmentSignInStatisticsBinding implements ViewBinding {
    /**
     * The same object as smartRefresh, since both come from a single cast of the view passed to
     * bind.
     */
    @NonNull
    private final SmartRefreshLayoutWrap rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * A nested binding rather than a view, built from the view found under R.id.head. The included
     * layout's own views are reached through it.
     */
    @NonNull
    public final ItemSignInStatisticsContentBinding head;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppSearchEdittextView searchLayout;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    /**
     * Called only from bind, after every lookup has succeeded.
     */
    private FragmentSignInStatisticsBinding(@NonNull SmartRefreshLayoutWrap rootView,
                                            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
                                            @NonNull ItemSignInStatisticsContentBinding head,
                                            @NonNull MultipleStatusView multipleView,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull AppSearchEdittextView searchLayout,
                                            @NonNull SmartRefreshLayoutWrap smartRefresh) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.head = head;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayoutWrap getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout parameters without
        // attaching. The addView call below attaches only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_in_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInStatisticsBinding bind(@NonNull View rootView) {
        // Each step stores the ID in id before the lookup, so a null result breaks out with id
        // naming that view. The check order is app_bar_layout, coordinator, head, multipleView,
        // recyclerView, search_layout. If head is missing, for instance, the exception names
        // R.id.head and no later lookup runs.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it never receives a null view.
            ItemSignInStatisticsContentBinding bindingHead = ItemSignInStatisticsContentBinding.bind(head);

            id = R.id.multipleView;
            MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
            if (multipleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_layout;
            AppSearchEdittextView searchLayout = (AppSearchEdittextView) rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // No lookup is done here: the root is the refresh layout, so it is cast directly. A
            // root of another type fails with ClassCastException.
            SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView;

            return new FragmentSignInStatisticsBinding((SmartRefreshLayoutWrap) rootView, appBarLayout, coordinator,
                    bindingHead, multipleView, recyclerView, searchLayout, smartRefresh);
        }
        // Converts the failing numeric id to its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
