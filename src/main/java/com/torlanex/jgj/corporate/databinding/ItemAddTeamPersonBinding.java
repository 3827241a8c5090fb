/*
 * Wraps the item_add_team_person layout in a holder of typed view references, so a caller can fill
 * one row without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind finds six child
 * views by ID and stores them with the LinearLayout root. An instance is built only when every
 * child is found, so each public field of a returned instance refers to a real view.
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

import com.torlanex.jgj.corporate.R;

public final class ItemAddTeamPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView isAdd;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final ImageView seletedImage;

  @NonNull
  public final View vDiv;

  private ItemAddTeamPersonBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull TextView isAdd, @NonNull TextView personCount,
      @NonNull ImageView seletedImage, @NonNull View vDiv) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.isAdd = isAdd;
    this.personCount = personCount;
    this.seletedImage = seletedImage;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTeamPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new row detached, and with no parent the inflater cannot turn the
    // root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTeamPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout's own root rather than
    // the parent; attaching, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.item_add_team_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTeamPersonBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The ID is stored before each lookup so that after a break it names the view that failed.
      // For example, if background is found but catalog is not, the message reports catalog's
      // resource name.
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

      id = R.id.isAdd;
      TextView isAdd = rootView.findViewById(id);
      if (isAdd == null) {
        break missingId;
      }

      id = R.id.personCount;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.seletedImage;
      ImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = rootView.findViewById(id);
      if (vDiv == null) {
        break missingId;
      }

      return new ItemAddTeamPersonBinding((LinearLayout) rootView, background, catalog, isAdd,
          personCount, seletedImage, vDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
