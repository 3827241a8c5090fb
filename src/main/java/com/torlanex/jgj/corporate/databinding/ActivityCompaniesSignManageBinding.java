/*
 * Gives typed access to the views of the activity_companies_sign_manage layout, including two
 * included layouts that are wrapped in their own binding classes. inflate creates the view tree
 * and hands the root to bind. bind looks up each required id in turn and throws a
 * NullPointerException naming the first one not found; otherwise it passes everything to the
 * private constructor. The LinearLayout root is exposed twice, once through getRoot and once as
 * the public field main.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.talbenor.library_base.databinding.LayoutRemarkBottomBinding;
import com.torlanex.jgj.corporate.R;

public final class ActivityCompaniesSignManageBinding implements ViewBinding {
  /**
   * Same object as main; held privately so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout reaTime;

  @NonNull
  public final RelativeLayout reaType;

  /**
   * Not a view but the binding of the included remark layout, so its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutRemarkBottomBinding signEdit;

  @NonNull
  public final HeadCenterRighttextBinding signTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every reference has been checked.
   */
  private ActivityCompaniesSignManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout main, @NonNull RelativeLayout reaTime,
      @NonNull RelativeLayout reaType, @NonNull LayoutRemarkBottomBinding signEdit,
      @NonNull HeadCenterRighttextBinding signTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateInfo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.main = main;
    this.reaTime = reaTime;
    this.reaType = reaType;
    this.signEdit = signEdit;
    this.signTitle = signTitle;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompaniesSignManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompaniesSignManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added by hand below; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_companies_sign_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompaniesSignManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing because it is the root itself; a root of
      // another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rea_time;
      RelativeLayout reaTime = rootView.findViewById(id);
      if (reaTime == null) {
        break missingId;
      }

      id = R.id.rea_type;
      RelativeLayout reaType = rootView.findViewById(id);
      if (reaType == null) {
        break missingId;
      }

      id = R.id.sign_edit;
      View signEdit = rootView.findViewById(id);
      if (signEdit == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own
      // NullPointerException if one is absent, so that failure is reported by the included
      // layout's binding, not by this method.
      LayoutRemarkBottomBinding binding_signEdit = LayoutRemarkBottomBinding.bind(signEdit);

      id = R.id.sign_title;
      View signTitle = rootView.findViewById(id);
      if (signTitle == null) {
        break missingId;
      }
      // Same pattern as sign_edit: a null check on the include's root, then a nested bind over its
      // children.
      HeadCenterRighttextBinding binding_signTitle = HeadCenterRighttextBinding.bind(signTitle);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityCompaniesSignManageBinding((LinearLayout) rootView, btnSubmit, main,
          reaTime, reaType, binding_signEdit, binding_signTitle, tvDate, tvDateInfo, tvType);
    }
    // Reached only through a break, with id holding the last value assigned. For example, if
    // rea_time through sign_title were found but tv_date was not, id is R.id.tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
