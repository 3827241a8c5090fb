/*
 * Binds a dialog of text options under a LinearLayout root: attendance group, group user, labours
 * and cancel, plus a divider view for the attendance-group row. inflate creates the tree from
 * R.layout.dialog_select_user_labours and always delegates to bind. bind checks five ids in a
 * fixed order and throws, naming the first one missing, so a returned binding always has every
 * field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogSelectUserLaboursBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.tv_attendance_group, the first id bind checks.
     */
    @NonNull
    public final TextView tvAttendanceGroup;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGroupUser;

    @NonNull
    public final TextView tvLabours;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewAttendanceGroupLine;

    private DialogSelectUserLaboursBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAttendanceGroup, @NonNull TextView tvCancel,
            @NonNull TextView tvGroupUser, @NonNull TextView tvLabours,
            @NonNull View viewAttendanceGroupLine) {
        this.rootView = rootView;
        this.tvAttendanceGroup = tvAttendanceGroup;
        this.tvCancel = tvCancel;
        this.tvGroupUser = tvGroupUser;
        this.tvLabours = tvLabours;
        this.viewAttendanceGroupLine = viewAttendanceGroupLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectUserLaboursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectUserLaboursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives correct layout params while keeping the layout
        // root as the returned view.
        View root = inflater.inflate(R.layout.dialog_select_user_labours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUserLaboursBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order is tv_attendance_group, tv_cancel, tv_group_user, tv_labours,
        // view_attendance_group_line. If the divider alone were absent, the first four lookups
        // would succeed and the error would name view_attendance_group_line.
        missingId: {
            id = R.id.tv_attendance_group;
            TextView tvAttendanceGroup = rootView.findViewById(id);
            if (tvAttendanceGroup == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_group_user;
            TextView tvGroupUser = rootView.findViewById(id);
            if (tvGroupUser == null) {
                break missingId;
            }

            id = R.id.tv_labours;
            TextView tvLabours = rootView.findViewById(id);
            if (tvLabours == null) {
                break missingId;
            }

            id = R.id.view_attendance_group_line;
            View viewAttendanceGroupLine = rootView.findViewById(id);
            if (viewAttendanceGroupLine == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all children
            // have been found.
            return new DialogSelectUserLaboursBinding((LinearLayout) rootView, tvAttendanceGroup,
                    tvCancel, tvGroupUser, tvLabours, viewAttendanceGroupLine);
        }
        // Built from the id left by the failed lookup; getResourceName yields its package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
