/*
 * Binds the batch_set_salary_dialog layout: a LinearLayout root holding two TextViews, an
 * AppCursorEditText, two TextViewTouchChangeAlpha controls and a plain View. inflate produces the
 * root and bind resolves each child by ID, so a successful binding has every field set. IDs with
 * underscores map to camelCase fields, for instance money_edit to moneyEdit and radiobtn_left to
 * radiobtnLeft.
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

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class BatchSetSalaryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCursorEditText moneyEdit;

  /**
   * This TextViewTouchChangeAlpha is the com.torlanex.library.base.custom class. It is a different
   * type from the com.dortario.widget class of the same simple name used by the other bindings, so
   * code handling these fields needs the imported type.
   */
  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as View, so findViewById accepts any view with the ID view, and only View members are
   * exposed.
   */
  @NonNull
  public final View view;

  private BatchSetSalaryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull AppCursorEditText moneyEdit,
      @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.moneyEdit = moneyEdit;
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
  public static BatchSetSalaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchSetSalaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching, when requested, happens
    // in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_set_salary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchSetSalaryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.money_edit;
      AppCursorEditText moneyEdit = rootView.findViewById(id);
      if (moneyEdit == null) {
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

      return new BatchSetSalaryDialogBinding((LinearLayout) rootView, contentText, moneyEdit,
          radiobtnLeft, radiobtnRight, titleText, view);
    }
    // id still holds the ID whose lookup failed. For example, if radiobtn_right is absent, the
    // message names it, because contentText, money_edit and radiobtn_left were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
