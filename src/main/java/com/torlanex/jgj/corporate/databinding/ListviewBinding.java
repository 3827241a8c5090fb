/*
 * Binds the listview layout, a LinearLayout root containing one required ListView found by id. The
 * inflate overloads load the layout and delegate to bind, which checks for the list and returns
 * the holder. The root is exposed twice, privately through getRoot and publicly as rootView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  /**
   * Holds the same LinearLayout object as root, because bind passes its one argument for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private ListviewBinding(@NonNull LinearLayout root, @NonNull ListView listView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after the list
      // lookup has already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ListviewBinding((LinearLayout) rootView, listView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
