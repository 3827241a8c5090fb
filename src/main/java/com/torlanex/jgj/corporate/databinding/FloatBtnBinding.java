/*
 * Binds the float_btn layout, inflated straight into a caller's container, to four touch-alpha
 * image views. Unlike the other bindings in this package, its root is that container itself rather
 * than a view from the layout. inflate attaches the layout to the parent and then binds the
 * parent. bind searches the parent's whole tree for the four ids.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;

public final class FloatBtnBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever container was passed in.
   * getRoot returns that container along with any other children it already had.
   */
  private final View rootView;

  public final ImageViewTouchChangeAlpha imgFloatBottom;

  public final ImageViewTouchChangeAlpha imgFloatBottomClose;

  public final ImageViewTouchChangeAlpha imgFloatTop;

  public final ImageViewTouchChangeAlpha imgFloatTopClose;

  private FloatBtnBinding(View rootView, ImageViewTouchChangeAlpha imgFloatBottom,
      ImageViewTouchChangeAlpha imgFloatBottomClose, ImageViewTouchChangeAlpha imgFloatTop,
      ImageViewTouchChangeAlpha imgFloatTopClose) {
    this.rootView = rootView;
    this.imgFloatBottom = imgFloatBottom;
    this.imgFloatBottomClose = imgFloatBottomClose;
    this.imgFloatTop = imgFloatTop;
    this.imgFloatTopClose = imgFloatTopClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check makes a null parent fail with the message "parent" before anything is
   * inflated.
   */
  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call is
    // needed. Its return value is not used, because bind is run on parent.
    inflater.inflate(R.layout.float_btn, parent);
    return bind(parent);
  }

  /**
   * No cast is done, so any View works as the root. If the container already held a view with one
   * of these ids, findViewById may return that view instead of the one just inflated.
   */
  @NonNull
  public static FloatBtnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.img_float_bottom;
      ImageViewTouchChangeAlpha imgFloatBottom = rootView.findViewById(id);
      if (imgFloatBottom == null) {
        break missingId;
      }

      id = R.id.img_float_bottom_close;
      ImageViewTouchChangeAlpha imgFloatBottomClose = rootView.findViewById(id);
      if (imgFloatBottomClose == null) {
        break missingId;
      }

      id = R.id.img_float_top;
      ImageViewTouchChangeAlpha imgFloatTop = rootView.findViewById(id);
      if (imgFloatTop == null) {
        break missingId;
      }

      id = R.id.img_float_top_close;
      ImageViewTouchChangeAlpha imgFloatTopClose = rootView.findViewById(id);
      if (imgFloatTopClose == null) {
        break missingId;
      }

      // rootView is stored as given, so the binding's root is the container and not a child
      // created from float_btn.
      return new FloatBtnBinding(rootView, imgFloatBottom, imgFloatBottomClose, imgFloatTop,
          imgFloatTopClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
