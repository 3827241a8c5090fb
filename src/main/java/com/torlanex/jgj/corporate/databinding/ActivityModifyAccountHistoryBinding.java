/*
 * Gives typed access to the views of the activity_modify_account_history layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and wraps the two included sub-layouts in their own binding classes. It
 * stops with a NullPointerException naming the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityModifyAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Created in bind by passing the view found under incude_bottom to
   * LayoutDelSaveBottomBinding.bind, so that class's own required children must also be present or
   * that call fails first.
   */
  @NonNull
  public final LayoutDelSaveBottomBinding incudeBottom;

  @NonNull
  public final LayoutNodataPromanageBinding layoutDefault;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final View viewTop;

  private ActivityModifyAccountHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDelSaveBottomBinding incudeBottom,
      @NonNull LayoutNodataPromanageBinding layoutDefault, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull View viewTop) {
    this.rootView = rootView;
    this.incudeBottom = incudeBottom;
    this.layoutDefault = layoutDefault;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching stays
    // false because inflate would then return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_modify_account_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the first missing
    // view. The lookup order decides which one is reported when several are absent.
    missingId: {
      View incudeBottom;
      id = R.id.incude_bottom;
      incudeBottom = rootView.findViewById(id);
      if (incudeBottom == null) {
        break missingId;
      }
      LayoutDelSaveBottomBinding binding_incudeBottom = LayoutDelSaveBottomBinding.bind(incudeBottom);

      View layoutDefault;
      id = R.id.layout_default;
      layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }
      LayoutNodataPromanageBinding binding_layoutDefault = LayoutNodataPromanageBinding.bind(layoutDefault);

      RecyclerView recyclerView;
      id = R.id.recyclerView;
      recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeLayout;
      id = R.id.swipe_layout;
      swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      View viewTop;
      id = R.id.view_top;
      viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityModifyAccountHistoryBinding((LinearLayout) rootView, binding_incudeBottom,
          binding_layoutDefault, recyclerView, swipeLayout, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
