/*
 * Binds the activity_new_message layout: a ConstraintLayout root plus four required child views of
 * emotion, list, swipe-refresh and top-navigation types. inflate creates the tree and defers to
 * bind, which resolves the ids in field order and passes the results to the private constructor.
 * rootLayout is the root itself, not a looked-up child.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MsgNavigationModulView;
import com.torlanex.dortario.emoji.EmotionMsgView;
import com.torlanex.jgj.corporate.R;

public final class ActivityNewMessageBinding implements ViewBinding {
    /**
     * Same object as rootLayout. This private copy is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmotionMsgView flEmotionviewMain;

    @NonNull
    public final RecyclerView listView;

    /**
     * Public alias of the root view. bind sets it by casting, not by an id lookup, so it can never
     * be the missing view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final MsgNavigationModulView viewMsgTopNavigation;

    private ActivityNewMessageBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull EmotionMsgView flEmotionviewMain,
                                      @NonNull RecyclerView listView,
                                      @NonNull ConstraintLayout rootLayout,
                                      @NonNull SwipeRefreshLayout swipeLayout,
                                      @NonNull MsgNavigationModulView viewMsgTopNavigation) {
        this.rootView = rootView;
        this.flEmotionviewMain = flEmotionviewMain;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
        this.viewMsgTopNavigation = viewMsgTopNavigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root element are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // A parent, when given, only supplies layout parameters here. Attaching through the
        // inflater would return the parent rather than the new root, which bind could not use.
        View root = inflater.inflate(R.layout.activity_new_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMessageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        missingId: {
            id = R.id.fl_emotionview_main;
            EmotionMsgView flEmotionviewMain = rootView.findViewById(id);
            if (flEmotionviewMain == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // This cast sits between lookups. If listView is missing, the throw happens first;
            // otherwise a root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.view_msg_top_navigation;
            MsgNavigationModulView viewMsgTopNavigation = rootView.findViewById(id);
            if (viewMsgTopNavigation == null) {
                break missingId;
            }

            return new ActivityNewMessageBinding((ConstraintLayout) rootView, flEmotionviewMain,
                    listView, rootLayout, swipeLayout, viewMsgTopNavigation);
        }
        // Reached only by a break, so id is always a value assigned inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
