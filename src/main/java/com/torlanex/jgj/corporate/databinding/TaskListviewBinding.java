/*
 * Binds the task_listview layout, a RelativeLayout root holding closedIcon, defaultLayout,
 * listView and swipeLayout. inflate creates the tree and hands its root to bind, which finds the
 * four views in that order. It returns a binding only when all four exist; otherwise it throws
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class TaskListviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView closedIcon;

    public final LinearLayout defaultLayout;

    public final ListView listView;

    public final SwipeRefreshLayout swipeLayout;

    private TaskListviewBinding(
            RelativeLayout rootView,
            ImageView closedIcon,
            LinearLayout defaultLayout,
            ListView listView,
            SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.closedIcon = closedIcon;
        this.defaultLayout = defaultLayout;
        this.listView = listView;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TaskListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskListviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root by hand lets the parent supply
        // LayoutParams while the inflater still returns the root itself. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.task_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaskListviewBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Because id is set before each lookup, its value on leaving this block names the view
        // that stopped the chain.
        missingId: {
            id = R.id.closedIcon;
            ImageView closedIcon = rootView.findViewById(id);
            if (closedIcon == null) {
                break missingId;
            }

            id = R.id.defaultLayout;
            LinearLayout defaultLayout = rootView.findViewById(id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            // If the view with this id is not a SwipeRefreshLayout, the assignment throws
            // ClassCastException rather than taking the missing-id path.
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a RelativeLayout.
            return new TaskListviewBinding((RelativeLayout) rootView, closedIcon, defaultLayout, listView, swipeLayout);
        }
        // For example, a tree with closedIcon and defaultLayout but no listView leaves id as
        // R.id.listView. The message names listView, and swipeLayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
