/*
 * Holds typed, final references to the views of the create_company_and_pro layout so callers can
 * reach them without repeated lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind searches the root for each required id in a fixed order. It then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. The root view itself is private and is reached only through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class CreateCompanyAndProBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind casts the passed view to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final ClearEmojiEditText editCompany;

    public final ClearEmojiEditText editProname;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling
     * groupForCompany or groupForPro shows or hides a whole set of views at once.
     */
    public final Group groupForCompany;

    public final Group groupForPro;

    public final View line1;

    public final NestRadioGroup radioGroup;

    public final RadioButton radiobtnCompany;

    public final ImageView radiobtnImgCompany;

    public final ImageView radiobtnImgPro;

    public final RadioButton radiobtnPro;

    public final TextView txtBelongCompany;

    public final TextView txtCompanyName;

    public final TextView txtProname;

    public final TextView txtSelectedBelongCompany;

    /**
     * Private so that instances only come from bind, which has already checked that none of these
     * views is null.
     */
    private CreateCompanyAndProBinding(LinearLayout rootView, ClearEmojiEditText editCompany,
            ClearEmojiEditText editProname, Group groupForCompany, Group groupForPro, View line1,
            NestRadioGroup radioGroup, RadioButton radiobtnCompany, ImageView radiobtnImgCompany,
            ImageView radiobtnImgPro, RadioButton radiobtnPro, TextView txtBelongCompany,
            TextView txtCompanyName, TextView txtProname, TextView txtSelectedBelongCompany) {
        this.rootView = rootView;
        this.editCompany = editCompany;
        this.editProname = editProname;
        this.groupForCompany = groupForCompany;
        this.groupForPro = groupForPro;
        this.line1 = line1;
        this.radioGroup = radioGroup;
        this.radiobtnCompany = radiobtnCompany;
        this.radiobtnImgCompany = radiobtnImgCompany;
        this.radiobtnImgPro = radiobtnImgPro;
        this.radiobtnPro = radiobtnPro;
        this.txtBelongCompany = txtBelongCompany;
        this.txtCompanyName = txtCompanyName;
        this.txtProname = txtProname;
        this.txtSelectedBelongCompany = txtSelectedBelongCompany;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, typed narrowly so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * applied and the caller must add getRoot() to a hierarchy itself.
     */
    public static CreateCompanyAndProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateCompanyAndProBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching. A given parent is used only to build layout
        // params for the root, and attaching is done below by hand. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.create_company_and_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout and holds every listed id, because
     * findViewById searches the root and its descendants. A null rootView fails at the first
     * findViewById with a NullPointerException.
     */
    public static CreateCompanyAndProBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the constructor call and falls through to the
        // exception below, with id still set to the lookup that failed. For example, if
        // edit_company is found but edit_proname is not, the message names edit_proname and the
        // later ids are never checked.
        missingId: {
            id = R.id.edit_company;
            ClearEmojiEditText editCompany = rootView.findViewById(id);
            if (editCompany == null) {
                break missingId;
            }

            id = R.id.edit_proname;
            ClearEmojiEditText editProname = rootView.findViewById(id);
            if (editProname == null) {
                break missingId;
            }

            id = R.id.group_for_company;
            Group groupForCompany = rootView.findViewById(id);
            if (groupForCompany == null) {
                break missingId;
            }

            id = R.id.group_for_pro;
            Group groupForPro = rootView.findViewById(id);
            if (groupForPro == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            NestRadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radiobtn_company;
            RadioButton radiobtnCompany = rootView.findViewById(id);
            if (radiobtnCompany == null) {
                break missingId;
            }

            id = R.id.radiobtn_img_company;
            ImageView radiobtnImgCompany = rootView.findViewById(id);
            if (radiobtnImgCompany == null) {
                break missingId;
            }

            id = R.id.radiobtn_img_pro;
            ImageView radiobtnImgPro = rootView.findViewById(id);
            if (radiobtnImgPro == null) {
                break missingId;
            }

            id = R.id.radiobtn_pro;
            RadioButton radiobtnPro = rootView.findViewById(id);
            if (radiobtnPro == null) {
                break missingId;
            }

            id = R.id.txt_belong_company;
            TextView txtBelongCompany = rootView.findViewById(id);
            if (txtBelongCompany == null) {
                break missingId;
            }

            id = R.id.txt_company_name;
            TextView txtCompanyName = rootView.findViewById(id);
            if (txtCompanyName == null) {
                break missingId;
            }

            id = R.id.txt_proname;
            TextView txtProname = rootView.findViewById(id);
            if (txtProname == null) {
                break missingId;
            }

            id = R.id.txt_selected_belong_company;
            TextView txtSelectedBelongCompany = rootView.findViewById(id);
            if (txtSelectedBelongCompany == null) {
                break missingId;
            }

            return new CreateCompanyAndProBinding((LinearLayout) rootView, editCompany, editProname,
                    groupForCompany, groupForPro, line1, radioGroup, radiobtnCompany,
                    radiobtnImgCompany, radiobtnImgPro, radiobtnPro, txtBelongCompany,
                    txtCompanyName, txtProname, txtSelectedBelongCompany);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
