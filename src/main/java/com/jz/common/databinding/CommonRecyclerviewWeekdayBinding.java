/*
 * Wraps a weekday strip layout, giving typed access to seven click containers, seven day labels
 * and seven week labels, each numbered 1 to 7. The static inflate methods build the view tree from
 * R.layout.common_recyclerview_weekday and hand it to bind. bind looks up every required child by
 * ID and passes them to the private constructor. It fails fast with a NullPointerException naming
 * the first ID it cannot find, so a binding is never built with a missing view. The root and the
 * recyclerView field end up as the same LinearLayout instance.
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

public final class CommonRecyclerviewWeekdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClick1;

  @NonNull
  public final LinearLayout llClick2;

  @NonNull
  public final LinearLayout llClick3;

  @NonNull
  public final LinearLayout llClick4;

  @NonNull
  public final LinearLayout llClick5;

  @NonNull
  public final LinearLayout llClick6;

  @NonNull
  public final LinearLayout llClick7;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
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

  @NonNull
  public final TextView tvDayTxt7;

  @NonNull
  public final TextView tvWeekTxt1;

  @NonNull
  public final TextView tvWeekTxt2;

  @NonNull
  public final TextView tvWeekTxt3;

  @NonNull
  public final TextView tvWeekTxt4;

  @NonNull
  public final TextView tvWeekTxt5;

  @NonNull
  public final TextView tvWeekTxt6;

  @NonNull
  public final TextView tvWeekTxt7;

  /**
   * Private so that instances come only through bind, which has already checked that none of the
   * arguments is null.
   */
  private CommonRecyclerviewWeekdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClick1, @NonNull LinearLayout llClick2,
      @NonNull LinearLayout llClick3, @NonNull LinearLayout llClick4,
      @NonNull LinearLayout llClick5, @NonNull LinearLayout llClick6,
      @NonNull LinearLayout llClick7, @NonNull LinearLayout recyclerView,
      @NonNull TextView tvDayTxt1, @NonNull TextView tvDayTxt2, @NonNull TextView tvDayTxt3,
      @NonNull TextView tvDayTxt4, @NonNull TextView tvDayTxt5, @NonNull TextView tvDayTxt6,
      @NonNull TextView tvDayTxt7, @NonNull TextView tvWeekTxt1, @NonNull TextView tvWeekTxt2,
      @NonNull TextView tvWeekTxt3, @NonNull TextView tvWeekTxt4, @NonNull TextView tvWeekTxt5,
      @NonNull TextView tvWeekTxt6, @NonNull TextView tvWeekTxt7) {
    this.rootView = rootView;
    this.llClick1 = llClick1;
    this.llClick2 = llClick2;
    this.llClick3 = llClick3;
    this.llClick4 = llClick4;
    this.llClick5 = llClick5;
    this.llClick6 = llClick6;
    this.llClick7 = llClick7;
    this.recyclerView = recyclerView;
    this.tvDayTxt1 = tvDayTxt1;
    this.tvDayTxt2 = tvDayTxt2;
    this.tvDayTxt3 = tvDayTxt3;
    this.tvDayTxt4 = tvDayTxt4;
    this.tvDayTxt5 = tvDayTxt5;
    this.tvDayTxt6 = tvDayTxt6;
    this.tvDayTxt7 = tvDayTxt7;
    this.tvWeekTxt1 = tvWeekTxt1;
    this.tvWeekTxt2 = tvWeekTxt2;
    this.tvWeekTxt3 = tvWeekTxt3;
    this.tvWeekTxt4 = tvWeekTxt4;
    this.tvWeekTxt5 = tvWeekTxt5;
    this.tvWeekTxt6 = tvWeekTxt6;
    this.tvWeekTxt7 = tvWeekTxt7;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument; the narrowed return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself; with no parent, the inflater does not build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // here instead of by the inflater, and only when asked. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.common_recyclerview_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order: the seven click containers, then the seven day labels,
   * then the seven week labels. The root must be a LinearLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static CommonRecyclerviewWeekdayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the error path below, and id still holds the last ID
    // tried. Example: if ll_click1 to ll_click3 exist but ll_click4 does not, id is R.id.ll_click4
    // at the break, and the exception reports that name.
    missingId: {
      id = R.id.ll_click1;
      LinearLayout llClick1 = rootView.findViewById(id);
      if (llClick1 == null) {
        break missingId;
      }

      id = R.id.ll_click2;
      LinearLayout llClick2 = rootView.findViewById(id);
      if (llClick2 == null) {
        break missingId;
      }

      id = R.id.ll_click3;
      LinearLayout llClick3 = rootView.findViewById(id);
      if (llClick3 == null) {
        break missingId;
      }

      id = R.id.ll_click4;
      LinearLayout llClick4 = rootView.findViewById(id);
      if (llClick4 == null) {
        break missingId;
      }

      id = R.id.ll_click5;
      LinearLayout llClick5 = rootView.findViewById(id);
      if (llClick5 == null) {
        break missingId;
      }

      id = R.id.ll_click6;
      LinearLayout llClick6 = rootView.findViewById(id);
      if (llClick6 == null) {
        break missingId;
      }

      id = R.id.ll_click7;
      LinearLayout llClick7 = rootView.findViewById(id);
      if (llClick7 == null) {
        break missingId;
      }

      // This field has no lookup, so it can never trigger the error path; the cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      id = R.id.tv_day_txt7;
      TextView tvDayTxt7 = rootView.findViewById(id);
      if (tvDayTxt7 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt1;
      TextView tvWeekTxt1 = rootView.findViewById(id);
      if (tvWeekTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt2;
      TextView tvWeekTxt2 = rootView.findViewById(id);
      if (tvWeekTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt3;
      TextView tvWeekTxt3 = rootView.findViewById(id);
      if (tvWeekTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt4;
      TextView tvWeekTxt4 = rootView.findViewById(id);
      if (tvWeekTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt5;
      TextView tvWeekTxt5 = rootView.findViewById(id);
      if (tvWeekTxt5 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt6;
      TextView tvWeekTxt6 = rootView.findViewById(id);
      if (tvWeekTxt6 == null) {
        break missingId;
      }

      id = R.id.tv_week_txt7;
      TextView tvWeekTxt7 = rootView.findViewById(id);
      if (tvWeekTxt7 == null) {
        break missingId;
      }

      return new CommonRecyclerviewWeekdayBinding((LinearLayout) rootView, llClick1, llClick2,
          llClick3, llClick4, llClick5, llClick6, llClick7, recyclerView, tvDayTxt1, tvDayTxt2,
          tvDayTxt3, tvDayTxt4, tvDayTxt5, tvDayTxt6, tvDayTxt7, tvWeekTxt1, tvWeekTxt2, tvWeekTxt3,
          tvWeekTxt4, tvWeekTxt5, tvWeekTxt6, tvWeekTxt7);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
