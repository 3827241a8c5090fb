/*
 * Wraps one inflated R.layout.layout_head_inspection_plan tree and keeps typed references to its
 * LinearLayout root and five views found by id. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass a tree they inflated themselves straight to bind.
 * bind does every lookup first, so a binding only exists once all five views have been found.
 * After that the references are final and are never looked up again.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class LayoutHeadInspectionPlanBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's outermost view must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final RadioButton rbContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private LayoutHeadInspectionPlanBinding(@NonNull LinearLayout rootView,
      @NonNull WrapGridview gridView, @NonNull RadioButton rbContent, @NonNull TextView tvLevel,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.rbContent = rbContent;
    this.tvLevel = tvLevel;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadInspectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadInspectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; attachToRoot
    // stays false, and any attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.layout_head_inspection_plan, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadInspectionPlanBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported; for example, a
      // tree lacking both rb_content and tv_time fails naming rb_content.
      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rb_content;
      RadioButton rbContent = rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHeadInspectionPlanBinding((LinearLayout) rootView, gridView, rbContent,
          tvLevel, tvState, tvTime);
    }
    // getResourceName returns the full "package:type/entry" name of the id, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
