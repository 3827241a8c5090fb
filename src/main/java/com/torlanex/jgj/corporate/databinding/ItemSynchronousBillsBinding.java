/*
 * Wraps the item_synchronous_bills layout in a holder for eight child views plus its LinearLayout
 * root. inflate builds the view tree and hands it to bind, which can also be called on a view that
 * already exists. Lookups run in field order, from background through telph, and stop at the first
 * null.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemSynchronousBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proNumber;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView telph;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemSynchronousBillsBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull View line, @NonNull TextView name,
      @NonNull TextView proName, @NonNull TextView proNumber,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView telph) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.line = line;
    this.name = name;
    this.proName = proName;
    this.proNumber = proNumber;
    this.roundImageHashText = roundImageHashText;
    this.telph = telph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronousBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronousBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. Inflating against parent with false builds matching
    // LayoutParams without adding the view, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_synchronous_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronousBillsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any missing view into a jump past the return. findViewById also
    // matches the root itself and searches every descendant, so a deeply nested view still counts
    // as found.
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

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_number;
      TextView proNumber = rootView.findViewById(id);
      if (proNumber == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind has a root that is not a
      // LinearLayout, even when all eight children are present.
      return new ItemSynchronousBillsBinding((LinearLayout) rootView, background, catalog, line,
          name, proName, proNumber, roundImageHashText, telph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
