/*
 * Gives typed access to one inflated screen layout: its root ConstraintLayout, two LinearLayouts
 * and sixteen TextViews. Callers either inflate the layout through an inflate overload or pass an
 * already inflated view to bind. Both routes end in bind, which is the only place an instance is
 * built. bind looks up every required child before constructing anything, so a returned binding
 * has all its fields set, and a layout lacking any of them fails with an exception instead.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityLabourRealNameInfoBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; set once by the constructor and never
     * reassigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, final and non-null once bind returns, so callers read it
     * without null checks.
     */
    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutWork;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAddressTitle;

    @NonNull
    public final TextView txtBirthDate;

    @NonNull
    public final TextView txtBirthTitle;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDateTitle;

    @NonNull
    public final TextView txtIdCard;

    @NonNull
    public final TextView txtIdCardTitle;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameTitle;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtPhoneTitle;

    @NonNull
    public final TextView txtTeamWork;

    @NonNull
    public final TextView txtTeamWorkTitle;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final TextView txtUnitTile;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; it only stores them.
     */
    private ActivityLabourRealNameInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutAddress,
                                              @NonNull LinearLayout layoutWork, @NonNull TextView txtAddress,
                                              @NonNull TextView txtAddressTitle, @NonNull TextView txtBirthDate,
                                              @NonNull TextView txtBirthTitle, @NonNull TextView txtDate,
                                              @NonNull TextView txtDateTitle, @NonNull TextView txtIdCard,
                                              @NonNull TextView txtIdCardTitle, @NonNull TextView txtName,
                                              @NonNull TextView txtNameTitle, @NonNull TextView txtPhone,
                                              @NonNull TextView txtPhoneTitle, @NonNull TextView txtTeamWork,
                                              @NonNull TextView txtTeamWorkTitle, @NonNull TextView txtUnit,
                                              @NonNull TextView txtUnitTile) {
        this.rootView = rootView;
        this.layoutAddress = layoutAddress;
        this.layoutWork = layoutWork;
        this.txtAddress = txtAddress;
        this.txtAddressTitle = txtAddressTitle;
        this.txtBirthDate = txtBirthDate;
        this.txtBirthTitle = txtBirthTitle;
        this.txtDate = txtDate;
        this.txtDateTitle = txtDateTitle;
        this.txtIdCard = txtIdCard;
        this.txtIdCardTitle = txtIdCardTitle;
        this.txtName = txtName;
        this.txtNameTitle = txtNameTitle;
        this.txtPhone = txtPhone;
        this.txtPhoneTitle = txtPhoneTitle;
        this.txtTeamWork = txtTeamWork;
        this.txtTeamWorkTitle = txtTeamWorkTitle;
        this.txtUnit = txtUnit;
        this.txtUnitTile = txtUnitTile;
    }

    /**
     * Typed as ConstraintLayout rather than View, so callers can use that class's methods without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build layout params
     * for the root view.
     */
    @NonNull
    public static ActivityLabourRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params that suit that
     * parent; attaching happens separately below.
     */
    @NonNull
    public static ActivityLabourRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return the parent rather
        // than the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_labour_real_name_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child still throws even though the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Checks eighteen child ids in a fixed order and returns a binding only if all are found.
     * rootView must itself be a ConstraintLayout, because the final cast assumes that type.
     */
    @NonNull
    public static ActivityLabourRealNameInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // findViewById searches rootView and all its descendants. The order of these checks
            // decides which id is reported: if txt_birth_date and txt_phone are both absent, the
            // message names txt_birth_date.
            id = R.id.layout_address;
            LinearLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_work;
            LinearLayout layoutWork = rootView.findViewById(id);
            if (layoutWork == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_address_title;
            TextView txtAddressTitle = rootView.findViewById(id);
            if (txtAddressTitle == null) {
                break missingId;
            }

            id = R.id.txt_birth_date;
            TextView txtBirthDate = rootView.findViewById(id);
            if (txtBirthDate == null) {
                break missingId;
            }

            id = R.id.txt_birth_title;
            TextView txtBirthTitle = rootView.findViewById(id);
            if (txtBirthTitle == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_date_title;
            TextView txtDateTitle = rootView.findViewById(id);
            if (txtDateTitle == null) {
                break missingId;
            }

            id = R.id.txt_id_card;
            TextView txtIdCard = rootView.findViewById(id);
            if (txtIdCard == null) {
                break missingId;
            }

            id = R.id.txt_id_card_title;
            TextView txtIdCardTitle = rootView.findViewById(id);
            if (txtIdCardTitle == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_name_title;
            TextView txtNameTitle = rootView.findViewById(id);
            if (txtNameTitle == null) {
                break missingId;
            }

            id = R.id.txt_phone;
            TextView txtPhone = rootView.findViewById(id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_phone_title;
            TextView txtPhoneTitle = rootView.findViewById(id);
            if (txtPhoneTitle == null) {
                break missingId;
            }

            id = R.id.txt_team_work;
            TextView txtTeamWork = rootView.findViewById(id);
            if (txtTeamWork == null) {
                break missingId;
            }

            id = R.id.txt_team_work_title;
            TextView txtTeamWorkTitle = rootView.findViewById(id);
            if (txtTeamWorkTitle == null) {
                break missingId;
            }

            id = R.id.txt_unit;
            TextView txtUnit = rootView.findViewById(id);
            if (txtUnit == null) {
                break missingId;
            }

            id = R.id.txt_unit_tile;
            TextView txtUnitTile = rootView.findViewById(id);
            if (txtUnitTile == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast throws ClassCastException
            // if rootView is another view type.
            return new ActivityLabourRealNameInfoBinding((ConstraintLayout) rootView, layoutAddress, layoutWork,
                                                         txtAddress, txtAddressTitle, txtBirthDate, txtBirthTitle,
                                                         txtDate, txtDateTitle, txtIdCard, txtIdCardTitle, txtName,
                                                         txtNameTitle, txtPhone, txtPhoneTitle, txtTeamWork,
                                                         txtTeamWorkTitle, txtUnit, txtUnitTile);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a package:type/entry name. The local String may reuse the label's name because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
