/*
 * Binds the member-search dialog layout to three required children: a content LinearLayout, a
 * title LinearLayout and a RecyclerView. inflate creates the tree and always passes it to bind.
 * bind looks up each child by id in a fixed order and throws on the first one it cannot find.
 * Callers then use the public fields and getRoot instead of calling findViewById themselves.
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

import com.torlanex.jgj.corporate.R;

public final class DialogSearchMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.ll_content anywhere under the root, which need not be a direct child.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogSearchMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here only shapes layout params; the addView below attaches the view
        // only when asked.
        View root = inflater.inflate(R.layout.dialog_search_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run as ll_content, ll_title, recycler_view. If both ll_title and recycler_view
        // were absent, only ll_title would be reported, because the break skips every later
        // lookup.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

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

            // Every child has been checked for null by this point, which is what the @NonNull
            // field annotations rely on.
            return new DialogSearchMemberBinding((LinearLayout) rootView, llContent, llTitle,
                    recyclerView);
        }
        // The message carries the resource name of the last id assigned, for example
        // <package>:id/ll_title when the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
