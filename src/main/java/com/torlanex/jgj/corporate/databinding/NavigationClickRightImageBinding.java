/*
 * Binds the views of the navigation_click_right_image layout. inflate adds those views directly
 * into a caller's ViewGroup and then binds by searching that parent. getRoot therefore returns the
 * parent passed to inflate, or whatever view was passed to bind. bind finds five children by id in
 * a fixed order, some of them custom widget types, and throws naming the first one absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationClickRightImageBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the caller's container, not a type defined by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImage;

  @NonNull
  public final TextViewTouchChangeAlpha title;

  private NavigationClickRightImageBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout head, @NonNull LinearLayoutTouchChangeAlpha linFinish,
      @NonNull ImageViewTouchChangeAlpha rightImage, @NonNull TextViewTouchChangeAlpha title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.head = head;
    this.linFinish = linFinish;
    this.rightImage = rightImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationClickRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with no attach flag makes LayoutInflater add the layout's views into
    // parent.
    inflater.inflate(R.layout.navigation_click_right_image, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationClickRightImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view. For example,
    // if right_image is missing, title is never searched.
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

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageViewTouchChangeAlpha rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewTouchChangeAlpha title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is not cast, so any View that contains these five ids binds.
      return new NavigationClickRightImageBinding(rootView, bottomLine, head, linFinish,
          rightImage, title);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
