/*
 * Binds the real-name statistics screen layout: a status view, a refresh wrapper, a search field
 * and a RecyclerView, all under a LinearLayout root. inflate creates the tree from
 * R.layout.realname_statistics_activity and hands it to bind. bind finds the four children in a
 * fixed order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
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

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class RealnameStatisticsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleViewAll;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final RecyclerView statisticsRecycle;

  private RealnameStatisticsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleViewAll, @NonNull SmartRefreshLayoutWrap refreshLayout,
      @NonNull AppSearchEdittextView searchLayout, @NonNull RecyclerView statisticsRecycle) {
    this.rootView = rootView;
    this.multipleViewAll = multipleViewAll;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.statisticsRecycle = statisticsRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView call below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.realname_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameStatisticsActivityBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run in declaration order, and each one assigns id first. If refresh_layout is
    // absent, for example, the break leaves id equal to R.id.refresh_layout, and search_layout is
    // never searched.
    missingId: {
      id = R.id.multipleViewAll;
      MultipleStatusView multipleViewAll = rootView.findViewById(id);
      if (multipleViewAll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statistics_recycle;
      RecyclerView statisticsRecycle = rootView.findViewById(id);
      if (statisticsRecycle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // instead of the missing-view message.
      return new RealnameStatisticsActivityBinding((LinearLayout) rootView, multipleViewAll,
          refreshLayout, searchLayout, statisticsRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
