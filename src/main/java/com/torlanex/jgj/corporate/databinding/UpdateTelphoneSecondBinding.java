package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.update_telphone_second}.
 */
public final class UpdateTelphoneSecondBinding implements ViewBinding {
    /**
     * The cast in bind fixes this layout's root as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code firstNumber}.
     */
    public final EditText firstNumber;
    /**
     * The binding variable {@code fourNumber}.
     */
    public final EditText fourNumber;
    /**
     * The binding variable {@code getCodeBtn}.
     */
    public final ButtonTouchChangeAlpha getCodeBtn;
    /**
     * The binding variable {@code nextBtn}.
     */
    public final Button nextBtn;
    /**
     * The binding variable {@code secondNumber}.
     */
    public final EditText secondNumber;
    /**
     * The binding variable {@code telEdit}.
     */
    public final ClearEditText telEdit;
    /**
     * The binding variable {@code threeNumber}.
     */
    public final EditText threeNumber;

    /**
     * Every argument has passed a null check in bind, so the fields stay non-null.
     */
    private UpdateTelphoneSecondBinding(LinearLayout rootView, EditText firstNumber, EditText fourNumber,
            ButtonTouchChangeAlpha getCodeBtn, Button nextBtn, EditText secondNumber,
            ClearEditText telEdit, EditText threeNumber) {
        this.rootView = rootView;
        this.firstNumber = firstNumber;
        this.fourNumber = fourNumber;
        this.getCodeBtn = getCodeBtn;
        this.nextBtn = nextBtn;
        this.secondNumber = secondNumber;
        this.telEdit = telEdit;
        this.threeNumber = threeNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneSecondBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpdateTelphoneSecondBinding} for the inflated layout file.
     */
    public static UpdateTelphoneSecondBinding inflate(LayoutInflater inflater) {
        // A null parent gives no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneSecondBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpdateTelphoneSecondBinding} for the inflated layout file.
     */
    public static UpdateTelphoneSecondBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflating unattached keeps this view as the binding root. The parent, when present, only
        // supplies layout params.
        View root_ = inflater.inflate(R.layout.update_telphone_second, root, false);
        if (attachToRoot) {
            // root may be null only when attachToRoot is false.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpdateTelphoneSecondBinding} instance to the inflated root for {@code R.layout.update_telphone_second}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpdateTelphoneSecondBinding} binding for the inflated root layout.
     */
    public static UpdateTelphoneSecondBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Lookups stop at the first null, and id then names that view. The order follows the
        // fields, not the layout's visual order.
        rootMissing: {
            id = R.id.firstNumber;
            // These four ids match views in update_telphone_first, but here they must be EditText.
            // The cast at assignment throws ClassCastException if the layout declares another
            // type.
            EditText firstNumber = root.findViewById(R.id.firstNumber);
            if (firstNumber == null) {
                break rootMissing;
            }
            id = R.id.fourNumber;
            EditText fourNumber = root.findViewById(R.id.fourNumber);
            if (fourNumber == null) {
                break rootMissing;
            }
            id = R.id.getCodeBtn;
            ButtonTouchChangeAlpha getCodeBtn = root.findViewById(R.id.getCodeBtn);
            if (getCodeBtn == null) {
                break rootMissing;
            }
            id = R.id.nextBtn;
            Button nextBtn = root.findViewById(R.id.nextBtn);
            if (nextBtn == null) {
                break rootMissing;
            }
            id = R.id.secondNumber;
            EditText secondNumber = root.findViewById(R.id.secondNumber);
            if (secondNumber == null) {
                break rootMissing;
            }
            id = R.id.telEdit;
            // telEdit must be a ClearEditText or a subclass of it; any other view under this id
            // fails the cast.
            ClearEditText telEdit = root.findViewById(R.id.telEdit);
            if (telEdit == null) {
                break rootMissing;
            }
            id = R.id.threeNumber;
            EditText threeNumber = root.findViewById(R.id.threeNumber);
            if (threeNumber == null) {
                break rootMissing;
            }
            // The view passed in must be this layout's LinearLayout root.
            return new UpdateTelphoneSecondBinding((LinearLayout) root, firstNumber, fourNumber,
                    getCodeBtn, nextBtn, secondNumber, telEdit, threeNumber);
        }
        // Reached only after a break, so id is never left unassigned here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
