/*
 * Binds a form-like layout whose root is a LinearLayout. It holds one BottomTwoButtonLayout,
 * fourteen TextViews with the input prefix, five more TextViews, five LinearLayouts and one plain
 * View. Both inflate overloads inflate the same layout resource and pass the result to bind, the
 * only method that calls the constructor. bind resolves all twenty-six children before creating
 * the binding, so a caller either gets a fully populated object or a NullPointerException naming
 * the first absent id.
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

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityLabourRealNameShowInfo0608Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with its concrete type, so the lookup under btn_next is checked against
     * BottomTwoButtonLayout. A view of some other class with that id fails with ClassCastException
     * at the assignment in bind, not with the missing-view message.
     */
    @NonNull
    public final BottomTwoButtonLayout btnNext;

    /**
     * The fourteen input fields are all declared as TextView, so callers see only TextView methods
     * through them whatever subclass the layout uses.
     */
    @NonNull
    public final TextView inputAddressEtt;

    @NonNull
    public final TextView inputBankCardNumberEtt;

    @NonNull
    public final TextView inputBankEtt;

    @NonNull
    public final TextView inputBankNameEtt;

    @NonNull
    public final TextView inputBirthdayEtt;

    @NonNull
    public final TextView inputIdCardEtt;

    @NonNull
    public final TextView inputIssuingAuthorityEtt;

    @NonNull
    public final TextView inputNameEtt;

    @NonNull
    public final TextView inputNationEtt;

    @NonNull
    public final TextView inputPhoneEtt;

    @NonNull
    public final TextView inputRealNameEtt;

    @NonNull
    public final TextView inputSexEtt;

    @NonNull
    public final TextView inputTelephoneEtt;

    @NonNull
    public final TextView inputValidityPeriodEtt;

    /**
     * Five LinearLayout containers follow; a view with one of these ids that is not a LinearLayout
     * makes bind throw ClassCastException rather than report it missing.
     */
    @NonNull
    public final LinearLayout llBankInfo;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final LinearLayout llLabour;

    @NonNull
    public final LinearLayout llLabourGroupName;

    @NonNull
    public final LinearLayout llTypeSelect;

    /**
     * tvGroup, tvGroupLabour, tvIdentity, tvTypeOfWork and typeName are looked up like the input
     * fields, and each must exist for bind to succeed.
     */
    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvGroupLabour;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvTypeOfWork;

    @NonNull
    public final TextView typeName;

    /**
     * Typed as plain View, so any class of view under view_labour_line is accepted and only its
     * absence fails the lookup.
     */
    @NonNull
    public final View viewLabourLine;

    /**
     * Receives the root and twenty-six children in the same order bind finds them. Being private,
     * it is never called with unchecked arguments.
     */
    private ActivityLabourRealNameShowInfo0608Binding(@NonNull LinearLayout rootView,
                                                      @NonNull BottomTwoButtonLayout btnNext,
                                                      @NonNull TextView inputAddressEtt,
                                                      @NonNull TextView inputBankCardNumberEtt,
                                                      @NonNull TextView inputBankEtt,
                                                      @NonNull TextView inputBankNameEtt,
                                                      @NonNull TextView inputBirthdayEtt,
                                                      @NonNull TextView inputIdCardEtt,
                                                      @NonNull TextView inputIssuingAuthorityEtt,
                                                      @NonNull TextView inputNameEtt,
                                                      @NonNull TextView inputNationEtt,
                                                      @NonNull TextView inputPhoneEtt,
                                                      @NonNull TextView inputRealNameEtt,
                                                      @NonNull TextView inputSexEtt,
                                                      @NonNull TextView inputTelephoneEtt,
                                                      @NonNull TextView inputValidityPeriodEtt,
                                                      @NonNull LinearLayout llBankInfo,
                                                      @NonNull LinearLayout llIdentity,
                                                      @NonNull LinearLayout llLabour,
                                                      @NonNull LinearLayout llLabourGroupName,
                                                      @NonNull LinearLayout llTypeSelect, @NonNull TextView tvGroup,
                                                      @NonNull TextView tvGroupLabour, @NonNull TextView tvIdentity,
                                                      @NonNull TextView tvTypeOfWork, @NonNull TextView typeName,
                                                      @NonNull View viewLabourLine) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.inputAddressEtt = inputAddressEtt;
        this.inputBankCardNumberEtt = inputBankCardNumberEtt;
        this.inputBankEtt = inputBankEtt;
        this.inputBankNameEtt = inputBankNameEtt;
        this.inputBirthdayEtt = inputBirthdayEtt;
        this.inputIdCardEtt = inputIdCardEtt;
        this.inputIssuingAuthorityEtt = inputIssuingAuthorityEtt;
        this.inputNameEtt = inputNameEtt;
        this.inputNationEtt = inputNationEtt;
        this.inputPhoneEtt = inputPhoneEtt;
        this.inputRealNameEtt = inputRealNameEtt;
        this.inputSexEtt = inputSexEtt;
        this.inputTelephoneEtt = inputTelephoneEtt;
        this.inputValidityPeriodEtt = inputValidityPeriodEtt;
        this.llBankInfo = llBankInfo;
        this.llIdentity = llIdentity;
        this.llLabour = llLabour;
        this.llLabourGroupName = llLabourGroupName;
        this.llTypeSelect = llTypeSelect;
        this.tvGroup = tvGroup;
        this.tvGroupLabour = tvGroupLabour;
        this.tvIdentity = tvIdentity;
        this.tvTypeOfWork = tvTypeOfWork;
        this.typeName = typeName;
        this.viewLabourLine = viewLabourLine;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument; this is the view an activity
     * would pass to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root's own layout attributes have no
     * container to be resolved against until it is added somewhere.
     */
    @NonNull
    public static ActivityLabourRealNameShowInfo0608Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when the root's layout params must come from a known parent, whether or
     * not it is attached immediately.
     */
    @NonNull
    public static ActivityLabourRealNameShowInfo0608Binding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so the inflater returns the inflated root itself.
        // If it returned the parent, bind would search the parent and the root cast would apply to
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_labour_real_name_show_info_0608, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the root rather than parent means ids elsewhere in parent are never matched.
        return bind(root);
    }

    /**
     * Walks twenty-six ids top to bottom and stops at the first one findViewById cannot find. Each
     * later lookup is skipped, so only one missing id is ever reported even if several are absent.
     */
    @NonNull
    public static ActivityLabourRealNameShowInfo0608Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step first stores the id so that, if the lookup returns null, the code after
            // the block still knows which view was missing.
            id = R.id.btn_next;
            BottomTwoButtonLayout btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.input_address_ett;
            TextView inputAddressEtt = rootView.findViewById(id);
            if (inputAddressEtt == null) {
                break missingId;
            }

            // A null here, for example, skips every lookup from input_bank_ett onward, and the
            // exception message names input_bank_card_number_ett.
            id = R.id.input_bank_card_number_ett;
            TextView inputBankCardNumberEtt = rootView.findViewById(id);
            if (inputBankCardNumberEtt == null) {
                break missingId;
            }

            id = R.id.input_bank_ett;
            TextView inputBankEtt = rootView.findViewById(id);
            if (inputBankEtt == null) {
                break missingId;
            }

            id = R.id.input_bank_name_ett;
            TextView inputBankNameEtt = rootView.findViewById(id);
            if (inputBankNameEtt == null) {
                break missingId;
            }

            id = R.id.input_birthday_ett;
            TextView inputBirthdayEtt = rootView.findViewById(id);
            if (inputBirthdayEtt == null) {
                break missingId;
            }

            id = R.id.input_id_card_ett;
            TextView inputIdCardEtt = rootView.findViewById(id);
            if (inputIdCardEtt == null) {
                break missingId;
            }

            id = R.id.input_issuing_authority_ett;
            TextView inputIssuingAuthorityEtt = rootView.findViewById(id);
            if (inputIssuingAuthorityEtt == null) {
                break missingId;
            }

            id = R.id.input_name_ett;
            TextView inputNameEtt = rootView.findViewById(id);
            if (inputNameEtt == null) {
                break missingId;
            }

            id = R.id.input_nation_ett;
            TextView inputNationEtt = rootView.findViewById(id);
            if (inputNationEtt == null) {
                break missingId;
            }

            id = R.id.input_phone_ett;
            TextView inputPhoneEtt = rootView.findViewById(id);
            if (inputPhoneEtt == null) {
                break missingId;
            }

            id = R.id.input_real_name_ett;
            TextView inputRealNameEtt = rootView.findViewById(id);
            if (inputRealNameEtt == null) {
                break missingId;
            }

            id = R.id.input_sex_ett;
            TextView inputSexEtt = rootView.findViewById(id);
            if (inputSexEtt == null) {
                break missingId;
            }

            id = R.id.input_telephone_ett;
            TextView inputTelephoneEtt = rootView.findViewById(id);
            if (inputTelephoneEtt == null) {
                break missingId;
            }

            id = R.id.input_validity_period_ett;
            TextView inputValidityPeriodEtt = rootView.findViewById(id);
            if (inputValidityPeriodEtt == null) {
                break missingId;
            }

            id = R.id.ll_bank_info;
            LinearLayout llBankInfo = rootView.findViewById(id);
            if (llBankInfo == null) {
                break missingId;
            }

            id = R.id.ll_identity;
            LinearLayout llIdentity = rootView.findViewById(id);
            if (llIdentity == null) {
                break missingId;
            }

            id = R.id.ll_labour;
            LinearLayout llLabour = rootView.findViewById(id);
            if (llLabour == null) {
                break missingId;
            }

            id = R.id.ll_labour_group_name;
            LinearLayout llLabourGroupName = rootView.findViewById(id);
            if (llLabourGroupName == null) {
                break missingId;
            }

            id = R.id.ll_type_select;
            LinearLayout llTypeSelect = rootView.findViewById(id);
            if (llTypeSelect == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_group_labour;
            TextView tvGroupLabour = rootView.findViewById(id);
            if (tvGroupLabour == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            TextView tvIdentity = rootView.findViewById(id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_type_of_work;
            TextView tvTypeOfWork = rootView.findViewById(id);
            if (tvTypeOfWork == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = rootView.findViewById(id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.view_labour_line;
            // Last lookup; once it succeeds, every local passed to the constructor below is
            // non-null.
            View viewLabourLine = rootView.findViewById(id);
            if (viewLabourLine == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout only after all lookups pass, so a non-LinearLayout
            // root with every child present fails with ClassCastException here.
            return new ActivityLabourRealNameShowInfo0608Binding((LinearLayout) rootView, btnNext, inputAddressEtt,
                                                                 inputBankCardNumberEtt, inputBankEtt, inputBankNameEtt,
                                                                 inputBirthdayEtt, inputIdCardEtt,
                                                                 inputIssuingAuthorityEtt, inputNameEtt, inputNationEtt,
                                                                 inputPhoneEtt, inputRealNameEtt, inputSexEtt,
                                                                 inputTelephoneEtt, inputValidityPeriodEtt, llBankInfo,
                                                                 llIdentity, llLabour, llLabourGroupName,
                                                                 llTypeSelect, tvGroup, tvGroupLabour, tvIdentity,
                                                                 tvTypeOfWork, typeName, viewLabourLine);
        }
        // getResources comes from the view's context and getResourceName gives the full
        // package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
