/*
 * Binds the dialog_task_manage layout, a LinearLayout with four TextViews and two plain View
 * separators. inflate creates the tree and hands its root to bind. bind finds the six children by
 * id, one after another, and constructs the binding only when every lookup returned a view. The
 * first missing id aborts the lookups and is thrown back as a NullPointerException naming that
 * resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogTaskManageBinding.inflate factory methods to inflate dialog_task_manage.
 */
public final class DialogTaskManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvShare;

    /**
     * The separators are stored as plain View, so bind does not check their class, only that a
     * view with each id exists.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so every instance has passed bind's six null checks.
     */
    private DialogTaskManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDelete, @NonNull TextView tvModify, @NonNull TextView tvShare,
            @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvModify = tvModify;
        this.tvShare = tvShare;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent.
        // If attachToParent is true, the root is added to parent afterwards, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_task_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskManageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives each failed lookup a single exit point. id always holds the id
        // being tried at the moment of the break.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            TextView tvModify = (TextView) rootView.findViewById(id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.view_line1;
            // findViewById already returns View, so no cast is applied to the separators.
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only after tv_cancel, tv_delete, tv_modify, tv_share, view_line1 and
            // view_line2 were all found in that order. When more than one is missing, the earliest
            // in that order is the one reported.
            return new DialogTaskManageBinding((LinearLayout) rootView, tvCancel, tvDelete,
                    tvModify, tvShare, viewLine1, viewLine2);
        }
        // Names the missing view by its full resource name, then throws rather than returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
