/*
 * Gives typed access to the views of the item_recruit_browse_record layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up eight child views by id in a fixed order and throws as soon as one is
 * absent. The resulting object holds only final fields set once by the private constructor, and
 * getRoot hands back the outer LinearLayout for the caller to display or attach.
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

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.StarBar;
import com.torlanex.jgj.corporate.R;

public final class ItemRecruitBrowseRecordBinding implements ViewBinding {
    /**
     * Outer view of the layout. bind casts the view it receives to LinearLayout, so this is that
     * same object, not a lookup result.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout llRecognition;

    @NonNull
    public final StarBar ratingBar;

    @NonNull
    public final DrawableTextView txtLookNum;

    @NonNull
    public final TextView txtRecruitInfo;

    @NonNull
    public final TextView txtRecruitName;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtUnread;

    private ItemRecruitBrowseRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull LinearLayout llRecognition, @NonNull StarBar ratingBar, @NonNull DrawableTextView txtLookNum,
            @NonNull TextView txtRecruitInfo, @NonNull TextView txtRecruitName, @NonNull TextView txtScore,
            @NonNull TextView txtUnread) {
        this.rootView = rootView;
        this.layout = layout;
        this.llRecognition = llRecognition;
        this.ratingBar = ratingBar;
        this.txtLookNum = txtLookNum;
        this.txtRecruitInfo = txtRecruitInfo;
        this.txtRecruitName = txtRecruitName;
        this.txtScore = txtScore;
        this.txtUnread = txtUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a container and is
     * left detached; the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static ItemRecruitBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and uses parent only to resolve layout params, then adds
     * the view itself when attachToParent is set. With attachToParent true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemRecruitBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recruit_browse_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. The ids are checked in declaration
     * order, so when several are absent the message names the earliest; for example, if both
     * txt_score and txt_unread are missing, it reports txt_score.
     */
    @NonNull
    public static ItemRecruitBrowseRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.ll_recognition;
            LinearLayout llRecognition = rootView.findViewById(id);
            if (llRecognition == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            StarBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.txt_look_num;
            DrawableTextView txtLookNum = rootView.findViewById(id);
            if (txtLookNum == null) {
                break missingId;
            }

            id = R.id.txt_recruit_info;
            TextView txtRecruitInfo = rootView.findViewById(id);
            if (txtRecruitInfo == null) {
                break missingId;
            }

            id = R.id.txt_recruit_name;
            TextView txtRecruitName = rootView.findViewById(id);
            if (txtRecruitName == null) {
                break missingId;
            }

            id = R.id.txt_score;
            TextView txtScore = rootView.findViewById(id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txt_unread;
            TextView txtUnread = rootView.findViewById(id);
            if (txtUnread == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // eight ids were found.
            return new ItemRecruitBrowseRecordBinding((LinearLayout) rootView, layout, llRecognition, ratingBar,
                    txtLookNum, txtRecruitInfo, txtRecruitName, txtScore, txtUnread);
        }
        // Reached only through a break, so id holds the lookup that failed. getResourceName turns
        // it into the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
