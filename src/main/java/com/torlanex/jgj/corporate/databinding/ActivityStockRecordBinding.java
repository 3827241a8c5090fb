/*
 * Binds the views of the activity_stock_record layout to typed final fields, two of them nested
 * bindings: emptyView as StockOutEmptyBinding and titleLayout as NavigationLongRightTextBinding.
 * The inflate methods create the tree and pass it to bind. bind looks up each required id in
 * alphabetical order of id name and calls the private constructor only after all lookups succeed.
 * The first missing id is reported through a NullPointerException naming that resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockRecordBinding implements ViewBinding {

    /**
     * The view bind received, cast to ConstraintLayout; distinct from bottomSelect, which is a
     * descendant found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSelect;

    @NonNull
    public final DrawableButton commit;

    /**
     * Nested binding built from the view with id empty_view, so its children are reached through
     * this object rather than through findViewById.
     */
    @NonNull
    public final StockOutEmptyBinding emptyView;

    @NonNull
    public final AppSearchEdittextView inputLayout;

    @NonNull
    public final RecyclerView materialList;

    @NonNull
    public final ImageView selectedView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final Space space;

    @NonNull
    public final NavigationLongRightTextBinding titleLayout;

    @NonNull
    public final RecyclerView typeList;

    @NonNull
    public final TextView unreadCount;

    /**
     * Private, and bind is its only caller. materialList and typeList share the RecyclerView type,
     * as do rootView and bottomSelect with ConstraintLayout, so a swapped argument would still
     * compile.
     */
    private ActivityStockRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSelect,
            @NonNull DrawableButton commit,
            @NonNull StockOutEmptyBinding emptyView,
            @NonNull AppSearchEdittextView inputLayout,
            @NonNull RecyclerView materialList,
            @NonNull ImageView selectedView,
            @NonNull SmartRefreshLayout smartRefresh,
            @NonNull Space space,
            @NonNull NavigationLongRightTextBinding titleLayout,
            @NonNull RecyclerView typeList,
            @NonNull TextView unreadCount) {
        this.rootView = rootView;
        this.bottomSelect = bottomSelect;
        this.commit = commit;
        this.emptyView = emptyView;
        this.inputLayout = inputLayout;
        this.materialList = materialList;
        this.selectedView = selectedView;
        this.smartRefresh = smartRefresh;
        this.space = space;
        this.titleLayout = titleLayout;
        this.typeList = typeList;
        this.unreadCount = unreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned View the layout root; the parent, when given, still supplies
        // its layout parameters.
        View root = inflater.inflate(R.layout.activity_stock_record, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id before the search, so a break hands the failing id to the throw
        // below; only the final return avoids it.
        missingId:
        {
            id = R.id.bottom_select;
            ConstraintLayout bottomSelect = (ConstraintLayout) rootView.findViewById(id);
            if (bottomSelect == null) {
                break missingId;
            }

            id = R.id.commit;
            DrawableButton commit = (DrawableButton) rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.empty_view;
            // Taken as plain View since only StockOutEmptyBinding.bind needs its concrete type.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Created before the later lookups, so if input_layout or any id after it is missing,
            // this binding is built and then discarded. Any exception it raises ends bind early.
            StockOutEmptyBinding binding_emptyView = StockOutEmptyBinding.bind(emptyView);

            id = R.id.input_layout;
            AppSearchEdittextView inputLayout = (AppSearchEdittextView) rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.material_list;
            RecyclerView materialList = (RecyclerView) rootView.findViewById(id);
            if (materialList == null) {
                break missingId;
            }

            id = R.id.selected_view;
            ImageView selectedView = (ImageView) rootView.findViewById(id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.space;
            // android.widget.Space is cast like the others, so this id must belong to a Space in
            // the layout.
            Space space = (Space) rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

            id = R.id.type_list;
            RecyclerView typeList = (RecyclerView) rootView.findViewById(id);
            if (typeList == null) {
                break missingId;
            }

            id = R.id.unreadCount;
            TextView unreadCount = (TextView) rootView.findViewById(id);
            if (unreadCount == null) {
                break missingId;
            }

            return new ActivityStockRecordBinding((ConstraintLayout) rootView, bottomSelect, commit,
                    binding_emptyView, inputLayout, materialList, selectedView, smartRefresh, space,
                    binding_titleLayout, typeList, unreadCount);
        }
        // Example: with bottom_select and commit present but empty_view missing, id still holds
        // R.id.empty_view, and the message ends with its full package:type/entry resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
