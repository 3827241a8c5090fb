/*
 * Wraps the my_sign_in_record_fragment layout, whose root is a ConstraintLayout, and exposes no
 * child views. inflate builds the layout and passes it to bind, which only checks the root and
 * casts it. There is no per-id lookup and no missing-view error in this binder.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MySignInRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MySignInRecordFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySignInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySignInRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_sign_in_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySignInRecordFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check, and a null root throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new MySignInRecordFragmentBinding((ConstraintLayout) rootView);
  }
}
