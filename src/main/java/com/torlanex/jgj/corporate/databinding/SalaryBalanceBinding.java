/*
 * Binds the salary_balance layout, a ConstraintLayout root holding a RelativeLayout, a ListView,
 * three TextViews and a MoneyTextView. The inflate overloads inflate without attaching, optionally
 * add the result to the parent, and hand it to bind. bind resolves the six children by ID in
 * declaration order. Any absent child aborts binding with a NullPointerException that names that
 * child's resource, so a layout lacking one of these IDs cannot be bound at all.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class SalaryBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtRealname;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtUnBalance;

  /**
   * Typed as MoneyTextView, so the view under txt_un_balance_amounts must be that class. A plain
   * TextView there throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MoneyTextView txtUnBalanceAmounts;

  private SalaryBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull ListView listview,
      @NonNull TextView txtRealname, @NonNull TextView txtTips, @NonNull TextView txtUnBalance,
      @NonNull MoneyTextView txtUnBalanceAmounts) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.listview = listview;
    this.txtRealname = txtRealname;
    this.txtTips = txtTips;
    this.txtUnBalance = txtUnBalance;
    this.txtUnBalanceAmounts = txtUnBalanceAmounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView on the next line does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.salary_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Lookups run layout_bottom, listview, txt_realname, txt_tips, txt_un_balance, then
    // txt_un_balance_amounts. If txt_tips is missing, the first three succeed and id is left at
    // R.id.txt_tips for the message.
    missingId: {
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txt_realname;
      TextView txtRealname = rootView.findViewById(id);
      if (txtRealname == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_un_balance;
      TextView txtUnBalance = rootView.findViewById(id);
      if (txtUnBalance == null) {
        break missingId;
      }

      id = R.id.txt_un_balance_amounts;
      MoneyTextView txtUnBalanceAmounts = rootView.findViewById(id);
      if (txtUnBalanceAmounts == null) {
        break missingId;
      }

      // Only reached when all six views are non-null; the root must be a ConstraintLayout for the
      // cast.
      return new SalaryBalanceBinding((ConstraintLayout) rootView, layoutBottom, listview,
          txtRealname, txtTips, txtUnBalance, txtUnBalanceAmounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
