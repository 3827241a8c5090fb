/*
 * Binds the work_message_cloud_item layout: a LinearLayout root with a further LinearLayout, four
 * TextViews and an ImageView found from it by id. The inflate overloads create the view detached,
 * optionally add it to a parent, and pass it to bind. bind resolves all six children in turn and
 * either returns a complete binding or throws.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class WorkMessageCloudItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated view to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailContent;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final TextView messageTypeAndDate;

    @NonNull
    public final ImageView messageTypeIcon;

    private WorkMessageCloudItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailContent,
                                        @NonNull LinearLayout linContent, @NonNull TextView messageContent,
                                        @NonNull TextView messageTitle, @NonNull TextView messageTypeAndDate,
                                        @NonNull ImageView messageTypeIcon) {
        this.rootView = rootView;
        this.detailContent = detailContent;
        this.linContent = linContent;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
        this.messageTypeAndDate = messageTypeAndDate;
        this.messageTypeIcon = messageTypeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkMessageCloudItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkMessageCloudItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards means bind always receives the
        // item root rather than the parent. A null parent with attachToParent true makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.work_message_cloud_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkMessageCloudItemBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Ids are tried in field order, and the first null breaks out with id naming that view.
        // For example, a missing message_title leaves message_type_and_date and message_type_icon
        // unsearched.
        missingId: {
            id = R.id.detail_content;
            TextView detailContent = rootView.findViewById(id);
            if (detailContent == null) {
                break missingId;
            }

            id = R.id.lin_content;
            LinearLayout linContent = rootView.findViewById(id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.message_content;
            TextView messageContent = rootView.findViewById(id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = rootView.findViewById(id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.message_type_and_date;
            TextView messageTypeAndDate = rootView.findViewById(id);
            if (messageTypeAndDate == null) {
                break missingId;
            }

            id = R.id.message_type_icon;
            ImageView messageTypeIcon = rootView.findViewById(id);
            if (messageTypeIcon == null) {
                break missingId;
            }

            // All six were found. The cast requires a LinearLayout root or throws
            // ClassCastException.
            return new WorkMessageCloudItemBinding((LinearLayout) rootView, detailContent, linContent,
                    messageContent, messageTitle, messageTypeAndDate, messageTypeIcon);
        }
        // Called only after a failed lookup. getResourceName turns the id into a name like
        // package:id/message_title for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
