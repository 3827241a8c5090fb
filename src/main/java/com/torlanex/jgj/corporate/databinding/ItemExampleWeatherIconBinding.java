/*
 * Binds the item_example_weather_icon layout, a LinearLayout root with an ImageView and a
 * TextView. inflate builds the layout and delegates to bind, and bind can also wrap an existing
 * root. Both children must be present, or bind throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemExampleWeatherIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherName;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private ItemExampleWeatherIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherName) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.weatherName = weatherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleWeatherIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleWeatherIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the root is added
    // below by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_example_weather_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleWeatherIconBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id keeps the failing constant, for example R.id.weatherName when weatherIcon was
    // found, and that constant is the one reported.
    missingId: {
      id = R.id.weatherIcon;
      ImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherName;
      TextView weatherName = rootView.findViewById(id);
      if (weatherName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemExampleWeatherIconBinding((LinearLayout) rootView, weatherIcon, weatherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
