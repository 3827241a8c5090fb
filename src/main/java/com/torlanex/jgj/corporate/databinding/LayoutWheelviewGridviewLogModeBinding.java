/*
 * Wraps the log-mode variant of the grid picker layout. It has the same cancel, confirm, grid and
 * context IDs as the plain grid binding, plus tv_white, and the grid is a WrapGridview. The
 * inflate overloads hand the root to bind, which looks up five children in order and throws for
 * the first one that is missing.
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

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class LayoutWheelviewGridviewLogModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  /**
   * Shares the gv_wy ID with the plain grid binding, but here the view must be a WrapGridview.
   */
  @NonNull
  public final WrapGridview gvWy;

  @NonNull
  public final TextView tvContext;

  /**
   * This is the only child that the plain grid binding does not have, and it is required like the
   * rest.
   */
  @NonNull
  public final TextView tvWhite;

  private LayoutWheelviewGridviewLogModeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull WrapGridview gvWy, @NonNull TextView tvContext, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.gvWy = gvWy;
    this.tvContext = tvContext;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelviewGridviewLogModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewGridviewLogModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params and attached only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wheelview_gridview_log_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelviewGridviewLogModeBinding bind(@NonNull View rootView) {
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

      id = R.id.gv_wy;
      // If the layout used a plain GridView under this ID, the implicit cast would fail here.
      WrapGridview gvWy = rootView.findViewById(id);
      if (gvWy == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // tv_white is checked last, so a layout missing both tv_context and tv_white reports
      // tv_context.
      id = R.id.tv_white;
      TextView tvWhite = rootView.findViewById(id);
      if (tvWhite == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must also be a LinearLayout.
      return new LayoutWheelviewGridviewLogModeBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, gvWy, tvContext, tvWhite);
    }
    // Gets the name of the last ID assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
