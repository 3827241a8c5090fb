/*
 * Wraps the item_not_add_member_list layout: it inflates or accepts a ConstraintLayout root, looks
 * up nine child views by ID and exposes them as final fields. These include a nested
 * ConstraintLayout, four image views, a RoundeImageHashCodeTextLayout, two text views and a plain
 * View. Both inflate overloads funnel into bind, which is the only path to the private
 * constructor, so each instance holds non-null references for all nine views. Lookups run in a
 * fixed order, and the first absent view ends binding with a NullPointerException naming that
 * view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemNotAddMemberListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAvatar;

    @NonNull
    public final ImageView ivNoRegister;

    @NonNull
    public final ImageView ivNotRegister;

    @NonNull
    public final ImageView ivRole;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final RoundeImageHashCodeTextLayout roundImageHashText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after every argument has passed its null check, so the fields are
     * never null.
     */
    private ItemNotAddMemberListBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clAvatar, @NonNull ImageView ivNoRegister,
                                        @NonNull ImageView ivNotRegister, @NonNull ImageView ivRole,
                                        @NonNull ImageView ivSelected,
                                        @NonNull RoundeImageHashCodeTextLayout roundImageHashText,
                                        @NonNull TextView tvName, @NonNull TextView tvPhone,
                                        @NonNull View viewLine) {
        this.rootView = rootView;
        this.clAvatar = clAvatar;
        this.ivNoRegister = ivNoRegister;
        this.ivNotRegister = ivNotRegister;
        this.ivRole = ivRole;
        this.ivSelected = ivSelected;
        this.roundImageHashText = roundImageHashText;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere, so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because the inflater is told not to attach.
        // addView below attaches when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_not_add_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotAddMemberListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with id
        // set to the ID that was searched.
        missingId:
        {
            id = R.id.cl_avatar;
            ConstraintLayout clAvatar = rootView.findViewById(id);
            if (clAvatar == null) {
                break missingId;
            }

            id = R.id.iv_no_register;
            ImageView ivNoRegister = rootView.findViewById(id);
            if (ivNoRegister == null) {
                break missingId;
            }

            id = R.id.iv_not_register;
            ImageView ivNotRegister = rootView.findViewById(id);
            if (ivNotRegister == null) {
                break missingId;
            }

            id = R.id.iv_role;
            ImageView ivRole = rootView.findViewById(id);
            if (ivRole == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            // A view with this ID but of another class makes the generic findViewById assignment
            // throw ClassCastException.
            id = R.id.roundImageHashText;
            RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
            if (roundImageHashText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new ItemNotAddMemberListBinding((ConstraintLayout) rootView, clAvatar,
                    ivNoRegister, ivNotRegister, ivRole, ivSelected, roundImageHashText, tvName,
                    tvPhone, viewLine);
        }
        // getResourceName gives the full package:type/entry name. If iv_role is missing, the
        // message names iv_role and the five lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
