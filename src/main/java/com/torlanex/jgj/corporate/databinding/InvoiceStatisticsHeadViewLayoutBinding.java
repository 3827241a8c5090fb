/*
 * Binds invoice_statistics_head_view_layout, a LinearLayout root with seventeen required child
 * views, to typed fields. The views come in two parallel sets: the unprefixed export and receive
 * amount and tax views with tvDesc1 and tvDesc2, and a NoPro set with the same six roles. Beside
 * them sit three LinearLayout containers and two standalone text views. Both inflate overloads end
 * in bind, which resolves every id in order and calls the private constructor only when none is
 * missing.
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

/**
 * Instances do not change after construction: each of the eighteen references, root included, is
 * final and set only by the private constructor, which bind reaches after its checks.
 */
public final class InvoiceStatisticsHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoProInvoice;

  @NonNull
  public final LinearLayout llNoProInvoiceHead;

  @NonNull
  public final LinearLayout llProInvoiceHead;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Amount views are MoneyTextView while each matching tax view is a plain TextView. The same
   * split holds in the NoPro set, so code filling these views must use the type declared for each
   * field.
   */
  @NonNull
  public final MoneyTextView tvExportAmount;

  @NonNull
  public final TextView tvExportTax;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvNoProDesc1;

  @NonNull
  public final TextView tvNoProDesc2;

  @NonNull
  public final MoneyTextView tvNoProExportAmount;

  @NonNull
  public final TextView tvNoProExportTax;

  @NonNull
  public final MoneyTextView tvNoProReceiveAmount;

  @NonNull
  public final TextView tvNoProReceiveTax;

  @NonNull
  public final TextView tvProInvoice;

  @NonNull
  public final MoneyTextView tvReceiveAmount;

  @NonNull
  public final TextView tvReceiveTax;

  /**
   * Argument order must match the call at the end of bind exactly. Since most parameters share the
   * TextView type, swapping two of them would still compile yet wire the wrong views to the
   * fields.
   */
  private InvoiceStatisticsHeadViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoProInvoice, @NonNull LinearLayout llNoProInvoiceHead,
      @NonNull LinearLayout llProInvoiceHead, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull MoneyTextView tvExportAmount,
      @NonNull TextView tvExportTax, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvNoProDesc1, @NonNull TextView tvNoProDesc2,
      @NonNull MoneyTextView tvNoProExportAmount, @NonNull TextView tvNoProExportTax,
      @NonNull MoneyTextView tvNoProReceiveAmount, @NonNull TextView tvNoProReceiveTax,
      @NonNull TextView tvProInvoice, @NonNull MoneyTextView tvReceiveAmount,
      @NonNull TextView tvReceiveTax) {
    this.rootView = rootView;
    this.llNoProInvoice = llNoProInvoice;
    this.llNoProInvoiceHead = llNoProInvoiceHead;
    this.llProInvoiceHead = llProInvoiceHead;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvExportAmount = tvExportAmount;
    this.tvExportTax = tvExportTax;
    this.tvInvoiceType = tvInvoiceType;
    this.tvNoProDesc1 = tvNoProDesc1;
    this.tvNoProDesc2 = tvNoProDesc2;
    this.tvNoProExportAmount = tvNoProExportAmount;
    this.tvNoProExportTax = tvNoProExportTax;
    this.tvNoProReceiveAmount = tvNoProReceiveAmount;
    this.tvNoProReceiveTax = tvNoProReceiveTax;
    this.tvProInvoice = tvProInvoice;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveTax = tvReceiveTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceStatisticsHeadViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds it to a
    // parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceStatisticsHeadViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the LinearLayout itself. Attachment,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_statistics_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An attached root is bound the same way as a detached one. bind searches only the root and
    // below, so it does not matter whether a parent exists.
    return bind(root);
  }

  @NonNull
  public static InvoiceStatisticsHeadViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, starting with the three containers, and the
      // first null ends the block through the label.
      id = R.id.ll_no_pro_invoice;
      LinearLayout llNoProInvoice = rootView.findViewById(id);
      if (llNoProInvoice == null) {
        break missingId;
      }

      id = R.id.ll_no_pro_invoice_head;
      LinearLayout llNoProInvoiceHead = rootView.findViewById(id);
      if (llNoProInvoiceHead == null) {
        break missingId;
      }

      id = R.id.ll_pro_invoice_head;
      LinearLayout llProInvoiceHead = rootView.findViewById(id);
      if (llProInvoiceHead == null) {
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
      MoneyTextView tvExportAmount = rootView.findViewById(id);
      if (tvExportAmount == null) {
        break missingId;
      }

      id = R.id.tv_export_tax;
      TextView tvExportTax = rootView.findViewById(id);
      if (tvExportTax == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_desc1;
      TextView tvNoProDesc1 = rootView.findViewById(id);
      if (tvNoProDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_desc2;
      TextView tvNoProDesc2 = rootView.findViewById(id);
      if (tvNoProDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_export_amount;
      MoneyTextView tvNoProExportAmount = rootView.findViewById(id);
      if (tvNoProExportAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_export_tax;
      TextView tvNoProExportTax = rootView.findViewById(id);
      if (tvNoProExportTax == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_receive_amount;
      MoneyTextView tvNoProReceiveAmount = rootView.findViewById(id);
      if (tvNoProReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_pro_receive_tax;
      TextView tvNoProReceiveTax = rootView.findViewById(id);
      if (tvNoProReceiveTax == null) {
        break missingId;
      }

      id = R.id.tv_pro_invoice;
      TextView tvProInvoice = rootView.findViewById(id);
      if (tvProInvoice == null) {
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

      // The LinearLayout cast happens only after all seventeen lookups, so a root of another type
      // is reported as ClassCastException rather than as a missing id.
      return new InvoiceStatisticsHeadViewLayoutBinding((LinearLayout) rootView, llNoProInvoice,
          llNoProInvoiceHead, llProInvoiceHead, tvDesc1, tvDesc2, tvExportAmount, tvExportTax,
          tvInvoiceType, tvNoProDesc1, tvNoProDesc2, tvNoProExportAmount, tvNoProExportTax,
          tvNoProReceiveAmount, tvNoProReceiveTax, tvProInvoice, tvReceiveAmount, tvReceiveTax);
    }
    // For example, with ll_pro_invoice_head absent but everything before it present, id still
    // holds R.id.ll_pro_invoice_head when control leaves the block. The exception names that id,
    // and none of the fourteen ids after it are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
