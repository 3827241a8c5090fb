/*
 * Gives typed access to the views of the item_project_invoice_list layout, a ConstraintLayout root
 * holding a project name, two descriptions, and export and receive amount and tax fields. Both
 * inflate overloads create that layout and end in bind, which can also be called on a tree
 * inflated by other code. bind resolves seven ids in a fixed order and constructs the binding only
 * once all are present, so code using the fields never has to check them for null.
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

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemProjectInvoiceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    /**
     * Typed as MoneyTextView, as is tvReceiveAmount, so the lookups for these two ids throw
     * ClassCastException if the layout puts a different view class under them.
     */
    @NonNull
    public final MoneyTextView tvExportAmount;

    @NonNull
    public final TextView tvExportTax;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final MoneyTextView tvReceiveAmount;

    @NonNull
    public final TextView tvReceiveTax;

    private ItemProjectInvoiceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
            @NonNull MoneyTextView tvExportAmount, @NonNull TextView tvExportTax,
            @NonNull TextView tvProName, @NonNull MoneyTextView tvReceiveAmount,
            @NonNull TextView tvReceiveTax) {
        this.rootView = rootView;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvExportAmount = tvExportAmount;
        this.tvExportTax = tvExportTax;
        this.tvProName = tvProName;
        this.tvReceiveAmount = tvReceiveAmount;
        this.tvReceiveTax = tvReceiveTax;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the item is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when the caller wants attachment, so the returned view
        // is the item root rather than parent; the attach happens in the next step. parent gives
        // the root its layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_project_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectInvoiceListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks to the code after this block. The assignment to id before each
        // lookup lets that code name the failing view. Lookup order decides what is reported: with
        // tv_desc2 and tv_receive_tax both gone, tv_desc2 is named.
        missingId: {
            id = R.id.tv_desc1;
            TextView tvDesc1 = rootView.findViewById(id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = rootView.findViewById(id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_export_amount;
            MoneyTextView tvExportAmount = rootView.findViewById(id);
            if (tvExportAmount == null) {
                break missingId;
            }

            id = R.id.tv_export_tax;
            TextView tvExportTax = rootView.findViewById(id);
            if (tvExportTax == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_receive_amount;
            MoneyTextView tvReceiveAmount = rootView.findViewById(id);
            if (tvReceiveAmount == null) {
                break missingId;
            }

            id = R.id.tv_receive_tax;
            TextView tvReceiveTax = rootView.findViewById(id);
            if (tvReceiveTax == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemProjectInvoiceListBinding((ConstraintLayout) rootView, tvDesc1, tvDesc2,
                    tvExportAmount, tvExportTax, tvProName, tvReceiveAmount, tvReceiveTax);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
