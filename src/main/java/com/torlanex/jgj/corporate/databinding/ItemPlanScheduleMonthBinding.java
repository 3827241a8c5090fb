/*
 * Binds item_plan_schedule_month, whose only bound view is its RecyclerView root. Both
 * recyclerviewHorizontal and getRoot() return that same RecyclerView. bind does no id lookup, so
 * its only failures are a null root or a root that is not a RecyclerView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemPlanScheduleMonthBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerviewHorizontal;

  private ItemPlanScheduleMonthBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewHorizontal) {
    this.rootView = rootView;
    this.recyclerviewHorizontal = recyclerviewHorizontal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_schedule_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanScheduleMonthBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, so null is checked explicitly; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, before any instance is
    // built.
    RecyclerView recyclerviewHorizontal = (RecyclerView) rootView;

    return new ItemPlanScheduleMonthBinding((RecyclerView) rootView, recyclerviewHorizontal);
  }
}
