package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.upload_img}.
 */
public final class UploadImgBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, unlike the LinearLayout roots of the other
     * bindings here.
     */
    private final ConstraintLayout rootView;

    /**
     * The binding variable {@code imageUploadBaseline}.
     */
    public final View imageUploadBaseline;
    /**
     * The binding variable {@code imageUploadGridView}.
     */
    public final WrapGridview imageUploadGridView;
    /**
     * The binding variable {@code imageUploadTvNoPic}.
     */
    public final TextView imageUploadTvNoPic;
    /**
     * The binding variable {@code uploadImageTvTitle}.
     */
    public final TextView uploadImageTvTitle;

    /**
     * Only bind calls this, after all four lookups succeed, so no field is null.
     */
    private UploadImgBinding(ConstraintLayout rootView, View imageUploadBaseline,
            WrapGridview imageUploadGridView, TextView imageUploadTvNoPic,
            TextView uploadImageTvTitle) {
        this.rootView = rootView;
        this.imageUploadBaseline = imageUploadBaseline;
        this.imageUploadGridView = imageUploadGridView;
        this.imageUploadTvNoPic = imageUploadTvNoPic;
        this.uploadImageTvTitle = uploadImageTvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UploadImgBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UploadImgBinding} for the inflated layout file.
     */
    public static UploadImgBinding inflate(LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UploadImgBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UploadImgBinding} for the inflated layout file.
     */
    public static UploadImgBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // false keeps the ConstraintLayout root as the returned view. A non-null parent still
        // supplies layout params.
        View root_ = inflater.inflate(R.layout.upload_img, root, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and root is null.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UploadImgBinding} instance to the inflated root for {@code R.layout.upload_img}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UploadImgBinding} binding for the inflated root layout.
     */
    public static UploadImgBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Checks stop at the first missing view in this order, and id names it.
        rootMissing: {
            id = R.id.image_upload_baseline;
            View imageUploadBaseline = root.findViewById(R.id.image_upload_baseline);
            if (imageUploadBaseline == null) {
                break rootMissing;
            }
            // The lookup's result is cast to WrapGridview at assignment; another view type under
            // this id throws ClassCastException.
            id = R.id.image_upload_gridView;
            WrapGridview imageUploadGridView = root.findViewById(R.id.image_upload_gridView);
            if (imageUploadGridView == null) {
                break rootMissing;
            }
            id = R.id.image_upload_tv_no_pic;
            TextView imageUploadTvNoPic = root.findViewById(R.id.image_upload_tv_no_pic);
            if (imageUploadTvNoPic == null) {
                break rootMissing;
            }
            id = R.id.upload_image_tv_title;
            TextView uploadImageTvTitle = root.findViewById(R.id.upload_image_tv_title);
            if (uploadImageTvTitle == null) {
                break rootMissing;
            }
            // The cast requires the view passed to bind to be this layout's ConstraintLayout root.
            return new UploadImgBinding((ConstraintLayout) root, imageUploadBaseline,
                    imageUploadGridView, imageUploadTvNoPic, uploadImageTvTitle);
        }
        // For example, a missing upload_image_tv_title is reported as
        // "package:id/upload_image_tv_title".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
