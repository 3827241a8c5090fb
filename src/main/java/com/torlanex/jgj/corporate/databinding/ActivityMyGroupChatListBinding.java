/*
 * Gives typed, non-null references to the views of the activity_my_group_chat_list layout, a root
 * LinearLayout holding a navbar, a search box, a SlidingTabLayout and a ViewPager2. Both inflate
 * overloads delegate to bind, which checks the root's class first, then looks up the four child
 * views in a fixed order. bind passes the views to the private constructor only when all four are
 * found, so no field of an instance is ever null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;

public final class ActivityMyGroupChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final SlidingTabLayout tablayoutTools;

  @NonNull
  public final ViewPager2 viewpagerMsg;

  private ActivityMyGroupChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScaffoldNavbarView navTitle,
      @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull SlidingTabLayout tablayoutTools, @NonNull ViewPager2 viewpagerMsg) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.navTitle = navTitle;
    this.searchLayout = searchLayout;
    this.tablayoutTools = tablayoutTools;
    this.viewpagerMsg = viewpagerMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only shapes
    // the root's layout params. The explicit addView does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupChatListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as nav_title, search_layout, tablayoutTools, viewpagerMsg. The first null
    // aborts, so views after it are never searched for.
    missingId: {
      // This runs before any lookup, so a root of another class fails with ClassCastException
      // before any missing-view check happens.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(R.id.nav_title);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tablayoutTools;
      SlidingTabLayout tablayoutTools = rootView.findViewById(R.id.tablayoutTools);
      if (tablayoutTools == null) {
        break missingId;
      }

      id = R.id.viewpagerMsg;
      ViewPager2 viewpagerMsg = rootView.findViewById(R.id.viewpagerMsg);
      if (viewpagerMsg == null) {
        break missingId;
      }

      return new ActivityMyGroupChatListBinding((LinearLayout) rootView, llContainer, navTitle,
          searchLayout, tablayoutTools, viewpagerMsg);
    }
    // Example: with the first three views present and viewpagerMsg absent, id holds
    // R.id.viewpagerMsg and the exception message names that resource in package:id/viewpagerMsg
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
