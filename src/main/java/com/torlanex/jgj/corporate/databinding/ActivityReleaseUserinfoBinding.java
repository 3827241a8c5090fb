/*
 * Inflates or wraps activity_release_userinfo and exposes its LinearLayout root and one TextView
 * found by the tv_commonfriend id. The inflate overloads pass the view to bind. bind builds the
 * instance only when that single lookup succeeds, and otherwise throws a NullPointerException
 * naming the id.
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

public final class ActivityReleaseUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonfriend;

  private ActivityReleaseUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommonfriend) {
    this.rootView = rootView;
    this.tvCommonfriend = tvCommonfriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the addView call does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.tv_commonfriend;
      TextView tvCommonfriend = rootView.findViewById(id);
      if (tvCommonfriend == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityReleaseUserinfoBinding((LinearLayout) rootView, tvCommonfriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
