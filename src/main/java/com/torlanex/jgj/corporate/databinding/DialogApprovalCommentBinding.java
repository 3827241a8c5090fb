/*
 * Gives typed access to the views of the dialog_approval_comment layout: a LinearLayout root
 * holding eight required children. Callers get an instance from inflate, which builds the layout
 * and forwards its root to bind, or they call bind directly on a view they already hold. bind
 * checks the children one at a time, and the constructor only ever receives non-null views. A
 * failed lookup throws rather than returning a partial binding, so code using the public fields
 * never has to test them for null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

public final class DialogApprovalCommentBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, typed as LinearLayout once the cast in bind has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomTwoButtonLayout bottomLayout;

    @NonNull
    public final ScrollEditText etContent;

    @NonNull
    public final ImageView ivTipPic;

    @NonNull
    public final LinearLayout llUploadImage;

    @NonNull
    public final BasicMultiImageView mivPictures;

    @NonNull
    public final PdfUpLoadView2 pdfUploadView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvContentCount;

    private DialogApprovalCommentBinding(@NonNull LinearLayout rootView,
            @NonNull BottomTwoButtonLayout bottomLayout, @NonNull ScrollEditText etContent,
            @NonNull ImageView ivTipPic, @NonNull LinearLayout llUploadImage,
            @NonNull BasicMultiImageView mivPictures, @NonNull PdfUpLoadView2 pdfUploadView,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvContentCount) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.etContent = etContent;
        this.ivTipPic = ivTipPic;
        this.llUploadImage = llUploadImage;
        this.mivPictures = mivPictures;
        this.pdfUploadView = pdfUploadView;
        this.scrollView = scrollView;
        this.tvContentCount = tvContentCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static DialogApprovalCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added to parent separately when
     * requested. Passing attachToParent true with a null parent fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static DialogApprovalCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_approval_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApprovalCommentBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Each lookup assigns id before calling findViewById, so after any break id still holds
        // the id that was not found. The order is alphabetical by id name: if both scroll_view and
        // et_content are absent, et_content is the one reported.
        missingId: {
            id = R.id.bottom_layout;
            BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.et_content;
            ScrollEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_tip_pic;
            ImageView ivTipPic = rootView.findViewById(id);
            if (ivTipPic == null) {
                break missingId;
            }

            id = R.id.ll_upload_image;
            LinearLayout llUploadImage = rootView.findViewById(id);
            if (llUploadImage == null) {
                break missingId;
            }

            id = R.id.miv_pictures;
            BasicMultiImageView mivPictures = rootView.findViewById(id);
            if (mivPictures == null) {
                break missingId;
            }

            id = R.id.pdf_upload_view;
            PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
            if (pdfUploadView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content_count;
            TextView tvContentCount = rootView.findViewById(id);
            if (tvContentCount == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type raises a
            // ClassCastException even after all eight children were found.
            return new DialogApprovalCommentBinding((LinearLayout) rootView, bottomLayout, etContent,
                    ivTipPic, llUploadImage, mivPictures, pdfUploadView, scrollView,
                    tvContentCount);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view, for example one ending in id/miv_pictures.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
