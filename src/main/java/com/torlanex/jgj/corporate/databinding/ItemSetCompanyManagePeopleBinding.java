/*
 * Wraps the item_set_company_manage_people layout, whose root is a ConstraintLayout, with typed
 * references to six child views. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind, and both routes end in bind. bind looks up the IDs
 * in a fixed order and throws on the first one absent, so a returned instance holds all six views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemSetCompanyManagePeopleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind assigns whatever view carries iv_head to this type, and a view of another class fails
     * there with ClassCastException.
     */
    @NonNull
    public final RoundeImageHashCodeTextLayout ivHead;

    @NonNull
    public final TextViewTouchChangeAlpha tvDel;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTel;

    private ItemSetCompanyManagePeopleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundeImageHashCodeTextLayout ivHead, @NonNull TextViewTouchChangeAlpha tvDel,
            @NonNull TextView tvDepartment, @NonNull TextView tvJob, @NonNull TextView tvName,
            @NonNull TextView tvTel) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvDel = tvDel;
        this.tvDepartment = tvDepartment;
        this.tvJob = tvJob;
        this.tvName = tvName;
        this.tvTel = tvTel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSetCompanyManagePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetCompanyManagePeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is added to it on the next
        // line only when attachToParent is true, and that case requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_set_company_manage_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetCompanyManagePeopleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            // Lookups go from iv_head first to tv_tel last. Whichever is first absent is the one
            // named in the exception, even if others are missing too.
            id = R.id.iv_head;
            RoundeImageHashCodeTextLayout ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextViewTouchChangeAlpha tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_job;
            TextView tvJob = rootView.findViewById(id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root view is a ConstraintLayout.
            return new ItemSetCompanyManagePeopleBinding((ConstraintLayout) rootView, ivHead,
                    tvDel, tvDepartment, tvJob, tvName, tvTel);
        }
        // getResourceName renders the failing ID as a package:type/entry name, so the message
        // names the view ID instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
