/*
 * Binds an item layout whose root is a SquareRelativeLayout to fields for an UploadImageView and a
 * JGJUIAlphaRelativeLayout, both found by ID. inflate creates the tree and passes it to bind. bind
 * requires both IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.alpha.JGJUIAlphaRelativeLayout;
import com.torlanex.workspaceimpl.R;
import com.jz.workspace.widget.SquareRelativeLayout;
import com.jz.workspace.widget.imageupload.UploadImageView;

/**
 * Generated class from workspace_item_picture_content.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_picture_content
 */
public final class WorkspaceItemPictureContentBinding implements ViewBinding {

    /**
     * Typed as SquareRelativeLayout, so the cast in bind requires the layout's root to be that
     * class or a subclass, or it throws ClassCastException.
     */
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final UploadImageView imageUpload;

    @NonNull
    public final JGJUIAlphaRelativeLayout remove;

    private WorkspaceItemPictureContentBinding(
            @NonNull SquareRelativeLayout rootView,
            @NonNull UploadImageView imageUpload,
            @NonNull JGJUIAlphaRelativeLayout remove
    ) {
        this.rootView = rootView;
        this.imageUpload = imageUpload;
        this.remove = remove;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemPictureContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemPictureContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is left to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.workspace_item_picture_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemPictureContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // image_upload is checked before remove, so when both are absent the message names
            // image_upload.
            id = R.id.image_upload;
            UploadImageView imageUpload = rootView.findViewById(id);
            if (imageUpload == null) {
                break missingId;
            }

            id = R.id.remove;
            JGJUIAlphaRelativeLayout remove = rootView.findViewById(id);
            if (remove == null) {
                break missingId;
            }

            return new WorkspaceItemPictureContentBinding(((SquareRelativeLayout) rootView), imageUpload, remove);
        }
        // Reached only through a break, when id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
