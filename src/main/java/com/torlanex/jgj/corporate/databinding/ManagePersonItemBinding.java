/*
 * Binds the manage_person_item layout, a name, a phone number, a role image and a
 * RoundeImageHashCodeTextLayout on a ConstraintLayout root, to typed fields. inflate hands the
 * inflated root to bind. bind looks up four children by id and then uses the root itself as the
 * container field. Any missing child stops binding with an exception that names it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ManagePersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personPhone;

  @NonNull
  public final ImageView personRole;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  /**
   * Refers to the same object as rootView. bind sets it from the root rather than from a lookup,
   * so it is exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout userPersonParent;

  private ManagePersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView personName, @NonNull TextView personPhone, @NonNull ImageView personRole,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText,
      @NonNull ConstraintLayout userPersonParent) {
    this.rootView = rootView;
    this.personName = personName;
    this.personPhone = personPhone;
    this.personRole = personRole;
    this.roundImageHashText = roundImageHashText;
    this.userPersonParent = userPersonParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item starts detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root itself. Attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.manage_person_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePersonItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only the four child lookups can fail. The container field needs no lookup, so it never
    // appears in the error message.
    missingId: {
      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_phone;
      TextView personPhone = rootView.findViewById(id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.person_role;
      ImageView personRole = rootView.findViewById(id);
      if (personRole == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      // No findViewById call is needed: the container is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout userPersonParent = (ConstraintLayout) rootView;

      return new ManagePersonItemBinding((ConstraintLayout) rootView, personName, personPhone,
          personRole, roundImageHashText, userPersonParent);
    }
    // For example, if person_name and person_phone exist but person_role does not, id is
    // R.id.person_role here, and roundImageHashText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
