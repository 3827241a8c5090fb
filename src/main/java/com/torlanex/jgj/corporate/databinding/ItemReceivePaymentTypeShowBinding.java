/*
 * Binds the item_receive_payment_type_show layout: a ConstraintLayout root plus a ProgressBar, two
 * TextViews, a MoneyTextView and the viewBottomDiver view, each exposed as a public final field.
 * Both inflate overloads end in bind. bind finds every child by id and calls the private
 * constructor only after all five are found, so a binding never holds a null view. Callers either
 * inflate a fresh tree or bind one they already have, and the fields then keep pointing at those
 * same views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemReceivePaymentTypeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemProName;

  @NonNull
  public final MoneyTextView tvItemProPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewBottomDiver;

  private ItemReceivePaymentTypeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvItemProName,
      @NonNull MoneyTextView tvItemProPrice, @NonNull TextView tvProgress,
      @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvItemProName = tvItemProName;
    this.tvItemProPrice = tvItemProPrice;
    this.tvProgress = tvProgress;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivePaymentTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePaymentTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can still supply layout params, and
    // the addView below does the attaching; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_receive_payment_type_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePaymentTypeShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_name;
      TextView tvItemProName = rootView.findViewById(id);
      if (tvItemProName == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_price;
      MoneyTextView tvItemProPrice = rootView.findViewById(id);
      if (tvItemProPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order. The cast needs a ConstraintLayout root; any other
      // root type throws ClassCastException instead of the missing-view error.
      return new ItemReceivePaymentTypeShowBinding((ConstraintLayout) rootView, progressBar,
          tvItemProName, tvItemProPrice, tvProgress, viewBottomDiver);
    }
    // Reached only by break: if progress_bar is found but tv_item_pro_name is not, id still holds
    // R.id.tv_item_pro_name and the message names it as package:id/tv_item_pro_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
