/*
 * Binds invoice_item_view_layout, whose LinearLayout root is also exposed as itemRoot, to typed
 * fields for its amount, date, invoice and unit text views. inflate produces the view tree and
 * hands it to bind. bind checks nine child ids in order and builds the binding through the private
 * constructor once all are found; otherwise it throws, naming the first id it could not find.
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

public final class InvoiceItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it straight from the root rather than
   * looking it up. It is public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout itemRoot;

  /**
   * The only MoneyTextView in this layout; the other nine public fields are plain TextView or
   * LinearLayout.
   */
  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvInvoiceSource;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvReceiveInvoice;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitType;

  private InvoiceItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull MoneyTextView tvAmount,
      @NonNull TextView tvAmountDesc, @NonNull TextView tvDate, @NonNull TextView tvDateDesc,
      @NonNull TextView tvInvoiceSource, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvReceiveInvoice, @NonNull TextView tvUnitName, @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvDate = tvDate;
    this.tvDateDesc = tvDateDesc;
    this.tvInvoiceSource = tvInvoiceSource;
    this.tvInvoiceType = tvInvoiceType;
    this.tvReceiveInvoice = tvReceiveInvoice;
    this.tvUnitName = tvUnitName;
    this.tvUnitType = tvUnitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater turn the root's layout_ attributes
    // into params suited to that parent; with a null parent they are dropped.
    View root = inflater.inflate(R.layout.invoice_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // The root needs no lookup and cannot be missing, so this cast runs before any id check. A
      // root that is not a LinearLayout throws ClassCastException here, before any missing-id
      // report.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tv_amount;
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      TextView tvAmountDesc = rootView.findViewById(id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = rootView.findViewById(id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_invoice_source;
      TextView tvInvoiceSource = rootView.findViewById(id);
      if (tvInvoiceSource == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_receive_invoice;
      TextView tvReceiveInvoice = rootView.findViewById(id);
      if (tvReceiveInvoice == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = rootView.findViewById(id);
      if (tvUnitType == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and itemRoot end up as one
      // reference passed twice.
      return new InvoiceItemViewLayoutBinding((LinearLayout) rootView, itemRoot, tvAmount,
          tvAmountDesc, tvDate, tvDateDesc, tvInvoiceSource, tvInvoiceType, tvReceiveInvoice,
          tvUnitName, tvUnitType);
    }
    // For example, if tv_date is the first absent id, tv_amount and tv_amount_desc have already
    // been found, id is R.id.tv_date, and the message ends with its resource name in the form
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
