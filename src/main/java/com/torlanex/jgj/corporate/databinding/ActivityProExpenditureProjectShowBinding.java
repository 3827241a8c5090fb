/*
 * Gives typed access to the views of the activity_pro_expenditure_project_show layout, rooted in a
 * DrawerLayout, with a list, refresh wrapper, status view, search field and filter control.
 * inflate builds the tree and passes the root to bind, which checks each required id in turn. bind
 * returns a fully set instance or throws naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityProExpenditureProjectShowBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView and getRoot(), since bind casts the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayoutExpenditure layoutDrawerChild;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final LinearLayout proNameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBak;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final TextView tvProName;

  /**
   * Stores references only; bind has already rejected nulls. The argument order must stay in step
   * with the call in bind, because the two LinearLayout parameters could be swapped without a
   * compile error.
   */
  private ActivityProExpenditureProjectShowBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerLayoutExpenditure layoutDrawerChild,
      @NonNull MultipleStatusView multipleView, @NonNull LinearLayout proNameLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchBak,
      @NonNull AppSearchEdittextView searchLayout, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutDrawerChild = layoutDrawerChild;
    this.multipleView = multipleView;
    this.proNameLayout = proNameLayout;
    this.recyclerView = recyclerView;
    this.searchBak = searchBak;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
    this.tvFilter = tvFilter;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProExpenditureProjectShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProExpenditureProjectShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_pro_expenditure_project_show, parent, false);
    // Needs a non-null parent when true; the root becomes parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProExpenditureProjectShowBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block, and the code after it throws; the return is reached only
    // when all nine lookups succeed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any id is checked. id is first set just below, ahead of the
      // first break.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      // A view with this id but another class throws ClassCastException rather than the
      // missing-view error.
      DrawerLayoutExpenditure layoutDrawerChild = (DrawerLayoutExpenditure) rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.pro_name_layout;
      LinearLayout proNameLayout = (LinearLayout) rootView.findViewById(id);
      if (proNameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBak;
      LinearLayout searchBak = (LinearLayout) rootView.findViewById(id);
      if (searchBak == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = (AppSearchEdittextView) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = (TextView) rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as drawerLayout.
      return new ActivityProExpenditureProjectShowBinding((DrawerLayout) rootView, drawerLayout,
          layoutDrawerChild, multipleView, proNameLayout, recyclerView, searchBak, searchLayout,
          smartRefresh, tvFilter, tvProName);
    }
    // id still holds the lookup that failed; for example, if tv_filter is absent, the message
    // names tv_filter's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
