/*
 * Binds the sign_in_special_date_fragment layout: a LinearLayout root holding one RecyclerView.
 * bind looks that view up by id under the root and throws if it is absent, so a returned binding
 * always has both views.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

/**
 * 特殊日期列表
 */
public final class SignInSpecialDateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView signInSpecialRecycle;

  /**
   * The constructor is private, so the only way to get an instance is through the check in bind.
   */
  private SignInSpecialDateFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView signInSpecialRecycle) {
    this.rootView = rootView;
    this.signInSpecialRecycle = signInSpecialRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSpecialDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSpecialDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; adding the root to it is a
    // separate step.
    View root = inflater.inflate(R.layout.sign_in_special_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSpecialDateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // With a single lookup, the only id this can report is sign_in_special_recycle.
    missingId: {
      id = R.id.sign_in_special_recycle;
      RecyclerView signInSpecialRecycle = rootView.findViewById(id);
      if (signInSpecialRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SignInSpecialDateFragmentBinding((LinearLayout) rootView, signInSpecialRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
