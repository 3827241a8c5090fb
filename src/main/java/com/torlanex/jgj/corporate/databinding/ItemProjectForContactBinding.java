/*
 * Binds the item_project_for_contact layout, a LinearLayout root with an icon, a project name and
 * two spacing views, to final fields. Inflation goes through inflate, which delegates to bind.
 * bind checks four ids in order and either returns a fully populated binding or throws for the
 * first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemProjectForContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgProIcon;

    /**
     * Declared as a plain View, while spaceLastProjectOfCompany is an android.widget.Space, so
     * only View methods are available on this one without a cast.
     */
    @NonNull
    public final View spaceLastProject;

    @NonNull
    public final Space spaceLastProjectOfCompany;

    @NonNull
    public final TextView tvProjectName;

    private ItemProjectForContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgProIcon, @NonNull View spaceLastProject,
            @NonNull Space spaceLastProjectOfCompany, @NonNull TextView tvProjectName) {
        this.rootView = rootView;
        this.imgProIcon = imgProIcon;
        this.spaceLastProject = spaceLastProject;
        this.spaceLastProjectOfCompany = spaceLastProjectOfCompany;
        this.tvProjectName = tvProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectForContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectForContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent but not attached, so layout params come from parent and the
        // returned view is the item root. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_project_for_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectForContactBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each null check breaks out of this block to the throw, with id still set to the failing
        // lookup. An item missing both space ids therefore reports space_last_project.
        missingId: {
            id = R.id.img_pro_icon;
            ImageView imgProIcon = rootView.findViewById(id);
            if (imgProIcon == null) {
                break missingId;
            }

            id = R.id.space_last_project;
            View spaceLastProject = rootView.findViewById(id);
            if (spaceLastProject == null) {
                break missingId;
            }

            id = R.id.space_last_project_of_company;
            Space spaceLastProjectOfCompany = rootView.findViewById(id);
            if (spaceLastProjectOfCompany == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws.
            return new ItemProjectForContactBinding((LinearLayout) rootView, imgProIcon,
                    spaceLastProject, spaceLastProjectOfCompany, tvProjectName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
