/*
 * Binds the item_un_balance_list row, rooted at a ConstraintLayout, to five children: a
 * MoneyTextView, a DrawableTextView, two TextViews and a plain View. Both inflate overloads end in
 * bind. bind also works on a view inflated elsewhere, as long as every id it checks exists under
 * that view. Once the constructor returns, each field is final and non-null.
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

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemUnBalanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoneyTextView txtAmounts;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final DrawableTextView txtGoToBalance;

  @NonNull
  public final TextView txtRealname;

  @NonNull
  public final View viewDirver;

  private ItemUnBalanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoneyTextView txtAmounts, @NonNull TextView txtDesc,
      @NonNull DrawableTextView txtGoToBalance, @NonNull TextView txtRealname,
      @NonNull View viewDirver) {
    this.rootView = rootView;
    this.txtAmounts = txtAmounts;
    this.txtDesc = txtDesc;
    this.txtGoToBalance = txtGoToBalance;
    this.txtRealname = txtRealname;
    this.viewDirver = viewDirver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives correct layout params without
    // attaching the view. The explicit addView then attaches it only on request, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_un_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnBalanceListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id still holding that view's
    // id, and the return below is skipped.
    missingId: {
      id = R.id.txt_amounts;
      // The cast is checked at runtime. If the view with this id has a different class, a
      // ClassCastException is thrown here rather than the missing-view error.
      MoneyTextView txtAmounts = (MoneyTextView) rootView.findViewById(id);
      if (txtAmounts == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = (TextView) rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_go_to_balance;
      DrawableTextView txtGoToBalance = (DrawableTextView) rootView.findViewById(id);
      if (txtGoToBalance == null) {
        break missingId;
      }

      id = R.id.txt_realname;
      TextView txtRealname = (TextView) rootView.findViewById(id);
      if (txtRealname == null) {
        break missingId;
      }

      id = R.id.view_dirver;
      // Kept as a plain View, so any view type carrying this id is accepted without a cast.
      View viewDirver = rootView.findViewById(id);
      if (viewDirver == null) {
        break missingId;
      }

      return new ItemUnBalanceListBinding((ConstraintLayout) rootView, txtAmounts, txtDesc,
          txtGoToBalance, txtRealname, viewDirver);
    }
    // For example, if txt_realname is absent, three lookups succeed first and the message names
    // txt_realname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
