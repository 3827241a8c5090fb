/*
 * Binds the tree of layout_wheelview_onerows: two ButtonTouchChangeAlpha buttons, the tvContext
 * TextView and a WheelView named wheelProjectType inside a root LinearLayout. inflate turns the
 * layout resource into views and returns bind on the root, so a binding made either way has passed
 * the same checks. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first that is missing.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.ButtonTouchChangeAlpha;
import com.torlanex.scaffold.wheelview.WheelView;

public final class LayoutWheelviewOnerowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final WheelView wheelProjectType;

  private LayoutWheelviewOnerowsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWheelviewOnerowsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelviewOnerowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only guides layout params; the root is attached below by addView when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_wheelview_onerows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelviewOnerowsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break always leaves id naming a view that was searched
    // for and not found.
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

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      // If this is the only missing view, the message reads "Missing required view with ID: "
      // followed by a name such as package:id/wheel_project_type.
      id = R.id.wheel_project_type;
      WheelView wheelProjectType = rootView.findViewById(id);
      if (wheelProjectType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutWheelviewOnerowsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvContext, wheelProjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
