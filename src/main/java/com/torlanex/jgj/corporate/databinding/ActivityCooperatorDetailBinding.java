/*
 * Binds the activity_cooperator_detail layout. inflate builds the tree, and bind looks up a
 * BottomOneButtonLayout, five CommonItemLayout views and a remark TextView in declaration order.
 * The private constructor stores them in final fields. The first absent id stops bind with a
 * NullPointerException that names it.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCooperatorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final CommonItemLayout ciCooperatorName;

  @NonNull
  public final CommonItemLayout ciCooperatorType;

  @NonNull
  public final CommonItemLayout ciDuty;

  @NonNull
  public final CommonItemLayout ciLinkman;

  @NonNull
  public final CommonItemLayout ciPhone;

  /**
   * Typed as TextView, so a subclass such as EditText in the layout still fits the lookup. Only
   * TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView etRemark;

  /**
   * Takes seven child views plus the root. Its five CommonItemLayout parameters share one type, so
   * their order here must match bind's call or the fields would silently be swapped.
   */
  private ActivityCooperatorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull CommonItemLayout ciCooperatorName,
      @NonNull CommonItemLayout ciCooperatorType, @NonNull CommonItemLayout ciDuty,
      @NonNull CommonItemLayout ciLinkman, @NonNull CommonItemLayout ciPhone,
      @NonNull TextView etRemark) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ciCooperatorName = ciCooperatorName;
    this.ciCooperatorType = ciCooperatorType;
    this.ciDuty = ciDuty;
    this.ciLinkman = ciLinkman;
    this.ciPhone = ciPhone;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching, when asked, is done by addView before bind
    // runs, so a bind failure leaves the root already in parent.
    View root = inflater.inflate(R.layout.activity_cooperator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperatorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Example: a layout lacking only ci_duty passes the first three checks and breaks at the
    // fourth, with id holding R.id.ci_duty. The exception then names that id.
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ci_cooperator_name;
      CommonItemLayout ciCooperatorName = rootView.findViewById(id);
      if (ciCooperatorName == null) {
        break missingId;
      }

      id = R.id.ci_cooperator_type;
      CommonItemLayout ciCooperatorType = rootView.findViewById(id);
      if (ciCooperatorType == null) {
        break missingId;
      }

      id = R.id.ci_duty;
      CommonItemLayout ciDuty = rootView.findViewById(id);
      if (ciDuty == null) {
        break missingId;
      }

      id = R.id.ci_linkman;
      CommonItemLayout ciLinkman = rootView.findViewById(id);
      if (ciLinkman == null) {
        break missingId;
      }

      id = R.id.ci_phone;
      CommonItemLayout ciPhone = rootView.findViewById(id);
      if (ciPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of the wrong type
      // therefore throws ClassCastException instead of the missing-view exception.
      return new ActivityCooperatorDetailBinding((LinearLayout) rootView, bottomLayout,
          ciCooperatorName, ciCooperatorType, ciDuty, ciLinkman, ciPhone, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
