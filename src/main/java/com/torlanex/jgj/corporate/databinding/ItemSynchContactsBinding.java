/*
 * Binds the item_synch_contacts layout: a LinearLayout root with an add button, background,
 * catalog text, image, nested is_add layout and text view. Both inflate overloads pass the new
 * root to bind. bind finds six children by ID in a fixed order and builds the instance only if
 * every lookup returns a view. The first failed lookup ends the search and throws with that ID's
 * resource name.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemSynchContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha addBtn;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout isAdd;

  @NonNull
  public final TextView text;

  private ItemSynchContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha addBtn, @NonNull View background, @NonNull TextView catalog,
      @NonNull ImageView image, @NonNull LinearLayout isAdd, @NonNull TextView text) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.background = background;
    this.catalog = catalog;
    this.image = image;
    this.isAdd = isAdd;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, since attachToRoot is false. The explicit addView
    // below attaches the item when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_synch_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchContactsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // Lookups run from add_btn to text, and the earliest missing ID is the only one reported. For
    // example, with image and text both absent, the message names image.
    missingId: {
      id = R.id.add_btn;
      // The lookup result is assigned to the TextViewTouchChangeAlpha type, so a view with this ID
      // must be of that type.
      TextViewTouchChangeAlpha addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_add;
      LinearLayout isAdd = rootView.findViewById(id);
      if (isAdd == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // All six children exist when control reaches this. The root is cast to LinearLayout.
      return new ItemSynchContactsBinding((LinearLayout) rootView, addBtn, background, catalog,
          image, isAdd, text);
    }
    // Only failed lookups land here, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
