/*
 * Binds the light navbar back view. It looks up the same two IDs as ScaffoldNavbarBackViewBinding,
 * a back icon image and a back text, but inflates the separate light layout resource. Both inflate
 * overloads go through the same detached inflate and optional addView, then call bind, which
 * returns a holder or throws a NullPointerException naming the missing ID.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldNavbarBackViewLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavbarBack;

  @NonNull
  public final AppCompatTextView tvNavbarBack;

  private ScaffoldNavbarBackViewLightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavbarBack, @NonNull AppCompatTextView tvNavbarBack) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
    this.tvNavbarBack = tvNavbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldNavbarBackViewLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached LinearLayout and must place it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldNavbarBackViewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root for bind to cast. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.scaffold_navbar_back_view_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldNavbarBackViewLightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then text, and stop at the first null, leaving id set to the missing
    // view's resource for the message.
    missingId: {
      id = R.id.iv_navbar_back;
      AppCompatImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      id = R.id.tv_navbar_back;
      AppCompatTextView tvNavbarBack = rootView.findViewById(id);
      if (tvNavbarBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException before any
      // binding is returned.
      return new ScaffoldNavbarBackViewLightBinding((LinearLayout) rootView, ivNavbarBack,
          tvNavbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
