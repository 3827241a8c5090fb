/*
 * Binds the navigation_center_title_base layout, which is inflated straight into a parent supplied
 * by the caller rather than into a root of its own. inflate adds the layout's views to parent,
 * then bind looks up five required children by ID from that parent, so the binding's root is the
 * parent itself. Lookups run in a fixed order, and the first missing one stops binding with an
 * exception naming its resource.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;
import com.torlanex.library.base.widget.LinearLayoutChangeAlpha;

public final class NavigationCenterTitleBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayoutChangeAlpha linFinish;

  @NonNull
  public final TextView title;

  private NavigationCenterTitleBaseBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout layoutHead,
      @NonNull LinearLayoutChangeAlpha linFinish, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgLeft = imgLeft;
    this.layoutHead = layoutHead;
    this.linFinish = linFinish;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationCenterTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added to it and it becomes the root;
    // a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.navigation_center_title_base, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationCenterTitleBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if imgLeft is absent, id is R.id.imgLeft and the message ends with its resource name.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = (ImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutChangeAlpha linFinish = (LinearLayoutChangeAlpha) rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NavigationCenterTitleBaseBinding(rootView, bottomLine, imgLeft, layoutHead,
          linFinish, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
