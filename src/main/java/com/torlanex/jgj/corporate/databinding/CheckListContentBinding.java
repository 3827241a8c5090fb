/*
 * Binds the check_list_content layout, a LinearLayout root with a PageListView and a
 * SwipeRefreshLayout located by id. Callers get an instance either from inflate or by calling bind
 * on an existing view. bind finds both views or throws, naming the first id that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class CheckListContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageListView listView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Private, so every instance comes from bind with both views already confirmed non-null.
     */
    private CheckListContentBinding(@NonNull LinearLayout rootView, @NonNull PageListView listView,
            @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. With attachToParent true, parent
        // must not be null, or addView throws.
        View root = inflater.inflate(R.layout.check_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckListContentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        missingId: {
            // listView is checked before swipeLayout, so when both are absent the error names
            // listView.
            id = R.id.listView;
            PageListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new CheckListContentBinding((LinearLayout) rootView, listView, swipeLayout);
        }
        // Converts the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
