/*
 * Binds the dialog_left_right_btn_confirm layout: inflate builds the tree from the resource, and
 * bind then collects a title and content TextView, two TextViewTouchChangeAlpha controls and a
 * plain View under a LinearLayout root. Once bind returns, every public field is non-null, and
 * callers use these fields instead of repeating findViewById.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogLeftRightBtnConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, after all five lookups have succeeded.
   */
  private DialogLeftRightBtnConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeftRightBtnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeftRightBtnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself rather than parent, which
    // bind relies on. The optional addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_left_right_btn_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeftRightBtnConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order contentText, radiobtn_left, radiobtn_right, titleText,
    // view. Only the first missing one is reported, so a layout lacking both radiobtn_left and
    // view names only radiobtn_left.
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.radiobtn_left;
      TextViewTouchChangeAlpha radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      TextViewTouchChangeAlpha radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here, even after every child lookup succeeded.
      return new DialogLeftRightBtnConfirmBinding((LinearLayout) rootView, contentText, radiobtnLeft,
          radiobtnRight, titleText, view);
    }
    // This is reached only by a break, when id still holds the failed lookup's id, and it turns
    // that id into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
