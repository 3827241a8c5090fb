/*
 * Binds the activity_account_new layout, a DrawerLayout root, to typed references for three radio
 * buttons and their radio group, an arrow image, a drawer child view and a ViewPager. inflate
 * creates the tree and calls bind. bind checks each id in order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.widget.DrawerLayoutGroupManager;
import com.torlanex.jgj.corporate.R;

public final class ActivityAccountNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RadioButton btnAllWork;

  @NonNull
  public final RadioButton btnBorrowWork;

  @NonNull
  public final RadioButton btnHourWork;

  @NonNull
  public final ImageView imgArrowTop;

  /**
   * This is the same object as the root. bind's cast sets it, rather than a lookup by id.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerLayoutGroupManager layoutDrawerChild;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAccountNewBinding(@NonNull DrawerLayout rootView, @NonNull RadioButton btnAllWork,
      @NonNull RadioButton btnBorrowWork, @NonNull RadioButton btnHourWork,
      @NonNull ImageView imgArrowTop, @NonNull DrawerLayout layoutDrawer,
      @NonNull DrawerLayoutGroupManager layoutDrawerChild, @NonNull RadioGroup rgAccount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAllWork = btnAllWork;
    this.btnBorrowWork = btnBorrowWork;
    this.btnHourWork = btnHourWork;
    this.imgArrowTop = imgArrowTop;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.rgAccount = rgAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned value is always the inflated
    // root that bind expects; attaching happens only through addView.
    View root = inflater.inflate(R.layout.activity_account_new, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_all_work;
      RadioButton btnAllWork = rootView.findViewById(id);
      if (btnAllWork == null) {
        break missingId;
      }

      id = R.id.btn_borrow_work;
      RadioButton btnBorrowWork = rootView.findViewById(id);
      if (btnBorrowWork == null) {
        break missingId;
      }

      id = R.id.btn_hour_work;
      RadioButton btnHourWork = rootView.findViewById(id);
      if (btnHourWork == null) {
        break missingId;
      }

      id = R.id.img_arrow_top;
      ImageView imgArrowTop = rootView.findViewById(id);
      if (imgArrowTop == null) {
        break missingId;
      }

      // The cast comes after four successful lookups. A root of another type therefore throws
      // ClassCastException here rather than the missing-view NullPointerException.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutGroupManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = rootView.findViewById(id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all seven id lookups returned views. The root is passed both as rootView
      // and as layoutDrawer.
      return new ActivityAccountNewBinding((DrawerLayout) rootView, btnAllWork, btnBorrowWork,
          btnHourWork, imgArrowTop, (DrawerLayout) rootView, layoutDrawerChild, rgAccount,
          viewPager);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.torlanex.jgj.corporate:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
