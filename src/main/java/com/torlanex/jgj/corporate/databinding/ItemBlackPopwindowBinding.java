/*
 * Holds typed references to five children of a RelativeLayout-rooted layout: an ImageView, two
 * TextViews and two plain Views. inflate creates the view from R.layout.item_black_popwindow and
 * hands it to bind. bind resolves the children by id in field order and constructs the instance
 * only when all five exist. Callers set the image, texts and the two plain views through the
 * fields and display the row through getRoot.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemBlackPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtUnreadCount;

  /**
   * viewBottomLine and viewRedCircle are typed as plain View, so only base View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewRedCircle;

  private ItemBlackPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNavigation, @NonNull TextView txtNavigation,
      @NonNull TextView txtUnreadCount, @NonNull View viewBottomLine,
      @NonNull View viewRedCircle) {
    this.rootView = rootView;
    this.imgNavigation = imgNavigation;
    this.txtNavigation = txtNavigation;
    this.txtUnreadCount = txtUnreadCount;
    this.viewBottomLine = viewBottomLine;
    this.viewRedCircle = viewRedCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives RelativeLayout-compatible sizing from the container while
    // leaving the add to the flag below.
    View root = inflater.inflate(R.layout.item_black_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each miss exits the block at once. For example, if txt_unread_count is absent, imgNavigation
    // and txtNavigation have already been found, the two remaining views are not searched, and id
    // is R.id.txt_unread_count.
    missingId: {
      id = R.id.img_navigation;
      ImageView imgNavigation = rootView.findViewById(id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.txt_navigation;
      TextView txtNavigation = rootView.findViewById(id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txt_unread_count;
      TextView txtUnreadCount = rootView.findViewById(id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_red_circle;
      View viewRedCircle = rootView.findViewById(id);
      if (viewRedCircle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // before an instance exists.
      return new ItemBlackPopwindowBinding((RelativeLayout) rootView, imgNavigation, txtNavigation,
          txtUnreadCount, viewBottomLine, viewRedCircle);
    }
    // The exception message carries the resource name of the failed id, not the number, which ties
    // the error to a specific child in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
