/*
 * Collects references to the views of the activity_old_education_courses layout: a TextView, a
 * ConstraintLayout, two DrawableButtons, an included header held as a nested
 * HeadCenterRighttextBinding, a RecyclerView and a SmartRefreshLayout. inflate builds the layout
 * and delegates to bind. bind resolves all seven ids in order and constructs the object only when
 * every one is found; otherwise it throws with the first missing id's name.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.DrawableButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOldEducationCoursesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView canDownTip;

    /**
     * Required like every other field: findViewById checks only that the view is present in the
     * tree, not that it is visible, so it must exist in the layout whatever its visibility.
     */
    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final DrawableButton goSetEdu;

    @NonNull
    public final DrawableButton inRecord;

    @NonNull
    public final HeadCenterRighttextBinding layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityOldEducationCoursesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView canDownTip, @NonNull ConstraintLayout emptyView,
            @NonNull DrawableButton goSetEdu, @NonNull DrawableButton inRecord,
            @NonNull HeadCenterRighttextBinding layoutTitle, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.canDownTip = canDownTip;
        this.emptyView = emptyView;
        this.goSetEdu = goSetEdu;
        this.inRecord = inRecord;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOldEducationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies the root's LayoutParams during inflation; a true
     * attachToParent then adds the root to it and requires it to be non-null.
     */
    @NonNull
    public static ActivityOldEducationCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_old_education_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOldEducationCoursesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each lookup sets id first, so whichever break fires leaves the failing id behind for the
        // message after the block.
        missingId: {
            id = R.id.can_down_tip;
            TextView canDownTip = rootView.findViewById(id);
            if (canDownTip == null) {
                break missingId;
            }

            id = R.id.empty_view;
            ConstraintLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.go_set_edu;
            DrawableButton goSetEdu = rootView.findViewById(id);
            if (goSetEdu == null) {
                break missingId;
            }

            id = R.id.in_record;
            DrawableButton inRecord = rootView.findViewById(id);
            if (inRecord == null) {
                break missingId;
            }

            // The included header comes back as a bare View and is null-checked before
            // HeadCenterRighttextBinding.bind wraps it on the next line.
            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            HeadCenterRighttextBinding binding_layoutTitle = HeadCenterRighttextBinding.bind(layoutTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only after all seven checks pass. The nested binding, not the header view,
            // is stored in layoutTitle.
            return new ActivityOldEducationCoursesBinding((ConstraintLayout) rootView, canDownTip,
                    emptyView, goSetEdu, inRecord, binding_layoutTitle, recyclerView, refreshLayout);
        }
        // Example: with can_down_tip and empty_view present but go_set_edu absent, id is
        // R.id.go_set_edu and the exception text carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
