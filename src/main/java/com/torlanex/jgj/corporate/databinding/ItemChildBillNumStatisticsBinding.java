/*
 * Gives typed, non-null references to the eight child views of the item_child_bill_num_statistics
 * layout, plus its LinearLayout root. The two-argument inflate and the one-argument inflate both
 * end in bind. bind looks up each child by id and either fails with a NullPointerException that
 * names the first absent view, or passes every reference to the private constructor. All fields
 * are final and set only there, so a holder stays tied to the one view tree it was bound against.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemChildBillNumStatisticsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClickIcon;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutAccountType;

  @NonNull
  public final TextView txtAccountTypeDesc;

  @NonNull
  public final TextView txtAccountTypeName;

  @NonNull
  public final MoneyTextView txtAmounts;

  @NonNull
  public final TextView txtBillNum;

  @NonNull
  public final View viewItem;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private ItemChildBillNumStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClickIcon, @NonNull ConstraintLayout layoutAccount,
      @NonNull LinearLayout layoutAccountType, @NonNull TextView txtAccountTypeDesc,
      @NonNull TextView txtAccountTypeName, @NonNull MoneyTextView txtAmounts,
      @NonNull TextView txtBillNum, @NonNull View viewItem) {
    this.rootView = rootView;
    this.imgClickIcon = imgClickIcon;
    this.layoutAccount = layoutAccount;
    this.layoutAccountType = layoutAccountType;
    this.txtAccountTypeDesc = txtAccountTypeDesc;
    this.txtAccountTypeName = txtAccountTypeName;
    this.txtAmounts = txtAmounts;
    this.txtBillNum = txtBillNum;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBillNumStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflater has no container to build layout parameters from.
    // The root's layout_* attributes therefore take no effect until a caller adds the view
    // somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBillNumStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there makes inflate return the
    // parent instead of the new root, and bind needs the root. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_child_bill_num_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBillNumStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_click_icon;
      ImageView imgClickIcon = rootView.findViewById(id);
      if (imgClickIcon == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_account_type;
      LinearLayout layoutAccountType = rootView.findViewById(id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.txt_account_type_desc;
      TextView txtAccountTypeDesc = rootView.findViewById(id);
      if (txtAccountTypeDesc == null) {
        break missingId;
      }

      id = R.id.txt_account_type_name;
      TextView txtAccountTypeName = rootView.findViewById(id);
      if (txtAccountTypeName == null) {
        break missingId;
      }

      id = R.id.txt_amounts;
      MoneyTextView txtAmounts = rootView.findViewById(id);
      if (txtAmounts == null) {
        break missingId;
      }

      id = R.id.txt_bill_num;
      TextView txtBillNum = rootView.findViewById(id);
      if (txtBillNum == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ItemChildBillNumStatisticsBinding((LinearLayout) rootView, imgClickIcon,
          layoutAccount, layoutAccountType, txtAccountTypeDesc, txtAccountTypeName, txtAmounts,
          txtBillNum, viewItem);
    }
    // Converts the numeric id into its full name of the form package:id/entry, so the message
    // points at the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
