/*
 * Binds the views of the activity_synstate_prolist layout to typed final fields, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up the four child views by id in a fixed order and builds the
 * binding only when every one is found. The root must be a LinearLayout, because bind casts it. A
 * missing view ends binding with a NullPointerException that names the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class ActivitySynstateProlistBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final LinearLayout redBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivitySynstateProlistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull PageListView listView,
      @NonNull LinearLayout redBtn, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.redBtn = redBtn;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynstateProlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynstateProlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching stays
    // false here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_synstate_prolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynstateProlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break out of this block leaves id set to the lookup that failed, so the code after the
    // block can name it. For example, if redBtn is absent, bottom_layout and listView are found,
    // id holds R.id.redBtn, swipeLayout is never searched, and the message names redBtn.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.redBtn;
      LinearLayout redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivitySynstateProlistBinding((LinearLayout) rootView, bottomLayout, listView,
          redBtn, swipeLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message; this throw is
    // the only failure path for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
