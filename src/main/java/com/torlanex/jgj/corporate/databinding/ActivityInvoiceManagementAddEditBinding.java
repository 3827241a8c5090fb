/*
 * Binds the activity_invoice_management_add_edit layout, whose DrawerLayout root is exposed both
 * through getRoot and as drawerLayout. bind walks twelve views in declaration order: a
 * BottomOneButtonLayout, five CommonItemLayout rows, the root cast, a
 * FiltrateCommonOptionMoreView, a FrameLayout, a LinearLayout, an ImageView and a TextView. The
 * binding is built only when all eleven ID lookups succeed; the first missing one ends the search
 * and is named in a NullPointerException.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.receive_payment.weight.FiltrateCommonOptionMoreView;
import com.torlanex.jgj.corporate.R;

public final class ActivityInvoiceManagementAddEditBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  /**
   * The five CommonItemLayout fields share one type, so they are told apart only by their IDs:
   * ci_amount, ci_date, ci_pro_name, ci_type_info and ci_unit.
   */
  @NonNull
  public final CommonItemLayout ciAmount;

  @NonNull
  public final CommonItemLayout ciDate;

  @NonNull
  public final CommonItemLayout ciProName;

  @NonNull
  public final CommonItemLayout ciTypeInfo;

  @NonNull
  public final CommonItemLayout ciUnit;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FiltrateCommonOptionMoreView filtrateView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Declared as LinearLayout, so the view with ID fl_more_info must be a LinearLayout or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flMoreInfo;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final TextView tvMoreInfo;

  private ActivityInvoiceManagementAddEditBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull CommonItemLayout ciAmount,
      @NonNull CommonItemLayout ciDate, @NonNull CommonItemLayout ciProName,
      @NonNull CommonItemLayout ciTypeInfo, @NonNull CommonItemLayout ciUnit,
      @NonNull DrawerLayout drawerLayout, @NonNull FiltrateCommonOptionMoreView filtrateView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout flMoreInfo,
      @NonNull ImageView ivMoreInfo, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ciAmount = ciAmount;
    this.ciDate = ciDate;
    this.ciProName = ciProName;
    this.ciTypeInfo = ciTypeInfo;
    this.ciUnit = ciUnit;
    this.drawerLayout = drawerLayout;
    this.filtrateView = filtrateView;
    this.flContainer = flContainer;
    this.flMoreInfo = flMoreInfo;
    this.ivMoreInfo = ivMoreInfo;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagementAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagementAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's DrawerLayout root for bind; the optional attach
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_management_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagementAddEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block carries the ID that was not found to
    // the error path.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ci_amount;
      CommonItemLayout ciAmount = rootView.findViewById(id);
      if (ciAmount == null) {
        break missingId;
      }

      id = R.id.ci_date;
      CommonItemLayout ciDate = rootView.findViewById(id);
      if (ciDate == null) {
        break missingId;
      }

      id = R.id.ci_pro_name;
      CommonItemLayout ciProName = rootView.findViewById(id);
      if (ciProName == null) {
        break missingId;
      }

      id = R.id.ci_type_info;
      CommonItemLayout ciTypeInfo = rootView.findViewById(id);
      if (ciTypeInfo == null) {
        break missingId;
      }

      id = R.id.ci_unit;
      CommonItemLayout ciUnit = rootView.findViewById(id);
      if (ciUnit == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so if the root is not a DrawerLayout it fails with
      // ClassCastException only after the first six lookups have succeeded; a missing earlier view
      // is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filtrate_view;
      FiltrateCommonOptionMoreView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_more_info;
      LinearLayout flMoreInfo = rootView.findViewById(id);
      if (flMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same DrawerLayout instance.
      return new ActivityInvoiceManagementAddEditBinding((DrawerLayout) rootView, btnAdd, ciAmount,
          ciDate, ciProName, ciTypeInfo, ciUnit, drawerLayout, filtrateView, flContainer, flMoreInfo,
          ivMoreInfo, tvMoreInfo);
    }
    // If every view exists except iv_more_info, for example, the block breaks at that lookup and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
