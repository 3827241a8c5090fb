/*
 * Binds the wonderful_video layout: a LinearLayout root that holds one PageListView. The inflate
 * overloads inflate the layout and pass it to bind, which finds the list by id and wraps it
 * together with the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class WonderfulVideoBinding implements ViewBinding {
    /**
     * rootView_ and the public rootView hold the same object, because bind passes the root for
     * both arguments. getRoot returns rootView_.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final PageListView listView;

    @NonNull
    public final LinearLayout rootView;

    private WonderfulVideoBinding(@NonNull LinearLayout rootView, @NonNull PageListView listView,
                                  @NonNull LinearLayout rootView2) {
        this.rootView_ = rootView;
        this.listView = listView;
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static WonderfulVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonderfulVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params here. With attachToParent true, a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.wonderful_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonderfulVideoBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.listView;
            PageListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The root needs no id lookup, so this step cannot trigger the missing-view report.
            // Only a ClassCastException from the cast stops it.
            LinearLayout rootView2 = (LinearLayout) rootView;

            return new WonderfulVideoBinding((LinearLayout) rootView, listView, rootView2);
        }
        // Only reached when listView is null, so id still holds R.id.listView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
