/*
 * Binds layout_drawer_choose_labor, a LinearLayout holding a bottom one-button bar, a divider, a
 * nested title layout, a search field, a refresh layout and a RecyclerView. inflate creates the
 * tree, and bind looks up the six children by id. It turns the title child into its own
 * LayoutFiltrateViewTitleBinding, so callers reach the title's inner views through layoutTitle.
 * The nested bind runs midway through the sequence, so its own checks happen before recycler_view,
 * refresh_layout and search_layout are searched.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class LayoutDrawerChooseLaborBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final View div;

  /**
   * A nested binding object rather than a view, built from the layout_title child during bind.
   */
  @NonNull
  public final LayoutFiltrateViewTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  private LayoutDrawerChooseLaborBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull View div,
      @NonNull LayoutFiltrateViewTitleBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutExpand refreshLayout,
      @NonNull AppSearchEdittextView searchLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.div = div;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerChooseLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerChooseLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer_choose_labor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerChooseLaborBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View first, so the null check can report layout_title itself before the
      // nested binding looks inside it.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates from here and the lookups below never
      // run.
      LayoutFiltrateViewTitleBinding binding_layoutTitle = LayoutFiltrateViewTitleBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh_layout and recycler_view are both looked up directly from rootView. findViewById
      // searches the whole subtree, so the RecyclerView is found whether or not it sits inside the
      // refresh layout.
      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The constructor stores binding_layoutTitle, not the raw layoutTitle view.
      return new LayoutDrawerChooseLaborBinding((LinearLayout) rootView, bottomLayout, div,
          binding_layoutTitle, recyclerView, refreshLayout, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
