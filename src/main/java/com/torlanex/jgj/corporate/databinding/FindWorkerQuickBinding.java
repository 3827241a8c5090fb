/*
 * Binds the find_worker_quick layout to typed fields: a filter area, a paged list inside a
 * SwipeRefreshLayout, three selector views for city, sort and work type, and two touch-alpha image
 * views that come from two different packages. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up eleven children by id and stops at the first one missing. This
 * binding has no field that aliases the root, so callers reach the root only through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class FindWorkerQuickBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is cast to ConstraintLayout only when the binding is built,
   * after every child has been found.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraint;

  public final View filterEmptyArea;

  /**
   * The imported ImageViewTouchChangeAlpha class, so this field and layoutPublish cannot hold
   * views of the same declared type.
   */
  public final ImageViewTouchChangeAlpha imgScrollToTop;

  /**
   * Fully qualified because the simple name ImageViewTouchChangeAlpha is imported from
   * com.torlanex.library.base.custom for imgScrollToTop. The two fields have different types, and
   * changing the import changes only imgScrollToTop.
   */
  public final com.dortario.widget.ImageViewTouchChangeAlpha layoutPublish;

  public final ConstraintLayout layoutShowFilter;

  public final View line2;

  public final PageListView listview;

  public final SwipeRefreshLayout swipeLayout;

  public final FindWorkSelectCityView viewSelectCity;

  public final FindWorkSelectSortView viewSelectSort;

  public final FindWorkSelectWorkTypeView viewWorkType;

  /**
   * imgScrollToTop and layoutPublish are adjacent parameters with different types, so passing them
   * in the wrong order does not compile.
   */
  private FindWorkerQuickBinding(ConstraintLayout rootView, ConstraintLayout constraint,
      View filterEmptyArea, ImageViewTouchChangeAlpha imgScrollToTop,
      com.dortario.widget.ImageViewTouchChangeAlpha layoutPublish,
      ConstraintLayout layoutShowFilter, View line2,
      PageListView listview, SwipeRefreshLayout swipeLayout, FindWorkSelectCityView viewSelectCity,
      FindWorkSelectSortView viewSelectSort, FindWorkSelectWorkTypeView viewWorkType) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.filterEmptyArea = filterEmptyArea;
    this.imgScrollToTop = imgScrollToTop;
    this.layoutPublish = layoutPublish;
    this.layoutShowFilter = layoutShowFilter;
    this.line2 = line2;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.viewSelectCity = viewSelectCity;
    this.viewSelectSort = viewSelectSort;
    this.viewWorkType = viewWorkType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWorkerQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The root is added to it afterwards
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FindWorkerQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_worker_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in declaration order, and a break skips all the later ones. Because the
   * root cast happens only at the constructor call, a missing child is always reported before a
   * root of the wrong type.
   */
  @NonNull
  public static FindWorkerQuickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.filter_empty_area;
      View filterEmptyArea = rootView.findViewById(id);
      if (filterEmptyArea == null) {
        break missingId;
      }

      id = R.id.img_scroll_to_top;
      ImageViewTouchChangeAlpha imgScrollToTop = rootView.findViewById(id);
      if (imgScrollToTop == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      // The declared local type sets the cast, so a view at layout_publish that is not an instance
      // of the com.dortario class fails here with ClassCastException.
      com.dortario.widget.ImageViewTouchChangeAlpha layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_show_filter;
      ConstraintLayout layoutShowFilter = rootView.findViewById(id);
      if (layoutShowFilter == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // This id is written in camelCase while its neighbours use underscores. The R.id name must
      // match the layout's id exactly, so renaming it in the layout breaks this line at compile
      // time.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_select_city;
      FindWorkSelectCityView viewSelectCity = rootView.findViewById(id);
      if (viewSelectCity == null) {
        break missingId;
      }

      id = R.id.view_select_sort;
      FindWorkSelectSortView viewSelectSort = rootView.findViewById(id);
      if (viewSelectSort == null) {
        break missingId;
      }

      id = R.id.view_work_type;
      FindWorkSelectWorkTypeView viewWorkType = rootView.findViewById(id);
      if (viewWorkType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. If it is some other class, this throws
      // ClassCastException even though every child lookup succeeded.
      return new FindWorkerQuickBinding((ConstraintLayout) rootView, constraint, filterEmptyArea,
          imgScrollToTop, layoutPublish, layoutShowFilter, line2, listview, swipeLayout,
          viewSelectCity, viewSelectSort, viewWorkType);
    }
    // The resource name of whichever of the eleven ids failed becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
