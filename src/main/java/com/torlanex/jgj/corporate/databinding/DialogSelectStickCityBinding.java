/*
 * Binds the stick-city picker dialog under a ConstraintLayout root. Its id names match those of
 * the city dialog, but its picker is a StickSelectCityView and its buttons come from the dortario
 * widget package. inflate creates the tree from R.layout.dialog_select_stick_city and always
 * delegates to bind. bind resolves five ids in a fixed order and throws on the first missing one.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.work.weight.StickSelectCityView;
import com.torlanex.jgj.corporate.R;

public final class DialogSelectStickCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These buttons use com.dortario.widget.TextViewTouchChangeAlpha, not the
     * com.torlanex.library.base.custom class used by the other select dialogs. Code that assigns them
     * must use this type.
     */
    @NonNull
    public final TextViewTouchChangeAlpha btnCancel;

    /**
     * Same dortario class as btnCancel, resolved from R.id.btn_confirm.
     */
    @NonNull
    public final TextViewTouchChangeAlpha btnConfirm;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final View viewRedBackground;

    /**
     * Found under R.id.view_select_city, the same id name the city dialog uses for
     * FindWorkSelectCityView. In this layout the view must be a StickSelectCityView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StickSelectCityView viewSelectCity;

    private DialogSelectStickCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewTouchChangeAlpha btnCancel,
            @NonNull TextViewTouchChangeAlpha btnConfirm, @NonNull TextView txtProTitle,
            @NonNull View viewRedBackground, @NonNull StickSelectCityView viewSelectCity) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.txtProTitle = txtProTitle;
        this.viewRedBackground = viewRedBackground;
        this.viewSelectCity = viewSelectCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectStickCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectStickCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; the addView below is the only place the
        // root is attached.
        View root = inflater.inflate(R.layout.dialog_select_stick_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectStickCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go btn_cancel, btn_confirm, txt_pro_title, view_red_background,
        // view_select_city, and each writes id first, so a break leaves id on the view that was
        // not found.
        missingId: {
            id = R.id.btn_cancel;
            // The declared type makes findViewById cast to the dortario class; a view of the
            // library base class under btn_cancel throws ClassCastException here.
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

            id = R.id.view_select_city;
            StickSelectCityView viewSelectCity = rootView.findViewById(id);
            if (viewSelectCity == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a missing
            // child is reported before a wrong root type.
            return new DialogSelectStickCityBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, txtProTitle, viewRedBackground, viewSelectCity);
        }
        // For example, a layout with no txt_pro_title stops at the third lookup, and the message
        // names <package>:id/txt_pro_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
