/*
 * Binds the item_set_wage_pro_manager layout: a LinearLayout root with nine required child views,
 * among them two RelativeLayouts, two ImageViews, four TextViews and a plain View. inflate creates
 * the tree from the layout resource and passes its root to bind, and bind can also be called
 * directly on a tree that is already inflated. bind searches the IDs one at a time and stops at
 * the first absence, so a returned holder has every field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSetWageProManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAll;

    @NonNull
    public final ImageView imgHour;

    @NonNull
    public final RelativeLayout linAll;

    @NonNull
    public final RelativeLayout linHour;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProname;

    @NonNull
    public final TextView tvWageAll;

    @NonNull
    public final TextView tvWageHour;

    @NonNull
    public final View viewLine;

    private ItemSetWageProManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAll,
            @NonNull ImageView imgHour, @NonNull RelativeLayout linAll,
            @NonNull RelativeLayout linHour, @NonNull TextView tvName, @NonNull TextView tvProname,
            @NonNull TextView tvWageAll, @NonNull TextView tvWageHour, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgAll = imgAll;
        this.imgHour = imgHour;
        this.linAll = linAll;
        this.linHour = linHour;
        this.tvName = tvName;
        this.tvProname = tvProname;
        this.tvWageAll = tvWageAll;
        this.tvWageHour = tvWageHour;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetWageProManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetWageProManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, is used only to build the root's layout parameters. Attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_set_wage_pro_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetWageProManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // The nine lookups run from img_all to view_line. Each one sets id before searching,
            // so the break that leaves the block carries the ID that failed.
            id = R.id.img_all;
            ImageView imgAll = rootView.findViewById(id);
            if (imgAll == null) {
                break missingId;
            }

            id = R.id.img_hour;
            ImageView imgHour = rootView.findViewById(id);
            if (imgHour == null) {
                break missingId;
            }

            id = R.id.lin_all;
            RelativeLayout linAll = rootView.findViewById(id);
            if (linAll == null) {
                break missingId;
            }

            id = R.id.lin_hour;
            RelativeLayout linHour = rootView.findViewById(id);
            if (linHour == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_proname;
            TextView tvProname = rootView.findViewById(id);
            if (tvProname == null) {
                break missingId;
            }

            // Example: if tv_name and tv_proname exist but tv_wage_all does not, id equals
            // R.id.tv_wage_all when the block is left. In that case tv_wage_hour and view_line are
            // never looked up.
            id = R.id.tv_wage_all;
            TextView tvWageAll = rootView.findViewById(id);
            if (tvWageAll == null) {
                break missingId;
            }

            id = R.id.tv_wage_hour;
            TextView tvWageHour = rootView.findViewById(id);
            if (tvWageHour == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSetWageProManagerBinding((LinearLayout) rootView, imgAll, imgHour,
                    linAll, linHour, tvName, tvProname, tvWageAll, tvWageHour, viewLine);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
