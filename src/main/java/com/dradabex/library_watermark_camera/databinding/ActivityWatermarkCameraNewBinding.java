/*
 * Holds typed references to the views of the activity_watermark_camera_new layout so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind looks up each required child by ID, stops at the first one it cannot find and throws,
 * and otherwise builds one instance through the private constructor. The root must be a
 * RelativeLayout, since bind casts it, and getRoot returns that same root. An instance comes only
 * from inflating a fresh tree or binding an existing one.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

/**
 * 水印相机
 */
public final class ActivityWatermarkCameraNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out only through getRoot; rlContent refers
     * to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clBr;

    @NonNull
    public final ConstraintLayout clConfirm;

    @NonNull
    public final ConstraintLayout clTake;

    @NonNull
    public final FrameLayout clWatermark;

    @NonNull
    public final FrameLayout flCamera;

    @NonNull
    public final ImageView flashCheckBox;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView ivTake;

    /**
     * CameraX view that displays the camera preview; the view under R.id.preview must be a
     * PreviewView, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final PreviewView preview;

    /**
     * Not found by ID: bind sets it to the root view itself, so this field and getRoot() give the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvGotoRecord;

    @NonNull
    public final TextView tvRetake;

    @NonNull
    public final TextView tvRetakeNew;

    @NonNull
    public final TextView tvSaveNotepad;

    @NonNull
    public final TextView tvSaveTip;

    @NonNull
    public final TextView tvSaveUse;

    @NonNull
    public final TextView tvSaveWork;

    @NonNull
    public final TextView tvSelect;

    /**
     * Private so that bind is the only way to get an instance, which means every field was found
     * and non-null before this runs; the references are stored as given.
     */
    private ActivityWatermarkCameraNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBr,
            @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clTake,
            @NonNull FrameLayout clWatermark, @NonNull FrameLayout flCamera,
            @NonNull ImageView flashCheckBox, @NonNull ImageView ivPreview,
            @NonNull ImageView ivTake, @NonNull PreviewView preview,
            @NonNull RelativeLayout rlContent, @NonNull ImageView switchImage,
            @NonNull TextView tvBack, @NonNull TextView tvGotoRecord, @NonNull TextView tvRetake,
            @NonNull TextView tvRetakeNew, @NonNull TextView tvSaveNotepad,
            @NonNull TextView tvSaveTip, @NonNull TextView tvSaveUse, @NonNull TextView tvSaveWork,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clBr = clBr;
        this.clConfirm = clConfirm;
        this.clTake = clTake;
        this.clWatermark = clWatermark;
        this.flCamera = flCamera;
        this.flashCheckBox = flashCheckBox;
        this.ivPreview = ivPreview;
        this.ivTake = ivTake;
        this.preview = preview;
        this.rlContent = rlContent;
        this.switchImage = switchImage;
        this.tvBack = tvBack;
        this.tvGotoRecord = tvGotoRecord;
        this.tvRetake = tvRetake;
        this.tvRetakeNew = tvRetakeNew;
        this.tvSaveNotepad = tvSaveNotepad;
        this.tvSaveTip = tvSaveTip;
        this.tvSaveUse = tvSaveUse;
        this.tvSaveWork = tvSaveWork;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received, also stored in rlContent.
        return rootView;
    }

    @NonNull
    public static ActivityWatermarkCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatermarkCameraNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the parent only supplies layout params;
        // attaching happens below instead, which keeps root pointing at the layout's own root
        // rather than at parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_watermark_camera_new, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // tree already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWatermarkCameraNewBinding bind(@NonNull View rootView) {
        // Every required view must be present; the first missing one is reported by its ID.
        int id;
        // The labeled block lets every failed check jump to the shared error path after it;
        // reaching the return inside means all lookups succeeded.
        missingId: {
            // id is reassigned before each lookup so that, on break, it holds exactly the ID that
            // failed. For example, if cl_bottom and cl_br resolve but clConfirm does not, the
            // block exits with id == R.id.clConfirm and the later views are never searched.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_br;
            ConstraintLayout clBr = rootView.findViewById(id);
            if (clBr == null) {
                break missingId;
            }

            id = R.id.clConfirm;
            ConstraintLayout clConfirm = rootView.findViewById(id);
            if (clConfirm == null) {
                break missingId;
            }

            id = R.id.cl_take;
            ConstraintLayout clTake = rootView.findViewById(id);
            if (clTake == null) {
                break missingId;
            }

            id = R.id.cl_watermark;
            FrameLayout clWatermark = rootView.findViewById(id);
            if (clWatermark == null) {
                break missingId;
            }

            id = R.id.fl_camera;
            FrameLayout flCamera = rootView.findViewById(id);
            if (flCamera == null) {
                break missingId;
            }

            id = R.id.flashCheckBox;
            ImageView flashCheckBox = rootView.findViewById(id);
            if (flashCheckBox == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.iv_take;
            ImageView ivTake = rootView.findViewById(id);
            if (ivTake == null) {
                break missingId;
            }

            id = R.id.preview;
            PreviewView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            // The root itself serves as rlContent, so no lookup or null check is needed; a root
            // that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.switchImage;
            ImageView switchImage = rootView.findViewById(id);
            if (switchImage == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_goto_record;
            TextView tvGotoRecord = rootView.findViewById(id);
            if (tvGotoRecord == null) {
                break missingId;
            }

            id = R.id.tvRetake;
            TextView tvRetake = rootView.findViewById(id);
            if (tvRetake == null) {
                break missingId;
            }

            id = R.id.tvRetakeNew;
            TextView tvRetakeNew = rootView.findViewById(id);
            if (tvRetakeNew == null) {
                break missingId;
            }

            id = R.id.tvSaveNotepad;
            TextView tvSaveNotepad = rootView.findViewById(id);
            if (tvSaveNotepad == null) {
                break missingId;
            }

            id = R.id.tv_save_tip;
            TextView tvSaveTip = rootView.findViewById(id);
            if (tvSaveTip == null) {
                break missingId;
            }

            id = R.id.tvSaveUse;
            TextView tvSaveUse = rootView.findViewById(id);
            if (tvSaveUse == null) {
                break missingId;
            }

            id = R.id.tvSaveWork;
            TextView tvSaveWork = rootView.findViewById(id);
            if (tvSaveWork == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // All arguments are non-null at this point; the root is cast again for the private
            // root field.
            return new ActivityWatermarkCameraNewBinding((RelativeLayout) rootView, clBottom, clBr,
                    clConfirm, clTake, clWatermark, flCamera, flashCheckBox, ivPreview, ivTake,
                    preview, rlContent, switchImage, tvBack, tvGotoRecord, tvRetake, tvRetakeNew,
                    tvSaveNotepad, tvSaveTip, tvSaveUse, tvSaveWork, tvSelect);
        }
        // Turns the failing numeric ID into its full resource name (package:id/entry form) so the
        // message names the view, e.g. ending in id/tvSelect when tvSelect is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
