/*
 * Binds four views of the navigation_right_image layout to typed fields: a RelativeLayout, an
 * ImageViewTouchChangeAlpha, a TextViewTouchChangeAlpha and a TextView. inflate attaches the
 * layout to the given parent and then calls bind on that parent. bind can also be called directly
 * on any tree that contains these ids. Construction happens only after every lookup succeeds, so
 * none of the public fields is ever null.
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
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationRightImageBinding implements ViewBinding {
  /**
   * Holds the view bind searched, which after inflate is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImage;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private NavigationRightImageBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutHead, @NonNull ImageViewTouchChangeAlpha rightImage,
      @NonNull TextViewTouchChangeAlpha rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.rightImage = rightImage;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so getRoot on the result returns parent itself.
    inflater.inflate(R.layout.navigation_right_image, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the code after the block knows which view was missing.
    // Views are looked up as layout_head, right_image, right_title, then title.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.right_image;
      // findViewById casts to the declared type at this assignment, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view error.
      ImageViewTouchChangeAlpha rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextViewTouchChangeAlpha rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NavigationRightImageBinding(rootView, layoutHead, rightImage, rightTitle, title);
    }
    // Builds the message from the resource name of the first missing id, such as package:id/title
    // if only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
