/*
 * Holds typed references to the views of the type-select bottom sheet layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind finds five child views by
 * id in a fixed order and stores them in final fields. Any absent child stops bind with an
 * exception naming that id, so callers never receive a binding with null fields.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;

public final class ScaffoldTypeSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnAdd;

  @NonNull
  public final LinearLayout llAddHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldMultipleStatusView statusView;

  private ScaffoldTypeSelectBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnAdd, @NonNull LinearLayout llAddHeader,
      @NonNull RecyclerView recyclerView, @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh,
      @NonNull ScaffoldMultipleStatusView statusView) {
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
  public static ScaffoldTypeSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldTypeSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply to the root; it
    // is then added to the parent explicitly only when attachToParent is true, which also requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_type_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldTypeSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if both smartRefresh and statusView
    // are missing, for example, only the smartRefresh id is reported, because id still holds it
    // when the block is left.
    missingId: {
      id = R.id.btn_add;
      ScaffoldBottomOneButtonLayout btnAdd = (ScaffoldBottomOneButtonLayout) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_header;
      LinearLayout llAddHeader = (LinearLayout) rootView.findViewById(id);
      if (llAddHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = (ScaffoldSmartRefreshLayoutWrap) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.statusView;
      ScaffoldMultipleStatusView statusView = (ScaffoldMultipleStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new ScaffoldTypeSelectBottomSheetBinding((LinearLayout) rootView, btnAdd, llAddHeader,
          recyclerView, smartRefresh, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
