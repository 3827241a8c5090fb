/*
 * Holds typed handles to the item_log_weather layout: four EditText fields and four TextViews
 * under a FrameLayout root. inflate loads the layout and passes its root to bind, which resolves
 * the eight ids one at a time in field order and stops at the first one that is absent. The
 * instance is built only once every lookup has returned a view. The fields are final, so a binding
 * keeps pointing at the views of the one tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemLogWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edTemperatureAfternoon;

  @NonNull
  public final EditText edTemperatureMorning;

  @NonNull
  public final EditText edWindAfternoon;

  @NonNull
  public final EditText edWindMorning;

  @NonNull
  public final TextView tvUnitOne;

  @NonNull
  public final TextView tvUnitTwo;

  @NonNull
  public final TextView tvWeatherAfternoon;

  @NonNull
  public final TextView tvWeatherMorning;

  private ItemLogWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edTemperatureAfternoon, @NonNull EditText edTemperatureMorning,
      @NonNull EditText edWindAfternoon, @NonNull EditText edWindMorning,
      @NonNull TextView tvUnitOne, @NonNull TextView tvUnitTwo,
      @NonNull TextView tvWeatherAfternoon, @NonNull TextView tvWeatherMorning) {
    this.rootView = rootView;
    this.edTemperatureAfternoon = edTemperatureAfternoon;
    this.edTemperatureMorning = edTemperatureMorning;
    this.edWindAfternoon = edWindAfternoon;
    this.edWindMorning = edWindMorning;
    this.tvUnitOne = tvUnitOne;
    this.tvUnitTwo = tvUnitTwo;
    this.tvWeatherAfternoon = tvWeatherAfternoon;
    this.tvWeatherMorning = tvWeatherMorning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // returned tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_log_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogWeatherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Worked case: if only ed_wind_morning is missing, the first three lookups succeed, id is
      // then set to R.id.ed_wind_morning, the null check breaks out, and the message ends with
      // that id's resource name, of the form <package>:id/ed_wind_morning.
      id = R.id.ed_temperature_afternoon;
      // findViewById searches rootView itself and all its descendants, and its result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException here
      // instead of taking the missing-view path.
      EditText edTemperatureAfternoon = rootView.findViewById(id);
      if (edTemperatureAfternoon == null) {
        break missingId;
      }

      id = R.id.ed_temperature_morning;
      EditText edTemperatureMorning = rootView.findViewById(id);
      if (edTemperatureMorning == null) {
        break missingId;
      }

      id = R.id.ed_wind_afternoon;
      EditText edWindAfternoon = rootView.findViewById(id);
      if (edWindAfternoon == null) {
        break missingId;
      }

      id = R.id.ed_wind_morning;
      EditText edWindMorning = rootView.findViewById(id);
      if (edWindMorning == null) {
        break missingId;
      }

      id = R.id.tv_unit_one;
      TextView tvUnitOne = rootView.findViewById(id);
      if (tvUnitOne == null) {
        break missingId;
      }

      id = R.id.tv_unit_two;
      TextView tvUnitTwo = rootView.findViewById(id);
      if (tvUnitTwo == null) {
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

      // The FrameLayout cast runs only after all eight lookups succeed; a root of another class
      // fails here even though every child was found.
      return new ItemLogWeatherBinding((FrameLayout) rootView, edTemperatureAfternoon,
          edTemperatureMorning, edWindAfternoon, edWindMorning, tvUnitOne, tvUnitTwo,
          tvWeatherAfternoon, tvWeatherMorning);
    }
    // id can reach this line only through a break, so it always holds the lookup that returned
    // null; getResourceName turns that number into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
