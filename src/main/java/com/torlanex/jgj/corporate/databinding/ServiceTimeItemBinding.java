/*
 * Wraps the service_time_item layout, whose LinearLayout root must contain a TextView with id
 * serviceTimeText. The inflate overloads inflate the layout detached and then call bind. bind
 * looks up that one view and throws a NullPointerException naming the id if the view is absent.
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

public final class ServiceTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceTimeText;

  private ServiceTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTimeText) {
    this.rootView = rootView;
    this.serviceTimeText = serviceTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.service_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and serviceTimeText must be found in it or beneath it.
   */
  @NonNull
  public static ServiceTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.serviceTimeText;
      TextView serviceTimeText = rootView.findViewById(id);
      if (serviceTimeText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so a root of another class
      // fails here with ClassCastException.
      return new ServiceTimeItemBinding((LinearLayout) rootView, serviceTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
