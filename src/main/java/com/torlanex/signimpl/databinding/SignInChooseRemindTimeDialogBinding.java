/*
 * Binds the remind-time dialog layout, whose root is itself a WheelView, so there are no child
 * lookups. bind only checks the root for null and casts it. The inflate overloads create the
 * layout and pass its root to bind.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.wheelview.WheelView;
import com.torlanex.signimpl.R;

public final class SignInChooseRemindTimeDialogBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are two references to one
   * WheelView.
   */
  @NonNull
  public final WheelView signChoose;

  private SignInChooseRemindTimeDialogBinding(@NonNull WheelView rootView,
      @NonNull WheelView signChoose) {
    this.rootView = rootView;
    this.signChoose = signChoose;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInChooseRemindTimeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInChooseRemindTimeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so root stays the WheelView itself; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sign_in_choose_remind_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInChooseRemindTimeDialogBinding bind(@NonNull View rootView) {
    // With no ID lookups that can fail, this is the one check bind makes, and a null argument
    // throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view type other than WheelView.
    WheelView signChoose = (WheelView) rootView;

    return new SignInChooseRemindTimeDialogBinding((WheelView) rootView, signChoose);
  }
}
