/*
 * Binds a layout whose root is a LinearLayout with five required children. inflate inflates the
 * layout, optionally attaches the root to a parent, and passes it to bind. bind looks up each
 * child by id in a fixed order and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInActivityLookWaterPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBr;

  @NonNull
  public final ImageView lookWaterPic;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final LinearLayout waterSaveLinear;

  @NonNull
  public final LinearLayout waterShareLinear;

  private SignInActivityLookWaterPicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBr, @NonNull ImageView lookWaterPic, @NonNull TextView tvBack,
      @NonNull LinearLayout waterSaveLinear, @NonNull LinearLayout waterShareLinear) {
    this.rootView = rootView;
    this.clBr = clBr;
    this.lookWaterPic = lookWaterPic;
    this.tvBack = tvBack;
    this.waterSaveLinear = waterSaveLinear;
    this.waterShareLinear = waterShareLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityLookWaterPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityLookWaterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the root is added below by hand. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_activity_look_water_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five ids in order. The first null result jumps to the error, and later ids are
   * not checked.
   */
  @NonNull
  public static SignInActivityLookWaterPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_br;
      ConstraintLayout clBr = rootView.findViewById(id);
      if (clBr == null) {
        break missingId;
      }

      id = R.id.look_water_pic;
      ImageView lookWaterPic = rootView.findViewById(id);
      if (lookWaterPic == null) {
        break missingId;
      }

      // The resource id is camel-case, tvBack, unlike the snake-case ids around it, and has to
      // match the layout exactly.
      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.water_save_linear;
      LinearLayout waterSaveLinear = rootView.findViewById(id);
      if (waterSaveLinear == null) {
        break missingId;
      }

      id = R.id.water_share_linear;
      LinearLayout waterShareLinear = rootView.findViewById(id);
      if (waterShareLinear == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all five lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new SignInActivityLookWaterPicBinding((LinearLayout) rootView, clBr, lookWaterPic,
          tvBack, waterSaveLinear, waterShareLinear);
    }
    // id still holds the id that failed, because each step assigns it before the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
