/*
 * Binds the tree inflated from R.layout.sign_in_add_pircture_layout, whose root is a
 * SquareReLativeLayout, and exposes one required child, add_layout, typed as SquareLinearLayout.
 * The inflate overloads delegate to bind, and bind is the only caller of the constructor. It
 * throws NullPointerException with the resource name if add_layout is absent.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.sign.weight.SquareLinearLayout;
import com.jz.sign.weight.SquareReLativeLayout;

public final class SignInAddPirctureLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareLinearLayout addLayout;

  private SignInAddPirctureLayoutBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAddPirctureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAddPirctureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root; if attachToParent is true, a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.sign_in_add_pircture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAddPirctureLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Because only one view is looked up, id is always add_layout when the failure path runs.
      id = R.id.add_layout;
      SquareLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // The cast depends on the layout's root type; a different root throws ClassCastException
      // here.
      return new SignInAddPirctureLayoutBinding((SquareReLativeLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
