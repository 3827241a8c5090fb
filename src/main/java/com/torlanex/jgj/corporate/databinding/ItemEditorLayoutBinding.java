/*
 * Exposes the views of the item_editor_layout layout, among them a ClearEditText and two plain
 * View children. inflate builds the layout and passes the root to bind, or a caller binds an
 * existing root directly. bind checks five IDs in order and returns the binding only if all exist,
 * otherwise it throws with the first missing ID's name.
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

import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class ItemEditorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ClearEditText editor;

  @NonNull
  public final View itemDiver;

  @NonNull
  public final TextView menu;

  /**
   * Private, so bind is the only caller, and each view passed in has already been found.
   */
  private ItemEditorLayoutBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView clickIcon, @NonNull ClearEditText editor, @NonNull View itemDiver,
      @NonNull TextView menu) {
    this.rootView = rootView;
    this.background = background;
    this.clickIcon = clickIcon;
    this.editor = editor;
    this.itemDiver = itemDiver;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation and done by hand below. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The IDs here are camelCase, unlike most layouts in this package, so a lookup uses
    // R.id.clickIcon and not a snake_case form. On a miss, id keeps the failing constant, for
    // instance R.id.editor if background and clickIcon were found.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      // Typed as ClearEditText, so the view with this ID in the layout must be one, or the
      // assignment throws ClassCastException.
      id = R.id.editor;
      ClearEditText editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemEditorLayoutBinding((LinearLayout) rootView, background, clickIcon, editor,
          itemDiver, menu);
    }
    // This line runs only after a break, and it reports the readable resource name of the ID in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
