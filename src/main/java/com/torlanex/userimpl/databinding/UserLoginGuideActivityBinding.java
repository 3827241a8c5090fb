/*
 * Holds the login-guide screen, a ConstraintLayout root with six child views exposed as final
 * fields. An inflate overload inflates the layout resource and passes the root to bind, or a
 * caller can bind an existing tree directly. bind looks up all six ids in a fixed order and
 * constructs the object only if every one resolves. Otherwise it throws with the name of the first
 * missing id, so an instance never has a null field.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.userimpl.R;

/**
 * <P>描述：登录引导
 *
 */
public final class UserLoginGuideActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the five after it are set once and never null, since bind checks each before
   * construction.
   */
  @NonNull
  public final AppCompatImageView ivCheckProtocol;

  @NonNull
  public final JGJUIFrameLayout layoutTelephoneLogin;

  @NonNull
  public final JGJUIFrameLayout layoutWxLogin;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * Private, so instances come only from bind. The arguments are stored unchanged.
   */
  private UserLoginGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckProtocol,
      @NonNull JGJUIFrameLayout layoutTelephoneLogin, @NonNull JGJUIFrameLayout layoutWxLogin,
      @NonNull ScaffoldNavbarView navTitle, @NonNull View topView,
      @NonNull AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.ivCheckProtocol = ivCheckProtocol;
    this.layoutTelephoneLogin = layoutTelephoneLogin;
    this.layoutWxLogin = layoutWxLogin;
    this.navTitle = navTitle;
    this.topView = topView;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The add that follows needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_login_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginGuideActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so a break leaves id on the first absent view.
    // For example, if layout_wx_login is missing, the two lookups before it succeed and the error
    // names layout_wx_login.
    missingId: {
      id = R.id.iv_check_protocol;
      AppCompatImageView ivCheckProtocol = rootView.findViewById(id);
      if (ivCheckProtocol == null) {
        break missingId;
      }

      id = R.id.layout_telephone_login;
      JGJUIFrameLayout layoutTelephoneLogin = rootView.findViewById(id);
      if (layoutTelephoneLogin == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      JGJUIFrameLayout layoutWxLogin = rootView.findViewById(id);
      if (layoutWxLogin == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new UserLoginGuideActivityBinding((ConstraintLayout) rootView, ivCheckProtocol,
          layoutTelephoneLogin, layoutWxLogin, navTitle, topView, tvProtocol);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
