/*
 * Binds the views of the item_repository_download layout to final fields, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up five child views by id and builds an instance only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first id that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemRepositoryDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final LinearLayout fileItem;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView isSelected;

    @NonNull
    public final View itemDiver;

    private ItemRepositoryDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
                                          @NonNull LinearLayout fileItem, @NonNull TextView fileName,
                                          @NonNull ImageView isSelected, @NonNull View itemDiver) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.fileItem = fileItem;
        this.fileName = fileName;
        this.isSelected = isSelected;
        this.itemDiver = itemDiver;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepositoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepositoryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // false is passed even when attaching, so the inflater only uses parent to build layout
        // params. addView below does the attaching, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_repository_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepositoryDownloadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.createTime;
            TextView createTime = rootView.findViewById(id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.fileItem;
            LinearLayout fileItem = rootView.findViewById(id);
            if (fileItem == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.isSelected;
            ImageView isSelected = rootView.findViewById(id);
            if (isSelected == null) {
                break missingId;
            }

            id = R.id.itemDiver;
            View itemDiver = rootView.findViewById(id);
            if (itemDiver == null) {
                break missingId;
            }

            // Reached only if all five lookups found a view. The cast comes after them, so a
            // missing child is reported before a wrong root type could raise a ClassCastException.
            return new ItemRepositoryDownloadBinding((LinearLayout) rootView, createTime, fileItem, fileName,
                    isSelected, itemDiver);
        }
        // Turns the int id into its full resource name. For example, if createTime exists but
        // fileItem does not, id still holds R.id.fileItem, and the message ends in a name of the
        // form package:id/fileItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
