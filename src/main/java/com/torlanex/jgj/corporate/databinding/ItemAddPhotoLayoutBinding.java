/*
 * Binds the add-photo cell item_add_photo_layout: a dortario SquareReLativeLayout root with one
 * required SquareLinearLayout child at R.id.add_layout. inflate builds the tree, and bind either
 * returns both views wrapped or throws a NullPointerException naming add_layout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SquareLinearLayout;
import com.dortario.widget.SquareReLativeLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemAddPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  /**
   * Shares R.id.add_layout and its SquareLinearLayout type with the picture binding; only the root
   * class differs between the two.
   */
  @NonNull
  public final SquareLinearLayout addLayout;

  private ItemAddPhotoLayoutBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root this returns must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so a failed check always reports add_layout.
      id = R.id.add_layout;
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // The root must be SquareReLativeLayout from com.dortario.widget, not the picture
      // library's SquareRelativeLayout.
      return new ItemAddPhotoLayoutBinding((SquareReLativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
