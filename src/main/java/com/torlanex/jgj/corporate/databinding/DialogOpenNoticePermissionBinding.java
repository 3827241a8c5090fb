/*
 * Inflates or binds the dialog_open_notice_permission layout, keeping its RelativeLayout root and
 * the two children found by close_icon and open. bind is the only place instances are built. It
 * throws, naming the id, when either child is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogOpenNoticePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha closeIcon;

  @NonNull
  public final ButtonTouchChangeAlpha open;

  private DialogOpenNoticePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull ButtonTouchChangeAlpha open) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.open = open;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static DialogOpenNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed here only shapes the root's layout parameters unless attachToParent is true,
   * and then it must be non-null.
   */
  @NonNull
  public static DialogOpenNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_notice_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNoticePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks close_icon before open, so if both are missing only close_icon is named in the
    // exception.
    missingId: {
      id = R.id.close_icon;
      ImageViewTouchChangeAlpha closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.open;
      ButtonTouchChangeAlpha open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // Succeeds only when rootView is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogOpenNoticePermissionBinding((RelativeLayout) rootView, closeIcon, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
