/*
 * Binds the item_select_watermark_list layout, rooted at a FrameLayout, to typed fields for two
 * images, a text view and a plain View. inflate builds the view tree detached from any parent,
 * adds it to a parent if asked, and passes the tree to bind. bind returns a binding only when all
 * four ids are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class ItemSelectWatermarkListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectBg;

  /**
   * Declared as View rather than ImageView, so the layout may use any view class under
   * R.id.ivSelectBorder.
   */
  @NonNull
  public final View ivSelectBorder;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final TextView tvWatermark;

  private ItemSelectWatermarkListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectBg, @NonNull View ivSelectBorder, @NonNull ImageView ivWatermark,
      @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.ivSelectBg = ivSelectBg;
    this.ivSelectBorder = ivSelectBorder;
    this.ivWatermark = ivWatermark;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWatermarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent. The root then gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWatermarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for it. The tree is added by
    // addView when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_watermark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWatermarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelectBg;
      ImageView ivSelectBg = rootView.findViewById(id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.ivSelectBorder;
      View ivSelectBorder = rootView.findViewById(id);
      if (ivSelectBorder == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = rootView.findViewById(id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.tvWatermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, as the return type of getRoot
      // promises.
      return new ItemSelectWatermarkListBinding((FrameLayout) rootView, ivSelectBg, ivSelectBorder,
          ivWatermark, tvWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
