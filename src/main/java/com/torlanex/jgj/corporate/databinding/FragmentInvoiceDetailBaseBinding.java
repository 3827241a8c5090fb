/*
 * Holds typed, final references to the views of the fragment_invoice_detail_base layout, so
 * callers can fill them without looking them up again. An instance comes either from inflate,
 * which inflates the layout and passes its root to bind, or from bind called directly on a root
 * that was already inflated. bind finds each required child by id in a fixed order and hands them
 * all to the private constructor. The first child it cannot find stops the process with a
 * NullPointerException that names that id, so no partly filled instance is ever returned.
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
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class FragmentInvoiceDetailBaseBinding implements ViewBinding {
  /**
   * The root of the bound tree; llRootTemp refers to this same LinearLayout object, because bind
   * takes both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootTemp;

  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateRecord;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvNoTaxAmount;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvRateTax;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final DrawableTextView tvTaxSmallChange;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Private, so instances exist only after bind has found every required view; it just stores the
   * arguments.
   */
  private FragmentInvoiceDetailBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootTemp, @NonNull MoneyTextView tvAmount,
      @NonNull TextView tvAmountType, @NonNull TextView tvCode, @NonNull TextView tvContractName,
      @NonNull TextView tvContractType, @NonNull TextView tvDate, @NonNull TextView tvDateRecord,
      @NonNull TextView tvDateType, @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvNoTaxAmount, @NonNull TextView tvProName, @NonNull TextView tvRateTax,
      @NonNull TextView tvTaxAmount, @NonNull DrawableTextView tvTaxSmallChange,
      @NonNull TextView tvUnitName, @NonNull TextView tvUnitType) {
    this.rootView = rootView;
    this.llRootTemp = llRootTemp;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvCode = tvCode;
    this.tvContractName = tvContractName;
    this.tvContractType = tvContractType;
    this.tvDate = tvDate;
    this.tvDateRecord = tvDateRecord;
    this.tvDateType = tvDateType;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceType = tvInvoiceType;
    this.tvNoTaxAmount = tvNoTaxAmount;
    this.tvProName = tvProName;
    this.tvRateTax = tvRateTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxSmallChange = tvTaxSmallChange;
    this.tvUnitName = tvUnitName;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Returns the top of the bound tree, which is the same object as llRootTemp.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching
    // happens separately below, so bind always receives the layout's own root and not the parent,
    // which an attaching inflate would return. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_detail_base, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, the addView call
    // dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids and whose root is a LinearLayout. A root of
   * another type fails the cast just below with ClassCastException, before any lookup runs.
   */
  @NonNull
  public static FragmentInvoiceDetailBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // No lookup is made here: the root itself serves as llRootTemp.
      LinearLayout llRootTemp = (LinearLayout) rootView;

      // Each step sets id before its lookup, so when a lookup returns null and breaks out, id
      // still holds the failing id. For example, if tv_code is absent, tv_amount and
      // tv_amount_type were already found, and the exception names tv_code.
      id = R.id.tv_amount;
      // The generic result of findViewById is cast on assignment, so a view with this id that is
      // not a MoneyTextView fails with ClassCastException rather than the missing-view exception.
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_record;
      TextView tvDateRecord = rootView.findViewById(id);
      if (tvDateRecord == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = rootView.findViewById(id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = rootView.findViewById(id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_no_tax_amount;
      TextView tvNoTaxAmount = rootView.findViewById(id);
      if (tvNoTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_rate_tax;
      TextView tvRateTax = rootView.findViewById(id);
      if (tvRateTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = rootView.findViewById(id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_tax_small_change;
      DrawableTextView tvTaxSmallChange = rootView.findViewById(id);
      if (tvTaxSmallChange == null) {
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

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentInvoiceDetailBaseBinding((LinearLayout) rootView, llRootTemp, tvAmount,
          tvAmountType, tvCode, tvContractName, tvContractType, tvDate, tvDateRecord, tvDateType,
          tvInvoiceNo, tvInvoiceType, tvNoTaxAmount, tvProName, tvRateTax, tvTaxAmount,
          tvTaxSmallChange, tvUnitName, tvUnitType);
    }
    // Reached only through a break. The int id is turned into its package-qualified resource name,
    // so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
