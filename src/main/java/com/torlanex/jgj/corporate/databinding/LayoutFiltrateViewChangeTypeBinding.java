/*
 * Binds layout_filtrate_view_change_type, a LinearLayout root with a title TextView and a
 * RadioGroup holding two RadioButtons, exposing all four as public fields. Both inflate overloads
 * funnel into bind. bind resolves rb_minus, rb_plus, rg_type and tv_title in that order and
 * throws, naming the first id it cannot find. The binding holds only references; it sets no
 * listener and no checked state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutFiltrateViewChangeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The radio buttons are passed separately from rgType. Nothing here checks that they sit
     * inside that group, only that each id resolves somewhere under the root.
     */
    private LayoutFiltrateViewChangeTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbMinus, @NonNull RadioButton rbPlus, @NonNull RadioGroup rgType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rbMinus = rbMinus;
        this.rbPlus = rbPlus;
        this.rgType = rgType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFiltrateViewChangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFiltrateViewChangeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. With a null parent, as the one-argument overload passes, the root
        // gets no layout params from a parent until it is added somewhere.
        View root = inflater.inflate(R.layout.layout_filtrate_view_change_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFiltrateViewChangeTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            id = R.id.rb_minus;
            RadioButton rbMinus = rootView.findViewById(id);
            if (rbMinus == null) {
                break missingId;
            }

            id = R.id.rb_plus;
            RadioButton rbPlus = rootView.findViewById(id);
            if (rbPlus == null) {
                break missingId;
            }

            id = R.id.rg_type;
            RadioGroup rgType = rootView.findViewById(id);
            if (rgType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutFiltrateViewChangeTypeBinding((LinearLayout) rootView, rbMinus, rbPlus,
                    rgType, tvTitle);
        }
        // Only a break reaches here. getResourceName turns id into its full name, for example one
        // ending in id/rg_type when the group is missing but both buttons were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final RadioButton rbMinus;
    @NonNull
    public final RadioButton rbPlus;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvTitle;
}
