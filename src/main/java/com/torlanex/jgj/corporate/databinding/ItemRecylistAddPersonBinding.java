/*
 * Gives typed access to the three child views of the item_recylist_add_person layout under a
 * ConstraintLayout root. The inflate overloads create the layout and pass it to bind, which
 * resolves every child by id and throws on the first one it cannot find. The object is immutable
 * once built, and getRoot returns the ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemRecylistAddPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addFiled;

    @NonNull
    public final ImageViewTouchChangeAlpha addIcon;

    @NonNull
    public final ImageView personClean;

    private ItemRecylistAddPersonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFiled,
            @NonNull ImageViewTouchChangeAlpha addIcon, @NonNull ImageView personClean) {
        this.rootView = rootView;
        this.addFiled = addFiled;
        this.addIcon = addIcon;
        this.personClean = personClean;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root has no container layout params until a
     * caller adds it somewhere.
     */
    @NonNull
    public static ItemRecylistAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach. The view is added manually only when attachToParent
     * is true, which requires a non-null parent or parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemRecylistAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recylist_add_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is addFiled, addIcon, person_clean, and only the first absent id is
     * reported. If both addIcon and person_clean are missing, the message names addIcon.
     */
    @NonNull
    public static ItemRecylistAddPersonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.addFiled;
            TextView addFiled = rootView.findViewById(id);
            if (addFiled == null) {
                break missingId;
            }

            id = R.id.addIcon;
            ImageViewTouchChangeAlpha addIcon = rootView.findViewById(id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.person_clean;
            ImageView personClean = rootView.findViewById(id);
            if (personClean == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout fails with ClassCastException when bind is
            // given a root of another type.
            return new ItemRecylistAddPersonBinding((ConstraintLayout) rootView, addFiled, addIcon, personClean);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
