/*
 * Gives typed, null-checked access to the six required views of the activity_nearby layout and to
 * its LinearLayout root. inflate builds the tree and passes it to bind. bind looks up every id
 * once and hands the results to the private constructor, so the final fields are never null and
 * need no further lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityNearbyBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the supplied view to LinearLayout, so a
     * layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonTouchChangeAlpha chooseBtn;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout noAddressView;

    @NonNull
    public final TextView proAddress;

    @NonNull
    public final LinearLayout reaSeach;

    @NonNull
    public final ImageView spinner;

    private ActivityNearbyBinding(@NonNull LinearLayout rootView,
                                  @NonNull ButtonTouchChangeAlpha chooseBtn, @NonNull ListView listView,
                                  @NonNull LinearLayout noAddressView, @NonNull TextView proAddress,
                                  @NonNull LinearLayout reaSeach, @NonNull ImageView spinner) {
        this.rootView = rootView;
        this.chooseBtn = chooseBtn;
        this.listView = listView;
        this.noAddressView = noAddressView;
        this.proAddress = proAddress;
        this.reaSeach = reaSeach;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout parameters for the root, so the
        // root's own layout attributes are dropped. Use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent only supplies
        // layout parameters, and attaching happens through addView below, before bind runs.
        // attachToParent true requires a non-null parent, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNearbyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        // Breaking out of this block skips the constructor while id still holds the failed lookup.
        // For example, if chooseBtn is found and listView is not, id equals R.id.listView at the
        // throw.
        missingId: {
            id = R.id.chooseBtn;
            ButtonTouchChangeAlpha chooseBtn = rootView.findViewById(id);
            if (chooseBtn == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.noAddressView;
            LinearLayout noAddressView = rootView.findViewById(id);
            if (noAddressView == null) {
                break missingId;
            }

            id = R.id.proAddress;
            TextView proAddress = rootView.findViewById(id);
            if (proAddress == null) {
                break missingId;
            }

            id = R.id.rea_seach;
            LinearLayout reaSeach = rootView.findViewById(id);
            if (reaSeach == null) {
                break missingId;
            }

            id = R.id.spinner;
            ImageView spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            return new ActivityNearbyBinding((LinearLayout) rootView, chooseBtn, listView,
                    noAddressView, proAddress, reaSeach, spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
