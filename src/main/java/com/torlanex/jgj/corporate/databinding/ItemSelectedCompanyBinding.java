/*
 * Binds the three child views of the item_selected_company layout to final fields, with a
 * ConstraintLayout as the root. Either inflate overload inflates the layout and then calls bind.
 * bind finds each child by id in order and returns an instance only when all three exist.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSelectedCompanyBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, so the layout's outermost element must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final AppCompatImageView imgSelectState;

    @NonNull
    public final TextView txtPro;

    private ItemSelectedCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalLine,
                                       @NonNull AppCompatImageView imgSelectState, @NonNull TextView txtPro) {
        this.rootView = rootView;
        this.horizontalLine = horizontalLine;
        this.imgSelectState = imgSelectState;
        this.txtPro = txtPro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated without attaching, so parent only shapes layout params. addView does the attach
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_selected_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedCompanyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.horizontal_line;
            View horizontalLine = rootView.findViewById(id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.img_select_state;
            AppCompatImageView imgSelectState = rootView.findViewById(id);
            if (imgSelectState == null) {
                break missingId;
            }

            id = R.id.txt_pro;
            TextView txtPro = rootView.findViewById(id);
            if (txtPro == null) {
                break missingId;
            }

            // All three lookups succeeded. The ConstraintLayout cast runs only now, so a missing
            // child is reported before a wrong root type.
            return new ItemSelectedCompanyBinding((ConstraintLayout) rootView, horizontalLine, imgSelectState,
                    txtPro);
        }
        // For instance, if horizontal_line and img_select_state exist but txt_pro does not, id is
        // R.id.txt_pro, and its full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
