/*
 * Binds the common_recyclerview_month layout: a LinearLayout root with six day text views. inflate
 * builds the tree detached, optionally adds it to parent and calls bind, which finds tvDayTxt1 to
 * tvDayTxt6 in order. The recyclerView field is not a separate child but the root LinearLayout
 * itself, so it returns the same object as getRoot. If any day view is missing, the first absent
 * one is named in a NullPointerException and no binding is made.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonRecyclerviewMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final TextView tvDayTxt1;

  @NonNull
  public final TextView tvDayTxt2;

  @NonNull
  public final TextView tvDayTxt3;

  @NonNull
  public final TextView tvDayTxt4;

  @NonNull
  public final TextView tvDayTxt5;

  @NonNull
  public final TextView tvDayTxt6;

  private CommonRecyclerviewMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerView, @NonNull TextView tvDayTxt1, @NonNull TextView tvDayTxt2,
      @NonNull TextView tvDayTxt3, @NonNull TextView tvDayTxt4, @NonNull TextView tvDayTxt5,
      @NonNull TextView tvDayTxt6) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDayTxt1 = tvDayTxt1;
    this.tvDayTxt2 = tvDayTxt2;
    this.tvDayTxt3 = tvDayTxt3;
    this.tvDayTxt4 = tvDayTxt4;
    this.tvDayTxt5 = tvDayTxt5;
    this.tvDayTxt6 = tvDayTxt6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_recyclerview_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all six day views exist.
      LinearLayout recyclerView = (LinearLayout) rootView;

      // Lookups go from tvDayTxt1 to tvDayTxt6 and the block is left at the first null. If
      // tvDayTxt2 and tvDayTxt5 were both missing, only tvDayTxt2 would be reported.
      id = R.id.tv_day_txt1;
      TextView tvDayTxt1 = rootView.findViewById(id);
      if (tvDayTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_day_txt2;
      TextView tvDayTxt2 = rootView.findViewById(id);
      if (tvDayTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_day_txt3;
      TextView tvDayTxt3 = rootView.findViewById(id);
      if (tvDayTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_day_txt4;
      TextView tvDayTxt4 = rootView.findViewById(id);
      if (tvDayTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_day_txt5;
      TextView tvDayTxt5 = rootView.findViewById(id);
      if (tvDayTxt5 == null) {
        break missingId;
      }

      id = R.id.tv_day_txt6;
      TextView tvDayTxt6 = rootView.findViewById(id);
      if (tvDayTxt6 == null) {
        break missingId;
      }

      return new CommonRecyclerviewMonthBinding((LinearLayout) rootView, recyclerView, tvDayTxt1,
          tvDayTxt2, tvDayTxt3, tvDayTxt4, tvDayTxt5, tvDayTxt6);
    }
    // id still holds the value of the failed lookup here, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
