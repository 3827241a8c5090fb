/*
 * Binds the activity_task_list_new layout, whose root is a DrawerLayout, to typed fields for that
 * drawer and five child views. inflate inflates the layout and passes the root to bind. bind takes
 * the drawer from the root itself, then finds the five children by id in order. The first child
 * not found stops binding with a NullPointerException naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.functionmodule.widget.SideOptionView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityTaskListNewBinding implements ViewBinding {
  /**
   * Held as DrawerLayout so getRoot can return that type; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final SideOptionView sideOptionView;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  /**
   * Typed as a plain View, so bind only checks that the id exists, not what widget carries it.
   */
  @NonNull
  public final View viewLineTopBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTaskListNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull SlidingTabLayout navigationView,
      @NonNull SideOptionView sideOptionView, @NonNull ScaffoldNavbarView titleLayout,
      @NonNull View viewLineTopBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.sideOptionView = sideOptionView;
    this.titleLayout = titleLayout;
    this.viewLineTopBar = viewLineTopBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done separately by addView, while parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_task_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this field can never cause the missing-id
      // failure; the cast throws ClassCastException first if the root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The drawer step assigns no id, so every break below leaves a real lookup id for the
      // message.
      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sideOptionView;
      SideOptionView sideOptionView = rootView.findViewById(id);
      if (sideOptionView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_line_top_bar;
      View viewLineTopBar = rootView.findViewById(id);
      if (viewLineTopBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTaskListNewBinding((DrawerLayout) rootView, drawerLayout, navigationView,
          sideOptionView, titleLayout, viewLineTopBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
