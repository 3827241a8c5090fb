/*
 * Holds typed references into the labor_evaluate layout, whose root is a DrawerLayout. inflate
 * builds the tree and passes it to bind, which finds eleven child views by id one at a time. bind
 * fails on the first absent view with a NullPointerException naming it. The root fills two slots:
 * getRoot returns it, and layoutDrawer is the same object, so code may use either.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutLaborEvaluate;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class LaborEvaluateBinding implements ViewBinding {
  /**
   * Same object as layoutDrawer; both come from the view given to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnGoEvaluate;

  @NonNull
  public final ImageViewTouchChangeAlpha imgFilterClose;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  /**
   * Not found by id: bind casts the root to fill it, so it equals getRoot().
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final DrawerLayoutLaborEvaluate layoutDrawerChild;

  @NonNull
  public final RelativeLayout layoutListview;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private LaborEvaluateBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowTop,
      @NonNull View bottomView, @NonNull Button btnGoEvaluate,
      @NonNull ImageViewTouchChangeAlpha imgFilterClose, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull DrawerLayout layoutDrawer,
      @NonNull DrawerLayoutLaborEvaluate layoutDrawerChild, @NonNull RelativeLayout layoutListview,
      @NonNull PageListView listview, @NonNull LinearLayout pop,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.bottomView = bottomView;
    this.btnGoEvaluate = btnGoEvaluate;
    this.imgFilterClose = imgFilterClose;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutListview = layoutListview;
    this.listview = listview;
    this.pop = pop;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaborEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root
    // rather than parent. That lets bind cast it to DrawerLayout even when attaching.
    View root = inflater.inflate(R.layout.labor_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaborEvaluateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Typed as plain View, so any view class under this id passes the lookup without a cast
      // failure.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_go_evaluate;
      Button btnGoEvaluate = rootView.findViewById(id);
      if (btnGoEvaluate == null) {
        break missingId;
      }

      id = R.id.img_filter_close;
      // findViewById is generic, so the assignment casts to the field's type. A view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      ImageViewTouchChangeAlpha imgFilterClose = rootView.findViewById(id);
      if (imgFilterClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      // layout_drawer has no lookup and can never trigger the missing-view error. A root that is
      // not a DrawerLayout throws ClassCastException here, before the remaining children are
      // checked.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutLaborEvaluate layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      RelativeLayout layoutListview = rootView.findViewById(id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.listview;
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference stored in
      // layoutDrawer.
      return new LaborEvaluateBinding((DrawerLayout) rootView, arrowTop, bottomView, btnGoEvaluate,
          imgFilterClose, instructions, instructionsLayout, layoutDrawer, layoutDrawerChild,
          layoutListview, listview, pop, swipeLayout);
    }
    // Each lookup sets id just before searching, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
