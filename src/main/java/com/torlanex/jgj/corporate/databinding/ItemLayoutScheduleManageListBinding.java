/*
 * Binds a schedule-list row: a LinearLayout root holding a ScheduleProgressLayout and two
 * TextViews for name and time. inflate loads item_layout_schedule_manage_list and passes the root
 * to bind. bind resolves the three children in order and throws, naming the first absent ID,
 * before any binding exists. A caller holding an already inflated row can call bind directly.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.schedulemanage.widget.ScheduleProgressLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemLayoutScheduleManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the layout, so the view found at progress_layout must be a
   * ScheduleProgressLayout. Any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final ScheduleProgressLayout progressLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLayoutScheduleManageListBinding(@NonNull LinearLayout rootView,
      @NonNull ScheduleProgressLayout progressLayout, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutScheduleManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutScheduleManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached here. Attachment goes through
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_schedule_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutScheduleManageListBinding bind(@NonNull View rootView) {
    int id;
    // If progress_layout is missing, the block exits at once with id set to it. tv_name and
    // tv_time are not searched, and the message names progress_layout.
    missingId: {
      id = R.id.progress_layout;
      ScheduleProgressLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLayoutScheduleManageListBinding((LinearLayout) rootView, progressLayout,
          tvName, tvTime);
    }
    // getResourceName converts the failed integer ID to readable "package:type/entry" text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
