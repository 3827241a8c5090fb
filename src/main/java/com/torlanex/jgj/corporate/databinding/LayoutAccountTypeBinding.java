/*
 * Holds typed references to the views of the layout_account_type layout, whose top view is a
 * RelativeLayout. inflate leads to bind, which finds three required child views in a fixed order
 * and passes them to the private constructor. If one cannot be found, bind throws a
 * NullPointerException naming the first ID it failed to find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutAccountTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbNumberOfPeople;

  @NonNull
  public final RadioButton rbSpecificOfPeople;

  @NonNull
  public final RadioGroup rgAccountType;

  private LayoutAccountTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbNumberOfPeople, @NonNull RadioButton rbSpecificOfPeople,
      @NonNull RadioGroup rgAccountType) {
    this.rootView = rootView;
    this.rbNumberOfPeople = rbNumberOfPeople;
    this.rbSpecificOfPeople = rbSpecificOfPeople;
    this.rgAccountType = rgAccountType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. With attachToParent true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order rb_number_of_people, rb_specific_of_people, rg_account_type. If the
    // first and the last are both absent, only rb_number_of_people is named in the exception.
    missingId: {
      id = R.id.rb_number_of_people;
      RadioButton rbNumberOfPeople = rootView.findViewById(id);
      if (rbNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.rb_specific_of_people;
      RadioButton rbSpecificOfPeople = rootView.findViewById(id);
      if (rbSpecificOfPeople == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = rootView.findViewById(id);
      if (rgAccountType == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new LayoutAccountTypeBinding((RelativeLayout) rootView, rbNumberOfPeople,
          rbSpecificOfPeople, rgAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
