/*
 * Binds the item_choose_member layout, holding its six child views as public fields and its
 * LinearLayout root privately behind getRoot. Both inflate overloads pass the inflated root to
 * bind. Bind resolves all six children by id in a fixed order and builds the holder only when none
 * is missing. The one-argument inflate is the no-parent, no-attachment case of the three-argument
 * one.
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

public final class ItemChooseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView isAdd;

  /**
   * isRegister and seletedImage are both ImageView references; bind rejects the layout if either
   * id is absent.
   */
  @NonNull
  public final ImageView isRegister;

  @NonNull
  public final ImageView seletedImage;

  private ItemChooseMemberBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView bottomDesc, @NonNull TextView catalog, @NonNull TextView isAdd,
      @NonNull ImageView isRegister, @NonNull ImageView seletedImage) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDesc = bottomDesc;
    this.catalog = catalog;
    this.isAdd = isAdd;
    this.isRegister = isRegister;
    this.seletedImage = seletedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root; attachToParent
    // true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomDesc;
      TextView bottomDesc = rootView.findViewById(id);
      if (bottomDesc == null) {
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

      id = R.id.isRegister;
      ImageView isRegister = rootView.findViewById(id);
      if (isRegister == null) {
        break missingId;
      }

      id = R.id.seletedImage;
      ImageView seletedImage = rootView.findViewById(id);
      if (seletedImage == null) {
        break missingId;
      }

      return new ItemChooseMemberBinding((LinearLayout) rootView, background, bottomDesc, catalog,
          isAdd, isRegister, seletedImage);
    }
    // id holds the last id tried, so with catalog absent the message names catalog even if later
    // ids are also missing; isAdd and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
