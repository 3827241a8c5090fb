/*
 * Binds the views of the activity_flow_account layout, whose root is a DrawerLayout, to typed
 * final fields so callers need no findViewById of their own. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required id in a fixed order, wraps the
 * two included layouts in their own bindings, and only then calls the private constructor. The
 * first id not found ends binding with a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.RightSlideDrawer;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFlowAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this very object in drawer as
   * well.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSetMode;

  @NonNull
  public final TextView condition;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same DrawerLayout as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Holds the binding of the included empty-state layout rather than the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final LaoutFlowAccountEmptyBinding emptyLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AppCompatRadioButton filterBtn;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ImageViewTouchChangeAlpha leftMonth;

  @NonNull
  public final View lin;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reaModeBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageViewTouchChangeAlpha rightMonth;

  @NonNull
  public final RightSlideDrawer rightSlideDrawer;

  @NonNull
  public final ConstraintLayout s;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextViewTouchChangeAlpha textMonth;

  @NonNull
  public final TextView textYear;

  /**
   * Binding of the included title bar, built the same way as emptyLayout.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final AppCompatTextView txtSelectAll;

  /**
   * Private and called only from bind, after every lookup has returned a non-null view; it just
   * stores each argument.
   */
  private ActivityFlowAccountBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSetMode,
      @NonNull TextView condition, @NonNull DrawerLayout drawer,
      @NonNull LaoutFlowAccountEmptyBinding emptyLayout, @NonNull TextView endTime,
      @NonNull AppCompatRadioButton filterBtn, @NonNull ConstraintLayout layoutFilter,
      @NonNull ImageViewTouchChangeAlpha leftMonth, @NonNull View lin, @NonNull View line,
      @NonNull RelativeLayout reaModeBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageViewTouchChangeAlpha rightMonth,
      @NonNull RightSlideDrawer rightSlideDrawer, @NonNull ConstraintLayout s,
      @NonNull TextView startTime, @NonNull TextViewTouchChangeAlpha textMonth,
      @NonNull TextView textYear, @NonNull NavigationLongRightTextBinding titleLayout,
      @NonNull AppCompatTextView txtSelectAll) {
    this.rootView = rootView;
    this.btnSetMode = btnSetMode;
    this.condition = condition;
    this.drawer = drawer;
    this.emptyLayout = emptyLayout;
    this.endTime = endTime;
    this.filterBtn = filterBtn;
    this.layoutFilter = layoutFilter;
    this.leftMonth = leftMonth;
    this.lin = lin;
    this.line = line;
    this.reaModeBottom = reaModeBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightMonth = rightMonth;
    this.rightSlideDrawer = rightSlideDrawer;
    this.s = s;
    this.startTime = startTime;
    this.textMonth = textMonth;
    this.textYear = textYear;
    this.titleLayout = titleLayout;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root sits outside any
   * hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityFlowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent, if any, only supplies layout params for the root; attaching
    // happens once, in the addView below.
    View root = inflater.inflate(R.layout.activity_flow_account, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed, and lookups stop at the first miss. For example, if btn_set_mode and condition are
      // found but empty_layout is not, id equals R.id.empty_layout when the block exits.
      id = R.id.btn_set_mode;
      Button btnSetMode = rootView.findViewById(id);
      if (btnSetMode == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      // The root itself is cast rather than searched; a root that is not a DrawerLayout throws
      // ClassCastException here, once btn_set_mode and condition have been found.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind, and that binding, not the view, is
      // kept.
      LaoutFlowAccountEmptyBinding binding_emptyLayout = LaoutFlowAccountEmptyBinding.bind(emptyLayout);

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      AppCompatRadioButton filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.left_month;
      ImageViewTouchChangeAlpha leftMonth = rootView.findViewById(id);
      if (leftMonth == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rea_mode_bottom;
      RelativeLayout reaModeBottom = rootView.findViewById(id);
      if (reaModeBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_month;
      ImageViewTouchChangeAlpha rightMonth = rootView.findViewById(id);
      if (rightMonth == null) {
        break missingId;
      }

      id = R.id.rightSlideDrawer;
      RightSlideDrawer rightSlideDrawer = rootView.findViewById(id);
      if (rightSlideDrawer == null) {
        break missingId;
      }

      id = R.id.s;
      ConstraintLayout s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextViewTouchChangeAlpha textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same wrapping as for empty_layout, here for the title bar include.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.txt_select_all;
      AppCompatTextView txtSelectAll = rootView.findViewById(id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // Reached only when all 20 id lookups found a view. The argument order must match the
      // constructor's parameter list, since several parameters share a type such as TextView and a
      // swap would still compile.
      return new ActivityFlowAccountBinding((DrawerLayout) rootView, btnSetMode, condition, drawer,
          binding_emptyLayout, endTime, filterBtn, layoutFilter, leftMonth, lin, line,
          reaModeBottom, recyclerView, refreshLayout, rightMonth, rightSlideDrawer, s, startTime,
          textMonth, textYear, binding_titleLayout, txtSelectAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like :id/empty_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
