/*
 * Binds the activity_watermark_remark layout, a LinearLayout root holding a confirm TextView, a
 * CountAndClearEditView, an included header, a history LinearLayout, a RecyclerView and a count
 * TextView. inflate builds the tree and bind looks up each child by ID, failing on the first one
 * absent. The header is not kept as a plain view: bind passes it to HeadCenterBinding.bind and
 * keeps that nested binding, so callers reach the header's children through headBar.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.databinding.HeadCenterBinding;
import com.dradabex.library_watermark_camera.R;
import com.torlanex.library.base.custom.CountAndClearEditView;

/**
 * 水印备注界面
 */
public final class ActivityWatermarkRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CountAndClearEditView countAndClearEditView;

    /**
     * Holds a binding object, not a View; the header's root and children are reached through its
     * own members.
     */
    @NonNull
    public final HeadCenterBinding headBar;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvListCount;

    /**
     * Private so that bind is the only way to create an instance, with all references already
     * resolved.
     */
    private ActivityWatermarkRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull CountAndClearEditView countAndClearEditView,
            @NonNull HeadCenterBinding headBar, @NonNull LinearLayout llHistory,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvListCount) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.countAndClearEditView = countAndClearEditView;
        this.headBar = headBar;
        this.llHistory = llHistory;
        this.recyclerview = recyclerview;
        this.tvListCount = tvListCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatermarkRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatermarkRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so root stays the layout's own root; attaching is done
        // by hand below, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_watermark_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatermarkRemarkBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.count_and_clear_edit_view;
            CountAndClearEditView countAndClearEditView = rootView.findViewById(id);
            if (countAndClearEditView == null) {
                break missingId;
            }

            // Found as a plain View because it is only passed on to the nested binding rather than
            // used directly.
            id = R.id.head_bar;
            View headBar = rootView.findViewById(id);
            if (headBar == null) {
                break missingId;
            }
            // Runs between the outer lookups, so any failure inside HeadCenterBinding.bind
            // surfaces before ll_history and the later views are searched.
            HeadCenterBinding binding_headBar = HeadCenterBinding.bind(headBar);

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_list_count;
            TextView tvListCount = rootView.findViewById(id);
            if (tvListCount == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type fails here with
            // ClassCastException.
            return new ActivityWatermarkRemarkBinding((LinearLayout) rootView, btnConfirm,
                    countAndClearEditView, binding_headBar, llHistory, recyclerview, tvListCount);
        }
        // id still holds the ID whose lookup failed, e.g. R.id.recyclerview if only that view is
        // absent, and its full resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
