/*
 * Binds the bind_wx layout, giving access to bindBtn, getCodeBtn and the two ClearEditText fields
 * telEdit and codeEdit. inflate creates the tree, and bind looks up the children, throwing with
 * the resource name of the first absent ID. The root LinearLayout is exposed both through getRoot
 * and as the public rootView field, and both hold the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class BindWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final Button getCodeBtn;

  /**
   * Same object as rootLayout. bind passes its one cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText telEdit;

  private BindWxBinding(@NonNull LinearLayout rootLayout, @NonNull Button bindBtn,
      @NonNull ClearEditText codeEdit, @NonNull Button getCodeBtn, @NonNull LinearLayout rootView,
      @NonNull ClearEditText telEdit) {
    this.rootLayout = rootLayout;
    this.bindBtn = bindBtn;
    this.codeEdit = codeEdit;
    this.getCodeBtn = getCodeBtn;
    this.rootView = rootView;
    this.telEdit = telEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here, so parent only supplies layout params. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bindBtn;
      Button bindBtn = rootView.findViewById(id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      ClearEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      Button getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      // The cast sits between lookups. With a non-LinearLayout root and a missing telEdit, the
      // ClassCastException is raised first and telEdit is never checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.telEdit;
      ClearEditText telEdit = rootView.findViewById(id);
      if (telEdit == null) {
        break missingId;
      }

      return new BindWxBinding(rootLayout, bindBtn, codeEdit, getCodeBtn, rootLayout,
          telEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
