/*
 * Gives typed access to the seven views of the item_editor_person layout, including a
 * LinearLayoutChangeAlpha group and two nested LinearLayouts. inflate creates the layout and hands
 * the root to bind, and bind may also wrap a root the caller already has. bind looks the views up
 * from background to removeLayout and builds the binding only when every one is found, otherwise
 * it throws naming the first missing ID.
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

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemEditorPersonBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot. It is distinct from the item field, which is a child
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final LinearLayout catalogLayout;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView personCount;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final LinearLayoutChangeAlpha removeLayout;

  /**
   * Private, so instances are made only in bind, once each lookup has succeeded.
   */
  private ItemEditorPersonBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull TextView catalog, @NonNull LinearLayout catalogLayout, @NonNull LinearLayout item,
      @NonNull TextView personCount, @NonNull ImageView removeImage,
      @NonNull LinearLayoutChangeAlpha removeLayout) {
    this.rootView = rootView;
    this.background = background;
    this.catalog = catalog;
    this.catalogLayout = catalogLayout;
    this.item = item;
    this.personCount = personCount;
    this.removeImage = removeImage;
    this.removeLayout = removeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below by
    // hand, so parent must not be null.
    View root = inflater.inflate(R.layout.item_editor_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorPersonBinding bind(@NonNull View rootView) {
    int id;
    // R.id.background is the same app-wide constant that other layouts may use, so only the
    // subtree under rootView decides what is found. On a miss, id keeps the failing constant, such
    // as R.id.item if background, catalog and catalogLayout were all present.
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

      id = R.id.catalogLayout;
      LinearLayout catalogLayout = rootView.findViewById(id);
      if (catalogLayout == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.personCount;
      TextView personCount = rootView.findViewById(id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      // Typed as LinearLayoutChangeAlpha, so the view under this ID must be that class, or the
      // assignment throws ClassCastException.
      LinearLayoutChangeAlpha removeLayout = rootView.findViewById(id);
      if (removeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemEditorPersonBinding((LinearLayout) rootView, background, catalog,
          catalogLayout, item, personCount, removeImage, removeLayout);
    }
    // This line runs only after a break, and it turns the failing ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
