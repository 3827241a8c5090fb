/*
 * Binds the item_photo_type layout, whose root is a LinearLayout, to typed fields for two images,
 * a text view and the root itself. inflate creates the layout and calls bind. bind finds image,
 * img_file and tv_name by id and throws a NullPointerException naming the first one absent.
 * rootLayout is taken from the root without a lookup, so it always equals getRoot().
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemPhotoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  private ItemPhotoTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgFile, @NonNull LinearLayout rootLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.imgFile = imgFile;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step so
    // that bind gets the layout's root.
    View root = inflater.inflate(R.layout.item_photo_type, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tv_name is checked, even when tv_name is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPhotoTypeBinding((LinearLayout) rootView, image, imgFile, rootLayout, tvName);
    }
    // Only image, img_file or tv_name can be named here, because rootLayout involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
