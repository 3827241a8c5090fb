/*
 * Holds typed references to the four child views of the picture-list item layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and defer to bind, which resolves the
 * children in field order and stops at the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLaborInfoPictureListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flShade;

  public final ImageView ivPicture;

  public final TextView tvHint;

  public final TextView tvPlus;

  private ItemLaborInfoPictureListBinding(ConstraintLayout rootView, FrameLayout flShade,
      ImageView ivPicture, TextView tvHint, TextView tvPlus) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.ivPicture = ivPicture;
    this.tvHint = tvHint;
    this.tvPlus = tvPlus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLaborInfoPictureListBinding inflate(LayoutInflater inflater) {
    // Passing no parent means the root gets default layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ItemLaborInfoPictureListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so bind always receives the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_labor_info_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLaborInfoPictureListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      // All four views must be present, since none is optional, so a layout variant lacking any of
      // them cannot be bound.
      return new ItemLaborInfoPictureListBinding((ConstraintLayout) rootView, flShade, ivPicture,
          tvHint, tvPlus);
    }
    // getResourceName yields the full package:type/entry name, so the thrown message identifies
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
