/*
 * Wraps the view tree of the activity_abstract_module layout, whose root is a DrawerLayout, in an
 * object that holds a typed final reference to each required child, plus a nested binding for the
 * included title layout. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or pass a root inflated elsewhere straight to bind. bind looks up every id in a
 * fixed order. It either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find, so a constructed binding never holds a null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.functionmodule.widget.SideOptionView;
import com.dortario.widget.ShakeAnimRelativeLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once. Each binding therefore stays tied to the single view tree its references were found in.
 */
public final class ActivityAbstractModuleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as drawerLayout, because bind passes the
   * cast root for both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ImageViewTouchChangeAlpha bindWx;

  @NonNull
  public final ImageView closeOption;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout emptylayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final TextView options;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final TextView optionsTail;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final ShakeAnimRelativeLayout publishLayout;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SideOptionView sideOptionView;

  /**
   * Holds a child binding rather than a view. Its own fields reach the views inside the included
   * header, and its own bind already checked them while this binding's bind ran.
   */
  @NonNull
  public final IncludeModuleHeadBinding titleLayout;

  private ActivityAbstractModuleBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowTop,
      @NonNull ImageViewTouchChangeAlpha bindWx, @NonNull ImageView closeOption,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView emptyView,
      @NonNull LinearLayout emptylayout, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull TextView options,
      @NonNull ConstraintLayout optionsLayout, @NonNull TextView optionsTail,
      @NonNull LinearLayout pop, @NonNull ShakeAnimRelativeLayout publishLayout,
      @NonNull TextView publishText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SideOptionView sideOptionView,
      @NonNull IncludeModuleHeadBinding titleLayout) {
    this.rootView = rootView;
    this.arrowTop = arrowTop;
    this.bindWx = bindWx;
    this.closeOption = closeOption;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.emptylayout = emptylayout;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.options = options;
    this.optionsLayout = optionsLayout;
    this.optionsTail = optionsTail;
    this.pop = pop;
    this.publishLayout = publishLayout;
    this.publishText = publishText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideOptionView = sideOptionView;
    this.titleLayout = titleLayout;
  }

  /**
   * The covariant DrawerLayout return type spares callers a cast when they need drawer methods on
   * the root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * parameters from.
   */
  @NonNull
  public static ActivityAbstractModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to turn the root's layout_ attributes into layout parameters, and
    // attach is always false here. When LayoutInflater attaches, it returns the parent instead of
    // the inflated view, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_abstract_module, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.bind_wx;
      ImageViewTouchChangeAlpha bindWx = rootView.findViewById(id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.close_option;
      ImageView closeOption = rootView.findViewById(id);
      if (closeOption == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than looked up. A root of any other
      // type throws ClassCastException here, after the three earlier lookups have already
      // succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptylayout;
      LinearLayout emptylayout = rootView.findViewById(id);
      if (emptylayout == null) {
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

      id = R.id.options;
      TextView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.options_layout;
      ConstraintLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.options_tail;
      TextView optionsTail = rootView.findViewById(id);
      if (optionsTail == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      ShakeAnimRelativeLayout publishLayout = rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_text;
      TextView publishText = rootView.findViewById(id);
      if (publishText == null) {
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

      id = R.id.sideOptionView;
      SideOptionView sideOptionView = rootView.findViewById(id);
      if (sideOptionView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include delegates to the child binding class, which throws its own
      // NullPointerException if a view inside the header is missing. That happens before the outer
      // constructor runs.
      IncludeModuleHeadBinding binding_titleLayout = IncludeModuleHeadBinding.bind(titleLayout);

      // Reached only when every lookup above found its view, so no argument passed here is null.
      return new ActivityAbstractModuleBinding((DrawerLayout) rootView, arrowTop, bindWx,
          closeOption, drawerLayout, emptyView, emptylayout, instructions, instructionsLayout,
          options, optionsLayout, optionsTail, pop, publishLayout, publishText, recyclerView,
          refreshLayout, sideOptionView, binding_titleLayout);
    }
    // The name has the form package:type/entry, e.g. "com.torlanex.jgj.corporate:id/arrow_top".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields. The message carries the
    // full resource name rather than the bare integer id, which is easier to match against the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
