/*
 * Holds typed references to the views of the activity_receive_payment_record layout, whose root is
 * a DrawerLayout. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up six child views by id in a fixed order, then either returns a new binding or throws on the
 * first view it cannot find. Every field is final and set once in the private constructor, so
 * callers use these references instead of repeating lookups.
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

import com.dortario.mvvm.contract.weight.ContractFiltrateView;
import com.dortario.widget.DrawableTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ActivityReceivePaymentRecordBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind casts the one root view for both fields.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContractFiltrateView flContainer;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final DrawableTextView tvAnalysis;

  @NonNull
  public final BasicEllipsizedTextView tvProName;

  @NonNull
  public final View viewLineTopBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReceivePaymentRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ContractFiltrateView flContainer,
      @NonNull SlidingTabLayout navigationView, @NonNull DrawableTextView tvAnalysis,
      @NonNull BasicEllipsizedTextView tvProName, @NonNull View viewLineTopBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.navigationView = navigationView;
    this.tvAnalysis = tvAnalysis;
    this.tvProName = tvProName;
    this.viewLineTopBar = viewLineTopBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root, which is the view bind needs. A
    // non-null parent only supplies layout params for that root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_receive_payment_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePaymentRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container;
      ContractFiltrateView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // If tv_analysis is absent but the two views before it exist, id keeps this value. The break
      // then skips the later lookups, and the message names tv_analysis even if views after it are
      // also missing.
      id = R.id.tv_analysis;
      DrawableTextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      BasicEllipsizedTextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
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

      return new ActivityReceivePaymentRecordBinding((DrawerLayout) rootView, drawerLayout,
          flContainer, navigationView, tvAnalysis, tvProName, viewLineTopBar, viewPager);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message ends with a
    // readable name such as id/tv_analysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
