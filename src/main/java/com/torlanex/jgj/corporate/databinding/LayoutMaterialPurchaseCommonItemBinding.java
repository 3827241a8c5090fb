/*
 * Resolves fifteen views from one layout into public final fields. They are a ConstraintLayout, a
 * nested LinearLayout, two plain Views, three ImageViews, six TextViews, a ClearEmojiEditText and
 * a SmartHintTextView. bind is the single path that creates an instance, and the inflate overloads
 * call it. bind checks each id in declaration order and constructs the binding only when all
 * fifteen lookups return a view. The first absent id stops the search and is reported in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.widget.SmartHintTextView;

public final class LayoutMaterialPurchaseCommonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final View dividerNarrow;

    @NonNull
    public final View dividerWide;

    /**
     * Typed as ClearEmojiEditText, so a plain EditText under et_content makes bind fail with
     * ClassCastException rather than at the null check.
     */
    @NonNull
    public final ClearEmojiEditText etContent;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivTip;

    /**
     * Found from the root like every other field, not from inside clDate; findViewById searches
     * the whole subtree, so where ll_date sits in the hierarchy does not matter.
     */
    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as SmartHintTextView, so a plain TextView under tv_date fails the cast in bind.
     */
    @NonNull
    public final SmartHintTextView tvDate;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvUnit;

    /**
     * Takes the fifteen views in field order, the same order in which bind passes them. Many
     * arguments share the TextView type, so swapping two of them would still compile but bind
     * those fields to the wrong views.
     */
    private LayoutMaterialPurchaseCommonItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clDate, @NonNull View dividerNarrow,
            @NonNull View dividerWide, @NonNull ClearEmojiEditText etContent,
            @NonNull ImageView ivArrow, @NonNull ImageView ivClean, @NonNull ImageView ivTip,
            @NonNull LinearLayout llDate, @NonNull TextView tvContent,
            @NonNull SmartHintTextView tvDate, @NonNull TextView tvEndTime,
            @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvStartTime,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.clDate = clDate;
        this.dividerNarrow = dividerNarrow;
        this.dividerWide = dividerWide;
        this.etContent = etContent;
        this.ivArrow = ivArrow;
        this.ivClean = ivClean;
        this.ivTip = ivTip;
        this.llDate = llDate;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaterialPurchaseCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaterialPurchaseCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns this layout's root, which bind then
        // checks.
        View root = inflater.inflate(R.layout.layout_material_purchase_common_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaterialPurchaseCommonItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: if cl_date and both dividers are found but et_content is missing, id becomes
        // et_content, the lookup returns null and the break reaches the throw. The message names
        // et_content, and iv_arrow onward are never searched.
        missingId: {
            id = R.id.cl_date;
            // findViewById returns the root itself if its id matches, otherwise the first matching
            // descendant. A view of another type under an id fails its cast with
            // ClassCastException rather than returning null.
            ConstraintLayout clDate = rootView.findViewById(id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.divider_narrow;
            View dividerNarrow = rootView.findViewById(id);
            if (dividerNarrow == null) {
                break missingId;
            }

            id = R.id.divider_wide;
            View dividerWide = rootView.findViewById(id);
            if (dividerWide == null) {
                break missingId;
            }

            id = R.id.et_content;
            ClearEmojiEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = rootView.findViewById(id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            SmartHintTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every lookup succeeded.
            return new LayoutMaterialPurchaseCommonItemBinding((LinearLayout) rootView, clDate,
                    dividerNarrow, dividerWide, etContent, ivArrow, ivClean, ivTip, llDate,
                    tvContent, tvDate, tvEndTime, tvLine, tvName, tvStartTime, tvUnit);
        }
        // Turns the id left by the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
