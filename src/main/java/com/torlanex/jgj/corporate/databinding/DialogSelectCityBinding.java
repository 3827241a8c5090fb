/*
 * Binds the city-picker dialog under a ConstraintLayout root: cancel and confirm buttons, a title,
 * a background view and a FindWorkSelectCityView for choosing a city. inflate creates the tree and
 * delegates to bind. bind resolves five ids in a fixed order and throws on the first one missing.
 * The stick-city binding uses the same id names with different view classes, so the two bindings
 * cannot be swapped.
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

import com.dortario.work.weight.FindWorkSelectCityView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class DialogSelectCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This TextViewTouchChangeAlpha is from com.torlanex.library.base.custom. The stick-city binding
     * uses a same-named class from another package, so the two field types differ.
     */
    @NonNull
    public final TextViewTouchChangeAlpha btnCancel;

    /**
     * Same class as btnCancel, resolved from R.id.btn_confirm.
     */
    @NonNull
    public final TextViewTouchChangeAlpha btnConfirm;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final View viewRedBackground;

    /**
     * Resolved from R.id.view_select_city; the layout must declare a FindWorkSelectCityView under
     * that id, or the typed assignment in bind fails.
     */
    @NonNull
    public final FindWorkSelectCityView viewSelectCity;

    private DialogSelectCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewTouchChangeAlpha btnCancel,
            @NonNull TextViewTouchChangeAlpha btnConfirm, @NonNull TextView txtProTitle,
            @NonNull View viewRedBackground, @NonNull FindWorkSelectCityView viewSelectCity) {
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
    public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching is done separately below, so the
        // returned binding always wraps the layout root.
        View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go btn_cancel, btn_confirm, txt_pro_title, view_red_background,
        // view_select_city. id is assigned before each findViewById, so the message below names
        // the first id that is absent.
        missingId: {
            id = R.id.btn_cancel;
            // findViewById is generic, so a view with this id but of another class fails with
            // ClassCastException here rather than with the missing-view exception.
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
            FindWorkSelectCityView viewSelectCity = rootView.findViewById(id);
            if (viewSelectCity == null) {
                break missingId;
            }

            // The root cast runs only after all five children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new DialogSelectCityBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    txtProTitle, viewRedBackground, viewSelectCity);
        }
        // For example, a layout without view_select_city ends here with id set to
        // R.id.view_select_city, giving Missing required view with ID:
        // <package>:id/view_select_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
