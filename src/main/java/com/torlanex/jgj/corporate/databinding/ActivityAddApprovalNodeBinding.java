/*
 * Holds the views of the activity_add_approval_node layout, whose root is a LinearLayout, behind
 * typed fields. inflate builds the view tree and passes it to bind. bind looks up the three
 * required children by id, throws on the first one that is absent, and otherwise hands them to the
 * private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddApprovalNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not found by id but is the view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnDelete;

  @NonNull
  public final FrameLayout commonFrameLayout;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityAddApprovalNodeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnDelete, @NonNull FrameLayout commonFrameLayout,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.commonFrameLayout = commonFrameLayout;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApprovalNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApprovalNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the LinearLayout root rather than
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_approval_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApprovalNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order btn_delete, common_frame_layout, fl_container; a missing earlier view
      // hides any later gap from the message.
      id = R.id.btn_delete;
      BottomOneButtonLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.common_frame_layout;
      FrameLayout commonFrameLayout = rootView.findViewById(id);
      if (commonFrameLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityAddApprovalNodeBinding((LinearLayout) rootView, btnDelete,
          commonFrameLayout, flContainer);
    }
    // Reached only by break; getResourceName turns the failing id into its full resource name, for
    // example one ending in id/fl_container when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
