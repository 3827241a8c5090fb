/*
 * Exposes the views of the stock_out_select_edit_item layout as typed fields: a ConstraintLayout
 * root with an ImageView deleteIcon, a ClearEmojiEditText input and TextViews for name, size and
 * unit. inflate produces the view tree and delegates to bind. bind resolves delete_icon, input,
 * name, size and unit in that order and constructs the binding only when all five exist. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

public final class StockOutSelectEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ClearEmojiEditText input;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView unit;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * guarantee non-null views.
   */
  private StockOutSelectEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ClearEmojiEditText input, @NonNull TextView name,
      @NonNull TextView size, @NonNull TextView unit) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.input = input;
    this.name = name;
    this.size = size;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOutSelectEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOutSelectEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent, if given, only
    // sets its layout params.
    View root = inflater.inflate(R.layout.stock_out_select_edit_item, parent, false);
    // attachToParent true with a null parent throws at addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOutSelectEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks stop at the first failure; with input and unit both missing, the message names input.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.input;
      // The assignment casts the found view to ClearEmojiEditText, so a plain EditText under
      // R.id.input throws ClassCastException here.
      ClearEmojiEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StockOutSelectEditItemBinding((ConstraintLayout) rootView, deleteIcon, input, name,
          size, unit);
    }
    // getResourceName maps the stored id, for example R.id.size, to a name ending in id/size for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
