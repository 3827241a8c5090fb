/*
 * Wraps the account-detail bottom layout, a LinearLayout root holding two Buttons and a nested
 * LinearLayout, in an object whose public fields expose those views. Both inflate overloads end in
 * bind, which looks up each child by id and throws at the first one it cannot find, so a returned
 * binding never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountDetailButtonBottomBinding#inflate} or
 * {@link LayoutAccountDetailButtonBottomBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountDetailButtonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private LayoutAccountDetailButtonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChange, @NonNull Button btnDel, @NonNull LinearLayout linBottom) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDel = btnDel;
    this.linBottom = linBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build matching layout params, and
    // the root is added by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_account_detail_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailButtonBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if btn_del and lin_bottom are both absent, the message names
    // btn_del.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      return new LayoutAccountDetailButtonBottomBinding((LinearLayout) rootView, btnChange, btnDel,
          linBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
