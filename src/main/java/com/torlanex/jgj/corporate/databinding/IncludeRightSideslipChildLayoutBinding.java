/*
 * Gives typed access to the views of include_right_sideslip_child_layout, a RelativeLayout tree
 * holding an AppSearchEdittextView, a ListView, an AppCompatTextView, two TextViews, a Button, an
 * ImageViewTouchChangeAlpha, a plain View and nested layouts. Both inflate overloads end in bind.
 * bind resolves ten ids under the root, reuses the root itself for reaFilterRootView, and throws
 * on the first unresolved id, so a caller never receives a binding with a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class IncludeRightSideslipChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBottomSelect;

  @NonNull
  public final AppCompatTextView btnSelectAll;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final ImageViewTouchChangeAlpha mutiBack;

  @NonNull
  public final Button mutiBtnSave;

  @NonNull
  public final RelativeLayout r;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * lookup. getRoot() and this field therefore always match.
   */
  @NonNull
  public final RelativeLayout reaFilterRootView;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final ListView selectList;

  @NonNull
  public final TextView tvMuitlpageTitle;

  @NonNull
  public final View v1;

  private IncludeRightSideslipChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBottomSelect, @NonNull AppCompatTextView btnSelectAll,
      @NonNull AppSearchEdittextView inputLayout, @NonNull ImageViewTouchChangeAlpha mutiBack,
      @NonNull Button mutiBtnSave, @NonNull RelativeLayout r,
      @NonNull RelativeLayout reaFilterRootView, @NonNull TextView searchEmpty,
      @NonNull ListView selectList, @NonNull TextView tvMuitlpageTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.btnBottomSelect = btnBottomSelect;
    this.btnSelectAll = btnSelectAll;
    this.inputLayout = inputLayout;
    this.mutiBack = mutiBack;
    this.mutiBtnSave = mutiBtnSave;
    this.r = r;
    this.reaFilterRootView = reaFilterRootView;
    this.searchEmpty = searchEmpty;
    this.selectList = selectList;
    this.tvMuitlpageTitle = tvMuitlpageTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightSideslipChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightSideslipChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be read against
    // that parent's LayoutParams type, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.include_right_sideslip_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightSideslipChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null stops the block. With both muti_back and v1
    // absent, for example, only muti_back is reported.
    missingId: {
      id = R.id.btn_bottom_select;
      LinearLayout btnBottomSelect = rootView.findViewById(id);
      if (btnBottomSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatTextView btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.muti_back;
      ImageViewTouchChangeAlpha mutiBack = rootView.findViewById(id);
      if (mutiBack == null) {
        break missingId;
      }

      id = R.id.muti_btn_save;
      Button mutiBtnSave = rootView.findViewById(id);
      if (mutiBtnSave == null) {
        break missingId;
      }

      id = R.id.r;
      RelativeLayout r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      // The root needs no lookup and no null check because it is the view passed in. The cast
      // requires it to be a RelativeLayout, otherwise a ClassCastException is thrown before
      // searchEmpty is looked up.
      RelativeLayout reaFilterRootView = (RelativeLayout) rootView;

      id = R.id.searchEmpty;
      TextView searchEmpty = rootView.findViewById(id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.select_list;
      ListView selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.tv_muitlpage_title;
      TextView tvMuitlpageTitle = rootView.findViewById(id);
      if (tvMuitlpageTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new IncludeRightSideslipChildLayoutBinding((RelativeLayout) rootView, btnBottomSelect,
          btnSelectAll, inputLayout, mutiBack, mutiBtnSave, r, reaFilterRootView, searchEmpty,
          selectList, tvMuitlpageTitle, v1);
    }
    // getResourceName resolves id through the root's Resources, so the message carries the id's
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
