/*
 * Holds the seven child views of the select_work_filter layout, whose root is a ConstraintLayout:
 * a Group, a tips TextView, two TextViewTouchChangeAlpha views, the city and work-type selector
 * views and a plain View. inflate creates the layout detached, adds it to parent only when
 * attachToParent is true, and passes the new root to bind. bind looks up the seven ids in a fixed
 * order, throws a NullPointerException naming the first one not found, and otherwise casts the
 * root to ConstraintLayout. getRoot returns that cast root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * Holds the views of select_work_filter. This TextViewTouchChangeAlpha comes from
 * com.torlanex.library.base.custom, a different class from the one of the same name in
 * com.dortario.widget.
 */
public final class SelectWorkFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupLocation;

    @NonNull
    public final TextView txtCityTips;

    @NonNull
    public final TextViewTouchChangeAlpha txtLocationCity;

    @NonNull
    public final TextViewTouchChangeAlpha txtStartLocation;

    @NonNull
    public final FindWorkSelectCityView viewCityType;

    @NonNull
    public final View viewLocationItem;

    @NonNull
    public final FindWorkSelectWorkTypeView viewWorkType;

    private SelectWorkFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupLocation, @NonNull TextView txtCityTips,
            @NonNull TextViewTouchChangeAlpha txtLocationCity,
            @NonNull TextViewTouchChangeAlpha txtStartLocation,
            @NonNull FindWorkSelectCityView viewCityType, @NonNull View viewLocationItem,
            @NonNull FindWorkSelectWorkTypeView viewWorkType) {
        this.rootView = rootView;
        this.groupLocation = groupLocation;
        this.txtCityTips = txtCityTips;
        this.txtLocationCity = txtLocationCity;
        this.txtStartLocation = txtStartLocation;
        this.viewCityType = viewCityType;
        this.viewLocationItem = viewLocationItem;
        this.viewWorkType = viewWorkType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root's layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; parent only supplies layout params and the view is added below
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.select_work_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectWorkFilterBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // The seven lookups run in the order of the fields; a break at any step goes to the
        // exception below with id set to that step's id, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.group_location;
            Group groupLocation = rootView.findViewById(id);
            if (groupLocation == null) {
                break missingId;
            }

            id = R.id.txt_city_tips;
            TextView txtCityTips = rootView.findViewById(id);
            if (txtCityTips == null) {
                break missingId;
            }

            id = R.id.txt_location_city;
            // findViewById is generic, so a view with this id of a type other than the
            // com.torlanex.library.base.custom TextViewTouchChangeAlpha fails with
            // ClassCastException at this assignment instead of a missing-view error.
            TextViewTouchChangeAlpha txtLocationCity = rootView.findViewById(id);
            if (txtLocationCity == null) {
                break missingId;
            }

            id = R.id.txt_start_location;
            TextViewTouchChangeAlpha txtStartLocation = rootView.findViewById(id);
            if (txtStartLocation == null) {
                break missingId;
            }

            id = R.id.view_city_type;
            FindWorkSelectCityView viewCityType = rootView.findViewById(id);
            if (viewCityType == null) {
                break missingId;
            }

            id = R.id.view_location_item;
            View viewLocationItem = rootView.findViewById(id);
            if (viewLocationItem == null) {
                break missingId;
            }

            id = R.id.view_work_type;
            FindWorkSelectWorkTypeView viewWorkType = rootView.findViewById(id);
            if (viewWorkType == null) {
                break missingId;
            }

            // Reached only once all seven views are non-null; the cast runs last.
            return new SelectWorkFilterBinding((ConstraintLayout) rootView, groupLocation,
                    txtCityTips, txtLocationCity, txtStartLocation, viewCityType, viewLocationItem,
                    viewWorkType);
        }
        // getResourceName gives the failed id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
