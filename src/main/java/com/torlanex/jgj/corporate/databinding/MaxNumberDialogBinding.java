/*
 * Binds the views of the max_number_dialog layout to typed fields, either by inflating that layout
 * and then binding it, or by binding a tree that was already inflated. bind looks up the
 * btn_asscess, close and view children in that order. It stops at the first one it cannot find and
 * throws a NullPointerException naming that id. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MaxNumberDialogBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts it to LinearLayout, and getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final View view;

  private MaxNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the layout's root params are not tied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root rather than parent, while a
    // non-null parent still supplies matching layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.max_number_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxNumberDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MaxNumberDialogBinding((LinearLayout) rootView, btnAsscess, close, view);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
