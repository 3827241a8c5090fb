/*
 * Wraps the inflated fragment_my_collection_work layout in an object that holds direct references
 * to its root LinearLayout and five child views, so callers reach them without searching the tree
 * again. Both inflate overloads build the view tree from the layout and pass it to bind, which
 * looks up each required child by ID. bind either returns a fully populated binding or throws,
 * naming the first view it could not find. All fields are final and are set once in the private
 * constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

/**
 * Description: 我的收藏作业
 */
public final class FragmentMyCollectionWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final LinearLayout layoutDefault;

    @NonNull
    public final PageListView listview;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvDefault;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
     * public fields is ever null.
     */
    private FragmentMyCollectionWorkBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView imgDefault, @NonNull LinearLayout layoutDefault,
                                            @NonNull PageListView listview,
                                            @NonNull SwipeRefreshLayout swipeLayout,
                                            @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.imgDefault = imgDefault;
        this.layoutDefault = layoutDefault;
        this.listview = listview;
        this.swipeLayout = swipeLayout;
        this.tvDefault = tvDefault;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload uses no parent and does not attach, so the root gets no parent-derived layout
     * params until a caller adds it somewhere.
     */
    @NonNull
    public static FragmentMyCollectionWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectionWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // that suit the parent's type, while the explicit addView below does the attaching. If
        // attachToParent is true, parent must not be null, or parent.addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_collection_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectionWorkBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the failure path after it knows which lookup
        // ran last; each step overwrites it before searching.
        int id;
        // Any null lookup breaks out of this block. Reaching the return inside it means all five
        // views were found.
        missingId:
        {
            id = R.id.img_default;
            ImageView imgDefault = rootView.findViewById(id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.layout_default;
            LinearLayout layoutDefault = rootView.findViewById(id);
            if (layoutDefault == null) {
                break missingId;
            }

            id = R.id.listview;
            PageListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMyCollectionWorkBinding((LinearLayout) rootView, imgDefault,
                    layoutDefault, listview, swipeLayout, tvDefault);
        }
        // For example, if the swipeLayout lookup returns null, id still holds R.id.swipeLayout, so
        // the message names that resource and tv_default is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
