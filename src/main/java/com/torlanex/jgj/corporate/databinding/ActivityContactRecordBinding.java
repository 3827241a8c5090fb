/*
 * Binds the contact record layout, a LinearLayout root with an arrow image, a radio group, two
 * radio buttons, a relative layout and a view pager. inflate builds the tree from
 * activity_contact_record and passes it to bind, which looks up the six children by id in a fixed
 * order. bind returns a binding only when all six are found, and otherwise throws naming the first
 * missing id. getRoot returns the root to place on screen.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlanex.jgj.corporate.R;

public final class ActivityContactRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArrowTop;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * This and rbRecruit are separate fields found by separate ids. Any grouping with radioGroup
     * comes from the layout tree, not from this class.
     */
    @NonNull
    public final RadioButton rbJob;

    @NonNull
    public final RadioButton rbRecruit;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final ViewPager viewPager;

    private ActivityContactRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgArrowTop, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbJob, @NonNull RadioButton rbRecruit,
            @NonNull RelativeLayout rlTab, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgArrowTop = imgArrowTop;
        this.radioGroup = radioGroup;
        this.rbJob = rbJob;
        this.rbRecruit = rbRecruit;
        this.rlTab = rlTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false): a detached view whose root layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides the LayoutParams built by the inflater. The explicit addView below
        // attaches the view and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order is img_arrow_top, radio_group, rb_job, rb_recruit, rl_tab, viewPager. If
            // rb_job and viewPager are both missing, only rb_job is reported.
            id = R.id.img_arrow_top;
            ImageView imgArrowTop = (ImageView) rootView.findViewById(id);
            if (imgArrowTop == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_job;
            RadioButton rbJob = (RadioButton) rootView.findViewById(id);
            if (rbJob == null) {
                break missingId;
            }

            id = R.id.rb_recruit;
            RadioButton rbRecruit = (RadioButton) rootView.findViewById(id);
            if (rbRecruit == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The id here is viewPager, in camel case unlike the others, so a layout that renames
            // it to view_pager makes bind throw at this step.
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups have succeeded.
            return new ActivityContactRecordBinding((LinearLayout) rootView, imgArrowTop,
                    radioGroup, rbJob, rbRecruit, rlTab, viewPager);
        }
        // Only a break reaches this line. id is the lookup that came back null, and its resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
