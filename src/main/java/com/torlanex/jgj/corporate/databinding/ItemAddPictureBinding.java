/*
 * Binds the add-picture cell item_add_picture, pairing a SquareRelativeLayout root from the
 * com.luck.picture.lib widget package with a dortario SquareLinearLayout child at R.id.add_layout.
 * bind looks up the child and returns the binding, or throws a NullPointerException naming
 * add_layout when it is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SquareLinearLayout;
import com.torlanex.jgj.corporate.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemAddPictureBinding implements ViewBinding {
  /**
   * getRoot returns this picture-library type, so callers get a SquareRelativeLayout without
   * casting.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareLinearLayout addLayout;

  private ItemAddPictureBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the cell root that bind expects.
    View root = inflater.inflate(R.layout.item_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_layout;
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // The root must be com.luck.picture.lib's SquareRelativeLayout or a subclass, otherwise this
      // cast throws ClassCastException.
      return new ItemAddPictureBinding((SquareRelativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
