/*
 * Binds five views of the navigation_two_image layout: a plain View, a RelativeLayout header, two
 * ImageViewTouchChangeAlpha images and a TextViewTouchChangeAlpha title. inflate attaches the
 * layout to a parent and binds against that parent. bind looks up each id in turn and constructs
 * the binding only when all five are present, so its fields are never null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationTwoImageBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageViewTouchChangeAlpha leftImage;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImage;

  /**
   * title is a TextViewTouchChangeAlpha here, not a plain TextView as in some other navigation
   * layouts.
   */
  @NonNull
  public final TextViewTouchChangeAlpha title;

  /**
   * Only bind constructs this class, after each view has passed its null check.
   */
  private NavigationTwoImageBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout head, @NonNull ImageViewTouchChangeAlpha leftImage,
      @NonNull ImageViewTouchChangeAlpha rightImage, @NonNull TextViewTouchChangeAlpha title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.head = head;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means getRoot returns parent, and any existing views in parent with
    // these ids are searched as well.
    inflater.inflate(R.layout.navigation_two_image, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationTwoImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as bottomLine, head, leftImage, rightImage, title; the first null breaks out
    // with its id still stored.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageViewTouchChangeAlpha leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageViewTouchChangeAlpha rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewTouchChangeAlpha title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view.
      return new NavigationTwoImageBinding(rootView, bottomLine, head, leftImage, rightImage, title);
    }
    // For example, a missing leftImage yields a message ending in package:id/leftImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
