/*
 * Binds the activity_shaky layout: a LinearLayout root with a SwipeRefreshLayout, a RecyclerView,
 * a ScaffoldNavbarView and an included section held as a LayoutNodataBinding. The inflate methods
 * inflate the layout unattached, optionally add it to a parent, and call bind. bind checks
 * layout_default, listView, nav_title and swipe_layout in that order and throws on the first one
 * missing. The root is exposed both through getRoot and the rootLayout field.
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
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityShakyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by LayoutNodataBinding.bind from the view with id layout_default. That
   * section's children are reached through it.
   */
  @NonNull
  public final LayoutNodataBinding layoutDefault;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  /**
   * Same object as the private rootView returned by getRoot. bind takes it from the root rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivityShakyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodataBinding layoutDefault, @NonNull RecyclerView listView,
      @NonNull ScaffoldNavbarView navTitle, @NonNull LinearLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.layoutDefault = layoutDefault;
    this.listView = listView;
    this.navTitle = navTitle;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent; attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_shaky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The first lookup is layout_default. If it is missing, id is R.id.layout_default and no later
    // id is searched.
    missingId: {
      id = R.id.layout_default;
      View layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }
      // Built before listView is looked up, so an exception from LayoutNodataBinding.bind surfaces
      // ahead of missing-view errors for later ids.
      LayoutNodataBinding binding_layoutDefault = LayoutNodataBinding.bind(layoutDefault);

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is reassigned because the cast above leaves it at R.id.nav_title. A missing
      // swipe_layout therefore reports swipe_layout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActivityShakyBinding((LinearLayout) rootView, binding_layoutDefault, listView,
          navTitle, rootLayout, swipeLayout);
    }
    // Only reached through a break, naming the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
