/*
 * Gives typed access to the activity_unit_list layout, whose root is a DrawerLayout holding a
 * search field, two RecyclerViews, a SmartRefreshLayout and add and filter controls. inflate
 * builds the tree and hands it to bind. bind treats the root itself as the drawerLayout field and
 * then requires ten more IDs in a fixed order. The private rootView and the public drawerLayout
 * refer to the same object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUnitListBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same DrawerLayout object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is not found by ID: bind fills it with the root cast to DrawerLayout, so it is identical
   * to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji etKeyword;

  @NonNull
  public final ImageView ivCloseFilter;

  @NonNull
  public final LinearLayout llAddUnit;

  @NonNull
  public final LinearLayout llBottomAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAddUnit;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  /**
   * Private, so instances come only from bind, and only after every lookup succeeds.
   */
  private ActivityUnitListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppSearchEdittextViewNotInputEmoji etKeyword, @NonNull ImageView ivCloseFilter,
      @NonNull LinearLayout llAddUnit, @NonNull LinearLayout llBottomAdd,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSearchBg,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvAddUnit, @NonNull TextViewTouchChangeAlpha tvFilter) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etKeyword = etKeyword;
    this.ivCloseFilter = ivCloseFilter;
    this.llAddUnit = llAddUnit;
    this.llBottomAdd = llBottomAdd;
    this.llContent = llContent;
    this.llSearchBg = llSearchBg;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.srl = srl;
    this.tvAddUnit = tvAddUnit;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no container LayoutParams, the same as passing null and false.
   */
  @NonNull
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. Attaching is done with addView
   * afterwards, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup. When a lookup returns null, the break leaves id pointing at that
   * view, and later IDs are skipped.
   */
  @NonNull
  public static ActivityUnitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a DrawerLayout throws ClassCastException
      // before any ID is looked up. A tree lacking both the right root type and some ID therefore
      // reports the cast failure.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_keyword;
      AppSearchEdittextViewNotInputEmoji etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_close_filter;
      ImageView ivCloseFilter = rootView.findViewById(id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.ll_add_unit;
      LinearLayout llAddUnit = rootView.findViewById(id);
      if (llAddUnit == null) {
        break missingId;
      }

      id = R.id.ll_bottom_add;
      LinearLayout llBottomAdd = rootView.findViewById(id);
      if (llBottomAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search_bg;
      LinearLayout llSearchBg = rootView.findViewById(id);
      if (llSearchBg == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_add_unit;
      TextView tvAddUnit = rootView.findViewById(id);
      if (tvAddUnit == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The first two arguments are the same root object, which fills both rootView and
      // drawerLayout.
      return new ActivityUnitListBinding((DrawerLayout) rootView, drawerLayout, etKeyword,
          ivCloseFilter, llAddUnit, llBottomAdd, llContent, llSearchBg, rvFilter, rvList, srl,
          tvAddUnit, tvFilter);
    }
    // Reached only through a break. getResourceName converts the missing ID to package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
