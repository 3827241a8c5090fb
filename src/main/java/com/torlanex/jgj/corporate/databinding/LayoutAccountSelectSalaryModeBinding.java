/*
 * Binds a RelativeLayout-rooted layout with cancel and confirm buttons, an inner LinearLayout, a
 * TextView and an included sub-layout. The sub-layout is wrapped in its own LayoutSalaryBinding.
 * bind resolves ids in a fixed order. It first finds the include as a plain View, then hands it to
 * LayoutSalaryBinding.bind, so the included children are reached through includeSalatyCenter
 * rather than as fields here. Any child absent at this level stops binding with an exception
 * naming its id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutAccountSelectSalaryModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  /**
   * Holds the binding built from the view found under includeSalatyCenter, not that view itself.
   */
  @NonNull
  public final LayoutSalaryBinding includeSalatyCenter;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvContext;

  private LayoutAccountSelectSalaryModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull LayoutSalaryBinding includeSalatyCenter, @NonNull LinearLayout linLayout,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.includeSalatyCenter = includeSalatyCenter;
    this.linLayout = linLayout;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSelectSalaryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSelectSalaryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_select_salary_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSelectSalaryModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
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

      id = R.id.includeSalatyCenter;
      // This null check must come before the nested bind call, so an absent include is reported
      // here under its own id.
      View includeSalatyCenter = rootView.findViewById(id);
      if (includeSalatyCenter == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this call, not through the
      // missingId path. It also happens before lin_layout and tv_context are checked.
      LayoutSalaryBinding binding_includeSalatyCenter = LayoutSalaryBinding.bind(includeSalatyCenter);

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAccountSelectSalaryModeBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, binding_includeSalatyCenter, linLayout, tvContext);
    }
    // For example, if both buttons and the include resolve but lin_layout is absent, id is
    // lin_layout and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
