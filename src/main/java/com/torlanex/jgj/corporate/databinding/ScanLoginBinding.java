/*
 * Binds the scan_login layout, a LinearLayout root holding two TextViewTouchChangeAlpha views and
 * a ButtonTouchChangeAlpha, all from com.dortario.widget. Both inflate overloads end in bind. bind
 * resolves the three children by ID in the order cancelLoginBtn, closeBtn, loginBtn and stops at
 * the first one not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the com.dortario.widget TextViewTouchChangeAlpha imported here; another class under
   * cancelLoginBtn throws ClassCastException in bind.
   */
  @NonNull
  public final TextViewTouchChangeAlpha cancelLoginBtn;

  @NonNull
  public final TextViewTouchChangeAlpha closeBtn;

  @NonNull
  public final ButtonTouchChangeAlpha loginBtn;

  private ScanLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha cancelLoginBtn,
      @NonNull TextViewTouchChangeAlpha closeBtn, @NonNull ButtonTouchChangeAlpha loginBtn) {
    this.rootView = rootView;
    this.cancelLoginBtn = cancelLoginBtn;
    this.closeBtn = closeBtn;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation. Attaching happens afterwards and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cancelLoginBtn;
      TextViewTouchChangeAlpha cancelLoginBtn = rootView.findViewById(id);
      if (cancelLoginBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      ButtonTouchChangeAlpha loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      return new ScanLoginBinding((LinearLayout) rootView, cancelLoginBtn, closeBtn, loginBtn);
    }
    // Runs only after a break, with id holding the first missing child. For example, it holds
    // R.id.closeBtn when cancelLoginBtn was found but closeBtn was not, and that name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
