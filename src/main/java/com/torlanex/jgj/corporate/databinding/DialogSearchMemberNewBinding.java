/*
 * Binds the newer member-search dialog, which adds a search input, an empty-state TextView and two
 * plain Views to the content, title and list of the older layout. inflate builds the tree and
 * passes it to bind. bind checks seven ids in a fixed order and throws, naming the first one that
 * is missing. The root view fills two fields: the private rootView returned by getRoot and the
 * public llParent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.torlanex.jgj.corporate.R;

public final class DialogSearchMemberNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppSearchEdittextViewNotInputEmoji layoutInput;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Not looked up by id: bind assigns the root view itself, so llParent and getRoot() return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewLine;

    private DialogSearchMemberNewBinding(@NonNull LinearLayout rootView,
            @NonNull AppSearchEdittextViewNotInputEmoji layoutInput,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmpty, @NonNull View viewBg, @NonNull View viewLine) {
        this.rootView = rootView;
        this.layoutInput = layoutInput;
        this.llContent = llContent;
        this.llParent = llParent;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchMemberNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation keeps attach set to false so that bind receives the layout root itself,
        // whether or not a parent is given.
        View root = inflater.inflate(R.layout.dialog_search_member_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchMemberNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run as layout_input, ll_content, ll_title, recycler_view, tv_empty, view_bg,
        // view_line. If the first four are found and tv_empty is not, id still holds R.id.tv_empty
        // when the break happens, so the error names tv_empty.
        missingId: {
            id = R.id.layout_input;
            AppSearchEdittextViewNotInputEmoji layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Cast without any lookup or null check; a root that is not a LinearLayout throws
            // ClassCastException here, before ll_title and the later ids are checked.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as llParent.
            return new DialogSearchMemberNewBinding((LinearLayout) rootView, layoutInput, llContent, llParent, llTitle, recyclerView, tvEmpty, viewBg, viewLine);
        }
        // Reached only by a break, with id naming the view that was absent; getResourceName turns
        // it into a readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
