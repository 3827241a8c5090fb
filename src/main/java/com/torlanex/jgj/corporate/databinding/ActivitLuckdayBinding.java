/*
 * Inflates the activit_luckday layout and binds a WrapListView, three LinearLayouts and four
 * TextViews beneath a LinearLayout root. The root is also exposed as the field main, so main and
 * getRoot() return the same view. inflate always ends in bind, which returns a binding only when
 * all eight id lookups succeed and otherwise throws with the first missing id.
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

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class ActivitLuckdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapListView listView;

  /**
   * Filled from the root view itself, not from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout reaEndtime;

  @NonNull
  public final LinearLayout reaSeltype;

  @NonNull
  public final LinearLayout reaStarttime;

  @NonNull
  public final TextView tvAllday;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvSeltype;

  @NonNull
  public final TextView tvStarttime;

  private ActivitLuckdayBinding(@NonNull LinearLayout rootView, @NonNull WrapListView listView,
      @NonNull LinearLayout main, @NonNull LinearLayout reaEndtime,
      @NonNull LinearLayout reaSeltype, @NonNull LinearLayout reaStarttime,
      @NonNull TextView tvAllday, @NonNull TextView tvEndtime, @NonNull TextView tvSeltype,
      @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.listView = listView;
    this.main = main;
    this.reaEndtime = reaEndtime;
    this.reaSeltype = reaSeltype;
    this.reaStarttime = reaStarttime;
    this.tvAllday = tvAllday;
    this.tvEndtime = tvEndtime;
    this.tvSeltype = tvSeltype;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitLuckdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitLuckdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; addView attaches when asked, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activit_luckday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitLuckdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Order decides the message: listView is checked first, then the three rea_ layouts, then the
    // four tv_ texts; with tv_allday and tv_endtime both absent, the break happens at tv_allday
    // and that is the id named.
    missingId: {
      id = R.id.listView;
      WrapListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a root that is not a
      // LinearLayout, after listView was already found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rea_endtime;
      LinearLayout reaEndtime = rootView.findViewById(id);
      if (reaEndtime == null) {
        break missingId;
      }

      id = R.id.rea_seltype;
      LinearLayout reaSeltype = rootView.findViewById(id);
      if (reaSeltype == null) {
        break missingId;
      }

      id = R.id.rea_starttime;
      LinearLayout reaStarttime = rootView.findViewById(id);
      if (reaStarttime == null) {
        break missingId;
      }

      id = R.id.tv_allday;
      TextView tvAllday = rootView.findViewById(id);
      if (tvAllday == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_seltype;
      TextView tvSeltype = rootView.findViewById(id);
      if (tvSeltype == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as main.
      return new ActivitLuckdayBinding((LinearLayout) rootView, listView, main, reaEndtime,
          reaSeltype, reaStarttime, tvAllday, tvEndtime, tvSeltype, tvStarttime);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
