/*
 * Wraps one inflated worker_learn_item layout, holding its DrawableConstraintLayout root and six
 * descendant views as final typed fields. Either inflate overload inflates the tree and hands it
 * to bind, which finds each child once and builds the binding only when all six exist. A missing
 * view makes bind throw a NullPointerException that names the resource, so a constructed binding
 * never has a null field.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;

/**
 * 在职学习列表
 */
public final class WorkerLearnItemBinding implements ViewBinding {
    @NonNull
    private final DrawableConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final TextView courseTestName;

    @NonNull
    public final TextView learnStatus;

    @NonNull
    public final TextView testStatus;

    @NonNull
    public final TextView workerName;

    /**
     * Private, so instances come only from bind after every argument has been checked against
     * null.
     */
    private WorkerLearnItemBinding(@NonNull DrawableConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull TextView courseName,
            @NonNull TextView courseTestName, @NonNull TextView learnStatus,
            @NonNull TextView testStatus, @NonNull TextView workerName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.courseName = courseName;
        this.courseTestName = courseTestName;
        this.learnStatus = learnStatus;
        this.testStatus = testStatus;
        this.workerName = workerName;
    }

    /**
     * Returns the view bind received, typed so that callers need no cast.
     */
    @Override
    @NonNull
    public DrawableConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkerLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkerLearnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root; parent, which must
        // be non-null if attachToParent is true, only supplies layout params before the addView
        // below.
        View root = inflater.inflate(R.layout.worker_learn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkerLearnItemBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block, so after a break it still names the lookup that failed.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so only that first missing ID
            // is reported.
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextView courseName = rootView.findViewById(id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.course_test_name;
            TextView courseTestName = rootView.findViewById(id);
            if (courseTestName == null) {
                break missingId;
            }

            id = R.id.learn_status;
            TextView learnStatus = rootView.findViewById(id);
            if (learnStatus == null) {
                break missingId;
            }

            id = R.id.test_status;
            TextView testStatus = rootView.findViewById(id);
            if (testStatus == null) {
                break missingId;
            }

            id = R.id.worker_name;
            TextView workerName = rootView.findViewById(id);
            if (workerName == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the root to be a
            // DrawableConstraintLayout, or ClassCastException is thrown.
            return new WorkerLearnItemBinding((DrawableConstraintLayout) rootView, arrow,
                    courseName, courseTestName, learnStatus, testStatus, workerName);
        }
        // getResourceName maps the numeric ID to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
