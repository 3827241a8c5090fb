/*
 * Binds the stock_out_type_item layout, whose root is a CardView rather than a ConstraintLayout,
 * to typed fields. These are an AppCompatImageView img, a LinearLayout llSize and six TextViews:
 * in, out, size, surplus, typeName and unit. inflate builds the tree and passes its root to bind.
 * bind checks eight ids in field order and returns a populated binding, or throws a
 * NullPointerException naming the first missing id. getRoot returns the CardView type, so callers
 * can use card-specific methods without casting.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class StockOutTypeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView in;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView unit;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed non-null.
   */
  private StockOutTypeItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView img,
      @NonNull TextView in, @NonNull LinearLayout llSize, @NonNull TextView out,
      @NonNull TextView size, @NonNull TextView surplus, @NonNull TextView typeName,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.img = img;
    this.in = in;
    this.llSize = llSize;
    this.out = out;
    this.size = size;
    this.surplus = surplus;
    this.typeName = typeName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its layout params; attachToRoot false keeps the
    // returned view as the CardView root.
    View root = inflater.inflate(R.layout.stock_out_type_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as img, in, ll_size, out, size, surplus, type_name, unit. If ll_size and unit
    // were both missing, the break at ll_size leaves id at R.id.ll_size and only that is reported.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.in;
      TextView in = rootView.findViewById(id);
      if (in == null) {
        break missingId;
      }

      id = R.id.ll_size;
      // llSize must be a LinearLayout; a different layout class under ll_size throws
      // ClassCastException at this assignment.
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.surplus;
      TextView surplus = rootView.findViewById(id);
      if (surplus == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Unlike the other item bindings, this one casts the root to CardView, so the layout's
      // top-level element must be a CardView.
      return new StockOutTypeItemBinding((CardView) rootView, img, in, llSize, out, size, surplus,
          typeName, unit);
    }
    // id holds the failing lookup's value, which getResourceName turns into a name such as one
    // ending in id/type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
