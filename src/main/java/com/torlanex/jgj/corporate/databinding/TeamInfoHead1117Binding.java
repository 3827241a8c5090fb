/*
 * Binds the twelve views of team_info_head_1117 under a LinearLayout root. It shares ids such as
 * group_fold_expand, memberGrid and txt_verify_status with TeamInfoHeadBinding. It requires
 * av_avatar and view_line_head instead of teamHeads and txt_no_verify_count, and several of its
 * text views are typed AppCompatTextView or AppPaintTextView rather than TextView. A layout must
 * therefore carry the ids and view classes of whichever binding is used with it. inflate produces
 * the tree and bind validates it; a missing id throws NullPointerException naming the first one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class TeamInfoHead1117Binding implements ViewBinding {
    /**
     * Readable only through getRoot. Its LinearLayout type is guaranteed by the cast in bind.
     */
    private final LinearLayout rootView;

    public final ScaffoldAvatarView avAvatar;

    public final LinearLayout groupFoldExpand;

    public final RoundedImageView imgDefaultGrouphead;

    public final LinearLayout layoutHead;

    public final WrapGridview memberGrid;

    public final AppPaintTextView proMemberNum;

    public final AppPaintTextView proName;

    public final AppCompatTextView tvMemberLimit;

    public final AppCompatTextView txtImg;

    public final AppCompatTextView txtMemberSize;

    public final DrawableTextView txtVerifyStatus;

    public final View viewLineHead;

    /**
     * Reached only from bind once all twelve views are found, so each public field is non-null.
     */
    private TeamInfoHead1117Binding(
            LinearLayout rootView,
            ScaffoldAvatarView avAvatar,
            LinearLayout groupFoldExpand,
            RoundedImageView imgDefaultGrouphead,
            LinearLayout layoutHead,
            WrapGridview memberGrid,
            AppPaintTextView proMemberNum,
            AppPaintTextView proName,
            AppCompatTextView tvMemberLimit,
            AppCompatTextView txtImg,
            AppCompatTextView txtMemberSize,
            DrawableTextView txtVerifyStatus,
            View viewLineHead) {
        this.rootView = rootView;
        this.avAvatar = avAvatar;
        this.groupFoldExpand = groupFoldExpand;
        this.imgDefaultGrouphead = imgDefaultGrouphead;
        this.layoutHead = layoutHead;
        this.memberGrid = memberGrid;
        this.proMemberNum = proMemberNum;
        this.proName = proName;
        this.tvMemberLimit = tvMemberLimit;
        this.txtImg = txtImg;
        this.txtMemberSize = txtMemberSize;
        this.txtVerifyStatus = txtVerifyStatus;
        this.viewLineHead = viewLineHead;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TeamInfoHead1117Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root-level layout_ attributes of
        // team_info_head_1117 are therefore ignored until the view gets a parent.
        return inflate(inflater, null, false);
    }

    public static TeamInfoHead1117Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is fixed to false at the inflater so that the inflated root, not the parent,
        // comes back for bind.
        View root = inflater.inflate(R.layout.team_info_head_1117, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TeamInfoHead1117Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup leave through one exit, with id still
        // holding the id that was just tried.
        missingId: {
            id = R.id.av_avatar;
            // av_avatar is the first id checked, so a layout missing it reports av_avatar even if
            // other ids are missing too.
            ScaffoldAvatarView avAvatar = rootView.findViewById(id);
            if (avAvatar == null) {
                break missingId;
            }

            id = R.id.group_fold_expand;
            LinearLayout groupFoldExpand = rootView.findViewById(id);
            if (groupFoldExpand == null) {
                break missingId;
            }

            id = R.id.img_default_grouphead;
            RoundedImageView imgDefaultGrouphead = rootView.findViewById(id);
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
            AppPaintTextView proMemberNum = rootView.findViewById(id);
            if (proMemberNum == null) {
                break missingId;
            }

            id = R.id.proName;
            AppPaintTextView proName = rootView.findViewById(id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.tv_member_limit;
            AppCompatTextView tvMemberLimit = rootView.findViewById(id);
            if (tvMemberLimit == null) {
                break missingId;
            }

            id = R.id.txt_img;
            AppCompatTextView txtImg = rootView.findViewById(id);
            if (txtImg == null) {
                break missingId;
            }

            id = R.id.txt_memberSize;
            AppCompatTextView txtMemberSize = rootView.findViewById(id);
            if (txtMemberSize == null) {
                break missingId;
            }

            id = R.id.txt_verify_status;
            DrawableTextView txtVerifyStatus = rootView.findViewById(id);
            if (txtVerifyStatus == null) {
                break missingId;
            }

            id = R.id.view_line_head;
            // Declared as plain View, so any view class with this id satisfies the lookup; only
            // its absence fails.
            View viewLineHead = rootView.findViewById(id);
            if (viewLineHead == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the twelve lookups, so a root of the wrong class
            // throws ClassCastException only when all children were found.
            return new TeamInfoHead1117Binding((LinearLayout) rootView, avAvatar, groupFoldExpand,
                    imgDefaultGrouphead, layoutHead, memberGrid, proMemberNum, proName,
                    tvMemberLimit, txtImg, txtMemberSize, txtVerifyStatus, viewLineHead);
        }
        // Example: a tree lacking both tv_member_limit and view_line_head stops at
        // tv_member_limit, because that id is checked eighth. The message names tv_member_limit,
        // and view_line_head is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
