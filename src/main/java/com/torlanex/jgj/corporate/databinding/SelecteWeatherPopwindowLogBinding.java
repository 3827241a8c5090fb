/*
 * Binds the selecte_weather_popwindow_log layout, a LinearLayout root holding confirm and cancel
 * buttons, a wrap grid view and a text view. inflate creates the view tree and passes it to bind.
 * bind checks the four ids in order and either builds the binding or throws NullPointerException
 * naming the first missing id. The btn_cancel and btn_confirm ids also appear in
 * SelecteCompanyPopwindowBinding with a different view class, so each layout's declared class must
 * match its own binding.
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

public final class SelecteWeatherPopwindowLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final TextView tvContext;

  /**
   * Reached only from bind, with all four views present.
   */
  private SelecteWeatherPopwindowLogBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull WrapGridview gridView, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.gridView = gridView;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecteWeatherPopwindowLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteWeatherPopwindowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.selecte_weather_popwindow_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteWeatherPopwindowLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set in "id".
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Must be com.dortario.widget.ButtonTouchChangeAlpha; a button of another class under
      // btn_cancel throws ClassCastException.
      ButtonTouchChangeAlpha btnCancel = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonTouchChangeAlpha btnConfirm = (ButtonTouchChangeAlpha) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gridView;
      // Same WrapGridview class as in SelecteWeatherPopwindowBinding, looked up under the same
      // gridView id.
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      return new SelecteWeatherPopwindowLogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          gridView, tvContext);
    }
    // If both buttons are missing, only btn_cancel is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
