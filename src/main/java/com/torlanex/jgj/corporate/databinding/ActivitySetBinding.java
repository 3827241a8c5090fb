/*
 * Binds the activity_set layout, whose LinearLayout root holds a ListView with id listView. bind
 * looks up only that list and throws if it is absent. The root itself needs no lookup and is
 * stored twice, privately for getRoot and in the public rootView field.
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

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootView;

  private ActivitySetBinding(@NonNull LinearLayout rootView_, @NonNull ListView listView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is used as given rather than searched for, so this cannot miss. It throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Both root parameters receive the same view.
      return new ActivitySetBinding((LinearLayout) rootView, listView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
