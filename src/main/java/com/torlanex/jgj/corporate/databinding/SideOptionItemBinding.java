/*
 * Binds the side_option_item layout, whose ConstraintLayout root holds an ImageView with id arrow,
 * TextViews with ids option and selected, a ConstraintLayout with id div_layout, and plain views
 * with ids driver_10px and driver_1px. The inflate overloads lead into bind, which checks the six
 * ids in turn and throws a NullPointerException naming the first missing one, so no binding exists
 * with an unset field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SideOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout divLayout;

  @NonNull
  public final View driver10px;

  @NonNull
  public final View driver1px;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView selected;

  private SideOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout divLayout, @NonNull View driver10px, @NonNull View driver1px,
      @NonNull TextView option, @NonNull TextView selected) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divLayout = divLayout;
    this.driver10px = driver10px;
    this.driver1px = driver1px;
    this.option = option;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams; the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; false keeps the inflater from attaching the
    // view and returning parent.
    View root = inflater.inflate(R.layout.side_option_item, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The lookup order fixes which id is reported: with both arrow and selected absent, only arrow
    // appears in the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.div_layout;
      ConstraintLayout divLayout = rootView.findViewById(id);
      if (divLayout == null) {
        break missingId;
      }

      id = R.id.driver_10px;
      View driver10px = rootView.findViewById(id);
      if (driver10px == null) {
        break missingId;
      }

      id = R.id.driver_1px;
      View driver1px = rootView.findViewById(id);
      if (driver1px == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; another root type throws ClassCastException
      // here after every child lookup succeeded.
      return new SideOptionItemBinding((ConstraintLayout) rootView, arrow, divLayout, driver10px,
          driver1px, option, selected);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, for example
    // one ending in id/driver_1px.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
