/*
 * Binds the home_function_company_list_popwindow layout into a caller-supplied parent, which
 * becomes the root. inflate adds the layout's views to that parent, and bind collects five
 * required children, among them a search field, a status view, a refresh wrapper and a recycler
 * view. A missing child stops binding with a NullPointerException naming its ID. A view of the
 * wrong class fails its cast instead.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class HomeFunctionCompanyListPopwindowBinding implements ViewBinding {
    /**
     * This is kept as a plain View because it is the parent passed to inflate, or any view given
     * to bind, stored without a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llCreateItem;

    @NonNull
    public final MultipleStatusView multipleView;

    @NonNull
    public final MaxHeightRecyclerView recyclerViewV;

    @NonNull
    public final AppSearchEdittextView searchLayout;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    private HomeFunctionCompanyListPopwindowBinding(@NonNull View rootView,
            @NonNull LinearLayout llCreateItem, @NonNull MultipleStatusView multipleView,
            @NonNull MaxHeightRecyclerView recyclerViewV,
            @NonNull AppSearchEdittextView searchLayout,
            @NonNull SmartRefreshLayoutWrap smartRefresh) {
        this.rootView = rootView;
        this.llCreateItem = llCreateItem;
        this.multipleView = multipleView;
        this.recyclerViewV = recyclerViewV;
        this.searchLayout = searchLayout;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFunctionCompanyListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout's views must go into it
        // and bind searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This attaches the inflated views to parent and returns parent, so the lookups below run
        // against the parent and its descendants.
        inflater.inflate(R.layout.home_function_company_list_popwindow, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeFunctionCompanyListPopwindowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // search_layout is absent, the first three views were found, id holds R.id.search_layout
        // for the message, and smartRefresh is never looked up.
        missingId: {
            id = R.id.ll_create_item;
            LinearLayout llCreateItem = (LinearLayout) rootView.findViewById(id);
            if (llCreateItem == null) {
                break missingId;
            }

            id = R.id.multipleView;
            MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
            if (multipleView == null) {
                break missingId;
            }

            id = R.id.recyclerViewV;
            MaxHeightRecyclerView recyclerViewV = (MaxHeightRecyclerView) rootView.findViewById(id);
            if (recyclerViewV == null) {
                break missingId;
            }

            id = R.id.search_layout;
            AppSearchEdittextView searchLayout = (AppSearchEdittextView) rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // rootView is passed without a cast, so the holder accepts a root of any view type.
            return new HomeFunctionCompanyListPopwindowBinding(rootView, llCreateItem, multipleView,
                    recyclerViewV, searchLayout, smartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
