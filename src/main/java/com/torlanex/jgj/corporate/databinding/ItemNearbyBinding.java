/*
 * Binds the three child views of the item_nearby layout, an icon image and two text views, to
 * typed final fields so callers reach them without their own lookups. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated root to bind directly. bind checks every view before the constructor runs, so an
 * instance exists only when all three were found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemNearbyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvNearbyAddr;

    @NonNull
    public final TextView tvNearbyName;

    private ItemNearbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
                              @NonNull TextView tvNearbyAddr, @NonNull TextView tvNearbyName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvNearbyAddr = tvNearbyAddr;
        this.tvNearbyName = tvNearbyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root. Attachment is left
        // false here and done by addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_nearbyAddr;
            TextView tvNearbyAddr = rootView.findViewById(id);
            if (tvNearbyAddr == null) {
                break missingId;
            }

            id = R.id.tv_nearbyName;
            TextView tvNearbyName = rootView.findViewById(id);
            if (tvNearbyName == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here, even
            // when all three children exist.
            return new ItemNearbyBinding((RelativeLayout) rootView, imgIcon, tvNearbyAddr,
                    tvNearbyName);
        }
        // id still holds the ID whose lookup failed. If tv_nearbyAddr is absent, id equals
        // R.id.tv_nearbyAddr and tv_nearbyName is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
