/*
 * Binds the navigation_right_title_base layout by inflating it directly into a given parent and
 * then collecting five required children from that parent, which also serves as the binding's
 * root. The fields are filled only after every lookup succeeds, so a returned binding never holds
 * a null view.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.library.base.widget.LinearLayoutChangeAlpha;

public final class NavigationRightTitleBaseBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayoutChangeAlpha tvLeft;

  private NavigationRightTitleBaseBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutHead, @NonNull View navigationBottomLine,
      @NonNull TextViewTouchChangeAlpha rightTitle, @NonNull TextView title,
      @NonNull LinearLayoutChangeAlpha tvLeft) {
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
  public static NavigationRightTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once, before inflation, because the parent becomes the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent here, and bind then searches the whole parent, not only the
    // newly inflated views.
    inflater.inflate(R.layout.navigation_right_title_base, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightTitleBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_head, navigationBottomLine, right_title, title, tv_left. The first null
    // breaks out with id set to that view's ID, so only the earliest missing view is reported.
    missingId: {
      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.navigationBottomLine;
      View navigationBottomLine = rootView.findViewById(id);
      if (navigationBottomLine == null) {
        break missingId;
      }

      id = R.id.right_title;
      // The cast assumes the view with right_title is a TextViewTouchChangeAlpha; any other type
      // fails with ClassCastException, not the missing-view exception.
      TextViewTouchChangeAlpha rightTitle = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left;
      LinearLayoutChangeAlpha tvLeft = (LinearLayoutChangeAlpha) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new NavigationRightTitleBaseBinding(rootView, layoutHead, navigationBottomLine,
          rightTitle, title, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
