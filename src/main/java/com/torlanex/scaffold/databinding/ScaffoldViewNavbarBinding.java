/*
 * Binds a navbar layout that is inflated straight into a caller-supplied container rather than
 * into a root of its own. inflate adds the layout's views to the parent and then runs bind on that
 * parent, so the binding's root is the caller's ViewGroup and the eight child fields are found
 * beneath it. bind can also be called on any view that already contains these ids; it checks them
 * in order and throws on the first one that is absent. No overload without a parent is offered, so
 * the views always go into an existing container.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.textview.CustomBoldTextView;
import com.jz.basic.widget.PressAlphaFrameLayout;

/**
 * Module name：标准带有底部线的导航栏
 */
public final class ScaffoldViewNavbarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view was passed to bind, which
   * after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PressAlphaFrameLayout flNavbarLeftMenu;

  @NonNull
  public final PressAlphaFrameLayout flNavbarRightMenu;

  @NonNull
  public final ImageView ivNavbarLeftIcon;

  @NonNull
  public final View navbarBottomLine;

  @NonNull
  public final LinearLayout navbarLeftLayoutContainer;

  @NonNull
  public final LinearLayout navbarRightLayoutContainer;

  @NonNull
  public final TextView tvNavbarRightText;

  @NonNull
  public final CustomBoldTextView tvNavbarTitle;

  private ScaffoldViewNavbarBinding(@NonNull View rootView,
      @NonNull PressAlphaFrameLayout flNavbarLeftMenu,
      @NonNull PressAlphaFrameLayout flNavbarRightMenu, @NonNull ImageView ivNavbarLeftIcon,
      @NonNull View navbarBottomLine, @NonNull LinearLayout navbarLeftLayoutContainer,
      @NonNull LinearLayout navbarRightLayoutContainer, @NonNull TextView tvNavbarRightText,
      @NonNull CustomBoldTextView tvNavbarTitle) {
    this.rootView = rootView;
    this.flNavbarLeftMenu = flNavbarLeftMenu;
    this.flNavbarRightMenu = flNavbarRightMenu;
    this.ivNavbarLeftIcon = ivNavbarLeftIcon;
    this.navbarBottomLine = navbarBottomLine;
    this.navbarLeftLayoutContainer = navbarLeftLayoutContainer;
    this.navbarRightLayoutContainer = navbarRightLayoutContainer;
    this.tvNavbarRightText = tvNavbarRightText;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldViewNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop Java callers from passing null, so this check fails fast;
    // its message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and binding parent rather
    // than a separate root is what lets the lookups below find them.
    inflater.inflate(R.layout.scaffold_view_navbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldViewNavbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants, so with a parent that already holds
      // other views, the first view carrying a matching id is the one bound.
      id = R.id.fl_navbar_left_menu;
      PressAlphaFrameLayout flNavbarLeftMenu = (PressAlphaFrameLayout) rootView.findViewById(id);
      if (flNavbarLeftMenu == null) {
        break missingId;
      }

      id = R.id.fl_navbar_right_menu;
      PressAlphaFrameLayout flNavbarRightMenu = (PressAlphaFrameLayout) rootView.findViewById(id);
      if (flNavbarRightMenu == null) {
        break missingId;
      }

      id = R.id.iv_navbar_left_icon;
      ImageView ivNavbarLeftIcon = (ImageView) rootView.findViewById(id);
      if (ivNavbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.navbar_bottom_line;
      // This is a plain View lookup with no cast, so any view type may carry this id.
      View navbarBottomLine = rootView.findViewById(id);
      if (navbarBottomLine == null) {
        break missingId;
      }

      id = R.id.navbar_left_layout_container;
      LinearLayout navbarLeftLayoutContainer = (LinearLayout) rootView.findViewById(id);
      if (navbarLeftLayoutContainer == null) {
        break missingId;
      }

      id = R.id.navbar_right_layout_container;
      LinearLayout navbarRightLayoutContainer = (LinearLayout) rootView.findViewById(id);
      if (navbarRightLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_navbar_right_text;
      TextView tvNavbarRightText = (TextView) rootView.findViewById(id);
      if (tvNavbarRightText == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      CustomBoldTextView tvNavbarTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, so any view containing all eight ids is accepted as root, unlike
      // the bindings that require a LinearLayout root.
      return new ScaffoldViewNavbarBinding(rootView, flNavbarLeftMenu, flNavbarRightMenu,
          ivNavbarLeftIcon, navbarBottomLine, navbarLeftLayoutContainer,
          navbarRightLayoutContainer, tvNavbarRightText, tvNavbarTitle);
    }
    // id holds the lookup that failed, and getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
