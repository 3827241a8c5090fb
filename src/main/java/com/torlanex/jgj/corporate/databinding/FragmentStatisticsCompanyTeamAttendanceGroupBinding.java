/*
 * Holds typed references to the views of fragment_statistics_company_team_attendance_group, which
 * is rooted at a LinearLayout. The inflate overloads build that layout and pass the root to bind.
 * bind finds eight child views by ID in a fixed order, wraps the empty-state view in a
 * ScaffoldEmptyNoDataBinding, and hands everything to the private constructor. If any lookup
 * returns null, bind throws with the missing view's resource name and no binding is created.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamManagerWithSelectView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding;
import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;

public final class FragmentStatisticsCompanyTeamAttendanceGroupBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so the layout's top element must be one, or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A nested binding over the view found at R.id.empty_view_work, giving access to that included
     * layout's own views.
     */
    @NonNull
    public final ScaffoldEmptyNoDataBinding emptyViewWork;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollViewEmpty;

    @NonNull
    public final CommonSearchViewNotInputEmoji searchSignManage;

    /**
     * Found as a child under R.id.smartRefresh, unlike the sign-in statistics binding, where the
     * refresh layout is the root.
     */
    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    @NonNull
    public final StatisticsCompanyTeamManagerWithSelectView statisticsSelect;

    /**
     * Private, and bind supplies every argument only after checking each for null.
     */
    private FragmentStatisticsCompanyTeamAttendanceGroupBinding(@NonNull LinearLayout rootView,
                                                                @NonNull AppBarLayout appBarLayout,
                                                                @NonNull ScaffoldEmptyNoDataBinding emptyViewWork,
                                                                @NonNull FrameLayout flContainer,
                                                                @NonNull RecyclerView recyclerView,
                                                                @NonNull NestedScrollView scrollViewEmpty,
                                                                @NonNull CommonSearchViewNotInputEmoji searchSignManage,
                                                                @NonNull SmartRefreshLayoutWrap smartRefresh,
                                                                @NonNull StatisticsCompanyTeamManagerWithSelectView statisticsSelect) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyViewWork = emptyViewWork;
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.scrollViewEmpty = scrollViewEmpty;
        this.searchSignManage = searchSignManage;
        this.smartRefresh = smartRefresh;
        this.statisticsSelect = statisticsSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup parent,
                                                                              boolean attachToParent) {
        // attachToRoot is false, so parent, if given, only supplies layout parameters. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_statistics_company_team_attendance_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamAttendanceGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.empty_view_work;
            View emptyViewWork = rootView.findViewById(id);
            if (emptyViewWork == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind never sees null. It runs before
            // the later lookups, so it has already run even if a later view is missing and bind
            // throws.
            ScaffoldEmptyNoDataBinding bindingEmptyViewWork = ScaffoldEmptyNoDataBinding.bind(emptyViewWork);

            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view_empty;
            NestedScrollView scrollViewEmpty = (NestedScrollView) rootView.findViewById(id);
            if (scrollViewEmpty == null) {
                break missingId;
            }

            id = R.id.search_sign_manage;
            CommonSearchViewNotInputEmoji searchSignManage = (CommonSearchViewNotInputEmoji) rootView.findViewById(id);
            if (searchSignManage == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.statistics_select;
            StatisticsCompanyTeamManagerWithSelectView statisticsSelect =
                    (StatisticsCompanyTeamManagerWithSelectView) rootView.findViewById(id);
            if (statisticsSelect == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new FragmentStatisticsCompanyTeamAttendanceGroupBinding((LinearLayout) rootView, appBarLayout,
                    bindingEmptyViewWork, flContainer, recyclerView, scrollViewEmpty, searchSignManage, smartRefresh,
                    statisticsSelect);
        }
        // getResourceName yields the package:type/name form of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
