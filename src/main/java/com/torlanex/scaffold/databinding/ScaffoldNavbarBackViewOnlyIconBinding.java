/*
 * Binds the icon-only navbar back view, a LinearLayout root with a single back icon image and no
 * text. Both inflate overloads inflate detached, attach only when asked, and pass the root to
 * bind. bind looks up that one image and either wraps it with the root or throws a
 * NullPointerException naming iv_navbar_back.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldNavbarBackViewOnlyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavbarBack;

  private ScaffoldNavbarBackViewOnlyIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavbarBack) {
    this.rootView = rootView;
    this.ivNavbarBack = ivNavbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldNavbarBackViewOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldNavbarBackViewOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root. addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scaffold_navbar_back_view_only_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldNavbarBackViewOnlyIconBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means iv_navbar_back is absent under the given
    // root.
    missingId: {
      id = R.id.iv_navbar_back;
      AppCompatImageView ivNavbarBack = rootView.findViewById(id);
      if (ivNavbarBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ScaffoldNavbarBackViewOnlyIconBinding((LinearLayout) rootView, ivNavbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
