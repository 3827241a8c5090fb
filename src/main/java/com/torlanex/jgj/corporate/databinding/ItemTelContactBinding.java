/*
 * Binds the item_tel_contact layout, exposing its catalog text view, the divier view and the
 * isRegister image under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * either returns a fully populated binding or throws for the first missing id.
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

public final class ItemTelContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final View divier;

  @NonNull
  public final ImageView isRegister;

  private ItemTelContactBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull View divier, @NonNull ImageView isRegister) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.divier = divier;
    this.isRegister = isRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but the view is attached only through the addView
    // below. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.item_tel_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelContactBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are checked in order: catalog, divier, isRegister. The first null result ends
    // the block with id still set to that view.
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.divier;
      View divier = rootView.findViewById(id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.isRegister;
      ImageView isRegister = rootView.findViewById(id);
      if (isRegister == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemTelContactBinding((LinearLayout) rootView, catalog, divier, isRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
