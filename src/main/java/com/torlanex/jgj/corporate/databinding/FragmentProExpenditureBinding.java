/*
 * Binds fragment_pro_expenditure, a ConstraintLayout screen with an app bar, an add button, a
 * refresh wrapper, a RecyclerView and an empty-state scroll view. Two of its fields, head and
 * headFilter, are nested bindings built from included views rather than raw views. inflate creates
 * the tree and calls bind, which resolves the seven children by ID in a fixed order, binds each
 * include as soon as it is found, and constructs the object only when every lookup has succeeded.
 * If a view is missing, bind throws NullPointerException with that view's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Description:项目详情-支出
 */
public final class FragmentProExpenditureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomOneButtonLayout btnAdd;

    /**
     * head holds the binding of the included header, so its inner views are accessed through that
     * binding's fields.
     */
    @NonNull
    public final ItemProExpenditureHeaderBinding head;

    /**
     * headFilter is likewise a nested binding, created from the view found under head_filter.
     */
    @NonNull
    public final ItemProExpenditureHeaderFilterBinding headFilter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollViewEmpty;

    @NonNull
    public final SmartRefreshLayoutWrap smartRefresh;

    /**
     * Only bind calls this constructor, and only once every view and nested binding exists, so no
     * field is null.
     */
    private FragmentProExpenditureBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppBarLayout appBarLayout,
                                          @NonNull BottomOneButtonLayout btnAdd,
                                          @NonNull ItemProExpenditureHeaderBinding head,
                                          @NonNull ItemProExpenditureHeaderFilterBinding headFilter,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull NestedScrollView scrollViewEmpty,
                                          @NonNull SmartRefreshLayoutWrap smartRefresh) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAdd = btnAdd;
        this.head = head;
        this.headFilter = headFilter;
        this.recyclerView = recyclerView;
        this.scrollViewEmpty = scrollViewEmpty;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root stays detached and has no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProExpenditureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the parent only shapes the root's layout params, and addView below
        // does the attaching. Passing true for attachToParent together with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pro_expenditure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProExpenditureBinding bind(@NonNull View rootView) {
        // id keeps the ID being searched, which the code after the block uses to name the failure.
        int id;
        // Any null lookup exits this block early. Reaching the return means all seven lookups
        // succeeded.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_add;
            BottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.head;
            // Included layouts are fetched as plain Views, because their types are defined by the
            // layouts they include.
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The header is bound before head_filter is searched. Anything this call throws is not
            // caught here and stops the remaining lookups.
            ItemProExpenditureHeaderBinding binding_head = ItemProExpenditureHeaderBinding.bind(head);

            id = R.id.head_filter;
            View headFilter = rootView.findViewById(id);
            if (headFilter == null) {
                break missingId;
            }
            // The filter header is bound the same way, in order, before recyclerView is searched.
            ItemProExpenditureHeaderFilterBinding binding_headFilter = ItemProExpenditureHeaderFilterBinding.bind(headFilter);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view_empty;
            NestedScrollView scrollViewEmpty = rootView.findViewById(id);
            if (scrollViewEmpty == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentProExpenditureBinding((ConstraintLayout) rootView, appBarLayout,
                    btnAdd, binding_head, binding_headFilter, recyclerView, scrollViewEmpty,
                    smartRefresh);
        }
        // For example, if scroll_view_empty is missing, id holds R.id.scroll_view_empty when the
        // block exits, so the message names it and smartRefresh is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
