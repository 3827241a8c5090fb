/*
 * Binds the item_plan_schedule_list layout, rooted in a ConstraintLayout, to six typed view
 * fields. inflate builds the layout and hands the root to bind. bind looks up each id in turn,
 * stopping at the first absent one with a NullPointerException that gives its resource name. The
 * private constructor is called only from bind, so no field of a returned instance is null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemPlanScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTemp1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Typed only as View, so callers get the plain View API on it.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTemp2;

  private ItemPlanScheduleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTemp1, @NonNull TextView tvContent, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull View viewLine, @NonNull View viewTemp2) {
    this.rootView = rootView;
    this.llTemp1 = llTemp1;
    this.tvContent = tvContent;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.viewLine = viewLine;
    this.viewTemp2 = viewTemp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater build layout parameters for parent
    // while returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_plan_schedule_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanScheduleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ll_temp_1 and tv_content are found but tv_time_end is absent, id equals
    // R.id.tv_time_end at the break, and tv_time_start, view_line and view_temp_2 are not looked
    // up.
    missingId: {
      id = R.id.ll_temp_1;
      LinearLayout llTemp1 = rootView.findViewById(id);
      if (llTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_temp_2;
      View viewTemp2 = rootView.findViewById(id);
      if (viewTemp2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all six lookups succeed.
      return new ItemPlanScheduleListBinding((ConstraintLayout) rootView, llTemp1, tvContent,
          tvTimeEnd, tvTimeStart, viewLine, viewTemp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
