/*
 * Gives typed, final references to the root and the 29 child views of the flow_account_head
 * layout, so callers read fields instead of repeating findViewById. Control runs one way: either
 * inflate overload builds the tree and hands its root to bind, or a caller hands an
 * already-inflated root straight to bind. bind looks up every child ID in a fixed order and calls
 * the private constructor only when all of them resolve; the first missing ID aborts with an
 * exception. Instances hold nothing beyond these view references, and no state is shared between
 * them.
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
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Each field is assigned exactly once in the constructor, so a binding keeps pointing at the views
 * found when bind ran, even if the tree is changed later.
 */
public final class FlowAccountHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type relies on the cast in
   * bind, which throws ClassCastException if the layout's root is some other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView b3;

  @NonNull
  public final TextView b4;

  @NonNull
  public final TextView contractLabourer;

  /**
   * Field types must match the class the layout declares for each ID: findViewById returns
   * whatever view carries the ID, and assigning it to a MoneyTextView local in bind throws
   * ClassCastException at that lookup if it is a different class.
   */
  @NonNull
  public final MoneyTextView contractMoney;

  @NonNull
  public final TextView contractOverTime;

  @NonNull
  public final MoneyTextView contractUnitMoney;

  @NonNull
  public final ConstraintLayout contractWork;

  @NonNull
  public final TextView contractWorkTime;

  @NonNull
  public final ConstraintLayout contractWorkUnit;

  @NonNull
  public final TextView contractWorkUnitTime;

  @NonNull
  public final TextView hourOver;

  @NonNull
  public final ConstraintLayout hourWork;

  @NonNull
  public final ConstraintLayout income;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final MoneyTextView incomeMoney;

  @NonNull
  public final LinearLayout layoutAccountType;

  @NonNull
  public final LinearLayout layoutAccountType1;

  /**
   * The five line views are typed as plain View, so only the base View API is reachable through
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final MoneyTextView moneyTextView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ConstraintLayout pay;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final MoneyTextView payMoney;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView workTime;

  /**
   * Private, so bind is the only path that builds an instance and every field is non-null. Many
   * parameters share the TextView type, so reordering the arguments in bind would still compile
   * but attach fields to the wrong views.
   */
  private FlowAccountHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView b3,
      @NonNull TextView b4, @NonNull TextView contractLabourer, @NonNull MoneyTextView contractMoney,
      @NonNull TextView contractOverTime, @NonNull MoneyTextView contractUnitMoney,
      @NonNull ConstraintLayout contractWork, @NonNull TextView contractWorkTime,
      @NonNull ConstraintLayout contractWorkUnit, @NonNull TextView contractWorkUnitTime,
      @NonNull TextView hourOver, @NonNull ConstraintLayout hourWork,
      @NonNull ConstraintLayout income, @NonNull TextView incomeCount,
      @NonNull MoneyTextView incomeMoney, @NonNull LinearLayout layoutAccountType,
      @NonNull LinearLayout layoutAccountType1, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull MoneyTextView moneyTextView, @NonNull LinearLayout more,
      @NonNull ConstraintLayout pay, @NonNull TextView payCount, @NonNull MoneyTextView payMoney,
      @NonNull TextView t, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.b3 = b3;
    this.b4 = b4;
    this.contractLabourer = contractLabourer;
    this.contractMoney = contractMoney;
    this.contractOverTime = contractOverTime;
    this.contractUnitMoney = contractUnitMoney;
    this.contractWork = contractWork;
    this.contractWorkTime = contractWorkTime;
    this.contractWorkUnit = contractWorkUnit;
    this.contractWorkUnitTime = contractWorkUnitTime;
    this.hourOver = hourOver;
    this.hourWork = hourWork;
    this.income = income;
    this.incomeCount = incomeCount;
    this.incomeMoney = incomeMoney;
    this.layoutAccountType = layoutAccountType;
    this.layoutAccountType1 = layoutAccountType1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.moneyTextView = moneyTextView;
    this.more = more;
    this.pay = pay;
    this.payCount = payCount;
    this.payMoney = payMoney;
    this.t = t;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the one bind was given.
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params for, so the root's
   * layout_ attributes are ignored and the result is left unattached.
   */
  @NonNull
  public static FlowAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent, when given, still supplies the layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.flow_account_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view has been added, so if an ID is missing the exception leaves the new
    // view already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds these IDs, whether inflated here or elsewhere; findViewById
   * searches the root and its descendants and returns the first match, so a duplicated ID binds
   * only one of its views.
   */
  @NonNull
  public static FlowAccountHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next; a null result breaks out of this labelled
    // block, skipping the return inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that failed;
      // if b3 resolves but b4 does not, id holds R.id.b4 at the break and the message names the b4
      // resource.
      id = R.id.b3;
      TextView b3 = rootView.findViewById(id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView b4 = rootView.findViewById(id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.contract_labourer;
      TextView contractLabourer = rootView.findViewById(id);
      if (contractLabourer == null) {
        break missingId;
      }

      id = R.id.contract_money;
      MoneyTextView contractMoney = rootView.findViewById(id);
      if (contractMoney == null) {
        break missingId;
      }

      id = R.id.contract_over_time;
      TextView contractOverTime = rootView.findViewById(id);
      if (contractOverTime == null) {
        break missingId;
      }

      id = R.id.contract_unit_money;
      MoneyTextView contractUnitMoney = rootView.findViewById(id);
      if (contractUnitMoney == null) {
        break missingId;
      }

      id = R.id.contract_work;
      ConstraintLayout contractWork = rootView.findViewById(id);
      if (contractWork == null) {
        break missingId;
      }

      id = R.id.contract_work_time;
      TextView contractWorkTime = rootView.findViewById(id);
      if (contractWorkTime == null) {
        break missingId;
      }

      id = R.id.contract_work_unit;
      ConstraintLayout contractWorkUnit = rootView.findViewById(id);
      if (contractWorkUnit == null) {
        break missingId;
      }

      id = R.id.contract_work_unit_time;
      TextView contractWorkUnitTime = rootView.findViewById(id);
      if (contractWorkUnitTime == null) {
        break missingId;
      }

      id = R.id.hour_over;
      TextView hourOver = rootView.findViewById(id);
      if (hourOver == null) {
        break missingId;
      }

      id = R.id.hour_work;
      ConstraintLayout hourWork = rootView.findViewById(id);
      if (hourWork == null) {
        break missingId;
      }

      id = R.id.income;
      ConstraintLayout income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_count;
      TextView incomeCount = rootView.findViewById(id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.income_money;
      MoneyTextView incomeMoney = rootView.findViewById(id);
      if (incomeMoney == null) {
        break missingId;
      }

      id = R.id.layout_account_type;
      LinearLayout layoutAccountType = rootView.findViewById(id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.layout_account_type1;
      LinearLayout layoutAccountType1 = rootView.findViewById(id);
      if (layoutAccountType1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.moneyTextView;
      MoneyTextView moneyTextView = rootView.findViewById(id);
      if (moneyTextView == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pay;
      ConstraintLayout pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_count;
      TextView payCount = rootView.findViewById(id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.pay_money;
      MoneyTextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed; the argument order mirrors the constructor's
      // parameter order.
      return new FlowAccountHeadBinding((ConstraintLayout) rootView, b3, b4, contractLabourer,
          contractMoney, contractOverTime, contractUnitMoney, contractWork, contractWorkTime,
          contractWorkUnit, contractWorkUnitTime, hourOver, hourWork, income, incomeCount,
          incomeMoney, layoutAccountType, layoutAccountType1, line1, line2, line3, line4, line5,
          moneyTextView, more, pay, payCount, payMoney, t, workTime);
    }
    // Only the first missing ID in lookup order is reported, even if several are absent;
    // getResourceName turns the integer into a package:type/entry string, for example ending in
    // id/work_time when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // need no try block but crash at this point if the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
