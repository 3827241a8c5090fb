/*
 * Binds the find_work layout to typed fields. inflate builds the view tree from R.layout.find_work
 * and hands its root to bind, which looks up thirteen child views by id and builds the object only
 * once every one is found. The root must be a LinearLayout, because bind casts it to that type. A
 * missing child stops the lookups at the first absent id and throws a NullPointerException naming
 * it, so a finished binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.PageListView;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;

public final class FindWorkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup in bind, so each one
   * refers to a view inside rootView's tree.
   */
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final View filterEmptyArea;

  @NonNull
  public final ImageViewTouchChangeAlpha imgScrollToTop;

  @NonNull
  public final LinearLayout layoutOpenMembership;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final DrawableTextView txtFilter;

  @NonNull
  public final TextView txtNoSearchFilterResult;

  @NonNull
  public final FindWorkSelectCityView viewSelectCity;

  @NonNull
  public final FindWorkSelectSortView viewSort;

  @NonNull
  public final FindWorkSelectWorkTypeView viewWorkType;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check.
   */
  private FindWorkBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublish,
      @NonNull View filterEmptyArea, @NonNull ImageViewTouchChangeAlpha imgScrollToTop,
      @NonNull LinearLayout layoutOpenMembership, @NonNull LinearLayout layoutPublish,
      @NonNull ConstraintLayout layoutShowFilter, @NonNull PageListView listview,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull DrawableTextView txtFilter,
      @NonNull TextView txtNoSearchFilterResult, @NonNull FindWorkSelectCityView viewSelectCity,
      @NonNull FindWorkSelectSortView viewSort, @NonNull FindWorkSelectWorkTypeView viewWorkType) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.filterEmptyArea = filterEmptyArea;
    this.imgScrollToTop = imgScrollToTop;
    this.layoutOpenMembership = layoutOpenMembership;
    this.layoutPublish = layoutPublish;
    this.layoutShowFilter = layoutShowFilter;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.txtFilter = txtFilter;
    this.txtNoSearchFilterResult = txtNoSearchFilterResult;
    this.viewSelectCity = viewSelectCity;
    this.viewSort = viewSort;
    this.viewWorkType = viewWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FindWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Passing the parent still lets the
    // inflater build layout params for the root, and attaching by hand below keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.find_work, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. findViewById
   * searches rootView and its descendants and returns the first match, so a duplicated id binds
   * whichever view it reaches first.
   */
  @NonNull
  public static FindWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check jumps past the constructor call with id still set to the lookup that
    // failed. For example, if btn_publish is found but filter_empty_area is not, the block exits
    // with id = R.id.filter_empty_area and no later lookup runs.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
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

      id = R.id.layout_open_membership;
      LinearLayout layoutOpenMembership = rootView.findViewById(id);
      if (layoutOpenMembership == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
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

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      DrawableTextView txtFilter = rootView.findViewById(id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_no_search_filter_result;
      TextView txtNoSearchFilterResult = rootView.findViewById(id);
      if (txtNoSearchFilterResult == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all thirteen children were found.
      return new FindWorkBinding((LinearLayout) rootView, btnPublish, filterEmptyArea,
          imgScrollToTop, layoutOpenMembership, layoutPublish, layoutShowFilter, listview,
          swipeLayout, txtFilter, txtNoSearchFilterResult, viewSelectCity, viewSort, viewWorkType);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry string,
    // so the message reads like "Missing required view with ID: <package>:id/filter_empty_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
