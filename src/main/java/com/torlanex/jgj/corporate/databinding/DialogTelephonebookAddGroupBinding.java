/*
 * Binds the dialog_telephonebook_add_group layout, a LinearLayout root with an input field, a
 * title, two touch text views and a plain View. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id and calls the private constructor only once all five are
 * found. If any id yields null, bind stops at that lookup and throws a NullPointerException naming
 * it.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.telephonebook.widget.ContainsEmojiEditText;

/**
 * Use the DialogTelephonebookAddGroupBinding.inflate factory methods to inflate dialog_telephonebook_add_group.
 */
public final class DialogTelephonebookAddGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This ContainsEmojiEditText is the class imported into this file. DialogStartRecordBinding
     * imports a class with the same simple name from another package, so each cast checks against
     * its own import.
     */
    @NonNull
    public final ContainsEmojiEditText etName;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextViewTouchChangeAlpha tvCancel;

    @NonNull
    public final TextViewTouchChangeAlpha tvConfirm;

    @NonNull
    public final View view;

    /**
     * Private, reached only through bind after all five children have been checked for null.
     */
    private DialogTelephonebookAddGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ContainsEmojiEditText etName, @NonNull TextView titleText,
            @NonNull TextViewTouchChangeAlpha tvCancel, @NonNull TextViewTouchChangeAlpha tvConfirm,
            @NonNull View view) {
        this.rootView = rootView;
        this.etName = etName;
        this.titleText = titleText;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTelephonebookAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTelephonebookAddGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, the call returns the layout root that bind needs.
        // Attaching happens only when attachToParent is true, and then parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_telephonebook_add_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTelephonebookAddGroupBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it identifies the view that returned
        // null.
        missingId: {
            id = R.id.et_name;
            ContainsEmojiEditText etName = (ContainsEmojiEditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextViewTouchChangeAlpha tvCancel = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextViewTouchChangeAlpha tvConfirm = (TextViewTouchChangeAlpha) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The result is stored as a plain View with no cast, so only the existence of this id
            // is checked, not the class of the view.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All five lookups succeeded. The root cast to LinearLayout fails with
            // ClassCastException if the inflated layout has a different root class.
            return new DialogTelephonebookAddGroupBinding((LinearLayout) rootView, etName,
                    titleText, tvCancel, tvConfirm, view);
        }
        // getResourceName turns the failing id into a readable package:id/name form, so the thrown
        // message says which of the five views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
