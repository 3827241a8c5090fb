/*
 * Wraps a single-wheel picker layout with cancel and confirm buttons, a text view and one
 * WheelView inside a root LinearLayout. The inflate overloads build the tree and call bind. bind
 * resolves the four children in order and throws for the first ID that is missing.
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
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class LayoutWheelviewOnerowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final TextView tvContext;

  /**
   * This is the only wheel in this layout, and it is bound under the wheel_project_type ID.
   */
  @NonNull
  public final WheelView wheelProjectType;

  private LayoutWheelviewOnerowBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull TextView tvContext, @NonNull WheelView wheelProjectType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContext = tvContext;
    this.wheelProjectType = wheelProjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelviewOnerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewOnerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wheelview_onerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelviewOnerowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button IDs are shared with the other picker bindings, but each binding resolves them
      // only within its own root.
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

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.wheel_project_type;
      // The found view must be a WheelView from the scaffold package. A different class under this
      // ID throws ClassCastException.
      WheelView wheelProjectType = rootView.findViewById(id);
      if (wheelProjectType == null) {
        break missingId;
      }

      // This constructor is called only when all four children have been found.
      return new LayoutWheelviewOnerowBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvContext, wheelProjectType);
    }
    // For example, if wheel_project_type is absent, id is still R.id.wheel_project_type when the
    // block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
