/*
 * Wraps the release-log layout: it inflates that layout and holds typed references to its fifteen
 * named views plus the root. Callers enter through either inflate overload, and both end in bind.
 * bind looks up every required view once, in a fixed order, and stops at the first one it cannot
 * find. No half-filled binding is ever built: bind either returns a complete object or throws
 * NullPointerException naming the missing id. All fields are final, so the references set at
 * construction stay fixed for the life of the binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.MyEditText;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class ActivityMessageReleaselogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainLayout, because bind casts the one root view
   * into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText edRemarks1;

  @NonNull
  public final MyEditText edRemarks2;

  @NonNull
  public final EditText edTemperatureAfternoon;

  @NonNull
  public final EditText edTemperatureMorning;

  @NonNull
  public final EditText edWindAfternoon;

  @NonNull
  public final EditText edWindMorning;

  @NonNull
  public final WrapGridview gridView;

  @NonNull
  public final ScrollView linContent;

  @NonNull
  public final LinearLayout linMessageDef;

  /**
   * bind never looks this view up by id. It is the root itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvWeatherAfternoon;

  @NonNull
  public final TextView tvWeatherMorning;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityMessageReleaselogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText edRemarks1, @NonNull MyEditText edRemarks2,
      @NonNull EditText edTemperatureAfternoon, @NonNull EditText edTemperatureMorning,
      @NonNull EditText edWindAfternoon, @NonNull EditText edWindMorning,
      @NonNull WrapGridview gridView, @NonNull ScrollView linContent,
      @NonNull LinearLayout linMessageDef, @NonNull RelativeLayout mainLayout, @NonNull Button save,
      @NonNull TextView tvDefault, @NonNull TextView tvProName, @NonNull TextView tvWeatherAfternoon,
      @NonNull TextView tvWeatherMorning) {
    this.rootView = rootView;
    this.edRemarks1 = edRemarks1;
    this.edRemarks2 = edRemarks2;
    this.edTemperatureAfternoon = edTemperatureAfternoon;
    this.edTemperatureMorning = edTemperatureMorning;
    this.edWindAfternoon = edWindAfternoon;
    this.edWindMorning = edWindMorning;
    this.gridView = gridView;
    this.linContent = linContent;
    this.linMessageDef = linMessageDef;
    this.mainLayout = mainLayout;
    this.save = save;
    this.tvDefault = tvDefault;
    this.tvProName = tvProName;
    this.tvWeatherAfternoon = tvWeatherAfternoon;
    this.tvWeatherMorning = tvWeatherMorning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReleaselogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout params built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReleaselogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build layout params, and
    // attaching is left to the explicit addView below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_releaselog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. A missing view therefore throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReleaselogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's id.
    // A full success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.ed_remarks1;
      MyEditText edRemarks1 = rootView.findViewById(id);
      if (edRemarks1 == null) {
        break missingId;
      }

      id = R.id.ed_remarks2;
      MyEditText edRemarks2 = rootView.findViewById(id);
      if (edRemarks2 == null) {
        break missingId;
      }

      id = R.id.ed_temperature_afternoon;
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

      id = R.id.gridView;
      WrapGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.lin_content;
      ScrollView linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_message_def;
      LinearLayout linMessageDef = rootView.findViewById(id);
      if (linMessageDef == null) {
        break missingId;
      }

      // This is a plain cast, not a lookup, so id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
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

      // Every local here has passed its null check. Field order in the constructor must match this
      // argument list.
      return new ActivityMessageReleaselogBinding((RelativeLayout) rootView, edRemarks1, edRemarks2,
          edTemperatureAfternoon, edTemperatureMorning, edWindAfternoon, edWindMorning, gridView,
          linContent, linMessageDef, mainLayout, save, tvDefault, tvProName, tvWeatherAfternoon,
          tvWeatherMorning);
    }
    // Example: if ed_remarks1 and ed_remarks2 are found but ed_temperature_afternoon is not, id
    // still holds R.id.ed_temperature_afternoon. getResourceName then turns it into its
    // package:id/ed_temperature_afternoon name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
