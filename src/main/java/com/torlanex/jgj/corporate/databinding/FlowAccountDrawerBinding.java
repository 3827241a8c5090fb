/*
 * Binds the views of the flow_account_drawer layout to typed final fields, so callers can reach
 * them without repeated findViewById calls. The inflate overloads turn the layout resource into a
 * view tree and hand it to bind. bind looks up each child by resource id, wraps the bottom child
 * in its own nested binding, and passes all references to the private constructor. Binding is
 * all-or-nothing: the first id with no matching view stops the lookups and raises a
 * NullPointerException naming that id. The resulting object holds only fixed references and keeps
 * no other state.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SelectView;
import com.torlanex.jgj.corporate.R;

/**
 * Each public field is final and set once by the constructor, and refers to a view inside the tree
 * rooted at rootView. Code that works with any ViewBinding can therefore reach the whole layout
 * through getRoot.
 */
public final class FlowAccountDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accType;

  @NonNull
  public final ConstraintLayout accountTypeLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ConstraintLayout borrowType;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. It is built from the
   * child found under R.id.bottom, and that child's own views are reached through the nested
   * binding's fields.
   */
  @NonNull
  public final LayoutRememberWorkinfoFilterBottomBinding bottom;

  /**
   * The SelectView fields from cbBuyMaterials through cbWages are each looked up by their own id
   * in bind. findViewById is generic, so a layout element of another type under one of these ids
   * fails with ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final SelectView cbBuyMaterials;

  @NonNull
  public final SelectView cbContractDay;

  @NonNull
  public final SelectView cbContractWage;

  @NonNull
  public final SelectView cbCurMonth;

  @NonNull
  public final SelectView cbElse;

  @NonNull
  public final SelectView cbFare;

  @NonNull
  public final SelectView cbFoodExpenses;

  @NonNull
  public final SelectView cbFunds;

  @NonNull
  public final SelectView cbHotelExpense;

  @NonNull
  public final SelectView cbHourWork;

  @NonNull
  public final SelectView cbLastMonth;

  @NonNull
  public final SelectView cbLivingExpenses;

  @NonNull
  public final SelectView cbPay;

  @NonNull
  public final SelectView cbPinMoney;

  @NonNull
  public final SelectView cbReword;

  @NonNull
  public final SelectView cbSettlement;

  @NonNull
  public final SelectView cbSubsidy;

  @NonNull
  public final SelectView cbWages;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView group;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ImageView imgBackTop;

  /**
   * Declared as a plain View, so the lookup applies no narrower cast and any view type under
   * R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView member;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView multi;

  @NonNull
  public final TextView multi2;

  @NonNull
  public final TextView multi3;

  @NonNull
  public final ConstraintLayout quickTimeLayout;

  @NonNull
  public final RelativeLayout realTitle;

  @NonNull
  public final TextView record;

  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * remar is a TextView, while the next field, remark, is a SelectView. They come from distinct
   * ids, R.id.remar and R.id.remark, and are not interchangeable.
   */
  @NonNull
  public final TextView remar;

  @NonNull
  public final SelectView remark;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final SelectView selectView2;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView ti;

  @NonNull
  public final TextView ti2;

  @NonNull
  public final RelativeLayout timeChEnd;

  @NonNull
  public final RelativeLayout timeChStart;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvSelectGroup;

  @NonNull
  public final TextView tvSelectRecord;

  @NonNull
  public final TextView tvSelectWorker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null here; it copies references and does no checks of its own. Parameter order must
   * match the argument list at the end of bind exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private FlowAccountDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accType,
      @NonNull ConstraintLayout accountTypeLayout, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ConstraintLayout borrowType,
      @NonNull LayoutRememberWorkinfoFilterBottomBinding bottom,
      @NonNull SelectView cbBuyMaterials, @NonNull SelectView cbContractDay,
      @NonNull SelectView cbContractWage, @NonNull SelectView cbCurMonth,
      @NonNull SelectView cbElse, @NonNull SelectView cbFare, @NonNull SelectView cbFoodExpenses,
      @NonNull SelectView cbFunds, @NonNull SelectView cbHotelExpense,
      @NonNull SelectView cbHourWork, @NonNull SelectView cbLastMonth,
      @NonNull SelectView cbLivingExpenses, @NonNull SelectView cbPay, @NonNull SelectView cbPinMoney,
      @NonNull SelectView cbReword, @NonNull SelectView cbSettlement,
      @NonNull SelectView cbSubsidy, @NonNull SelectView cbWages, @NonNull TextView endTime,
      @NonNull TextView group, @NonNull RelativeLayout groupLayout, @NonNull ImageView imgBackTop,
      @NonNull View line, @NonNull TextView member, @NonNull RelativeLayout memberLayout,
      @NonNull TextView multi, @NonNull TextView multi2, @NonNull TextView multi3,
      @NonNull ConstraintLayout quickTimeLayout, @NonNull RelativeLayout realTitle,
      @NonNull TextView record, @NonNull RelativeLayout recordLayout, @NonNull TextView remar,
      @NonNull SelectView remark, @NonNull ConstraintLayout remarkLayout,
      @NonNull SelectView selectView, @NonNull SelectView selectView2, @NonNull TextView startTime,
      @NonNull TextView ti, @NonNull TextView ti2, @NonNull RelativeLayout timeChEnd,
      @NonNull RelativeLayout timeChStart, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView tvQuick, @NonNull TextView tvSelectGroup, @NonNull TextView tvSelectRecord,
      @NonNull TextView tvSelectWorker, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.accType = accType;
    this.accountTypeLayout = accountTypeLayout;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.borrowType = borrowType;
    this.bottom = bottom;
    this.cbBuyMaterials = cbBuyMaterials;
    this.cbContractDay = cbContractDay;
    this.cbContractWage = cbContractWage;
    this.cbCurMonth = cbCurMonth;
    this.cbElse = cbElse;
    this.cbFare = cbFare;
    this.cbFoodExpenses = cbFoodExpenses;
    this.cbFunds = cbFunds;
    this.cbHotelExpense = cbHotelExpense;
    this.cbHourWork = cbHourWork;
    this.cbLastMonth = cbLastMonth;
    this.cbLivingExpenses = cbLivingExpenses;
    this.cbPay = cbPay;
    this.cbPinMoney = cbPinMoney;
    this.cbReword = cbReword;
    this.cbSettlement = cbSettlement;
    this.cbSubsidy = cbSubsidy;
    this.cbWages = cbWages;
    this.endTime = endTime;
    this.group = group;
    this.groupLayout = groupLayout;
    this.imgBackTop = imgBackTop;
    this.line = line;
    this.member = member;
    this.memberLayout = memberLayout;
    this.multi = multi;
    this.multi2 = multi2;
    this.multi3 = multi3;
    this.quickTimeLayout = quickTimeLayout;
    this.realTitle = realTitle;
    this.record = record;
    this.recordLayout = recordLayout;
    this.remar = remar;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.selectView = selectView;
    this.selectView2 = selectView2;
    this.startTime = startTime;
    this.ti = ti;
    this.ti2 = ti2;
    this.timeChEnd = timeChEnd;
    this.timeChStart = timeChStart;
    this.timeLayout = timeLayout;
    this.tvQuick = tvQuick;
    this.tvSelectGroup = tvSelectGroup;
    this.tvSelectRecord = tvSelectRecord;
    this.tvSelectWorker = tvSelectWorker;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root for the binding's whole life. Because bind casts the view it was
    // given, this is the very view passed to bind.
    return rootView;
  }

  @NonNull
  public static FlowAccountDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAccountDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards keeps root pointing at the
    // inflated layout itself. With true, LayoutInflater.inflate would return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.flow_account_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the lookups search the same tree whether or not
    // it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FlowAccountDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name after the block.
    int id;
    // In this labeled block, every null check breaks out to the code after it, and the only normal
    // exit is the return at its end. Reaching the line after the block therefore always means id
    // holds the id of the view that was not found.
    missingId: {
      // findViewById searches rootView and its descendants, rootView included. If two views share
      // an id, only the first one reached in that traversal is bound.
      id = R.id.acc_type;
      TextView accType = rootView.findViewById(id);
      if (accType == null) {
        break missingId;
      }

      id = R.id.account_type_layout;
      ConstraintLayout accountTypeLayout = rootView.findViewById(id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.borrowType;
      ConstraintLayout borrowType = rootView.findViewById(id);
      if (borrowType == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Looked up as a plain View because it is not stored itself; only the nested binding built
      // from it is kept.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so any exception it raises surfaces
      // before the later ids here are checked.
      LayoutRememberWorkinfoFilterBottomBinding bindingBottom = LayoutRememberWorkinfoFilterBottomBinding.bind(bottom);

      id = R.id.cb_buy_materials;
      SelectView cbBuyMaterials = rootView.findViewById(id);
      if (cbBuyMaterials == null) {
        break missingId;
      }

      id = R.id.cb_contract_day;
      SelectView cbContractDay = rootView.findViewById(id);
      if (cbContractDay == null) {
        break missingId;
      }

      id = R.id.cb_contract_wage;
      SelectView cbContractWage = rootView.findViewById(id);
      if (cbContractWage == null) {
        break missingId;
      }

      id = R.id.cb_cur_month;
      SelectView cbCurMonth = rootView.findViewById(id);
      if (cbCurMonth == null) {
        break missingId;
      }

      id = R.id.cb_else;
      SelectView cbElse = rootView.findViewById(id);
      if (cbElse == null) {
        break missingId;
      }

      id = R.id.cb_fare;
      SelectView cbFare = rootView.findViewById(id);
      if (cbFare == null) {
        break missingId;
      }

      id = R.id.cb_food_expenses;
      SelectView cbFoodExpenses = rootView.findViewById(id);
      if (cbFoodExpenses == null) {
        break missingId;
      }

      id = R.id.cb_funds;
      SelectView cbFunds = rootView.findViewById(id);
      if (cbFunds == null) {
        break missingId;
      }

      id = R.id.cb_hotel_expense;
      SelectView cbHotelExpense = rootView.findViewById(id);
      if (cbHotelExpense == null) {
        break missingId;
      }

      id = R.id.cb_hour_work;
      SelectView cbHourWork = rootView.findViewById(id);
      if (cbHourWork == null) {
        break missingId;
      }

      id = R.id.cb_last_month;
      SelectView cbLastMonth = rootView.findViewById(id);
      if (cbLastMonth == null) {
        break missingId;
      }

      id = R.id.cb_living_expenses;
      SelectView cbLivingExpenses = rootView.findViewById(id);
      if (cbLivingExpenses == null) {
        break missingId;
      }

      id = R.id.cb_pay;
      SelectView cbPay = rootView.findViewById(id);
      if (cbPay == null) {
        break missingId;
      }

      id = R.id.cb_pin_money;
      SelectView cbPinMoney = rootView.findViewById(id);
      if (cbPinMoney == null) {
        break missingId;
      }

      id = R.id.cb_reword;
      SelectView cbReword = rootView.findViewById(id);
      if (cbReword == null) {
        break missingId;
      }

      id = R.id.cb_settlement;
      SelectView cbSettlement = rootView.findViewById(id);
      if (cbSettlement == null) {
        break missingId;
      }

      id = R.id.cb_subsidy;
      SelectView cbSubsidy = rootView.findViewById(id);
      if (cbSubsidy == null) {
        break missingId;
      }

      id = R.id.cb_wages;
      SelectView cbWages = rootView.findViewById(id);
      if (cbWages == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = rootView.findViewById(id);
      if (member == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.multi;
      TextView multi = rootView.findViewById(id);
      if (multi == null) {
        break missingId;
      }

      id = R.id.multi2;
      TextView multi2 = rootView.findViewById(id);
      if (multi2 == null) {
        break missingId;
      }

      id = R.id.multi3;
      TextView multi3 = rootView.findViewById(id);
      if (multi3 == null) {
        break missingId;
      }

      id = R.id.quick_time_layout;
      ConstraintLayout quickTimeLayout = rootView.findViewById(id);
      if (quickTimeLayout == null) {
        break missingId;
      }

      id = R.id.real_title;
      RelativeLayout realTitle = rootView.findViewById(id);
      if (realTitle == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RelativeLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.remar;
      TextView remar = rootView.findViewById(id);
      if (remar == null) {
        break missingId;
      }

      id = R.id.remark;
      SelectView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      ConstraintLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.selectView;
      SelectView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.selectView2;
      SelectView selectView2 = rootView.findViewById(id);
      if (selectView2 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView ti = rootView.findViewById(id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.ti2;
      TextView ti2 = rootView.findViewById(id);
      if (ti2 == null) {
        break missingId;
      }

      id = R.id.time_ch_end;
      RelativeLayout timeChEnd = rootView.findViewById(id);
      if (timeChEnd == null) {
        break missingId;
      }

      id = R.id.time_ch_start;
      RelativeLayout timeChStart = rootView.findViewById(id);
      if (timeChStart == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      TextView tvQuick = rootView.findViewById(id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_select_group;
      TextView tvSelectGroup = rootView.findViewById(id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tv_select_record;
      TextView tvSelectRecord = rootView.findViewById(id);
      if (tvSelectRecord == null) {
        break missingId;
      }

      id = R.id.tv_select_worker;
      TextView tvSelectWorker = rootView.findViewById(id);
      if (tvSelectWorker == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A root of
      // another type therefore throws ClassCastException here, rather than the missing-view
      // exception.
      return new FlowAccountDrawerBinding((ConstraintLayout) rootView, accType, accountTypeLayout,
          arrow, arrow2, arrow3, borrowType, bindingBottom, cbBuyMaterials, cbContractDay,
          cbContractWage, cbCurMonth, cbElse, cbFare, cbFoodExpenses, cbFunds, cbHotelExpense,
          cbHourWork, cbLastMonth, cbLivingExpenses, cbPay, cbPinMoney, cbReword, cbSettlement,
          cbSubsidy, cbWages, endTime, group, groupLayout, imgBackTop, line, member, memberLayout,
          multi, multi2, multi3, quickTimeLayout, realTitle, record, recordLayout, remar, remark,
          remarkLayout, selectView, selectView2, startTime, ti, ti2, timeChEnd, timeChStart,
          timeLayout, tvQuick, tvSelectGroup, tvSelectRecord, tvSelectWorker, tvTime, tvTitle,
          tvType);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. They get either every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
