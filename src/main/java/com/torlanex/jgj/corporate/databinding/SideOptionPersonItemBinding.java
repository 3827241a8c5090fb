/*
 * Binds the side_option_person_item layout: a ConstraintLayout root with a plain view background,
 * TextViews catalog, name and telephone, ImageViews img_gou and img_select, a LinearLayout with id
 * l, and a RoundeImageHashCodeTextLayout with id img_head. inflate hands the new root to bind,
 * which resolves the eight ids in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class SideOptionPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView imgGou;

  /**
   * bind assigns findViewById's generic result to this type, so if the view under img_head is of
   * another class the assignment throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telephone;

  /**
   * Private; the only caller is bind, after all eight lookups came back non-null.
   */
  private SideOptionPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView catalog, @NonNull ImageView imgGou,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull ImageView imgSelect,
      @NonNull LinearLayout l, @NonNull TextView name, @NonNull TextView telephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.imgGou = imgGou;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.l = l;
    this.name = name;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideOptionPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams; the
    // caller must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideOptionPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; when attaching is wanted it happens on the
    // next lines.
    View root = inflater.inflate(R.layout.side_option_person_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideOptionPersonItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Each failed lookup leaves the block with id still set to that lookup's value, so checks
    // further down never run: missing catalog means img_gou through telephone are never looked up.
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

      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new SideOptionPersonItemBinding((ConstraintLayout) rootView, background, catalog,
          imgGou, imgHead, imgSelect, l, name, telephone);
    }
    // Converts the integer id to its package:type/entry name so the message shows the XML id, e.g.
    // one ending in id/telephone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
