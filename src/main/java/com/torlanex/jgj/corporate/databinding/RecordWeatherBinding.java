/*
 * Binds the views of the record_weather layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind can also be called on a tree that was inflated elsewhere. It
 * looks up each required child by id in a fixed order and fails on the first one that is absent.
 * The result holds one final reference per view, and getRoot returns the LinearLayout at the top
 * of the tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.CustomCircle;
import com.dortario.widget.WeatherRangteCircle;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

/**
 * Every field is set once by the private constructor, which only bind calls after all lookups have
 * succeeded, so each instance holds non-null views.
 */
public final class RecordWeatherBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same root view for this field and
   * for the public rootView field, so both refer to one object.
   */
  private final LinearLayout rootView_;

  public final AppCursorEditText afternoonTemperature;

  public final AppCursorEditText afternoonWindowForce;

  public final TextView day;

  public final TextView deleteBtn;

  public final TextView desc;

  public final TextView desc3;

  public final LinearLayout editorLayout;

  public final TextView groupName;

  public final WeatherRangteCircle leftBottom;

  public final ImageView leftBottomSelectedIcon;

  public final WeatherRangteCircle leftTop;

  public final ImageView leftTopSelectedIcon;

  public final AppCursorEditText morningTemperature;

  public final AppCursorEditText morningWindowForce;

  public final WeatherRangteCircle rightBottom;

  public final ImageView rightBottomSelectedIcon;

  public final WeatherRangteCircle rightTop;

  public final ImageView rightTopSelectedIcon;

  /**
   * Not found by id: bind fills it with the root itself, so no child needs to match it and it is
   * never checked for null.
   */
  public final LinearLayout rootView;

  public final TextView saveBtn;

  public final ScrollView scroll;

  public final TextView text1;

  public final TextView text2;

  public final VoiceLayout voiceLayout;

  public final CustomCircle weatherCircle;

  /**
   * Stores the references as given and checks none of them; bind has already verified each one
   * before calling.
   */
  private RecordWeatherBinding(LinearLayout rootView_,
      AppCursorEditText afternoonTemperature, AppCursorEditText afternoonWindowForce,
      TextView day, TextView deleteBtn, TextView desc, TextView desc3,
      LinearLayout editorLayout, TextView groupName, WeatherRangteCircle leftBottom,
      ImageView leftBottomSelectedIcon, WeatherRangteCircle leftTop,
      ImageView leftTopSelectedIcon, AppCursorEditText morningTemperature,
      AppCursorEditText morningWindowForce, WeatherRangteCircle rightBottom,
      ImageView rightBottomSelectedIcon, WeatherRangteCircle rightTop,
      ImageView rightTopSelectedIcon, LinearLayout rootView, TextView saveBtn, ScrollView scroll,
      TextView text1, TextView text2, VoiceLayout voiceLayout, CustomCircle weatherCircle) {
    this.rootView_ = rootView_;
    this.afternoonTemperature = afternoonTemperature;
    this.afternoonWindowForce = afternoonWindowForce;
    this.day = day;
    this.deleteBtn = deleteBtn;
    this.desc = desc;
    this.desc3 = desc3;
    this.editorLayout = editorLayout;
    this.groupName = groupName;
    this.leftBottom = leftBottom;
    this.leftBottomSelectedIcon = leftBottomSelectedIcon;
    this.leftTop = leftTop;
    this.leftTopSelectedIcon = leftTopSelectedIcon;
    this.morningTemperature = morningTemperature;
    this.morningWindowForce = morningWindowForce;
    this.rightBottom = rightBottom;
    this.rightBottomSelectedIcon = rightBottomSelectedIcon;
    this.rightTop = rightTop;
    this.rightTopSelectedIcon = rightTopSelectedIcon;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.scroll = scroll;
    this.text1 = text1;
    this.text2 = text2;
    this.voiceLayout = voiceLayout;
    this.weatherCircle = weatherCircle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes give it no layout params and the
   * root stays detached until the caller adds it to a hierarchy.
   */
  public static RecordWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecordWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can still generate layout params
    // for the root. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.record_weather, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of record_weather. A root of another type fails
   * with ClassCastException at the cast below, but only after the seventeen lookups before that
   * cast have succeeded.
   */
  public static RecordWeatherBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed.
      // findViewById searches the root and all of its descendants.
      id = R.id.afternoonTemperature;
      AppCursorEditText afternoonTemperature = rootView.findViewById(id);
      if (afternoonTemperature == null) {
        break missingId;
      }

      id = R.id.afternoonWindowForce;
      AppCursorEditText afternoonWindowForce = rootView.findViewById(id);
      if (afternoonWindowForce == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      LinearLayout editorLayout = rootView.findViewById(id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.leftBottom;
      WeatherRangteCircle leftBottom = rootView.findViewById(id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.leftBottomSelectedIcon;
      ImageView leftBottomSelectedIcon = rootView.findViewById(id);
      if (leftBottomSelectedIcon == null) {
        break missingId;
      }

      id = R.id.leftTop;
      WeatherRangteCircle leftTop = rootView.findViewById(id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.leftTopSelectedIcon;
      ImageView leftTopSelectedIcon = rootView.findViewById(id);
      if (leftTopSelectedIcon == null) {
        break missingId;
      }

      id = R.id.morningTemperature;
      AppCursorEditText morningTemperature = rootView.findViewById(id);
      if (morningTemperature == null) {
        break missingId;
      }

      id = R.id.morningWindowForce;
      AppCursorEditText morningWindowForce = rootView.findViewById(id);
      if (morningWindowForce == null) {
        break missingId;
      }

      id = R.id.rightBottom;
      WeatherRangteCircle rightBottom = rootView.findViewById(id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.rightBottomSelectedIcon;
      ImageView rightBottomSelectedIcon = rootView.findViewById(id);
      if (rightBottomSelectedIcon == null) {
        break missingId;
      }

      id = R.id.rightTop;
      WeatherRangteCircle rightTop = rootView.findViewById(id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.rightTopSelectedIcon;
      ImageView rightTopSelectedIcon = rootView.findViewById(id);
      if (rightTopSelectedIcon == null) {
        break missingId;
      }

      // The root needs no lookup. Because this cast sits partway through the checks, a missing
      // view earlier in the order is reported before a wrong root type would fail.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.saveBtn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.weatherCircle;
      CustomCircle weatherCircle = rootView.findViewById(id);
      if (weatherCircle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView_, which
      // gives the same object as rootView2.
      return new RecordWeatherBinding((LinearLayout) rootView, afternoonTemperature,
          afternoonWindowForce, day, deleteBtn, desc, desc3, editorLayout, groupName, leftBottom,
          leftBottomSelectedIcon, leftTop, leftTopSelectedIcon, morningTemperature,
          morningWindowForce, rightBottom, rightBottomSelectedIcon, rightTop, rightTopSelectedIcon,
          rootView2, saveBtn, scroll, text1, text2, voiceLayout, weatherCircle);
    }
    // For example, if deleteBtn is absent while the three views before it exist, id still holds
    // R.id.deleteBtn and the message ends with that id's full resource name. Views later in the
    // order are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so a caller
    // never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
