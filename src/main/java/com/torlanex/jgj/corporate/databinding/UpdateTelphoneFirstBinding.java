package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

/**
 * Bound class for layout {@code R.layout.update_telphone_first}.
 */
public final class UpdateTelphoneFirstBinding implements ViewBinding {
    /**
     * Root type is fixed by the cast in bind; a layout with a different root fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The binding variable {@code firstNumber}.
     */
    public final TextView firstNumber;
    /**
     * The binding variable {@code fourNumber}.
     */
    public final TextView fourNumber;
    /**
     * The binding variable {@code getCodeBtn}.
     */
    public final ButtonTouchChangeAlpha getCodeBtn;
    /**
     * The binding variable {@code gridView}.
     */
    public final WrapGridview gridView;
    /**
     * The binding variable {@code isMyTelphone}.
     */
    public final TextViewTouchChangeAlpha isMyTelphone;
    /**
     * The binding variable {@code nextBtn}.
     */
    public final Button nextBtn;
    /**
     * The binding variable {@code secondNumber}.
     */
    public final TextView secondNumber;
    /**
     * The binding variable {@code telephoneText}.
     */
    public final TextView telephoneText;
    /**
     * The binding variable {@code threeNumber}.
     */
    public final TextView threeNumber;

    /**
     * Called only from bind after all nine lookups succeed, so no field is ever null.
     */
    private UpdateTelphoneFirstBinding(LinearLayout rootView, TextView firstNumber, TextView fourNumber,
            ButtonTouchChangeAlpha getCodeBtn, WrapGridview gridView,
            TextViewTouchChangeAlpha isMyTelphone, Button nextBtn, TextView secondNumber,
            TextView telephoneText, TextView threeNumber) {
        this.rootView = rootView;
        this.firstNumber = firstNumber;
        this.fourNumber = fourNumber;
        this.getCodeBtn = getCodeBtn;
        this.gridView = gridView;
        this.isMyTelphone = isMyTelphone;
        this.nextBtn = nextBtn;
        this.secondNumber = secondNumber;
        this.telephoneText = telephoneText;
        this.threeNumber = threeNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneFirstBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @return A new instance of {@code UpdateTelphoneFirstBinding} for the inflated layout file.
     */
    public static UpdateTelphoneFirstBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of {@code UpdateTelphoneFirstBinding} for the layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout xml.
     * @param root The parent of the root of the inflated view hierarchy.
     * @param attachToRoot whether the root of the inflated view hierarchy should be attached to
     *                     the root parent.
     * @return A new instance of {@code UpdateTelphoneFirstBinding} for the inflated layout file.
     */
    public static UpdateTelphoneFirstBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the returned view as the layout root so bind sees it. A non-null
        // parent still shapes its layout params.
        View root_ = inflater.inflate(R.layout.update_telphone_first, root, false);
        if (attachToRoot) {
            // The parent must be non-null when attachToRoot is true.
            root.addView(root_);
        }
        return bind(root_);
    }

    /**
     * Binds an {@code UpdateTelphoneFirstBinding} instance to the inflated root for {@code R.layout.update_telphone_first}.
     *
     * @param root The inflated root view that is used as the binding root.
     * @return A new instance of {@code UpdateTelphoneFirstBinding} binding for the inflated root layout.
     */
    public static UpdateTelphoneFirstBinding bind(View root) {
        // The first missing view is reported by its resource name.
        int id;
        // Lookups run in declaration order and stop at the first null. If both gridView and
        // nextBtn were missing, only gridView would be reported. findViewById searches the root
        // and all its descendants.
        rootMissing: {
            id = R.id.firstNumber;
            // firstNumber through fourNumber are TextView here, while update_telphone_second
            // declares views with the same ids as EditText. Each binding types its fields from its
            // own layout.
            TextView firstNumber = root.findViewById(R.id.firstNumber);
            if (firstNumber == null) {
                break rootMissing;
            }
            id = R.id.fourNumber;
            TextView fourNumber = root.findViewById(R.id.fourNumber);
            if (fourNumber == null) {
                break rootMissing;
            }
            id = R.id.getCodeBtn;
            ButtonTouchChangeAlpha getCodeBtn = root.findViewById(R.id.getCodeBtn);
            if (getCodeBtn == null) {
                break rootMissing;
            }
            id = R.id.gridView;
            // The lookup's result is cast at this assignment, so a view of another type under this
            // id throws ClassCastException rather than the missing-view error.
            WrapGridview gridView = root.findViewById(R.id.gridView);
            if (gridView == null) {
                break rootMissing;
            }
            id = R.id.isMyTelphone;
            TextViewTouchChangeAlpha isMyTelphone = root.findViewById(R.id.isMyTelphone);
            if (isMyTelphone == null) {
                break rootMissing;
            }
            id = R.id.nextBtn;
            Button nextBtn = root.findViewById(R.id.nextBtn);
            if (nextBtn == null) {
                break rootMissing;
            }
            id = R.id.secondNumber;
            TextView secondNumber = root.findViewById(R.id.secondNumber);
            if (secondNumber == null) {
                break rootMissing;
            }
            id = R.id.telephoneText;
            TextView telephoneText = root.findViewById(R.id.telephoneText);
            if (telephoneText == null) {
                break rootMissing;
            }
            id = R.id.threeNumber;
            TextView threeNumber = root.findViewById(R.id.threeNumber);
            if (threeNumber == null) {
                break rootMissing;
            }
            // The cast requires the given view to be this layout's LinearLayout root.
            return new UpdateTelphoneFirstBinding((LinearLayout) root, firstNumber, fourNumber,
                    getCodeBtn, gridView, isMyTelphone, nextBtn, secondNumber, telephoneText,
                    threeNumber);
        }
        // Reached only via a break; id then holds the first absent view's id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
