/*
 * Binds the image, img_line and tv_function views of item_helpcenter_child, whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind. bind checks the three children in
 * declaration order and returns a binding that keeps them as public final fields, throwing for the
 * first ID it cannot find.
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

@SuppressWarnings("NullableProblems")
public final class ItemHelpcenterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View because the img_line lookup assigns to View, which accepts a view of
   * any class under that ID.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final TextView tvFunction;

  private ItemHelpcenterChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View imgLine, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.image = image;
    this.imgLine = imgLine;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpcenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpcenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the layout is not attached here. Attachment,
    // if requested, is a separate addView call, which throws when parent is null.
    View root = inflater.inflate(R.layout.item_helpcenter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpcenterChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemHelpcenterChildBinding((LinearLayout) rootView, image, imgLine, tvFunction);
    }
    // Example: with image present and img_line absent, id was last set to R.id.img_line, so that
    // name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
