/*
 * Binds the item_filtrate_level2_option_member layout, a LinearLayout root with eight required
 * descendants, to final fields. Inflation produces the tree and attaches it only on request before
 * bind runs. bind searches the IDs one after another and throws at the first absent one, so a
 * binding is never built with a null field.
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

public final class ItemFiltrateLevel2OptionMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final RoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView telephone;

  private ItemFiltrateLevel2OptionMemberBinding(@NonNull LinearLayout rootView,
      @NonNull View background, @NonNull TextView catalog, @NonNull ImageView check,
      @NonNull ImageView imgGou, @NonNull RoundeImageHashCodeTextLayout imgHead,
      @NonNull LinearLayout l, @NonNull TextView name, @NonNull TextView telephone) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.check = check;
    this.imgGou = imgGou;
    this.imgHead = imgHead;
    this.l = l;
    this.name = name;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateLevel2OptionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateLevel2OptionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_filtrate_level2_option_member, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateLevel2OptionMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order: background, catalog, check, img_gou, img_head, l, name, telephone. For example, if
    // the first four are found but img_head is not, the break leaves id at R.id.img_head and the
    // last three are never searched.
    missingId: {
      id = R.id.background;
      // Typed as plain View, so this lookup checks only that the ID exists.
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

      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The view under img_head must be a RoundeImageHashCodeTextLayout, or the assignment throws
      // ClassCastException.
      RoundeImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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

      // The top element must be a LinearLayout for this cast to succeed.
      return new ItemFiltrateLevel2OptionMemberBinding((LinearLayout) rootView, background, catalog,
          check, imgGou, imgHead, l, name, telephone);
    }
    // Reports the missing child by resource name rather than by raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
