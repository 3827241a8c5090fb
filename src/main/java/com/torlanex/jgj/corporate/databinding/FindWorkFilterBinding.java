/*
 * Binds the find_work_filter layout to typed fields. inflate builds the tree from
 * R.layout.find_work_filter and passes its root to bind, which resolves twenty-six child views by
 * id and adds the root itself as rootLayout. The root must be a ConstraintLayout, since it is cast
 * to that type twice. Lookups run in a fixed order and stop at the first missing id, which is then
 * reported in a NullPointerException, so a built binding never holds null. Many of its ids, such
 * as listview, swipeLayout and view_select_city, also appear in find_work with the same field
 * types.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.PageListView;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class FindWorkFilterBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final View filterEmptyArea;

  @NonNull
  public final RecyclerView hotKeyRecyclerview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageViewTouchChangeAlpha imgScrollToTop;

  @NonNull
  public final ConstraintLayout layoutFilterType;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutSearchHistory;

  @NonNull
  public final ConstraintLayout layoutSearchHot;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final PageListView listview;

  /**
   * Not looked up by id: bind assigns the root view itself, so rootLayout is always the object
   * getRoot returns and can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView searchKeyLayout;

  @NonNull
  public final View searchLine;

  @NonNull
  public final View searchLine2;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextViewTouchChangeAlpha txtEditCancel;

  @NonNull
  public final TextView txtNoSearchFilterResult;

  @NonNull
  public final TextView txtSearchClear;

  @NonNull
  public final TextView txtSearchHistory;

  @NonNull
  public final TextView txtSearchHot;

  @NonNull
  public final FlowTagView viewSearchHistoryTag;

  @NonNull
  public final FlowTagView viewSearchHotTag;

  /**
   * Bound from view_sort, the same id FindWorkBinding uses; FindWorkRecruitBinding binds this view
   * type from view_select_sort instead.
   */
  @NonNull
  public final FindWorkSelectCityView viewSelectCity;

  @NonNull
  public final FindWorkSelectSortView viewSort;

  @NonNull
  public final FindWorkSelectWorkTypeView viewWorkType;

  /**
   * Arguments follow field order. Several share a type (six ConstraintLayouts, five TextViews,
   * three Views, two FlowTagViews), so swapping two of them still compiles but points a field at
   * the wrong view.
   */
  private FindWorkFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView defaultBtn,
      @NonNull ClearEditText filterEdit, @NonNull View filterEmptyArea,
      @NonNull RecyclerView hotKeyRecyclerview, @NonNull ImageView img,
      @NonNull ImageViewTouchChangeAlpha imgScrollToTop,
      @NonNull ConstraintLayout layoutFilterType, @NonNull LinearLayout layoutInput,
      @NonNull ConstraintLayout layoutSearchHistory, @NonNull ConstraintLayout layoutSearchHot,
      @NonNull ConstraintLayout layoutShowFilter, @NonNull PageListView listview,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView searchKeyLayout,
      @NonNull View searchLine, @NonNull View searchLine2, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextViewTouchChangeAlpha txtEditCancel,
      @NonNull TextView txtNoSearchFilterResult, @NonNull TextView txtSearchClear,
      @NonNull TextView txtSearchHistory, @NonNull TextView txtSearchHot,
      @NonNull FlowTagView viewSearchHistoryTag, @NonNull FlowTagView viewSearchHotTag,
      @NonNull FindWorkSelectCityView viewSelectCity, @NonNull FindWorkSelectSortView viewSort,
      @NonNull FindWorkSelectWorkTypeView viewWorkType) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.filterEdit = filterEdit;
    this.filterEmptyArea = filterEmptyArea;
    this.hotKeyRecyclerview = hotKeyRecyclerview;
    this.img = img;
    this.imgScrollToTop = imgScrollToTop;
    this.layoutFilterType = layoutFilterType;
    this.layoutInput = layoutInput;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutSearchHot = layoutSearchHot;
    this.layoutShowFilter = layoutShowFilter;
    this.listview = listview;
    this.rootLayout = rootLayout;
    this.searchKeyLayout = searchKeyLayout;
    this.searchLine = searchLine;
    this.searchLine2 = searchLine2;
    this.swipeLayout = swipeLayout;
    this.txtEditCancel = txtEditCancel;
    this.txtNoSearchFilterResult = txtNoSearchFilterResult;
    this.txtSearchClear = txtSearchClear;
    this.txtSearchHistory = txtSearchHistory;
    this.txtSearchHot = txtSearchHot;
    this.viewSearchHistoryTag = viewSearchHistoryTag;
    this.viewSearchHotTag = viewSearchHotTag;
    this.viewSelectCity = viewSelectCity;
    this.viewSort = viewSort;
    this.viewWorkType = viewWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static FindWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params and returns the
    // layout root itself; attaching happens below.
    View root = inflater.inflate(R.layout.find_work_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. findViewById checks rootView and its descendants
   * and returns the first match, so with duplicated ids the first view found is the one bound.
   */
  @NonNull
  public static FindWorkFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label lets any failed check skip the constructor with id left at the failing lookup. For
    // example, if every view through filter_empty_area is found but hot_key_recyclerview is not,
    // the block ends with id = R.id.hot_key_recyclerview and img and later ids are never looked
    // up.
    missingId: {
      id = R.id.defaultBtn;
      TextView defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.filter_empty_area;
      View filterEmptyArea = rootView.findViewById(id);
      if (filterEmptyArea == null) {
        break missingId;
      }

      id = R.id.hot_key_recyclerview;
      RecyclerView hotKeyRecyclerview = rootView.findViewById(id);
      if (hotKeyRecyclerview == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_scroll_to_top;
      ImageViewTouchChangeAlpha imgScrollToTop = rootView.findViewById(id);
      if (imgScrollToTop == null) {
        break missingId;
      }

      id = R.id.layout_filter_type;
      ConstraintLayout layoutFilterType = rootView.findViewById(id);
      if (layoutFilterType == null) {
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

      id = R.id.layout_search_hot;
      ConstraintLayout layoutSearchHot = rootView.findViewById(id);
      if (layoutSearchHot == null) {
        break missingId;
      }

      id = R.id.layout_show_filter;
      ConstraintLayout layoutShowFilter = rootView.findViewById(id);
      if (layoutShowFilter == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root is taken directly instead of through findViewById, so it needs no null check. If
      // the root is not a ConstraintLayout, ClassCastException is thrown here, before
      // search_key_layout and the lookups after it run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_key_layout;
      CardView searchKeyLayout = rootView.findViewById(id);
      if (searchKeyLayout == null) {
        break missingId;
      }

      id = R.id.search_line;
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.search_line2;
      View searchLine2 = rootView.findViewById(id);
      if (searchLine2 == null) {
        break missingId;
      }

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

      id = R.id.txt_search_hot;
      TextView txtSearchHot = rootView.findViewById(id);
      if (txtSearchHot == null) {
        break missingId;
      }

      id = R.id.view_search_history_tag;
      FlowTagView viewSearchHistoryTag = rootView.findViewById(id);
      if (viewSearchHistoryTag == null) {
        break missingId;
      }

      id = R.id.view_search_hot_tag;
      FlowTagView viewSearchHotTag = rootView.findViewById(id);
      if (viewSearchHotTag == null) {
        break missingId;
      }

      id = R.id.view_select_city;
      FindWorkSelectCityView viewSelectCity = rootView.findViewById(id);
      if (viewSelectCity == null) {
        break missingId;
      }

      id = R.id.view_sort;
      FindWorkSelectSortView viewSort = rootView.findViewById(id);
      if (viewSort == null) {
        break missingId;
      }

      id = R.id.view_work_type;
      FindWorkSelectWorkTypeView viewWorkType = rootView.findViewById(id);
      if (viewWorkType == null) {
        break missingId;
      }

      // This second cast yields the same object already held in rootLayout, so the rootView and
      // rootLayout arguments are identical.
      return new FindWorkFilterBinding((ConstraintLayout) rootView, defaultBtn, filterEdit,
          filterEmptyArea, hotKeyRecyclerview, img, imgScrollToTop, layoutFilterType, layoutInput,
          layoutSearchHistory, layoutSearchHot, layoutShowFilter, listview, rootLayout,
          searchKeyLayout, searchLine, searchLine2, swipeLayout, txtEditCancel,
          txtNoSearchFilterResult, txtSearchClear, txtSearchHistory, txtSearchHot,
          viewSearchHistoryTag, viewSearchHotTag, viewSelectCity, viewSort, viewWorkType);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so the
    // example above produces "Missing required view with ID: <package>:id/hot_key_recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
