/*
 * Binds the cell of R.layout.weather_popwindow_log_grid_item, whose RelativeLayout root holds an
 * ImageView, a LinearLayout, a count TextView and a weather TextView. inflate builds the tree and
 * passes its root to bind. bind looks up the four children once each in order and throws with the
 * resource name of the first one absent.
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

public final class WeatherPopwindowLogGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout layoutWeather;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView weatherText;

  /**
   * Private; bind supplies all four children already checked for null.
   */
  private WeatherPopwindowLogGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWeather, @NonNull LinearLayout layoutWeather,
      @NonNull TextView tvCount, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.layoutWeather = layoutWeather;
    this.tvCount = tvCount;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherPopwindowLogGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherPopwindowLogGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_popwindow_log_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherPopwindowLogGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is img_weather, layout_weather, tv_count, weatherText. For example, if the first two
    // resolve but tv_count does not, id is left as R.id.tv_count and weatherText is never
    // searched.
    missingId: {
      id = R.id.img_weather;
      ImageView imgWeather = rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      LinearLayout layoutWeather = rootView.findViewById(id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = rootView.findViewById(id);
      if (weatherText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new WeatherPopwindowLogGridItemBinding((RelativeLayout) rootView, imgWeather,
          layoutWeather, tvCount, weatherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
