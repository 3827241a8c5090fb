/*
 * Binds the net_fail layout, whose root is a LinearLayout holding two text views. The inflate
 * overloads create the root detached, optionally add it to a parent, and pass it to bind. bind
 * checks both IDs before casting the root and building the binding.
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

/**
 * Holds the views of {@code net_fail.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NetFailBinding.inflate(...)} or
 * {@code NetFailBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NetFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textDesc2;

  private NetFailBinding(@NonNull LinearLayout rootView, @NonNull TextView textDesc1,
      @NonNull TextView textDesc2) {
    this.rootView = rootView;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams here. The
    // explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.net_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textDesc1;
      TextView textDesc1 = rootView.findViewById(id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.textDesc2;
      TextView textDesc2 = rootView.findViewById(id);
      if (textDesc2 == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A missing ID is therefore reported before a
      // root of the wrong type would raise ClassCastException.
      return new NetFailBinding((LinearLayout) rootView, textDesc1, textDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
