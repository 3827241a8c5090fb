/*
 * Binds an item layout rooted at a ConstraintLayout to fields for six child views, each found by
 * ID: two AppCompatImageViews, a JGJUILinearLayout, a TextView and two plain Views. inflate builds
 * the tree from the layout resource and passes it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up all six IDs in declaration order and constructs the binding only when
 * each is present, so no field is ever null; the first missing ID is reported in a
 * NullPointerException. getRoot returns the root the binding was built from.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;
import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_upload_file.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_upload_file
 */
public final class WorkspaceItemUploadFileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDeleteFile;

    @NonNull
    public final AppCompatImageView ivIconFileType;

    /**
     * Declared as JGJUILinearLayout, so the view under ll_file_view must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final JGJUILinearLayout llFileView;

    @NonNull
    public final TextView tvFileName;

    /**
     * viewProgress and viewProgressBg are plain View fields; bind only locates them and sets
     * nothing on them.
     */
    @NonNull
    public final View viewProgress;

    @NonNull
    public final View viewProgressBg;

    private WorkspaceItemUploadFileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDeleteFile,
            @NonNull AppCompatImageView ivIconFileType,
            @NonNull JGJUILinearLayout llFileView,
            @NonNull TextView tvFileName,
            @NonNull View viewProgress,
            @NonNull View viewProgressBg
    ) {
        this.rootView = rootView;
        this.ivDeleteFile = ivDeleteFile;
        this.ivIconFileType = ivIconFileType;
        this.llFileView = llFileView;
        this.tvFileName = tvFileName;
        this.viewProgress = viewProgress;
        this.viewProgressBg = viewProgressBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout params. The view is attached by the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.workspace_item_upload_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemUploadFileBinding bind(@NonNull View rootView) {
        int id;
        // With view_progress_bg missing, all five earlier lookups succeed, id ends as
        // R.id.view_progress_bg, and the throw below names it.
        missingId:
        {
            id = R.id.iv_delete_file;
            AppCompatImageView ivDeleteFile = rootView.findViewById(id);
            if (ivDeleteFile == null) {
                break missingId;
            }

            id = R.id.iv_icon_file_type;
            AppCompatImageView ivIconFileType = rootView.findViewById(id);
            if (ivIconFileType == null) {
                break missingId;
            }

            id = R.id.ll_file_view;
            JGJUILinearLayout llFileView = rootView.findViewById(id);
            if (llFileView == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.view_progress;
            View viewProgress = rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            id = R.id.view_progress_bg;
            View viewProgressBg = rootView.findViewById(id);
            if (viewProgressBg == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null views.
            return new WorkspaceItemUploadFileBinding(((ConstraintLayout) rootView), ivDeleteFile, ivIconFileType,
                    llFileView, tvFileName, viewProgress, viewProgressBg
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
