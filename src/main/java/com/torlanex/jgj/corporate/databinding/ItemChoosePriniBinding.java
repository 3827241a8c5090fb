/*
 * Binds the item_choose_prini layout to a holder of seven public view fields and a private
 * LinearLayout root. Every path through the inflate overloads ends in bind, which resolves each
 * child by id in declaration order. The holder is built only after the last lookup succeeds. The
 * first id that comes back null is turned into its resource name and thrown as a
 * NullPointerException, so a layout lacking a required child fails at bind time rather than on
 * later field access.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemChoosePriniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * background and line are kept as plain View, so bind checks only that they exist, not their
   * type.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView isRegister;

  /**
   * isRegister and isSelected are separate ImageView lookups; both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  private ItemChoosePriniBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull ImageView isRegister, @NonNull ImageView isSelected,
      @NonNull View line, @NonNull TextView name,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.isRegister = isRegister;
    this.isSelected = isSelected;
    this.line = line;
    this.name = name;
    this.roundImageHashText = roundImageHashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePriniBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePriniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here with true would make inflate return the parent instead of the layout root, so
    // attachment happens below through addView.
    View root = inflater.inflate(R.layout.item_choose_prini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePriniBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.isRegister;
      ImageView isRegister = rootView.findViewById(id);
      if (isRegister == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ImageView isSelected = rootView.findViewById(id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      // All seven checks have passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemChoosePriniBinding((LinearLayout) rootView, background, catalog, isRegister,
          isSelected, line, name, roundImageHashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
