/*
 * Gives typed access to the views of the dialog_approval_comment_payment layout, whose root is a
 * FrameLayout rather than a LinearLayout. inflate builds the layout and feeds its root to bind.
 * bind looks up fifteen required children, including EditText and AppCompatTextView subclasses,
 * and passes them with the root to the private constructor. Any child that cannot be found stops
 * construction with a NullPointerException naming its id. As a result, every public field of a
 * returned instance refers to a view in that hierarchy and stays fixed for the life of the
 * instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

public final class DialogApprovalCommentPaymentBinding implements ViewBinding {
    /**
     * Typed as FrameLayout to match the cast in bind; getRoot returns it with that type, so
     * callers need no cast of their own.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomTwoButtonLayout bottomLayout;

    @NonNull
    public final ScrollEditText etContent;

    @NonNull
    public final EditText etValuePriceReal;

    @NonNull
    public final FrameLayout flSnake;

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
    public final TextView tvEndInSnake;

    @NonNull
    public final TextView tvStartInSnake;

    @NonNull
    public final TextView tvTitleInSnake;

    @NonNull
    public final TextView tvValueDate;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view carrying tv_value_price must
     * be of that class or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvValuePrice;

    @NonNull
    public final TextView tvValueUserName;

    private DialogApprovalCommentPaymentBinding(@NonNull FrameLayout rootView,
            @NonNull BottomTwoButtonLayout bottomLayout, @NonNull ScrollEditText etContent,
            @NonNull EditText etValuePriceReal, @NonNull FrameLayout flSnake,
            @NonNull ImageView ivTipPic, @NonNull LinearLayout llUploadImage,
            @NonNull BasicMultiImageView mivPictures, @NonNull PdfUpLoadView2 pdfUploadView,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvEndInSnake,
            @NonNull TextView tvStartInSnake, @NonNull TextView tvTitleInSnake,
            @NonNull TextView tvValueDate, @NonNull AppCompatTextView tvValuePrice,
            @NonNull TextView tvValueUserName) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.etContent = etContent;
        this.etValuePriceReal = etValuePriceReal;
        this.flSnake = flSnake;
        this.ivTipPic = ivTipPic;
        this.llUploadImage = llUploadImage;
        this.mivPictures = mivPictures;
        this.pdfUploadView = pdfUploadView;
        this.scrollView = scrollView;
        this.tvEndInSnake = tvEndInSnake;
        this.tvStartInSnake = tvStartInSnake;
        this.tvTitleInSnake = tvTitleInSnake;
        this.tvValueDate = tvValueDate;
        this.tvValuePrice = tvValuePrice;
        this.tvValueUserName = tvValueUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false, which leaves
     * the root unattached.
     */
    @NonNull
    public static DialogApprovalCommentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true, the root is added with
     * addView afterwards, which requires a non-null parent.
     */
    @NonNull
    public static DialogApprovalCommentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_approval_comment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApprovalCommentPaymentBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // Each of the fifteen checks sets id first, then breaks out if the lookup returned null,
        // so the code after the block knows which id failed. Checks run in alphabetical order of
        // id name. With both tv_value_date and fl_snake missing, fl_snake is reported because it
        // is checked fourth and tv_value_date thirteenth.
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

            id = R.id.et_value_price_real;
            EditText etValuePriceReal = rootView.findViewById(id);
            if (etValuePriceReal == null) {
                break missingId;
            }

            // findViewById also tests the view it is called on, so this would return the root
            // itself if the root carried the fl_snake id.
            id = R.id.fl_snake;
            FrameLayout flSnake = rootView.findViewById(id);
            if (flSnake == null) {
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

            id = R.id.tv_end_in_snake;
            TextView tvEndInSnake = rootView.findViewById(id);
            if (tvEndInSnake == null) {
                break missingId;
            }

            id = R.id.tv_start_in_snake;
            TextView tvStartInSnake = rootView.findViewById(id);
            if (tvStartInSnake == null) {
                break missingId;
            }

            id = R.id.tv_title_in_snake;
            TextView tvTitleInSnake = rootView.findViewById(id);
            if (tvTitleInSnake == null) {
                break missingId;
            }

            id = R.id.tv_value_date;
            TextView tvValueDate = rootView.findViewById(id);
            if (tvValueDate == null) {
                break missingId;
            }

            id = R.id.tv_value_price;
            // findViewById is generic, so a view with this id of some other class is not reported
            // as missing; it fails with a ClassCastException at this assignment.
            AppCompatTextView tvValuePrice = rootView.findViewById(id);
            if (tvValuePrice == null) {
                break missingId;
            }

            id = R.id.tv_value_user_name;
            TextView tvValueUserName = rootView.findViewById(id);
            if (tvValueUserName == null) {
                break missingId;
            }

            // Only reached after all fifteen lookups return non-null. The cast to FrameLayout
            // throws a ClassCastException for any other root type.
            return new DialogApprovalCommentPaymentBinding((FrameLayout) rootView, bottomLayout,
                    etContent, etValuePriceReal, flSnake, ivTipPic, llUploadImage, mivPictures,
                    pdfUploadView, scrollView, tvEndInSnake, tvStartInSnake, tvTitleInSnake,
                    tvValueDate, tvValuePrice, tvValueUserName);
        }
        // The message is built from the id left over from the failed check, for example one ending
        // in id/tv_value_price when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
