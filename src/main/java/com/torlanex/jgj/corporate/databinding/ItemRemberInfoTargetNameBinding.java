/*
 * Gives typed access to the item_rember_info_target_name layout, whose root is a ConstraintLayout.
 * bind looks up three children by id: an image, a name label and a plain view. It does not look up
 * the root; it stores the root under the relativeLayout3 field as well as rootView. inflate builds
 * the layout and delegates to bind, which throws on the first missing child.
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

import com.torlanex.jgj.corporate.R;

public final class ItemRemberInfoTargetNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgGou;

    /**
     * Same object as rootView and as getRoot's result; bind takes it by casting rather than by id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout relativeLayout3;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View view5;

    private ItemRemberInfoTargetNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGou,
            @NonNull ConstraintLayout relativeLayout3, @NonNull TextView tvName, @NonNull View view5) {
        this.rootView = rootView;
        this.imgGou = imgGou;
        this.relativeLayout3 = relativeLayout3;
        this.tvName = tvName;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemberInfoTargetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false. parent serves only for layout params
     * unless attachToParent is true, in which case parent must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemRemberInfoTargetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rember_info_target_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three ids are checked: img_gou, then tv_name, then view5. A missing img_gou is reported even
     * if the others are also absent.
     */
    @NonNull
    public static ItemRemberInfoTargetNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.img_gou;
            ImageView imgGou = rootView.findViewById(id);
            if (imgGou == null) {
                break missingId;
            }

            // The root itself fills this field, so it can never be reported missing. A root that
            // is not a ConstraintLayout throws ClassCastException here, before tv_name is looked
            // up.
            ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            return new ItemRemberInfoTargetNameBinding((ConstraintLayout) rootView, imgGou, relativeLayout3, tvName,
                    view5);
        }
        // id was last set to the lookup that returned null, giving the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
