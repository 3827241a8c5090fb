/*
 * Binds item_birth_year, a LinearLayout whose single required child is a TextView with the id
 * tempValue. inflate creates the tree, and bind returns the holder or throws when that child is
 * absent.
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

public final class ItemBirthYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tempValue;

  private ItemBirthYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tempValue) {
    this.rootView = rootView;
    this.tempValue = tempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.item_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthYearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tempValue;
      TextView tempValue = rootView.findViewById(id);
      if (tempValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemBirthYearBinding((LinearLayout) rootView, tempValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
