/*
 * Holds typed references to the two TextView children of the collapsible_textview layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only if every one is found. Callers can also wrap an already inflated view by
 * calling bind directly.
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

import com.torlanex.jgj.corporate.R;

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descOpTv;

  @NonNull
  public final TextView descTv;

  private CollapsibleTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView descOpTv,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.descOpTv = descOpTv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view rather than the parent, so bind
    // receives the layout's own root; the parent only lends layout params here.
    View root = inflater.inflate(R.layout.collapsible_textview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc_op_tv;
      TextView descOpTv = rootView.findViewById(id);
      if (descOpTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      return new CollapsibleTextviewBinding((LinearLayout) rootView, descOpTv, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
