/*
 * Binds a remark section: a LinearLayout root holding an emoji-clearing edit field and a wrapping
 * grid. The inflate overloads build the tree, optionally attach it, and hand it to bind. bind
 * checks the two required children in order and throws if either is missing, so a returned binding
 * never holds null views.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.signimpl.R;
import com.jz.sign.weight.WrapGridview;

public final class SignInLayoutRemarkBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEmojiEditText signInEditRemark;

  public final LinearLayout signInLinRemark;

  public final WrapGridview signInWrapGrid;

  private SignInLayoutRemarkBottomBinding(LinearLayout rootView,
      ClearEmojiEditText signInEditRemark, LinearLayout signInLinRemark,
      WrapGridview signInWrapGrid) {
    this.rootView = rootView;
    this.signInEditRemark = signInEditRemark;
    this.signInLinRemark = signInLinRemark;
    this.signInWrapGrid = signInWrapGrid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignInLayoutRemarkBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignInLayoutRemarkBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_layout_remark_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignInLayoutRemarkBottomBinding bind(View rootView) {
    int id;
    missingId: {
      // The edit field is checked first, so if both children are missing the message names
      // sign_in_edit_remark.
      id = R.id.sign_in_edit_remark;
      ClearEmojiEditText signInEditRemark = rootView.findViewById(id);
      if (signInEditRemark == null) {
        break missingId;
      }

      // signInLinRemark is the root itself, not a child, so it and getRoot refer to one
      // LinearLayout.
      LinearLayout signInLinRemark = (LinearLayout) rootView;

      id = R.id.sign_in_wrap_grid;
      WrapGridview signInWrapGrid = rootView.findViewById(id);
      if (signInWrapGrid == null) {
        break missingId;
      }

      return new SignInLayoutRemarkBottomBinding((LinearLayout) rootView, signInEditRemark,
          signInLinRemark, signInWrapGrid);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
