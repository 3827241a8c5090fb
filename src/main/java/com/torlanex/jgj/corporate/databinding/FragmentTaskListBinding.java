/*
 * Gives typed access to eight child views of the fragment_task_list layout, whose root is a
 * ConstraintLayout. These include a RecyclerView inside refresh and status wrappers, a filter
 * label, an image and its surrounding layout, and a TextView. Instances come only from bind,
 * reached directly or through the inflate overloads, so every public field refers to a view found
 * in the inflated tree. All fields are final and set once in the private constructor, which ties
 * each binding to the single view tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.ShakeAnimRelativeLayout;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha bindWx;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final ShakeAnimRelativeLayout publishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  /**
   * This field is typed as an ImageView despite its tv prefix, matching the cast in bind.
   */
  @NonNull
  public final ImageView tvPublish;

  @NonNull
  public final TextView tvTask;

  private FragmentTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha bindWx, @NonNull MultipleStatusView multipleView,
      @NonNull ShakeAnimRelativeLayout publishLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull ImageView tvPublish, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.bindWx = bindWx;
    this.multipleView = multipleView;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
    this.tvPublish = tvPublish;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller places getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached separately, so bind always receives the
    // ConstraintLayout root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bind_wx;
      // Each cast relies on the layout declaring that view class for the ID. A mismatched type
      // throws ClassCastException instead of the missing-view exception below.
      ImageViewTouchChangeAlpha bindWx = (ImageViewTouchChangeAlpha) rootView.findViewById(id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      ShakeAnimRelativeLayout publishLayout = (ShakeAnimRelativeLayout) rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = (SmartRefreshLayoutWrap) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      ImageView tvPublish = (ImageView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups succeed. The root cast needs the
      // layout's top element to be a ConstraintLayout.
      return new FragmentTaskListBinding((ConstraintLayout) rootView, bindWx, multipleView,
          publishLayout, recyclerView, refreshLayout, tvFilter, tvPublish, tvTask);
    }
    // For example, if tv_filter is absent, id was last set to R.id.tv_filter. The message names
    // that resource even if tv_publish and tv_task are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
