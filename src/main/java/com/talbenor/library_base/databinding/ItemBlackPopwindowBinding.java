/*
 * Binds the item_black_popwindow layout to typed fields. inflate builds the view tree from the
 * layout, optionally adds it to a parent, then hands the root to bind. bind looks up five child
 * views by id and stores them with the RelativeLayout root. Callers reach the root through getRoot
 * and the children through the public final fields, which do not change after construction.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemBlackPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtUnreadCount;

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
    // A null parent means the root's layout_ attributes get no parent-supplied LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies LayoutParams; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_black_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackPopwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order, and id always holds the id being tried, so a break reports
    // exactly the view that was not found.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all five lookups succeed.
      return new ItemBlackPopwindowBinding((RelativeLayout) rootView, imgNavigation, txtNavigation,
          txtUnreadCount, viewBottomLine, viewRedCircle);
    }
    // getResourceName yields the full name, for example package:id/txt_unread_count, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
