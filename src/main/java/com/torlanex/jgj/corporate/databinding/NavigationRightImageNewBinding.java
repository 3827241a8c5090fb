/*
 * Binds four views of the navigation_right_image_new layout to typed fields: an ImageView, a
 * LinearLayout, a TextViewTouchChangeAlpha and a TextView. Either inflate attaches the layout to a
 * parent and binds that parent, or bind is called on an existing tree. The binding is built only
 * after every id resolves, and the exception names the first id that does not.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationRightImageNewBinding implements ViewBinding {
  /**
   * The view searched by bind; with inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, with views already checked for null.
   */
  private NavigationRightImageNewBinding(@NonNull View rootView, @NonNull ImageView rightImage,
      @NonNull LinearLayout rightLayout, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static NavigationRightImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root that getRoot returns.
    inflater.inflate(R.layout.navigation_right_image_new, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightImageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order right_image, rightLayout, right_title, title decides which id is reported
    // when several are missing. This layout mixes right_image with the camel-case rightLayout.
    missingId: {
      id = R.id.right_image;
      // A view found under this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightLayout;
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

      return new NavigationRightImageNewBinding(rootView, rightImage, rightLayout, rightTitle,
          title);
    }
    // For example, a missing right_title yields a message ending in package:id/right_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
