/*
 * Holds typed references to the views of the fragment_jg_record_statistics layout, whose root is a
 * SmartRefreshLayoutWrap. inflate inflates the layout detached and passes its root to bind. bind
 * finds the app bar, the included head, the status view, the list and the search field by id. It
 * wraps the head view in its own IncludeJgRecordHeadBinding and reuses the root as smartRefresh. A
 * missing id ends the process with a NullPointerException naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;

public final class FragmentJgRecordStatisticsBinding implements ViewBinding {
  /**
   * The same object as smartRefresh, because bind passes the one root view for both.
   */
  @NonNull
  private final SmartRefreshLayoutWrap rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeJgRecordHeadBinding head;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSearchEdittextView searchLayout;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private FragmentJgRecordStatisticsBinding(@NonNull SmartRefreshLayoutWrap rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeJgRecordHeadBinding head,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull AppSearchEdittextView searchLayout, @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.head = head;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayoutWrap getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJgRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJgRecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the SmartRefreshLayoutWrap that
    // bind expects; a given parent only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_jg_record_statistics, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJgRecordStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the first missing
      // view.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.head;
      // Found as a plain View because the head field holds a nested binding, not the view itself.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The head view is passed to IncludeJgRecordHeadBinding.bind, and that binding's result is
      // what the head field stores.
      IncludeJgRecordHeadBinding binding_head = IncludeJgRecordHeadBinding.bind(head);

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      AppSearchEdittextView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // No lookup is made, so smartRefresh can never trigger the missing-view exception. A root of
      // another type fails here with ClassCastException, after the other lookups have succeeded.
      SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView;

      return new FragmentJgRecordStatisticsBinding((SmartRefreshLayoutWrap) rootView, appBarLayout,
          binding_head, multipleView, recyclerView, searchLayout, smartRefresh);
    }
    // Only the break path gets here; the failing id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
