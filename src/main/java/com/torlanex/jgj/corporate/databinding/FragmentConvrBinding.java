/*
 * Gives typed access to R.layout.fragment_convr: a LinearLayout root and seven views found by id,
 * which are an AppSearchEdittextView, a FrameLayout, an AppCompatImageButton, an
 * AppCompatImageView, a SlidingTabLayout, a status-bar View and a ViewPager2. Both inflate
 * overloads produce the tree and delegate to bind, so every binding, however created, has passed
 * the same checks. None of the public fields refers to the root, and getRoot() is the only way to
 * reach it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortario.widget.AppSearchEdittextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class FragmentConvrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSearchEdittextView etSearch;

  @NonNull
  public final FrameLayout flNetError;

  @NonNull
  public final AppCompatImageButton ibScan;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final SlidingTabLayout tablayoutTools;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 viewpagerMsg;

  private FragmentConvrBinding(@NonNull LinearLayout rootView,
      @NonNull AppSearchEdittextView etSearch, @NonNull FrameLayout flNetError,
      @NonNull AppCompatImageButton ibScan, @NonNull AppCompatImageView ivMore,
      @NonNull SlidingTabLayout tablayoutTools, @NonNull View viewStatusBar,
      @NonNull ViewPager2 viewpagerMsg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flNetError = flNetError;
    this.ibScan = ibScan;
    this.ivMore = ivMore;
    this.tablayoutTools = tablayoutTools;
    this.viewStatusBar = viewStatusBar;
    this.viewpagerMsg = viewpagerMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The tree stays detached unless attachToParent asks
    // addView to add it.
    View root = inflater.inflate(R.layout.fragment_convr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvrBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order and id is updated before each one. After a break
    // it holds the first identifier for which findViewById returned null, and the views after it
    // are never looked up.
    missingId: {
      id = R.id.et_search;
      AppSearchEdittextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_net_error;
      FrameLayout flNetError = rootView.findViewById(id);
      if (flNetError == null) {
        break missingId;
      }

      id = R.id.ib_scan;
      AppCompatImageButton ibScan = rootView.findViewById(id);
      if (ibScan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tablayoutTools;
      SlidingTabLayout tablayoutTools = rootView.findViewById(id);
      if (tablayoutTools == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // viewpagerMsg is checked last, so it is reported missing only when every earlier view was
      // found.
      id = R.id.viewpagerMsg;
      ViewPager2 viewpagerMsg = rootView.findViewById(id);
      if (viewpagerMsg == null) {
        break missingId;
      }

      return new FragmentConvrBinding((LinearLayout) rootView, etSearch, flNetError, ibScan, ivMore,
          tablayoutTools, viewStatusBar, viewpagerMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g.
    // "<package>:id/tablayoutTools" when the tab layout is missing, and the message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
