/*
 * Binds the project_invoice_list_item_view_layout layout, a LinearLayout root holding a header
 * LinearLayout, three TextViews and two MoneyTextView amounts, to typed fields. The inflate
 * overloads inflate that layout and pass it to bind. bind looks up all six children by ID in
 * declaration order and builds one immutable instance. The first absent child stops the lookup and
 * causes a NullPointerException carrying that ID's resource name.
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
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ProjectInvoiceListItemViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    /**
     * Typed as MoneyTextView, so the view declared at tv_export_amount must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MoneyTextView tvExportAmount;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final MoneyTextView tvReceiveAmount;

    private ProjectInvoiceListItemViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHead, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
            @NonNull MoneyTextView tvExportAmount, @NonNull TextView tvInvoiceType,
            @NonNull MoneyTextView tvReceiveAmount) {
        this.rootView = rootView;
        this.llHead = llHead;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvExportAmount = tvExportAmount;
        this.tvInvoiceType = tvInvoiceType;
        this.tvReceiveAmount = tvReceiveAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectInvoiceListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment; the caller is
        // responsible for placing getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectInvoiceListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated LinearLayout is what bind checks; attaching is
        // done by addView only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.project_invoice_list_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectInvoiceListItemViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from ll_head to tv_receive_amount and stop at the first null, so only one
        // missing ID is ever reported per call.
        missingId: {
            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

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
            // If this lookup returns null, the break leaves id as R.id.tv_export_amount, and the
            // message names that resource even if later views are also missing.
            MoneyTextView tvExportAmount = rootView.findViewById(id);
            if (tvExportAmount == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = rootView.findViewById(id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_receive_amount;
            // Looked up last, so this view is reported only when all five earlier children were
            // found.
            MoneyTextView tvReceiveAmount = rootView.findViewById(id);
            if (tvReceiveAmount == null) {
                break missingId;
            }

            // The two MoneyTextView parameters and the four TextView-typed values must stay in
            // constructor order, since swapping same-typed arguments would still compile. The root
            // cast throws ClassCastException for a non-LinearLayout root.
            return new ProjectInvoiceListItemViewLayoutBinding((LinearLayout) rootView, llHead,
                    tvDesc1, tvDesc2, tvExportAmount, tvInvoiceType, tvReceiveAmount);
        }
        // Reached only through a break; getResourceName turns the saved id into the
        // package:type/entry name placed after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
