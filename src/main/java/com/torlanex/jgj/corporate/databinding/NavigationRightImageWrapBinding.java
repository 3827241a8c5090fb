/*
 * Binds three views of the navigation_right_image_wrap layout: an ImageViewTouchChangeAlpha, a
 * TextViewTouchChangeAlpha and a TextView. inflate adds the layout to a parent and binds against
 * that parent. bind looks up each id and constructs the binding only when all three are found,
 * otherwise it throws.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationRightImageWrapBinding implements ViewBinding {
  /**
   * Set to whatever view bind received; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImage;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; called only by bind with non-null views.
   */
  private NavigationRightImageWrapBinding(@NonNull View rootView,
      @NonNull ImageViewTouchChangeAlpha rightImage, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static NavigationRightImageWrapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, so getRoot returns parent and not a view from the layout.
    inflater.inflate(R.layout.navigation_right_image_wrap, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightImageWrapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the value of the failed lookup, which the message below reports.
    // Lookups run as right_image, right_title, then title.
    missingId: {
      id = R.id.right_image;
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

      // Reached only when all three views exist.
      return new NavigationRightImageWrapBinding(rootView, rightImage, rightTitle, title);
    }
    // For example, if only title is missing, the exception text ends with package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
