/*
 * Binds a tree inflated from R.layout.sign_in_additional_signatures_item, under a ConstraintLayout
 * root, to four TextViews and one RoundImageHashCodeTextLayout. Both inflate overloads delegate to
 * bind, which is also usable on a tree inflated elsewhere. bind checks the five ids in a fixed
 * order and throws on the first missing one, so a returned binding holds no null views.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class SignInAdditionalSignaturesItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signInAttendanceTime;

  @NonNull
  public final TextView signInSignItemName;

  @NonNull
  public final TextView signInSignaturesTimeType;

  @NonNull
  public final TextView signInSupplementarySignature;

  @NonNull
  public final RoundImageHashCodeTextLayout signInUserHead;

  private SignInAdditionalSignaturesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signInAttendanceTime, @NonNull TextView signInSignItemName,
      @NonNull TextView signInSignaturesTimeType, @NonNull TextView signInSupplementarySignature,
      @NonNull RoundImageHashCodeTextLayout signInUserHead) {
    this.rootView = rootView;
    this.signInAttendanceTime = signInAttendanceTime;
    this.signInSignItemName = signInSignItemName;
    this.signInSignaturesTimeType = signInSignaturesTimeType;
    this.signInSupplementarySignature = signInSupplementarySignature;
    this.signInUserHead = signInUserHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInAdditionalSignaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInAdditionalSignaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the root, not the parent, is returned and handed to bind.
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sign_in_additional_signatures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInAdditionalSignaturesItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup. If sign_in_attendance_time and
      // sign_in_sign_item_name are found but sign_in_signatures_time_type is missing, the
      // exception names sign_in_signatures_time_type and the last two lookups are skipped.
      id = R.id.sign_in_attendance_time;
      TextView signInAttendanceTime = rootView.findViewById(id);
      if (signInAttendanceTime == null) {
        break missingId;
      }

      id = R.id.sign_in_sign_item_name;
      TextView signInSignItemName = rootView.findViewById(id);
      if (signInSignItemName == null) {
        break missingId;
      }

      id = R.id.sign_in_signatures_time_type;
      TextView signInSignaturesTimeType = rootView.findViewById(id);
      if (signInSignaturesTimeType == null) {
        break missingId;
      }

      id = R.id.sign_in_supplementary_signature;
      TextView signInSupplementarySignature = rootView.findViewById(id);
      if (signInSupplementarySignature == null) {
        break missingId;
      }

      id = R.id.sign_in_user_head;
      // If more than one view in the tree carries this id, findViewById returns the first it meets
      // in its depth-first search.
      RoundImageHashCodeTextLayout signInUserHead = rootView.findViewById(id);
      if (signInUserHead == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SignInAdditionalSignaturesItemBinding((ConstraintLayout) rootView,
          signInAttendanceTime, signInSignItemName, signInSignaturesTimeType,
          signInSupplementarySignature, signInUserHead);
    }
    // Converts the id left over from the failed lookup into its resource name and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
