/*
 * Holds typed references to the views of fragment_statistics_company_team_list, which is rooted at
 * a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * five required child views by ID in a fixed order and gives them to the private constructor. A
 * missing view stops bind with a NullPointerException naming it, so a returned binding always has
 * every field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class FragmentStatisticsCompanyTeamListBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.refresh_layout, not under R.id.smartRefresh as in the team group bindings
     * above.
     */
    @NonNull
    public final SmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final AppSearchEdittextView searchLayout;

    /**
     * Private, so bind is the only way to construct one, and it has already null-checked every
     * view.
     */
    private FragmentStatisticsCompanyTeamListBinding(@NonNull LinearLayout rootView,
                                                     @NonNull FrameLayout flContainer,
                                                     @NonNull MultipleStatusView multipleView,
                                                     @NonNull RecyclerView recyclerView,
                                                     @NonNull SmartRefreshLayoutWrap refreshLayout,
                                                     @NonNull AppSearchEdittextView searchLayout) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamListBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. addView below attaches
        // when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_statistics_company_team_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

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

            id = R.id.refresh_layout;
            SmartRefreshLayoutWrap refreshLayout = (SmartRefreshLayoutWrap) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_layout;
            AppSearchEdittextView searchLayout = (AppSearchEdittextView) rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views.
            return new FragmentStatisticsCompanyTeamListBinding((LinearLayout) rootView, flContainer, multipleView,
                    recyclerView, refreshLayout, searchLayout);
        }
        // Turns the numeric id into its resource name so the thrown message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
