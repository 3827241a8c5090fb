/*
 * Binds five views of the navigation_right_image_message layout: a RelativeLayout header, an
 * ImageView, a LinearLayout, a TextViewTouchChangeAlpha and a TextView. inflate adds the layout to
 * a parent and binds against that parent, so the returned root is the parent. bind checks each id
 * in turn and builds the binding only when all five are present. It throws NullPointerException
 * naming the first id that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationRightImageMessageBinding implements ViewBinding {
  /**
   * The view bind was given; inflate passes the parent here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes every view only after its null check.
   */
  private NavigationRightImageMessageBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutHead, @NonNull ImageView rightImage,
      @NonNull LinearLayout rightLayout, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRightImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so later lookups search parent's descendants, including any views that
    // were already there.
    inflater.inflate(R.layout.navigation_right_image_message, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightImageMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      // This layout uses the camel-case ids rightImage and rightLayout, which are different
      // resource ids from right_image. A layout that names the image right_image fails here.
      id = R.id.rightImage;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      // The declared LinearLayout type is checked only by the cast at this assignment.
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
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

      // Runs only after all five lookups found a view.
      return new NavigationRightImageMessageBinding(rootView, layoutHead, rightImage, rightLayout,
          rightTitle, title);
    }
    // For example, if rightLayout is absent, id still holds R.id.rightLayout and the message ends
    // with package:id/rightLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
