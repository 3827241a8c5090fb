/*
 * Binds the selecte_city layout to typed fields so callers reach its views without looking them up
 * by id. Both inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind resolves all ten child views in a fixed order and stops at the first one that
 * is absent. A binding is therefore built only when every view exists and has the expected class,
 * and the root itself must be a LinearLayout. The fields are final and set once in the private
 * constructor, so the binding reflects the view tree as it was found at bind time.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ClearEditText;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class SelecteCityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout when it constructs the
   * binding, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final TextViewTouchChangeAlpha currentCity;

  @NonNull
  public final TextView derectSelect;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView proAddress;

  @NonNull
  public final ListView provinceListView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final WrapListView searchListView;

  /**
   * Private, so instances come only from bind, which passes a non-null result for every argument.
   */
  private SelecteCityBinding(@NonNull LinearLayout rootView, @NonNull ListView cityListView,
      @NonNull TextViewTouchChangeAlpha currentCity, @NonNull TextView derectSelect,
      @NonNull ClearEditText filterEdit, @NonNull LinearLayout inputLayout, @NonNull View line,
      @NonNull TextView proAddress, @NonNull ListView provinceListView,
      @NonNull LinearLayout searchLayout, @NonNull WrapListView searchListView) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.currentCity = currentCity;
    this.derectSelect = derectSelect;
    this.filterEdit = filterEdit;
    this.inputLayout = inputLayout;
    this.line = line;
    this.proAddress = proAddress;
    this.provinceListView = provinceListView;
    this.searchLayout = searchLayout;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecteCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build params
    // for, and the view is not attached anywhere; the caller adds getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params matching the
    // parent's type from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.selecte_city, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added as the parent's last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the earliest one is
      // reported; findViewById searches the root and all of its descendants.
      id = R.id.cityListView;
      ListView cityListView = (ListView) rootView.findViewById(id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.currentCity;
      // This is com.dortario.widget.TextViewTouchChangeAlpha; a same-named class from another
      // package in the layout fails this cast with ClassCastException.
      TextViewTouchChangeAlpha currentCity = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.derectSelect;
      TextView derectSelect = (TextView) rootView.findViewById(id);
      if (derectSelect == null) {
        break missingId;
      }

      id = R.id.filterEdit;
      ClearEditText filterEdit = (ClearEditText) rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.proAddress;
      TextView proAddress = (TextView) rootView.findViewById(id);
      if (proAddress == null) {
        break missingId;
      }

      id = R.id.provinceListView;
      ListView provinceListView = (ListView) rootView.findViewById(id);
      if (provinceListView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchListView;
      WrapListView searchListView = (WrapListView) rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast is the last check before
      // construction.
      return new SelecteCityBinding((LinearLayout) rootView, cityListView, currentCity, derectSelect,
          filterEdit, inputLayout, line, proAddress, provinceListView, searchLayout, searchListView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so an absent
    // filterEdit is reported by its id name rather than its number; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
