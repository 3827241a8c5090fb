/*
 * Binds layout_fee_item_input_for_dialog, a LinearLayout root with a search box, a refresh
 * wrapper, a status view and a RecyclerView, all exposed as final public fields. inflate builds
 * the hierarchy detached, adds it to parent on request, and returns the result of bind. bind can
 * also wrap a view obtained some other way. Every field is filled before the constructor runs, so
 * a returned binding never holds a null view.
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

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;

public final class LayoutFeeItemInputForDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller, and it passes only views it has already checked against
     * null.
     */
    private LayoutFeeItemInputForDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFeeItem, @NonNull CommonSearchViewNotInputEmoji searchLayout,
            @NonNull SmartRefreshLayoutWrap smartRefresh, @NonNull MultipleStatusView statusView) {
        this.rootView = rootView;
        this.rvFeeItem = rvFeeItem;
        this.searchLayout = searchLayout;
        this.smartRefresh = smartRefresh;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeeItemInputForDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeeItemInputForDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fee_item_input_for_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeeItemInputForDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            // Lookups run in the order rv_fee_item, search_layout, smartRefresh, statusView, and
            // the first one that is absent stops the rest. findViewById searches the root and its
            // descendants, so how deeply a view is nested inside the layout does not matter.
            id = R.id.rv_fee_item;
            RecyclerView rvFeeItem = rootView.findViewById(id);
            if (rvFeeItem == null) {
                break missingId;
            }

            id = R.id.search_layout;
            CommonSearchViewNotInputEmoji searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.statusView;
            MultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // The root cast comes last, after all four children are found. A wrong root type
            // therefore surfaces as a ClassCastException only when every id is present.
            return new LayoutFeeItemInputForDialogBinding((LinearLayout) rootView, rvFeeItem,
                    searchLayout, smartRefresh, statusView);
        }
        // id still holds the failed lookup here, for example R.id.statusView if only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final RecyclerView rvFeeItem;
    @NonNull
    public final CommonSearchViewNotInputEmoji searchLayout;
    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;
    @NonNull
    public final MultipleStatusView statusView;
}
