/*
 * Holds five views of a ConstraintLayout row as typed, final fields: an ImageView, three TextViews
 * and a DrawableSizeTextView. Both inflate overloads create the row and pass it to bind. Bind
 * resolves the five ids in order and stops at the first absent one, throwing a
 * NullPointerException that names it. The private constructor is reached only when all five exist,
 * so no field can hold null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class ItemReceiveAccountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAccountBankName;

  @NonNull
  public final TextView tvAccountBankNumber;

  /**
   * Because the lookup result is assigned to this specific type, a layout that uses another widget
   * class under tv_account_edit fails with ClassCastException during bind.
   */
  @NonNull
  public final DrawableSizeTextView tvAccountEdit;

  @NonNull
  public final TextView tvAccountName;

  private ItemReceiveAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAccountBankName,
      @NonNull TextView tvAccountBankNumber, @NonNull DrawableSizeTextView tvAccountEdit,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAccountBankName = tvAccountBankName;
    this.tvAccountBankNumber = tvAccountBankNumber;
    this.tvAccountEdit = tvAccountEdit;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the row itself, which bind expects; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_receive_account_add, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAccountAddBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; if iv_select and tv_account_bank_name are found but
      // tv_account_bank_number is missing, id holds R.id.tv_account_bank_number when the block
      // breaks.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_account_bank_name;
      TextView tvAccountBankName = rootView.findViewById(R.id.tv_account_bank_name);
      if (tvAccountBankName == null) {
        break missingId;
      }

      id = R.id.tv_account_bank_number;
      TextView tvAccountBankNumber = rootView.findViewById(R.id.tv_account_bank_number);
      if (tvAccountBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_edit;
      DrawableSizeTextView tvAccountEdit = rootView.findViewById(R.id.tv_account_edit);
      if (tvAccountEdit == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(R.id.tv_account_name);
      if (tvAccountName == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ItemReceiveAccountAddBinding((ConstraintLayout) rootView, ivSelect,
          tvAccountBankName, tvAccountBankNumber, tvAccountEdit, tvAccountName);
    }
    // Converts the failing numeric id to its package:type/entry name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
