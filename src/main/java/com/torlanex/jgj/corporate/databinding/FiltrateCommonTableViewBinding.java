/*
 * Binds filtrate_common_table_view, a LinearLayout holding a search field, a title block, a
 * SlidingTabLayout and a ViewPager. The title block is not exposed as a View; instead it is
 * wrapped in a LayoutFiltrateViewTitleBinding and that nested binding is exposed. inflate creates
 * the tree, optionally attaches it, and calls bind, which checks each required ID in order and
 * throws on the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.AppSearchEdittextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class FiltrateCommonTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager filtrateTableViewPager;

  @NonNull
  public final SlidingTabLayout filtrateXtab;

  /**
   * A nested binding over the view found at layout_title, not the View itself; the title's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  private FiltrateCommonTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager filtrateTableViewPager, @NonNull SlidingTabLayout filtrateXtab,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle,
      @NonNull AppSearchEdittextView searchLayout) {
    this.rootView = rootView;
    this.filtrateTableViewPager = filtrateTableViewPager;
    this.filtrateXtab = filtrateXtab;
    this.layoutTitle = layoutTitle;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateCommonTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateCommonTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. addView below attaches only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.filtrate_common_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateCommonTableViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order filtrate_table_viewPager, filtrate_xtab, layout_title,
    // search_layout. When more than one is missing, only the first in this order is reported.
    missingId: {
      id = R.id.filtrate_table_viewPager;
      ViewPager filtrateTableViewPager = rootView.findViewById(id);
      if (filtrateTableViewPager == null) {
        break missingId;
      }

      id = R.id.filtrate_xtab;
      SlidingTabLayout filtrateXtab = rootView.findViewById(id);
      if (filtrateXtab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before search_layout is checked, so an exception from the nested bind ends this
      // bind even if search_layout is also missing.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The fields receive the wrapped title binding; the raw layoutTitle View is not stored.
      return new FiltrateCommonTableViewBinding((LinearLayout) rootView, filtrateTableViewPager,
          filtrateXtab, binding_layoutTitle, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
