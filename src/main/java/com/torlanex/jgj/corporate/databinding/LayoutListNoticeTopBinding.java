/*
 * Binds a layout resource to an object whose public final fields point at nine of its views: one
 * RadioButton, six TextViews and two plain Views. The LinearLayout root is returned by getRoot.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks each view up by
 * id in a fixed order and calls the private constructor only when all nine are present, so a
 * returned binding never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutListNoticeTopBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type from View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbFilter;

    @NonNull
    public final TextView tvTop2;

    @NonNull
    public final TextView tvTop3;

    @NonNull
    public final TextView tvTop4;

    @NonNull
    public final TextView tvTop5;

    @NonNull
    public final TextView tvTop6;

    @NonNull
    public final TextView tvTopAll;

    @NonNull
    public final View viewRed5;

    @NonNull
    public final View viewRed6;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there.
     */
    private LayoutListNoticeTopBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbFilter,
            @NonNull TextView tvTop2, @NonNull TextView tvTop3, @NonNull TextView tvTop4,
            @NonNull TextView tvTop5, @NonNull TextView tvTop6, @NonNull TextView tvTopAll,
            @NonNull View viewRed5, @NonNull View viewRed6) {
        this.rootView = rootView;
        this.rbFilter = rbFilter;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
        this.tvTop4 = tvTop4;
        this.tvTop5 = tvTop5;
        this.tvTop6 = tvTop6;
        this.tvTopAll = tvTopAll;
        this.viewRed5 = viewRed5;
        this.viewRed6 = viewRed6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListNoticeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root is created
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListNoticeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent. A non-null parent still supplies layout params, and attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.layout_list_notice_top, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListNoticeTopBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A break from this labeled block skips the return and falls through to the throw, with id
        // still naming the view that was not found. Lookups run in order, so if tv_top3 and
        // view_red6 are both absent, only tv_top3 is reported.
        missingId: {
            id = R.id.rb_filter;
            RadioButton rbFilter = rootView.findViewById(id);
            if (rbFilter == null) {
                break missingId;
            }

            id = R.id.tv_top2;
            TextView tvTop2 = rootView.findViewById(id);
            if (tvTop2 == null) {
                break missingId;
            }

            id = R.id.tv_top3;
            TextView tvTop3 = rootView.findViewById(id);
            if (tvTop3 == null) {
                break missingId;
            }

            id = R.id.tv_top4;
            TextView tvTop4 = rootView.findViewById(id);
            if (tvTop4 == null) {
                break missingId;
            }

            id = R.id.tv_top5;
            TextView tvTop5 = rootView.findViewById(id);
            if (tvTop5 == null) {
                break missingId;
            }

            id = R.id.tv_top6;
            TextView tvTop6 = rootView.findViewById(id);
            if (tvTop6 == null) {
                break missingId;
            }

            id = R.id.tv_top_all;
            TextView tvTopAll = rootView.findViewById(id);
            if (tvTopAll == null) {
                break missingId;
            }

            id = R.id.view_red5;
            View viewRed5 = rootView.findViewById(id);
            if (viewRed5 == null) {
                break missingId;
            }

            id = R.id.view_red6;
            View viewRed6 = rootView.findViewById(id);
            if (viewRed6 == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout; any other type throws
            // ClassCastException even after all nine views were found.
            return new LayoutListNoticeTopBinding((LinearLayout) rootView, rbFilter, tvTop2, tvTop3,
                    tvTop4, tvTop5, tvTop6, tvTopAll, viewRed5, viewRed6);
        }
        // Turns the failing id into its full resource name, which is used only to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
