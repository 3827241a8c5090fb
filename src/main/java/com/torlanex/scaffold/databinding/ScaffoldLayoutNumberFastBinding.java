/*
 * Binds the scaffold_layout_number_fast layout: a LinearLayout root with two AppCompatImageButtons
 * and an AppCompatEditText. inflate builds the tree and optionally attaches it. bind resolves the
 * three children by id, and callers reach them through final fields.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldLayoutNumberFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btDec;

  @NonNull
  public final AppCompatImageButton btInc;

  @NonNull
  public final AppCompatEditText etNumber;

  private ScaffoldLayoutNumberFastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btDec, @NonNull AppCompatImageButton btInc,
      @NonNull AppCompatEditText etNumber) {
    this.rootView = rootView;
    this.btDec = btDec;
    this.btInc = btInc;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldLayoutNumberFastBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldLayoutNumberFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflating, so a true flag with a null parent
    // throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.scaffold_layout_number_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldLayoutNumberFastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bt_dec, bt_inc, et_number, and the first null ends the block. With only
      // et_number missing, both buttons are found and the error names et_number.
      id = R.id.bt_dec;
      AppCompatImageButton btDec = rootView.findViewById(id);
      if (btDec == null) {
        break missingId;
      }

      id = R.id.bt_inc;
      AppCompatImageButton btInc = rootView.findViewById(id);
      if (btInc == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new ScaffoldLayoutNumberFastBinding((LinearLayout) rootView, btDec, btInc, etNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
