/*
 * Holds the guideline, two price TextViews and the image of the sec_kill_item layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the layout, optionally add it to a parent
 * and pass the new root to bind. bind looks up gui, old_price, price and sec_kill_img in that
 * order, throws a NullPointerException naming the first missing id, and otherwise casts the root
 * to ConstraintLayout for getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SecKillItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gui;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView secKillImg;

    private SecKillItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gui,
            @NonNull TextView oldPrice, @NonNull TextView price, @NonNull ImageView secKillImg) {
        this.rootView = rootView;
        this.gui = gui;
        this.oldPrice = oldPrice;
        this.price = price;
        this.secKillImg = secKillImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root layout_ attributes have no parent to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecKillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params here; adding the view is
        // done by the step below.
        View root = inflater.inflate(R.layout.sec_kill_item, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecKillItemBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A break jumps to the exception below with id still set to the view that was not found.
        missingId: {
            id = R.id.gui;
            Guideline gui = rootView.findViewById(id);
            if (gui == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sec_kill_img;
            ImageView secKillImg = rootView.findViewById(id);
            if (secKillImg == null) {
                break missingId;
            }

            // The cast comes last, after every child lookup has passed.
            return new SecKillItemBinding((ConstraintLayout) rootView, gui, oldPrice, price,
                    secKillImg);
        }
        // The failed id becomes its package:type/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
