/*
 * Holds typed references to the twenty views of a layout under a LinearLayout root: eleven
 * TextViews, two RelativeLayouts, four MultipleTextViewGroups, a LinearLayoutTouchChangeAlpha, a
 * plain View, and the root itself as main. bind resolves the children in field order, which is
 * alphabetical by ID, and stops at the first ID it cannot find. It then passes all of them to the
 * private constructor, whose argument order must match. inflate is the only other way to get a
 * holder, and it also ends in bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.MultipleTextViewGroup;
import com.torlanex.jgj.corporate.R;

public final class HuangliBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackToday;

  @NonNull
  public final RelativeLayout imgArrowsLeft;

  @NonNull
  public final RelativeLayout imgArrowsRight;

  /**
   * Not a child: bind assigns the root view itself here, so main and getRoot always refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MultipleTextViewGroup mulJi;

  @NonNull
  public final MultipleTextViewGroup mulJx;

  @NonNull
  public final MultipleTextViewGroup mulSc;

  @NonNull
  public final MultipleTextViewGroup mulYi;

  @NonNull
  public final LinearLayoutTouchChangeAlpha reaCalender;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional and many share a type, eleven of them TextView, so swapping two in
   * the call from bind still compiles but points fields at the wrong views.
   */
  private HuangliBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBackToday,
      @NonNull RelativeLayout imgArrowsLeft, @NonNull RelativeLayout imgArrowsRight,
      @NonNull LinearLayout main, @NonNull MultipleTextViewGroup mulJi,
      @NonNull MultipleTextViewGroup mulJx, @NonNull MultipleTextViewGroup mulSc,
      @NonNull MultipleTextViewGroup mulYi, @NonNull LinearLayoutTouchChangeAlpha reaCalender,
      @NonNull TextView tvCs, @NonNull TextView tvDate, @NonNull TextView tvFs,
      @NonNull TextView tvJieqi, @NonNull TextView tvJx, @NonNull TextView tvLunar,
      @NonNull TextView tvSc, @NonNull TextView tvSolar, @NonNull TextView tvWeek,
      @NonNull TextView tvXs, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBackToday = btnBackToday;
    this.imgArrowsLeft = imgArrowsLeft;
    this.imgArrowsRight = imgArrowsRight;
    this.main = main;
    this.mulJi = mulJi;
    this.mulJx = mulJx;
    this.mulSc = mulSc;
    this.mulYi = mulYi;
    this.reaCalender = reaCalender;
    this.tvCs = tvCs;
    this.tvDate = tvDate;
    this.tvFs = tvFs;
    this.tvJieqi = tvJieqi;
    this.tvJx = tvJx;
    this.tvLunar = tvLunar;
    this.tvSc = tvSc;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
    this.tvXs = tvXs;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuangliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent only for layout params; the root is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.huangli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuangliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_today;
      TextView btnBackToday = (TextView) rootView.findViewById(id);
      if (btnBackToday == null) {
        break missingId;
      }

      id = R.id.img_arrows_left;
      RelativeLayout imgArrowsLeft = (RelativeLayout) rootView.findViewById(id);
      if (imgArrowsLeft == null) {
        break missingId;
      }

      id = R.id.img_arrows_right;
      RelativeLayout imgArrowsRight = (RelativeLayout) rootView.findViewById(id);
      if (imgArrowsRight == null) {
        break missingId;
      }

      // Sits in field order between the lookups with no null check, since rootView is the view
      // being bound. A root that is not a LinearLayout throws a ClassCastException at this cast,
      // before the mul_ji lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mul_ji;
      MultipleTextViewGroup mulJi = (MultipleTextViewGroup) rootView.findViewById(id);
      if (mulJi == null) {
        break missingId;
      }

      id = R.id.mul_jx;
      MultipleTextViewGroup mulJx = (MultipleTextViewGroup) rootView.findViewById(id);
      if (mulJx == null) {
        break missingId;
      }

      id = R.id.mul_sc;
      MultipleTextViewGroup mulSc = (MultipleTextViewGroup) rootView.findViewById(id);
      if (mulSc == null) {
        break missingId;
      }

      id = R.id.mul_yi;
      MultipleTextViewGroup mulYi = (MultipleTextViewGroup) rootView.findViewById(id);
      if (mulYi == null) {
        break missingId;
      }

      id = R.id.rea_calender;
      // A view of a different type under rea_calender fails with a ClassCastException at this cast
      // rather than with the missing-view message.
      LinearLayoutTouchChangeAlpha reaCalender = (LinearLayoutTouchChangeAlpha) rootView.findViewById(id);
      if (reaCalender == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      TextView tvCs = (TextView) rootView.findViewById(id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = (TextView) rootView.findViewById(id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = (TextView) rootView.findViewById(id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = (TextView) rootView.findViewById(id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = (TextView) rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = (TextView) rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = (TextView) rootView.findViewById(id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView tvXs = (TextView) rootView.findViewById(id);
      if (tvXs == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Taken as a plain View, so any view type under view_line is accepted and only its absence
      // fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the call lists the twenty views in the
      // constructor's parameter order.
      return new HuangliBinding((LinearLayout) rootView, btnBackToday, imgArrowsLeft,
          imgArrowsRight, main, mulJi, mulJx, mulSc, mulYi, reaCalender, tvCs, tvDate, tvFs, tvJieqi,
          tvJx, tvLunar, tvSc, tvSolar, tvWeek, tvXs, viewLine);
    }
    // id holds the failed lookup. For example, if every child before tv_lunar exists and tv_lunar
    // does not, the message is Missing required view with ID: followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
