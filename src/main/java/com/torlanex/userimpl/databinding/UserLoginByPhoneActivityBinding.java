/*
 * Holds the phone-login screen, a ConstraintLayout root with fifteen child views exposed as final
 * fields. The fields match those of the bind-phone binding except for topView, which replaces its
 * two bind-phone text views. Callers get an instance from an inflate overload, which inflates the
 * layout resource and calls bind, or by calling bind on an existing tree. bind resolves every id,
 * and it constructs the object only when all are found, so no field is ever null.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ScaffoldClearEditText;
import com.torlanex.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.CountDownTimerView;
import com.torlanex.userimpl.R;

/**
 * <P>描述：手机验证码登录
 *
 */
public final class UserLoginByPhoneActivityBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and each is non-null because bind
   * checked it first.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CountDownTimerView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final JGJUIConstraintLayout clLogin;

  @NonNull
  public final ScaffoldClearEditText etCode;

  @NonNull
  public final ScaffoldClearEditText etPhone;

  @NonNull
  public final ScaffoldClearEditText etToken;

  @NonNull
  public final ScaffoldClearEditText etUid;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewCodeLine;

  /**
   * Private, so bind is the only way in. The views are stored as given, in parameter order.
   */
  private UserLoginByPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CountDownTimerView btnGetCode, @NonNull TextView btnLogin,
      @NonNull JGJUIConstraintLayout clLogin, @NonNull ScaffoldClearEditText etCode,
      @NonNull ScaffoldClearEditText etPhone, @NonNull ScaffoldClearEditText etToken,
      @NonNull ScaffoldClearEditText etUid, @NonNull ConstraintLayout layoutCode,
      @NonNull ScaffoldNavbarView navTitle, @NonNull ProgressBar pbLoading, @NonNull View topView,
      @NonNull TextView tvLogin, @NonNull View viewCodeLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.clLogin = clLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etToken = etToken;
    this.etUid = etUid;
    this.layoutCode = layoutCode;
    this.navTitle = navTitle;
    this.pbLoading = pbLoading;
    this.topView = topView;
    this.tvLogin = tvLogin;
    this.viewCodeLine = viewCodeLine;
  }

  /**
   * Always returns the root captured at construction, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginByPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent is used only to build layout params. The attach below
    // is explicit and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_login_by_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and all its descendants. A root that is not a ConstraintLayout
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static UserLoginByPhoneActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so after a break it still holds the first id that was not
    // found, in alphabetical id order. For example, with top_view missing, the eleven lookups
    // before it succeed and the message names top_view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      CountDownTimerView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_login;
      JGJUIConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      ScaffoldClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ScaffoldClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_token;
      ScaffoldClearEditText etToken = rootView.findViewById(id);
      if (etToken == null) {
        break missingId;
      }

      id = R.id.et_uid;
      ScaffoldClearEditText etUid = rootView.findViewById(id);
      if (etUid == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view_code_line;
      View viewCodeLine = rootView.findViewById(id);
      if (viewCodeLine == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have succeeded. The arguments must follow the
      // constructor's parameter order.
      return new UserLoginByPhoneActivityBinding((ConstraintLayout) rootView, barrier, btnGetCode,
          btnLogin, clLogin, etCode, etPhone, etToken, etUid, layoutCode, navTitle, pbLoading,
          topView, tvLogin, viewCodeLine);
    }
    // Reachable only by a break, with id naming the missing view. The name lookup makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
