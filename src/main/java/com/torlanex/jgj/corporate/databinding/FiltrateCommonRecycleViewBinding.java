/*
 * Binds filtrate_common_recycle_view, a ConstraintLayout root containing a MultipleStatusView, a
 * RecyclerView and a SmartRefreshLayoutWrap. The inflate overloads build the tree without
 * attaching it, add it to parent only on request, and pass it to bind, which resolves the three
 * children by ID. All three are required; the first one not found ends bind with a
 * NullPointerException naming its resource.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.torlanex.jgj.corporate.R;

public final class FiltrateCommonRecycleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The looked-up IDs use mixed styles (multipleView, recycler_view, smartRefresh), and each must
   * match the layout's ID exactly because it is looked up literally.
   */
  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  private FiltrateCommonRecycleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap smartRefresh) {
    this.rootView = rootView;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateCommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateCommonRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filtrate_common_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateCommonRecycleViewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so the three children are found
    // however they are nested.
    missingId: {
      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-ID error.
      return new FiltrateCommonRecycleViewBinding((ConstraintLayout) rootView, multipleView,
          recyclerView, smartRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
