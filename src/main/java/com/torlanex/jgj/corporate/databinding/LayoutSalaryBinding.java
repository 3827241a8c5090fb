/*
 * Holds typed references to the 26 required views of layout_salary, whose root must be a
 * LinearLayout. inflate builds the view tree, optionally adds it to a parent, and hands the root
 * to bind. bind looks up every id in a fixed order and either returns a binding in which all
 * fields are non-null or throws, naming the first id it could not find. Instances come only from
 * bind, so callers reach the views through these final fields instead of calling findViewById
 * themselves.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View driver1px;

  /**
   * The two EditText fields are the only editable inputs bound here, and each shares its id suffix
   * with a TextView further down (tvOvertimeMoneyToWorkday, tvWorkMoneyToWorkday).
   */
  @NonNull
  public final EditText edOvertimeMoneyToWorkday;

  @NonNull
  public final EditText edWorkMoneyToWorkday;

  /**
   * All four ImageView arrows are required lookups, so bind throws if any one of them is absent
   * even when the others are present.
   */
  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowOne;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgArrowTwo;

  /**
   * Typed RelativeLayout despite the lin prefix, while linWorkMoney is a LinearLayout. The
   * declared type must match the layout's tag, because the findViewById result is cast on
   * assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linOverMoney;

  @NonNull
  public final LinearLayout linWorkMoney;

  /**
   * rbHour and rbWorkday are bound separately from rgAccountType, and whether they sit inside that
   * group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final RadioButton rbWorkday;

  @NonNull
  public final RelativeLayout reaOneOvermoney;

  @NonNull
  public final RelativeLayout reaOvertime;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOneOvermoney;

  @NonNull
  public final TextView tvOverTimeType;

  /**
   * Left and right TextViews come in pairs for both the overtime-hours and work-hours rows, and
   * each of the four is looked up and checked on its own.
   */
  @NonNull
  public final TextView tvOvertimeHoursToWorkdayLeft;

  @NonNull
  public final TextView tvOvertimeHoursToWorkdayRight;

  @NonNull
  public final TextView tvOvertimeMoneyToWorkday;

  @NonNull
  public final TextView tvWorkHoursToWorkdayLeft;

  @NonNull
  public final TextView tvWorkHoursToWorkdayRight;

  @NonNull
  public final TextView tvWorkMoneyToWorkday;

  @NonNull
  public final TextView tvWorkTimeAll;

  @NonNull
  public final TextView workTimeHint;

  @NonNull
  public final TextView workTimeMoneyhint;

  /**
   * Private, so only bind creates instances, and by then all 26 views have been found. The 27
   * parameters are the root plus one per public field, in the same order in which bind finds them.
   */
  private LayoutSalaryBinding(@NonNull LinearLayout rootView, @NonNull View driver1px,
      @NonNull EditText edOvertimeMoneyToWorkday, @NonNull EditText edWorkMoneyToWorkday,
      @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowOne,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgArrowTwo,
      @NonNull RelativeLayout linOverMoney, @NonNull LinearLayout linWorkMoney,
      @NonNull RadioButton rbHour, @NonNull RadioButton rbWorkday,
      @NonNull RelativeLayout reaOneOvermoney, @NonNull RelativeLayout reaOvertime,
      @NonNull RadioGroup rgAccountType, @NonNull TextView tvHint,
      @NonNull TextView tvOneOvermoney, @NonNull TextView tvOverTimeType,
      @NonNull TextView tvOvertimeHoursToWorkdayLeft,
      @NonNull TextView tvOvertimeHoursToWorkdayRight,
      @NonNull TextView tvOvertimeMoneyToWorkday, @NonNull TextView tvWorkHoursToWorkdayLeft,
      @NonNull TextView tvWorkHoursToWorkdayRight, @NonNull TextView tvWorkMoneyToWorkday,
      @NonNull TextView tvWorkTimeAll, @NonNull TextView workTimeHint,
      @NonNull TextView workTimeMoneyhint) {
    this.rootView = rootView;
    this.driver1px = driver1px;
    this.edOvertimeMoneyToWorkday = edOvertimeMoneyToWorkday;
    this.edWorkMoneyToWorkday = edWorkMoneyToWorkday;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowOne = imgArrowOne;
    this.imgArrowRight = imgArrowRight;
    this.imgArrowTwo = imgArrowTwo;
    this.linOverMoney = linOverMoney;
    this.linWorkMoney = linWorkMoney;
    this.rbHour = rbHour;
    this.rbWorkday = rbWorkday;
    this.reaOneOvermoney = reaOneOvermoney;
    this.reaOvertime = reaOvertime;
    this.rgAccountType = rgAccountType;
    this.tvHint = tvHint;
    this.tvOneOvermoney = tvOneOvermoney;
    this.tvOverTimeType = tvOverTimeType;
    this.tvOvertimeHoursToWorkdayLeft = tvOvertimeHoursToWorkdayLeft;
    this.tvOvertimeHoursToWorkdayRight = tvOvertimeHoursToWorkdayRight;
    this.tvOvertimeMoneyToWorkday = tvOvertimeMoneyToWorkday;
    this.tvWorkHoursToWorkdayLeft = tvWorkHoursToWorkdayLeft;
    this.tvWorkHoursToWorkdayRight = tvWorkHoursToWorkdayRight;
    this.tvWorkMoneyToWorkday = tvWorkMoneyToWorkday;
    this.tvWorkTimeAll = tvWorkTimeAll;
    this.workTimeHint = workTimeHint;
    this.workTimeMoneyhint = workTimeMoneyhint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_salary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent was true the returned binding's root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSalaryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the next id before its lookup, so a break exits with id
    // still holding the id that was not found. The return is reached only if all 26 lookups
    // succeed.
    missingId: {
      id = R.id.driver_1px;
      // findViewById searches the root and its descendants, so each view may sit at any depth
      // below the root.
      View driver1px = rootView.findViewById(id);
      if (driver1px == null) {
        break missingId;
      }

      id = R.id.ed_overtime_money_to_workday;
      EditText edOvertimeMoneyToWorkday = rootView.findViewById(id);
      if (edOvertimeMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.ed_work_money_to_workday;
      EditText edWorkMoneyToWorkday = rootView.findViewById(id);
      if (edWorkMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_one;
      ImageView imgArrowOne = rootView.findViewById(id);
      if (imgArrowOne == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_two;
      ImageView imgArrowTwo = rootView.findViewById(id);
      if (imgArrowTwo == null) {
        break missingId;
      }

      id = R.id.lin_over_money;
      RelativeLayout linOverMoney = rootView.findViewById(id);
      if (linOverMoney == null) {
        break missingId;
      }

      id = R.id.lin_work_money;
      LinearLayout linWorkMoney = rootView.findViewById(id);
      if (linWorkMoney == null) {
        break missingId;
      }

      id = R.id.rb_hour;
      RadioButton rbHour = rootView.findViewById(id);
      if (rbHour == null) {
        break missingId;
      }

      id = R.id.rb_workday;
      RadioButton rbWorkday = rootView.findViewById(id);
      if (rbWorkday == null) {
        break missingId;
      }

      id = R.id.rea_one_overmoney;
      RelativeLayout reaOneOvermoney = rootView.findViewById(id);
      if (reaOneOvermoney == null) {
        break missingId;
      }

      id = R.id.rea_overtime;
      RelativeLayout reaOvertime = rootView.findViewById(id);
      if (reaOvertime == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = rootView.findViewById(id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_one_overmoney;
      TextView tvOneOvermoney = rootView.findViewById(id);
      if (tvOneOvermoney == null) {
        break missingId;
      }

      id = R.id.tv_over_time_type;
      TextView tvOverTimeType = rootView.findViewById(id);
      if (tvOverTimeType == null) {
        break missingId;
      }

      id = R.id.tv_overtime_hours_to_workday_left;
      TextView tvOvertimeHoursToWorkdayLeft = rootView.findViewById(id);
      if (tvOvertimeHoursToWorkdayLeft == null) {
        break missingId;
      }

      id = R.id.tv_overtime_hours_to_workday_right;
      TextView tvOvertimeHoursToWorkdayRight = rootView.findViewById(id);
      if (tvOvertimeHoursToWorkdayRight == null) {
        break missingId;
      }

      id = R.id.tv_overtime_money_to_workday;
      TextView tvOvertimeMoneyToWorkday = rootView.findViewById(id);
      if (tvOvertimeMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.tv_work_hours_to_workday_left;
      TextView tvWorkHoursToWorkdayLeft = rootView.findViewById(id);
      if (tvWorkHoursToWorkdayLeft == null) {
        break missingId;
      }

      id = R.id.tv_work_hours_to_workday_right;
      TextView tvWorkHoursToWorkdayRight = rootView.findViewById(id);
      if (tvWorkHoursToWorkdayRight == null) {
        break missingId;
      }

      id = R.id.tv_work_money_to_workday;
      TextView tvWorkMoneyToWorkday = rootView.findViewById(id);
      if (tvWorkMoneyToWorkday == null) {
        break missingId;
      }

      id = R.id.tv_work_time_all;
      TextView tvWorkTimeAll = rootView.findViewById(id);
      if (tvWorkTimeAll == null) {
        break missingId;
      }

      id = R.id.work_time_hint;
      TextView workTimeHint = rootView.findViewById(id);
      if (workTimeHint == null) {
        break missingId;
      }

      id = R.id.work_time_moneyhint;
      TextView workTimeMoneyhint = rootView.findViewById(id);
      if (workTimeMoneyhint == null) {
        break missingId;
      }

      // The lookups do not check the root's class, so a root of another class passes every
      // findViewById and then fails here with ClassCastException.
      return new LayoutSalaryBinding((LinearLayout) rootView, driver1px, edOvertimeMoneyToWorkday,
          edWorkMoneyToWorkday, imgArrowLeft, imgArrowOne, imgArrowRight, imgArrowTwo, linOverMoney,
          linWorkMoney, rbHour, rbWorkday, reaOneOvermoney, reaOvertime, rgAccountType, tvHint,
          tvOneOvermoney, tvOverTimeType, tvOvertimeHoursToWorkdayLeft,
          tvOvertimeHoursToWorkdayRight, tvOvertimeMoneyToWorkday, tvWorkHoursToWorkdayLeft,
          tvWorkHoursToWorkdayRight, tvWorkMoneyToWorkday, tvWorkTimeAll, workTimeHint,
          workTimeMoneyhint);
    }
    // Builds the message from the resource name of id. For example, if tv_hint were absent, the
    // 15th lookup would break and the message would end with the full resource name of tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
