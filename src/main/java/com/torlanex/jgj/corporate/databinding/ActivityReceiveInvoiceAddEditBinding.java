/*
 * Holds typed references to the views of the activity_receive_invoice_add_edit layout, whose root
 * is a DrawerLayout. The two inflate methods inflate that layout and hand the root to bind, which
 * also accepts a root inflated elsewhere. bind looks up twenty-three child views by id in a fixed
 * order. It stops at the first one that is absent and throws with that view's resource name;
 * otherwise it passes them all to the private constructor. The root can be reached through getRoot
 * and through the public drawerLayout field, which hold the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReceiveInvoiceAddEditBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; drawerLayout refers to this same instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final ScaffoldInfoRow ciAmount;

  @NonNull
  public final ScaffoldInfoRow ciDate;

  @NonNull
  public final ScaffoldInfoRow ciInvoiceType;

  @NonNull
  public final ScaffoldInfoRow ciNoTaxAmount;

  @NonNull
  public final ScaffoldInfoRow ciProName;

  @NonNull
  public final ScaffoldInfoRow ciUnit;

  @NonNull
  public final ConstraintLayout clTaxAmount;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCursorEditText etRate;

  @NonNull
  public final AppCursorEditText etTaxAmount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFilterView;

  /**
   * Typed as LinearLayout, unlike the FrameLayout fields flContainer and flFilterView.
   */
  @NonNull
  public final LinearLayout flMoreInfo;

  @NonNull
  public final TagFlowLayout flowRate;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvRate;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvRateTax;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxAmountTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReceiveInvoiceAddEditBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull ScaffoldInfoRow ciAmount,
      @NonNull ScaffoldInfoRow ciDate, @NonNull ScaffoldInfoRow ciInvoiceType,
      @NonNull ScaffoldInfoRow ciNoTaxAmount, @NonNull ScaffoldInfoRow ciProName,
      @NonNull ScaffoldInfoRow ciUnit, @NonNull ConstraintLayout clTaxAmount,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCursorEditText etRate,
      @NonNull AppCursorEditText etTaxAmount, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flFilterView, @NonNull LinearLayout flMoreInfo,
      @NonNull TagFlowLayout flowRate, @NonNull ImageView ivMoreInfo, @NonNull ImageView ivTips,
      @NonNull RecyclerView rvRate, @NonNull TextView tvBaseInfo, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvRateTax, @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxAmountTitle,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ciAmount = ciAmount;
    this.ciDate = ciDate;
    this.ciInvoiceType = ciInvoiceType;
    this.ciNoTaxAmount = ciNoTaxAmount;
    this.ciProName = ciProName;
    this.ciUnit = ciUnit;
    this.clTaxAmount = clTaxAmount;
    this.drawerLayout = drawerLayout;
    this.etRate = etRate;
    this.etTaxAmount = etTaxAmount;
    this.flContainer = flContainer;
    this.flFilterView = flFilterView;
    this.flMoreInfo = flMoreInfo;
    this.flowRate = flowRate;
    this.ivMoreInfo = ivMoreInfo;
    this.ivTips = ivTips;
    this.rvRate = rvRate;
    this.tvBaseInfo = tvBaseInfo;
    this.tvMoreInfo = tvMoreInfo;
    this.tvRateTax = tvRateTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxAmountTitle = tvTaxAmountTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveInvoiceAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveInvoiceAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_invoice_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveInvoiceAddEditBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a view is missing, the break leaves the id of that view
    // here for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below, and only a run that finds every
    // view reaches the return inside it.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of a different class under this id throws ClassCastException instead of
      // breaking out.
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ci_amount;
      ScaffoldInfoRow ciAmount = rootView.findViewById(id);
      if (ciAmount == null) {
        break missingId;
      }

      id = R.id.ci_date;
      ScaffoldInfoRow ciDate = rootView.findViewById(id);
      if (ciDate == null) {
        break missingId;
      }

      id = R.id.ci_invoice_type;
      ScaffoldInfoRow ciInvoiceType = rootView.findViewById(id);
      if (ciInvoiceType == null) {
        break missingId;
      }

      id = R.id.ci_no_tax_amount;
      ScaffoldInfoRow ciNoTaxAmount = rootView.findViewById(id);
      if (ciNoTaxAmount == null) {
        break missingId;
      }

      id = R.id.ci_pro_name;
      ScaffoldInfoRow ciProName = rootView.findViewById(id);
      if (ciProName == null) {
        break missingId;
      }

      id = R.id.ci_unit;
      ScaffoldInfoRow ciUnit = rootView.findViewById(id);
      if (ciUnit == null) {
        break missingId;
      }

      id = R.id.cl_tax_amount;
      ConstraintLayout clTaxAmount = rootView.findViewById(id);
      if (clTaxAmount == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a DrawerLayout therefore throws
      // ClassCastException here, before the later views are searched, and never the missing-view
      // exception for them.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_rate;
      AppCursorEditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_tax_amount;
      AppCursorEditText etTaxAmount = rootView.findViewById(id);
      if (etTaxAmount == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_filter_view;
      FrameLayout flFilterView = rootView.findViewById(id);
      if (flFilterView == null) {
        break missingId;
      }

      id = R.id.fl_more_info;
      LinearLayout flMoreInfo = rootView.findViewById(id);
      if (flMoreInfo == null) {
        break missingId;
      }

      id = R.id.flow_rate;
      TagFlowLayout flowRate = rootView.findViewById(id);
      if (flowRate == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv_rate;
      RecyclerView rvRate = rootView.findViewById(id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_rate_tax;
      TextView tvRateTax = rootView.findViewById(id);
      if (tvRateTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = rootView.findViewById(id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount_title;
      TextView tvTaxAmountTitle = rootView.findViewById(id);
      if (tvTaxAmountTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and drawerLayout receive
      // the same reference.
      return new ActivityReceiveInvoiceAddEditBinding((DrawerLayout) rootView, btnAdd, ciAmount,
          ciDate, ciInvoiceType, ciNoTaxAmount, ciProName, ciUnit, clTaxAmount, drawerLayout,
          etRate, etTaxAmount, flContainer, flFilterView, flMoreInfo, flowRate, ivMoreInfo, ivTips,
          rvRate, tvBaseInfo, tvMoreInfo, tvRateTax, tvTaxAmount, tvTaxAmountTitle, viewLine1);
    }
    // getResourceName turns the saved id into its full package:type/entry name. For example, a
    // missing et_rate view is reported with an entry name of et_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
