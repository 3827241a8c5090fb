/*
 * Binds the dialog_statistical_new layout to three looked-up children plus a second reference to
 * its own LinearLayout root. Inflation and binding follow the same path as the other factories:
 * inflate creates the tree, and bind checks each required child before calling the private
 * constructor. The root is not looked up by id but is taken directly from the view passed to bind,
 * so viewRoot and getRoot() refer to the same object.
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

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogStatisticalNewBinding.inflate factory methods to inflate dialog_statistical_new.
 */
public final class DialogStatisticalNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView endTimeValueText;

    @NonNull
    public final ImageViewTouchChangeAlpha imgClose;

    @NonNull
    public final TextView startTimeValueText;

    /**
     * Same object as rootView, because bind passes the same argument for both, so changes made
     * through either reference affect the same view.
     */
    @NonNull
    public final LinearLayout viewRoot;

    private DialogStatisticalNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView endTimeValueText, @NonNull ImageViewTouchChangeAlpha imgClose,
            @NonNull TextView startTimeValueText, @NonNull LinearLayout viewRoot) {
        this.rootView = rootView;
        this.endTimeValueText = endTimeValueText;
        this.imgClose = imgClose;
        this.startTimeValueText = startTimeValueText;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatisticalNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatisticalNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root, not parent. parent must
        // be non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_statistical_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatisticalNewBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out to the shared error path with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.end_time_value_text;
            TextView endTimeValueText = (TextView) rootView.findViewById(id);
            if (endTimeValueText == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageViewTouchChangeAlpha imgClose = (ImageViewTouchChangeAlpha) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.start_time_value_text;
            TextView startTimeValueText = (TextView) rootView.findViewById(id);
            if (startTimeValueText == null) {
                break missingId;
            }

            // No lookup is needed here because the layout root itself is the view. id is therefore
            // left at start_time_value_text, and the cast fails with ClassCastException, not
            // through the null path, if the root is not a LinearLayout.
            LinearLayout viewRoot = (LinearLayout) rootView;

            return new DialogStatisticalNewBinding((LinearLayout) rootView, endTimeValueText,
                    imgClose, startTimeValueText, viewRoot);
        }
        // Reports the missing view by its full resource name rather than its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
