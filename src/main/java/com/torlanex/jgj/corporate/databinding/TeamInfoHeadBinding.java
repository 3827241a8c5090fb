/*
 * Binds twelve views of team_info_head under a LinearLayout root. inflate loads the layout, and
 * bind looks up each id in field order, building the binding only when every view is found. Unlike
 * TeamInfoHead1117Binding, it requires teamHeads, a NineGroupChatGridImageView, and
 * txt_no_verify_count, and it types most text fields as plain TextView, so each layout must match
 * the binding used with it. A missing id throws NullPointerException with that id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.NineGroupChatGridImageView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class TeamInfoHeadBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its LinearLayout type holds because bind casts the bound view
     * to it.
     */
    private final LinearLayout rootView;

    public final LinearLayout groupFoldExpand;

    public final ImageView imgDefaultGrouphead;

    public final LinearLayout layoutHead;

    public final WrapGridview memberGrid;

    public final TextView proMemberNum;

    public final AppPaintTextView proName;

    public final NineGroupChatGridImageView teamHeads;

    public final TextView tvMemberLimit;

    public final TextView txtImg;

    public final TextView txtMemberSize;

    public final TextView txtNoVerifyCount;

    public final DrawableTextView txtVerifyStatus;

    /**
     * Called only by bind after all twelve lookups succeed, so no public field here is ever null.
     */
    private TeamInfoHeadBinding(
            LinearLayout rootView,
            LinearLayout groupFoldExpand,
            ImageView imgDefaultGrouphead,
            LinearLayout layoutHead,
            WrapGridview memberGrid,
            TextView proMemberNum,
            AppPaintTextView proName,
            NineGroupChatGridImageView teamHeads,
            TextView tvMemberLimit,
            TextView txtImg,
            TextView txtMemberSize,
            TextView txtNoVerifyCount,
            DrawableTextView txtVerifyStatus) {
        this.rootView = rootView;
        this.groupFoldExpand = groupFoldExpand;
        this.imgDefaultGrouphead = imgDefaultGrouphead;
        this.layoutHead = layoutHead;
        this.memberGrid = memberGrid;
        this.proMemberNum = proMemberNum;
        this.proName = proName;
        this.teamHeads = teamHeads;
        this.tvMemberLimit = tvMemberLimit;
        this.txtImg = txtImg;
        this.txtMemberSize = txtMemberSize;
        this.txtNoVerifyCount = txtNoVerifyCount;
        this.txtVerifyStatus = txtVerifyStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TeamInfoHeadBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root of team_info_head gets no LayoutParams
        // until a caller adds it to a ViewGroup.
        return inflate(inflater, null, false);
    }

    public static TeamInfoHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated root, which bind needs. The
        // parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.team_info_head, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TeamInfoHeadBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves it naming the
        // first id, in this order, that was not found.
        missingId: {
            id = R.id.group_fold_expand;
            LinearLayout groupFoldExpand = rootView.findViewById(id);
            if (groupFoldExpand == null) {
                break missingId;
            }

            id = R.id.img_default_grouphead;
            ImageView imgDefaultGrouphead = rootView.findViewById(id);
            if (imgDefaultGrouphead == null) {
                break missingId;
            }

            id = R.id.layout_head;
            LinearLayout layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.memberGrid;
            WrapGridview memberGrid = rootView.findViewById(id);
            if (memberGrid == null) {
                break missingId;
            }

            id = R.id.proMemberNum;
            TextView proMemberNum = rootView.findViewById(id);
            if (proMemberNum == null) {
                break missingId;
            }

            id = R.id.proName;
            AppPaintTextView proName = rootView.findViewById(id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.teamHeads;
            // The result of findViewById is assigned to NineGroupChatGridImageView, so a view of
            // another class with this id throws ClassCastException here instead of reaching the
            // missing-id message.
            NineGroupChatGridImageView teamHeads = rootView.findViewById(id);
            if (teamHeads == null) {
                break missingId;
            }

            id = R.id.tv_member_limit;
            TextView tvMemberLimit = rootView.findViewById(id);
            if (tvMemberLimit == null) {
                break missingId;
            }

            id = R.id.txt_img;
            TextView txtImg = rootView.findViewById(id);
            if (txtImg == null) {
                break missingId;
            }

            id = R.id.txt_memberSize;
            TextView txtMemberSize = rootView.findViewById(id);
            if (txtMemberSize == null) {
                break missingId;
            }

            id = R.id.txt_no_verify_count;
            // txt_no_verify_count is the eleventh id checked; only txt_verify_status is looked up
            // after it.
            TextView txtNoVerifyCount = rootView.findViewById(id);
            if (txtNoVerifyCount == null) {
                break missingId;
            }

            id = R.id.txt_verify_status;
            DrawableTextView txtVerifyStatus = rootView.findViewById(id);
            if (txtVerifyStatus == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last check and fails with ClassCastException if the
            // root given to bind is of another class.
            return new TeamInfoHeadBinding((LinearLayout) rootView, groupFoldExpand,
                    imgDefaultGrouphead, layoutHead, memberGrid, proMemberNum, proName, teamHeads,
                    tvMemberLimit, txtImg, txtMemberSize, txtNoVerifyCount, txtVerifyStatus);
        }
        // Example: if group_fold_expand is found but img_default_grouphead is not, id stays
        // R.id.img_default_grouphead. The message ends in ":id/img_default_grouphead", and the ten
        // later ids are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
