/*
 * Gives typed access to R.layout.fragment_contract_list: a LinearLayout root and six views found
 * by id, which are an add button layout, a search input, a MultipleStatusView, a RecyclerView, a
 * SmartRefreshLayoutWrap and a filter TextViewTouchChangeAlpha. inflate builds the tree and passes
 * it to bind, and bind is also the entry point for a tree inflated elsewhere. bind resolves the
 * views in order and returns a binding only when all are present; otherwise it throws an exception
 * naming the first absent id.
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
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class FragmentContractListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  /**
   * bind assigns the root view here instead of looking it up by id, so this is the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llAccountPro;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  private FragmentContractListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout llAccountPro,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull TextViewTouchChangeAlpha tvFilter) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.inputLayout = inputLayout;
    this.llAccountPro = llAccountPro;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, and only addView below attaches. With
    // attachToParent true and a null parent, that call fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractListBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after break missingId the variable identifies
    // the failed view. When several views are absent, the check order btn_add, input_layout,
    // multipleView, recyclerView, refresh_layout, tv_filter decides which one is reported.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextViewNotInputEmoji inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root cast sits between the second and third lookups. With a root that is not a
      // LinearLayout, a missing btn_add or input_layout is still reported, but later missing views
      // are not, because ClassCastException is thrown first.
      LinearLayout llAccountPro = (LinearLayout) rootView;

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentContractListBinding((LinearLayout) rootView, btnAdd, inputLayout,
          llAccountPro, multipleView, recyclerView, refreshLayout, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
