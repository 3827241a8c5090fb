/*
 * Holds typed references to the six child views of the item_principal_project_member layout.
 * Besides the member item's five views, this layout has a catalog TextView, which is checked
 * first. inflate creates the layout and passes its root to bind. bind finds every child by id
 * under that root and builds the holder, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemPrincipalProjectMemberBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot and typed as the LinearLayout the layout uses at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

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

  private ItemPrincipalProjectMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catalog, @NonNull RoundeImageHashCodeTextLayout head,
      @NonNull ImageView imgClick, @NonNull AppCompatImageView imgSelect,
      @NonNull TextView txtName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.catalog = catalog;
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
  public static ItemPrincipalProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrincipalProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Adding happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_principal_project_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrincipalProjectMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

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

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ItemPrincipalProjectMemberBinding((LinearLayout) rootView, catalog, head, imgClick,
          imgSelect, txtName, txtType);
    }
    // Example: if catalog is absent, the block exits at the first check with id equal to
    // R.id.catalog, and head and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
