package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.sign.weight.SquareImageView;
import com.jz.sign.weight.SquareReLativeLayout;

/**
 * The type Sign in item grid check binding.
 */
public final class SignInItemGridCheckBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  private SignInItemGridCheckBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  @Override
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in item grid check binding.
   *
   * @param inflater the inflater
   * @return the SignInItemGridCheckBinding
   */
  @NonNull
  public static SignInItemGridCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in item grid check binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInItemGridCheckBinding
   */
  @NonNull
  public static SignInItemGridCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.sign_in_item_grid_check, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in item grid check binding.
   *
   * @param rootView the root view
   * @return the SignInItemGridCheckBinding
   */
  @NonNull
  public static SignInItemGridCheckBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup fails, control breaks out with id set to the image view, and the error
    // message names it.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a SquareReLativeLayout, otherwise ClassCastException, since getRoot
      // exposes that type.
      return new SignInItemGridCheckBinding((SquareReLativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
