/*
 * Gives typed, direct access to the child views of R.layout.layout_workandover_time_modify, so
 * callers skip their own lookups. The inflate methods build the view tree and pass its root to
 * bind. bind finds every required child in a fixed order inside one labeled block. It either
 * returns an instance with every field filled or throws with the name of the first id it could not
 * find. After construction nothing changes: the binding only holds references, and the views
 * belong to whatever hierarchy the root is attached to.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class LayoutWorkandoverTimeModifyBinding implements ViewBinding {
  /**
   * Root of the bound tree: the exact View given to bind, cast to LinearLayout. getRoot returns
   * it, and it is the same object as linWorkandoverTime, so both references reach one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAmpm;

  @NonNull
  public final ImageView imgCheckAmpmAmpm;

  @NonNull
  public final ImageView imgHalfOverTime;

  @NonNull
  public final ImageView imgHalfOvertimeDivider;

  @NonNull
  public final ImageView imgHalfTime;

  @NonNull
  public final ImageView imgHalfTimeDivider;

  @NonNull
  public final ImageView imgOneTime;

  @NonNull
  public final ImageView imgSelectOvertime;

  @NonNull
  public final ImageView imgSelectWorkTime;

  @NonNull
  public final ImageView imgSelectWorkTimeAm;

  @NonNull
  public final ImageView imgSelectWorkTimePm;

  @NonNull
  public final ImageView imgZeroOvertime;

  @NonNull
  public final ImageView imgZeroTime;

  /**
   * Typed as LinearLayout because bind assigns the findViewById result to that type. If the layout
   * put another view class under R.id.lin_change_work_time_type, bind would fail with
   * ClassCastException, not the missing-id NullPointerException.
   */
  @NonNull
  public final LinearLayout linChangeWorkTimeType;

  @NonNull
  public final LinearLayout linChangeWorkTimeTypeAmpm;

  @NonNull
  public final LinearLayout linHalfOvertime;

  @NonNull
  public final LinearLayout linHalfTime;

  @NonNull
  public final LinearLayout linOneTime;

  @NonNull
  public final LinearLayout linSelectOvertime;

  @NonNull
  public final LinearLayout linSelectWorkTime;

  @NonNull
  public final LinearLayout linSelectWorkTimeAm;

  @NonNull
  public final LinearLayout linSelectWorkTimePm;

  @NonNull
  public final LinearLayout linWorkTimeAmpm;

  @NonNull
  public final LinearLayout linWorkTimeWorkday;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always equals getRoot() and
   * no R.id entry is checked for it.
   */
  @NonNull
  public final LinearLayout linWorkandoverTime;

  @NonNull
  public final LinearLayout linZeroOvertime;

  @NonNull
  public final LinearLayout linZeroTime;

  /**
   * Both RelativeLayout fields come from R.id.rea_content and R.id.rea_select_salary_mode, and
   * bind requires each to be present.
   */
  @NonNull
  public final RelativeLayout reaContent;

  @NonNull
  public final RelativeLayout reaSelectSalaryMode;

  @NonNull
  public final TextView tvChangeWorkTimeType;

  @NonNull
  public final TextView tvChangeWorkTimeTypeAmpm;

  @NonNull
  public final TextView tvHalfOvertime;

  @NonNull
  public final TextView tvHalfTime;

  /**
   * Declared as MoneyTextView rather than TextView, so the view under R.id.tv_money must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MoneyTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvOverSalary;

  @NonNull
  public final TextView tvSalartHint;

  @NonNull
  public final TextView tvSelectOverTime;

  @NonNull
  public final TextView tvSelectWorkTime;

  @NonNull
  public final TextView tvSelectWorkTimeAm;

  @NonNull
  public final TextView tvSelectWorkTimePm;

  @NonNull
  public final TextView tvWorkSalary;

  @NonNull
  public final TextView tvWorkSalaryHint;

  @NonNull
  public final TextView tvWorkTimeHint;

  @NonNull
  public final TextView tvZeroOvertime;

  @NonNull
  public final TextView tvZeroTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the call at the end of bind exactly: many
   * parameters share a type, so a swapped pair would still compile but would wire the wrong views.
   */
  private LayoutWorkandoverTimeModifyBinding(@NonNull LinearLayout rootView,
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
      @NonNull LinearLayout linZeroTime, @NonNull RelativeLayout reaContent,
      @NonNull RelativeLayout reaSelectSalaryMode, @NonNull TextView tvChangeWorkTimeType,
      @NonNull TextView tvChangeWorkTimeTypeAmpm, @NonNull TextView tvHalfOvertime,
      @NonNull TextView tvHalfTime, @NonNull MoneyTextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOneTime, @NonNull TextView tvOverSalary, @NonNull TextView tvSalartHint,
      @NonNull TextView tvSelectOverTime, @NonNull TextView tvSelectWorkTime,
      @NonNull TextView tvSelectWorkTimeAm, @NonNull TextView tvSelectWorkTimePm,
      @NonNull TextView tvWorkSalary, @NonNull TextView tvWorkSalaryHint,
      @NonNull TextView tvWorkTimeHint, @NonNull TextView tvZeroOvertime,
      @NonNull TextView tvZeroTime) {
    // Plain field copies with no checks of their own; validation happened in bind before this
    // runs.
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
    this.reaContent = reaContent;
    this.reaSelectSalaryMode = reaSelectSalaryMode;
    this.tvChangeWorkTimeType = tvChangeWorkTimeType;
    this.tvChangeWorkTimeTypeAmpm = tvChangeWorkTimeTypeAmpm;
    this.tvHalfOvertime = tvHalfOvertime;
    this.tvHalfTime = tvHalfTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOneTime = tvOneTime;
    this.tvOverSalary = tvOverSalary;
    this.tvSalartHint = tvSalartHint;
    this.tvSelectOverTime = tvSelectOverTime;
    this.tvSelectWorkTime = tvSelectWorkTime;
    this.tvSelectWorkTimeAm = tvSelectWorkTimeAm;
    this.tvSelectWorkTimePm = tvSelectWorkTimePm;
    this.tvWorkSalary = tvWorkSalary;
    this.tvWorkSalaryHint = tvWorkSalaryHint;
    this.tvWorkTimeHint = tvWorkTimeHint;
    this.tvZeroOvertime = tvZeroOvertime;
    this.tvZeroTime = tvZeroTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkandoverTimeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkandoverTimeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so LayoutInflater returns
    // the layout's own root instead of parent. A given parent is still used to make layout params
    // for that root. Attaching happens afterwards with addView, so bind receives the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_workandover_time_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, bind runs after addView, so a missing id throws only once the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWorkandoverTimeModifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read it after a break.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out, skips the return,
    // and falls through to the throw below.
    missingId: {
      // Setting id before each findViewById is what makes the error message name the right view.
      // For example, if img_check_ampm exists but img_check_ampm_ampm does not, id holds
      // R.id.img_check_ampm_ampm at the break, and that name is reported.
      id = R.id.img_check_ampm;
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

      // The root is cast here and again in the return. A root of another class throws
      // ClassCastException at this line: after the lookups above succeed, but before the ids below
      // are checked.
      LinearLayout linWorkandoverTime = (LinearLayout) rootView;

      // Lookups resume after the root assignment. Because the order is fixed, a layout missing
      // several ids reports only the first one in this sequence, so fixing it can reveal the next.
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

      id = R.id.rea_content;
      RelativeLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.rea_select_salary_mode;
      RelativeLayout reaSelectSalaryMode = rootView.findViewById(id);
      if (reaSelectSalaryMode == null) {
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

      id = R.id.tv_money;
      MoneyTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_over_salary;
      TextView tvOverSalary = rootView.findViewById(id);
      if (tvOverSalary == null) {
        break missingId;
      }

      id = R.id.tv_salart_hint;
      TextView tvSalartHint = rootView.findViewById(id);
      if (tvSalartHint == null) {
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

      id = R.id.tv_work_salary;
      TextView tvWorkSalary = rootView.findViewById(id);
      if (tvWorkSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_salary_hint;
      TextView tvWorkSalaryHint = rootView.findViewById(id);
      if (tvWorkSalaryHint == null) {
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

      // Last of the 46 lookups; reaching the return means every one of them found a view.
      id = R.id.tv_zero_time;
      TextView tvZeroTime = rootView.findViewById(id);
      if (tvZeroTime == null) {
        break missingId;
      }

      // Passes the locals in the constructor's parameter order. linWorkandoverTime and the cast
      // rootView are the same object, so the instance holds the root twice.
      return new LayoutWorkandoverTimeModifyBinding((LinearLayout) rootView, imgCheckAmpm,
          imgCheckAmpmAmpm, imgHalfOverTime, imgHalfOvertimeDivider, imgHalfTime, imgHalfTimeDivider,
          imgOneTime, imgSelectOvertime, imgSelectWorkTime, imgSelectWorkTimeAm, imgSelectWorkTimePm,
          imgZeroOvertime, imgZeroTime, linChangeWorkTimeType, linChangeWorkTimeTypeAmpm,
          linHalfOvertime, linHalfTime, linOneTime, linSelectOvertime, linSelectWorkTime,
          linSelectWorkTimeAm, linSelectWorkTimePm, linWorkTimeAmpm, linWorkTimeWorkday,
          linWorkandoverTime, linZeroOvertime, linZeroTime, reaContent, reaSelectSalaryMode,
          tvChangeWorkTimeType, tvChangeWorkTimeTypeAmpm, tvHalfOvertime, tvHalfTime, tvMoney,
          tvName, tvOneTime, tvOverSalary, tvSalartHint, tvSelectOverTime, tvSelectWorkTime,
          tvSelectWorkTimeAm, tvSelectWorkTimePm, tvWorkSalary, tvWorkSalaryHint, tvWorkTimeHint,
          tvZeroOvertime, tvZeroTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout without a required view fails at once with the id named,
    // instead of later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
