/*
 * Binds the activity_insplan_check layout, a LinearLayout root holding a ListView and a
 * SmartRefreshLayout. bind requires both children by ID and then builds the binding, throwing
 * NullPointerException with the missing view's resource name if either is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInsplanCheckBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same LinearLayout as rootView_, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityInsplanCheckBinding(@NonNull LinearLayout rootView_, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInsplanCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsplanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root for bind; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_insplan_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsplanCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is used as its own rootView child; casting here throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityInsplanCheckBinding((LinearLayout) rootView, listview, refreshLayout,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
