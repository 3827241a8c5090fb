/*
 * Binds the head_record_statistics layout, a ConstraintLayout root with thirteen required child
 * views. Among them are a filter check box, a NestRadioGroup with left and right radio buttons and
 * images, and several time and tip text views. inflate creates the tree detached and optionally
 * attaches it. bind then looks up every child by ID in a fixed order and builds the holder only
 * when all are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class HeadRecordStatisticsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as an AppCompatCheckBox, so despite its name it carries a checked state rather than
     * being a plain button.
     */
    @NonNull
    public final AppCompatCheckBox btnFilter;

    @NonNull
    public final LinearLayout layoutFilterTips;

    /**
     * This is the NestRadioGroup type, not the platform RadioGroup. The radio buttons and images
     * below are found on their own by ID, not through this group.
     */
    @NonNull
    public final NestRadioGroup radioGroup;

    @NonNull
    public final ImageView radiobtnImgLeft;

    @NonNull
    public final ImageView radiobtnImgRight;

    @NonNull
    public final RadioButton radiobtnLeft;

    @NonNull
    public final RadioButton radiobtnRight;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtFilterTips;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final TextView txtPersonTips;

    @NonNull
    public final TextView txtStartTime;

    /**
     * The cast in bind requires this ID to be a TextViewTouchChangeAlpha or a subclass of it. A
     * plain TextView in the layout would fail with ClassCastException.
     */
    @NonNull
    public final TextViewTouchChangeAlpha txtStatistics;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument was found and is non-null.
     */
    private HeadRecordStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox btnFilter, @NonNull LinearLayout layoutFilterTips,
            @NonNull NestRadioGroup radioGroup, @NonNull ImageView radiobtnImgLeft,
            @NonNull ImageView radiobtnImgRight, @NonNull RadioButton radiobtnLeft,
            @NonNull RadioButton radiobtnRight, @NonNull TextView txtEndTime,
            @NonNull TextView txtFilterTips, @NonNull TextView txtNoData,
            @NonNull TextView txtPersonTips, @NonNull TextView txtStartTime,
            @NonNull TextViewTouchChangeAlpha txtStatistics) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.layoutFilterTips = layoutFilterTips;
        this.radioGroup = radioGroup;
        this.radiobtnImgLeft = radiobtnImgLeft;
        this.radiobtnImgRight = radiobtnImgRight;
        this.radiobtnLeft = radiobtnLeft;
        this.radiobtnRight = radiobtnRight;
        this.txtEndTime = txtEndTime;
        this.txtFilterTips = txtFilterTips;
        this.txtNoData = txtNoData;
        this.txtPersonTips = txtPersonTips;
        this.txtStartTime = txtStartTime;
        this.txtStatistics = txtStatistics;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the root gets matching layout params. The explicit
        // addView below means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.head_record_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadRecordStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at any break it names the view that was not
        // found. For example, if radiobtn_right is absent, the first six lookups succeed and id is
        // R.id.radiobtn_right. The lookups after it are never run, and only that one view is
        // reported.
        missingId: {
            id = R.id.btn_filter;
            AppCompatCheckBox btnFilter = (AppCompatCheckBox) rootView.findViewById(id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.layout_filter_tips;
            LinearLayout layoutFilterTips = (LinearLayout) rootView.findViewById(id);
            if (layoutFilterTips == null) {
                break missingId;
            }

            id = R.id.radio_group;
            NestRadioGroup radioGroup = (NestRadioGroup) rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radiobtn_img_left;
            ImageView radiobtnImgLeft = (ImageView) rootView.findViewById(id);
            if (radiobtnImgLeft == null) {
                break missingId;
            }

            id = R.id.radiobtn_img_right;
            ImageView radiobtnImgRight = (ImageView) rootView.findViewById(id);
            if (radiobtnImgRight == null) {
                break missingId;
            }

            id = R.id.radiobtn_left;
            RadioButton radiobtnLeft = (RadioButton) rootView.findViewById(id);
            if (radiobtnLeft == null) {
                break missingId;
            }

            id = R.id.radiobtn_right;
            RadioButton radiobtnRight = (RadioButton) rootView.findViewById(id);
            if (radiobtnRight == null) {
                break missingId;
            }

            id = R.id.txt_end_time;
            TextView txtEndTime = (TextView) rootView.findViewById(id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.txt_filter_tips;
            TextView txtFilterTips = (TextView) rootView.findViewById(id);
            if (txtFilterTips == null) {
                break missingId;
            }

            id = R.id.txt_no_data;
            TextView txtNoData = (TextView) rootView.findViewById(id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txt_person_tips;
            TextView txtPersonTips = (TextView) rootView.findViewById(id);
            if (txtPersonTips == null) {
                break missingId;
            }

            id = R.id.txt_start_time;
            TextView txtStartTime = (TextView) rootView.findViewById(id);
            if (txtStartTime == null) {
                break missingId;
            }

            id = R.id.txt_statistics;
            TextViewTouchChangeAlpha txtStatistics = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (txtStatistics == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException instead of the
            // missing-view error.
            return new HeadRecordStatisticsBinding((ConstraintLayout) rootView, btnFilter,
                    layoutFilterTips, radioGroup, radiobtnImgLeft, radiobtnImgRight, radiobtnLeft,
                    radiobtnRight, txtEndTime, txtFilterTips, txtNoData, txtPersonTips,
                    txtStartTime, txtStatistics);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
