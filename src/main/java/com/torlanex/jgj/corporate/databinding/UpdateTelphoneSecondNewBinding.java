package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.update_telphone_second_new}.
 */
public final class UpdateTelphoneSecondNewBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout; the layout root must keep that type.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code codeEdit}.
     */
    public final ClearEditText codeEdit;
    /**
     * The binding variable {@code codeLayout}.
     */
    public final LinearLayout codeLayout;
    /**
     * The binding variable {@code getCodeBtn}.
     */
    public final ButtonTouchChangeAlpha getCodeBtn;
    /**
     * The binding variable {@code isMyTelphone}.
     */
    public final TextView isMyTelphone;
    /**
     * The binding variable {@code nextBtn}.
     */
    public final Button nextBtn;
    /**
     * The binding variable {@code telEdit}.
     */
    public final ClearEditText telEdit;
    /**
     * The binding variable {@code telephoneText}.
     */
    public final TextView telephoneText;

    /**
     * Only bind calls this, once all seven lookups are non-null.
     */
    private UpdateTelphoneSecondNewBinding(LinearLayout rootView, ClearEditText codeEdit,
            LinearLayout codeLayout, ButtonTouchChangeAlpha getCodeBtn, TextView isMyTelphone,
            Button nextBtn, ClearEditText telEdit, TextView telephoneText) {
        this.rootView = rootView;
        this.codeEdit = codeEdit;
        this.codeLayout = codeLayout;
        this.getCodeBtn = getCodeBtn;
        this.isMyTelphone = isMyTelphone;
        this.nextBtn = nextBtn;
        this.telEdit = telEdit;
        this.telephoneText = telephoneText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneSecondNewBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpdateTelphoneSecondNewBinding} for the inflated layout file.
     */
    public static UpdateTelphoneSecondNewBinding inflate(LayoutInflater inflater) {
        // No parent: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneSecondNewBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpdateTelphoneSecondNewBinding} for the inflated layout file.
     */
    public static UpdateTelphoneSecondNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view as this layout's root; a given parent still supplies
        // layout params.
        View root_ = inflater.inflate(R.layout.update_telphone_second_new, root, false);
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException here.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpdateTelphoneSecondNewBinding} instance to the inflated root for {@code R.layout.update_telphone_second_new}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpdateTelphoneSecondNewBinding} binding for the inflated root layout.
     */
    public static UpdateTelphoneSecondNewBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Each id is stored before its lookup, so the first missing view is the one reported.
        // Later views are not checked once one fails.
        rootMissing: {
            id = R.id.codeEdit;
            // codeEdit and telEdit share the ClearEditText type but are told apart only by id.
            ClearEditText codeEdit = root.findViewById(R.id.codeEdit);
            if (codeEdit == null) {
                break rootMissing;
            }
            id = R.id.codeLayout;
            LinearLayout codeLayout = root.findViewById(R.id.codeLayout);
            if (codeLayout == null) {
                break rootMissing;
            }
            id = R.id.getCodeBtn;
            ButtonTouchChangeAlpha getCodeBtn = root.findViewById(R.id.getCodeBtn);
            if (getCodeBtn == null) {
                break rootMissing;
            }
            id = R.id.isMyTelphone;
            TextView isMyTelphone = root.findViewById(R.id.isMyTelphone);
            if (isMyTelphone == null) {
                break rootMissing;
            }
            id = R.id.nextBtn;
            Button nextBtn = root.findViewById(R.id.nextBtn);
            if (nextBtn == null) {
                break rootMissing;
            }
            id = R.id.telEdit;
            ClearEditText telEdit = root.findViewById(R.id.telEdit);
            if (telEdit == null) {
                break rootMissing;
            }
            // The id is the snake_case telephone_text while the field is telephoneText; renaming
            // the id in the layout breaks this lookup.
            id = R.id.telephone_text;
            TextView telephoneText = root.findViewById(R.id.telephone_text);
            if (telephoneText == null) {
                break rootMissing;
            }
            // The view passed to bind must be the LinearLayout root of this layout.
            return new UpdateTelphoneSecondNewBinding((LinearLayout) root, codeEdit, codeLayout,
                    getCodeBtn, isMyTelphone, nextBtn, telEdit, telephoneText);
        }
        // Runs only after a break; the name carries the id's resource form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
