/*
 * Holds typed references to the views of fragment_statistics_company_team_group, which is rooted
 * at a LinearLayout. The inflate overloads build that layout and hand the root to bind. bind looks
 * up eleven child views by ID, wraps the empty-state view in a ScaffoldEmptyNoDataBinding, and
 * passes the results to the private constructor. The views mirror the attendance-group binding
 * plus two radio buttons and their radio group. Every lookup is required, so a single missing ID
 * makes bind throw rather than return a binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public final class FragmentStatisticsCompanyTeamGroupBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout must have one at its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A nested binding over the view at R.id.empty_view_work, used to reach that included layout's
     * own views.
     */
    @NonNull
    public final ScaffoldEmptyNoDataBinding emptyViewWork;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * rbLabour and rbManager are found individually from the root, not through rgGroup.
     * findViewById searches the whole subtree, so their nesting does not affect the lookup.
     */
    @NonNull
    public final RadioButton rbLabour;

    @NonNull
    public final RadioButton rbManager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgGroup;

    @NonNull
    public final NestedScrollView scrollViewEmpty;

    @NonNull
    public final CommonSearchViewNotInputEmoji searchSignManage;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    @NonNull
    public final StatisticsCompanyTeamManagerWithSelectView statisticsSelect;

    /**
     * Private, so bind is the only source of instances and guarantees non-null arguments.
     */
    private FragmentStatisticsCompanyTeamGroupBinding(@NonNull LinearLayout rootView,
                                                      @NonNull AppBarLayout appBarLayout,
                                                      @NonNull ScaffoldEmptyNoDataBinding emptyViewWork,
                                                      @NonNull FrameLayout flContainer,
                                                      @NonNull RadioButton rbLabour,
                                                      @NonNull RadioButton rbManager,
                                                      @NonNull RecyclerView recyclerView,
                                                      @NonNull RadioGroup rgGroup,
                                                      @NonNull NestedScrollView scrollViewEmpty,
                                                      @NonNull CommonSearchViewNotInputEmoji searchSignManage,
                                                      @NonNull SmartRefreshLayoutWrap smartRefresh,
                                                      @NonNull StatisticsCompanyTeamManagerWithSelectView statisticsSelect) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyViewWork = emptyViewWork;
        this.flContainer = flContainer;
        this.rbLabour = rbLabour;
        this.rbManager = rbManager;
        this.recyclerView = recyclerView;
        this.rgGroup = rgGroup;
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
    public static FragmentStatisticsCompanyTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToRoot stays false, so parent only lends layout parameters. Attaching happens
        // through addView when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_statistics_company_team_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsCompanyTeamGroupBinding bind(@NonNull View rootView) {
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
            // Created only after the null check, so the nested bind never gets null. It runs
            // before the radio and list lookups, so it has already run when a later missing view
            // makes bind throw.
            ScaffoldEmptyNoDataBinding bindingEmptyViewWork = ScaffoldEmptyNoDataBinding.bind(emptyViewWork);

            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.rb_labour;
            RadioButton rbLabour = (RadioButton) rootView.findViewById(id);
            if (rbLabour == null) {
                break missingId;
            }

            id = R.id.rb_manager;
            RadioButton rbManager = (RadioButton) rootView.findViewById(id);
            if (rbManager == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Looked up after both radio buttons, so when several of these are missing, the
            // earliest one in this order is the one reported.
            id = R.id.rg_group;
            RadioGroup rgGroup = (RadioGroup) rootView.findViewById(id);
            if (rgGroup == null) {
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

            // Reached only after all eleven lookups succeed, with the root cast rather than looked
            // up.
            return new FragmentStatisticsCompanyTeamGroupBinding((LinearLayout) rootView, appBarLayout,
                    bindingEmptyViewWork, flContainer, rbLabour, rbManager, recyclerView, rgGroup, scrollViewEmpty,
                    searchSignManage, smartRefresh, statisticsSelect);
        }
        // getResourceName turns the failing id into its package:type/name form for the message,
        // and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
