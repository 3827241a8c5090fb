/*
 * Holds typed references to the views of the add-cooperator layout: a LinearLayout root with a
 * bottom button bar, five item rows and a remark field. Callers either inflate the layout with one
 * of the inflate overloads or wrap an existing view with bind. Both paths end in bind, which looks
 * up every required child by ID and builds the instance through the private constructor. Lookup
 * stops at the first missing child and throws, so an instance exists only when all seven children
 * were found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class ActivityAddCooperatorBinding implements ViewBinding {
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

  @NonNull
  public final ClearEmojiEditText etRemark;

  private ActivityAddCooperatorBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull CommonItemLayout ciCooperatorName,
      @NonNull CommonItemLayout ciCooperatorType, @NonNull CommonItemLayout ciDuty,
      @NonNull CommonItemLayout ciLinkman, @NonNull CommonItemLayout ciPhone,
      @NonNull ClearEmojiEditText etRemark) {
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
  public static ActivityAddCooperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCooperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself rather than
    // the parent. Passing parent still gives the root layout params that suit that container.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_add_cooperator, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCooperatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child that was not found. Lookups run in a fixed order, and the ones after
    // a miss are skipped.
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
      ClearEmojiEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCooperatorBinding((LinearLayout) rootView, bottomLayout,
          ciCooperatorName, ciCooperatorType, ciDuty, ciLinkman, ciPhone, etRemark);
    }
    // Example: if ci_duty is absent, id still holds R.id.ci_duty, getResourceName yields a name of
    // the form package:id/ci_duty, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
