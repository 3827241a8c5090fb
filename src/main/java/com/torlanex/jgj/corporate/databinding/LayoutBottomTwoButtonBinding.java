/*
 * Wraps layout_bottom_two_button: a root LinearLayout holding left and right
 * TextViewTouchChangeAlpha labels and two plain divider Views. Callers use inflate, which
 * optionally attaches and then calls bind, or call bind directly on an existing root. bind first
 * casts the root into llBottom and then looks up the four children in declared order. Any miss
 * throws a NullPointerException naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutBottomTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextViewTouchChangeAlpha tvBottomLeft;

  @NonNull
  public final TextViewTouchChangeAlpha tvBottomRight;

  /**
   * Typed as plain View, so any view type under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTemp;

  private LayoutBottomTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextViewTouchChangeAlpha tvBottomLeft,
      @NonNull TextViewTouchChangeAlpha tvBottomRight, @NonNull View viewLine,
      @NonNull View viewLineTemp) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.viewLine = viewLine;
    this.viewLineTemp = viewLineTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, the only combination in which no parent is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_two_button, parent, false);
    // When attach is true, the root is added as the last child of parent using the layout params
    // the inflater derived from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTwoButtonBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout fails before any child lookup and its ids
      // are never checked.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_bottom_left;
      // Both labels share one widget type; only the id tells left from right, so swapping ids in
      // the layout would silently swap the fields.
      TextViewTouchChangeAlpha tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextViewTouchChangeAlpha tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_temp;
      // The final required child; reaching the constructor means all four lookups returned
      // non-null views.
      View viewLineTemp = rootView.findViewById(id);
      if (viewLineTemp == null) {
        break missingId;
      }

      return new LayoutBottomTwoButtonBinding((LinearLayout) rootView, llBottom, tvBottomLeft,
          tvBottomRight, viewLine, viewLineTemp);
    }
    // Example: with view_line present but view_line_temp missing, the last assignment made id
    // R.id.view_line_temp, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
