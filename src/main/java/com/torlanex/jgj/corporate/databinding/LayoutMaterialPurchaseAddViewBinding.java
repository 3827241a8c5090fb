/*
 * Binds a small layout with a LinearLayout root to fields for one FrameLayout, one TextView and
 * two plain Views. inflate creates the tree and calls bind, which checks the four ids in
 * declaration order. bind either returns a fully populated instance or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutMaterialPurchaseAddViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAddMaterial;

    @NonNull
    public final TextView tvAddMaterial;

    /**
     * Declared as plain View, so any widget type under view_divider is accepted; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    private LayoutMaterialPurchaseAddViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAddMaterial, @NonNull TextView tvAddMaterial,
            @NonNull View viewDivider, @NonNull View viewDivider2) {
        this.rootView = rootView;
        this.flAddMaterial = flAddMaterial;
        this.tvAddMaterial = tvAddMaterial;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaterialPurchaseAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root carries no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaterialPurchaseAddViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root rather than parent.
        View root = inflater.inflate(R.layout.layout_material_purchase_add_view, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaterialPurchaseAddViewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: if fl_add_material and tv_add_material are found but view_divider is missing,
        // the break leaves id at view_divider, and view_divider2 is never looked up.
        missingId: {
            id = R.id.fl_add_material;
            FrameLayout flAddMaterial = rootView.findViewById(id);
            if (flAddMaterial == null) {
                break missingId;
            }

            id = R.id.tv_add_material;
            TextView tvAddMaterial = rootView.findViewById(id);
            if (tvAddMaterial == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider2;
            View viewDivider2 = rootView.findViewById(id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new LayoutMaterialPurchaseAddViewBinding((LinearLayout) rootView,
                    flAddMaterial, tvAddMaterial, viewDivider, viewDivider2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
