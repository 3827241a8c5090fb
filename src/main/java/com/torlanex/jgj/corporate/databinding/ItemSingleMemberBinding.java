/*
 * Wraps a view tree built from the item_single_member layout and keeps typed references to its
 * LinearLayout root and three children, so callers do not repeat findViewById. Both inflate
 * overloads end in bind, which is also the entry point for a view tree that already exists. bind
 * resolves each child once and either returns a binding with every field filled or throws, so no
 * field is ever null after construction.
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

public final class ItemSingleMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView selecetdIcon;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private ItemSingleMemberBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull ImageView selecetdIcon) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.selecetdIcon = selecetdIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes attaching a separate step, while a given
    // parent still supplies the root's layout params; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_single_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out of this block past the
    // return to the throw; for example, if background is found but catalog is not, id still holds
    // R.id.catalog and the message names that id.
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

      id = R.id.selecetdIcon;
      ImageView selecetdIcon = rootView.findViewById(id);
      if (selecetdIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a LinearLayout root; any other type
      // fails here with a ClassCastException.
      return new ItemSingleMemberBinding((LinearLayout) rootView, background, catalog,
          selecetdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
