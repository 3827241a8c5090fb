/*
 * Wraps one inflated copy of layout_company_info_show_bank_info. It binds the same five child ids
 * and widget types as LayoutCompanyInfoAddBankInfoBinding, but from its own layout resource.
 * inflate creates the tree and delegates to bind. bind checks each child in order and yields an
 * instance only when all five exist; otherwise it throws with the resource name of the first
 * absent id. The root must be a LinearLayout, because bind casts it to that type.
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

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutCompanyInfoShowBankInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which callers use to place the tree in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemLayout ciAccountName;

  @NonNull
  public final CommonItemLayout ciAcountNumber;

  @NonNull
  public final CommonItemLayout ciBankName;

  @NonNull
  public final TextViewTouchChangeAlpha tvDeleteChildItem;

  @NonNull
  public final TextView tvTitleChildItem;

  private LayoutCompanyInfoShowBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout ciAccountName, @NonNull CommonItemLayout ciAcountNumber,
      @NonNull CommonItemLayout ciBankName, @NonNull TextViewTouchChangeAlpha tvDeleteChildItem,
      @NonNull TextView tvTitleChildItem) {
    this.rootView = rootView;
    this.ciAccountName = ciAccountName;
    this.ciAcountNumber = ciAcountNumber;
    this.ciBankName = ciBankName;
    this.tvDeleteChildItem = tvDeleteChildItem;
    this.tvTitleChildItem = tvTitleChildItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoShowBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoShowBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below attaches the root, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company_info_show_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoShowBankInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    // id is set before every lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.ci_account_name;
      CommonItemLayout ciAccountName = rootView.findViewById(id);
      if (ciAccountName == null) {
        break missingId;
      }

      id = R.id.ci_acount_number;
      CommonItemLayout ciAcountNumber = rootView.findViewById(id);
      if (ciAcountNumber == null) {
        break missingId;
      }

      id = R.id.ci_bank_name;
      CommonItemLayout ciBankName = rootView.findViewById(id);
      if (ciBankName == null) {
        break missingId;
      }

      id = R.id.tv_delete_child_item;
      TextViewTouchChangeAlpha tvDeleteChildItem = rootView.findViewById(id);
      if (tvDeleteChildItem == null) {
        break missingId;
      }

      id = R.id.tv_title_child_item;
      TextView tvTitleChildItem = rootView.findViewById(id);
      if (tvTitleChildItem == null) {
        break missingId;
      }

      // Any root element other than a LinearLayout fails this cast with a ClassCastException, even
      // when all five children were found.
      return new LayoutCompanyInfoShowBankInfoBinding((LinearLayout) rootView, ciAccountName,
          ciAcountNumber, ciBankName, tvDeleteChildItem, tvTitleChildItem);
    }
    // Example: if ci_account_name is absent, the first lookup breaks at once and the message names
    // id/ci_account_name, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
