/*
 * Binds the item_log_headview layout, whose LinearLayout root holds a location icon, three
 * LinearLayout rows, a RelativeLayout and twelve text views for hints, texts and morning and
 * afternoon temperature, weather and wind. The inflate overloads create the view tree and hand it
 * to bind. bind resolves all seventeen children by ID in a fixed order before calling the private
 * constructor, so no field of a built instance is null. The binding keeps no state beyond these
 * view references; callers work with the views directly through the public final fields.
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

public final class ItemLogHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final LinearLayout reaContext1;

  @NonNull
  public final LinearLayout reaContext2;

  @NonNull
  public final LinearLayout reaLocation;

  @NonNull
  public final RelativeLayout reaWeather;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvTemperatureAfternoon;

  @NonNull
  public final TextView tvTemperatureMorning;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvWeatherAfternoon;

  @NonNull
  public final TextView tvWeatherMorning;

  @NonNull
  public final TextView tvWindAfternoon;

  @NonNull
  public final TextView tvWindMorning;

  /**
   * Takes the root plus each child in the order bind found them. It checks nothing itself and
   * relies on bind having rejected every null.
   */
  private ItemLogHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoc,
      @NonNull LinearLayout reaContext1, @NonNull LinearLayout reaContext2,
      @NonNull LinearLayout reaLocation, @NonNull RelativeLayout reaWeather,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvTemperatureAfternoon, @NonNull TextView tvTemperatureMorning,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvWeatherAfternoon, @NonNull TextView tvWeatherMorning,
      @NonNull TextView tvWindAfternoon, @NonNull TextView tvWindMorning) {
    this.rootView = rootView;
    this.imgLoc = imgLoc;
    this.reaContext1 = reaContext1;
    this.reaContext2 = reaContext2;
    this.reaLocation = reaLocation;
    this.reaWeather = reaWeather;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvTemperatureAfternoon = tvTemperatureAfternoon;
    this.tvTemperatureMorning = tvTemperatureMorning;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvWeatherAfternoon = tvWeatherAfternoon;
    this.tvWeatherMorning = tvWeatherMorning;
    this.tvWindAfternoon = tvWindAfternoon;
    this.tvWindMorning = tvWindMorning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; the addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_log_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogHeadviewBinding bind(@NonNull View rootView) {
    // If every lookup succeeds, the return inside the labeled block exits the method, so only a
    // break reaches the code after the block. Because id is reassigned before each search, it then
    // holds the first missing ID. For example, with img_loc and rea_context1 present but
    // rea_context2 absent, the error names rea_context2 and the fourteen later lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.img_loc;
      // findViewById searches rootView and its descendants and infers the result class from the
      // assignment. A view of another class under this ID would fail with ClassCastException
      // rather than return null.
      ImageView imgLoc = rootView.findViewById(id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.rea_context1;
      LinearLayout reaContext1 = rootView.findViewById(id);
      if (reaContext1 == null) {
        break missingId;
      }

      id = R.id.rea_context2;
      LinearLayout reaContext2 = rootView.findViewById(id);
      if (reaContext2 == null) {
        break missingId;
      }

      id = R.id.rea_location;
      LinearLayout reaLocation = rootView.findViewById(id);
      if (reaLocation == null) {
        break missingId;
      }

      id = R.id.rea_weather;
      RelativeLayout reaWeather = rootView.findViewById(id);
      if (reaWeather == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_temperature_afternoon;
      TextView tvTemperatureAfternoon = rootView.findViewById(id);
      if (tvTemperatureAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_temperature_morning;
      TextView tvTemperatureMorning = rootView.findViewById(id);
      if (tvTemperatureMorning == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_weather_afternoon;
      TextView tvWeatherAfternoon = rootView.findViewById(id);
      if (tvWeatherAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_weather_morning;
      TextView tvWeatherMorning = rootView.findViewById(id);
      if (tvWeatherMorning == null) {
        break missingId;
      }

      id = R.id.tv_wind_afternoon;
      TextView tvWindAfternoon = rootView.findViewById(id);
      if (tvWindAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_wind_morning;
      TextView tvWindMorning = rootView.findViewById(id);
      if (tvWindMorning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout, even after
      // all seventeen lookups have passed.
      return new ItemLogHeadviewBinding((LinearLayout) rootView, imgLoc, reaContext1, reaContext2,
          reaLocation, reaWeather, tvHint1, tvHint2, tvHint3, tvTemperatureAfternoon,
          tvTemperatureMorning, tvText1, tvText2, tvText3, tvWeatherAfternoon, tvWeatherMorning,
          tvWindAfternoon, tvWindMorning);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
