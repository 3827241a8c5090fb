/*
 * Binds the seven views of layout_set_token under a LinearLayout root: two Buttons, two
 * ClearEditText inputs, two TextViews and one TextViewTouchChangeAlpha. inflate creates the tree,
 * attaches it if asked, and passes the root to bind. bind checks every id in order and throws on
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutSetTokenBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDemo;

  @NonNull
  public final Button btnSubmit;

  /**
   * editToken and editUid use the external ClearEditText widget class. The layout must declare
   * that class for these ids, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ClearEditText editToken;

  @NonNull
  public final ClearEditText editUid;

  @NonNull
  public final TextView tvJumpUser;

  @NonNull
  public final TextView tvVerson;

  /**
   * txtReturn is typed TextViewTouchChangeAlpha, not TextView, so a plain TextView under
   * txt_return would fail the cast on assignment.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtReturn;

  /**
   * Private, so only bind calls it, with all seven views already found.
   */
  private LayoutSetTokenBinding(@NonNull LinearLayout rootView, @NonNull Button btnDemo,
      @NonNull Button btnSubmit, @NonNull ClearEditText editToken, @NonNull ClearEditText editUid,
      @NonNull TextView tvJumpUser, @NonNull TextView tvVerson,
      @NonNull TextViewTouchChangeAlpha txtReturn) {
    this.rootView = rootView;
    this.btnDemo = btnDemo;
    this.btnSubmit = btnSubmit;
    this.editToken = editToken;
    this.editUid = editUid;
    this.tvJumpUser = tvJumpUser;
    this.tvVerson = tvVerson;
    this.txtReturn = txtReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetTokenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_demo, btn_submit, edit_token, edit_uid, tv_jump_user, tv_verson, txt_return.
    // id keeps the last one tried, so if only edit_uid were missing, the message would name
    // edit_uid.
    missingId: {
      id = R.id.btn_demo;
      Button btnDemo = rootView.findViewById(id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.tv_jump_user;
      TextView tvJumpUser = rootView.findViewById(id);
      if (tvJumpUser == null) {
        break missingId;
      }

      id = R.id.tv_verson;
      TextView tvVerson = rootView.findViewById(id);
      if (tvVerson == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextViewTouchChangeAlpha txtReturn = rootView.findViewById(id);
      if (txtReturn == null) {
        break missingId;
      }

      return new LayoutSetTokenBinding((LinearLayout) rootView, btnDemo, btnSubmit, editToken,
          editUid, tvJumpUser, tvVerson, txtReturn);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
