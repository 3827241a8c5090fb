/*
 * Holds typed references to the eighteen named child views of the item_account_adapter layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up
 * every child by id in a fixed order and hands them all to the private constructor. Because it
 * throws before any binding exists when a child is missing, every public field of a returned
 * binding is non-null, and the object keeps no state beyond these references.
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
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ItemAccountAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, so
   * callers can use it without a null check.
   */
  @NonNull
  public final MoneyTextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final MoneyTextView tvContractAmount;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvContractVisa;

  @NonNull
  public final MoneyTextView tvContractVisaAmount;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final MoneyTextView tvInvoiceAmount;

  @NonNull
  public final BasicEllipsizedTextView tvName;

  @NonNull
  public final MoneyTextView tvNoAmount;

  @NonNull
  public final TextView tvNoAmountType;

  @NonNull
  public final MoneyTextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxAmountType;

  @NonNull
  public final MoneyTextView tvVisaAmount;

  @NonNull
  public final TextView tvVisaType;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, unlike the typed
   * fields, whose lookups also enforce a class.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind, which guarantees the arguments are non-null;
   * arguments arrive in the same order bind looks them up.
   */
  private ItemAccountAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyTextView tvAmount, @NonNull TextView tvAmountType,
      @NonNull MoneyTextView tvContractAmount, @NonNull TextView tvContractType,
      @NonNull TextView tvContractVisa, @NonNull MoneyTextView tvContractVisaAmount,
      @NonNull TextView tvInvoice, @NonNull MoneyTextView tvInvoiceAmount,
      @NonNull BasicEllipsizedTextView tvName, @NonNull MoneyTextView tvNoAmount,
      @NonNull TextView tvNoAmountType, @NonNull MoneyTextView tvTaxAmount,
      @NonNull TextView tvTaxAmountType, @NonNull MoneyTextView tvVisaAmount,
      @NonNull TextView tvVisaType, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvContractAmount = tvContractAmount;
    this.tvContractType = tvContractType;
    this.tvContractVisa = tvContractVisa;
    this.tvContractVisaAmount = tvContractVisaAmount;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvName = tvName;
    this.tvNoAmount = tvNoAmount;
    this.tvNoAmountType = tvNoAmountType;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxAmountType = tvTaxAmountType;
    this.tvVisaAmount = tvVisaAmount;
    this.tvVisaType = tvVisaType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * The covariant override returns ConstraintLayout instead of View, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied; use the three-argument form when the eventual parent is
   * known.
   */
  @NonNull
  public static ItemAccountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params and the
   * returned root is the layout's own top view, which bind then casts and stores. The root is
   * added manually when asked, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemAccountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the root itself and then searches the whole subtree depth-first, returning
   * the first match, so a duplicated id binds whichever copy that search reaches first.
   */
  @NonNull
  public static ItemAccountAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is named; with tv_invoice and view_line_2 both missing, the message names
      // tv_invoice.
      id = R.id.tv_amount;
      // The generic findViewById result is cast to MoneyTextView on assignment, so a view with
      // this id of another class throws ClassCastException here rather than reaching the
      // missing-view message.
      MoneyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      MoneyTextView tvContractAmount = rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_contract_visa;
      TextView tvContractVisa = rootView.findViewById(id);
      if (tvContractVisa == null) {
        break missingId;
      }

      id = R.id.tv_contract_visa_amount;
      MoneyTextView tvContractVisaAmount = rootView.findViewById(id);
      if (tvContractVisaAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      MoneyTextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BasicEllipsizedTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_amount;
      MoneyTextView tvNoAmount = rootView.findViewById(id);
      if (tvNoAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_amount_type;
      TextView tvNoAmountType = rootView.findViewById(id);
      if (tvNoAmountType == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      MoneyTextView tvTaxAmount = rootView.findViewById(id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount_type;
      TextView tvTaxAmountType = rootView.findViewById(id);
      if (tvTaxAmountType == null) {
        break missingId;
      }

      id = R.id.tv_visa_amount;
      MoneyTextView tvVisaAmount = rootView.findViewById(id);
      if (tvVisaAmount == null) {
        break missingId;
      }

      id = R.id.tv_visa_type;
      TextView tvVisaType = rootView.findViewById(id);
      if (tvVisaType == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException, never with the missing-view message.
      return new ItemAccountAdapterBinding((ConstraintLayout) rootView, tvAmount, tvAmountType,
          tvContractAmount, tvContractType, tvContractVisa, tvContractVisaAmount, tvInvoice,
          tvInvoiceAmount, tvName, tvNoAmount, tvNoAmountType, tvTaxAmount, tvTaxAmountType,
          tvVisaAmount, tvVisaType, viewLine1, viewLine2, viewLine3);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName returns the package:type/entry form, giving a message such as Missing
    // required view with ID: <package>:id/tv_invoice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind for every value it
    // does return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
