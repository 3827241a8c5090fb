/*
 * Binds five views of the navigation_right_title layout: a RelativeLayout header, a plain View, a
 * TextViewTouchChangeAlpha, a TextView and a LinearLayoutTouchChangeAlpha. inflate attaches the
 * layout to a parent and binds against it, so the root is that parent. bind resolves all five ids
 * in order before constructing the binding, and reports the first missing id by its resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class NavigationRightTitleBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final View navigationBottomLine;

  @NonNull
  public final TextViewTouchChangeAlpha rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Despite its name, this field is a LinearLayoutTouchChangeAlpha, not a TextView.
   */
  @NonNull
  public final LinearLayoutTouchChangeAlpha tvLeft;

  /**
   * Only bind creates instances, after each view has passed its null check.
   */
  private NavigationRightTitleBinding(@NonNull View rootView, @NonNull RelativeLayout layoutHead,
      @NonNull View navigationBottomLine, @NonNull TextViewTouchChangeAlpha rightTitle,
      @NonNull TextView title, @NonNull LinearLayoutTouchChangeAlpha tvLeft) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.navigationBottomLine = navigationBottomLine;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent, lookups cover all of parent's descendants.
    inflater.inflate(R.layout.navigation_right_title, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: layout_head, navigationBottomLine, right_title, title, tv_left. The first
    // miss stops the search and leaves its id in id.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.navigationBottomLine;
      View navigationBottomLine = rootView.findViewById(id);
      if (navigationBottomLine == null) {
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

      id = R.id.tv_left;
      // A tv_left view of another class throws ClassCastException here, not the missing-view
      // error.
      LinearLayoutTouchChangeAlpha tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded.
      return new NavigationRightTitleBinding(rootView, layoutHead, navigationBottomLine, rightTitle,
          title, tvLeft);
    }
    // For example, a missing tv_left gives a message ending in package:id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
