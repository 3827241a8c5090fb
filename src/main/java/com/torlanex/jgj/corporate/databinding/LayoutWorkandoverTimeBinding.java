/*
 * Gives typed, named access to the views of the layout_workandover_time layout, whose root must be
 * a LinearLayout. The inflate methods build the view tree and then pass its root to bind; callers
 * that already hold an inflated root can call bind directly. bind looks up each child by resource
 * ID and passes the root and every found view to the private constructor, which stores them in
 * final fields. If any required view is absent, bind throws instead of returning a partly filled
 * object, so a returned instance has all of its fields set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every other view is
 * exposed as a public final field, so the set of views is fixed when the object is built.
 */
public final class LayoutWorkandoverTimeBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout; linWorkandoverTime points at
   * this same object.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each public view field holds the view bind found under the matching R.id: for example,
   * imgCheckAmpm comes from R.id.img_check_ampm. Because the fields are final, binding a different
   * tree needs a new instance.
   */
  @NonNull public final ImageView imgCheckAmpm;

  @NonNull public final ImageView imgCheckAmpmAmpm;

  @NonNull public final ImageView imgHalfOverTime;

  @NonNull public final ImageView imgHalfOvertimeDivider;

  @NonNull public final ImageView imgHalfTime;

  @NonNull public final ImageView imgHalfTimeDivider;

  @NonNull public final ImageView imgOneTime;

  @NonNull public final ImageView imgSelectOvertime;

  @NonNull public final ImageView imgSelectWorkTime;

  @NonNull public final ImageView imgSelectWorkTimeAm;

  @NonNull public final ImageView imgSelectWorkTimePm;

  @NonNull public final ImageView imgZeroOvertime;

  @NonNull public final ImageView imgZeroTime;

  @NonNull public final LinearLayout linChangeWorkTimeType;

  @NonNull public final LinearLayout linChangeWorkTimeTypeAmpm;

  @NonNull public final LinearLayout linHalfOvertime;

  @NonNull public final LinearLayout linHalfTime;

  @NonNull public final LinearLayout linOneTime;

  @NonNull public final LinearLayout linSelectOvertime;

  @NonNull public final LinearLayout linSelectWorkTime;

  @NonNull public final LinearLayout linSelectWorkTimeAm;

  @NonNull public final LinearLayout linSelectWorkTimePm;

  @NonNull public final LinearLayout linWorkTimeAmpm;

  @NonNull public final LinearLayout linWorkTimeWorkday;

  /**
   * Unlike the other fields, this one is not found with findViewById. bind assigns the root view
   * itself, so it and getRoot() return the identical LinearLayout.
   */
  @NonNull public final LinearLayout linWorkandoverTime;

  @NonNull public final LinearLayout linZeroOvertime;

  @NonNull public final LinearLayout linZeroTime;

  @NonNull public final TextView tvChangeWorkTimeType;

  @NonNull public final TextView tvChangeWorkTimeTypeAmpm;

  @NonNull public final TextView tvHalfOvertime;

  @NonNull public final TextView tvHalfTime;

  @NonNull public final TextView tvOneTime;

  @NonNull public final TextView tvSelectOverTime;

  @NonNull public final TextView tvSelectWorkTime;

  @NonNull public final TextView tvSelectWorkTimeAm;

  @NonNull public final TextView tvSelectWorkTimePm;

  @NonNull public final TextView tvWorkTimeHint;

  @NonNull public final TextView tvZeroOvertime;

  @NonNull public final TextView tvZeroTime;

  /**
   * Only bind calls this, and only after every lookup returned a view. The parameter order must
   * match the argument order in bind exactly: many parameters share a type, so swapping two would
   * still compile but would wire the wrong view to a field.
   */
  private LayoutWorkandoverTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAmpm, @NonNull ImageView imgCheckAmpmAmpm,
      @NonNull ImageView imgHalfOverTime, @NonNull ImageView imgHalfOvertimeDivider,
      @NonNull ImageView imgHalfTime, @NonNull ImageView imgHalfTimeDivider,
      @NonNull ImageView imgOneTime, @NonNull ImageView imgSelectOvertime,
      @NonNull ImageView imgSelectWorkTime, @NonNull ImageView imgSelectWorkTimeAm,
      @NonNull ImageView imgSelectWorkTimePm, @NonNull ImageView imgZeroOvertime,
      @NonNull ImageView imgZeroTime, @NonNull LinearLayout linChangeWorkTimeType,
      @NonNull LinearLayout linChangeWorkTimeTypeAmpm, @NonNull LinearLayout linHalfOvertime,
      @NonNull LinearLayout linHalfTime, @NonNull LinearLayout linOneTime,
      @NonNull LinearLayout linSelectOvertime, @NonNull LinearLayout linSelectWorkTime,
      @NonNull LinearLayout linSelectWorkTimeAm, @NonNull LinearLayout linSelectWorkTimePm,
      @NonNull LinearLayout linWorkTimeAmpm, @NonNull LinearLayout linWorkTimeWorkday,
      @NonNull LinearLayout linWorkandoverTime, @NonNull LinearLayout linZeroOvertime,
      @NonNull LinearLayout linZeroTime, @NonNull TextView tvChangeWorkTimeType,
      @NonNull TextView tvChangeWorkTimeTypeAmpm, @NonNull TextView tvHalfOvertime,
      @NonNull TextView tvHalfTime, @NonNull TextView tvOneTime, @NonNull TextView tvSelectOverTime,
      @NonNull TextView tvSelectWorkTime, @NonNull TextView tvSelectWorkTimeAm,
      @NonNull TextView tvSelectWorkTimePm, @NonNull TextView tvWorkTimeHint,
      @NonNull TextView tvZeroOvertime, @NonNull TextView tvZeroTime) {
    // These are plain reference assignments, so each field aliases a live view in the inflated
    // tree. Changing text or visibility through a field changes what that tree displays.
    this.rootView = rootView;
    this.imgCheckAmpm = imgCheckAmpm;
    this.imgCheckAmpmAmpm = imgCheckAmpmAmpm;
    this.imgHalfOverTime = imgHalfOverTime;
    this.imgHalfOvertimeDivider = imgHalfOvertimeDivider;
    this.imgHalfTime = imgHalfTime;
    this.imgHalfTimeDivider = imgHalfTimeDivider;
    this.imgOneTime = imgOneTime;
    this.imgSelectOvertime = imgSelectOvertime;
    this.imgSelectWorkTime = imgSelectWorkTime;
    this.imgSelectWorkTimeAm = imgSelectWorkTimeAm;
    this.imgSelectWorkTimePm = imgSelectWorkTimePm;
    this.imgZeroOvertime = imgZeroOvertime;
    this.imgZeroTime = imgZeroTime;
    this.linChangeWorkTimeType = linChangeWorkTimeType;
    this.linChangeWorkTimeTypeAmpm = linChangeWorkTimeTypeAmpm;
    this.linHalfOvertime = linHalfOvertime;
    this.linHalfTime = linHalfTime;
    this.linOneTime = linOneTime;
    this.linSelectOvertime = linSelectOvertime;
    this.linSelectWorkTime = linSelectWorkTime;
    this.linSelectWorkTimeAm = linSelectWorkTimeAm;
    this.linSelectWorkTimePm = linSelectWorkTimePm;
    this.linWorkTimeAmpm = linWorkTimeAmpm;
    this.linWorkTimeWorkday = linWorkTimeWorkday;
    this.linWorkandoverTime = linWorkandoverTime;
    this.linZeroOvertime = linZeroOvertime;
    this.linZeroTime = linZeroTime;
    this.tvChangeWorkTimeType = tvChangeWorkTimeType;
    this.tvChangeWorkTimeTypeAmpm = tvChangeWorkTimeTypeAmpm;
    this.tvHalfOvertime = tvHalfOvertime;
    this.tvHalfTime = tvHalfTime;
    this.tvOneTime = tvOneTime;
    this.tvSelectOverTime = tvSelectOverTime;
    this.tvSelectWorkTime = tvSelectWorkTime;
    this.tvSelectWorkTimeAm = tvSelectWorkTimeAm;
    this.tvSelectWorkTimePm = tvSelectWorkTimePm;
    this.tvWorkTimeHint = tvWorkTimeHint;
    this.tvZeroOvertime = tvZeroOvertime;
    this.tvZeroTime = tvZeroTime;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached. With no parent,
   * LayoutInflater cannot build LayoutParams for the root, and the root's layout_* attributes are
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutWorkandoverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a parent supply LayoutParams for the root. A parent can be given for that purpose while
   * attachToParent is false, leaving the caller to add the view later.
   */
  @NonNull
  public static LayoutWorkandoverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search and cast the wrong view. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_workandover_time, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after attaching. findViewById searches only the root's own subtree, so adding the root
    // to a parent does not change what bind finds.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. A tree missing any listed ID ends in a
   * NullPointerException, and a root that is not a LinearLayout fails with a ClassCastException at
   * the first cast.
   */
  @NonNull
  public static LayoutWorkandoverTimeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one ends the lookup and its ID is reported.
    int id;
    // Breaking out of this labeled block skips the return and goes to the error code below. id is
    // declared outside the block so it still holds the ID of the lookup that failed. Example: if
    // img_check_ampm is found but img_check_ampm_ampm is not, id equals R.id.img_check_ampm_ampm
    // at the break, and that name goes into the message.
    missingId: {
      id = R.id.img_check_ampm;
      // findViewById checks the root and all its descendants and returns null when nothing
      // matches. The result's type is inferred from the assignment, so a view with this ID that is
      // not an ImageView causes a ClassCastException here rather than a null.
      ImageView imgCheckAmpm = rootView.findViewById(id);
      if (imgCheckAmpm == null) {
        break missingId;
      }

      id = R.id.img_check_ampm_ampm;
      ImageView imgCheckAmpmAmpm = rootView.findViewById(id);
      if (imgCheckAmpmAmpm == null) {
        break missingId;
      }

      id = R.id.img_half_over_time;
      ImageView imgHalfOverTime = rootView.findViewById(id);
      if (imgHalfOverTime == null) {
        break missingId;
      }

      id = R.id.img_half_overtime_divider;
      ImageView imgHalfOvertimeDivider = rootView.findViewById(id);
      if (imgHalfOvertimeDivider == null) {
        break missingId;
      }

      id = R.id.img_half_time;
      ImageView imgHalfTime = rootView.findViewById(id);
      if (imgHalfTime == null) {
        break missingId;
      }

      id = R.id.img_half_time_divider;
      ImageView imgHalfTimeDivider = rootView.findViewById(id);
      if (imgHalfTimeDivider == null) {
        break missingId;
      }

      id = R.id.img_one_time;
      ImageView imgOneTime = rootView.findViewById(id);
      if (imgOneTime == null) {
        break missingId;
      }

      id = R.id.img_select_overtime;
      ImageView imgSelectOvertime = rootView.findViewById(id);
      if (imgSelectOvertime == null) {
        break missingId;
      }

      id = R.id.img_select_work_time;
      ImageView imgSelectWorkTime = rootView.findViewById(id);
      if (imgSelectWorkTime == null) {
        break missingId;
      }

      id = R.id.img_select_work_time_am;
      ImageView imgSelectWorkTimeAm = rootView.findViewById(id);
      if (imgSelectWorkTimeAm == null) {
        break missingId;
      }

      id = R.id.img_select_work_time_pm;
      ImageView imgSelectWorkTimePm = rootView.findViewById(id);
      if (imgSelectWorkTimePm == null) {
        break missingId;
      }

      id = R.id.img_zero_overtime;
      ImageView imgZeroOvertime = rootView.findViewById(id);
      if (imgZeroOvertime == null) {
        break missingId;
      }

      id = R.id.img_zero_time;
      ImageView imgZeroTime = rootView.findViewById(id);
      if (imgZeroTime == null) {
        break missingId;
      }

      id = R.id.lin_change_work_time_type;
      LinearLayout linChangeWorkTimeType = rootView.findViewById(id);
      if (linChangeWorkTimeType == null) {
        break missingId;
      }

      id = R.id.lin_change_work_time_type_ampm;
      LinearLayout linChangeWorkTimeTypeAmpm = rootView.findViewById(id);
      if (linChangeWorkTimeTypeAmpm == null) {
        break missingId;
      }

      id = R.id.lin_half_overtime;
      LinearLayout linHalfOvertime = rootView.findViewById(id);
      if (linHalfOvertime == null) {
        break missingId;
      }

      id = R.id.lin_half_time;
      LinearLayout linHalfTime = rootView.findViewById(id);
      if (linHalfTime == null) {
        break missingId;
      }

      id = R.id.lin_one_time;
      LinearLayout linOneTime = rootView.findViewById(id);
      if (linOneTime == null) {
        break missingId;
      }

      id = R.id.lin_select_overtime;
      LinearLayout linSelectOvertime = rootView.findViewById(id);
      if (linSelectOvertime == null) {
        break missingId;
      }

      id = R.id.lin_select_work_time;
      LinearLayout linSelectWorkTime = rootView.findViewById(id);
      if (linSelectWorkTime == null) {
        break missingId;
      }

      id = R.id.lin_select_work_time_am;
      LinearLayout linSelectWorkTimeAm = rootView.findViewById(id);
      if (linSelectWorkTimeAm == null) {
        break missingId;
      }

      id = R.id.lin_select_work_time_pm;
      LinearLayout linSelectWorkTimePm = rootView.findViewById(id);
      if (linSelectWorkTimePm == null) {
        break missingId;
      }

      id = R.id.lin_work_time_ampm;
      LinearLayout linWorkTimeAmpm = rootView.findViewById(id);
      if (linWorkTimeAmpm == null) {
        break missingId;
      }

      id = R.id.lin_work_time_workday;
      LinearLayout linWorkTimeWorkday = rootView.findViewById(id);
      if (linWorkTimeWorkday == null) {
        break missingId;
      }

      // Takes the root itself with no lookup and no null check. The cast throws a
      // ClassCastException if the root is not a LinearLayout, and it runs only after the
      // twenty-four lookups above have succeeded. id still holds the previous ID, but nothing
      // reads it on this path.
      LinearLayout linWorkandoverTime = (LinearLayout) rootView;

      id = R.id.lin_zero_overtime;
      LinearLayout linZeroOvertime = rootView.findViewById(id);
      if (linZeroOvertime == null) {
        break missingId;
      }

      id = R.id.lin_zero_time;
      LinearLayout linZeroTime = rootView.findViewById(id);
      if (linZeroTime == null) {
        break missingId;
      }

      id = R.id.tv_change_work_time_type;
      TextView tvChangeWorkTimeType = rootView.findViewById(id);
      if (tvChangeWorkTimeType == null) {
        break missingId;
      }

      id = R.id.tv_change_work_time_type_ampm;
      TextView tvChangeWorkTimeTypeAmpm = rootView.findViewById(id);
      if (tvChangeWorkTimeTypeAmpm == null) {
        break missingId;
      }

      id = R.id.tv_half_overtime;
      TextView tvHalfOvertime = rootView.findViewById(id);
      if (tvHalfOvertime == null) {
        break missingId;
      }

      id = R.id.tv_half_time;
      TextView tvHalfTime = rootView.findViewById(id);
      if (tvHalfTime == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_select_over_time;
      TextView tvSelectOverTime = rootView.findViewById(id);
      if (tvSelectOverTime == null) {
        break missingId;
      }

      id = R.id.tv_select_work_time;
      TextView tvSelectWorkTime = rootView.findViewById(id);
      if (tvSelectWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_select_work_time_am;
      TextView tvSelectWorkTimeAm = rootView.findViewById(id);
      if (tvSelectWorkTimeAm == null) {
        break missingId;
      }

      id = R.id.tv_select_work_time_pm;
      TextView tvSelectWorkTimePm = rootView.findViewById(id);
      if (tvSelectWorkTimePm == null) {
        break missingId;
      }

      id = R.id.tv_work_time_hint;
      TextView tvWorkTimeHint = rootView.findViewById(id);
      if (tvWorkTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_zero_overtime;
      TextView tvZeroOvertime = rootView.findViewById(id);
      if (tvZeroOvertime == null) {
        break missingId;
      }

      id = R.id.tv_zero_time;
      TextView tvZeroTime = rootView.findViewById(id);
      if (tvZeroTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again, and it is the same
      // object already stored as linWorkandoverTime.
      return new LayoutWorkandoverTimeBinding((LinearLayout) rootView, imgCheckAmpm,
          imgCheckAmpmAmpm, imgHalfOverTime, imgHalfOvertimeDivider, imgHalfTime,
          imgHalfTimeDivider, imgOneTime, imgSelectOvertime, imgSelectWorkTime, imgSelectWorkTimeAm,
          imgSelectWorkTimePm, imgZeroOvertime, imgZeroTime, linChangeWorkTimeType,
          linChangeWorkTimeTypeAmpm, linHalfOvertime, linHalfTime, linOneTime, linSelectOvertime,
          linSelectWorkTime, linSelectWorkTimeAm, linSelectWorkTimePm, linWorkTimeAmpm,
          linWorkTimeWorkday, linWorkandoverTime, linZeroOvertime, linZeroTime, tvChangeWorkTimeType,
          tvChangeWorkTimeTypeAmpm, tvHalfOvertime, tvHalfTime, tvOneTime, tvSelectOverTime,
          tvSelectWorkTime, tvSelectWorkTimeAm, tvSelectWorkTimePm, tvWorkTimeHint, tvZeroOvertime,
          tvZeroTime);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view instead of showing a raw integer. For an ID the resources do not contain,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull contract. A tree without
    // tv_zero_time, for example, produces a message ending in ":id/tv_zero_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
