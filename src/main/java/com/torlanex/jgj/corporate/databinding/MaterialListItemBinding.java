/*
 * Binds the material_list_item layout to typed fields on a ConstraintLayout root: two
 * DrawableTextView actions, a divider View, a checked-state image, a name and a size or type text.
 * It uses the same ids as MaterialTypeItemBinding, plus size_type. Each layout's ids are looked up
 * only within its own root, so the shared ids do not clash. inflate feeds the inflated root into
 * bind. bind builds the instance only after all six lookups succeed.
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

public final class MaterialListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView delete;

  /**
   * The divider is typed as View, so its lookup succeeds whatever view class carries the divider
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final DrawableTextView modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sizeType;

  private MaterialListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView delete, @NonNull View divider,
      @NonNull AppCompatImageView imgChecked, @NonNull DrawableTextView modify,
      @NonNull TextView name, @NonNull TextView sizeType) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.imgChecked = imgChecked;
    this.modify = modify;
    this.name = name;
    this.sizeType = sizeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false ensures bind receives the item root rather than the parent. Attaching, when
    // requested, is done separately.
    View root = inflater.inflate(R.layout.material_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in declaration order. On the first null, control leaves this block with id
    // naming that view and skips the rest.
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

      // Only this layout requires size_type. A material_type_item tree passed here fails at this
      // lookup after the five shared ids resolve.
      id = R.id.size_type;
      TextView sizeType = rootView.findViewById(id);
      if (sizeType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast rather than
      // the missing-view error.
      return new MaterialListItemBinding((ConstraintLayout) rootView, delete, divider, imgChecked,
          modify, name, sizeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
