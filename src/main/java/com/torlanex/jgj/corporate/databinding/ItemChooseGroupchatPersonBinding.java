/*
 * Binds the item_choose_groupchat_person layout to a holder with three public child views and a
 * private ConstraintLayout root. The inflate overloads end in bind, which looks up name,
 * personClean and roundImageHashText by id in that order. It returns a holder only when all three
 * resolve, so callers can use the fields without null checks. A missing child instead produces a
 * NullPointerException carrying that child's resource name.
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

public final class ItemChooseGroupchatPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView personClean;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  private ItemChooseGroupchatPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull ImageView personClean,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText) {
    this.rootView = rootView;
    this.name = name;
    this.personClean = personClean;
    this.roundImageHashText = roundImageHashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGroupchatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGroupchatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_groupchat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGroupchatPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person_clean;
      ImageView personClean = rootView.findViewById(id);
      if (personClean == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all three children were found.
      return new ItemChooseGroupchatPersonBinding((ConstraintLayout) rootView, name, personClean,
          roundImageHashText);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, for
    // example a name ending in id/person_clean when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
