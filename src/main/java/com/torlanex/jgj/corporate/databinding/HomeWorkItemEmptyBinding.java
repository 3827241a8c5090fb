/*
 * Wraps an empty-state layout: a TextView, an AppCompatImageView and a LinearLayout under a
 * JGJUILinearLayout root. It is used on its own through inflate, and also from
 * HomeWorkFunctionParentItemBinding, which hands it the included view. Either way, bind checks the
 * three children in order and throws a NullPointerException naming the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

public final class HomeWorkItemEmptyBinding implements ViewBinding {
  @NonNull
  private final JGJUILinearLayout rootView;

  @NonNull
  public final TextView homeWorkFunctionEmpty;

  @NonNull
  public final AppCompatImageView homeWorkFunctionImage;

  @NonNull
  public final LinearLayout llTipWorkCustomization;

  private HomeWorkItemEmptyBinding(@NonNull JGJUILinearLayout rootView,
      @NonNull TextView homeWorkFunctionEmpty, @NonNull AppCompatImageView homeWorkFunctionImage,
      @NonNull LinearLayout llTipWorkCustomization) {
    this.rootView = rootView;
    this.homeWorkFunctionEmpty = homeWorkFunctionEmpty;
    this.homeWorkFunctionImage = homeWorkFunctionImage;
    this.llTipWorkCustomization = llTipWorkCustomization;
  }

  @Override
  @NonNull
  public JGJUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params unless attachToParent is true, in which case it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.home_work_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several children are missing the message names
    // home_work_function_empty before the others.
    missingId: {
      id = R.id.home_work_function_empty;
      TextView homeWorkFunctionEmpty = (TextView) rootView.findViewById(id);
      if (homeWorkFunctionEmpty == null) {
        break missingId;
      }

      id = R.id.home_work_function_image;
      AppCompatImageView homeWorkFunctionImage = (AppCompatImageView) rootView.findViewById(id);
      if (homeWorkFunctionImage == null) {
        break missingId;
      }

      id = R.id.ll_tip_work_customization;
      LinearLayout llTipWorkCustomization = (LinearLayout) rootView.findViewById(id);
      if (llTipWorkCustomization == null) {
        break missingId;
      }

      // When this is reached through the parent item binding, rootView is the included view, so
      // that view is the one that must be a JGJUILinearLayout.
      return new HomeWorkItemEmptyBinding((JGJUILinearLayout) rootView, homeWorkFunctionEmpty,
          homeWorkFunctionImage, llTipWorkCustomization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
