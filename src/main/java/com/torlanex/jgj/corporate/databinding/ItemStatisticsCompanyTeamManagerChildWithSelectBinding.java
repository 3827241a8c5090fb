/*
 * Binds the item_statistics_company_team_manager_child_with_select layout, whose root is a
 * FlowTagView holding seven JGJUIFrameLayouts and seven TextViews. Each frame has a matching
 * TextView under a parallel id, such as fl_late and tv_late. The llAllTag field is the root
 * itself, cast, rather than a found child, so it and getRoot return one object. inflate builds the
 * tree and defers to bind, which looks up fourteen ids in a fixed order. bind returns a binding
 * only if all fourteen exist; otherwise it throws naming the first one that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FlowTagView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;

public final class ItemStatisticsCompanyTeamManagerChildWithSelectBinding implements ViewBinding {
  /**
   * The root is a custom FlowTagView, so getRoot returns that type rather than a platform layout.
   */
  @NonNull
  private final FlowTagView rootView;

  @NonNull
  public final JGJUIFrameLayout flAbsenteeism;

  @NonNull
  public final JGJUIFrameLayout flAttendance;

  @NonNull
  public final JGJUIFrameLayout flAttendanceNo;

  @NonNull
  public final JGJUIFrameLayout flLate;

  @NonNull
  public final JGJUIFrameLayout flLeaveEarly;

  @NonNull
  public final JGJUIFrameLayout flMissingCard;

  @NonNull
  public final JGJUIFrameLayout flOutworker;

  /**
   * Same object as rootView; code that uses either one acts on the root of the item.
   */
  @NonNull
  public final FlowTagView llAllTag;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceNo;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLeaveEarly;

  @NonNull
  public final TextView tvMissingCard;

  @NonNull
  public final TextView tvOutworker;

  /**
   * Private; bind passes the root both as rootView and as llAllTag, after null-checking the
   * fourteen children.
   */
  private ItemStatisticsCompanyTeamManagerChildWithSelectBinding(@NonNull FlowTagView rootView,
      @NonNull JGJUIFrameLayout flAbsenteeism, @NonNull JGJUIFrameLayout flAttendance,
      @NonNull JGJUIFrameLayout flAttendanceNo, @NonNull JGJUIFrameLayout flLate,
      @NonNull JGJUIFrameLayout flLeaveEarly, @NonNull JGJUIFrameLayout flMissingCard,
      @NonNull JGJUIFrameLayout flOutworker, @NonNull FlowTagView llAllTag,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAttendance,
      @NonNull TextView tvAttendanceNo, @NonNull TextView tvLate, @NonNull TextView tvLeaveEarly,
      @NonNull TextView tvMissingCard, @NonNull TextView tvOutworker) {
    this.rootView = rootView;
    this.flAbsenteeism = flAbsenteeism;
    this.flAttendance = flAttendance;
    this.flAttendanceNo = flAttendanceNo;
    this.flLate = flLate;
    this.flLeaveEarly = flLeaveEarly;
    this.flMissingCard = flMissingCard;
    this.flOutworker = flOutworker;
    this.llAllTag = llAllTag;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceNo = tvAttendanceNo;
    this.tvLate = tvLate;
    this.tvLeaveEarly = tvLeaveEarly;
    this.tvMissingCard = tvMissingCard;
    this.tvOutworker = tvOutworker;
  }

  @Override
  @NonNull
  public FlowTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerChildWithSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerChildWithSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_company_team_manager_child_with_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCompanyTeamManagerChildWithSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven fl_ lookups run first, then the root cast, then the seven tv_ lookups; for
    // example, if fl_outworker is missing, the exception names it and no tv_ id is searched.
    missingId: {
      id = R.id.fl_absenteeism;
      JGJUIFrameLayout flAbsenteeism = rootView.findViewById(id);
      if (flAbsenteeism == null) {
        break missingId;
      }

      id = R.id.fl_attendance;
      JGJUIFrameLayout flAttendance = rootView.findViewById(id);
      if (flAttendance == null) {
        break missingId;
      }

      id = R.id.fl_attendance_no;
      JGJUIFrameLayout flAttendanceNo = rootView.findViewById(id);
      if (flAttendanceNo == null) {
        break missingId;
      }

      id = R.id.fl_late;
      JGJUIFrameLayout flLate = rootView.findViewById(id);
      if (flLate == null) {
        break missingId;
      }

      id = R.id.fl_leave_early;
      JGJUIFrameLayout flLeaveEarly = rootView.findViewById(id);
      if (flLeaveEarly == null) {
        break missingId;
      }

      id = R.id.fl_missing_card;
      JGJUIFrameLayout flMissingCard = rootView.findViewById(id);
      if (flMissingCard == null) {
        break missingId;
      }

      id = R.id.fl_outworker;
      JGJUIFrameLayout flOutworker = rootView.findViewById(id);
      if (flOutworker == null) {
        break missingId;
      }

      // Placed between the two groups of lookups, so a root that is not a FlowTagView throws
      // ClassCastException only after all seven frames are found; if a frame is missing, the
      // missing-view exception comes first.
      FlowTagView llAllTag = (FlowTagView) rootView;

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = rootView.findViewById(id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_no;
      TextView tvAttendanceNo = rootView.findViewById(id);
      if (tvAttendanceNo == null) {
        break missingId;
      }

      id = R.id.tv_late;
      TextView tvLate = rootView.findViewById(id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_leave_early;
      TextView tvLeaveEarly = rootView.findViewById(id);
      if (tvLeaveEarly == null) {
        break missingId;
      }

      id = R.id.tv_missing_card;
      TextView tvMissingCard = rootView.findViewById(id);
      if (tvMissingCard == null) {
        break missingId;
      }

      id = R.id.tv_outworker;
      TextView tvOutworker = rootView.findViewById(id);
      if (tvOutworker == null) {
        break missingId;
      }

      // The root is cast to FlowTagView again, and the result is the same object as llAllTag.
      return new ItemStatisticsCompanyTeamManagerChildWithSelectBinding((FlowTagView) rootView,
          flAbsenteeism, flAttendance, flAttendanceNo, flLate, flLeaveEarly, flMissingCard,
          flOutworker, llAllTag, tvAbsenteeism, tvAttendance, tvAttendanceNo, tvLate, tvLeaveEarly,
          tvMissingCard, tvOutworker);
    }
    // Reached only by a break; id was last set to the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
