/*
 * Gives typed, non-null access to the five child views of the item_principal_member layout, which
 * has a LinearLayout root. Both inflate methods build the layout and pass its root to bind. bind
 * can also wrap a view inflated elsewhere. It finds each child by id and creates the holder only
 * when all five exist; otherwise it throws a NullPointerException naming the missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemPrincipalMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout head;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private ItemPrincipalMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout head, @NonNull ImageView imgClick,
      @NonNull AppCompatImageView imgSelect, @NonNull TextView txtName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.head = head;
    this.imgClick = imgClick;
    this.imgSelect = imgSelect;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrincipalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrincipalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params, and the add happens below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_principal_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrincipalMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.head;
      RoundeImageHashCodeTextLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img_click;
      ImageView imgClick = rootView.findViewById(id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPrincipalMemberBinding((LinearLayout) rootView, head, imgClick, imgSelect,
          txtName, txtType);
    }
    // Example: if head and img_click are present but img_select is absent, id still holds
    // R.id.img_select, so the message ends with its full name in package:id/img_select form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
