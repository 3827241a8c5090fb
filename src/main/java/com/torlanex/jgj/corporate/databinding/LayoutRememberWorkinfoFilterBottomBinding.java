/*
 * Binds the two buttons of layout_remember_workinfo_filter_bottom: btn_reset, a
 * ButtonTouchChangeAlpha, and btn_save, a Button. Unlike the three-argument form in the other
 * bindings, inflate adds the layout's views straight into a required parent and then binds that
 * parent, so the parent itself becomes the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutRememberWorkinfoFilterBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnReset;

  @NonNull
  public final Button btnSave;

  private LayoutRememberWorkinfoFilterBottomBinding(@NonNull View rootView,
      @NonNull ButtonTouchChangeAlpha btnReset, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRememberWorkinfoFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent cannot be null here, because the views have nowhere else to go and the parent is
    // the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_remember_workinfo_filter_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRememberWorkinfoFilterBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.btn_reset;
      ButtonTouchChangeAlpha btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      return new LayoutRememberWorkinfoFilterBottomBinding(rootView, btnReset, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
