/*
 * Binds one inflated layout to a required image view and an optional close view. inflate inflates
 * without attaching, adds the root to parent when asked and calls bind, which finds the views by
 * ID under the root. Only the image is checked: if it is absent a NullPointerException names its
 * resource, and the root must be a LinearLayout.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_dialog_center_image.
 */
public final class ScaffoldDialogCenterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @Nullable
  public final ImageView ivClose;

  private ScaffoldDialogCenterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @Nullable ImageView ivClose) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDialogCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout attributes even without attaching; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_dialog_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogCenterImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Looked up without a check, so a layout lacking iv_close still binds with ivClose set to
      // null, and callers must check it before use.
      ImageView ivClose = rootView.findViewById(R.id.iv_close);

      return new ScaffoldDialogCenterImageBinding((LinearLayout) rootView, image, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
