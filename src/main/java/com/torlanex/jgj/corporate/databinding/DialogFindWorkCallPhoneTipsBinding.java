/*
 * Exposes the dialog_find_work_call_phone_tips views as typed fields: a LinearLayout root, a
 * touch-alpha close icon, two touch-alpha text views and one plain view. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves the four IDs in order and returns
 * an instance only when all are found. A missing ID ends in a NullPointerException that names it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

/**
 * Binding for dialog_find_work_call_phone_tips. Its touch-alpha widgets come from
 * com.torlanex.library.base.custom, not com.dortario.widget. The layout must declare these exact
 * classes, or the assignments in bind throw ClassCastException.
 */
public final class DialogFindWorkCallPhoneTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  @NonNull
  public final View view;

  private DialogFindWorkCallPhoneTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon,
      @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull View view) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, exposed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogFindWorkCallPhoneTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindWorkCallPhoneTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added here, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_find_work_call_phone_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindWorkCallPhoneTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // ID that failed. If close_icon is found but radiobtn_left is not, radiobtn_left is reported
    // and radiobtn_right is never looked up.
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogFindWorkCallPhoneTipsBinding((LinearLayout) rootView, closeIcon,
          radiobtnLeft, radiobtnRight, view);
    }
    // The package:type/entry resource name makes the message readable instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
