/*
 * Wraps one inflated item layout and keeps references to its date, recorder, temperature,
 * description, status and window text views, an AppDiverView and an ImageViewTouchChangeAlpha.
 * inflate builds the tree from R.layout.weather_detial_item and passes its root to bind. bind
 * finds each child once and throws with the resource name of the first one absent, so afterwards a
 * holder can read and set the fields directly without further lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class WeatherDetialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppDiverView itemDiver;

  @NonNull
  public final TextView recorder;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ImageViewTouchChangeAlpha weatherDateEdit;

  @NonNull
  public final TextView weatherDesc;

  @NonNull
  public final TextView weatherStatusText;

  @NonNull
  public final TextView windowText;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private WeatherDetialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull AppDiverView itemDiver, @NonNull TextView recorder,
      @NonNull TextView temperatureText, @NonNull ImageViewTouchChangeAlpha weatherDateEdit,
      @NonNull TextView weatherDesc, @NonNull TextView weatherStatusText,
      @NonNull TextView windowText) {
    this.rootView = rootView;
    this.date = date;
    this.itemDiver = itemDiver;
    this.recorder = recorder;
    this.temperatureText = temperatureText;
    this.weatherDateEdit = weatherDateEdit;
    this.weatherDesc = weatherDesc;
    this.weatherStatusText = weatherStatusText;
    this.windowText = windowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. The root is added by hand
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_detial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetialItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is date, item_diver, recorder, temperatureText, weatherDateEdit, weatherDesc,
    // weatherStatusText, then windowText. If only windowText is absent, all seven earlier lookups
    // succeed, the break leaves id as R.id.windowText, and the message names that resource.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_diver;
      AppDiverView itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.recorder;
      TextView recorder = rootView.findViewById(id);
      if (recorder == null) {
        break missingId;
      }

      id = R.id.temperatureText;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.weatherDateEdit;
      ImageViewTouchChangeAlpha weatherDateEdit = rootView.findViewById(id);
      if (weatherDateEdit == null) {
        break missingId;
      }

      id = R.id.weatherDesc;
      TextView weatherDesc = rootView.findViewById(id);
      if (weatherDesc == null) {
        break missingId;
      }

      id = R.id.weatherStatusText;
      TextView weatherStatusText = rootView.findViewById(id);
      if (weatherStatusText == null) {
        break missingId;
      }

      id = R.id.windowText;
      TextView windowText = rootView.findViewById(id);
      if (windowText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new WeatherDetialItemBinding((LinearLayout) rootView, date, itemDiver, recorder,
          temperatureText, weatherDateEdit, weatherDesc, weatherStatusText, windowText);
    }
    // Only a break reaches this point, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
