/*
 * Binds the item_synch_multipleperson layout, the largest here, with nine children under a
 * LinearLayout root. They are a background, catalog, descript, line, name, roundImageHashText
 * image, seletedImage, synchState and telph. Both inflate overloads pass the new root to bind,
 * which looks up each child in that order. Construction happens only once all nine are found;
 * otherwise a NullPointerException names the first ID whose lookup returned null. Because every
 * field is final and non-null, callers can use any child straight away without checks.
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

public final class ItemSynchMultiplepersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView descript;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final ImageView seletedImage;

  @NonNull
  public final TextView synchState;

  @NonNull
  public final TextView telph;

  private ItemSynchMultiplepersonBinding(@NonNull LinearLayout rootView,
      @NonNull View background, @NonNull TextView catalog, @NonNull TextView descript,
      @NonNull View line, @NonNull TextView name,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull ImageView seletedImage,
      @NonNull TextView synchState, @NonNull TextView telph) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.descript = descript;
    this.line = line;
    this.name = name;
    this.roundImageHashText = roundImageHashText;
    this.seletedImage = seletedImage;
    this.synchState = synchState;
    this.telph = telph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchMultiplepersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached item with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchMultiplepersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view handed to bind is the item root. The parent is used
    // only for layout params unless attachToParent asks for addView, which throws when parent is
    // null.
    View root = inflater.inflate(R.layout.item_synch_multipleperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchMultiplepersonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // Nine checks in field order, each of which can end the search. For example, if name and telph
    // are both missing, name is reported because it comes fifth and telph ninth.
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

      id = R.id.descript;
      TextView descript = rootView.findViewById(id);
      if (descript == null) {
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

      // The ID keeps the camelCase spelling roundImageHashText, and the view must be a
      // RoundeImageHashCodeTextLayout.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      // The lookup uses the ID spelled seletedImage, exactly as written.
      id = R.id.seletedImage;
      ImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      id = R.id.synchState;
      TextView synchState = rootView.findViewById(id);
      if (synchState == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(id);
      if (telph == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSynchMultiplepersonBinding((LinearLayout) rootView, background, catalog,
          descript, line, name, roundImageHashText, seletedImage, synchState, telph);
    }
    // id was last set to the lookup that failed, so its resource name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
