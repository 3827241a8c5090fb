/*
 * Wraps one inflated pre_edu_item layout and keeps typed references to its
 * DrawableConstraintLayout root and twelve descendant views, so callers do not call findViewById
 * themselves. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child once, in a fixed order, and only then calls the private constructor. A binding therefore
 * exists only when every lookup succeeded, and every public field is non-null for its whole
 * lifetime. If any view is missing, construction ends with a NullPointerException that names the
 * resource.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;
import com.torlanex.library.base.custom.DrawableTextView;

/**
 * 预培训列表
 */
public final class PreEduItemBinding implements ViewBinding {
    @NonNull
    private final DrawableConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout con;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final DrawableTextView goSign;

    @NonNull
    public final DrawableTextView haveQuestion;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ConstraintLayout noSignLayout;

    @NonNull
    public final TextView noSignText;

    @NonNull
    public final TextView selectPerson;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView unfinishedLearn;

    @NonNull
    public final TextView unfinishedTest;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private PreEduItemBinding(@NonNull DrawableConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ConstraintLayout con, @NonNull TextView courseName,
            @NonNull DrawableTextView goSign, @NonNull DrawableTextView haveQuestion,
            @NonNull ImageView line, @NonNull ConstraintLayout noSignLayout,
            @NonNull TextView noSignText, @NonNull TextView selectPerson, @NonNull TextView time,
            @NonNull TextView unfinishedLearn, @NonNull TextView unfinishedTest) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.con = con;
        this.courseName = courseName;
        this.goSign = goSign;
        this.haveQuestion = haveQuestion;
        this.line = line;
        this.noSignLayout = noSignLayout;
        this.noSignText = noSignText;
        this.selectPerson = selectPerson;
        this.time = time;
        this.unfinishedLearn = unfinishedLearn;
        this.unfinishedTest = unfinishedTest;
    }

    /**
     * Returns the same view that bind received, typed as DrawableConstraintLayout so callers can
     * use it without a cast.
     */
    @Override
    @NonNull
    public DrawableConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and the caller supplies them when adding the view to a container.
     */
    @NonNull
    public static PreEduItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreEduItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so parent only provides layout params
        // and the inflater returns the layout's own root, which bind needs, rather than parent.
        View root = inflater.inflate(R.layout.pre_edu_item, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreEduItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the ID of the lookup
        // that failed.
        int id;
        missingId: {
            // Each step sets id before searching and breaks out on null; findViewById checks
            // rootView and its descendants, and the first missing view in this order is the one
            // reported.
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.con;
            ConstraintLayout con = rootView.findViewById(id);
            if (con == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextView courseName = rootView.findViewById(id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.go_sign;
            DrawableTextView goSign = rootView.findViewById(id);
            if (goSign == null) {
                break missingId;
            }

            id = R.id.have_question;
            DrawableTextView haveQuestion = rootView.findViewById(id);
            if (haveQuestion == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.no_sign_layout;
            ConstraintLayout noSignLayout = rootView.findViewById(id);
            if (noSignLayout == null) {
                break missingId;
            }

            id = R.id.no_sign_text;
            TextView noSignText = rootView.findViewById(id);
            if (noSignText == null) {
                break missingId;
            }

            id = R.id.select_person;
            TextView selectPerson = rootView.findViewById(id);
            if (selectPerson == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.unfinished_learn;
            TextView unfinishedLearn = rootView.findViewById(id);
            if (unfinishedLearn == null) {
                break missingId;
            }

            id = R.id.unfinished_test;
            TextView unfinishedTest = rootView.findViewById(id);
            if (unfinishedTest == null) {
                break missingId;
            }

            // The cast requires the root to be a DrawableConstraintLayout; any other root type
            // throws ClassCastException even when every child was found.
            return new PreEduItemBinding((DrawableConstraintLayout) rootView, arrow, con,
                    courseName, goSign, haveQuestion, line, noSignLayout, noSignText, selectPerson,
                    time, unfinishedLearn, unfinishedTest);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
