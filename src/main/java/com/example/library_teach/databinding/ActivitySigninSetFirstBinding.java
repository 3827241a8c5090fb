/*
 * Wraps the root of the activity_signin_set_first layout, which exposes no child views, so the
 * binding carries only its root LinearLayout.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ActivitySigninSetFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySigninSetFirstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninSetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninSetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signin_set_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninSetFirstBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, since the annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ActivitySigninSetFirstBinding((LinearLayout) rootView);
  }
}
