/*
 * Binds the selecte_weather_popwindow layout to two touch-alpha text views, a wrap grid view and a
 * title. Callers go through inflate or bind. bind checks the four ids in order and returns a
 * binding only when all exist; otherwise it throws NullPointerException with the first absent id's
 * resource name. The three custom view classes come from com.dortario.widget, so the layout must
 * declare those exact classes for the casts to pass.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class SelecteWeatherPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha clearAll;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final TextView title;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private SelecteWeatherPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha clearAll, @NonNull TextViewTouchChangeAlpha close,
      @NonNull WrapGridview gridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.close = close;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecteWeatherPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteWeatherPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selecte_weather_popwindow, parent, false);
    // Adds the root after inflation; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteWeatherPopwindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set in "id".
    int id;
    missingId: {
      id = R.id.clearAll;
      // clearAll and close share one class, so swapping their ids in the layout would still bind
      // with no error.
      TextViewTouchChangeAlpha clearAll = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gridView;
      // WrapGridview here is the com.dortario.widget class; any other view type under this id
      // fails the cast.
      WrapGridview gridView = (WrapGridview) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last lookup, so it is reported as missing only when the three views before it
      // were found.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new SelecteWeatherPopwindowBinding((LinearLayout) rootView, clearAll, close, gridView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
