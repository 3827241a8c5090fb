/*
 * Binds the item_province layout, a LinearLayout root with a name text and a view under img_right,
 * so callers reach both through fields. inflate creates the layout and hands it to bind, which
 * throws naming the first of the two ids it cannot find.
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

import com.torlanex.jgj.corporate.R;

public final class ItemProvinceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so the lookup accepts any view class under img_right.
     */
    @NonNull
    public final View imgRight;

    @NonNull
    public final TextView tvName;

    private ItemProvinceBinding(@NonNull LinearLayout rootView, @NonNull View imgRight,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the returned view is the item root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvinceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.img_right;
            View imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Both ids were found, and the root must be a LinearLayout for the cast.
            return new ItemProvinceBinding((LinearLayout) rootView, imgRight, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
