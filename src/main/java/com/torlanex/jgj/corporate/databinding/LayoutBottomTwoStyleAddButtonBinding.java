/*
 * Binds layout_bottom_two_style_add_button, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. Unlike the other layout holders,
 * there is one inflate method and it always attaches. bind then runs on the parent, so the parent
 * becomes the binding's root. bind looks up seven required children in a fixed order and throws on
 * the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FrameLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutBottomTwoStyleAddButtonBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind, so it is typed as
   * View, not as a specific layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Left and right frames share a type and differ only by id, like the two labels below.
   */
  @NonNull
  public final FrameLayoutTouchChangeAlpha flBottomLeft;

  @NonNull
  public final FrameLayoutTouchChangeAlpha flBottomRight;

  /**
   * Found by id, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvBottomLeft;

  @NonNull
  public final AppCompatTextView tvBottomRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTemp;

  private LayoutBottomTwoStyleAddButtonBinding(@NonNull View rootView,
      @NonNull FrameLayoutTouchChangeAlpha flBottomLeft,
      @NonNull FrameLayoutTouchChangeAlpha flBottomRight, @NonNull LinearLayout llContent,
      @NonNull AppCompatTextView tvBottomLeft, @NonNull AppCompatTextView tvBottomRight,
      @NonNull View viewLine, @NonNull View viewLineTemp) {
    this.rootView = rootView;
    this.flBottomLeft = flBottomLeft;
    this.flBottomRight = flBottomRight;
    this.llContent = llContent;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.viewLine = viewLine;
    this.viewLineTemp = viewLineTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed in, not a layout-specific root; removing it detaches the
    // caller's parent, not only these views.
    return rootView;
  }

  @NonNull
  public static LayoutBottomTwoStyleAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check fails with the message
    // parent before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is required, because bind searches parent
    // for the new children.
    inflater.inflate(R.layout.layout_bottom_two_style_add_button, parent);
    // The lookups cover parent's whole tree, so any views parent already had under the same ids
    // are candidates too.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomTwoStyleAddButtonBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_bottom_left;
      // No root cast happens in this bind, so any View type works as the root; only the children's
      // types are checked.
      FrameLayoutTouchChangeAlpha flBottomLeft = rootView.findViewById(id);
      if (flBottomLeft == null) {
        break missingId;
      }

      id = R.id.fl_bottom_right;
      FrameLayoutTouchChangeAlpha flBottomRight = rootView.findViewById(id);
      if (flBottomRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      // Typed as AppCompatTextView; a plain TextView under this id fails with ClassCastException
      // rather than the missing-view error.
      AppCompatTextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      AppCompatTextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_temp;
      View viewLineTemp = rootView.findViewById(id);
      if (viewLineTemp == null) {
        break missingId;
      }

      // rootView is passed through uncast, so it stays whatever view was searched.
      return new LayoutBottomTwoStyleAddButtonBinding(rootView, flBottomLeft, flBottomRight,
          llContent, tvBottomLeft, tvBottomRight, viewLine, viewLineTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ll_content is missing, both frames have been found, and the message names
    // ll_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
