/*
 * Binds the workspace_activity_project_type layout, whose root must be a LinearLayout, to thirteen
 * typed fields covering a search box, tab row, sort control, list, refresh wrapper, status view,
 * navbar and add button. inflate(inflater) calls the three-argument inflate, which inflates the
 * layout and passes the root to bind. bind can also be used on its own with a root that is already
 * inflated. bind checks the IDs one by one and returns a binding only when all thirteen exist.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.textview.TextViewTouchChangeAlpha;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityProjectTypeBinding implements ViewBinding {
    /**
     * Private root reference, exposed through getRoot as a LinearLayout so callers get the
     * concrete type without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnAdd;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final ScaffoldSearchEditTextContainer etSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final ScaffoldMultipleStatusView statusView;

    @NonNull
    public final View tabBg;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDisable;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextViewTouchChangeAlpha tvSort;

    /**
     * Reachable only from bind, so every field is guaranteed non-null once an instance exists.
     */
    private WorkspaceActivityProjectTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomOneButtonLayout btnAdd, @NonNull ConstraintLayout clTab,
            @NonNull ScaffoldSearchEditTextContainer etSearch, @NonNull LinearLayout llSearch,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvType,
            @NonNull ScaffoldMultipleStatusView statusView, @NonNull View tabBg,
            @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvAll,
            @NonNull TextView tvDisable, @NonNull TextView tvEnable,
            @NonNull TextViewTouchChangeAlpha tvSort) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.clTab = clTab;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.rvType = rvType;
        this.statusView = statusView;
        this.tabBg = tabBg;
        this.titleLayout = titleLayout;
        this.tvAll = tvAll;
        this.tvDisable = tvDisable;
        this.tvEnable = tvEnable;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stands alone until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the call returns the layout's own root rather than the
        // parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.workspace_activity_project_type, parent, false);
        // When attaching is requested, parent must be non-null because it is used directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityProjectTypeBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is updated before every findViewById, so
        // after a break it identifies the failed lookup.
        int id;
        // Every break out of this block reaches the throw below. Only when all thirteen lookups
        // succeed does the return inside the block run.
        missingId:
        {
            // Lookups follow this order, from btn_add to tv_sort. If both btn_add and tv_sort are
            // missing, only btn_add is reported, because the first failure ends the block.
            id = R.id.btn_add;
            ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.cl_tab;
            ConstraintLayout clTab = rootView.findViewById(id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.et_search;
            ScaffoldSearchEditTextContainer etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = rootView.findViewById(id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.status_view;
            // The generic findViewById result is assigned to ScaffoldMultipleStatusView, so if the
            // view with this ID has another class, a ClassCastException occurs here instead of the
            // null check.
            ScaffoldMultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tab_bg;
            View tabBg = rootView.findViewById(id);
            if (tabBg == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_disable;
            TextView tvDisable = rootView.findViewById(id);
            if (tvDisable == null) {
                break missingId;
            }

            id = R.id.tv_enable;
            TextView tvEnable = rootView.findViewById(id);
            if (tvEnable == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            // tv_sort is the last check. Passing it means every field for the constructor below is
            // non-null.
            TextViewTouchChangeAlpha tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Any other root type throws
            // ClassCastException at this point.
            return new WorkspaceActivityProjectTypeBinding((LinearLayout) rootView, btnAdd, clTab,
                    etSearch, llSearch, refreshLayout, rvType, statusView, tabBg, titleLayout,
                    tvAll, tvDisable, tvEnable, tvSort);
        }
        // Converts the saved int id into its full package:type/entry resource name, so the
        // exception message names the view, for example one ending in id/tv_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
