/*
 * Binds the select_transfer_type_popupwindow_layout layout, rooted at a RelativeLayout, to typed
 * fields for a title, a grid, a container and two ButtonTouchChangeAlpha views. Callers inflate
 * the tree detached from any parent, add it to a parent if they choose, and get the binding from
 * bind. bind requires all five ids and throws a NullPointerException naming the first one it
 * cannot find. A returned binding therefore never holds a null field.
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

public final class SelectTransferTypePopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ButtonTouchChangeAlpha is a view class from a separate library, and the lookup in bind casts
   * to it. Another view class under R.id.btn_cancel throws ClassCastException.
   */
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

  private SelectTransferTypePopupwindowLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static SelectTransferTypePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTransferTypePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only shapes the layout parameters. The
    // manual addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_transfer_type_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTransferTypePopupwindowLayoutBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so the error after the labeled block can report it.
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

      // The root is cast to RelativeLayout, matching the return type of getRoot.
      return new SelectTransferTypePopupwindowLayoutBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, gdView, linLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
