/*
 * Wraps one inflated calendar cell and holds direct references to its date text, date container,
 * today label, top line view and four weather icons, so callers avoid repeated lookups. Instances
 * come only from inflate or bind. inflate builds the tree from R.layout.weather_calendar_item and
 * hands its root to bind. bind looks up every child once and throws with the child's resource name
 * if any is absent. All fields are final and set once, so a binding always matches the tree it was
 * built from.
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

public final class WeatherCalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final View topRedLine;

  @NonNull
  public final ImageView weatherIcon1;

  @NonNull
  public final ImageView weatherIcon2;

  @NonNull
  public final ImageView weatherIcon3;

  @NonNull
  public final ImageView weatherIcon4;

  /**
   * Private, so bind is the only way to make an instance; it stores the references unchecked and
   * relies on bind having found each one.
   */
  private WeatherCalendarItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull TextView todayText, @NonNull View topRedLine,
      @NonNull ImageView weatherIcon1, @NonNull ImageView weatherIcon2,
      @NonNull ImageView weatherIcon3, @NonNull ImageView weatherIcon4) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.todayText = todayText;
    this.topRedLine = topRedLine;
    this.weatherIcon1 = weatherIcon1;
    this.weatherIcon2 = weatherIcon2;
    this.weatherIcon3 = weatherIcon3;
    this.weatherIcon4 = weatherIcon4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, and the layout params
    // declared on its root element are not applied because no parent builds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below; a given parent
    // still supplies layout params. Passing attachToParent true with a null parent fails at
    // addView, so that combination needs a parent.
    View root = inflater.inflate(R.layout.weather_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCalendarItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Children are looked up in a fixed order, and the first one not found ends the block with id
    // still holding its id. For example, if date and dateLayout resolve but todayText does not, id
    // is left as R.id.todayText, the four icons are never searched, and the error names that id.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.todayText;
      TextView todayText = rootView.findViewById(id);
      if (todayText == null) {
        break missingId;
      }

      id = R.id.topRedLine;
      View topRedLine = rootView.findViewById(id);
      if (topRedLine == null) {
        break missingId;
      }

      id = R.id.weatherIcon1;
      ImageView weatherIcon1 = rootView.findViewById(id);
      if (weatherIcon1 == null) {
        break missingId;
      }

      id = R.id.weatherIcon2;
      ImageView weatherIcon2 = rootView.findViewById(id);
      if (weatherIcon2 == null) {
        break missingId;
      }

      id = R.id.weatherIcon3;
      ImageView weatherIcon3 = rootView.findViewById(id);
      if (weatherIcon3 == null) {
        break missingId;
      }

      id = R.id.weatherIcon4;
      ImageView weatherIcon4 = rootView.findViewById(id);
      if (weatherIcon4 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after every child was found.
      return new WeatherCalendarItemBinding((RelativeLayout) rootView, date, dateLayout, todayText,
          topRedLine, weatherIcon1, weatherIcon2, weatherIcon3, weatherIcon4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
