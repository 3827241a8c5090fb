/*
 * Binds the work_circle_popwindow layout: a LinearLayout root with two RelativeLayoutChangeAlpha
 * views, two TextViews and two ImageViews. Inflation through either overload ends in bind, which
 * resolves all six children by id. The children are held in final public fields that are set once
 * in the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class WorkCirclePopwindowBinding implements ViewBinding {
    /**
     * Top view of the layout, which bind requires to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayoutChangeAlpha createTeamLayout;

    @NonNull
    public final TextView createTeamText;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final RelativeLayoutChangeAlpha scanLayout;

    @NonNull
    public final TextView scanText;

    private WorkCirclePopwindowBinding(@NonNull LinearLayout rootView,
                                       @NonNull RelativeLayoutChangeAlpha createTeamLayout,
                                       @NonNull TextView createTeamText, @NonNull ImageView icon1,
                                       @NonNull ImageView icon2, @NonNull RelativeLayoutChangeAlpha scanLayout,
                                       @NonNull TextView scanText) {
        this.rootView = rootView;
        this.createTeamLayout = createTeamLayout;
        this.createTeamText = createTeamText;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.scanLayout = scanLayout;
        this.scanText = scanText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkCirclePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkCirclePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only shapes layout params here. Attaching happens in the next step, so bind
        // always receives the popup's own root. A null parent with attachToParent true makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.work_circle_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkCirclePopwindowBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if icon1 and
        // icon2 are both missing, only icon1 is reported, because the break happens before icon2
        // is searched.
        missingId: {
            id = R.id.create_team_layout;
            RelativeLayoutChangeAlpha createTeamLayout = rootView.findViewById(id);
            if (createTeamLayout == null) {
                break missingId;
            }

            id = R.id.create_team_text;
            TextView createTeamText = rootView.findViewById(id);
            if (createTeamText == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.scan_layout;
            RelativeLayoutChangeAlpha scanLayout = rootView.findViewById(id);
            if (scanLayout == null) {
                break missingId;
            }

            id = R.id.scan_text;
            TextView scanText = rootView.findViewById(id);
            if (scanText == null) {
                break missingId;
            }

            // Every lookup succeeded. A root that is not a LinearLayout fails here with
            // ClassCastException instead of the missing-view message.
            return new WorkCirclePopwindowBinding((LinearLayout) rootView, createTeamLayout, createTeamText, icon1,
                    icon2, scanLayout, scanText);
        }
        // id still holds the failing lookup's value, so getResourceName resolves it to a name such
        // as package:id/scan_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
