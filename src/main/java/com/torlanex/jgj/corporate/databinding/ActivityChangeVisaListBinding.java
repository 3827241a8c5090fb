/*
 * Gives typed access to the views of the activity_change_visa_list layout, whose root is a
 * DrawerLayout. The inflate overloads build the tree and pass it to bind. Bind finds fourteen
 * children by id in a fixed order and takes the drawer from the root itself rather than by lookup.
 * It then hands fifteen view references, with the root, to the private constructor. The first
 * child not found ends the lookups with a NullPointerException naming its id, so no instance holds
 * a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.dortario.mvvm.changevisa.widget.ChangeVisaFiltrateView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.MoneyTextView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.jz.basic.widget.BasicEllipsizedTextView;

/**
 * A view binding for {@link android.app.Activity Activity}
 * classes that contain a {@code layout/activity_change_visa_list} layout file.
 *
 * <p>Access to the underlying {@link android.view.View View} instance is
 * provided by the {@link #getRoot()} method.</p>
 */
@SuppressWarnings("unused")
public final class ActivityChangeVisaListBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; this one is private and reached through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnAdd;

  /**
   * Never looked up: bind sets it to the root view itself, so it and getRoot always refer to one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExplainTextLayout explainTextLayout;

  @NonNull
  public final ChangeVisaFiltrateView filtrateView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final BasicEllipsizedTextView tvGroupName;

  @NonNull
  public final MoneyTextView tvMinusAmount;

  @NonNull
  public final MoneyTextView tvPlusAmount;

  /**
   * Private, so bind is the only source of instances. The root arrives twice, as rootView and as
   * drawerLayout.
   */
  private ActivityChangeVisaListBinding(@NonNull DrawerLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnAdd, @NonNull DrawerLayout drawerLayout,
      @NonNull ExplainTextLayout explainTextLayout, @NonNull ChangeVisaFiltrateView filtrateView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout llStatistics,
      @NonNull MultipleStatusView multipleView, @NonNull ScaffoldNavbarView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap refreshLayout,
      @NonNull TextView tvAmount, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull BasicEllipsizedTextView tvGroupName, @NonNull MoneyTextView tvMinusAmount,
      @NonNull MoneyTextView tvPlusAmount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.drawerLayout = drawerLayout;
    this.explainTextLayout = explainTextLayout;
    this.filtrateView = filtrateView;
    this.inputLayout = inputLayout;
    this.llStatistics = llStatistics;
    this.multipleView = multipleView;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAmount = tvAmount;
    this.tvFilter = tvFilter;
    this.tvGroupName = tvGroupName;
    this.tvMinusAmount = tvMinusAmount;
    this.tvPlusAmount = tvPlusAmount;
  }

  /**
   * Typed as DrawerLayout, so callers need no cast to use the drawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the returned root.
   */
  @NonNull
  public static ActivityChangeVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. The root is added to it
   * with addView only when attachToParent is true.
   */
  @NonNull
  public static ActivityChangeVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_visa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the required children anywhere under rootView; findViewById also matches rootView
   * itself.
   */
  @NonNull
  public static ActivityChangeVisaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is updated before every lookup, so at a break it names the view that failed. For example,
    // if every view up to tv_group_name exists but tv_minus_amount does not, the message names
    // tv_minus_amount and tv_plus_amount is never searched.
    missingId: {
      id = R.id.btn_add;
      ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This cast runs after only btn_add has been found. A root that is not a DrawerLayout
      // therefore throws ClassCastException before any later missing id can be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.explainTextLayout;
      ExplainTextLayout explainTextLayout = rootView.findViewById(id);
      if (explainTextLayout == null) {
        break missingId;
      }

      id = R.id.filtrate_view;
      ChangeVisaFiltrateView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextViewNotInputEmoji inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = rootView.findViewById(id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      BasicEllipsizedTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_minus_amount;
      MoneyTextView tvMinusAmount = rootView.findViewById(id);
      if (tvMinusAmount == null) {
        break missingId;
      }

      id = R.id.tv_plus_amount;
      MoneyTextView tvPlusAmount = rootView.findViewById(id);
      if (tvPlusAmount == null) {
        break missingId;
      }

      // The root is cast again for the constructor; having passed the earlier cast, it cannot fail
      // here.
      return new ActivityChangeVisaListBinding((DrawerLayout) rootView, btnAdd, drawerLayout,
          explainTextLayout, filtrateView, inputLayout, llStatistics, multipleView, navTitle,
          recyclerView, refreshLayout, tvAmount, tvFilter, tvGroupName, tvMinusAmount,
          tvPlusAmount);
    }
    // Converts the failed int id to its package:type/name resource name for the message. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; fixing it can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
