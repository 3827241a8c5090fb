/*
 * Holds the inflated bind-phone login screen, whose root is a LinearLayout, with one final field
 * for each of fifteen child views so callers can use them without looking them up. Callers either
 * use an inflate overload, which inflates the layout resource and passes the root to bind, or call
 * bind on a view tree they already hold. bind looks up every child by id and creates the object
 * only when all of them are found. Otherwise it throws, so a constructed instance never holds a
 * null view.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * <P>描述：登录 > 绑定手机号
 *
 */
public final class UserActivityLoginBindPhoneBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind sets it to the exact view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind checks
   * every lookup before it constructs the object.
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
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindPhoneTips;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewCodeLine;

  /**
   * Private, so instances come only from bind. The arguments are stored as given, with no checks
   * here.
   */
  private UserActivityLoginBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull CountDownTimerView btnGetCode, @NonNull TextView btnLogin,
      @NonNull JGJUIConstraintLayout clLogin, @NonNull ScaffoldClearEditText etCode,
      @NonNull ScaffoldClearEditText etPhone, @NonNull ScaffoldClearEditText etToken,
      @NonNull ScaffoldClearEditText etUid, @NonNull ConstraintLayout layoutCode,
      @NonNull ScaffoldNavbarView navTitle, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindPhoneTips, @NonNull TextView tvLogin,
      @NonNull View viewCodeLine) {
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
    this.tvBindPhone = tvBindPhone;
    this.tvBindPhoneTips = tvBindPhoneTips;
    this.tvLogin = tvLogin;
    this.viewCodeLine = viewCodeLine;
  }

  /**
   * Returns the same root object on every call. For an instance made by inflate, this is the view
   * inflated from the layout resource.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root, and the caller must add
    // the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the next step. parent is dereferenced there, so it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The root must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static UserActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, in the written order, which is alphabetical by id name. For example, if et_phone is
    // absent, the five lookups before it succeed, id holds R.id.et_phone at the break, and the
    // error names that resource.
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

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_tips;
      TextView tvBindPhoneTips = rootView.findViewById(id);
      if (tvBindPhoneTips == null) {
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

      // Reached only when all fifteen lookups found a view. The argument order must match the
      // constructor's parameter order.
      return new UserActivityLoginBindPhoneBinding((LinearLayout) rootView, barrier, btnGetCode,
          btnLogin, clLogin, etCode, etPhone, etToken, etUid, layoutCode, navTitle, pbLoading,
          tvBindPhone, tvBindPhoneTips, tvLogin, viewCodeLine);
    }
    // Reached only through a break. It turns the failing numeric id into its full resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
