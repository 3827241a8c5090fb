/*
 * Binds the find_work_select_city layout to typed fields so callers can use its widgets without
 * calling findViewById themselves. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and stops with a NullPointerException naming the
 * first id it cannot find. A binding is only created after every lookup succeeds, so every public
 * field refers to a view inside the root's tree. The constructor is private, so bind is the only
 * way to create an instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.FlowTagView;
import com.dortario.widget.HandleDataListView;
import com.torlanex.jgj.corporate.R;

public final class FindWorkSelectCityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutLocationCity;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child. It gives public, typed access to the root.
   */
  public final ConstraintLayout layoutRoot;

  public final View line1;

  public final HandleDataListView lvCity;

  public final HandleDataListView lvProvince;

  public final HandleDataListView lvTown;

  public final RadioButton rbLocation;

  public final TextView txtCurrentCity;

  public final TextView txtLocationTips;

  public final View verticalLine1;

  public final View verticalLine2;

  public final FlowTagView viewCityTag;

  /**
   * Only bind calls this, and bind has checked every argument for null first, so callers can read
   * the fields without null checks.
   */
  private FindWorkSelectCityBinding(ConstraintLayout rootView,
      ConstraintLayout layoutLocationCity, ConstraintLayout layoutRoot, View line1,
      HandleDataListView lvCity, HandleDataListView lvProvince, HandleDataListView lvTown,
      RadioButton rbLocation, TextView txtCurrentCity, TextView txtLocationTips,
      View verticalLine1, View verticalLine2, FlowTagView viewCityTag) {
    this.rootView = rootView;
    this.layoutLocationCity = layoutLocationCity;
    this.layoutRoot = layoutRoot;
    this.line1 = line1;
    this.lvCity = lvCity;
    this.lvProvince = lvProvince;
    this.lvTown = lvTown;
    this.rbLocation = rbLocation;
    this.txtCurrentCity = txtCurrentCity;
    this.txtLocationTips = txtLocationTips;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.viewCityTag = viewCityTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the root gets no layout params from a container and
   * is not added to one.
   */
  @NonNull
  public static FindWorkSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params.
   * Attaching, when asked for, is done afterwards by addView. If attachToParent is true and parent
   * is null, addView throws NullPointerException.
   */
  @NonNull
  public static FindWorkSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_work_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id, so when several views are absent only the earliest one
   * in this order is reported. A view that exists but has the wrong class fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FindWorkSelectCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_location_city;
      ConstraintLayout layoutLocationCity = rootView.findViewById(id);
      if (layoutLocationCity == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing layout_location_city is reported
      // before a root that is not a ConstraintLayout fails here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lv_city;
      HandleDataListView lvCity = rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_province;
      HandleDataListView lvProvince = rootView.findViewById(id);
      if (lvProvince == null) {
        break missingId;
      }

      id = R.id.lv_town;
      HandleDataListView lvTown = rootView.findViewById(id);
      if (lvTown == null) {
        break missingId;
      }

      id = R.id.rb_location;
      RadioButton rbLocation = rootView.findViewById(id);
      if (rbLocation == null) {
        break missingId;
      }

      id = R.id.txt_current_city;
      TextView txtCurrentCity = rootView.findViewById(id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.txt_location_tips;
      TextView txtLocationTips = rootView.findViewById(id);
      if (txtLocationTips == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = rootView.findViewById(id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.view_city_tag;
      FlowTagView viewCityTag = rootView.findViewById(id);
      if (viewCityTag == null) {
        break missingId;
      }

      return new FindWorkSelectCityBinding((ConstraintLayout) rootView, layoutLocationCity,
          layoutRoot, line1, lvCity, lvProvince, lvTown, rbLocation, txtCurrentCity,
          txtLocationTips, verticalLine1, verticalLine2, viewCityTag);
    }
    // id still holds the lookup that broke out. For example, if lv_city and lv_province are found
    // but lv_town is not, the message names lv_town in its package:type/name resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
