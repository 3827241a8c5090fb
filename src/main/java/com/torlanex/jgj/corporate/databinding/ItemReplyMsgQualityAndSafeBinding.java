/*
 * Gives typed access to the item_reply_msg_quality_and_safe layout under a RelativeLayout root.
 * The layout holds a background view, two views of type RoundeImageHashCodeTextLayout and three
 * text views. inflate creates the layout and calls bind, which resolves each child by id and
 * throws NullPointerException naming the first missing one. The fields are final and set only by
 * the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemReplyMsgQualityAndSafeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so callers reach only View methods on it unless they cast.
     */
    @NonNull
    public final View background;

    /**
     * Shares its type with imgHead but is found by a different id, img_contect, so the two fields
     * refer to separate views.
     */
    @NonNull
    public final RoundeImageHashCodeTextLayout imgContect;

    @NonNull
    public final RoundeImageHashCodeTextLayout imgHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private ItemReplyMsgQualityAndSafeBinding(@NonNull RelativeLayout rootView, @NonNull View background,
            @NonNull RoundeImageHashCodeTextLayout imgContect, @NonNull RoundeImageHashCodeTextLayout imgHead,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.background = background;
        this.imgContect = imgContect;
        this.imgHead = imgHead;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root unattached and without container layout params.
     */
    @NonNull
    public static ItemReplyMsgQualityAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and adds the view itself when attachToParent is true.
     * That path needs a non-null parent, otherwise addView throws NullPointerException.
     */
    @NonNull
    public static ItemReplyMsgQualityAndSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reply_msg_quality_and_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is background, img_contect, img_head, tv_content, tv_date, tv_name. The first null
     * found stops the lookups, so a missing img_head is reported ahead of a missing tv_name.
     */
    @NonNull
    public static ItemReplyMsgQualityAndSafeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.background;
            View background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.img_contect;
            RoundeImageHashCodeTextLayout imgContect = rootView.findViewById(id);
            if (imgContect == null) {
                break missingId;
            }

            id = R.id.img_head;
            RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after every
            // child was found.
            return new ItemReplyMsgQualityAndSafeBinding((RelativeLayout) rootView, background, imgContect, imgHead,
                    tvContent, tvDate, tvName);
        }
        // id is left at the failed lookup by the break, and getResourceName gives its readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
