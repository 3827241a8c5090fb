/*
 * Binds the activity_check_list layout, whose LinearLayout root holds six required children found
 * by id. The inflate overloads build the tree and pass it to bind. Bind looks the children up in a
 * fixed order and builds the instance only if each is found. Otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_check_list} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyview;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout layoutDefault;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyview, @NonNull ImageView imgClose, @NonNull ImageView imgTop,
      @NonNull RelativeLayout layoutDefault, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.layoutDefault = layoutDefault;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller must add the returned root.
   */
  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root below, and
   * only on request.
   */
  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed id. For example, if
    // emptyview and img_close exist but img_top does not, the message names img_top and the last
    // three lookups never run.
    missingId: {
      id = R.id.emptyview;
      RelativeLayout emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_default;
      RelativeLayout layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children were found.
      return new ActivityCheckListBinding((LinearLayout) rootView, emptyview, imgClose, imgTop,
          layoutDefault, listView, swipeLayout);
    }
    // Maps the failed int id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
