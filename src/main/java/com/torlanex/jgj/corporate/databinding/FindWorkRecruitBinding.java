/*
 * Binds the find_work_recruit layout to typed fields. inflate builds the tree from
 * R.layout.find_work_recruit and passes the root to bind, which looks up sixteen child views by id
 * in a fixed order. The root must be a ConstraintLayout, because bind casts it to that type. The
 * first missing id stops the lookups and is reported in a NullPointerException, so the private
 * constructor only ever receives non-null views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class FindWorkRecruitBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterEmptyArea;

  @NonNull
  public final ImageViewTouchChangeAlpha imgScrollToTop;

  /**
   * Typed as ImageViewTouchChangeAlpha here, while FindWorkBinding types the field of the same
   * name and id as a LinearLayout, so code handling layoutPublish cannot treat the two bindings
   * alike without a cast.
   */
  @NonNull
  public final ImageViewTouchChangeAlpha layoutPublish;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final View line2;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final DrawableTextView txtFilter;

  @NonNull
  public final DrawableTextView txtMyRecruit;

  @NonNull
  public final TextViewTouchChangeAlpha txtTopTips;

  @NonNull
  public final TextView txtUnreadCount;

  @NonNull
  public final View viewNavigationBarBackground;

  @NonNull
  public final FindWorkSelectCityView viewSelectCity;

  /**
   * Bound from view_select_sort, not view_sort as in the other two bindings, so the field name
   * differs too.
   */
  @NonNull
  public final FindWorkSelectSortView viewSelectSort;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final FindWorkSelectWorkTypeView viewWorkType;

  /**
   * Arguments follow field order. Four plain View arguments sit among them, so swapping two
   * compiles but binds the wrong view.
   */
  private FindWorkRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull View filterEmptyArea,
      @NonNull ImageViewTouchChangeAlpha imgScrollToTop,
      @NonNull ImageViewTouchChangeAlpha layoutPublish,
      @NonNull ConstraintLayout layoutShowFilter, @NonNull View line2,
      @NonNull PageListView listview, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull DrawableTextView txtFilter, @NonNull DrawableTextView txtMyRecruit,
      @NonNull TextViewTouchChangeAlpha txtTopTips, @NonNull TextView txtUnreadCount,
      @NonNull View viewNavigationBarBackground, @NonNull FindWorkSelectCityView viewSelectCity,
      @NonNull FindWorkSelectSortView viewSelectSort, @NonNull View viewStatusBar,
      @NonNull FindWorkSelectWorkTypeView viewWorkType) {
    this.rootView = rootView;
    this.filterEmptyArea = filterEmptyArea;
    this.imgScrollToTop = imgScrollToTop;
    this.layoutPublish = layoutPublish;
    this.layoutShowFilter = layoutShowFilter;
    this.line2 = line2;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
    this.txtFilter = txtFilter;
    this.txtMyRecruit = txtMyRecruit;
    this.txtTopTips = txtTopTips;
    this.txtUnreadCount = txtUnreadCount;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.viewSelectCity = viewSelectCity;
    this.viewSelectSort = viewSelectSort;
    this.viewStatusBar = viewStatusBar;
    this.viewWorkType = viewWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static FindWorkRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Passing parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.find_work_recruit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. findViewById searches rootView and its
   * descendants and takes the first match, so a duplicated id binds the first view reached.
   */
  @NonNull
  public static FindWorkRecruitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out with id at the failing lookup. For example, if line2 is missing,
    // the block exits with id = R.id.line2 after four successful lookups, and listview onward is
    // never searched.
    missingId: {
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
      ImageViewTouchChangeAlpha layoutPublish = rootView.findViewById(id);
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

      id = R.id.txt_my_recruit;
      DrawableTextView txtMyRecruit = rootView.findViewById(id);
      if (txtMyRecruit == null) {
        break missingId;
      }

      id = R.id.txt_top_tips;
      TextViewTouchChangeAlpha txtTopTips = rootView.findViewById(id);
      if (txtTopTips == null) {
        break missingId;
      }

      id = R.id.txt_unread_count;
      TextView txtUnreadCount = rootView.findViewById(id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_navigation_bar_background;
      View viewNavigationBarBackground = rootView.findViewById(id);
      if (viewNavigationBarBackground == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_work_type;
      FindWorkSelectWorkTypeView viewWorkType = rootView.findViewById(id);
      if (viewWorkType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all sixteen children were found.
      return new FindWorkRecruitBinding((ConstraintLayout) rootView, filterEmptyArea,
          imgScrollToTop, layoutPublish, layoutShowFilter, line2, listview, swipeLayout, txtFilter,
          txtMyRecruit, txtTopTips, txtUnreadCount, viewNavigationBarBackground, viewSelectCity,
          viewSelectSort, viewStatusBar, viewWorkType);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so the
    // example above produces "Missing required view with ID: <package>:id/line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
