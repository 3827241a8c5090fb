/*
 * Holds the views of the item_shaky layout under a LinearLayout root: four text views, two
 * AppCompatImageViews, a plain View, a JGJUIConstraintLayout and a ConstraintLayout Group. Both
 * inflate paths end in bind, which looks up all nine IDs in order and throws a
 * NullPointerException naming the first one absent. Only bind calls the private constructor, so
 * each field of an instance refers to a view found in the bound tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;

public final class ItemShakyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailContent;

    /**
     * A ConstraintLayout Group is a View found by ID like the others. Changing its visibility
     * applies to the views it references, not to children of its own.
     */
    @NonNull
    public final Group groupDetail;

    @NonNull
    public final JGJUIConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivPictureTop;

    @NonNull
    public final AppCompatTextView messageContent;

    @NonNull
    public final AppCompatTextView messageTypeAndDate;

    @NonNull
    public final AppCompatTextView tvMessageTitle;

    @NonNull
    public final View viewLine;

    private ItemShakyBinding(@NonNull LinearLayout rootView, @NonNull TextView detailContent,
            @NonNull Group groupDetail, @NonNull JGJUIConstraintLayout itemLayout,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivPictureTop,
            @NonNull AppCompatTextView messageContent,
            @NonNull AppCompatTextView messageTypeAndDate,
            @NonNull AppCompatTextView tvMessageTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.detailContent = detailContent;
        this.groupDetail = groupDetail;
        this.itemLayout = itemLayout;
        this.ivMore = ivMore;
        this.ivPictureTop = ivPictureTop;
        this.messageContent = messageContent;
        this.messageTypeAndDate = messageTypeAndDate;
        this.tvMessageTitle = tvMessageTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShakyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShakyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching by hand below keeps the returned root
        // the item's own top view whatever the flag is. Passing true would make inflate return the
        // parent instead.
        View root = inflater.inflate(R.layout.item_shaky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShakyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // Lookups follow field order from detail_content to view_line. The first that returns
            // null ends the block with id still naming it.
            id = R.id.detail_content;
            TextView detailContent = rootView.findViewById(id);
            if (detailContent == null) {
                break missingId;
            }

            id = R.id.group_detail;
            Group groupDetail = rootView.findViewById(id);
            if (groupDetail == null) {
                break missingId;
            }

            id = R.id.item_layout;
            JGJUIConstraintLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_more;
            // findViewById is generic, so this assignment casts to AppCompatImageView. A view of
            // another class under iv_more throws ClassCastException here rather than being
            // reported as missing.
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_picture_top;
            AppCompatImageView ivPictureTop = rootView.findViewById(id);
            if (ivPictureTop == null) {
                break missingId;
            }

            id = R.id.message_content;
            AppCompatTextView messageContent = rootView.findViewById(id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.message_type_and_date;
            AppCompatTextView messageTypeAndDate = rootView.findViewById(id);
            if (messageTypeAndDate == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            AppCompatTextView tvMessageTitle = rootView.findViewById(id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the bound root to be a LinearLayout, or the cast throws ClassCastException.
            return new ItemShakyBinding((LinearLayout) rootView, detailContent, groupDetail,
                    itemLayout, ivMore, ivPictureTop, messageContent, messageTypeAndDate,
                    tvMessageTitle, viewLine);
        }
        // Only reached through a break. The message carries the resource name of the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
