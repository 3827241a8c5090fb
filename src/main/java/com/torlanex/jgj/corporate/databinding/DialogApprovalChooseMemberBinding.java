/*
 * Gives typed access to the views of the dialog_approval_choose_member layout. Either inflate
 * overload builds that layout and passes its root to bind. bind looks up each required child by id
 * and hands the results to the private constructor. The first child not found ends in a
 * NullPointerException naming its id, so an instance exists only when all five child references
 * are non-null. The root must be a LinearLayout, and every reference stays fixed once bind
 * returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.MaxHeightRecyclerView;

public final class DialogApprovalChooseMemberBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomOneButtonLayout bottomLayout;

    @NonNull
    public final TextView defaultDesc;

    @NonNull
    public final ImageView defaultImg;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    private DialogApprovalChooseMemberBinding(@NonNull LinearLayout rootView,
            @NonNull BottomOneButtonLayout bottomLayout, @NonNull TextView defaultDesc,
            @NonNull ImageView defaultImg, @NonNull LinearLayout llEmpty,
            @NonNull MaxHeightRecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.defaultDesc = defaultDesc;
        this.defaultImg = defaultImg;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_ attributes get no
     * container to build LayoutParams from.
     */
    @NonNull
    public static DialogApprovalChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to build LayoutParams, and attaching is always left
     * false there. Attaching happens afterwards through addView, so attachToParent true with a
     * null parent throws a NullPointerException at that call.
     */
    @NonNull
    public static DialogApprovalChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_approval_choose_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApprovalChooseMemberBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its id.
        int id;
        // The ids are tried in alphabetical order of their names, so when several views are absent
        // the first in that order is reported. For example, if only defaultImg is absent, id still
        // holds R.id.defaultImg at the break and the message ends with its package:id/defaultImg
        // name.
        missingId: {
            id = R.id.bottom_layout;
            BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.defaultDesc;
            TextView defaultDesc = rootView.findViewById(id);
            if (defaultDesc == null) {
                break missingId;
            }

            id = R.id.defaultImg;
            ImageView defaultImg = rootView.findViewById(id);
            if (defaultImg == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a LinearLayout fails
            // here with a ClassCastException instead.
            return new DialogApprovalChooseMemberBinding((LinearLayout) rootView, bottomLayout,
                    defaultDesc, defaultImg, llEmpty, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
