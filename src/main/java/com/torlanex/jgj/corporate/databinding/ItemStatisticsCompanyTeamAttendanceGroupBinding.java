/*
 * Binds the item_statistics_company_team_attendance_group layout, a ConstraintLayout root with
 * nine children: an ImageView, a RoundeImageHashCodeTextLayout, six TextViews and a plain View.
 * inflate creates the tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up the nine ids in a fixed order and returns a binding only if
 * all nine are found. If one is absent, it throws a NullPointerException that names the first
 * missing id, so a binding never exists with only some of its views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemStatisticsCompanyTeamAttendanceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared with a library widget type; bind assigns the found view to this type, so a view of a
   * different class under iv_head_icon throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout ivHeadIcon;

  @NonNull
  public final TextView tvGoWorkTime;

  @NonNull
  public final TextView tvLaboursName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuitWorkTime;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind, with all nine children already checked for null.
   */
  private ItemStatisticsCompanyTeamAttendanceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundeImageHashCodeTextLayout ivHeadIcon,
      @NonNull TextView tvGoWorkTime, @NonNull TextView tvLaboursName, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvQuitWorkTime, @NonNull TextView tvRealName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHeadIcon = ivHeadIcon;
    this.tvGoWorkTime = tvGoWorkTime;
    this.tvLaboursName = tvLaboursName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvQuitWorkTime = tvQuitWorkTime;
    this.tvRealName = tvRealName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCompanyTeamAttendanceGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamAttendanceGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the addView
    // below attaches the root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_company_team_attendance_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamAttendanceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups from iv_arrow to view_line; the first null breaks out, skipping the rest. For
    // example, if tv_phone is absent, id keeps R.id.tv_phone, and tv_quit_work_time, tv_real_name
    // and view_line are never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      RoundeImageHashCodeTextLayout ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_work_time;
      TextView tvGoWorkTime = rootView.findViewById(id);
      if (tvGoWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_labours_name;
      TextView tvLaboursName = rootView.findViewById(id);
      if (tvLaboursName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quit_work_time;
      TextView tvQuitWorkTime = rootView.findViewById(id);
      if (tvQuitWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so it must be that type or this line
      // throws ClassCastException.
      return new ItemStatisticsCompanyTeamAttendanceGroupBinding((ConstraintLayout) rootView,
          ivArrow, ivHeadIcon, tvGoWorkTime, tvLaboursName, tvNum, tvPhone, tvQuitWorkTime,
          tvRealName, viewLine);
    }
    // Only a break reaches this line; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
