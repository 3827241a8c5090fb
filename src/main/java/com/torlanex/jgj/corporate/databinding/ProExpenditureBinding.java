/*
 * Binds the expenditure screen, whose root is a DrawerLayout. It exposes the list, refresh
 * container, filter controls and instruction views, plus a nested binding for the included
 * empty-state layout. inflate creates the tree and calls bind. bind checks each id in a fixed
 * order, wraps the included layout in its own binding as soon as that view is found, and reuses
 * the root itself for the layoutDrawer field. Any id missing under the root stops the process with
 * an exception naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutExpenditure;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

/**
 * Both getRoot and the layoutDrawer field return the same DrawerLayout object, because bind
 * assigns the root to each.
 */
public final class ProExpenditureBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  /**
   * Holds a binding object, not a view: bind finds the included root by id and wraps it through
   * EmptyViewBinding.bind.
   */
  @NonNull
  public final EmptyViewBinding defaultLayout;

  @NonNull
  public final FrameLayout fmBottom;

  @NonNull
  public final ImageViewTouchChangeAlpha imgFilterClose;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerLayoutExpenditure layoutDrawerChild;

  @NonNull
  public final LinearLayout linaNoFilterResult;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  @NonNull
  public final TextView txtGroupName;

  private ProExpenditureBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowTop,
      @NonNull EmptyViewBinding defaultLayout, @NonNull FrameLayout fmBottom,
      @NonNull ImageViewTouchChangeAlpha imgFilterClose, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull DrawerLayout layoutDrawer,
      @NonNull DrawerLayoutExpenditure layoutDrawerChild,
      @NonNull LinearLayout linaNoFilterResult, @NonNull LinearLayout pop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutExpand refreshLayout,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.defaultLayout = defaultLayout;
    this.fmBottom = fmBottom;
    this.imgFilterClose = imgFilterClose;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.linaNoFilterResult = linaNoFilterResult;
    this.pop = pop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the DrawerLayout root no container-derived layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the DrawerLayout root that bind casts. A parent,
    // if given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.pro_expenditure, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProExpenditureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(R.id.arrow_top);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      // Found as a plain View, because only its presence matters here; its children are resolved
      // by the nested binding's own bind.
      View defaultLayout = rootView.findViewById(R.id.defaultLayout);
      if (defaultLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the included layout's children are
      // resolved before any id after defaultLayout is checked.
      EmptyViewBinding binding_defaultLayout = EmptyViewBinding.bind(defaultLayout);

      id = R.id.fm_bottom;
      FrameLayout fmBottom = rootView.findViewById(R.id.fm_bottom);
      if (fmBottom == null) {
        break missingId;
      }

      id = R.id.img_filter_close;
      ImageViewTouchChangeAlpha imgFilterClose = rootView.findViewById(R.id.img_filter_close);
      if (imgFilterClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(R.id.instructions_layout);
      if (instructionsLayout == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: the root is the drawer. A root of another
      // type throws ClassCastException here, before any later id is checked, and this exception
      // does not use the missing-view message.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      // findViewById searches the root's descendants, so this child drawer is located inside the
      // outer one.
      DrawerLayoutExpenditure layoutDrawerChild = rootView.findViewById(R.id.layout_drawer_child);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.lina_no_filter_result;
      LinearLayout linaNoFilterResult = rootView.findViewById(R.id.lina_no_filter_result);
      if (linaNoFilterResult == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(R.id.pop);
      if (pop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(R.id.txt_group_name);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root is cast a second time only for the constructor; it is the same object as
      // layoutDrawer.
      return new ProExpenditureBinding((DrawerLayout) rootView, arrowTop, binding_defaultLayout,
          fmBottom, imgFilterClose, instructions, instructionsLayout, layoutDrawer,
          layoutDrawerChild, linaNoFilterResult, pop, recyclerView, refreshLayout, txtGroupName);
    }
    // Example: with arrow_top, defaultLayout and fm_bottom present but img_filter_close absent, id
    // is R.id.img_filter_close, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
