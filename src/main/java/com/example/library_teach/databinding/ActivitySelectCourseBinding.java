/*
 * Binds the activity_select_course layout, whose root is a LinearLayout, to typed fields for a
 * PageListView, a SwipeRefreshLayout and an included header wrapped in a HeadCenterBinding.
 * inflate builds the layout and passes its root to bind. bind resolves the three ids in order and
 * throws, naming the first one it cannot find.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.talbenor.library_base.databinding.HeadCenterBinding;
import com.torlanex.library.base.widget.PageListView;

public final class ActivitySelectCourseBinding implements ViewBinding {
    /**
     * Typed LinearLayout rather than the ConstraintLayout of the other screens here, because bind
     * casts the root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageListView pageListView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Uses HeadCenterBinding, a different header binding type from the HeadCenterRighttextBinding
     * used by the other layouts in this package.
     */
    @NonNull
    public final HeadCenterBinding titleLayout;

    private ActivitySelectCourseBinding(@NonNull LinearLayout rootView,
            @NonNull PageListView pageListView, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull HeadCenterBinding titleLayout) {
        this.rootView = rootView;
        this.pageListView = pageListView;
        this.swipeLayout = swipeLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the returned root is this layout's own; a true
     * attachToParent then needs a non-null parent for addView.
     */
    @NonNull
    public static ActivitySelectCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCourseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.pageListView;
            PageListView pageListView = rootView.findViewById(id);
            if (pageListView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            // The included header view is null-checked first, then wrapped by
            // HeadCenterBinding.bind.
            id = R.id.title_layout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            HeadCenterBinding binding_titleLayout = HeadCenterBinding.bind(titleLayout);

            // The cast of the root to LinearLayout throws ClassCastException if the layout's top
            // element is another type.
            return new ActivitySelectCourseBinding((LinearLayout) rootView, pageListView,
                    swipeLayout, binding_titleLayout);
        }
        // id holds the last id tried, so the message names the lookup that failed, for example the
        // title_layout entry when only the header is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
