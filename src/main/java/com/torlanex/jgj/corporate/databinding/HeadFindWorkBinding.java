/*
 * Wraps the head_find_work layout, which holds, among others, a banner pager with its dot row, a
 * grid, a recommendation tip group and a no-result text. Either inflate overload inflates the
 * layout and passes the root into bind. Bind looks up ten children in a fixed order and constructs
 * the binding only when all of them are present. The root and every child reference are final and
 * set once in the private constructor, so an instance never changes which views it points to.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.DotViewGroup;
import com.dortario.widget.InterceptViewPager;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class HeadFindWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppDiverView background1;

  @NonNull
  public final DotViewGroup bannerDots;

  @NonNull
  public final InterceptViewPager findWorkBanner;

  @NonNull
  public final WrapGridview gridView;

  /**
   * A ConstraintLayout Group acts on the views it references rather than holding them as children.
   * It is still a view carrying its own ID, so bind finds it like any other child.
   */
  @NonNull
  public final Group groupRecomTip;

  @NonNull
  public final ImageView ivArrow;

  /**
   * line1 and space are typed as plain View. The binding only requires that some view carries each
   * ID, whatever its class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvRecomTip;

  @NonNull
  public final TextView txtNoSearchFilterResult;

  private HeadFindWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDiverView background1, @NonNull DotViewGroup bannerDots,
      @NonNull InterceptViewPager findWorkBanner, @NonNull WrapGridview gridView,
      @NonNull Group groupRecomTip, @NonNull ImageView ivArrow, @NonNull View line1,
      @NonNull View space, @NonNull TextView tvRecomTip, @NonNull TextView txtNoSearchFilterResult) {
    this.rootView = rootView;
    this.background1 = background1;
    this.bannerDots = bannerDots;
    this.findWorkBanner = findWorkBanner;
    this.gridView = gridView;
    this.groupRecomTip = groupRecomTip;
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.space = space;
    this.tvRecomTip = tvRecomTip;
    this.txtNoSearchFilterResult = txtNoSearchFilterResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadFindWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadFindWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, while parent still
    // supplies its layout params. Attaching is done by hand below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.head_find_work, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadFindWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.background1;
      AppDiverView background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.banner_dots;
      DotViewGroup bannerDots = rootView.findViewById(id);
      if (bannerDots == null) {
        break missingId;
      }

      id = R.id.find_work_banner;
      InterceptViewPager findWorkBanner = rootView.findViewById(id);
      if (findWorkBanner == null) {
        break missingId;
      }

      // This header looks up R.id.grid_view for its grid, while the detail header binds
      // R.id.gridView. These are two distinct ID names, so renaming one does not affect the other.
      id = R.id.grid_view;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_recom_tip;
      Group groupRecomTip = rootView.findViewById(id);
      if (groupRecomTip == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_recom_tip;
      TextView tvRecomTip = rootView.findViewById(id);
      if (tvRecomTip == null) {
        break missingId;
      }

      id = R.id.txt_no_search_filter_result;
      TextView txtNoSearchFilterResult = rootView.findViewById(id);
      if (txtNoSearchFilterResult == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the root is a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new HeadFindWorkBinding((ConstraintLayout) rootView, background1, bannerDots,
          findWorkBanner, gridView, groupRecomTip, ivArrow, line1, space, tvRecomTip,
          txtNoSearchFilterResult);
    }
    // For example, if the first five children are present and iv_arrow is absent, id equals
    // R.id.iv_arrow here and the message ends with that resource's name. line1, space and the
    // later text views are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
