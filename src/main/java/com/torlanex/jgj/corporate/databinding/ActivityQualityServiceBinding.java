/*
 * Binds the views of the quality-service layout, including a radio group, a view pager and three
 * filter selector views, to typed final fields. Both inflate overloads end in bind, which resolves
 * seventeen ids under the given root one after another. bind builds the instance only when every
 * lookup returns a view, and throws with the first missing id's resource name otherwise. Nothing
 * is mutable after construction, and getRoot hands back the top LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.corporate.R;

public final class ActivityQualityServiceBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind casts its argument to this type, so binding a tree
   * whose top view is something else fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View filterEmptyArea;

  @NonNull
  public final ImageView imgArrowTop;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioButton rbWorker;

  @NonNull
  public final RadioGroup rgService;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FindWorkSelectCityView viewSelectCity;

  @NonNull
  public final FindWorkSelectSortView viewSort;

  @NonNull
  public final FindWorkSelectWorkTypeView viewWorkType;

  /**
   * Private constructor; bind is the only caller and passes only views it has already checked for
   * null.
   */
  private ActivityQualityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull View filterEmptyArea, @NonNull ImageView imgArrowTop,
      @NonNull RelativeLayout layoutHead, @NonNull ConstraintLayout layoutShowFilter,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull RadioButton rbGroup,
      @NonNull RadioButton rbTeam, @NonNull RadioButton rbWorker, @NonNull RadioGroup rgService,
      @NonNull TextView rightTitle, @NonNull RelativeLayout rlTab, @NonNull TextView title,
      @NonNull View viewLineOne, @NonNull ViewPager viewPager,
      @NonNull FindWorkSelectCityView viewSelectCity, @NonNull FindWorkSelectSortView viewSort,
      @NonNull FindWorkSelectWorkTypeView viewWorkType) {
    this.rootView = rootView;
    this.filterEmptyArea = filterEmptyArea;
    this.imgArrowTop = imgArrowTop;
    this.layoutHead = layoutHead;
    this.layoutShowFilter = layoutShowFilter;
    this.linFinish = linFinish;
    this.rbGroup = rbGroup;
    this.rbTeam = rbTeam;
    this.rbWorker = rbWorker;
    this.rgService = rgService;
    this.rightTitle = rightTitle;
    this.rlTab = rlTab;
    this.title = title;
    this.viewLineOne = viewLineOne;
    this.viewPager = viewPager;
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
   * Convenience form with no parent. The returned root is detached, so the caller must place
   * getRoot() in the view hierarchy.
   */
  @NonNull
  public static ActivityQualityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind needs.
    // Attaching happens separately below, using the parent only for layout params here.
    View root = inflater.inflate(R.layout.activity_quality_service, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent with that flag set throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup that returns null breaks out of this labeled block with id holding the failing
    // id. That skips the constructor and reaches the throw below. Trace: if filter_empty_area and
    // img_arrow_top resolve but layout_head does not, id is R.id.layout_head when the break
    // happens, and any later missing views go unreported.
    missingId: {
      id = R.id.filter_empty_area;
      // findViewById searches the whole subtree from rootView, so views nested inside other
      // containers are found from the root without walking through their parents.
      View filterEmptyArea = rootView.findViewById(id);
      if (filterEmptyArea == null) {
        break missingId;
      }

      id = R.id.img_arrow_top;
      ImageView imgArrowTop = rootView.findViewById(id);
      if (imgArrowTop == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_show_filter;
      ConstraintLayout layoutShowFilter = rootView.findViewById(id);
      if (layoutShowFilter == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      // The assignment casts the result to LinearLayoutTouchChangeAlpha. A view with this id of a
      // different class throws ClassCastException instead of breaking to the missing-id path.
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioButton rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = rootView.findViewById(id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rb_worker;
      RadioButton rbWorker = rootView.findViewById(id);
      if (rbWorker == null) {
        break missingId;
      }

      id = R.id.rg_service;
      RadioGroup rgService = rootView.findViewById(id);
      if (rgService == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // This id is named viewPager, not in the snake_case form of the others, so a rename in the
      // layout must keep that exact spelling.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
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

      // Runs only when all seventeen lookups produced views. Arguments follow the constructor's
      // parameter order, which a maintainer must keep aligned when adding or removing a view.
      return new ActivityQualityServiceBinding((LinearLayout) rootView, filterEmptyArea,
          imgArrowTop, layoutHead, layoutShowFilter, linFinish, rbGroup, rbTeam, rbWorker,
          rgService, rightTitle, rlTab, title, viewLineOne, viewPager, viewSelectCity, viewSort,
          viewWorkType);
    }
    // The resource name makes the message readable, for example ending in id/layout_head for the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers of bind and inflate never
    // receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
