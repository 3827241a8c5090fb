/*
 * Binds the fragment_my_group_chat_list layout, whose root is a ScaffoldSmartRefreshLayoutWrap, to
 * an object that exposes its status view and RecyclerView as final fields. Inflation goes through
 * inflate, and every path ends in bind, which finds both children by ID. bind returns a complete
 * binding or throws NullPointerException naming the missing view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;

/**
 * Description: 我的群聊列表
 */
public final class FragmentMyGroupChatListBinding implements ViewBinding {
    @NonNull
    private final ScaffoldSmartRefreshLayoutWrap rootView;

    @NonNull
    public final ScaffoldMultipleStatusView multipleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this constructor, and only after both lookups have returned non-null views.
     */
    private FragmentMyGroupChatListBinding(@NonNull ScaffoldSmartRefreshLayoutWrap rootView,
                                           @NonNull ScaffoldMultipleStatusView multipleView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multipleView = multipleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ScaffoldSmartRefreshLayoutWrap getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params that match the
        // parent, and addView then attaches it only when asked. attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_group_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGroupChatListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this block early while id still holds the ID that failed.
        missingId:
        {
            id = R.id.multipleView;
            ScaffoldMultipleStatusView multipleView = rootView.findViewById(id);
            if (multipleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ScaffoldSmartRefreshLayoutWrap; any other root type makes this
            // cast throw ClassCastException.
            return new FragmentMyGroupChatListBinding((ScaffoldSmartRefreshLayoutWrap) rootView,
                    multipleView, recyclerView);
        }
        // If multipleView is absent, the message names R.id.multipleView and recyclerView is never
        // looked up, because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
