/*
 * Binds the dialog_company_type_select layout to five typed child fields plus its LinearLayout
 * root. inflate creates the layout and passes it to bind, which looks up btn_add, ll_add_header,
 * recyclerView, smartRefresh and status_view in that order. bind throws, naming the first one that
 * is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;

/**
 * Holds typed references to the views of dialog_company_type_select.
 */
public final class DialogCompanyTypeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final LinearLayout llAddHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldMultipleStatusView statusView;

  private DialogCompanyTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull BottomOneButtonLayout btnAdd, @NonNull LinearLayout llAddHeader, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh, @NonNull ScaffoldMultipleStatusView statusView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llAddHeader = llAddHeader;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root. With attachToParent
    // true the view is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_company_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_header;
      LinearLayout llAddHeader = rootView.findViewById(id);
      if (llAddHeader == null) {
        break missingId;
      }

      // Two ids here, recyclerView and smartRefresh, are in camel case unlike the snake case of
      // the others, so the layout's ids must match that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.status_view;
      // A view of a different class at any of these ids fails the cast with ClassCastException
      // instead of the missing-view exception.
      ScaffoldMultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the binding is
      // non-null.
      return new DialogCompanyTypeSelectBinding((LinearLayout) rootView, btnAdd, llAddHeader, recyclerView, smartRefresh, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, e.g. ending in
    // id/status_view when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
