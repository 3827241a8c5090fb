/*
 * Binds the views of the activity_stock_list layout to typed final fields, so callers reach them
 * without repeated lookups. The inflate methods create the view tree and hand it to bind, and bind
 * can also take a tree inflated elsewhere. bind looks up each required id in alphabetical order of
 * id name. It calls the private constructor only when every id is found and throws otherwise. The
 * title area is kept as a nested NavigationLongRightTextBinding built from its own root view.
 */
package com.torlanex.jgj.corporate.databinding;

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

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockListBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind fills it by casting the view it was given, so a root that
     * is not a ConstraintLayout fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawableButton addNow;

    @NonNull
    public final TextView emptyTips;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final AppSearchEdittextView inputLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final NavigationLongRightTextBinding titleLayout;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself checks nothing.
     */
    private ActivityStockListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DrawableButton addNow,
            @NonNull TextView emptyTips,
            @NonNull LinearLayout emptyView,
            @NonNull AppSearchEdittextView inputLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh,
            @NonNull NavigationLongRightTextBinding titleLayout) {
        this.rootView = rootView;
        this.addNow = addNow;
        this.emptyTips = emptyTips;
        this.emptyView = emptyView;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View the layout root itself rather than the parent,
        // while a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup stores its id before searching, so a break carries out exactly the id that
        // failed; the return at the end is the only way out without one.
        missingId:
        {
            id = R.id.add_now;
            // Lookups check only for null, so a view of another class under this id throws
            // ClassCastException instead of the missing-view message.
            DrawableButton addNow = (DrawableButton) rootView.findViewById(id);
            if (addNow == null) {
                break missingId;
            }

            id = R.id.empty_tips;
            TextView emptyTips = (TextView) rootView.findViewById(id);
            if (emptyTips == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.input_layout;
            AppSearchEdittextView inputLayout = (AppSearchEdittextView) rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Built as soon as its root view is found, so an exception from this call leaves bind
            // before the constructor runs.
            NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

            return new ActivityStockListBinding((ConstraintLayout) rootView, addNow, emptyTips,
                    emptyView, inputLayout, recyclerView, smartRefresh, binding_titleLayout);
        }
        // Example: with add_now found but empty_tips missing, id still holds R.id.empty_tips, and
        // getResourceName gives its full package:type/entry name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
