/*
 * Binds the item_shaky_show_head_call_phone layout, a ConstraintLayout root with seven required
 * views: a JGJUIConstraintLayout, a RoundedImageView and five text views. inflate turns the layout
 * resource into a view tree and hands its root to bind, which can also be used on a tree inflated
 * elsewhere. bind finds each ID under the root in a fixed order and either returns a holder with
 * all seven set or throws for the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.jz.common.widget.roundImage.RoundedImageView;

public final class ItemShakyShowHeadCallPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JGJUIConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView messageContent;

    /**
     * Declared as a plain TextView, so any TextView subclass under message_type_and_date binds,
     * unlike the AppCompatTextView fields.
     */
    @NonNull
    public final TextView messageTypeAndDate;

    @NonNull
    public final RoundedImageView messageTypeIcon;

    @NonNull
    public final AppCompatTextView tvItemTip;

    @NonNull
    public final AppCompatTextView tvMessageTitle;

    @NonNull
    public final AppCompatTextView tvPhoneFeedback;

    private ItemShakyShowHeadCallPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull JGJUIConstraintLayout itemLayout,
            @NonNull AppCompatTextView messageContent,
            @NonNull TextView messageTypeAndDate,
            @NonNull RoundedImageView messageTypeIcon,
            @NonNull AppCompatTextView tvItemTip,
            @NonNull AppCompatTextView tvMessageTitle,
            @NonNull AppCompatTextView tvPhoneFeedback) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.messageContent = messageContent;
        this.messageTypeAndDate = messageTypeAndDate;
        this.messageTypeIcon = messageTypeIcon;
        this.tvItemTip = tvItemTip;
        this.tvMessageTitle = tvMessageTitle;
        this.tvPhoneFeedback = tvPhoneFeedback;
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShakyShowHeadCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShakyShowHeadCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout parameters. The root joins parent through addView
        // on the next line only if attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_shaky_show_head_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShakyShowHeadCallPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // Example: a tree holding item_layout and message_content but no message_type_and_date
            // leaves the block at the third check, and the exception names message_type_and_date.
            // The last four IDs are never searched.
            id = R.id.item_layout;
            JGJUIConstraintLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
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

            id = R.id.message_type_icon;
            RoundedImageView messageTypeIcon = rootView.findViewById(id);
            if (messageTypeIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_tip;
            AppCompatTextView tvItemTip = rootView.findViewById(id);
            if (tvItemTip == null) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemShakyShowHeadCallPhoneBinding((ConstraintLayout) rootView, itemLayout,
                    messageContent, messageTypeAndDate, messageTypeIcon, tvItemTip, tvMessageTitle,
                    tvPhoneFeedback);
        }
        // Turns the failing integer ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
