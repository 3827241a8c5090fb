/*
 * Gives typed access to the common empty view layout: a touch button, an image, a button text and
 * a description. Its LinearLayout root also serves as the parent field. inflate creates the layout
 * and passes the root to bind. bind finds four child ids in order, casts the root for the parent
 * field, and throws on the first id missing.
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

import com.dortario.widget.FrameLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutCommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flButton;

  /**
   * The same object as the root, so flParent and getRoot() always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  private LayoutCommonEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayoutTouchChangeAlpha flButton, @NonNull LinearLayout flParent,
      @NonNull ImageView ivPicture, @NonNull TextView tvButton, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.flButton = flButton;
    this.flParent = flParent;
    this.ivPicture = ivPicture;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // fl_button is checked first: if it is missing, the exception names it and the root is never
      // cast.
      id = R.id.fl_button;
      FrameLayoutTouchChangeAlpha flButton = rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      // The root itself is the parent view.
      LinearLayout flParent = (LinearLayout) rootView;

      // When fl_button exists but the root is not a LinearLayout, the cast above throws
      // ClassCastException and this lookup does not run.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // flParent fills both the root and the parent field.
      return new LayoutCommonEmptyViewBinding(flParent, flButton, flParent, ivPicture, tvButton,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
