/*
 * Gives typed access to the synch_mutiple_person layout, whose required views are a RelativeLayout
 * and two TextViews under a LinearLayout root. inflate feeds the inflated root to bind. bind looks
 * up the three IDs in order and creates the binding through the private constructor, throwing for
 * the first ID not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SynchMutiplePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final TextView personCount;

  private SynchMutiplePersonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView confirmAdd,
      @NonNull TextView personCount) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmAdd = confirmAdd;
    this.personCount = personCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchMutiplePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchMutiplePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added through addView when requested. That
    // call is made on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.synch_mutiple_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchMutiplePersonBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // The block exits either by returning a complete binding or by breaking with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      TextView confirmAdd = (TextView) rootView.findViewById(id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.person_count;
      TextView personCount = (TextView) rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SynchMutiplePersonBinding((LinearLayout) rootView, bottomLayout, confirmAdd,
          personCount);
    }
    // Example: if bottom_layout and confirm_add resolve but person_count is absent, the exception
    // names person_count's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
