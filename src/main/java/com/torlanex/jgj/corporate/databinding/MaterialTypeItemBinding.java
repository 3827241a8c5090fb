/*
 * Binds the material_type_item layout, two DrawableTextView actions, a divider, a checked image
 * and a name under a ConstraintLayout root, to typed fields. It uses the same five ids as
 * MaterialListItemBinding but has no size_type view. inflate passes the inflated root to bind.
 * bind resolves the five ids in order and throws at the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class MaterialTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView delete;

  /**
   * The divider is held as a plain View, so any view class with the divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final DrawableTextView modify;

  @NonNull
  public final TextView name;

  private MaterialTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView delete, @NonNull View divider,
      @NonNull AppCompatImageView imgChecked, @NonNull DrawableTextView modify,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.imgChecked = imgChecked;
    this.modify = modify;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root uses only the layout params set
    // in its resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root that bind expects. The parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.material_type_item, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true; with a null parent
      // it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips construction and carries the failing id to the throw below.
    missingId: {
      id = R.id.delete;
      DrawableTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_checked;
      AppCompatImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.modify;
      DrawableTextView modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Binding a material_list_item root here succeeds as well, because it contains all five of
      // these ids; its extra size_type view is simply not bound.
      return new MaterialTypeItemBinding((ConstraintLayout) rootView, delete, divider, imgChecked,
          modify, name);
    }
    // For example, if delete is found but divider is not, id is R.id.divider and the message names
    // only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
