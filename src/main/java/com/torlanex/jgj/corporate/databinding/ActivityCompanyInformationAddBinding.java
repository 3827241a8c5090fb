/*
 * Collects typed references for the activity_company_information_add layout: a bottom button, two
 * item rows, a container frame, and a more-info row with its icon and label. inflate builds the
 * view tree and passes its root to bind. bind checks seven ids in a fixed order, throws a
 * NullPointerException naming the first one missing, and otherwise constructs the holder. The root
 * must be a LinearLayout because both bind and getRoot treat it as one.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompanyInformationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final CommonItemLayout ciCompanyInfoName;

  @NonNull
  public final CommonItemLayout ciCompanyInfoType;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Looked up and stored as a LinearLayout, unlike fl_container which is a FrameLayout; a view of
   * another type under fl_more_info fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout flMoreInfo;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Private; bind supplies only references that passed their null checks.
   */
  private ActivityCompanyInformationAddBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull CommonItemLayout ciCompanyInfoName,
      @NonNull CommonItemLayout ciCompanyInfoType, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout flMoreInfo, @NonNull ImageView ivMoreInfo,
      @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ciCompanyInfoName = ciCompanyInfoName;
    this.ciCompanyInfoType = ciCompanyInfoType;
    this.flContainer = flContainer;
    this.flMoreInfo = flMoreInfo;
    this.ivMoreInfo = ivMoreInfo;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInformationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so there are no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInformationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attachment is separate, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_company_information_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInformationAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so with btn_add and tv_more_info both absent the message names btn_add.
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ci_company_info_name;
      CommonItemLayout ciCompanyInfoName = rootView.findViewById(id);
      if (ciCompanyInfoName == null) {
        break missingId;
      }

      id = R.id.ci_company_info_type;
      CommonItemLayout ciCompanyInfoType = rootView.findViewById(id);
      if (ciCompanyInfoType == null) {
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

      // Casts the root to LinearLayout; another root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityCompanyInformationAddBinding((LinearLayout) rootView, btnAdd,
          ciCompanyInfoName, ciCompanyInfoType, flContainer, flMoreInfo, ivMoreInfo, tvMoreInfo);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
