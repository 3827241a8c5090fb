/*
 * Binds the ten views of the task_item layout, whose root is a LinearLayout, to final fields so a
 * caller can fill one task row without repeating lookups. inflate loads the layout and forwards
 * its root to bind. bind checks each id in field order and builds the binding only when all ten
 * are present; otherwise it throws NullPointerException naming the first absent id. A binding
 * stays valid for as long as the tree it was built from is reused.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.HorizotalImageLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class TaskItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts the view it receives to
     * that class.
     */
    private final LinearLayout rootView;

    public final ImageView clickIcon;

    public final TextView completeTime;

    public final RelativeLayout completeTimeLayout;

    public final TextView principalUserInfo;

    public final TextView publishTime;

    public final RoundeImageHashCodeTextLayout publishUserIcon;

    public final TextView publishUserName;

    public final TextView taskContent;

    public final HorizotalImageLayout taskImagesLayout;

    public final TextView taskLevel;

    /**
     * Only bind calls this, after every lookup has returned a view, so none of the ten fields is
     * ever null.
     */
    private TaskItemBinding(
            LinearLayout rootView,
            ImageView clickIcon,
            TextView completeTime,
            RelativeLayout completeTimeLayout,
            TextView principalUserInfo,
            TextView publishTime,
            RoundeImageHashCodeTextLayout publishUserIcon,
            TextView publishUserName,
            TextView taskContent,
            HorizotalImageLayout taskImagesLayout,
            TextView taskLevel) {
        this.rootView = rootView;
        this.clickIcon = clickIcon;
        this.completeTime = completeTime;
        this.completeTimeLayout = completeTimeLayout;
        this.principalUserInfo = principalUserInfo;
        this.publishTime = publishTime;
        this.publishUserIcon = publishUserIcon;
        this.publishUserName = publishUserName;
        this.taskContent = taskContent;
        this.taskImagesLayout = taskImagesLayout;
        this.taskLevel = taskLevel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TaskItemBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The root of task_item then gets no
        // LayoutParams from a parent until it is added to one, and passing false keeps the null
        // parent from being touched.
        return inflate(inflater, null, false);
    }

    public static TaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent, which
        // bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.task_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaskItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was not
        // found. The order below decides which id is reported when several are missing.
        missingId: {
            id = R.id.clickIcon;
            ImageView clickIcon = rootView.findViewById(id);
            if (clickIcon == null) {
                break missingId;
            }

            id = R.id.completeTime;
            TextView completeTime = rootView.findViewById(id);
            if (completeTime == null) {
                break missingId;
            }

            id = R.id.completeTimeLayout;
            RelativeLayout completeTimeLayout = rootView.findViewById(id);
            if (completeTimeLayout == null) {
                break missingId;
            }

            id = R.id.principalUserInfo;
            TextView principalUserInfo = rootView.findViewById(id);
            if (principalUserInfo == null) {
                break missingId;
            }

            id = R.id.publishTime;
            TextView publishTime = rootView.findViewById(id);
            if (publishTime == null) {
                break missingId;
            }

            id = R.id.publishUserIcon;
            // The lookup is assigned straight to RoundeImageHashCodeTextLayout. A view with this
            // id of another class fails here with ClassCastException, not through the missing-id
            // message.
            RoundeImageHashCodeTextLayout publishUserIcon = rootView.findViewById(id);
            if (publishUserIcon == null) {
                break missingId;
            }

            id = R.id.publishUserName;
            TextView publishUserName = rootView.findViewById(id);
            if (publishUserName == null) {
                break missingId;
            }

            id = R.id.taskContent;
            TextView taskContent = rootView.findViewById(id);
            if (taskContent == null) {
                break missingId;
            }

            id = R.id.taskImagesLayout;
            HorizotalImageLayout taskImagesLayout = rootView.findViewById(id);
            if (taskImagesLayout == null) {
                break missingId;
            }

            id = R.id.taskLevel;
            TextView taskLevel = rootView.findViewById(id);
            if (taskLevel == null) {
                break missingId;
            }

            // The cast of rootView is the last check: a root of another type throws
            // ClassCastException even when all ten children exist.
            return new TaskItemBinding((LinearLayout) rootView, clickIcon, completeTime, completeTimeLayout, principalUserInfo, publishTime, publishUserIcon, publishUserName, taskContent, taskImagesLayout, taskLevel);
        }
        // Example: if only taskLevel is absent, the first nine lookups pass and id ends as
        // R.id.taskLevel. The thrown message then ends with a resource name of the form
        // package:id/taskLevel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
