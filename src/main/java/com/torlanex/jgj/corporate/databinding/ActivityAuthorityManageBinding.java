/*
 * Binds the activity_authority_manage layout, holding its LinearLayout root plus a
 * BottomOneButtonLayout, a RecyclerView and a SmartRefreshLayoutExpand. Both inflate overloads end
 * in bind, which finds bottom_layout, recycler_view and refresh_layout in that order, stops at the
 * first missing one and throws with its resource name; only a complete set reaches the private
 * constructor. Its list is looked up as recycler_view, while the two attendance bindings use
 * recyclerView.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityAuthorityManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomOneButtonLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as SmartRefreshLayoutExpand, so the view with id refresh_layout must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayoutExpand refreshLayout;

    private ActivityAuthorityManageBinding(@NonNull LinearLayout rootView,
            @NonNull BottomOneButtonLayout bottomLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayoutExpand refreshLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from the inflater until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_authority_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorityManageBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityAuthorityManageBinding((LinearLayout) rootView, bottomLayout,
                    recyclerView, refreshLayout);
        }
        // Example: if refresh_layout is absent, the first two lookups succeed, id still holds
        // R.id.refresh_layout after the break, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
