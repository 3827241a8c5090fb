/*
 * Holds typed references to the views of the layout_real_name_authentication_info resource. The
 * inflate overloads inflate the resource and pass the tree to bind. bind looks up nine
 * LinearLayouts, then eleven TextViews, then eight plain Views, in that order. It builds the
 * holder through the private constructor once all twenty-eight are found. The first id that cannot
 * be found stops the sequence and is reported by resource name in a NullPointerException. The root
 * is cast to LinearLayout only after every lookup, so a missing view is reported before a wrong
 * root type.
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

/**
 * An immutable holder: all fields are final and are not refreshed, so later changes to the view
 * tree do not show up in an existing binding.
 */
public final class LayoutRealNameAuthenticationInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not found by id but is the view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The nine LinearLayout fields are checked first in bind, in field order from ll_address to
     * ll_real_name.
     */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llExpiryDate;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llIDNumber;

    @NonNull
    public final LinearLayout llIssuingAuthority;

    @NonNull
    public final LinearLayout llNation;

    @NonNull
    public final LinearLayout llPhoneNumber;

    @NonNull
    public final LinearLayout llRealName;

    /**
     * The eleven TextView fields are looked up after all nine layouts; a view under one of these
     * ids that is not a TextView throws ClassCastException at its assignment.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvExpiryDate;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIDNumber;

    @NonNull
    public final TextView tvIssuingAuthority;

    @NonNull
    public final TextView tvNameHint;

    @NonNull
    public final TextView tvNation;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNumberHint;

    @NonNull
    public final TextView tvRealName;

    /**
     * Declared as plain View, so the lookup accepts a view of any class under these ids; only
     * absence makes bind fail for them.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    @NonNull
    public final View viewLine6;

    @NonNull
    public final View viewLine7;

    @NonNull
    public final View viewLine8;

    /**
     * Private, so bind is the only caller in this class, and it calls it only when every lookup
     * succeeded; each field is therefore non-null.
     */
    private LayoutRealNameAuthenticationInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llBirthday,
            @NonNull LinearLayout llExpiryDate, @NonNull LinearLayout llGender,
            @NonNull LinearLayout llIDNumber, @NonNull LinearLayout llIssuingAuthority,
            @NonNull LinearLayout llNation, @NonNull LinearLayout llPhoneNumber,
            @NonNull LinearLayout llRealName, @NonNull TextView tvAddress,
            @NonNull TextView tvBirthday, @NonNull TextView tvExpiryDate,
            @NonNull TextView tvGender, @NonNull TextView tvIDNumber,
            @NonNull TextView tvIssuingAuthority, @NonNull TextView tvNameHint,
            @NonNull TextView tvNation, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneNumberHint, @NonNull TextView tvRealName,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
            @NonNull View viewLine7, @NonNull View viewLine8) {
        this.rootView = rootView;
        this.llAddress = llAddress;
        this.llBirthday = llBirthday;
        this.llExpiryDate = llExpiryDate;
        this.llGender = llGender;
        this.llIDNumber = llIDNumber;
        this.llIssuingAuthority = llIssuingAuthority;
        this.llNation = llNation;
        this.llPhoneNumber = llPhoneNumber;
        this.llRealName = llRealName;
        this.tvAddress = tvAddress;
        this.tvBirthday = tvBirthday;
        this.tvExpiryDate = tvExpiryDate;
        this.tvGender = tvGender;
        this.tvIDNumber = tvIDNumber;
        this.tvIssuingAuthority = tvIssuingAuthority;
        this.tvNameHint = tvNameHint;
        this.tvNation = tvNation;
        this.tvPhone = tvPhone;
        this.tvPhoneNumberHint = tvPhoneNumberHint;
        this.tvRealName = tvRealName;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
        this.viewLine8 = viewLine8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout from the View that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static LayoutRealNameAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout_* attributes are not turned into layout
        // params, so the root gets them only when it is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRealNameAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a non-null parent is used just to build layout params for the
        // root, and attaching is handled by the separate addView below.
        View root = inflater.inflate(R.layout.layout_real_name_authentication_info, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRealNameAuthenticationInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Falling out of this block can only happen through a break, because its last statement
        // returns; id then names the lookup that failed.
        missingId: {
            id = R.id.ll_address;
            // findViewById also matches the root itself, so an id carried by the root would
            // satisfy this lookup.
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_birthday;
            LinearLayout llBirthday = rootView.findViewById(id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.ll_expiry_date;
            LinearLayout llExpiryDate = rootView.findViewById(id);
            if (llExpiryDate == null) {
                break missingId;
            }

            id = R.id.ll_gender;
            LinearLayout llGender = rootView.findViewById(id);
            if (llGender == null) {
                break missingId;
            }

            id = R.id.ll_ID_number;
            LinearLayout llIDNumber = rootView.findViewById(id);
            if (llIDNumber == null) {
                break missingId;
            }

            id = R.id.ll_issuing_authority;
            LinearLayout llIssuingAuthority = rootView.findViewById(id);
            if (llIssuingAuthority == null) {
                break missingId;
            }

            id = R.id.ll_nation;
            LinearLayout llNation = rootView.findViewById(id);
            if (llNation == null) {
                break missingId;
            }

            id = R.id.ll_phone_number;
            LinearLayout llPhoneNumber = rootView.findViewById(id);
            if (llPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ll_real_name;
            LinearLayout llRealName = rootView.findViewById(id);
            if (llRealName == null) {
                break missingId;
            }

            // Reached only once all nine layout lookups have succeeded; from here the TextView ids
            // are checked.
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_expiry_date;
            TextView tvExpiryDate = rootView.findViewById(id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_ID_number;
            TextView tvIDNumber = rootView.findViewById(id);
            if (tvIDNumber == null) {
                break missingId;
            }

            id = R.id.tv_issuing_authority;
            TextView tvIssuingAuthority = rootView.findViewById(id);
            if (tvIssuingAuthority == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView tvNameHint = rootView.findViewById(id);
            if (tvNameHint == null) {
                break missingId;
            }

            id = R.id.tv_nation;
            TextView tvNation = rootView.findViewById(id);
            if (tvNation == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_number_hint;
            TextView tvPhoneNumberHint = rootView.findViewById(id);
            if (tvPhoneNumberHint == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            // Last group of lookups; a missing view_line id is reported only if every layout and
            // text view was found first.
            id = R.id.view_line_1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line_4;
            View viewLine4 = rootView.findViewById(id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.view_line_5;
            View viewLine5 = rootView.findViewById(id);
            if (viewLine5 == null) {
                break missingId;
            }

            id = R.id.view_line_6;
            View viewLine6 = rootView.findViewById(id);
            if (viewLine6 == null) {
                break missingId;
            }

            id = R.id.view_line_7;
            View viewLine7 = rootView.findViewById(id);
            if (viewLine7 == null) {
                break missingId;
            }

            id = R.id.view_line_8;
            View viewLine8 = rootView.findViewById(id);
            if (viewLine8 == null) {
                break missingId;
            }

            // The cast sits after all lookups, so a root of the wrong class throws
            // ClassCastException only when the tree holds every required view.
            return new LayoutRealNameAuthenticationInfoBinding((LinearLayout) rootView, llAddress,
                    llBirthday, llExpiryDate, llGender, llIDNumber, llIssuingAuthority, llNation,
                    llPhoneNumber, llRealName, tvAddress, tvBirthday, tvExpiryDate, tvGender,
                    tvIDNumber, tvIssuingAuthority, tvNameHint, tvNation, tvPhone,
                    tvPhoneNumberHint, tvRealName, viewLine1, viewLine2, viewLine3, viewLine4,
                    viewLine5, viewLine6, viewLine7, viewLine8);
        }
        // Example: if every layout id and tv_address through tv_phone are found but
        // tv_phone_number_hint is not, id still equals R.id.tv_phone_number_hint and the message
        // ends in id/tv_phone_number_hint.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, with the message naming the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
