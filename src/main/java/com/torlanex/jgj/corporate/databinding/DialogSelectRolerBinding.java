/*
 * Binds the role-selection dialog under a ConstraintLayout root: a cancel button, a ListView of
 * choices, a title and a background view, with no confirm button in the binding. inflate creates
 * the tree from R.layout.dialog_select_roler and delegates to bind. bind resolves four ids in a
 * fixed order, stops at the first one missing and throws with its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogSelectRolerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewTouchChangeAlpha btnCancel;

    /**
     * Resolved from R.id.listView, a camel-cased id, unlike the snake_case ids of the other
     * children.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final View viewRedBackground;

    private DialogSelectRolerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewTouchChangeAlpha btnCancel, @NonNull ListView listView,
            @NonNull TextView txtProTitle, @NonNull View viewRedBackground) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.listView = listView;
        this.txtProTitle = txtProTitle;
        this.viewRedBackground = viewRedBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectRolerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectRolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflater returns the layout root; attachToParent is then
        // honoured by the addView below.
        View root = inflater.inflate(R.layout.dialog_select_roler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectRolerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order is btn_cancel, listView, txt_pro_title, view_red_background; a layout missing both
        // listView and the title reports only listView.
        missingId: {
            id = R.id.btn_cancel;
            TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.txt_pro_title;
            TextView txtProTitle = rootView.findViewById(id);
            if (txtProTitle == null) {
                break missingId;
            }

            id = R.id.view_red_background;
            View viewRedBackground = rootView.findViewById(id);
            if (viewRedBackground == null) {
                break missingId;
            }

            // All four children are non-null at this point; the root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new DialogSelectRolerBinding((ConstraintLayout) rootView, btnCancel, listView,
                    txtProTitle, viewRedBackground);
        }
        // id still holds the value from the failed lookup, so getResourceName reports exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
