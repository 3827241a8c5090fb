/*
 * Gives typed access to the eleven required views of the item_shaky_show_head_picture layout
 * beneath a ConstraintLayout root. Among them are a JGJUIConstraintLayout, a ConstraintLayout
 * Group, a RoundedImageView, two AppCompatImageViews, five text views and a plain View. Callers
 * get an instance either from inflate, which builds the tree and then binds it, or from bind on a
 * root they already have. bind checks for absent views by searching the IDs in a fixed order and
 * throwing for the first that is missing, so a built holder never has a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemShakyShowHeadPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detailContent;

    /**
     * The Group is looked up like any other view. Toggling its visibility affects the views it
     * references in the layout.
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

    /**
     * Typed as TextView, so the layout may place any TextView subclass under this ID.
     */
    @NonNull
    public final TextView messageTypeAndDate;

    @NonNull
    public final RoundedImageView messageTypeIcon;

    @NonNull
    public final AppCompatTextView tvMessageTitle;

    @NonNull
    public final AppCompatTextView tvPhoneFeedback;

    @NonNull
    public final View viewLine;

    private ItemShakyShowHeadPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detailContent, @NonNull Group groupDetail,
            @NonNull JGJUIConstraintLayout itemLayout, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivPictureTop, @NonNull AppCompatTextView messageContent,
            @NonNull TextView messageTypeAndDate, @NonNull RoundedImageView messageTypeIcon,
            @NonNull AppCompatTextView tvMessageTitle, @NonNull AppCompatTextView tvPhoneFeedback,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.detailContent = detailContent;
        this.groupDetail = groupDetail;
        this.itemLayout = itemLayout;
        this.ivMore = ivMore;
        this.ivPictureTop = ivPictureTop;
        this.messageContent = messageContent;
        this.messageTypeAndDate = messageTypeAndDate;
        this.messageTypeIcon = messageTypeIcon;
        this.tvMessageTitle = tvMessageTitle;
        this.tvPhoneFeedback = tvPhoneFeedback;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShakyShowHeadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShakyShowHeadPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item's own root. parent is used only
        // for layout parameters, and attachment is left to the next line.
        View root = inflater.inflate(R.layout.item_shaky_show_head_picture, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShakyShowHeadPictureBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // The eleven lookups run from detail_content to view_line. id is set before each
            // search, so the break carries the ID that failed.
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
            TextView messageTypeAndDate = rootView.findViewById(id);
            if (messageTypeAndDate == null) {
                break missingId;
            }

            // Example: if everything up to message_type_and_date is found but message_type_icon is
            // not, the block exits here with id equal to R.id.message_type_icon. In that case
            // tv_message_title, tv_phone_feedback and view_line are skipped.
            id = R.id.message_type_icon;
            RoundedImageView messageTypeIcon = rootView.findViewById(id);
            if (messageTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            AppCompatTextView tvMessageTitle = rootView.findViewById(id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone_feedback;
            AppCompatTextView tvPhoneFeedback = rootView.findViewById(id);
            if (tvPhoneFeedback == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass. The root must be a ConstraintLayout for
            // the cast.
            return new ItemShakyShowHeadPictureBinding((ConstraintLayout) rootView, detailContent,
                    groupDetail, itemLayout, ivMore, ivPictureTop, messageContent,
                    messageTypeAndDate, messageTypeIcon, tvMessageTitle, tvPhoneFeedback, viewLine);
        }
        // The exception names only the first missing view, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
