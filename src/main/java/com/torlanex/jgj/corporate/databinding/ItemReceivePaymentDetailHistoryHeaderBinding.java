/*
 * Binds a LinearLayout header row to eight typed, final fields: a nested LinearLayout, a
 * ProgressBar, four TextViews and two MoneyTextViews. Both inflate overloads create the row and
 * pass it to bind. Bind resolves the ids one by one in field order, and the first lookup returning
 * null sends control to a single throw that names that id. The private constructor therefore only
 * ever receives non-null views, which the @NonNull fields rely on.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemReceivePaymentDetailHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowHistory;

  /**
   * Assigned from a typed lookup, so the layout's view under progress_bar must be a ProgressBar or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContractName;

  /**
   * TvMoneyAll and tvMoneyCurrent share the MoneyTextView type but come from separate ids,
   * tv_money_all and tv_money_current.
   */
  @NonNull
  public final MoneyTextView tvMoneyAll;

  @NonNull
  public final MoneyTextView tvMoneyCurrent;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has succeeded.
   */
  private ItemReceivePaymentDetailHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowHistory, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContractName, @NonNull MoneyTextView tvMoneyAll,
      @NonNull MoneyTextView tvMoneyCurrent, @NonNull TextView tvProName,
      @NonNull TextView tvProgress, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llShowHistory = llShowHistory;
    this.progressBar = progressBar;
    this.tvContractName = tvContractName;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyCurrent = tvMoneyCurrent;
    this.tvProName = tvProName;
    this.tvProgress = tvProgress;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so the header is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the header's own root, which bind needs; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_receive_payment_detail_history_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers passing true must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePaymentDetailHistoryHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Id always names the lookup in progress; if ll_show_history and progress_bar are found but
      // tv_contract_name is not, the break leaves id at R.id.tv_contract_name, and the message
      // names id/tv_contract_name.
      id = R.id.ll_show_history;
      LinearLayout llShowHistory = rootView.findViewById(R.id.ll_show_history);
      if (llShowHistory == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = rootView.findViewById(R.id.tv_contract_name);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_money_all;
      MoneyTextView tvMoneyAll = rootView.findViewById(R.id.tv_money_all);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_money_current;
      MoneyTextView tvMoneyCurrent = rootView.findViewById(R.id.tv_money_current);
      if (tvMoneyCurrent == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(R.id.tv_unit_name);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Argument order must match the constructor:
      // several parameters share TextView or MoneyTextView, so a swap would compile yet bind the
      // wrong views.
      return new ItemReceivePaymentDetailHistoryHeaderBinding((LinearLayout) rootView,
          llShowHistory, progressBar, tvContractName, tvMoneyAll, tvMoneyCurrent, tvProName,
          tvProgress, tvUnitName);
    }
    // GetResourceName turns the numeric id into package:type/entry text, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
