/*
 * Binds the item_common_addrlist layout: a LinearLayout root with six required children, including
 * a RoundeImageHashCodeTextLayout under img_head, TextViews for catalog, name and telephone, an
 * ImageView check and a plain background view. The inflate overloads create the tree and defer to
 * bind. bind resolves each child by ID and builds the object only when all six are present;
 * otherwise it throws a NullPointerException that names the first missing ID. The resulting fields
 * are final and never null, so adapter code can use them directly after binding.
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

public final class ItemCommonAddrlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView check;

  /**
   * Its type is declared by the layout; bind relies on findViewById's generic return, so a view of
   * another type under img_head would fail with a ClassCastException.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telephone;

  private ItemCommonAddrlistBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull ImageView check,
      @NonNull RoundeImageHashCodeTextLayout imgHead, @NonNull TextView name,
      @NonNull TextView telephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.check = check;
    this.imgHead = imgHead;
    this.name = name;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAddrlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAddrlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; adding the root is left to the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_addrlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAddrlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Six lookups run in order. If, say, background and catalog resolve but check is null, id
    // stays R.id.check, the block is left, and the five remaining views are never searched.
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

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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

      // Casting the root fixes the getRoot type to LinearLayout; any other root class fails here
      // after all children were found.
      return new ItemCommonAddrlistBinding((LinearLayout) rootView, background, catalog, check,
          imgHead, name, telephone);
    }
    // Runs only after a break, turning the stored ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
