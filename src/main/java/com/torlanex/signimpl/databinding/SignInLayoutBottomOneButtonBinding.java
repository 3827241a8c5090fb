/*
 * Binds a bottom bar layout whose root is a LinearLayout containing a touch-alpha frame and a text
 * view. Both inflate overloads lead into bind, which checks each required child and builds a
 * holder of direct view references.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.FrameLayoutTouchChangeAlpha;
import com.torlanex.signimpl.R;

public final class SignInLayoutBottomOneButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayoutTouchChangeAlpha flBottom;

  public final LinearLayout llAdd;

  public final TextView tvBottom;

  private SignInLayoutBottomOneButtonBinding(LinearLayout rootView,
      FrameLayoutTouchChangeAlpha flBottom, LinearLayout llAdd, TextView tvBottom) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.llAdd = llAdd;
    this.tvBottom = tvBottom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignInLayoutBottomOneButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignInLayoutBottomOneButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while the root
    // stays detached. It is added afterwards only on request, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.sign_in_layout_bottom_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignInLayoutBottomOneButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayoutTouchChangeAlpha flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      // llAdd is not looked up: it is the root itself, so llAdd and getRoot return the same
      // LinearLayout. A root of another type fails here with ClassCastException.
      LinearLayout llAdd = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new SignInLayoutBottomOneButtonBinding((LinearLayout) rootView, flBottom, llAdd,
          tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
