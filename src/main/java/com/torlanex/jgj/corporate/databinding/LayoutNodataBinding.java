/*
 * Ties the layout_nodata resource to three typed references. bind finds a ButtonTouchChangeAlpha
 * and a TextView by ID, reuses the LinearLayout root as defaultLayout, and throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnNext;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView tvTop;

  private LayoutNodataBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnNext, @NonNull LinearLayout defaultLayout,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.defaultLayout = defaultLayout;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_nodata, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      ButtonTouchChangeAlpha btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup is done here, because the root doubles as defaultLayout; id keeps R.id.btn_next,
      // and the cast is the only way this step can fail.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new LayoutNodataBinding((LinearLayout) rootView, btnNext, defaultLayout, tvTop);
    }
    // Example: if btn_next exists but tv_top does not, id holds R.id.tv_top here and the message
    // ends in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
