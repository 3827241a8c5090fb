/*
 * Exposes the views of the add_person_item layout: a ConstraintLayout root and three child views
 * found by id, plus the root again as addItemParent. inflate builds the tree and passes the root
 * to bind. bind builds the binding when all three lookups succeed; otherwise it throws, naming the
 * first missing id.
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

import com.torlanex.jgj.corporate.R;

public final class AddPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContent;

  @NonNull
  public final ImageView addItemImage;

  /**
   * Refers to the same object as rootView and getRoot(); bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout addItemParent;

  @NonNull
  public final View addLine;

  private AddPersonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addContent,
      @NonNull ImageView addItemImage, @NonNull ConstraintLayout addItemParent,
      @NonNull View addLine) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addItemImage = addItemImage;
    this.addItemParent = addItemParent;
    this.addLine = addLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; if attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPersonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null; e.g. a missing add_item_image means add_line is never
    // searched.
    missingId: {
      id = R.id.add_content;
      TextView addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.add_item_image;
      ImageView addItemImage = rootView.findViewById(id);
      if (addItemImage == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot be missing, and id keeps the add_item_image
      // value here; a root that is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout addItemParent = (ConstraintLayout) rootView;

      id = R.id.add_line;
      View addLine = rootView.findViewById(id);
      if (addLine == null) {
        break missingId;
      }

      return new AddPersonItemBinding((ConstraintLayout) rootView, addContent, addItemImage,
          addItemParent, addLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
