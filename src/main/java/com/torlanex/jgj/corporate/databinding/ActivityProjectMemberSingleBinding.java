/*
 * Wraps the single-member project layout, whose root LinearLayout is the only view it exposes;
 * there are no child lookups, so bind only checks for null and casts.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityProjectMemberSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityProjectMemberSingleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMemberSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMemberSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_member_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMemberSingleBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below, and the result would be a
    // holder whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the tree passed in is not a LinearLayout.
    return new ActivityProjectMemberSingleBinding((LinearLayout) rootView);
  }
}
