/*
 * Binds a layout resource to a typed holder of seven of its views: one RadioButton, five TextViews
 * and one plain View, plus the LinearLayout root from getRoot. The inflate overloads create the
 * tree and hand its root to bind. bind resolves each id in turn and builds the holder only after
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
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

public final class LayoutListQualityAndSafeCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbFilterCheck;

    @NonNull
    public final TextView tvTop2s;

    @NonNull
    public final TextView tvTop3s;

    @NonNull
    public final TextView tvTop4s;

    @NonNull
    public final TextView tvTop5s;

    @NonNull
    public final TextView tvTopAlls;

    @NonNull
    public final View viewRed5s;

    /**
     * Private; bind is the only caller, so none of these fields can be null once an instance
     * exists.
     */
    private LayoutListQualityAndSafeCheckBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbFilterCheck, @NonNull TextView tvTop2s,
            @NonNull TextView tvTop3s, @NonNull TextView tvTop4s, @NonNull TextView tvTop5s,
            @NonNull TextView tvTopAlls, @NonNull View viewRed5s) {
        this.rootView = rootView;
        this.rbFilterCheck = rbFilterCheck;
        this.tvTop2s = tvTop2s;
        this.tvTop3s = tvTop3s;
        this.tvTop4s = tvTop4s;
        this.tvTop5s = tvTop5s;
        this.tvTopAlls = tvTopAlls;
        this.viewRed5s = viewRed5s;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListQualityAndSafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListQualityAndSafeCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching, when asked for, happens afterwards.
        View root = inflater.inflate(R.layout.layout_list_quality_and_safe_check, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListQualityAndSafeCheckBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: if rb_filter_check, tv_top2s and tv_top3s are found but tv_top4s is not, id is
        // left at tv_top4s and control breaks to the throw. The lookups from tv_top5s onward never
        // run.
        missingId: {
            id = R.id.rb_filter_check;
            // findViewById matches the root itself or searches its descendants for the first view
            // with this id. A view of another type under this id fails the cast with
            // ClassCastException before the null check is reached.
            RadioButton rbFilterCheck = rootView.findViewById(id);
            if (rbFilterCheck == null) {
                break missingId;
            }

            id = R.id.tv_top2s;
            TextView tvTop2s = rootView.findViewById(id);
            if (tvTop2s == null) {
                break missingId;
            }

            id = R.id.tv_top3s;
            TextView tvTop3s = rootView.findViewById(id);
            if (tvTop3s == null) {
                break missingId;
            }

            id = R.id.tv_top4s;
            TextView tvTop4s = rootView.findViewById(id);
            if (tvTop4s == null) {
                break missingId;
            }

            id = R.id.tv_top5s;
            TextView tvTop5s = rootView.findViewById(id);
            if (tvTop5s == null) {
                break missingId;
            }

            id = R.id.tv_top_alls;
            TextView tvTopAlls = rootView.findViewById(id);
            if (tvTopAlls == null) {
                break missingId;
            }

            id = R.id.view_red5s;
            View viewRed5s = rootView.findViewById(id);
            if (viewRed5s == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new LayoutListQualityAndSafeCheckBinding((LinearLayout) rootView, rbFilterCheck,
                    tvTop2s, tvTop3s, tvTop4s, tvTop5s, tvTopAlls, viewRed5s);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
