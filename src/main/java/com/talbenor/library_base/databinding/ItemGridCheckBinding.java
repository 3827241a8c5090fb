/*
 * Binds item_grid_check, whose root is a SquareReLativeLayout holding one SquareImageView; inflate
 * creates and optionally attaches the tree, and bind verifies the image before building the
 * binding.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.SquareImageView;
import com.torlanex.library.base.custom.SquareReLativeLayout;

public final class ItemGridCheckBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  private ItemGridCheckBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root keeps no parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it build LayoutParams; when attachToParent
    // is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_grid_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCheckBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    SquareImageView image = rootView.findViewById(id);
    // Without an image child the binding cannot be built, so a NullPointerException carrying the
    // full resource name is thrown.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGridCheckBinding((SquareReLativeLayout) rootView, image);
  }
}
