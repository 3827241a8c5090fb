/*
 * Binds the select_watermark_alpha_popupwindow_layout layout to typed fields for its
 * RelativeLayout root, a title, a grid, a container and two ButtonTouchChangeAlpha views. It looks
 * up the same five ids and view types as SelectTransferTypePopupwindowLayoutBinding, so renaming
 * any of those ids affects both classes. inflate builds the tree without attaching, adds it by
 * hand when asked, and passes it to bind. bind throws a NullPointerException naming the first
 * missing id.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;
import com.torlanex.library.base.custom.ButtonTouchChangeAlpha;

/**
 * All view fields are final and non-null once constructed. The only constructor is private and is
 * called from bind after every lookup succeeds.
 */
public final class SelectWatermarkAlphaPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final GridView gdView;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvTitle;

  private SelectWatermarkAlphaPopupwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull GridView gdView, @NonNull LinearLayout linLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.gdView = gdView;
    this.linLayout = linLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWatermarkAlphaPopupwindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut for a detached root, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWatermarkAlphaPopupwindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is left to the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_watermark_alpha_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWatermarkAlphaPopupwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gd_view;
      GridView gdView = rootView.findViewById(id);
      if (gdView == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectWatermarkAlphaPopupwindowLayoutBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, gdView, linLayout, tvTitle);
    }
    // Runs only after a break, when id holds the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
