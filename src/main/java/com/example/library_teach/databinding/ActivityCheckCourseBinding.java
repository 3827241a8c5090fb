/*
 * Binds the views of the activity_check_course layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or pass an already inflated root to bind directly. bind looks up the nineteen
 * required child ids in a fixed order. It calls the private constructor only when every one is
 * found, and the first missing id ends the lookup with an exception naming that id.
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
import com.torlanex.library.base.custom.DrawableTextView;

public final class ActivityCheckCourseBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top element must be of
     * that type or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alPerson;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final DrawableTextView checkCourse;

    @NonNull
    public final DrawableTextView checkPaper;

    @NonNull
    public final TextView completeStudy;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final ImageView expandArrow2;

    @NonNull
    public final ImageView expandArrow3;

    @NonNull
    public final DrawableTextView goSign;

    @NonNull
    public final DrawableTextView haveQuestion;

    @NonNull
    public final TextView selectedPersons;

    @NonNull
    public final TextView studyQk;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView unfinishedStudy;

    @NonNull
    public final View vl;

    private ActivityCheckCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alPerson,
            @NonNull ConstraintLayout bottom, @NonNull DrawableTextView checkCourse,
            @NonNull DrawableTextView checkPaper, @NonNull TextView completeStudy,
            @NonNull TextView courseName, @NonNull View divider, @NonNull View divider2,
            @NonNull View divider3, @NonNull ImageView expandArrow, @NonNull ImageView expandArrow2,
            @NonNull ImageView expandArrow3, @NonNull DrawableTextView goSign,
            @NonNull DrawableTextView haveQuestion, @NonNull TextView selectedPersons,
            @NonNull TextView studyQk, @NonNull TextView time, @NonNull TextView unfinishedStudy,
            @NonNull View vl) {
        this.rootView = rootView;
        this.alPerson = alPerson;
        this.bottom = bottom;
        this.checkCourse = checkCourse;
        this.checkPaper = checkPaper;
        this.completeStudy = completeStudy;
        this.courseName = courseName;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.expandArrow = expandArrow;
        this.expandArrow2 = expandArrow2;
        this.expandArrow3 = expandArrow3;
        this.goSign = goSign;
        this.haveQuestion = haveQuestion;
        this.selectedPersons = selectedPersons;
        this.studyQk = studyQk;
        this.time = time;
        this.unfinishedStudy = unfinishedStudy;
        this.vl = vl;
    }

    /**
     * Satisfies ViewBinding by returning the root passed to bind, typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived LayoutParams and is never attached, so the
     * caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityCheckCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityCheckCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false even when a parent is given. The parent only supplies
        // LayoutParams for the root, and attaching is done separately below, so the returned view
        // is always the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_check_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as all nineteen ids exist somewhere under
     * it, since findViewById searches the root and all its descendants.
     */
    @NonNull
    public static ActivityCheckCourseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks straight past the constructor call to the error code after the
        // block. id is assigned before every lookup, so on exit it holds the id that failed. For
        // example, if al_person is found but bottom is not, the block exits with id equal to
        // R.id.bottom and the message names that resource.
        missingId: {
            id = R.id.al_person;
            TextView alPerson = rootView.findViewById(id);
            if (alPerson == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.check_course;
            DrawableTextView checkCourse = rootView.findViewById(id);
            if (checkCourse == null) {
                break missingId;
            }

            id = R.id.check_paper;
            DrawableTextView checkPaper = rootView.findViewById(id);
            if (checkPaper == null) {
                break missingId;
            }

            id = R.id.complete_study;
            TextView completeStudy = rootView.findViewById(id);
            if (completeStudy == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextView courseName = rootView.findViewById(id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.expand_arrow;
            ImageView expandArrow = rootView.findViewById(id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.expand_arrow2;
            ImageView expandArrow2 = rootView.findViewById(id);
            if (expandArrow2 == null) {
                break missingId;
            }

            id = R.id.expand_arrow3;
            ImageView expandArrow3 = rootView.findViewById(id);
            if (expandArrow3 == null) {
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

            id = R.id.selected_persons;
            TextView selectedPersons = rootView.findViewById(id);
            if (selectedPersons == null) {
                break missingId;
            }

            id = R.id.study_qk;
            TextView studyQk = rootView.findViewById(id);
            if (studyQk == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.unfinished_study;
            TextView unfinishedStudy = rootView.findViewById(id);
            if (unfinishedStudy == null) {
                break missingId;
            }

            id = R.id.vl;
            View vl = rootView.findViewById(id);
            if (vl == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root is cast only
            // after the child lookups succeed, so a root of the wrong type shows up as
            // ClassCastException rather than as a missing-id error.
            return new ActivityCheckCourseBinding((ConstraintLayout) rootView, alPerson, bottom,
                    checkCourse, checkPaper, completeStudy, courseName, divider, divider2, divider3,
                    expandArrow, expandArrow2, expandArrow3, goSign, haveQuestion, selectedPersons,
                    studyQk, time, unfinishedStudy, vl);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a result from bind always has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
