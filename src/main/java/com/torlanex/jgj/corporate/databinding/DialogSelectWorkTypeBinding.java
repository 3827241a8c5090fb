/*
 * Binds the work-type picker dialog under a ConstraintLayout root. It has the same buttons, title
 * and background view as the city dialog, with a FindWorkSelectWorkTypeView under
 * view_select_work_type in place of the city view. inflate creates the tree and delegates to bind.
 * bind resolves five ids in a fixed order and throws on the first missing one, so a returned
 * binding has every field non-null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogSelectWorkTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the library base TextViewTouchChangeAlpha, as do the city and role dialogs, not the
     * dortario class of the stick-city dialog.
     */
    @NonNull
    public final TextViewTouchChangeAlpha btnCancel;

    @NonNull
    public final TextViewTouchChangeAlpha btnConfirm;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final View viewRedBackground;

    /**
     * Resolved from R.id.view_select_work_type; a view of another class under that id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final FindWorkSelectWorkTypeView viewSelectWorkType;

    private DialogSelectWorkTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewTouchChangeAlpha btnCancel,
            @NonNull TextViewTouchChangeAlpha btnConfirm, @NonNull TextView txtProTitle,
            @NonNull View viewRedBackground,
            @NonNull FindWorkSelectWorkTypeView viewSelectWorkType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.txtProTitle = txtProTitle;
        this.viewRedBackground = viewRedBackground;
        this.viewSelectWorkType = viewSelectWorkType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment, when requested, happens in the
        // addView below.
        View root = inflater.inflate(R.layout.dialog_select_work_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectWorkTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go btn_cancel, btn_confirm, txt_pro_title, view_red_background,
        // view_select_work_type, each writing id first, so the failure path knows which view was
        // not found.
        missingId: {
            id = R.id.btn_cancel;
            TextViewTouchChangeAlpha btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextViewTouchChangeAlpha btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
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

            id = R.id.view_select_work_type;
            FindWorkSelectWorkTypeView viewSelectWorkType = rootView.findViewById(id);
            if (viewSelectWorkType == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new DialogSelectWorkTypeBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, txtProTitle, viewRedBackground, viewSelectWorkType);
        }
        // For example, a layout lacking view_red_background ends here with that id, giving Missing
        // required view with ID: <package>:id/view_red_background.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
