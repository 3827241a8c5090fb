/*
 * Binds the scaffold_item_wheelview layout, which requires exactly one child: the TextView with id
 * tempValue under a LinearLayout root. inflate builds the tree, and bind resolves the TextView and
 * stores it.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldItemWheelviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tempValue;

  private ScaffoldItemWheelviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tempValue) {
    this.rootView = rootView;
    this.tempValue = tempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldItemWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldItemWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers passing attachToParent true must supply a parent. With false, the parent may be null
    // and only affects layout params.
    View root = inflater.inflate(R.layout.scaffold_item_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldItemWheelviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tempValue;
      // With a single lookup, the error path can only ever name tempValue.
      TextView tempValue = rootView.findViewById(id);
      if (tempValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new ScaffoldItemWheelviewBinding((LinearLayout) rootView, tempValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
