/*
 * Gives typed access to the views of the task_home_page layout. Either inflate overload loads that
 * layout and passes its root to bind. A caller that already holds an inflated tree can call bind
 * directly. bind looks up thirteen views in a fixed order and builds the binding only when every
 * one is found, so a missing id throws NullPointerException instead of leaving a null field. Each
 * instance keeps final references into the one tree it was bound to, so a newly inflated tree
 * needs a new binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ShadowLinearLayout;
import com.dortario.widget.ShakeAnimBtn;
import com.torlanex.jgj.corporate.R;

/**
 * 任务页
 */
public final class TaskHomePageBinding implements ViewBinding {
    /**
     * Read only through getRoot. Its RelativeLayout type relies on the cast in bind, so giving
     * task_home_page a root of another class makes bind throw ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * 我提交
     */
    public final ShadowLinearLayout iCommitLayout;

    public final TextView iCommitText;

    public final ShadowLinearLayout iJoinLayout;

    /**
     * 红点
     */
    public final View iJoinRedCircle;

    public final TextView iJoinText;

    /**
     * 我负责
     */
    public final ShadowLinearLayout iResponseLayout;

    /**
     * 红点
     */
    public final View iResponseRedCircle;

    public final TextView iResponseText;

    /**
     * Like every public field here, this is non-null once a binding exists, because bind returns
     * nothing when R.id.newTaskBtn is absent from the tree.
     */
    public final ShakeAnimBtn newTaskBtn;

    public final LinearLayout publishLayout;

    /**
     * 已完成tab
     */
    public final LinearLayout taskComplete;

    /**
     * 进行中tab
     */
    public final LinearLayout taskPending;

    public final TextView taskPendingText;

    /**
     * Private, so bind is the only way to build the binding, which is what lets every public field
     * be both final and non-null.
     */
    private TaskHomePageBinding(
            RelativeLayout rootView,
            ShadowLinearLayout iCommitLayout,
            TextView iCommitText,
            ShadowLinearLayout iJoinLayout,
            View iJoinRedCircle,
            TextView iJoinText,
            ShadowLinearLayout iResponseLayout,
            View iResponseRedCircle,
            TextView iResponseText,
            ShakeAnimBtn newTaskBtn,
            LinearLayout publishLayout,
            LinearLayout taskComplete,
            LinearLayout taskPending,
            TextView taskPendingText) {
        this.rootView = rootView;
        this.iCommitLayout = iCommitLayout;
        this.iCommitText = iCommitText;
        this.iJoinLayout = iJoinLayout;
        this.iJoinRedCircle = iJoinRedCircle;
        this.iJoinText = iJoinText;
        this.iResponseLayout = iResponseLayout;
        this.iResponseRedCircle = iResponseRedCircle;
        this.iResponseText = iResponseText;
        this.newTaskBtn = newTaskBtn;
        this.publishLayout = publishLayout;
        this.taskComplete = taskComplete;
        this.taskPending = taskPending;
        this.taskPendingText = taskPendingText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TaskHomePageBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build LayoutParams for the root. The
        // layout_ attributes on the root element of task_home_page are therefore dropped until the
        // view is added to a parent.
        return inflate(inflater, null, false);
    }

    public static TaskHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams. Attaching is never
        // left to the inflater, because with attach true it returns the parent rather than the
        // inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.task_home_page, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException. With false, a null parent is accepted.
            parent.addView(root);
        }
        // Binding after addView gives the same result as binding before it, because findViewById
        // searches only the root and its descendants, not the parent.
        return bind(root);
    }

    public static TaskHomePageBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step below writes the resource id into id before looking it up. A break therefore
        // leaves id holding the first id, in this order, that was not found, and later ids are
        // never checked.
        missingId: {
            id = R.id.iCommitLayout;
            // findViewById casts to the declared type without checking it here. A view with this
            // id but of another class throws ClassCastException at this assignment and never
            // reaches the missing-id message.
            ShadowLinearLayout iCommitLayout = rootView.findViewById(id);
            if (iCommitLayout == null) {
                break missingId;
            }

            id = R.id.iCommitText;
            TextView iCommitText = rootView.findViewById(id);
            if (iCommitText == null) {
                break missingId;
            }

            id = R.id.iJoinLayout;
            ShadowLinearLayout iJoinLayout = rootView.findViewById(id);
            if (iJoinLayout == null) {
                break missingId;
            }

            id = R.id.iJoinRedCircle;
            View iJoinRedCircle = rootView.findViewById(id);
            if (iJoinRedCircle == null) {
                break missingId;
            }

            id = R.id.iJoinText;
            TextView iJoinText = rootView.findViewById(id);
            if (iJoinText == null) {
                break missingId;
            }

            id = R.id.iResponseLayout;
            ShadowLinearLayout iResponseLayout = rootView.findViewById(id);
            if (iResponseLayout == null) {
                break missingId;
            }

            id = R.id.iResponseRedCircle;
            View iResponseRedCircle = rootView.findViewById(id);
            if (iResponseRedCircle == null) {
                break missingId;
            }

            id = R.id.iResponseText;
            TextView iResponseText = rootView.findViewById(id);
            if (iResponseText == null) {
                break missingId;
            }

            id = R.id.newTaskBtn;
            ShakeAnimBtn newTaskBtn = rootView.findViewById(id);
            if (newTaskBtn == null) {
                break missingId;
            }

            id = R.id.publishLayout;
            LinearLayout publishLayout = rootView.findViewById(id);
            if (publishLayout == null) {
                break missingId;
            }

            id = R.id.taskComplete;
            LinearLayout taskComplete = rootView.findViewById(id);
            if (taskComplete == null) {
                break missingId;
            }

            id = R.id.taskPending;
            LinearLayout taskPending = rootView.findViewById(id);
            if (taskPending == null) {
                break missingId;
            }

            id = R.id.taskPendingText;
            TextView taskPendingText = rootView.findViewById(id);
            if (taskPendingText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast still throws
            // ClassCastException if the view passed to bind is not a RelativeLayout, even though
            // every child was found.
            return new TaskHomePageBinding((RelativeLayout) rootView, iCommitLayout, iCommitText, iJoinLayout, iJoinRedCircle, iJoinText, iResponseLayout, iResponseRedCircle, iResponseText, newTaskBtn, publishLayout, taskComplete, taskPending, taskPendingText);
        }
        // getResourceName turns the int into a readable name of the form package:id/entry. For
        // example, if iCommitLayout and iCommitText are found but iJoinLayout is not, id still
        // equals R.id.iJoinLayout and the message ends in ":id/iJoinLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
