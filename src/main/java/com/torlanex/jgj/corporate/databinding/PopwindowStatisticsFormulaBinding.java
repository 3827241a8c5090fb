/*
 * Binds the popwindow_statistics_formula layout: a ConstraintLayout root holding an arrow
 * ImageView, a LinearLayout container, a formula TextView and a TextViewTouchChangeAlpha. Inflate
 * creates the tree and delegates to bind. Bind looks up the four children in a fixed order and
 * stops at the first one that is missing. A binding is created only when every child is found and
 * the root has the expected type.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class PopwindowStatisticsFormulaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrowIcon;

    @NonNull
    public final LinearLayout layoutFormula;

    @NonNull
    public final TextView txtFormula;

    /**
     * Its type comes from the com.torlanex.library.base.custom import, unlike the same-named class
     * used by other bindings in this package.
     */
    @NonNull
    public final TextViewTouchChangeAlpha txtKnow;

    private PopwindowStatisticsFormulaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgArrowIcon, @NonNull LinearLayout layoutFormula,
            @NonNull TextView txtFormula, @NonNull TextViewTouchChangeAlpha txtKnow) {
        this.rootView = rootView;
        this.imgArrowIcon = imgArrowIcon;
        this.layoutFormula = layoutFormula;
        this.txtFormula = txtFormula;
        this.txtKnow = txtKnow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowStatisticsFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowStatisticsFormulaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so the returned view is the layout root, as bind expects. The
        // optional attach to parent comes next.
        View root = inflater.inflate(R.layout.popwindow_statistics_formula, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowStatisticsFormulaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_arrow_icon;
            // findViewById also checks rootView itself, then its descendants. If an id occurs
            // twice, the first match found is kept.
            ImageView imgArrowIcon = rootView.findViewById(id);
            if (imgArrowIcon == null) {
                break missingId;
            }

            id = R.id.layout_formula;
            LinearLayout layoutFormula = rootView.findViewById(id);
            if (layoutFormula == null) {
                break missingId;
            }

            id = R.id.txt_formula;
            TextView txtFormula = rootView.findViewById(id);
            if (txtFormula == null) {
                break missingId;
            }

            id = R.id.txt_know;
            // txtKnow uses the TextViewTouchChangeAlpha from com.torlanex.library.base.custom. The
            // layout must declare that class, not a same-named one from another package, or this
            // assignment throws ClassCastException.
            TextViewTouchChangeAlpha txtKnow = rootView.findViewById(id);
            if (txtKnow == null) {
                break missingId;
            }

            // All four children can be found and this cast can still fail, with
            // ClassCastException, if the root is not a ConstraintLayout.
            return new PopwindowStatisticsFormulaBinding((ConstraintLayout) rootView, imgArrowIcon,
                    layoutFormula, txtFormula, txtKnow);
        }
        // The failing id follows lookup order: with txt_formula and txt_know both missing, the
        // message names txt_formula.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
