/*
 * Binds the item_contract layout's seven child views to typed fields under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each ID in declaration order, stops at
 * the first missing one and throws with that ID's resource name, so a built instance never has a
 * null field. Two of the fields are MoneyTextView from com.torlanex.scaffold.widget, so their IDs
 * must resolve to views of that type.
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

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under item_diver satisfies the lookup.
   */
  @NonNull
  public final View itemDiver;

  @NonNull
  public final MoneyTextView txtContractMoney;

  @NonNull
  public final MoneyTextView txtContractMoneyUnit;

  @NonNull
  public final TextView txtContractName;

  @NonNull
  public final TextView txtContractNumber;

  @NonNull
  public final TextView txtContractType;

  @NonNull
  public final TextView txtTimeValue;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private ItemContractBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDiver,
      @NonNull MoneyTextView txtContractMoney, @NonNull MoneyTextView txtContractMoneyUnit,
      @NonNull TextView txtContractName, @NonNull TextView txtContractNumber,
      @NonNull TextView txtContractType, @NonNull TextView txtTimeValue) {
    this.rootView = rootView;
    this.itemDiver = itemDiver;
    this.txtContractMoney = txtContractMoney;
    this.txtContractMoneyUnit = txtContractMoneyUnit;
    this.txtContractName = txtContractName;
    this.txtContractNumber = txtContractNumber;
    this.txtContractType = txtContractType;
    this.txtTimeValue = txtTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. Attaching happens through addView
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.item_diver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.txt_contract_money;
      MoneyTextView txtContractMoney = rootView.findViewById(id);
      if (txtContractMoney == null) {
        break missingId;
      }

      id = R.id.txt_contract_money_unit;
      MoneyTextView txtContractMoneyUnit = rootView.findViewById(id);
      if (txtContractMoneyUnit == null) {
        break missingId;
      }

      id = R.id.txt_contract_name;
      TextView txtContractName = rootView.findViewById(id);
      if (txtContractName == null) {
        break missingId;
      }

      id = R.id.txt_contract_number;
      TextView txtContractNumber = rootView.findViewById(id);
      if (txtContractNumber == null) {
        break missingId;
      }

      id = R.id.txt_contract_type;
      TextView txtContractType = rootView.findViewById(id);
      if (txtContractType == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = rootView.findViewById(id);
      if (txtTimeValue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all seven lookups pass, and throws
      // ClassCastException for any other root type.
      return new ItemContractBinding((ConstraintLayout) rootView, itemDiver, txtContractMoney,
          txtContractMoneyUnit, txtContractName, txtContractNumber, txtContractType, txtTimeValue);
    }
    // Builds the message from the resource name, for example package:id/txt_time_value when that
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
