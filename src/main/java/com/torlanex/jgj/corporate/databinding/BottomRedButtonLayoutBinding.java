/*
 * Binds the bottom_red_button_layout contents, a RelativeLayout and a Button, after inflating them
 * directly into a required parent. getRoot returns the view handed to bind, which is the parent
 * when created through inflate. bind throws a NullPointerException naming bottom_layout or red_btn
 * if either lookup fails.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class BottomRedButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button redBtn;

  private BottomRedButtonLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button redBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.redBtn = redBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so the new views are already
    // children of parent when bind searches from it.
    inflater.inflate(R.layout.bottom_red_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomRedButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.red_btn;
      // red_btn must be a Button here; a view of another type under that id fails the assignment
      // with ClassCastException.
      Button redBtn = rootView.findViewById(id);
      if (redBtn == null) {
        break missingId;
      }

      return new BottomRedButtonLayoutBinding(rootView, bottomLayout, redBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
