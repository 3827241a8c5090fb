/*
 * Binds layout_head_check_history, a LinearLayout root with one RadioButton and five TextViews,
 * all exposed as final public fields. inflate builds the hierarchy detached, attaches it to parent
 * on request, and calls bind. bind resolves six ids in a fixed order and either returns a fully
 * filled binding or throws, naming the first missing id. The root has no separate field and is
 * reached only through getRoot.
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

public final class LayoutHeadCheckHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order matches the order in which bind finds the views. A new view added to the
     * layout needs its lookup, its parameter, its field and this assignment list kept in step.
     */
    private LayoutHeadCheckHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbContent, @NonNull TextView tvCheckContent,
            @NonNull TextView tvCheckName, @NonNull TextView tvLevel, @NonNull TextView tvProjectName,
            @NonNull TextView tvSProjectName) {
        this.rootView = rootView;
        this.rbContent = rbContent;
        this.tvCheckContent = tvCheckContent;
        this.tvCheckName = tvCheckName;
        this.tvLevel = tvLevel;
        this.tvProjectName = tvProjectName;
        this.tvSProjectName = tvSProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires parent to be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.layout_head_check_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadCheckHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            // Each step assigns id before its lookup. A new step that skipped this would make a
            // failure report the previous view's name.
            id = R.id.rb_content;
            RadioButton rbContent = rootView.findViewById(id);
            if (rbContent == null) {
                break missingId;
            }

            id = R.id.tv_check_content;
            TextView tvCheckContent = rootView.findViewById(id);
            if (tvCheckContent == null) {
                break missingId;
            }

            id = R.id.tv_check_name;
            TextView tvCheckName = rootView.findViewById(id);
            if (tvCheckName == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_s_project_name;
            TextView tvSProjectName = rootView.findViewById(id);
            if (tvSProjectName == null) {
                break missingId;
            }

            return new LayoutHeadCheckHistoryBinding((LinearLayout) rootView, rbContent,
                    tvCheckContent, tvCheckName, tvLevel, tvProjectName, tvSProjectName);
        }
        // With tv_s_project_name as the only absent view, all five earlier lookups succeed and the
        // message ends in id/tv_s_project_name. The exception type is NullPointerException, not a
        // resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final RadioButton rbContent;
    @NonNull
    public final TextView tvCheckContent;
    @NonNull
    public final TextView tvCheckName;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvSProjectName;
}
