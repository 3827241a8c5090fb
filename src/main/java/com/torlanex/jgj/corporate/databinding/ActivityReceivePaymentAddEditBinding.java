/*
 * Holds typed references to the views of the activity_receive_payment_add_edit layout, whose root
 * is a DrawerLayout. The inflate methods inflate that layout and pass its root to bind, and bind
 * also accepts an already inflated root. bind searches for eleven child views by id in a fixed
 * order and throws on the first one missing. The drawerLayout field is not searched for, because
 * it is the root itself. The four ci fields share the CommonItemLayout type, so they can be
 * handled alike.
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
import com.torlanex.jgj.corporate.R;

public final class ActivityReceivePaymentAddEditBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final CommonItemLayout ciAmount;

  @NonNull
  public final CommonItemLayout ciDate;

  @NonNull
  public final CommonItemLayout ciProName;

  @NonNull
  public final CommonItemLayout ciUnit;

  /**
   * Assigned the root view in bind rather than found by id, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerTop;

  /**
   * Typed as LinearLayout, while flContainer and flContainerTop are FrameLayouts.
   */
  @NonNull
  public final LinearLayout flMoreInfo;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final TextView tvBaseInfoHint;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private ActivityReceivePaymentAddEditBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull CommonItemLayout ciAmount,
      @NonNull CommonItemLayout ciDate, @NonNull CommonItemLayout ciProName,
      @NonNull CommonItemLayout ciUnit, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerTop,
      @NonNull LinearLayout flMoreInfo, @NonNull ImageView ivMoreInfo,
      @NonNull TextView tvBaseInfoHint, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ciAmount = ciAmount;
    this.ciDate = ciDate;
    this.ciProName = ciProName;
    this.ciUnit = ciUnit;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.flContainerTop = flContainerTop;
    this.flMoreInfo = flMoreInfo;
    this.ivMoreInfo = ivMoreInfo;
    this.tvBaseInfoHint = tvBaseInfoHint;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the step below adds the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receive_payment_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentAddEditBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ci_amount;
      // Each view is found among the root and its descendants and cast to the declared type. A
      // view of the wrong class under this id therefore throws ClassCastException rather than
      // being treated as missing.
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

      id = R.id.ci_unit;
      CommonItemLayout ciUnit = rootView.findViewById(id);
      if (ciUnit == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root of another type throws
      // ClassCastException here before fl_container is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_top;
      FrameLayout flContainerTop = rootView.findViewById(id);
      if (flContainerTop == null) {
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

      id = R.id.tv_base_info_hint;
      TextView tvBaseInfoHint = rootView.findViewById(id);
      if (tvBaseInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast again for the rootView
      // argument.
      return new ActivityReceivePaymentAddEditBinding((DrawerLayout) rootView, btnAdd, ciAmount,
          ciDate, ciProName, ciUnit, drawerLayout, flContainer, flContainerTop, flMoreInfo,
          ivMoreInfo, tvBaseInfoHint, tvMoreInfo);
    }
    // The id is turned into its package:type/entry resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
