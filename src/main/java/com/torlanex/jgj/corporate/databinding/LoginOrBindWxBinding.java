/*
 * Binds the login_or_bind_wx layout, a ConstraintLayout root with a code button, a login button,
 * four ClearEditText fields for code, telephone, token and uid, a layoutCode container and two tip
 * text views. inflate loads the layout and calls bind. bind resolves all nine children by id in
 * declaration order and builds the holder only when each is present. Unlike LoginBinding, the root
 * is kept only privately, so callers reach it through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LoginOrBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a TextViewTouchChangeAlpha or a subclass. findViewById infers
   * the type from this declaration, so any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final TextViewTouchChangeAlpha btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText editCode;

  @NonNull
  public final ClearEditText editTelephone;

  @NonNull
  public final ClearEditText editToken;

  @NonNull
  public final ClearEditText editUid;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  private LoginOrBindWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnGetCode, @NonNull Button btnLogin,
      @NonNull ClearEditText editCode, @NonNull ClearEditText editTelephone,
      @NonNull ClearEditText editToken, @NonNull ClearEditText editUid,
      @NonNull LinearLayout layoutCode, @NonNull TextView txtTips1, @NonNull TextView txtTips2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editTelephone = editTelephone;
    this.editToken = editToken;
    this.editUid = editUid;
    this.layoutCode = layoutCode;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOrBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOrBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attachment happens in the branch below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_or_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOrBindWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With nine required views, the checks stop at the first null. If edit_token and edit_uid are
    // both absent, id holds edit_token at exit and the message names only that one.
    missingId: {
      id = R.id.btn_get_code;
      TextViewTouchChangeAlpha btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      ClearEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_telephone;
      ClearEditText editTelephone = rootView.findViewById(id);
      if (editTelephone == null) {
        break missingId;
      }

      id = R.id.edit_token;
      ClearEditText editToken = rootView.findViewById(id);
      if (editToken == null) {
        break missingId;
      }

      id = R.id.edit_uid;
      ClearEditText editUid = rootView.findViewById(id);
      if (editUid == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.txt_tips1;
      TextView txtTips1 = rootView.findViewById(id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txt_tips2;
      TextView txtTips2 = rootView.findViewById(id);
      if (txtTips2 == null) {
        break missingId;
      }

      // This cast comes only after all nine lookups succeed, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LoginOrBindWxBinding((ConstraintLayout) rootView, btnGetCode, btnLogin, editCode,
          editTelephone, editToken, editUid, layoutCode, txtTips1, txtTips2);
    }
    // The thrown message is the fixed prefix followed by the resource name of whichever id stopped
    // the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
