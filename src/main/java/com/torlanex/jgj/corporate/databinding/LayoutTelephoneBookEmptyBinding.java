/*
 * Binds an empty-state layout whose LinearLayout root is also exposed as defaultLayout, along with
 * a Button and two TextViews. inflate inflates detached, attaches to the parent only when asked,
 * and passes the root to bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutTelephoneBookEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final LinearLayout defaultLayout;

  private LayoutTelephoneBookEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button defaultBtn, @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1,
      @NonNull LinearLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelephoneBookEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelephoneBookEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Setting attachToParent to true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_telephone_book_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelephoneBookEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If defaultDesc1 is missing, id is R.id.defaultDesc1 at the break, so the message names
    // defaultDesc1.
    missingId: {
      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(id);
      if (defaultDesc1 == null) {
        break missingId;
      }

      // defaultLayout is the root itself, so it has no ID check. The cast comes after all three
      // lookups, so a root that is not a LinearLayout throws a ClassCastException only once the
      // children were found.
      LinearLayout defaultLayout = (LinearLayout) rootView;

      return new LayoutTelephoneBookEmptyBinding((LinearLayout) rootView, defaultBtn, defaultDesc,
          defaultDesc1, defaultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
