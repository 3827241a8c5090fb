/*
 * Binds the query_name_auth_item layout, a ConstraintLayout root with three required children: a
 * plain View div and two TextViews, optionName and value. inflate creates the tree and passes its
 * root to bind; bind finds the three by id in the order div, option_name, value and builds the
 * binding only when all are present.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class QueryNameAuthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView value;

  private QueryNameAuthItemBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull TextView optionName, @NonNull TextView value) {
    this.rootView = rootView;
    this.div = div;
    this.optionName = optionName;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryNameAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryNameAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; parent is still used for
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.query_name_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryNameAuthItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = rootView.findViewById(id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new QueryNameAuthItemBinding((ConstraintLayout) rootView, div, optionName, value);
    }
    // If, say, option_name is absent, div was already found, id holds R.id.option_name, and value
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
