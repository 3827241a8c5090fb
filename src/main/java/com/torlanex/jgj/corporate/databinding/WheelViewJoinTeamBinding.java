/*
 * Binds the wheel_view_join_team layout to typed references: a LinearLayout root holding two
 * ButtonTouchChangeAlpha buttons, a TextView and a WheelView. Both inflate overloads end in bind.
 * Callers can also hand an already inflated view to bind directly. bind resolves every child by id
 * once, so later code reads the public fields instead of searching the tree again.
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

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class WheelViewJoinTeamBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind fills it by casting the inflated view, so the layout's
     * top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonTouchChangeAlpha btnCancel;

    @NonNull
    public final ButtonTouchChangeAlpha btnConfirm;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final WheelView wheelProjectType;

    private WheelViewJoinTeamBinding(@NonNull LinearLayout rootView, @NonNull ButtonTouchChangeAlpha btnCancel,
                                     @NonNull ButtonTouchChangeAlpha btnConfirm, @NonNull TextView tvContext,
                                     @NonNull WheelView wheelProjectType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContext = tvContext;
        this.wheelProjectType = wheelProjectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelViewJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelViewJoinTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params and
        // the view is added afterwards with addView. When attachToParent is true the parent must
        // not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.wheel_view_join_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelViewJoinTeamBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching and breaks out at the first null. For
        // example, if btn_cancel is found but btn_confirm is not, the message names btn_confirm
        // and the last two ids are never searched.
        missingId: {
            id = R.id.btn_cancel;
            ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.wheel_project_type;
            WheelView wheelProjectType = rootView.findViewById(id);
            if (wheelProjectType == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new WheelViewJoinTeamBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvContext,
                    wheelProjectType);
        }
        // getResourceName gives the full name, such as package:id/tv_context, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
