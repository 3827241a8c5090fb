/*
 * Binds the data-export layout: it inflates it, or takes an existing root, and resolves a
 * RecyclerView, two touch-aware time text views and a tip text view. bind looks these up in a
 * fixed order and throws with the first missing id's resource name, so a returned binding has no
 * null fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityDataExportBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The list view; its adapter and layout manager are not set here and must be set by the caller.
   */
  public final RecyclerView recyclerView;

  public final TextViewTouchChangeAlpha tvEndTime;

  public final TextViewTouchChangeAlpha tvStartTime;

  public final TextView tvTip;

  private ActivityDataExportBinding(LinearLayout rootView, RecyclerView recyclerView,
      TextViewTouchChangeAlpha tvEndTime, TextViewTouchChangeAlpha tvStartTime, TextView tvTip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDataExportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Manual attaching after inflation means parent must be non-null when attachToParent is true.
   */
  public static ActivityDataExportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDataExportBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is recorded before each lookup. For example, if tv_start_time is missing,
    // recycler_view and tv_end_time are found first and id names tv_start_time when the block
    // breaks.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextViewTouchChangeAlpha tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextViewTouchChangeAlpha tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityDataExportBinding((LinearLayout) rootView, recyclerView, tvEndTime,
          tvStartTime, tvTip);
    }
    // The exception text carries the readable resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
