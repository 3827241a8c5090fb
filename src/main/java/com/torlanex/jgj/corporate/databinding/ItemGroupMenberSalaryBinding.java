/*
 * Binds the five views of the item_group_menber_salary layout, rooted in a RelativeLayout, so
 * callers can reach lin_modiify_salary, rea_salary and the three text views as fields. inflate
 * creates the layout and hands its root to bind. bind looks up the views in declaration order and
 * either constructs the binding or throws for the first absent ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

@SuppressWarnings("NullableProblems")
public final class ItemGroupMenberSalaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableLinerarLayout linModiifySalary;

  @NonNull
  public final RelativeLayout reaSalary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Stores the views as given, with no checks here. The constructor is private, so bind is its
   * only caller, and bind has already rejected any null.
   */
  private ItemGroupMenberSalaryBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableLinerarLayout linModiifySalary, @NonNull RelativeLayout reaSalary,
      @NonNull TextView tvName, @NonNull TextView tvOverTime, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.linModiifySalary = linModiifySalary;
    this.reaSalary = reaSalary;
    this.tvName = tvName;
    this.tvOverTime = tvOverTime;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMenberSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMenberSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_menber_salary, parent, false);
    // Attachment is done here, after inflating with false, so the returned root is always the
    // inflated view. A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMenberSalaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lin_modiify_salary;
      DrawableLinerarLayout linModiifySalary = rootView.findViewById(id);
      if (linModiifySalary == null) {
        break missingId;
      }

      id = R.id.rea_salary;
      RelativeLayout reaSalary = rootView.findViewById(id);
      if (reaSalary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      return new ItemGroupMenberSalaryBinding((RelativeLayout) rootView, linModiifySalary,
          reaSalary, tvName, tvOverTime, tvWorkTime);
    }
    // This is reached only after a break. For example, if tv_name is found but tv_over_time is
    // not, id is R.id.tv_over_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
