package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.sign.weight.RelativeLayoutChangeAlpha;
import com.jz.sign.weight.SquareImageView;
import com.jz.sign.weight.SquareReLativeLayout;

/**
 * The type Sign in item grid experience detail binding.
 */
public final class SignInItemGridExperienceDetailBinding implements ViewBinding {
  @NonNull
  private final SquareReLativeLayout rootView;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final RelativeLayoutChangeAlpha remove;

  private SignInItemGridExperienceDetailBinding(@NonNull SquareReLativeLayout rootView,
      @NonNull SquareImageView image, @NonNull RelativeLayoutChangeAlpha remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @NonNull
  @Override
  public SquareReLativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in item grid experience detail binding.
   *
   * @param inflater the inflater
   * @return the SignInItemGridExperienceDetailBinding
   */
  @NonNull
  public static SignInItemGridExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in item grid experience detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInItemGridExperienceDetailBinding
   */
  @NonNull
  public static SignInItemGridExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The parent still determines its
    // layout params.
    View root = inflater.inflate(R.layout.sign_in_item_grid_experience_detail, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in item grid experience detail binding.
   *
   * @param rootView the root view
   * @return the SignInItemGridExperienceDetailBinding
   */
  @NonNull
  public static SignInItemGridExperienceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Both views are checked in order, with id updated first. If both are missing, only image is
    // reported.
    missingId: {
      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      RelativeLayoutChangeAlpha remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a SquareReLativeLayout.
      return new SignInItemGridExperienceDetailBinding((SquareReLativeLayout) rootView, image,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
