/*
 * Keeps typed references to the seven child views of the item_administrator_list layout plus its
 * LinearLayout root, so a list row can be updated through fields instead of searches. inflate
 * creates the tree and hands it to bind. bind checks the children in a fixed order and either
 * builds the holder or throws, naming the first absent ID. Two fields use classes from
 * com.dortario.widget, so the layout must declare those exact classes for the typed assignments in
 * bind to hold.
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
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemAdministratorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextViewTouchChangeAlpha deleteText;

  @NonNull
  public final ImageView isCrator;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView telph;

  private ItemAdministratorListBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull TextViewTouchChangeAlpha deleteText,
      @NonNull ImageView isCrator, @NonNull TextView name,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView telph) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.deleteText = deleteText;
    this.isCrator = isCrator;
    this.name = name;
    this.roundImageHashText = roundImageHashText;
    this.telph = telph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdministratorListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that will add the root to a parent themselves later: nothing is attached and no
    // parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdministratorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_administrator_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; a null parent is
    // only valid for the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdministratorListBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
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

      id = R.id.deleteText;
      // Assigning the found view to this typed local casts it, so a view with this ID but of
      // another class throws ClassCastException instead of the missing-view error.
      TextViewTouchChangeAlpha deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.isCrator;
      ImageView isCrator = rootView.findViewById(id);
      if (isCrator == null) {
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

      id = R.id.telph;
      TextView telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; it runs only after all
      // seven lookups have succeeded.
      return new ItemAdministratorListBinding((LinearLayout) rootView, background, catalog,
          deleteText, isCrator, name, roundImageHashText, telph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
