/*
 * Binds the standard_infomation_filter layout, a search screen combining an input row, a
 * search-history block with a tag view, a no-result message and a paging list inside a
 * SwipeRefreshLayout. The inflate overloads create the tree and pass it to bind. bind looks up
 * thirteen ids in a fixed order and constructs the binding only if all are found. Any absent view
 * ends the search at once and raises a NullPointerException carrying that view's resource name.
 * Each field therefore holds a non-null view from the same tree as getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class StandardInfomationFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutSearchHistory;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final View searchLine;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Declared with the library type so callers can use its own members without casting. A plain
   * TextView under this id fails the assignment cast in bind.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  @NonNull
  public final TextView txtNoSearchFilterResult;

  @NonNull
  public final TextView txtSearchClear;

  @NonNull
  public final TextView txtSearchHistory;

  /**
   * Custom flow view from the widget library that lays out the history tags; it is bound like any
   * other view.
   */
  @NonNull
  public final FlowTagView viewSearchHistoryTag;

  /**
   * Argument order must match the order bind passes them; swapping two views of the same type
   * compiles but binds the wrong views.
   */
  private StandardInfomationFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull ImageView img,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutSearchHistory,
      @NonNull ConstraintLayout layoutShowFilter, @NonNull PageListView listview,
      @NonNull View searchLine, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextViewTouchChangeAlpha txtEditCancel,
      @NonNull TextView txtNoSearchFilterResult, @NonNull TextView txtSearchClear,
      @NonNull TextView txtSearchHistory, @NonNull FlowTagView viewSearchHistoryTag) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.layoutInput = layoutInput;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutShowFilter = layoutShowFilter;
    this.listview = listview;
    this.searchLine = searchLine;
    this.swipeLayout = swipeLayout;
    this.txtEditCancel = txtEditCancel;
    this.txtNoSearchFilterResult = txtNoSearchFilterResult;
    this.txtSearchClear = txtSearchClear;
    this.txtSearchHistory = txtSearchHistory;
    this.viewSearchHistoryTag = viewSearchHistoryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the manual addView below is the only attach step and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.standard_infomation_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every one of the thirteen lookups, so after a break it names exactly
    // the view that stopped the search. Later views are not checked at all.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      ConstraintLayout layoutSearchHistory = rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      // This id name also appears in StandardInfomationBinding; here it is resolved only under
      // this layout's root.
      id = R.id.layout_show_filter;
      ConstraintLayout layoutShowFilter = rootView.findViewById(id);
      if (layoutShowFilter == null) {
        break missingId;
      }

      // The generic lookup is cast to PageListView on assignment, so a view of a different class
      // under this id throws ClassCastException rather than taking the missing-id path.
      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_line;
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      // Resolved by the id name swipeLayout. If this were the first absent view, the message would
      // end in "<package>:id/swipeLayout".
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txt_edit_cancel;
      TextViewTouchChangeAlpha txtEditCancel = rootView.findViewById(id);
      if (txtEditCancel == null) {
        break missingId;
      }

      id = R.id.txt_no_search_filter_result;
      TextView txtNoSearchFilterResult = rootView.findViewById(id);
      if (txtNoSearchFilterResult == null) {
        break missingId;
      }

      id = R.id.txt_search_clear;
      TextView txtSearchClear = rootView.findViewById(id);
      if (txtSearchClear == null) {
        break missingId;
      }

      id = R.id.txt_search_history;
      TextView txtSearchHistory = rootView.findViewById(id);
      if (txtSearchHistory == null) {
        break missingId;
      }

      // Last check. Reaching the constructor below means all thirteen lookups returned non-null.
      id = R.id.view_search_history_tag;
      FlowTagView viewSearchHistoryTag = rootView.findViewById(id);
      if (viewSearchHistoryTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Fields are passed in declaration
      // order.
      return new StandardInfomationFilterBinding((ConstraintLayout) rootView, filterEdit, img,
          layoutInput, layoutSearchHistory, layoutShowFilter, listview, searchLine, swipeLayout,
          txtEditCancel, txtNoSearchFilterResult, txtSearchClear, txtSearchHistory,
          viewSearchHistoryTag);
    }
    // Reached only through a break. getResourceName converts the stored int into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
