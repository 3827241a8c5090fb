/*
 * Binds a bottom bar of two buttons with a middle view, plus a container frame, all inflated
 * straight into a caller-supplied parent rather than under a root of their own. inflate adds the
 * layout's views to that parent and then calls bind on the parent itself. The parent therefore
 * becomes the holder's root, and all five child lookups search its subtree. bind checks the
 * children in a fixed order and throws naming the first missing id. Otherwise it stores each
 * reference in a final field.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentDoubleContainedButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When created through inflate that is the parent, so the
   * field is a plain View and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btBottomEnd;

  @NonNull
  public final AppCompatButton btBottomStart;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * Looked up as a plain View, so any view type carrying view_middle is accepted.
   */
  @NonNull
  public final View viewMiddle;

  private ScaffoldContentDoubleContainedButtonBinding(@NonNull View rootView,
      @NonNull AppCompatButton btBottomEnd, @NonNull AppCompatButton btBottomStart,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llBottomContainer,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btBottomEnd = btBottomEnd;
    this.btBottomStart = btBottomStart;
    this.flContainer = flContainer;
    this.llBottomContainer = llBottomContainer;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required here: this is the only inflate entry point, and it always inflates into
   * the given parent.
   */
  @NonNull
  public static ScaffoldContentDoubleContainedButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the parameter name when a caller passes null despite the annotation, before
    // the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The returned view is not kept because bind searches parent instead.
    inflater.inflate(R.layout.scaffold_content_double_contained_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentDoubleContainedButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is end button, start button, container, bottom bar, then middle view. The first
    // null leaves the block, so only one missing id is reported.
    missingId: {
      id = R.id.bt_bottom_end;
      AppCompatButton btBottomEnd = rootView.findViewById(id);
      if (btBottomEnd == null) {
        break missingId;
      }

      id = R.id.bt_bottom_start;
      AppCompatButton btBottomStart = rootView.findViewById(id);
      if (btBottomStart == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new ScaffoldContentDoubleContainedButtonBinding(rootView, btBottomEnd, btBottomStart,
          flContainer, llBottomContainer, viewMiddle);
    }
    // For example, if both buttons and fl_container are found but ll_bottom_container is not, id
    // holds R.id.ll_bottom_container and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
