/*
 * Wraps one inflated copy of layout_company_info_add_contact_person, whose root is a LinearLayout.
 * It holds typed final references to three CommonItemLayout children, a TextViewTouchChangeAlpha
 * and a TextView. Both inflate overloads create the tree and hand it to bind. bind resolves the
 * five children by id in a fixed order and returns only when all are found; otherwise it throws,
 * naming the first missing one. Its last two ids, tv_delete_child_item and tv_title_child_item,
 * are the same R.id values the bank-info bindings look up.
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

public final class LayoutCompanyInfoAddContactPersonBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, to attach the tree or use it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemLayout ciCompanyInfoUserName;

  @NonNull
  public final CommonItemLayout ciDuty;

  @NonNull
  public final CommonItemLayout ciPhone;

  @NonNull
  public final TextViewTouchChangeAlpha tvDeleteChildItem;

  @NonNull
  public final TextView tvTitleChildItem;

  private LayoutCompanyInfoAddContactPersonBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout ciCompanyInfoUserName, @NonNull CommonItemLayout ciDuty,
      @NonNull CommonItemLayout ciPhone, @NonNull TextViewTouchChangeAlpha tvDeleteChildItem,
      @NonNull TextView tvTitleChildItem) {
    this.rootView = rootView;
    this.ciCompanyInfoUserName = ciCompanyInfoUserName;
    this.ciDuty = ciDuty;
    this.ciPhone = ciPhone;
    this.tvDeleteChildItem = tvDeleteChildItem;
    this.tvTitleChildItem = tvTitleChildItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoAddContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoAddContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company_info_add_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoAddContactPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    // Every id is assigned before its lookup, so a break leaves id pointing at the view that
    // failed, and the code after the block can report it.
    missingId: {
      id = R.id.ci_company_info_user_name;
      CommonItemLayout ciCompanyInfoUserName = rootView.findViewById(id);
      if (ciCompanyInfoUserName == null) {
        break missingId;
      }

      id = R.id.ci_duty;
      CommonItemLayout ciDuty = rootView.findViewById(id);
      if (ciDuty == null) {
        break missingId;
      }

      id = R.id.ci_phone;
      CommonItemLayout ciPhone = rootView.findViewById(id);
      if (ciPhone == null) {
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

      // The cast requires a LinearLayout root element; any other root type throws a
      // ClassCastException here after all five lookups have passed.
      return new LayoutCompanyInfoAddContactPersonBinding((LinearLayout) rootView,
          ciCompanyInfoUserName, ciDuty, ciPhone, tvDeleteChildItem, tvTitleChildItem);
    }
    // Example: a tree lacking ci_phone passes the first two lookups and reports id/ci_phone;
    // tv_delete_child_item and tv_title_child_item are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
