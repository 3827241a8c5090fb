/*
 * Holds typed references to the child views of one item whose root is a ConstraintLayout: image
 * views, nested layouts, a StarBar, text views of several classes, and four views typed only as
 * View. Both inflate methods build the item_precise_recruit layout and pass its root to bind,
 * which can also be called on an existing view. bind looks up twenty-four children by ID in
 * alphabetical field order and quits at the first absent one with a NullPointerException naming
 * it. Otherwise it returns a binding whose fields are all non-null.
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

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.StarBar;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class ItemPreciseRecruitBinding implements ViewBinding {
    /**
     * The view given to bind and returned by getRoot; layoutRoot holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFillRecruit;

    @NonNull
    public final ImageView imgIsStick;

    @NonNull
    public final ImageView imgReview;

    @NonNull
    public final ImageView imgSticky;

    @NonNull
    public final ConstraintLayout layoutItem;

    /**
     * Filled from the root by a cast in bind, not by an ID lookup, so it never points at a nested
     * ConstraintLayout such as layoutItem.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayoutChangeAlpha layoutSticky;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final StarBar ratingBar;

    @NonNull
    public final TextView tvExposure;

    @NonNull
    public final TextViewTouchChangeAlpha txtDelete;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextViewTouchChangeAlpha txtFitPerson;

    @NonNull
    public final TextViewTouchChangeAlpha txtModify;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final DrawableTextView txtQuickRecruit;

    @NonNull
    public final TextViewTouchChangeAlpha txtRecruitStatus;

    @NonNull
    public final TextView txtRegognition;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtSticky;

    @NonNull
    public final TextView txtUnread;

    /**
     * The plain View fields (this one, viewBackground2, viewItemLine and viewLine1) are read in
     * bind with no cast, so any widget under their IDs satisfies them.
     */
    @NonNull
    public final View viewBackground1;

    @NonNull
    public final View viewBackground2;

    @NonNull
    public final View viewItemLine;

    @NonNull
    public final View viewLine1;

    /**
     * Only bind calls this, after each argument has passed its null check; it stores the
     * references and does nothing else.
     */
    private ItemPreciseRecruitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgFillRecruit, @NonNull ImageView imgIsStick,
            @NonNull ImageView imgReview, @NonNull ImageView imgSticky,
            @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutRoot,
            @NonNull LinearLayoutChangeAlpha layoutSticky, @NonNull LinearLayout layoutTitle,
            @NonNull StarBar ratingBar, @NonNull TextView tvExposure,
            @NonNull TextViewTouchChangeAlpha txtDelete, @NonNull TextView txtDesc,
            @NonNull TextViewTouchChangeAlpha txtFitPerson,
            @NonNull TextViewTouchChangeAlpha txtModify, @NonNull TextView txtProTitle,
            @NonNull DrawableTextView txtQuickRecruit,
            @NonNull TextViewTouchChangeAlpha txtRecruitStatus, @NonNull TextView txtRegognition,
            @NonNull TextView txtScore, @NonNull TextView txtSticky, @NonNull TextView txtUnread,
            @NonNull View viewBackground1, @NonNull View viewBackground2,
            @NonNull View viewItemLine, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.imgFillRecruit = imgFillRecruit;
        this.imgIsStick = imgIsStick;
        this.imgReview = imgReview;
        this.imgSticky = imgSticky;
        this.layoutItem = layoutItem;
        this.layoutRoot = layoutRoot;
        this.layoutSticky = layoutSticky;
        this.layoutTitle = layoutTitle;
        this.ratingBar = ratingBar;
        this.tvExposure = tvExposure;
        this.txtDelete = txtDelete;
        this.txtDesc = txtDesc;
        this.txtFitPerson = txtFitPerson;
        this.txtModify = txtModify;
        this.txtProTitle = txtProTitle;
        this.txtQuickRecruit = txtQuickRecruit;
        this.txtRecruitStatus = txtRecruitStatus;
        this.txtRegognition = txtRegognition;
        this.txtScore = txtScore;
        this.txtSticky = txtSticky;
        this.txtUnread = txtUnread;
        this.viewBackground1 = viewBackground1;
        this.viewBackground2 = viewBackground2;
        this.viewItemLine = viewItemLine;
        this.viewLine1 = viewLine1;
    }

    /**
     * Returns ConstraintLayout, narrower than the View the ViewBinding interface declares, because
     * bind has already cast the root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreciseRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach; the inflated root then has no parent to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreciseRecruitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so the inflater never attaches. parent, if
        // present, only supplies layout params, and the addView below is the one place the root
        // gets attached.
        View root = inflater.inflate(R.layout.item_precise_recruit, parent, false);
        // Requires parent to be non-null when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing-view exception leaves the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemPreciseRecruitBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out here with id still set to that lookup's ID. For
        // instance, if img_fill_recruit through layout_item are found but layout_sticky is not, id
        // is layout_sticky when the block ends, and later IDs are never tried.
        missingId: {
            id = R.id.img_fill_recruit;
            // Each cast depends on the layout declaring that class, or a subclass, under the ID. A
            // mismatch throws ClassCastException instead of the missing-view error.
            ImageView imgFillRecruit = (ImageView) rootView.findViewById(id);
            if (imgFillRecruit == null) {
                break missingId;
            }

            id = R.id.img_is_stick;
            ImageView imgIsStick = (ImageView) rootView.findViewById(id);
            if (imgIsStick == null) {
                break missingId;
            }

            id = R.id.img_review;
            ImageView imgReview = (ImageView) rootView.findViewById(id);
            if (imgReview == null) {
                break missingId;
            }

            id = R.id.img_sticky;
            ImageView imgSticky = (ImageView) rootView.findViewById(id);
            if (imgSticky == null) {
                break missingId;
            }

            id = R.id.layout_item;
            ConstraintLayout layoutItem = (ConstraintLayout) rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            // Cast from the root instead of found by ID. A root of another type fails here with
            // ClassCastException, after the five lookups above have already succeeded.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.layout_sticky;
            LinearLayoutChangeAlpha layoutSticky = (LinearLayoutChangeAlpha) rootView.findViewById(id);
            if (layoutSticky == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            StarBar ratingBar = (StarBar) rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_exposure;
            TextView tvExposure = (TextView) rootView.findViewById(id);
            if (tvExposure == null) {
                break missingId;
            }

            id = R.id.txt_delete;
            // TextViewTouchChangeAlpha is cast like any other type; a plain TextView declared
            // under txt_delete would make this line throw ClassCastException.
            TextViewTouchChangeAlpha txtDelete = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView txtDesc = (TextView) rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txt_fit_person;
            TextViewTouchChangeAlpha txtFitPerson = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (txtFitPerson == null) {
                break missingId;
            }

            id = R.id.txt_modify;
            TextViewTouchChangeAlpha txtModify = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (txtModify == null) {
                break missingId;
            }

            id = R.id.txt_pro_title;
            TextView txtProTitle = (TextView) rootView.findViewById(id);
            if (txtProTitle == null) {
                break missingId;
            }

            id = R.id.txt_quick_recruit;
            DrawableTextView txtQuickRecruit = (DrawableTextView) rootView.findViewById(id);
            if (txtQuickRecruit == null) {
                break missingId;
            }

            id = R.id.txt_recruit_status;
            TextViewTouchChangeAlpha txtRecruitStatus = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (txtRecruitStatus == null) {
                break missingId;
            }

            id = R.id.txt_regognition;
            TextView txtRegognition = (TextView) rootView.findViewById(id);
            if (txtRegognition == null) {
                break missingId;
            }

            id = R.id.txt_score;
            TextView txtScore = (TextView) rootView.findViewById(id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txt_sticky;
            TextView txtSticky = (TextView) rootView.findViewById(id);
            if (txtSticky == null) {
                break missingId;
            }

            id = R.id.txt_unread;
            TextView txtUnread = (TextView) rootView.findViewById(id);
            if (txtUnread == null) {
                break missingId;
            }

            id = R.id.view_background1;
            View viewBackground1 = rootView.findViewById(id);
            if (viewBackground1 == null) {
                break missingId;
            }

            id = R.id.view_background2;
            View viewBackground2 = rootView.findViewById(id);
            if (viewBackground2 == null) {
                break missingId;
            }

            id = R.id.view_item_line;
            View viewItemLine = rootView.findViewById(id);
            if (viewItemLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The root appears twice in the
            // argument list, as the private root and as layoutRoot.
            return new ItemPreciseRecruitBinding((ConstraintLayout) rootView, imgFillRecruit,
                    imgIsStick, imgReview, imgSticky, layoutItem, layoutRoot, layoutSticky,
                    layoutTitle, ratingBar, tvExposure, txtDelete, txtDesc, txtFitPerson, txtModify,
                    txtProTitle, txtQuickRecruit, txtRecruitStatus, txtRegognition, txtScore,
                    txtSticky, txtUnread, viewBackground1, viewBackground2, viewItemLine, viewLine1);
        }
        // id still names the failed lookup. getResourceName gives its package:type/entry form,
        // which is appended to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
