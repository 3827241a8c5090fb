/*
 * Collects the views of the activity_unit_visible_project layout into one object: a LinearLayout
 * root plus nine child views, among them a Button, a RecyclerView, a TextView and several library
 * widgets. Both inflate overloads build the tree through LayoutInflater and pass its root to bind.
 * bind resolves every id before the private constructor runs, so no binding is created with a
 * missing view. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;

public final class ActivityUnitVisibleProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonSearchViewNotInputEmoji etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectShowMore;

  @NonNull
  public final ScaffoldMultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityUnitVisibleProjectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CommonSearchViewNotInputEmoji etSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectShowMore, @NonNull ScaffoldMultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull ScaffoldSmartRefreshLayoutWrap smartRefresh,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.llSelectShowMore = llSelectShowMore;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleLayout = titleLayout;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitVisibleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the inflater has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitVisibleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only shapes the layout parameters. Attaching
    // is done by the addView below, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_unit_visible_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitVisibleProjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so a break leaves id naming the view that was
      // not found. If et_search and tv_select_count were both absent, only et_search would be
      // reported, since it is searched first.
      id = R.id.btn_save;
      // The lookup's return type is taken from the variable, so a view of another class under this
      // id fails with a ClassCastException on this line.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_search;
      CommonSearchViewNotInputEmoji etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_show_more;
      LinearLayout llSelectShowMore = rootView.findViewById(id);
      if (llSelectShowMore == null) {
        break missingId;
      }

      id = R.id.multipleView;
      ScaffoldMultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScaffoldSmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new ActivityUnitVisibleProjectBinding((LinearLayout) rootView, btnSave, etSearch,
          llBottom, llSelectShowMore, multipleView, recyclerView, smartRefresh, titleLayout,
          tvSelectCount);
    }
    // Reached only through a break. getResourceName turns the integer id into package:id/name
    // form, ending for instance in id/btn_save, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
