/*
 * Gives typed access to the item_reply_msg_content layout: a RelativeLayout root holding a head
 * image, a picture, three nested RelativeLayouts, four text views and a bottom view. The inflate
 * overloads create the layout and hand its root to bind. bind resolves all ten children by id in a
 * fixed order and throws NullPointerException naming the first absent one. The resulting object is
 * immutable, with each field set once in the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

/**
 * Each public field references a view inside the inflated tree, so updating its properties changes
 * what the root displays.
 */
public final class ItemReplyMsgContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundeImageHashCodeTextLayout imgHead;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final RelativeLayout reaContent;

    @NonNull
    public final RelativeLayout reaHistory;

    @NonNull
    public final RelativeLayout reaTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReplyContent;

    /**
     * Typed as plain View, so only View methods such as visibility are reachable without a cast.
     */
    @NonNull
    public final View viewBottom;

    private ItemReplyMsgContentBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull ImageView imgPicture,
            @NonNull RelativeLayout reaContent, @NonNull RelativeLayout reaHistory, @NonNull RelativeLayout reaTop,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvReplyContent, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgPicture = imgPicture;
        this.reaContent = reaContent;
        this.reaHistory = reaHistory;
        this.reaTop = reaTop;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvReplyContent = tvReplyContent;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout params.
     */
    @NonNull
    public static ItemReplyMsgContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only to resolve layout params and never lets the inflater
     * attach. When attachToParent is true the view is added with parent.addView, which throws
     * NullPointerException on a null parent.
     */
    @NonNull
    public static ItemReplyMsgContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reply_msg_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from img_head through view_bottom, and the first null ends the block. For
     * example, if rea_history and tv_date are both absent, the exception names rea_history because
     * it is checked fourth and tv_date seventh.
     */
    @NonNull
    public static ItemReplyMsgContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.img_head;
            // findViewById returns the first view with this id anywhere under rootView, including
            // inside the nested RelativeLayouts.
            RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_picture;
            ImageView imgPicture = rootView.findViewById(id);
            if (imgPicture == null) {
                break missingId;
            }

            id = R.id.rea_content;
            RelativeLayout reaContent = rootView.findViewById(id);
            if (reaContent == null) {
                break missingId;
            }

            id = R.id.rea_history;
            RelativeLayout reaHistory = rootView.findViewById(id);
            if (reaHistory == null) {
                break missingId;
            }

            id = R.id.rea_top;
            RelativeLayout reaTop = rootView.findViewById(id);
            if (reaTop == null) {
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

            id = R.id.tv_reply_content;
            TextView tvReplyContent = rootView.findViewById(id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all ten lookups succeed; a different
            // root type throws ClassCastException at this point.
            return new ItemReplyMsgContentBinding((RelativeLayout) rootView, imgHead, imgPicture, reaContent,
                    reaHistory, reaTop, tvContent, tvDate, tvName, tvReplyContent, viewBottom);
        }
        // The failing id is turned into its resource name so the message identifies the view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
