/*
 * Binds the CheckBox cb_box and the ImageView iv_image of the item_group_picture_image layout to
 * fields, with a ConstraintLayout as root. Either inflate overload creates the view tree and calls
 * bind. bind looks up the two children in order and constructs the binding only when both exist.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

@SuppressWarnings("NullableProblems")
public final class ItemGroupPictureImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ImageView ivImage;

  /**
   * The constructor is private and is reached only from bind, after both lookups have returned
   * non-null views.
   */
  private ItemGroupPictureImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBox,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPictureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPictureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so that inflate returns the layout root. The
    // flag is honoured by the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_picture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPictureImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      // This is checked after cb_box, so when both views are missing the error names cb_box.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemGroupPictureImageBinding((ConstraintLayout) rootView, cbBox, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
