/*
 * Holds typed references to the eleven required views of the balance_withdraw_detail layout, among
 * them two ClearEditText inputs, six TextViews, payIcon and redBtn. inflate builds the tree,
 * optionally adds it to a parent, and always binds the inflated root. bind checks each ID in field
 * order and stops at the first one that is absent. A returned binding has no null field, and its
 * fields are final.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class BalanceWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView afterTaxAmount;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final TextView expensesOfTaxation;

  /**
   * getCodeBtn is typed as a plain TextView, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final TextViewTouchChangeAlpha otherAccount;

  @NonNull
  public final ImageView payIcon;

  /**
   * redBtn is declared as a Button while the other tappable views here are TextView subclasses.
   * The same findViewById call serves both, and only the declared type differs.
   */
  @NonNull
  public final Button redBtn;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView useStateText;

  @NonNull
  public final ClearEditText zfbEdit;

  private BalanceWithdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNameText, @NonNull TextView afterTaxAmount,
      @NonNull ClearEditText codeEdit, @NonNull TextView expensesOfTaxation,
      @NonNull TextView getCodeBtn, @NonNull TextViewTouchChangeAlpha otherAccount,
      @NonNull ImageView payIcon, @NonNull Button redBtn, @NonNull TextView telephone,
      @NonNull TextView useStateText, @NonNull ClearEditText zfbEdit) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.afterTaxAmount = afterTaxAmount;
    this.codeEdit = codeEdit;
    this.expensesOfTaxation = expensesOfTaxation;
    this.getCodeBtn = getCodeBtn;
    this.otherAccount = otherAccount;
    this.payIcon = payIcon;
    this.redBtn = redBtn;
    this.telephone = telephone;
    this.useStateText = useStateText;
    this.zfbEdit = zfbEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root gets no layout params
    // from a container, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. attachToParent only decides whether addView runs
    // afterwards, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.balance_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWithdrawDetailBinding bind(@NonNull View rootView) {
    // Shared by every lookup below. A break leaves it on the failing ID, which the throw converts
    // to a resource name. For example, a missing zfbEdit is reported only after the ten earlier
    // IDs were all found.
    int id;
    missingId: {
      id = R.id.accountNameText;
      TextView accountNameText = rootView.findViewById(id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.afterTaxAmount;
      TextView afterTaxAmount = rootView.findViewById(id);
      if (afterTaxAmount == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      ClearEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.expensesOfTaxation;
      TextView expensesOfTaxation = rootView.findViewById(id);
      if (expensesOfTaxation == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      TextView getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.otherAccount;
      TextViewTouchChangeAlpha otherAccount = rootView.findViewById(id);
      if (otherAccount == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.redBtn;
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.useStateText;
      TextView useStateText = rootView.findViewById(id);
      if (useStateText == null) {
        break missingId;
      }

      id = R.id.zfbEdit;
      ClearEditText zfbEdit = rootView.findViewById(id);
      if (zfbEdit == null) {
        break missingId;
      }

      // Fields are passed in the same order as the lookups. The root cast is the last step that
      // can fail.
      return new BalanceWithdrawDetailBinding((LinearLayout) rootView, accountNameText,
          afterTaxAmount, codeEdit, expensesOfTaxation, getCodeBtn, otherAccount, payIcon, redBtn,
          telephone, useStateText, zfbEdit);
    }
    // Reached only via break. The message carries the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
