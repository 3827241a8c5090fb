/*
 * Binds the navigation_two_right_image layout, whose content is inflated straight into a caller's
 * parent, and gives access to its six child views. inflate adds the content to the parent and then
 * hands the parent to bind, so the parent becomes the binding's root. bind finds each view by ID
 * in a fixed order and builds the binding only when all six are present. Otherwise it throws,
 * naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code navigation_two_right_image.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NavigationTwoRightImageBinding.inflate(...)} or
 * {@code NavigationTwoRightImageBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NavigationTwoRightImageBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate that is the caller's parent, so the field is
   * typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha imgLeft;

  @NonNull
  public final ImageViewTouchChangeAlpha imgRight;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  private NavigationTwoRightImageBinding(@NonNull View rootView, @NonNull ImageViewTouchChangeAlpha imgLeft,
      @NonNull ImageViewTouchChangeAlpha imgRight, @NonNull RelativeLayout layoutHead,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull TextView title,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutHead = layoutHead;
    this.linFinish = linFinish;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTwoRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with
    // the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent itself. That is why the parent, not
    // the view returned here, is what gets bound next.
    inflater.inflate(R.layout.navigation_two_right_image, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationTwoRightImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in field order, so if img_left and title are both absent,
    // img_left is reported.
    missingId: {
      id = R.id.img_left;
      ImageViewTouchChangeAlpha imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageViewTouchChangeAlpha imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new NavigationTwoRightImageBinding(rootView, imgLeft, imgRight, layoutHead, linFinish,
          title, viewLine);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message. No
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
