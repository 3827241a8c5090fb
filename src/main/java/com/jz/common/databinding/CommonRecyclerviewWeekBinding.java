/*
 * Binds the common_recyclerview_week layout: a LinearLayout root with four day text views,
 * following the same scheme as the month binding with fewer days. inflate builds the tree
 * detached, optionally adds it to parent and calls bind. The recyclerView field is the root
 * itself, cast to LinearLayout. tvDayTxt1 to tvDayTxt4 are found by id in order, and the first
 * missing one is reported in a NullPointerException.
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

public final class CommonRecyclerviewWeekBinding implements ViewBinding {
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

  private CommonRecyclerviewWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerView, @NonNull TextView tvDayTxt1, @NonNull TextView tvDayTxt2,
      @NonNull TextView tvDayTxt3, @NonNull TextView tvDayTxt4) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDayTxt1 = tvDayTxt1;
    this.tvDayTxt2 = tvDayTxt2;
    this.tvDayTxt3 = tvDayTxt3;
    this.tvDayTxt4 = tvDayTxt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_recyclerview_week, parent, false);
    // Attaching after inflation rather than during it lets inflate hand bind the layout's own
    // root. If attachToParent is true and parent is null, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // before any missing id is checked.
      LinearLayout recyclerView = (LinearLayout) rootView;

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

      // Every field is non-null by this point, matching the @NonNull annotations on the
      // constructor.
      return new CommonRecyclerviewWeekBinding((LinearLayout) rootView, recyclerView, tvDayTxt1,
          tvDayTxt2, tvDayTxt3, tvDayTxt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
